package app.connect.state

/** No export running: before the first one and after consumeShare. */
object DiagnosticsIdle : ItemModel {
    override fun toString() = "Idle"
}

/** exportZip is building the zip. */
object LoadingState : ItemModel {
    override fun toString() = "Loading"
}

/** The share sheet was opened for the ready zip. */
object SharedState : ItemModel {
    override fun toString() = "Shared"
}

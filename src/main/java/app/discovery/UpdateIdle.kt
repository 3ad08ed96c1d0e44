package app.discovery

/** No refresh running, and the last one (if any) succeeded. */
object UpdateIdle : UpdateResult {
    override fun toString() = "Idle"
}

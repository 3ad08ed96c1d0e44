package update

import app.discovery.UpdateResult

/** A refresh of the RU networks list is running. */
object UpdateInProgress : UpdateResult {
    override fun toString() = "Updating"
}

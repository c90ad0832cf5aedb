/*
 * Serializes Storage's current snapshot and writes it to file, stopping when serialization returns
 * null.
 */
package pellevan.saykit.core

internal class PendingDeliveryTask {

    suspend fun deliverPending() {
        val json = Storage.serialize(Storage.snapshot()) ?: return
        Storage.writeFile(json)
    }
}

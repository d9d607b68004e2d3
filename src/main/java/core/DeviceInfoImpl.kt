package core

import storage.SpStorage
import java.util.UUID

/**
 * [DeviceInfo] kept in [storage]: the device id is made once and then read back. An identifier
 * from an install referrer replaces it.
 */
class DeviceInfoImpl(private val storage: SpStorage) : DeviceInfo {
    override val deviceId: String
        get() = storage.getString(KEY_UNIQUE_ID) ?: UUID.randomUUID().toString().also {
            storage.putString(KEY_UNIQUE_ID, it)
        }

    val uniqueDeviceId: String get() = deviceId
    val deviceIdentifier: String get() = deviceId

    override fun setUniqueDeviceIdentifier(id: String) = storage.putString(KEY_UNIQUE_ID, id)

    companion object {
        const val KEY_UNIQUE_ID = "unique_identifier"
    }
}

package core

/** Identifies this installation to the back ends and analytics. */
interface DeviceInfo {
    val deviceId: String
    fun setUniqueDeviceIdentifier(id: String)
}

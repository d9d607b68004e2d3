// Stand-in for the call SDK's audio device (audio routing is a device service that cannot run here): the
// devices a call's sound can go to.
package com.twilio.audioswitch

sealed class AudioDevice(val name: String) {
    class BluetoothHeadset(name: String = "Bluetooth") : AudioDevice(name)
    class WiredHeadset(name: String = "Wired Headset") : AudioDevice(name)
    class Earpiece(name: String = "Earpiece") : AudioDevice(name)
    class Speakerphone(name: String = "Speakerphone") : AudioDevice(name)

    override fun equals(other: Any?) = other is AudioDevice && other::class == this::class && other.name == name
    override fun hashCode() = name.hashCode()
}

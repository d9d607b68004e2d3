// Stand-in for the call SDK's audio switch (audio routing is a device service that cannot run here): the device
// has an earpiece and a speaker; the earpiece is chosen first, and the listener is told of each change.
package com.twilio.audioswitch

import android.content.Context

class AudioSwitch(context: Context) {
    val availableAudioDevices: List<AudioDevice> = listOf(AudioDevice.Earpiece(), AudioDevice.Speakerphone())
    var selectedAudioDevice: AudioDevice? = null
        private set
    var isActive = false
        private set
    private var listener: ((List<AudioDevice>, AudioDevice?) -> Unit)? = null

    fun start(listener: (audioDevices: List<AudioDevice>, selectedAudioDevice: AudioDevice?) -> Unit) {
        this.listener = listener
        selectedAudioDevice = availableAudioDevices.first()
        listener(availableAudioDevices, selectedAudioDevice)
    }

    fun selectDevice(audioDevice: AudioDevice?) {
        if (audioDevice == selectedAudioDevice || (audioDevice != null && audioDevice !in availableAudioDevices)) return
        selectedAudioDevice = audioDevice
        listener?.invoke(availableAudioDevices, selectedAudioDevice)
    }

    fun activate() {
        isActive = true
    }

    fun deactivate() {
        isActive = false
    }

    fun stop() {
        deactivate()
        listener = null
    }
}

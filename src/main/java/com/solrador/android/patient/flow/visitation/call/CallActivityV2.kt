package com.solrador.android.patient.flow.visitation.call

import g.i.a.a

class CallActivityV2 {
    /**
     * The device list is ignored. Only the selected device, possibly null, is passed on.
     */
    private inner class AudioDeviceListener : (List<a>, a?) -> Unit {
        override fun invoke(audioDevices: List<a>, selectedDevice: a?) {
            audioSelector.selectDevice(selectedDevice)
            audioButtonViewModel.setSelectedDevice(selectedDevice)
        }
    }
}

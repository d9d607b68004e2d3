package com.solrador.android.patient.flow.visitation.waitingroom.view

/** The text updates' screen (EnableTextUpdatesActivity), for its presenter. */
interface WaitingRoomView {
    fun showError(throwable: Throwable)

    /** The number was taken: updates about the visit come to it by text. */
    fun finishWithSuccess()
}

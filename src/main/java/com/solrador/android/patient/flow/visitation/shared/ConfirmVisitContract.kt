package com.solrador.android.patient.flow.visitation.shared

/** What the visit's confirmation screen does for its presenter: the reminder settings and the payment SDK. */
interface ConfirmVisitContract {
    fun onChangeEmailClicked()
    fun onChangePhoneClicked()

    /** Sets up the payment SDK with the back end's tokenization [key] (null: none), for the device data. */
    fun initBraintree(key: String?)
}

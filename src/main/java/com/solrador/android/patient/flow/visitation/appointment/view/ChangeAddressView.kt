package com.solrador.android.patient.flow.visitation.appointment.view

import com.solrador.android.patient.model.SaveAddressRequest

/** The address check before a visit (ChangeAddressActivity), for its presenter. */
interface ChangeAddressView {
    fun showError(it: Throwable)

    fun hideProgress()

    fun showProgress()

    /** The form to confirm or change [address] (none kept: an empty form). */
    fun showAddressForm(address: SaveAddressRequest?)
}

/*
 * Implemented by the confirmation card: LabConfirmationPresenter calls bindLabOrder, then
 * showFastingState with the button's text.
 */
package com.solrador.android.patient.flow.myhealth.labs.contract

import com.solrador.android.patient.model.lab.LabOrder

/** The lab map's confirmation card. */
interface LabOrderConfirmationContract {
    fun showFastingState(isFasting: Boolean, buttonText: String)

    fun bindLabOrder(labOrder: LabOrder)
}

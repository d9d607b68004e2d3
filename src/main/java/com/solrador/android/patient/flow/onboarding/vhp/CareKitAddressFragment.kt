/*
 * Overrides the address form's save to store the entered address as the member's mailing address.
 * The host's progress dialog is shown around the request, and the flow ends on success.
 */
package com.solrador.android.patient.flow.onboarding.vhp

import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.visitation.appointment.ChangeAddressFormFragment
import com.solrador.android.patient.flow.onboarding.vhp.view.VHPFlowView
import com.solrador.android.patient.model.AddressType
import com.solrador.android.patient.model.SaveAddressRequest
import com.solrador.android.util.RxSchedulers

/** The member's mailing address, where no kit is suggested: saved as the mailing one, then the flow ends. */
class CareKitAddressFragment : ChangeAddressFormFragment() {
    override fun saveAddress(fullName: String, addressLine1: String, addressLine2: String, city: String, zipCode: String, state: String) {
        val memberService = (requireContext().applicationContext as DoDApplication).appComponent.memberService()
        val host = requireActivity() as VHPFlowView
        host.onToggleProgressDialog(true)
        // A blank second line is sent as null, and fullName is not sent. The dialog closes in
        // doFinally whether the save succeeds or fails, and errors go to the host's showError.
        disposables.add(memberService.saveAddress(SaveAddressRequest(addressLine1, addressLine2.ifBlank { null }, zipCode, city, state, AddressType.MAILING))
            .compose(RxSchedulers.applySchedulers())
            .doFinally { host.onToggleProgressDialog(false) }
            .subscribe({ host.finishFlow() }, host::showError))
    }
}

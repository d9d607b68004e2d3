package com.solrador.android.patient.flow.onboarding.vhp

import android.os.Bundle
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseToolbarFragment
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.visitation.appointment.ChangeAddressFormFragment
import com.solrador.android.patient.flow.onboarding.vhp.view.VHPFlowView
import com.solrador.android.patient.model.AddressType
import com.solrador.android.patient.model.OrderCareKitRequest
import com.solrador.android.patient.model.SaveAddressRequest
import com.solrador.android.util.RxSchedulers

/**
 * The care kit's order: the mailing address it goes to (the suggested one filled in), checked as the address form
 * checks it; the kit is ordered for the member (a custodial member's when one is named) and the flow shows its
 * last page.
 */
class CareKitOrderFragment : ChangeAddressFormFragment() {
    override val primaryText = R.string.care_kit_order

    override fun saveAddress(fullName: String, addressLine1: String, addressLine2: String, city: String, zipCode: String, state: String) {
        val component = (requireContext().applicationContext as DoDApplication).appComponent
        val account = component.accountRepository()
        val custodialMemberId = requireArguments().getInt(ARG_CUSTODIAL_MEMBER_ID, -1)
        val host = requireActivity() as VHPFlowView
        host.onToggleProgressDialog(true)
        disposables.add(component.memberService().orderCareKit(OrderCareKitRequest(
            if (custodialMemberId > 0) custodialMemberId else account.memberId, fullName.ifBlank { account.fullName() },
            addressLine1, addressLine2.ifBlank { null }, zipCode, city, state, AddressType.MAILING))
            .compose(RxSchedulers.applySchedulers())
            .subscribe({ host.showPrimaryCareKitFlow() }, {
                host.onToggleProgressDialog(false)
                host.showError(it)
            }))
    }

    companion object {
        private const val ARG_CUSTODIAL_MEMBER_ID = "custodial_member_id"

        @JvmStatic
        fun createArguments(address: SaveAddressRequest?, custodialMemberId: Int): Bundle =
            BaseToolbarFragment.createArguments(address).apply { putInt(ARG_CUSTODIAL_MEMBER_ID, custodialMemberId) }
    }
}

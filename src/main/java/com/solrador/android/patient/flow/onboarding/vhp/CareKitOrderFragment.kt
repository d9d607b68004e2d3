package com.solrador.android.patient.flow.onboarding.vhp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseToolbarFragment
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.onboarding.vhp.view.VHPFlowView
import com.solrador.android.patient.model.AddressType
import com.solrador.android.patient.model.OrderCareKitRequest
import com.solrador.android.patient.model.SaveAddressRequest
import com.solrador.android.util.RxSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The care kit's order: the mailing address it goes to (the suggested one filled in), checked as the address form
 * checks it; the kit is ordered for the member (a custodial member's when one is named) and the flow shows its
 * last page.
 */
class CareKitOrderFragment : BaseToolbarFragment() {
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_address_layout_without_cardview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        secondaryView().visibility = View.GONE
        primaryButton().text = getString(R.string.care_kit_order)
    }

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

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        private const val ARG_CUSTODIAL_MEMBER_ID = "custodial_member_id"

        @JvmStatic
        fun createArguments(address: SaveAddressRequest?, custodialMemberId: Int): Bundle =
            BaseToolbarFragment.createArguments(address).apply { putInt(ARG_CUSTODIAL_MEMBER_ID, custodialMemberId) }
    }
}

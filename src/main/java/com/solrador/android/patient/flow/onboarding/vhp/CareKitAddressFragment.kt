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
import com.solrador.android.patient.model.SaveAddressRequest
import com.solrador.android.util.RxSchedulers
import io.reactivex.disposables.CompositeDisposable

/** The member's mailing address, where no kit is suggested: saved as the mailing one, then the flow ends. */
class CareKitAddressFragment : BaseToolbarFragment() {
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_address_layout_without_cardview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        secondaryView().visibility = View.GONE
        primaryButton().text = getString(R.string.save_txt)
    }

    override fun saveAddress(fullName: String, addressLine1: String, addressLine2: String, city: String, zipCode: String, state: String) {
        val memberService = (requireContext().applicationContext as DoDApplication).appComponent.memberService()
        val host = requireActivity() as VHPFlowView
        host.onToggleProgressDialog(true)
        disposables.add(memberService.saveAddress(SaveAddressRequest(addressLine1, addressLine2.ifBlank { null }, zipCode, city, state, AddressType.MAILING))
            .compose(RxSchedulers.applySchedulers())
            .doFinally { host.onToggleProgressDialog(false) }
            .subscribe({ host.finishFlow() }, host::showError))
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }
}

/*
 * Shows the address form with its secondary view hidden and the primary button labelled from
 * primaryText, which subclasses may override. saveAddress sends the entered address as the MAILING
 * address. On success the activity finishes with RESULT_OK; errors go to ErrorHandler.
 * Subscriptions live in disposables and are cleared in onDestroyView.
 */
package com.solrador.android.patient.flow.visitation.appointment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseToolbarFragment
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.patient.model.AddressType
import com.solrador.android.patient.model.SaveAddressRequest
import com.solrador.android.util.RxSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The address form of the visit's address check: the address saved as the member's mailing one closes the check.
 * The care kit's address and order pages are this form with their own button and save.
 */
open class ChangeAddressFormFragment : BaseToolbarFragment() {
    /**
     * Protected so subclasses add their own requests here and have them cleared with the view.
     */
    protected val disposables = CompositeDisposable()

    /** The form's button text. */
    protected open val primaryText = R.string.save_txt

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_address_layout_without_cardview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        secondaryView().visibility = View.GONE
        // primaryText is read here, after construction, so a subclass's override is the value that
        // gets used.
        primaryButton().text = getString(primaryText)
    }

    override fun saveAddress(fullName: String, addressLine1: String, addressLine2: String, city: String, zipCode: String, state: String) {
        // The service is taken from the application component on each save rather than injected
        // into a field.
        val memberService = (requireContext().applicationContext as DoDApplication).appComponent.memberService()
        onToggleProgressDialog(true)
        // A blank second line is sent as null, so "  " becomes null. doFinally hides the progress
        // dialog on both success and error.
        disposables.add(memberService.saveAddress(SaveAddressRequest(addressLine1, addressLine2.ifBlank { null }, zipCode, city, state, AddressType.MAILING))
            .compose(RxSchedulers.applySchedulers())
            .doFinally { onToggleProgressDialog(false) }
            .subscribe({
                // The result is set before finish so the caller receives RESULT_OK.
                requireActivity().run {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }, { ErrorHandler.handleError(this, it) }))
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the composite usable if the view is created again.
        disposables.clear()
        super.onDestroyView()
    }
}

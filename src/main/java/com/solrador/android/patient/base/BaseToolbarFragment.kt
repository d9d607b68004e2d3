package com.solrador.android.patient.base

import android.os.Bundle
import android.view.View
import com.solrador.android.patient.R
import com.solrador.android.patient.model.SaveAddressRequest
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.DoDInputLayout

/**
 * Base of the address form screens (layout fragment_address_layout_without_cardview): street,
 * second line, city, state and zip code; the primary button checks that the required ones are
 * filled in (the state as its two-letter code, the zip code as five digits) and hands the address
 * to [saveAddress]. The screen's title is [getToolbarTitle]. In a hosting screen where the form is
 * one step among others ([isInContactActivity]), Back runs [onNavigateBack].
 */
abstract class BaseToolbarFragment : BaseFragment2() {

    private fun field(id: Int): DoDInputLayout = requireView().findViewById(id)

    fun primaryButton(): CustomFontButton = requireView().findViewById(R.id.address_form_primary_button)

    fun secondaryView(): View = requireView().findViewById(R.id.address_form_secondary_button)

    /** The title the hosting screen shows over the form. */
    open fun getToolbarTitle(): String? = null

    /** Whether the form is a step of the contact information screen (Back then runs [onNavigateBack]). */
    open fun isInContactActivity(): Boolean = false

    open fun onNavigateBack() {}

    /** The filled-in address is about to be saved. */
    open fun onAddressSaved(addressObj: SaveAddressRequest?) {}

    /** The member asked to try a failed step again. */
    open fun onRetry() {}

    /** The member dismissed the form's message. */
    open fun onDismissed() {}

    abstract fun saveAddress(fullName: String, addressLine1: String, addressLine2: String, city: String, zipCode: String, state: String)

    override fun handlesBackPress(): Boolean = isInContactActivity()

    override fun handleBack() = onNavigateBack()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments?.getParcelable<SaveAddressRequest>(ARG_ADDRESS))?.let { address ->
            field(R.id.address_form_street).setText(address.street_address)
            field(R.id.address_form_extended).setText(address.extended_address)
            field(R.id.address_form_city).setText(address.locality)
            field(R.id.address_form_state).setText(address.state_code)
            field(R.id.address_form_zip).setText(address.postal_code)
        }
        primaryButton().setOnClickListener { submit() }
    }

    override fun onResume() {
        super.onResume()
        getToolbarTitle()?.let { requireActivity().title = it }
    }

    private fun submit() {
        val street = field(R.id.address_form_street)
        val city = field(R.id.address_form_city)
        val state = field(R.id.address_form_state)
        val zip = field(R.id.address_form_zip)
        var valid = true
        listOf(street, city).forEach {
            it.setError(if (it.value.isEmpty()) getString(R.string.required_field) else null)
            if (it.value.isEmpty()) valid = false
        }
        if (!state.value.matches(Regex("[A-Za-z]{2}"))) {
            state.setError(R.string.required_field)
            valid = false
        } else state.setError(null)
        if (!zip.value.matches(Regex("\\d{5}"))) {
            zip.setError(R.string.zip_error)
            valid = false
        } else zip.setError(null)
        if (!valid) return
        val extended = field(R.id.address_form_extended).value
        onAddressSaved(SaveAddressRequest(street.value, extended, zip.value, city.value, state.value.uppercase()))
        saveAddress("", street.value, extended, city.value, zip.value, state.value.uppercase())
    }

    companion object {
        private const val ARG_ADDRESS = "address"

        /** The form's arguments: the address it starts filled in with (none: empty). */
        @JvmStatic
        fun createArguments(address: SaveAddressRequest?): Bundle = Bundle().apply { putParcelable(ARG_ADDRESS, address) }
    }
}

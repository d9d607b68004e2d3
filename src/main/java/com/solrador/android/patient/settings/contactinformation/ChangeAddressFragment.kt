/*
 * Turns the shared address form into an update screen: it hides the subtitle and the secondary
 * view, labels the primary button Save, and sends the base class's saveAddress callback to
 * ChangeAddressViewModel. The view model is built lazily on the first read of viewModelLazy.value,
 * and its factory captures memberService, so injection in onActivityCreated has to run before that
 * first read. On success the action is tracked and the screen moves to the success destination; on
 * failure the error goes to ErrorReporter. The view model's loading LiveData drives the progress
 * dialog while the view exists.
 */
package com.solrador.android.patient.settings.contactinformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseToolbarFragment
import com.solrador.android.patient.base.DoDApplication
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.model.SaveAddressRequest
import com.solrador.android.patient.settings.contactinformation.viewmodel.ChangeAddressViewModel
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.misc.ErrorHandler.ErrorReporter
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.patient.repository.CallRepository
import javax.inject.Inject

class ChangeAddressFragment: BaseToolbarFragment() {

    @Inject
    lateinit var memberService: MemberService

    @Inject
    lateinit var callRepository: CallRepository

    private val viewModelLazy: Lazy<ChangeAddressViewModel> = lazy {
        ViewModelProvider(this, ViewModelFactory {
            ChangeAddressViewModel(dependencies, memberService)
        }).get(ChangeAddressViewModel::class.java)
    }

    override fun saveAddress(
        fullName: String,
        addressLine1: String,
        addressLine2: String,
        city: String,
        zipCode: String,
        state: String
    ) {
        // The view model takes state before zipCode, so the arguments are passed in a different
        // order from this method's parameters, and fullName is not passed on.
        viewModelLazy.value.saveAddress(addressLine1, addressLine2, city, state, zipCode, {
            viewModelLazy.value.trackAction("CONTACT INFORMATION ACTION", "SAVE")
            findNavController().navigate(ChangeAddressDirections.toSuccess(getString(R.string.successfully_updated_address)))
        }, {
            ErrorReporter.handleError(this, it)
        })
    }

    /**
     * True only when the host activity is ContactInformationActivity.
     */
    override fun isInContactActivity(): Boolean {
        val activity = requireActivity()
        return activity is ContactInformationActivity
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireContext().applicationContext as DoDApplication).appComponent.inject(this)
        requireView().findViewById<CustomFontTextView>(R.id.fragment_address_subtitle).visibility = View.GONE
        secondaryView().visibility = View.GONE
        primaryButton().text = getString(R.string.save_txt)

        // Injection on the line above must come first, because observeLoading triggers the lazy
        // view model, whose factory reads memberService.
        observeLoading()
        viewModelLazy.value.trackMixpanel("UPDATE ADDRESS")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_address_layout_without_cardview, container, false)
    }

    override fun getToolbarTitle(): String = getString(R.string.update_your_address)

    override fun onNavigateBack() {
        // Goes explicitly to the contactInformation destination rather than popping the back
        // stack.
        findNavController().navigate(R.id.contactInformation)
    }

    override fun onAddressSaved(addressObj: SaveAddressRequest?) {

    }

    override fun onRetry() {

    }

    override fun onDismissed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeLoading() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed; each
        // emitted value toggles the progress dialog.
        viewModelLazy.value.loading.observe(viewLifecycleOwner) { onToggleProgressDialog(it) }
    }

}

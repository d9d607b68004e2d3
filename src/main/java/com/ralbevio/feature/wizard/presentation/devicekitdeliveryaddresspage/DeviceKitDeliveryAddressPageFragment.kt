/*
 * Shows the device-kit delivery address form from an inflated layout and keeps it in step with its
 * view model. onCreateView binds each required child view, or fails naming the first one missing.
 * onViewCreated fills the fields from the current state, adds validators, forwards every edit to
 * the view model as an action, and fills the page texts once page data arrives. Every state change
 * re-checks the form to enable the submit button. The view model's submit event makes
 * triggerContinue hand the stored address to the wizard host.
 */
package com.ralbevio.feature.wizard.presentation.devicekitdeliveryaddresspage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import base.initialStateExtras
import com.solrador.android.patient.R
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.core.designsystem.component.Dropdown
import com.ralbevio.core.designsystem.component.TextField
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.CostBreakdownCardBinding
import devicekitaddress.DeviceKitDeliveryAddressState
import flows.collectWithLifecycle
import com.ralbevio.data.wizard.domain.model.devicekitdeliveryaddresspage.DeliveryAddress
import com.ralbevio.data.wizard.domain.model.devicekitdeliveryaddresspage.DeviceKitDeliveryAddressPageForm
import devicekitaddress.CityChanged
import devicekitaddress.Line1Changed
import devicekitaddress.Line2Changed
import devicekitaddress.StateChanged
import devicekitaddress.SubmitAddress
import devicekitaddress.ZipChanged
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import wizardhost.wizardHost

@AndroidEntryPoint(Fragment::class)
class DeviceKitDeliveryAddressPageFragment : Hilt_DeviceKitDeliveryAddressPageFragment() {
    /**
     * Set in onCreateView and set to null in onDestroyView; the !! uses below rely on being called
     * between the two.
     */
    private var binding: CostBreakdownCardBinding? = null

    /**
     * The nine nulls form the starting state passed through creation extras; the view model then
     * fills it from saved state.
     */
    val viewModel: DeviceKitDeliveryAddressPageViewModel by DeviceKitDeliveryAddressState(
        null, null, null, null, null, null, null, null, null,
    ).let { initialState ->
        viewModels(
            extrasProducer = { initialStateExtras(initialState) },
            factoryProducer = { defaultViewModelProviderFactory },
        )
    }

    /**
     * Binds the layout by hand. Each lookup runs only when the previous one succeeded, and
     * missingId is moved forward before each lookup, so on failure it names the first absent view.
     * For example, if body and address 1 exist but address 2 does not, missingId ends at
     * deviceKitAddressFormAddress2 and the exception names that resource.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_device_kit_delivery_address_page, container, false)
        // Id of the first required child that could not be found
        var missingId = R.id.deviceKitAddressBody
        val body = ViewBindings.findChildViewById<TextView>(view, R.id.deviceKitAddressBody)
        if (body != null) {
            missingId = R.id.deviceKitAddressFormAddress1
            val address1 = ViewBindings.findChildViewById<TextField>(view, R.id.deviceKitAddressFormAddress1)
            if (address1 != null) {
                missingId = R.id.deviceKitAddressFormAddress2
                val address2 = ViewBindings.findChildViewById<TextField>(view, R.id.deviceKitAddressFormAddress2)
                if (address2 != null) {
                    missingId = R.id.deviceKitAddressFormCity
                    val city = ViewBindings.findChildViewById<TextField>(view, R.id.deviceKitAddressFormCity)
                    if (city != null) {
                        // The container is only checked for presence; it is not kept in the
                        // binding.
                        missingId = R.id.deviceKitAddressFormContainer
                        if (ViewBindings.findChildViewById<ConstraintLayout>(
                                view,
                                R.id.deviceKitAddressFormContainer,
                            ) != null
                        ) {
                            missingId = R.id.deviceKitAddressFormState
                            val state = ViewBindings.findChildViewById<Dropdown>(view, R.id.deviceKitAddressFormState)
                            if (state != null) {
                                missingId = R.id.deviceKitAddressFormZip
                                val zip = ViewBindings.findChildViewById<TextField>(view, R.id.deviceKitAddressFormZip)
                                if (zip != null) {
                                    missingId = R.id.deviceKitAddressHeader
                                    val header = ViewBindings.findChildViewById<TextView>(
                                        view,
                                        R.id.deviceKitAddressHeader,
                                    )
                                    if (header != null) {
                                        missingId = R.id.deviceKitsSubmitButton
                                        val submitButton = ViewBindings.findChildViewById<Button>(
                                            view,
                                            R.id.deviceKitsSubmitButton,
                                        )
                                        if (submitButton != null) {
                                            val root = view as ScrollView
                                            binding = CostBreakdownCardBinding(
                                                root, body, address1, address2, city, state, zip, header,
                                                submitButton,
                                            )
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. getResourceName turns the id into
        // its resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Drops the binding together with the view, so the !! uses below must not run after this
     * point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every state emission re-runs the submit button check, and every view model event
        // triggers the continue step.
        collectWithLifecycle(viewModel.stateFlow) { updateSubmitButton() }
        collectWithLifecycle(viewModel.eventFlow) { triggerContinue() }

        // The state is read once as a snapshot to seed the fields; later changes arrive through
        // the collectors.
        val initialState = viewModel.stateValue
        // The binding is non-null here because onCreateView set it before this callback runs, and
        // the lambdas below capture this reference.
        val theBinding = binding!!
        val inputLine1 = theBinding.deviceKitAddressFormAddress1
        val inputCity = theBinding.deviceKitAddressFormCity
        val inputZip = theBinding.deviceKitAddressFormZip

        // Turns off the view's own instance-state saving, so the text comes from the view model
        // state that is set just below.
        inputLine1.isSaveEnabled = false
        val line1Value = initialState.addressLine1
        val firstPageData = initialState.pageData
        // The text is filled before the change callbacks are attached further down, so these
        // writes are not forwarded by them.
        if (line1Value != null) inputLine1.setText(line1Value)
        // A validator is added only when the page data already holds a validation message. It
        // checks the current text against the view model's minimum length.
        firstPageData?.deviceKitDeliveryAddressPageContext?.deviceKitDeliveryAddressLine1Form?.validationMessage?.let {
            inputLine1.addValidator(it) {
                viewModel.isLine1Valid(inputLine1.text.toString())
            }
        }

        inputCity.isSaveEnabled = false
        val cityValue = initialState.city
        if (cityValue != null) inputCity.setText(cityValue)
        firstPageData?.deviceKitDeliveryAddressPageContext?.deviceKitDeliveryAddressCityForm?.validationMessage?.let {
            inputCity.addValidator(it) {
                viewModel.isCityValid(inputCity.text.toString())
            }
        }

        inputZip.isSaveEnabled = false
        val zipCodeValue = initialState.zipCode
        if (zipCodeValue != null) inputZip.setText(zipCodeValue)
        // Zip validation uses the page's regex through isZipCodeValid, and again is added only
        // when a message is present.
        firstPageData?.deviceKitDeliveryAddressPageContext?.deviceKitDeliveryAddressZipCodeForm?.validationMessage?.let {
            inputZip.addValidator(it) {
                viewModel.isZipCodeValid(inputZip.text.toString())
            }
        }

        // The page's texts and states, once its data is in
        collectWithLifecycle(viewModel.stateFlow.map { it.pageData }.distinctUntilChanged()) { page ->
            val pageContext = page?.deviceKitDeliveryAddressPageContext ?: return@collectWithLifecycle
            // Because of distinctUntilChanged above, these texts and the state list are set again
            // only when pageData itself changes, not on every field edit.
            theBinding.deviceKitAddressHeader.text = pageContext.header
            theBinding.deviceKitAddressBody.text = pageContext.body
            theBinding.deviceKitsSubmitButton.setText(pageContext.submitButtonLabel)
            theBinding.deviceKitAddressFormState.setItemsList(pageContext.states)
            pageContext.address?.state?.let { theBinding.deviceKitAddressFormState.setValue(it) }
        }
        // From here on each edit becomes an action, so the view model state follows the inputs and
        // the stateFlow collector re-checks the button.
        theBinding.deviceKitAddressFormState.setOnItemChangeListener { item, _ -> viewModel.process(StateChanged(item)) }
        inputLine1.addTextChangedCallback { viewModel.process(Line1Changed(it)) }
        theBinding.deviceKitAddressFormAddress2.addTextChangedCallback { viewModel.process(Line2Changed(it)) }
        inputCity.addTextChangedCallback { viewModel.process(CityChanged(it)) }
        inputZip.addTextChangedCallback { viewModel.process(ZipChanged(it)) }
        // Sends the current texts of all five inputs. The view model stores them and then emits
        // the event that calls triggerContinue.
        theBinding.deviceKitsSubmitButton.setOnClickListener {
            viewModel.process(
                SubmitAddress(
                    inputLine1.text.toString(),
                    theBinding.deviceKitAddressFormAddress2.text?.toString(),
                    inputCity.text.toString(),
                    theBinding.deviceKitAddressFormState.getValue().toString(),
                    inputZip.text.toString(),
                ),
            )
        }
    }

    /** Sends the submitted address, as the view model now holds it, to the wizard. */
    fun triggerContinue() {
        val state = viewModel.stateValue
        // Nothing is submitted when the page data or its supported page type is missing.
        val pageType = state.pageData?.supportedPage ?: return
        val address = DeliveryAddress(state.addressLine1, state.addressLine2, state.city, state.state, state.zipCode)
        // The form is serialized to JSON for the host; if wizardHost returns null, the call is
        // skipped.
        requireContext().wizardHost()?.submitPage(pageType, DeviceKitDeliveryAddressPageForm(address).toJson())
    }

    fun updateSubmitButton() {
        val formIsValid = viewModel.isLine1Valid(binding!!.deviceKitAddressFormAddress1.text.toString()) &&
            viewModel.isCityValid(binding!!.deviceKitAddressFormCity.text.toString()) &&
            !binding!!.deviceKitAddressFormState.getValue().isNullOrBlank() &&
            viewModel.isZipCodeValid(binding!!.deviceKitAddressFormZip.text.toString())

        binding!!.deviceKitsSubmitButton.isEnabled = formIsValid
    }
}

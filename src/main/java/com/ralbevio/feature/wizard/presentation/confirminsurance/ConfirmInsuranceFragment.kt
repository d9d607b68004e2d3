/*
 * Builds the insurance confirmation page from an XML layout with a hand-made binding, asks the
 * view model to load the "page" argument once, and wires the plan type dropdown, phone region
 * picker and Next button to view model actions. Rendering combines the state with the page
 * context's labels and required flags. Next sends the raw field text plus date and phone validity;
 * the view model checks them, and a ContinueAction event hands the page type and JSON to the
 * wizard host. The binding exists only between onCreateView and onDestroyView.
 */
package com.ralbevio.feature.wizard.presentation.confirminsurance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.BundleCompat
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.solrador.android.patient.R
import phone.PhoneUtils
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.core.designsystem.component.Dropdown
import com.ralbevio.core.designsystem.component.TextField
import com.ralbevio.core.designsystem.views.DateInput
import com.ralbevio.core.feature.presentation.InternationalPhoneEditText
import com.ralbevio.core.feature.presentation.InternationalRegion
import com.ralbevio.data.wizard.domain.model.PageData
import confirminsurancecontract.ConfirmInsuranceState
import confirminsurancecontract.ConfirmInsuranceViewModelFactory
import confirminsurancecontract.ContinueAction
import confirminsurancecontract.FieldState
import confirminsurancecontract.DateOfBirthState
import confirminsurancecontract.GroupNumberState
import confirminsurancecontract.LoadAction
import confirminsurancecontract.MemberIdState
import confirminsurancecontract.PhoneNumberState
import confirminsurancecontract.PlanTypeState
import confirminsurancecontract.ProviderNameState
import confirminsurancecontract.SelectPlanType
import confirminsurancecontract.SubmitAction
import confirminsurancecontract.SubscriberNameState
import textfield.DefaultState
import textfield.ErrorState
import wizardhost.wizardHost
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import databinding.ConfirmInsuranceBinding
import flows.collectWithLifecycle

@AndroidEntryPoint(Fragment::class)
@StabilityInferred(parameters = 0)
class ConfirmInsuranceFragment : Hilt_ConfirmInsuranceFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the !! reads in onViewCreated and
     * setSelectedRegion rely on the view being alive.
     */
    private var binding: ConfirmInsuranceBinding? = null
    /** Set when this fragment creates the view model; a retained view model is not loaded again. */
    private var loadPending = false
    private val viewModel: ConfirmInsuranceViewModel by viewModels(
        extrasProducer = { defaultViewModelCreationExtras.withCreationCallback<ConfirmInsuranceViewModelFactory> { factory ->
            loadPending = true
            // Blank texts, and fields that start valid with no error; LoadAction fills them in.
            factory.create(ConfirmInsuranceState(
                "",
                "",
                "",
                "",
                ProviderNameState(true, null, ""),
                MemberIdState(true, null, ""),
                SubscriberNameState(true, null, ""),
                DateOfBirthState(true, null, ""),
                PlanTypeState("", null, emptyList(), true),
                PhoneNumberState(true, null, ""),
                GroupNumberState(true, null, ""),
            ))
        } },
    )
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container; the fragment manager adds the returned root.
        val view = inflater.inflate(R.layout.fragment_confirm_insurance, container, false)

        // Every child is required; a missing one fails with its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val btnNext = ViewBindings.findChildViewById<Button>(view, R.id.btnNext)
            ?: missingView(R.id.btnNext)
        val dateOfBirthInput = ViewBindings.findChildViewById<DateInput>(view, R.id.date_of_birth_input)
            ?: missingView(R.id.date_of_birth_input)
        val dateOfBirthLabel = ViewBindings.findChildViewById<TextView>(view, R.id.date_of_birth_label)
            ?: missingView(R.id.date_of_birth_label)
        // Only checked for presence; the binding keeps no reference to it.
        ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.frame)
            ?: missingView(R.id.frame)
        val groupNumberTextField = ViewBindings.findChildViewById<TextField>(view, R.id.group_number_text_field)
            ?: missingView(R.id.group_number_text_field)
        val memberIdTextField = ViewBindings.findChildViewById<TextField>(view, R.id.member_id_text_field)
            ?: missingView(R.id.member_id_text_field)
        val pageHeader = ViewBindings.findChildViewById<TextView>(view, R.id.page_header)
            ?: missingView(R.id.page_header)
        val phoneCountryCode = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.phone_country_code)
            ?: missingView(R.id.phone_country_code)
        val phoneEditText = ViewBindings.findChildViewById<InternationalPhoneEditText>(view, R.id.phone_edit_text)
            ?: missingView(R.id.phone_edit_text)
        val phoneErrorText = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.phoneErrorText)
            ?: missingView(R.id.phoneErrorText)
        val phoneNumberLabel = ViewBindings.findChildViewById<TextView>(view, R.id.phone_number_label)
            ?: missingView(R.id.phone_number_label)
        val planTypeDropdown = ViewBindings.findChildViewById<Dropdown>(view, R.id.plan_type_dropdown)
            ?: missingView(R.id.plan_type_dropdown)
        val providerNameTextField = ViewBindings.findChildViewById<TextField>(view, R.id.provider_name_text_field)
            ?: missingView(R.id.provider_name_text_field)
        // The layout's root must be a ScrollView, or this cast throws.
        val root = view as ScrollView
        val subscriberNameTextField = ViewBindings.findChildViewById<TextField>(view, R.id.subscriber_name_text_field)
            ?: missingView(R.id.subscriber_name_text_field)

        // Hands the views found above to the binding in its constructor order.
        binding = ConfirmInsuranceBinding(
            root,
            btnNext,
            dateOfBirthInput,
            dateOfBirthLabel,
            groupNumberTextField,
            memberIdTextField,
            pageHeader,
            phoneCountryCode,
            phoneEditText,
            phoneErrorText,
            phoneNumberLabel,
            planTypeDropdown,
            providerNameTextField,
            subscriberNameTextField,
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is gone; render returns early after this.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a "page" argument no `LoadAction` is sent. The plan type options then stay
        // empty, and picking a plan type throws in the view model. A retained view model keeps
        // the member's answers and gets no `LoadAction` again.
        val currentViewModel = viewModel
        // viewModel is read first so that a view model created now has already set loadPending
        // before takeIf checks it; clearing the flag keeps a recreated view from loading twice.
        BundleCompat.getParcelable(requireArguments(), "page", PageData.ConfirmInsuranceData::class.java)?.takeIf { loadPending }?.let {
            loadPending = false
            currentViewModel.process(LoadAction(it))
        }

        // onCreateView has run by now, so the binding is set.
        val binding = this.binding!!
        // The view model maps the chosen label back to its option id.
        binding.planTypeDropdown.setOnItemChangeListener { label, _ ->
            viewModel.process(SelectPlanType(label))
        }
        // Read once here and shared by the picker dialog and the default choice below.
        val regions = PhoneUtils.regions()
        // The country code opens the regions to choose from.
        binding.phoneCountryCode.setOnClickListener {
            // Lists every region by display label; the tapped index picks the same region from the
            // list.
            AlertDialog.Builder(requireContext())
                .setItems(regions.map { it.displayLabel }.toTypedArray()) { _, index -> setSelectedRegion(regions[index]) }
                .show()
        }
        // Each new view starts on the US region, dropping an earlier choice; first throws if
        // PhoneUtils lists no US region.
        val usRegion = regions.first { it.code == "US" }
        setSelectedRegion(usRegion)
        // Texts go through unchecked, and empty fields become empty strings. The date counts as
        // well-formed when month is 1 to 12, day is 1 to 31 and a year is set, and the phone input
        // reports its own validity.
        binding.btnNext.setOnClickListener {
            viewModel.process(
                SubmitAction(
                    binding.providerNameTextField.text?.toString().orEmpty(),
                    binding.memberIdTextField.text?.toString().orEmpty(),
                    binding.subscriberNameTextField.text?.toString().orEmpty(),
                    binding.dateOfBirthInput.getDateText(),
                    binding.dateOfBirthInput.run { month in 1..12 && day in 1..31 && year != null },
                    binding.phoneEditText.phoneNumber,
                    binding.phoneEditText.getIsValid(),
                    binding.groupNumberTextField.text?.toString().orEmpty(),
                ),
            )
        }
        // Each new state re-renders the whole page.
        collectWithLifecycle(viewModel.stateFlow) { render(it) }

        // Only ContinueAction is acted on; without a wizard host the event is dropped.
        collectWithLifecycle(viewModel.eventFlow) { event ->
            if (event is ContinueAction) requireContext().wizardHost()?.submitPage(event.pageType, event.json)
        }
    }

    /**
     * Shows the region, gives screen readers its code letter by letter ("US" reads "U,S, +, " then
     * the number), and makes the phone input validate against that region.
     */
    fun setSelectedRegion(region: InternationalRegion) {
        binding!!.phoneCountryCode.text = region.displayLabel
        binding!!.phoneCountryCode.contentDescription =
            region.code.toCharArray().joinToString(separator = ",") + ", +, " +
                region.number
        binding!!.phoneEditText.setRegion(region.code) { code, number -> PhoneUtils.isValid(code, number) }
    }

    /** The page's texts, each field's value and its error. */
    private fun render(state: ConfirmInsuranceState) {
        // State may arrive after the view is destroyed.
        val binding = binding ?: return
        val page = BundleCompat.getParcelable(requireArguments(), "page", PageData.ConfirmInsuranceData::class.java)
        // Labels and required flags come from the argument, not the state; without them nothing is
        // drawn.
        val context = page?.confirmInsuranceContext ?: return
        binding.pageHeader.text = state.header
        binding.dateOfBirthLabel.text = state.dateOfBirthLabel
        binding.phoneNumberLabel.text = state.phoneNumberLabel
        binding.btnNext.setText(state.submitButtonLabel)
        // Applies one text field's label, value and error look.
        fun TextField.show(label: String, required: Boolean, field: FieldState) {
            setFormLabel(label, required)
            // Only an empty field takes the state's value, so re-renders don't overwrite what the
            // member is typing.
            if (text.isNullOrEmpty()) setText(field.value)
            // A field with an error message shows it; otherwise it gets the default look.
            setTextFieldState(field.error?.let(::ErrorState) ?: DefaultState)
        }
        binding.providerNameTextField.show(context.providerNameInput.label, context.providerNameInput.isRequired, state.providerName)
        binding.memberIdTextField.show(context.memberIdInput.label, context.memberIdInput.isRequired, state.memberId)
        binding.subscriberNameTextField.show(context.subscriberNameInput.label, context.subscriberNameInput.isRequired, state.subscriberName)
        binding.groupNumberTextField.show(context.groupNumberInput.label, context.groupNumberInput.isRequired, state.groupNumber)
        // Same rule as the text fields: the stored date fills only an empty input.
        if (binding.dateOfBirthInput.getDateText().isEmpty()) binding.dateOfBirthInput.setDateText(state.dateOfBirth.value)
        binding.dateOfBirthInput.setErrorState(state.dateOfBirth.error != null)
        if (binding.phoneEditText.text.isNullOrEmpty()) binding.phoneEditText.setText(state.phoneNumber.value)
        // The phone error has its own text view, hidden when there is no error.
        binding.phoneErrorText.text = state.phoneNumber.error
        binding.phoneErrorText.visibility = if (state.phoneNumber.error == null) View.GONE else View.VISIBLE
        binding.planTypeDropdown.setTitle(context.planTypeInput.label, true)
        // Options are set on every render, but the value only when one is chosen, so an empty
        // label leaves the dropdown as it is.
        binding.planTypeDropdown.setItemsList(state.planType.options)
        if (state.planType.value.isNotEmpty()) binding.planTypeDropdown.setValue(state.planType.value)
    }
}

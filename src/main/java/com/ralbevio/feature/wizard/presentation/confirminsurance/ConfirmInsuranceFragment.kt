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
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import clicks.setOnClick
import com.solrador.android.patient.R
import com.google.common.util.concurrent.b0_2
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.core.designsystem.component.Dropdown
import com.ralbevio.core.designsystem.component.TextField
import com.ralbevio.core.designsystem.views.DateInput
import com.ralbevio.core.feature.presentation.InternationalPhoneEditText
import com.ralbevio.core.feature.presentation.InternationalRegion
import com.ralbevio.data.wizard.domain.model.PageData
import confirminsurancecontract.ConfirmInsuranceCollector
import confirminsurancecontract.ConfirmInsuranceState
import confirminsurancecontract.DateOfBirthState
import confirminsurancecontract.GroupNumberState
import confirminsurancecontract.LoadAction
import confirminsurancecontract.MemberIdState
import confirminsurancecontract.PhoneNumberState
import confirminsurancecontract.PlanTypeItemChangeListener
import confirminsurancecontract.PlanTypeState
import confirminsurancecontract.ProviderNameState
import confirminsurancecontract.SelectPlanType
import confirminsurancecontract.SubscriberNameState
import dagger.hilt.android.AndroidEntryPoint
import databinding.ConfirmInsuranceBinding
import flows.collectWithLifecycle
import screenlambdas.BoundClickLambda
import uilambdas.ClickLambda
import viewmodelextras.ViewModelFactory2

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class ConfirmInsuranceFragment : Hilt_ConfirmInsuranceFragment() {

    private var binding: ConfirmInsuranceBinding? = null
    /**
     * This is the placeholder state: four empty strings, each field built from true, null and
     * empty text, and a plan type with no options.
     */
    private val viewModel: ConfirmInsuranceViewModel by viewModels(
        extrasProducer = ViewModelFactory2(
            6,
            this,
            ConfirmInsuranceState(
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
            ),
        ),
    )
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated with `attachToRoot` false, because the fragment attaches the
        // returned root itself.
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
        // `frame` is looked up only to confirm it exists; the binding does not keep it.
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
        // The layout's root must be a `ScrollView`; any other root throws `ClassCastException`
        // here.
        val root = view as ScrollView
        val subscriberNameTextField = ViewBindings.findChildViewById<TextField>(view, R.id.subscriber_name_text_field)
            ?: missingView(R.id.subscriber_name_text_field)

        // Argument order must match the binding's constructor, since several arguments share a
        // type.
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

    /**
     * `binding` stays set from `onCreateView` until here, and the `!!` uses in this fragment rely
     * on that.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a "page" argument no `LoadAction` is sent. The plan type options then stay
        // empty, and picking a plan type throws in the view model.
        BundleCompat.getParcelable(requireArguments(), "page", PageData.ConfirmInsuranceData::class.java)?.let {
            viewModel.process(LoadAction(it))
        }

        val binding = this.binding!!
        binding.dateOfBirthInput.setup()

        // Only the label is forwarded; the view model maps it to an option id.
        binding.planTypeDropdown.setOnItemChangeListener { position, value ->
            viewModel.process(SelectPlanType(value))
        }
        binding.phoneCountryCode.setOnClick(ClickLambda(this, 24))
        val regions = b0_2.i()
        // `first` throws `NoSuchElementException` if the region list has no "US" entry. US is the
        // region selected at start.
        val usRegion = regions.first { it.code == "US" }
        setSelectedRegion(usRegion)
        binding.btnNext.setOnClick(BoundClickLambda(17, this, binding))
        // Listeners are attached before state collection begins, so the first emitted state
        // reaches fully wired views.
        collectWithLifecycle(viewModel.stateFlow, ConfirmInsuranceCollector(this, 0))

        collectWithLifecycle(viewModel.eventFlow, ConfirmInsuranceCollector(this, 1))
    }

    fun setSelectedRegion(region: InternationalRegion) {
        binding!!.phoneCountryCode.text = region.displayLabel
        // The code is spelled out letter by letter. For example, code "US" with number 1 gives
        // "U,S, +, 1".
        binding!!.phoneCountryCode.contentDescription =
            region.code.toCharArray().joinToString(separator = ",") + ", +, " +
                region.number
        binding!!.phoneEditText.setRegion(region.code, PlanTypeItemChangeListener(this, 1))
    }
}

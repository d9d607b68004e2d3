/*
 * Shows a bottom sheet that asks the user to confirm a caregiver relation to one family member,
 * passed in through the fragment arguments. The member is read lazily from the arguments and
 * handed to the sheet's own view model in onViewCreated; button and link taps become view model
 * actions. The view model's state flow picks one of four layouts, and its one-off events dismiss
 * the sheet, switch the host activity's tab, or refresh the activity-scoped edit-member view model
 * before dismissing. A trace span opens in onCreateView and closes once onViewCreated has finished
 * its setup.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.family.caregiver

import analytics.AnalyticsTracker
import spans.setLinkedText
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import bindings.BindingDelegate
import bindings.BindingFragment
import com.solrador.android.patient.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.data.familysettings.domain.model.FamilySettingsMember
import com.ralbevio.grandrounds.databinding.DialogSelfAttestCaregiverBinding
import com.ralbevio.grandrounds.presentation.base.BaseActivity
import com.ralbevio.grandrounds.presentation.nativeHome.family.editmember.EditFamilyMemberViewModel
import dagger.hilt.android.AndroidEntryPoint
import flows.collectWhenStarted
import performance.PageAttributesProvider
import performance.TraceSpan
import performance.startInitialLoadSpan
import views.setSafeOnClickListener
import com.ralbevio.grandrounds.extensions.hiltViewModels
import com.ralbevio.grandrounds.extensions.withInitialState

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class SelfAttestCaregiverBottomSheetFragment : Hilt_SelfAttestCaregiverBottomSheetFragment(),
    BindingFragment<DialogSelfAttestCaregiverBinding> by BindingDelegate<DialogSelfAttestCaregiverBinding>(),
    PageAttributesProvider {

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    /**
     * Seed state for this sheet's view model. It is used only when the view model is first
     * created, not when an existing instance is reused.
     */
    private val viewModelInitialState: SelfAttestCaregiverViewModel.UiState =
        SelfAttestCaregiverViewModel.UiState()

    // The view model factory receives its initial state through the creation extras
    private val viewModel: SelfAttestCaregiverViewModel by hiltViewModels(initialState = viewModelInitialState)

    /**
     * Passed to the activity-scoped view model as creation extras. If the activity already holds
     * an instance, this value has no effect.
     */
    private val editFamilyMemberInitialState = EditFamilyMemberViewModel.UiState()

    // Shared with the activity, seeded the same way as the own view model
    private val editFamilyMemberViewModel: EditFamilyMemberViewModel by activityViewModels(
        extrasProducer = { requireActivity().defaultViewModelCreationExtras.withInitialState(editFamilyMemberInitialState) }
    )

    /**
     * Set in onCreateView and ended at the end of onViewCreated. It stays null if the view is
     * never created.
     */
    private var initialLoadSpan: TraceSpan? = null

    /**
     * The sheet's telemetry attributes.
     */
    override val pageAttributes: PageAttributes get() {
        // A new PageAttributes object is built on every read of the property.
        return PageAttributes(
            "Self Attest Caregiver Bottom Sheet",
            EssentialJourney.REGISTRATION,
            IHTeam.GROWTH
        )
    }

    /**
     * Null when the fragment has no arguments or the key is missing. newInstance is the shown way
     * to set the key.
     */
    private val child: FamilySettingsMember? by lazy {
        arguments?.let {
            BundleCompat.getParcelable(
                it,
                ARG_FAMILY_MEMBER,
                FamilySettingsMember::class.java
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initialLoadSpan = startInitialLoadSpan(this)
        return initBinding(this, DialogSelfAttestCaregiverBinding.inflate(inflater, container, false), null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model gets the member before the state collectors are registered. Without it,
        // the no-explanation branch renders nothing and the success title gets no name.
        child?.let { viewModel.setChild(it) }
        initViewComponents()
        observeState()
        // Ends after the synchronous setup only. State collection itself begins later, once the
        // lifecycle reaches STARTED.
        initialLoadSpan?.end()
    }

    /**
     * Prefers a non-blank chosen name. For example, a chosenName of null or "  " falls back to the
     * full-name template with first and last name, while "Sam" is shown as is.
     */
    private fun getNameString(member: FamilySettingsMember): CharSequence {
        return if (member.chosenName.isNullOrBlank()) {
            getString(R.string.full_name_template, member.firstName, member.lastName)
        } else {
            member.chosenName ?: ""
        }
    }

    private fun initViewComponents() = with(binding) {
        // With no member, the recipient view keeps its layout defaults.
        child?.let { member ->
            viewRecipient.patientInfoView.text = getNameString(member)

            viewRecipient.patientSubtitle.isVisible = true
            // member.age both picks the plural form and fills the template's number.
            viewRecipient.patientSubtitle.text =
                resources.getQuantityString(R.plurals.custodial_age_1_and_over_TEMPLATE, member.age, member.age)
        }

        // The buttons only send actions. The view model decides which state or event follows, so
        // their meaning changes per state only through the state it emits.
        btnNegative.setSafeOnClickListener {
            viewModel.process(SelfAttestCaregiverViewModel.Action.NegativeBtnClicked)
        }

        btnPositive.setSafeOnClickListener {
            viewModel.process(SelfAttestCaregiverViewModel.Action.PositiveBtnClicked)
        }
    }

    private fun observeState() = with(binding) {
        collectWhenStarted(viewModel.stateFlow) { state ->
            btnPositive.loading = state.isLoading
            // Each renderer sets the visibility of all four containers, so the last rendered state
            // fully replaces the one before it.
            when (state.screenState) {
                SelfAttestCaregiverViewModel.SelfAttestCaregiverStates.DEFAULT -> {
                    setUIToDefaultState()
                }

                SelfAttestCaregiverViewModel.SelfAttestCaregiverStates.SUCCESS -> {
                    setUIToSuccessState()
                }

                SelfAttestCaregiverViewModel.SelfAttestCaregiverStates.SELECTED_NO_EXPLANATION -> {
                    setUIToSelectedNoExplanationState()
                }

                SelfAttestCaregiverViewModel.SelfAttestCaregiverStates.RETRY -> {
                    setUIToRetryState()
                }
            }
        }

        collectWhenStarted(viewModel.event) { event ->
            when (event) {
                is SelfAttestCaregiverViewModel.Event.DismissDialog -> {
                    dismiss()
                }

                is SelfAttestCaregiverViewModel.Event.ShowContactUs -> {
                    openMessageTab()
                }
                SelfAttestCaregiverViewModel.Event.DismissDialogAfterSuccess -> {
                    // Reads the member from the current state at the moment the event arrives. The
                    // cast assumes the state flow holds a UiState.
                    val member = (viewModel.stateFlow.value as SelfAttestCaregiverViewModel.UiState).member
                    member?.let {
                        // Runs before dismiss, while the fragment is still attached to the
                        // activity that owns this view model.
                        editFamilyMemberViewModel.refreshMemberAfterCaregiverRelationChange(it)
                    }
                    dismiss()
                }
            }
        }
    }

    private fun openMessageTab() {
        (requireActivity() as? BaseActivity)?.takeToHome(
            sourceName = "SelfAttestCaregiverBottomSheet",
            tabToOpen = 2
        )
    }

    private fun setUIToDefaultState() = with(binding) {
        defaultContainer.isVisible = true
        retryContainer.isVisible = false
        successContainer.isVisible = false
        noExplanationContainer.isVisible = false
        btnPositive.text = getString(R.string.yes_i_am)
        btnNegative.isVisible = true
        btnNegative.text = getString(R.string.no)
        // Tracked each time this state is rendered, including re-emissions when collection
        // restarts after the sheet is started again.
        AnalyticsTracker.trackEvent("View Caregiver Authorization", null)
    }

    private fun setUIToRetryState() = with(binding) {
        defaultContainer.isVisible = false
        retryContainer.isVisible = true
        successContainer.isVisible = false
        noExplanationContainer.isVisible = false
        btnPositive.text = getString(R.string.caregiver_modal_retry_positive_btn)
        btnNegative.isVisible = true
        btnNegative.text = getString(R.string.caregiver_modal_retry_negative_btn)
        AnalyticsTracker.trackEvent("View Caregiver Authorization Error", null)
    }

    private fun setUIToSelectedNoExplanationState() = with(binding) {
        // If the state carries no member, nothing is changed and the previously shown container
        // stays visible.
        val member = (viewModel.stateValue as SelfAttestCaregiverViewModel.UiState).member
        if (member != null) {
            defaultContainer.isVisible = false
            retryContainer.isVisible = false
            successContainer.isVisible = false
            noExplanationContainer.isVisible = true
            btnPositive.text = getString(R.string.done)
            btnNegative.isVisible = false
            noExplanationTitle.text = getString(R.string.caregiver_modal_no_explanation_title)
            // Tapping the link first records analytics, then sends ContactUsTextClicked. If the
            // view model answers with ShowContactUs, the event collector switches the home tab.
            noExplanationDescription.setLinkedText(
                R.string.caregiver_modal_no_explanation_description,
                R.color.ih_fg_brand_base,
            ) {
                AnalyticsTracker.trackEvent("Click Caregiver Authorization Error Contact Support", null)
                viewModel.process(SelfAttestCaregiverViewModel.Action.ContactUsTextClicked)
            }
            btnPositive.text = getString(R.string.done)
            // The member is shown again inside the decline layout, with the age subtitle and a
            // prohibition icon in place of the default icon.
            noExplanationChildInfo.patientInfoView.text = getNameString(member)
            noExplanationChildInfo.apply {
                patientSubtitle.isVisible = true
                patientSubtitle.text = resources.getQuantityString(R.plurals.custodial_age_1_and_over_TEMPLATE, member.age, member.age)
                iconView.setImageResource(R.drawable.ic_prohibition_sign_regular)
            }
            AnalyticsTracker.trackEvent("View Caregiver Authorization Declined", null)
        }
    }

    private fun setUIToSuccessState() = with(binding) {
        defaultContainer.isVisible = false
        retryContainer.isVisible = false
        successContainer.isVisible = true
        noExplanationContainer.isVisible = false
        val member = (viewModel.stateFlow.value as SelfAttestCaregiverViewModel.UiState).member
        // member is null here if setChild was never called, and in that case null is passed as the
        // format argument.
        successTitle.text = getString(R.string.caregiver_modal_success_title, member?.displayName())
        btnPositive.text = getString(R.string.done)
        btnNegative.isVisible = false
        AnalyticsTracker.trackEvent("View Caregiver Authorization Complete", null)
    }

    companion object {
        private const val ARG_FAMILY_MEMBER = "arg_family_member"
        /**
         * The bundle key matches the one the lazy child property reads, so members created here
         * are shown on the sheet.
         */
        fun newInstance(child: FamilySettingsMember): SelfAttestCaregiverBottomSheetFragment {
            val args = Bundle()
            val fragment = SelfAttestCaregiverBottomSheetFragment()
            args.putParcelable(ARG_FAMILY_MEMBER, child)
            fragment.arguments = args
            return fragment
        }
    }
}

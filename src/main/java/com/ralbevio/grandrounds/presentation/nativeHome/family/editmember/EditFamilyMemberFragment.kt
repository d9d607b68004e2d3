/*
 * Shows one family member's details, taken from the "family_member" fragment argument, and lets
 * the user edit the chosen name, resend an invitation, self-attest as caregiver or start a
 * coverage update. The member goes to the view model. The fragment then collects two streams:
 * one-shot events, which show banners and send analytics, and UI state, which drives the loading
 * overlay and a full re-render of every section each time a member is present. The chosen-name
 * field sends each edit back as an action. Saving is offered through the host
 * FamilySettingsActivity toolbar, which is registered during rendering and hidden again in
 * onDestroy.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.family.editmember

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsTracker
import bindings.BindingDelegate
import bindings.BindingFragment
import viewutils.setOnSingleClickListener
import com.solrador.android.patient.R
import com.google.android.material.color.MaterialColors
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.data.familysettings.domain.model.FamilySettingsMember
import com.ralbevio.data.shared.WizardScreenFlow
import com.ralbevio.grandrounds.databinding.FragmentEditFamilyMemberBinding
import com.ralbevio.grandrounds.extensions.backgroundColor
import com.ralbevio.grandrounds.helpers.CustomSnackBar
import com.ralbevio.grandrounds.helpers.Utils
import com.ralbevio.grandrounds.presentation.nativeHome.family.FamilySettingsActivity
import com.ralbevio.grandrounds.presentation.nativeHome.family.analytics.ViewFamilyMemberEvent
import com.ralbevio.grandrounds.presentation.nativeHome.family.caregiver.SelfAttestCaregiverBottomSheetFragment
import com.ralbevio.grandrounds.presentation.nativeHome.family.model.toDisplayableText
import com.ralbevio.grandrounds.presentation.workflow.WorkflowActivity
import config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import dateformat.toDisplayDateString
import featureflags.FeatureFlagClient
import featureflags.FeatureFlagClientImpl
import featureflags.FeatureFlagDefault
import javax.inject.Inject
import flows.collectWithLifecycle
import navigation.navigateSafely
import wa.WizardNavigation
import performance.startInitialLoadSpan
import serialization.defaultJson
import performance.PageAttributesProvider
import performance.TraceSpan
import com.ralbevio.grandrounds.extensions.hiltViewModels
import wizardparams.BenefitsOverviewParams

/**
 * Hilt injects appConfig and ffClient before the lifecycle callbacks use them. The binding comes
 * from BindingDelegate once initBinding has run in onCreateView.
 */
@AndroidEntryPoint(Fragment::class)
class EditFamilyMemberFragment :
    Hilt_EditFamilyMemberFragment(),
    PageAttributesProvider,
    BindingFragment<FragmentEditFamilyMemberBinding> by BindingDelegate() {

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var ffClient: FeatureFlagClient

    /**
     * The view model is obtained through hiltViewModels with a default UiState as its starting
     * state, so stateFlow.value can be read before any member is set.
     */
    private val viewModel: EditFamilyMemberViewModel by hiltViewModels(EditFamilyMemberViewModel.UiState())

    /**
     * Set in onCreateView and ended at the end of onViewCreated, so the span covers inflation plus
     * the first setup of toolbar, observers and listeners.
     */
    private var initialLoadSpan: TraceSpan? = null

    /**
     * Labels this screen for performance tracing under the registration journey and growth team;
     * built fresh on each read.
     */
    override val pageAttributes: PageAttributes
        get() = PageAttributes("Edit Family Member", EssentialJourney.REGISTRATION, IHTeam.GROWTH)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        initialLoadSpan = startInitialLoadSpan()

        return initBinding(this) {
            FragmentEditFamilyMemberBinding.inflate(inflater, container, false)
        }
    }

    override fun onDestroy() {
        // The save CTA is registered by setUpUIChosenName with a reference to onSaveClicked, so
        // the host header would keep offering save for a fragment that no longer exists if it were
        // left visible.
        super.onDestroy()
        // Hide the save btn on the header
        (activity as? FamilySettingsActivity)?.showSaveToolbarCTA(false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A missing bundle or missing parcel yields null. The view model is then never given a
        // member, no view event is sent, and the chosen-name field is set to null.
        val member =
            arguments?.let {
                BundleCompat.getParcelable(it, "family_member", FamilySettingsMember::class.java)
            }
        if (member != null) {
            viewModel.setMember(member)
            ViewFamilyMemberEvent(member.isPrimaryAccountHolder()).emitEvent()
        }

        // The chosen name is written into the field here, before the text-changed callback is
        // attached in setUpUI, so this initial value is not sent back as an edit.
        binding.memberInfo.chosenName.setText(member?.chosenName)

        // Observers are started before the click and text listeners are attached. The full state
        // render happens in the state collector, not here.
        setUpToolbar()
        observeState()
        setUpUI()

        initialLoadSpan?.end()
    }

    private fun setUpToolbar() {
        (activity as? FamilySettingsActivity)?.let {
            it.setToolbarTitle(it.getString(R.string.edit_family_member_title))
        }
    }

    private fun setUpUI() {
        binding.apply {
            // Every change to the editable chosen name sends a ChosenNameUpdated action, so the
            // view model holds the latest text when SaveClicked arrives.
            memberInfo.chosenName.addTextChangedCallback { chosenName ->
                viewModel.process(EditFamilyMemberViewModel.Action.ChosenNameUpdated(chosenName))
            }

            btnBecomeCaregiver.setOnSingleClickListener { onBecomeCaregiverClicked() }
        }
    }

    private fun closeBanner() {
        binding.bannerContainer.visibility = View.GONE
    }

    private fun navigateToUpdateEnrollDependent(familySettingsMember: FamilySettingsMember) {
        // Phase-two routing is on only when the flag treatment string equals "Treatment" exactly.
        // Any other value, including the fallback, takes the workflow activity path.
        val enableWizardPhaseTwo =
            ffClient.getTreatmentString(
                flagName = "wizard-phase-two-experiment",
                fallback = FeatureFlagDefault(),
            ) == "Treatment"

        if (enableWizardPhaseTwo) {
            // The wizard receives its parameters as serialized JSON
            val wizardParams =
                defaultJson.encodeToString(
                    BenefitsOverviewParams.serializer(),
                    BenefitsOverviewParams(familySettingsMember.accountId),
                )
            // The wizard is launched by name with the serialized BenefitsOverviewParams and the
            // matching parameters type name. The two nulls are passed through as they stand.
            findNavController().navigateSafely(
                WizardNavigation
                    .createDirections(
                        WizardScreenFlow.WizardProtoLaunch(
                            "benefitsoverview",
                            null,
                            null,
                            wizardParams,
                            "service.wizard.parameters.v1.BenefitsOverviewParameters",
                        ),
                    ),
            )
        } else {
            val context = requireContext()
            context.startActivity(
                WorkflowActivity.getUpdateDependentCoverageIntent(
                    context,
                    familySettingsMember,
                ),
            )
        }

        // Runs after either branch, so this screen leaves the back stack once the coverage flow
        // has been started.
        findNavController().popBackStack()
    }

    private fun observeState() {
        // Events are handled once each. Saves and save failures show a snackbar and record
        // analytics, while invitation results use the in-layout banner.
        collectWithLifecycle(viewModel.event) { event ->
            when (event) {
                is EditFamilyMemberViewModel.Event.SaveSuccess -> {
                    showSuccessBanner()
                    AnalyticsTracker.track("Save Family Member Success", null)
                }
                is EditFamilyMemberViewModel.Event.ShowErrorDialog -> {
                    showErrorBanner()
                    AnalyticsTracker.track("Save Family Member Failed", null)
                }
                is EditFamilyMemberViewModel.Event.ShowInvitationSentBanner -> {
                    showInviteBanner(isError = false, memberEmail = event.email)
                }

                is EditFamilyMemberViewModel.Event.ShowInvitationSentErrorBanner -> {
                    showInviteBanner(isError = true)
                }
            }
        }

        collectWithLifecycle(viewModel.stateFlow) { state ->
            with(binding) {
                // isLoading is nullable. Null leaves the overlay's current visibility untouched,
                // while true or false shows or hides it.
                state.isLoading?.let {
                    loadingLayout.root.visibility = if (it) View.VISIBLE else View.GONE
                }
                // Each state emission that carries a member re-runs the whole render, rebinding
                // listeners and re-registering the save CTA.
                state.member?.let {
                    setUpUI(it)
                }
                btnReSendInvite.loading = state.isSendingInvite
                // The root stays clickable unless isLoading is exactly true, so a null loading
                // flag counts as not loading.
                root.isClickable = !(state.isLoading == true)
            }
        }
    }

    private fun setUpUI(member: FamilySettingsMember) {
        binding.apply {
            setUpUIBasicInfo(member)
            setUpUIChosenName(member)
            setUpUIAccountStatus(member)
            setUpUICoverage(member)

            // Shown only to a primary account holder who is not yet primary caregiver. For
            // example, holder=true and caregiver=false shows it, and holder=true and
            // caregiver=true hides it.
            btnBecomeCaregiver.visibility =
                if (member.isPrimaryAccountHolder() && !member.primaryCaregiver) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    private fun FragmentEditFamilyMemberBinding.setUpUIBasicInfo(member: FamilySettingsMember) {
        memberInfo.apply {
            // The string is formatted with the full name and the last name as its two arguments.
            memberName.text =
                getString(
                    R.string.edit_family_member_member_name,
                    member.getFullName(),
                    member.lastName,
                )
            legalFirstNameFV.nonEditableFieldName = member.firstName
            legalLastNameFV.nonEditableFieldName = member.lastName
            // The birth date is parsed as yyyy-MM-dd and reformatted for display. A null result or
            // any thrown exception leaves the field as an empty string rather than failing the
            // render.
            dateOfBirthFV.nonEditableFieldName =
                try {
                    Utils.fromLocaleDateFormat(
                        member.dateOfBirth,
                        "yyyy-MM-dd",
                    )?.toDisplayDateString().orEmpty()
                } catch (e: Exception) {
                    ""
                }
            // The relationship field is hidden when its display text is blank, but the text is
            // still assigned.
            relationshipToYouFV.nonEditableFieldName =
                member.relationshipType
                    .toDisplayableText(requireContext())
                    .also {
                        relationshipToYouFV.isVisible = it.isNotBlank()
                    }
            // The email field is shown only for a non-primary member whose email is not blank and
            // does not contain EMAIL_FROM_IH.
            emailFV.nonEditableFieldName = member.email.orEmpty().also { email ->
                emailFV.isVisible =
                    email.isNotBlank() &&
                    !member.isPrimaryAccountHolder() &&
                    !email.contains(EMAIL_FROM_IH)
            }
        }
    }

    private fun FragmentEditFamilyMemberBinding.setUpUIChosenName(member: FamilySettingsMember) {
        memberInfo.apply {
            // The editable field is used only when the member is both primary account holder and
            // primary caregiver. In every other case a read-only field is shown, and only if a
            // chosen name exists.
            if (!member.isPrimaryAccountHolder() || !member.primaryCaregiver) {
                chosenName.isVisible = false
                val chosenNameEmpty = member.chosenName.isNullOrBlank()
                chosenNameFV.isVisible = !chosenNameEmpty
                if (!chosenNameEmpty) {
                    chosenNameFV.nonEditableFieldName = member.chosenName
                }
            } else {
                // This branch alone exposes saving, by handing the toolbar CTA a reference to
                // onSaveClicked.
                chosenName.isVisible = true
                chosenNameFV.isVisible = false
                (activity as? FamilySettingsActivity)?.showSaveToolbarCTA(
                    true,
                    this@EditFamilyMemberFragment::onSaveClicked,
                )
            }
        }
    }

    private fun setUpUIAccountStatus(member: FamilySettingsMember) {
        binding.apply {
            memberInfo.apply {
                // The account status section is skipped for primary account holders, or when the
                // editable-family flag reads false. The flag is read through a cast to
                // FeatureFlagClientImpl with false as the default.
                if (member.isPrimaryAccountHolder() ||
                    !(ffClient as FeatureFlagClientImpl).getBoolean(
                        USE_MX_APP_EDITABLE_FAMILY_FLOW,
                        false,
                    )
                ) {
                    return
                }
                setUpAccountStatusSection(
                    memberIsActive = member.isActive,
                    memberName = member.firstName,
                    memberEmail = member.email.orEmpty(),
                )
                // The arguments flag is removed after its first use. Later state emissions re-run
                // this method, and without the removal the invitation banner would reappear on
                // each one.
                if (arguments?.getBoolean("show_invitation_sent_banner") ?: false) {
                    arguments?.remove("show_invitation_sent_banner")
                    showInviteBanner(isError = false, memberEmail = member.email)
                }
            }
        }
    }

    private fun onReSendClicked() {
        AnalyticsTracker.track("Click Re Invite Family Member", null)
        // The button's loading state follows isSendingInvite from UI state, and the outcome
        // returns as a ShowInvitationSent or ShowInvitationSentErrorBanner event.
        viewModel.process(EditFamilyMemberViewModel.Action.ReSendInvitationClicked)
    }

    private fun FragmentEditFamilyMemberBinding.setUpAccountStatusSection(
        memberIsActive: Boolean,
        memberName: String? = null,
        memberEmail: String,
    ) {
        // Every visual choice here follows memberIsActive: active gives the success icon, colours
        // and text, and inactive gives the warning set, with the member's name in the description.
        val icon =
            if (memberIsActive) {
                R.drawable.ic_check_circle_bold2
            } else {
                R.drawable.ic_alert_circle_bold
            }
        val iconTintColor =
            if (memberIsActive) {
                R.attr.fgSuccessBase
            } else {
                R.attr.fgWarningBase
            }
        val statusBackgroundColor =
            if (memberIsActive) {
                R.attr.bgSuccessWeak
            } else {
                R.attr.bgWarningWeak
            }
        val title =
            if (memberIsActive) {
                getString(R.string.edit_family_member_acc_status_active)
            } else {
                getString(R.string.edit_family_member_acc_status_not_active)
            }
        val description =
            if (memberIsActive) {
                getString(R.string.edit_family_member_acc_status_description_active)
            } else {
                getString(
                    R.string.edit_family_member_acc_status_description_not_active,
                    memberName.orEmpty(),
                )
            }

        tvStatus.text = title
        // The theme attributes are resolved against the current context. Color.BLACK is used when
        // an attribute cannot be resolved.
        val iconTintColorInt = MaterialColors.getColor(requireContext(), iconTintColor, Color.BLACK)
        val statusBackgroundColorInt =
            MaterialColors.getColor(
                requireContext(),
                statusBackgroundColor,
                Color.BLACK,
            )
        statusPillContainer.backgroundColor = statusBackgroundColorInt
        ivStatusIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), icon))
        ImageViewCompat.setImageTintList(ivStatusIcon, ColorStateList.valueOf(iconTintColorInt))
        tvStatusDescription.text = description
        accountStatusContainer.visibility = View.VISIBLE
        with(btnReSendInvite) {
            visibility =
                if (memberIsActive || memberEmail.contains(EMAIL_FROM_IH) || memberEmail.isBlank()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            // The click listener is set on each render, even while the button is hidden.
            setOnSingleClickListener { onReSendClicked() }
        }
    }

    private fun setUpUICoverage(member: FamilySettingsMember) {
        binding.apply {
            if (member.isPrimaryAccountHolder()) {
                // Only primary account holders get a working coverage card. For others, clicking
                // is turned off instead of a listener being set.
                updateCoverageCard.setOnSingleClickListener { onUpdateCoverageClicked() }
            } else {
                updateCoverageCard.isClickable = false
            }

            // This expression reduces to !(primary && !caregiver). The coverage container is
            // hidden only for a primary account holder who is not primary caregiver.
            memberCoverageContainer.isVisible =
                !(member.isPrimaryAccountHolder() && (!member.isPrimaryAccountHolder() || !member.primaryCaregiver))

            // The coverage label source depends on appConfig.isSolraDor and is inserted into the
            // coverage_by format.
            val covereDByIhText =
                if (appConfig.isSolraDor) {
                    getString(R.string.coverage_details_section_covered_by_dod_text)
                } else {
                    getString(R.string.coverage_details_section_covered_by_ih_text)
                }
            coverageLabel.text = getString(R.string.coverage_by, covereDByIhText)

            val insurance = member.insurance
            // A blank insurance string shows the no-coverage pill instead of the named one.
            if (insurance.isNotBlank()) {
                pillCoverage.isVisible = true
                pillNoCoverage.isVisible = false
                pillCoverage.text = insurance
            } else {
                pillCoverage.isVisible = false
                pillNoCoverage.isVisible = true
            }
        }
    }

    private fun onBecomeCaregiverClicked() {
        val fragmentManager = requireActivity().supportFragmentManager
        // Reads the current state value. Without a member loaded, the click does nothing.
        val member = viewModel.stateFlow.value.member
        if (member != null) {
            SelfAttestCaregiverBottomSheetFragment.newInstance(member)
                .show(
                    fragmentManager,
                    SelfAttestCaregiverBottomSheetFragment::class.simpleName,
                )
        }
    }

    private fun onSaveClicked() {
        viewModel.process(EditFamilyMemberViewModel.Action.SaveClicked)
        AnalyticsTracker.track("Click Save Family Member Edits", null)
    }

    private fun onUpdateCoverageClicked() {
        // The analytics event is recorded even when there is no member and no navigation happens.
        viewModel.stateFlow.value.member?.let { navigateToUpdateEnrollDependent(it) }
        AnalyticsTracker.track("Click Update Coverage", null)
    }

    private fun showBanner(
        msg: String,
        iconResId: Int,
        bgColor: Int,
    ) {
        // The snackbar is anchored to the activity's content view rather than this fragment's
        // view.
        val anchor = requireActivity().findViewById<View>(android.R.id.content)

        CustomSnackBar
            .make(
                view = anchor,
                message = msg,
                iconDrawableResId = iconResId,
                backGroundColor = bgColor,
            ).show()
    }

    private fun showSuccessBanner() {
        // The drawables come from the grandrounds R class, while the strings and colours come from
        // the imported R.
        showBanner(
            requireActivity().getString(R.string.success_state_message),
            com.ralbevio.grandrounds.R.drawable.ic_success_white,
            R.color.successTeal,
        )
    }

    private fun showErrorBanner() {
        showBanner(
            requireActivity().getString(R.string.failure_state_message),
            com.ralbevio.grandrounds.R.drawable.ic_exclamation_triangle_border_white,
            R.color.status_error_100,
        )
    }

    private fun showInviteBanner(
        isError: Boolean,
        memberEmail: String? = null,
    ) {
        // Unlike the save banners, this uses the in-layout banner, which stays visible until its
        // close icon is tapped. In the success case memberEmail may be null when formatted into
        // the text.
        val text: String =
            if (isError) {
                getString(R.string.edit_family_member_banner_error_text)
            } else {
                getString(R.string.edit_family_member_banner_invite_text, memberEmail)
            }
        val icon =
            if (isError) {
                R.drawable.ic_envelope_bold
            } else {
                R.drawable.ic_alert_circle_bold
            }
        val bannerBackground =
            if (isError) {
                R.attr.fgDangerBase
            } else {
                R.attr.bgOverlayStrong
            }
        // The close listener is attached each time the banner is shown. Closing only hides the
        // container, so the next call shows it again with new content.
        binding.apply {
            ivIconBanner.setImageDrawable(ContextCompat.getDrawable(requireContext(), icon))
            val bannerBackgroundColor =
                MaterialColors.getColor(
                    requireContext(),
                    bannerBackground,
                    Color.BLACK,
                )
            bannerContainer.backgroundColor = bannerBackgroundColor
            tvBannerText.text = text
            bannerContainer.visibility = View.VISIBLE
            ivCloseBanner.setOnSingleClickListener { closeBanner() }
        }
    }

    companion object {
        /**
         * Emails containing this value hide the email field and the resend button.
         */
        private const val EMAIL_FROM_IH = "grnds.com"
        /**
         * Name of the boolean flag that gates the account status section for non-primary members.
         */
        private const val USE_MX_APP_EDITABLE_FAMILY_FLOW = "use-mx-app-editable-family-flow"
    }
}

/*
 * Shows the account's family members in two lists, members under care and digital members, and
 * switches between loading, empty, error and list layouts based on the view model's state.
 * onViewCreated sets up the toolbar, click listeners and two collectors. Loaded state goes to
 * onFamilyMembersFetched, and one-off view model events trigger navigation or the age-group
 * dialog. Dialog choices return through the listener callbacks as view model actions. The
 * addChildFlowStarted flag links onFamilyMembersFetched and onResume: after the add-child flow has
 * been launched automatically, the host activity is finished on the next resume.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.family

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import performance.PageAttributesProvider
import com.solrador.android.patient.R
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.data.familysettings.domain.model.FamilySettingsMember
import com.ralbevio.data.familysettings.domain.model.FamilySettingsMembersByCareStatus
import com.ralbevio.data.shared.WizardScreenFlow
import com.ralbevio.grandrounds.databinding.FragmentFamilySettingsOverviewBinding
import com.ralbevio.grandrounds.databinding.ViewFamilyMemberCardBinding
import com.ralbevio.grandrounds.extensions.expandOrCollapse
import com.ralbevio.grandrounds.extensions.getExpandOrCollapseDescription
import com.ralbevio.grandrounds.extensions.screenWidth
import com.ralbevio.grandrounds.presentation.nativeHome.family.agegroupselection.AgeGroupSelectionBottomSheetFragment
import com.ralbevio.grandrounds.presentation.nativeHome.family.analytics.ClickAddFamilyMemberEvent
import viewext.setAccessibilityInfo
import viewext.setOnQuickClickListener
import dagger.hilt.android.AndroidEntryPoint
import hb.ClaimDetailsDefaults
import hb.EmptyState
import hb.ErrorPreferences
import hb.PreferencesLoaded
import com.ralbevio.grandrounds.extensions.hiltViewModels
import analytics.AnalyticsTracker
import javax.inject.Inject
import featureflags.FeatureFlagClient
import featureflags.FeatureFlagDefault
import flows.collectWithLifecycle
import bindings.BindingDelegate
import bindings.BindingFragment
import navigation.navigateSafely
import destinations.AddFamilyMemberNavigation
import destinations.EditFamilyMemberNavigation
import wa.WizardNavigation

/**
 * Shows Family Settings Overview Page.
 */
@AndroidEntryPoint(Fragment::class)
class FamilySettingsOverviewFragment :
    Hilt_FamilySettingsOverviewFragment(),
    PageAttributesProvider,
    BindingFragment<FragmentFamilySettingsOverviewBinding> by BindingDelegate(),
    AgeGroupSelectionBottomSheetFragment.AgeGroupSelectionDialogListener {

    /**
     * Read only in navigateToAddChild, to pick between the wizard flow and the add-member form.
     */
    @Inject
    lateinit var ffClient: FeatureFlagClient

    /**
     * Starts from an empty UiState, so the first emission reaches observeState before any data is
     * loaded.
     */
    private val viewModel: FamilySettingsOverviewViewModel by hiltViewModels(
        initialState = FamilySettingsOverviewViewModel.UiState(),
    )

    /**
     * Set once the fragment has launched the add-child flow on its own because of the
     * "family_add_a_child" argument. It lives only in this field and is not written to any Bundle.
     */
    private var addChildFlowStarted = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding returned by the inflate lambda is handed to initBinding, and the view it
        // returns becomes the fragment's view; later uses of binding depend on this step.
        return initBinding(this) { FragmentFamilySettingsOverviewBinding.inflate(inflater, container, false) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All three need the binding created in onCreateView. Listeners are set before the
        // collectors so that views reacting to the first state are already wired.
        setUpToolbar()
        setUpScreen()
        observeState()

        // Sent every time the view is created, which includes coming back to this fragment from
        // the back stack.
        AnalyticsTracker.trackEvent("View Family Settings Page", null)
    }

    override fun onResume() {
        super.onResume()

        // On returning from the automatically launched add-child flow, the whole activity closes
        // instead of showing the overview again.
        if (addChildFlowStarted) {
            requireActivity().finish()
        }

        (activity as? FamilySettingsActivity)?.showSaveToolbarCTA(show = false)

        // Sent on every resume, after the save button in the activity toolbar has been hidden.
        viewModel.process(FamilySettingsOverviewViewModel.Action.OnViewResumed)
    }

    /**
     * Builds a card from a member. Age 0 uses its own string; other ages use the plural resource
     * with the age as both quantity and argument, so age 5 picks the plural form for 5.
     */
    private fun getCardItem(member: FamilySettingsMember): View {
        val name = getString(
            R.string.family_settings_overview_member_name,
            member.firstName,
            member.lastName,
        )
        val age = member.age
        val ageText = if (age == 0) {
            getString(R.string.family_settings_overview_member_age_zero)
        } else {
            resources.getQuantityString(R.plurals.family_settings_overview_member_age, age, age)
        }
        return getCardItem(title = name, description = ageText)
    }

    /**
     * Inflated without a parent, so the returned root must be added by the caller. When rightIcon
     * is null, the layout's own icon is left as it is.
     */
    private fun getCardItem(title: String, description: String, @DrawableRes rightIcon: Int? = null): View {
        val binding =
            ViewFamilyMemberCardBinding.inflate(LayoutInflater.from(requireContext()))
        binding.tvMemberName.text = title
        binding.tvMemberAge.text = description

        // The title and description are combined into one description, so screen readers announce
        // the card as a single item.
        binding.familyMemberCard.contentDescription = getString(R.string.family_settings_overview_member_accessibility_text, title, description)

        if (rightIcon != null) {
            binding.rightIcon.setImageResource(rightIcon)
        }

        return binding.root
    }

    private fun navigateToAddAdult(
        alreadyRegisteredMembers: List<FamilySettingsMember>,
    ) {
        // The analytics event is sent before navigating, marked as not a minor.
        ClickAddFamilyMemberEvent(isMinor = false).emitEvent()
        findNavController().navigateSafely(AddFamilyMemberNavigation.createDirections(alreadyRegisteredMembers, shouldAllowAddingMinors = false))
    }

    private fun navigateToAddChild(alreadyRegisteredMembers: List<FamilySettingsMember>) {
        ClickAddFamilyMemberEvent(isMinor = true).emitEvent()
        // Only the variation "Treatment" opens the wizard, and that path ignores
        // alreadyRegisteredMembers. Any other value, including the default, opens the add-member
        // form with minors allowed.
        if (ffClient.getVariation("wizard-phase-two-experiment", FeatureFlagDefault()) == "Treatment") {
            findNavController().navigateSafely(
                WizardNavigation.createDirections(
                    WizardScreenFlow.WizardProtoLaunch("signupdependent", null, null, null, null),
                ),
            )
        } else {
            findNavController().navigateSafely(
                AddFamilyMemberNavigation.createDirections(
                    alreadyRegisteredMembers,
                    shouldAllowAddingMinors = true,
                ),
            )
        }
    }

    private fun navigateToEditMember(
        member: FamilySettingsMember,
    ) {
        // The edit screen opens with shouldAllowToEdit set to false.
        findNavController().navigateSafely(
            EditFamilyMemberNavigation.createDirections(
                member,
                shouldAllowToEdit = false,
            ),
        )
    }

    private fun observeState() {
        collectWithLifecycle(viewModel.stateFlow) { data ->
            with(binding) {
                // ClaimDetailsDefaults and EmptyState both show loading. ErrorPreferences does
                // nothing here: the error layout appears only through the ShowErrorState event.
                when (val members = data.members) {
                    is ClaimDetailsDefaults, EmptyState -> showLoadingState()
                    is PreferencesLoaded<*> -> {
                        (data.members as PreferencesLoaded<FamilySettingsMembersByCareStatus>).value.let { families ->
                            onFamilyMembersFetched(families)
                        }
                    }
                    is ErrorPreferences -> {}
                }
            }
        }

        // Each view model event maps to one UI reaction. NavigateToAddMember always takes the
        // add-child path.
        collectWithLifecycle(viewModel.event) { event ->
            when (event) {
                is FamilySettingsOverviewViewModel.Event.ShowErrorState -> showErrorState()
                is FamilySettingsOverviewViewModel.Event.NavigateToAddMember -> navigateToAddChild(event.members)
                is FamilySettingsOverviewViewModel.Event.OnMemberClicked -> onAdditionalFamilyMemberClicked(event.member)
                is FamilySettingsOverviewViewModel.Event.ShowAgeGroupSelectionDialog -> showAgeGroupSelectionDialog(event.showAdultButton)
                is FamilySettingsOverviewViewModel.Event.NavigateToAddAdult -> navigateToAddAdult(event.members)
            }
        }
    }

    private fun onAddFamilyMemberClicked() {
        viewModel.process(FamilySettingsOverviewViewModel.Action.AddNewMemberClicked)
    }

    private fun onAdditionalFamilyMemberClicked(member: FamilySettingsMember) {
        navigateToEditMember(member)
    }

    private fun onFamilyMembersFetched(it: FamilySettingsMembersByCareStatus) {
        // Read again on every loaded emission. It defaults to false when there are no arguments.
        val shouldAddAChild = arguments?.getBoolean("family_add_a_child", false) ?: false
        with(binding) {
            // After the add-child flow has started, later loaded states only show loading, so the
            // list never appears before onResume finishes the activity.
            if (addChildFlowStarted) {
                loadingLayout.root.isVisible = true
                familySettingsErrorView.isVisible = false
                familySettingsListView.isVisible = false
                familySettingsEmptyView.isVisible = false
            } else if (shouldAddAChild) {
                // Merging into a set drops members that compare equal. The list keeps insertion
                // order: digital members first, then members under care.
                val membersIncludeDigitalWithoutCareMembers = it.digital.toMutableSet()
                membersIncludeDigitalWithoutCareMembers.addAll(it.virtualWithCare)
                val allMembers = membersIncludeDigitalWithoutCareMembers.toList()
                navigateToAddChild(allMembers)
                // Set after the navigation call. From then on, both this method and onResume take
                // their add-child branches.
                addChildFlowStarted = true
            } else {
                familySettingsErrorView.isVisible = false
                loadingLayout.root.isVisible = false
                when {
                    // The empty layout appears only when both lists are empty. With, for example,
                    // zero digital members and one under care, the list layout is shown and only
                    // the adult section is hidden.
                    it.digital.isEmpty() && it.virtualWithCare.isEmpty() -> {
                        familySettingsListView.isVisible = false
                        familySettingsEmptyView.isVisible = true
                    }
                    else -> {
                        familySettingsListView.isVisible = true
                        familySettingsEmptyView.isVisible = false
                        setUpViewWithMembers(it)
                    }
                }
            }
        }
    }

    private fun onMemberClicked(member: FamilySettingsMember) {
        navigateToEditMember(member)
    }

    private fun onRefreshClicked() {
        // Loading is shown right away, before the view model handles RefreshView, so the error
        // layout disappears at once.
        showLoadingState()
        viewModel.process(FamilySettingsOverviewViewModel.Action.RefreshView)
    }

    private fun setUpScreen() {
        with(binding) {
            // Tapping the icon expands or collapses the description text within the screen width
            // and updates the arrow. The completion callback is empty.
            ivMinorDescriptionIcon.setOnQuickClickListener {
                tvMinorsDescriptionText.expandOrCollapse(
                    maxWidth = root.context.screenWidth,
                    arrowView = ivMinorDescriptionIcon,
                ) {}
            }
            // The accessibility info comes from the text's expand or collapse description, so
            // screen readers get the toggle's wording, with the icon labelled by the details
            // string.
            ivMinorDescriptionIcon.setAccessibilityInfo(
                tvMinorsDescriptionText.getExpandOrCollapseDescription(),
                contentDescription = getString(R.string.family_settings_overview_details_1),
            )

            ivAdultsDescriptionIcon.setOnQuickClickListener {
                tvAdultsDescriptionText.expandOrCollapse(
                    maxWidth = root.context.screenWidth,
                    arrowView = ivAdultsDescriptionIcon,
                ) {}
            }
            ivAdultsDescriptionIcon.setAccessibilityInfo(
                tvAdultsDescriptionText.getExpandOrCollapseDescription(),
                contentDescription = getString(R.string.family_settings_overview_details_2),
            )

            // The empty-state button and the main add button send the same action. The view model
            // decides which event follows.
            emptyFamilySettingsAddChildButton.setOnQuickClickListener { onAddFamilyMemberClicked() }
            errorFamilySettingsRefresh.setOnQuickClickListener { onRefreshClicked() }
            btnAddFamilyMember.setOnQuickClickListener { onAddFamilyMemberClicked() }
        }
    }

    private fun setUpToolbar() {
        (activity as? FamilySettingsActivity)?.apply {
            setToolbarTitle(getString(R.string.family_settings_overview_title))
        }
    }

    private fun setUpViewWithMembers(members: FamilySettingsMembersByCareStatus) {
        with(binding) {
            // Both lists are cleared first because this runs on every loaded emission; otherwise
            // cards would pile up.
            minorMembersList.removeAllViews()
            additionalMembersList.removeAllViews()

            minorMembersList.orientation = LinearLayout.VERTICAL
            familyUnderCareEmptyState.visibility =
                if (members.virtualWithCare.isEmpty()) View.VISIBLE else View.GONE

            // Sorted by ascending age, with ties keeping their input order. These cards navigate
            // to the edit screen directly.
            val membersWithCare = members.virtualWithCare.sortedBy { member -> member.age }
            membersWithCare.forEach { member ->
                val cardItem = getCardItem(member)
                cardItem.setOnQuickClickListener {
                    onMemberClicked(member)
                }
                minorMembersList.addView(cardItem)
            }

            additionalMembersList.orientation = LinearLayout.VERTICAL
            val digitalMembers = members.digital.sortedBy { it.age }
            when {
                digitalMembers.isNotEmpty() -> {
                    digitalMembers.forEach { member ->
                        val cardItem = getCardItem(member)
                        cardItem.setOnQuickClickListener {
                            // Unlike cards for members under care, digital cards go through the
                            // view model, which may answer with an OnMemberClicked event.
                            viewModel.handleMemberClicked(member)
                        }
                        additionalMembersList.addView(cardItem)
                    }
                    // The adults sub-header and its info icon are shown only when at least one
                    // digital member exists.
                    subHeader2.isVisible = true
                    ivAdultsDescriptionIcon.isVisible = true
                }
                else -> {
                    subHeader2.isVisible = false
                    ivAdultsDescriptionIcon.isVisible = false
                }
            }
        }
    }

    /**
     * Shown on the activity's fragment manager under the dialog class's simple name. This fragment
     * is the listener, so the choice comes back through onAddAdultDependent or
     * onAddMinorDependent.
     */
    private fun showAgeGroupSelectionDialog(showAdultButton: Boolean = true) {
        AgeGroupSelectionBottomSheetFragment.newInstance(
            listener = this,
            showAdultButton = showAdultButton,
        ).show(
            requireActivity().supportFragmentManager,
            AgeGroupSelectionBottomSheetFragment::class.simpleName,
        )
    }

    /**
     * Exactly one of the four layouts ends up visible: the error layout.
     */
    private fun showErrorState() {
        with(binding) {
            familySettingsEmptyView.isVisible = false
            familySettingsListView.isVisible = false
            familySettingsErrorView.isVisible = true
            loadingLayout.root.isVisible = false
        }
    }

    /**
     * Exactly one of the four layouts ends up visible: the loading layout.
     */
    private fun showLoadingState() {
        with(binding) {
            familySettingsErrorView.isVisible = false
            familySettingsListView.isVisible = false
            familySettingsEmptyView.isVisible = false
            loadingLayout.root.isVisible = true
        }
    }

    /**
     * The getter builds a new PageAttributes on each access.
     */
    override val pageAttributes: PageAttributes get() = PageAttributes(
        pageName = "Family Settings Overview",
        journey = EssentialJourney.MANAGE_CARE,
        team = listOf(IHTeam.GROWTH),
    )

    /**
     * Dialog choices are not handled here but sent to the view model, which answers with a
     * navigation event.
     */
    override fun onAddAdultDependent() {
        viewModel.process(FamilySettingsOverviewViewModel.Action.OnAddAdultDependent)
    }

    override fun onAddMinorDependent() {
        viewModel.process(FamilySettingsOverviewViewModel.Action.OnAddMinorDependent)
    }
}

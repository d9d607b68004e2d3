/*
 * Builds the Me tab from several sources. The logged-in profile in AppLevelData gives the name and
 * initial, and MeViewModel supplies the insurance forms, the invite message and the migration
 * state. CoreSPHelper decides whether the developer rows appear. Profile and coverage taps go to
 * the host through Listener, while the other rows start their own activities. Each observer is
 * tied to the view lifecycle, and the view model is asked for forms and migration status only
 * after their observers are registered.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.tabs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.ralbevio.feature.messaging.presentation.main.MessagingActivity
import com.ralbevio.grandrounds.presentation.developerMenu.DeveloperMenuActivity
import com.ralbevio.grandrounds.presentation.nativeHome.family.FamilySettingsActivity
import com.ralbevio.core.feature.navigation.presentation.AppNavProxyActivity
import destinations.DeepLinkRouter
import preferences.CoreSPHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.MemberInfoQuery
import com.ralbevio.grandrounds.care.domain.model.Interaction
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.model.Section
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.databinding.FragmentMeBinding
import com.ralbevio.grandrounds.extensions.getProfile
import com.ralbevio.grandrounds.extensions.hiltViewModels
import com.ralbevio.grandrounds.helpers.AccountMigrationHelper
import com.ralbevio.grandrounds.helpers.UnifiedAppHelper
import analytics.Ampli
import bindings.BindingDelegate
import bindings.BindingFragment
import config.AppConfig
import featureflags.FeatureFlagClient
import javax.inject.Inject
import performance.PageAttributesProvider
import phone.callPhoneNumber
import views.setClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Me tab: the member's name, their profile and coverage, family and notification settings, their
 * insurance forms, contacting the care team and inviting someone to the app. The host opens the
 * profile and coverage screens ([Listener]).
 */
@AndroidEntryPoint(DashboardBaseFragment::class)
class MeFragment :
    Hilt_MeFragment(),
    BindingFragment<FragmentMeBinding> by BindingDelegate(),
    PageAttributesProvider {

    interface Listener {
        fun goToProfile()
        fun goToInsuranceCardScreen(source: String)
    }

    companion object {
        private const val ME_TAB = "Me Tab"

        /** The Me tab's rows. */
        enum class MeItemId { PROFILE, COVERAGE, CALL_CARE_TEAM, SEND_INVITE }

        fun newInstance() = MeFragment()
    }

    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var appHelper: UnifiedAppHelper

    @Inject
    lateinit var appLevelData: AppLevelData

    @Inject
    lateinit var ampli: Ampli

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var ffClient: FeatureFlagClient

    private val viewModel: MeViewModel by hiltViewModels()

    private var listener: Listener? = null

    override val pageAttributes = PageAttributes("Me", EssentialJourney.MANAGE_CARE, IHTeam.GROWTH)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a Listener leaves this null, so the profile and coverage taps then do
        // nothing.
        listener = context as? Listener
    }

    override fun onDetach() {
        // Cleared before the superclass detach, so no later tap reaches the detached host.
        listener = null
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        initBinding(this) { FragmentMeBinding.inflate(inflater, container, false) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.meToolbar.tvToolbarTitle.text = getString(com.solrador.android.patient.R.string.me)
        binding.meToolbar.ivBackBtn.visibility = View.GONE
        // Shows the profile cached when the view is created; reloadScreen repaints the name when
        // it is given another profile.
        showMember(appLevelData.loggedInUser.getProfile())
        binding.meContainer.setClickListener { listener?.goToProfile() }
        binding.coverageContainer.setClickListener { listener?.goToInsuranceCardScreen(ME_TAB) }
        binding.familySettingsLabel.setText(com.solrador.android.patient.R.string.family_settings_overview_title)
        binding.familySettingsContainer.setClickListener { startActivity(FamilySettingsActivity.getIntent(requireContext())) }
        binding.notificationsLabel.setText(com.solrador.android.patient.R.string.notification_settings)
        binding.notificationsContainer.setClickListener {
            // Notification settings open through AppNavProxyActivity with the DeepLinkRouter route
            // built from a null argument.
            startActivity(AppNavProxyActivity.getIntent(requireContext(), DeepLinkRouter.notificationSettings(null)))
        }
        // Each list that arrives rebuilds the insurance section from scratch.
        viewModel.insuranceFormsStatus.observe(viewLifecycleOwner, ::showInsuranceForms)
        viewModel.getMemberInsuranceForm()
        binding.contactUsSection.setClickListener {
            viewModel.logCallCustomerSupportAmplitudeEvent()
            requireContext().callPhoneNumber(viewModel.helpNumber)
        }
        binding.sendInviteLayout.sendInviteAction.setClickListener {
            // The invite uses the name shown on screen, read back from the text view rather than
            // from the profile.
            viewModel.sendInvite(requireContext(), binding.tvMemberName.text.toString())
        }
        viewModel.showSendInviteSheet.observe(viewLifecycleOwner) { message ->
            val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message)
            startActivity(Intent.createChooser(share, null))
        }
        viewModel.migrationStatus.observe(viewLifecycleOwner) { state ->
            binding.migrationBanner.visibility =
                if (state == AccountMigrationHelper.MigrationUiState.Hidden) View.GONE else View.VISIBLE
        }
        viewModel.checkMigrationStatus()
        showDeveloperMenus()
    }

    // the layout's developer section, shown in the test (UAT) environment only:
    // the developer menu and the messaging developer menu
    @Inject
    lateinit var coreSpHelper: CoreSPHelper

    private fun showDeveloperMenus() {
        // Outside UAT mode the section is hidden and the early return skips building its rows.
        binding.developerMenu.isVisible = coreSpHelper.isUATModeEnabled()
        if (!binding.developerMenu.isVisible) return
        binding.developerMenu.binding.headerTitle.setText(com.solrador.android.patient.R.string.developer_section)
        binding.developerMenu.binding.llCardContainer.removeAllViews()
        // Each label is paired with a lambda, so its intent is built only when the row is tapped.
        listOf(
            com.solrador.android.patient.R.string.developer_menu to { DeveloperMenuActivity.makeIntent(requireContext()) },
            com.solrador.android.patient.R.string.messaging_developer_menu to { MessagingActivity.getDeveloperMenuIntent(requireContext()) },
        ).forEach { (label, intent) ->
            val row = TextView(requireContext()).apply { setText(label) }
            row.setClickListener { startActivity(intent()) }
            binding.developerMenu.binding.llCardContainer.addView(row)
        }
    }

    /** The insurance section: each section's title, then its forms' titles. */
    private fun showInsuranceForms(sections: List<Section>) {
        val rows = binding.insuranceSection.binding.llCardContainer
        rows.removeAllViews()
        sections.forEach { section ->
            (listOf(section.title) + section.forms.map { it.title }).forEach { rows.addView(TextView(requireContext()).apply { text = it }) }
        }
    }

    private fun showMember(profile: MemberInfoQuery.Me?) {
        // A missing profile, member or first name gives an empty name and an empty initial, since
        // take(1) of an empty string is empty.
        val name = profile?.member?.firstName.orEmpty()
        binding.tvMemberName.text = name
        binding.tvMemberNameInitials.text = name.take(1).uppercase()
    }

    override fun reloadScreen(userProfile: MemberInfoQuery.Me?, interactionList: List<Interaction>?) = showMember(userProfile)

    override fun stopSwipeRefreshing() = Unit

    override fun scrollToTop() {
        binding.nsvContainer.smoothScrollTo(0, 0)
    }

    /**
     * The scroll container's current vertical offset, which is 0 at the top.
     */
    override fun scrollY(): Int = binding.nsvContainer.scrollY
}

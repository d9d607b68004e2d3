/*
 * Shows a bottom sheet for one care team participant, with avatar, name, role, a description for
 * that role and a list of action tiles. The participant and a source name come from the fragment
 * arguments, which the companion factory sets, or else from saved instance state. Once
 * onViewCreated has a participant, it fills the views, registers an observer on
 * CareTeamViewModel.viewState and asks the view model for actions. Loading states toggle a
 * progress bar, and action lists go to the adapter. Tile clicks open an out-of-office sheet, start
 * messaging or place a call, and the last two also log analytics.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsTracker
import bindings.BindingDelegate
import bindings.BindingFragment
import calls.call
import com.solrador.android.patient.R
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.data.careteam.domain.model.CareTeamParticipant
import com.ralbevio.data.shared.ParticipantRole
import com.ralbevio.grandrounds.analytics.amplitude.dedicatedTeam.ClickStartCallWithCareTeamAmplitude
import com.ralbevio.grandrounds.analytics.amplitude.dedicatedTeam.ClickStartChatWithCareTeamAmplitude
import com.ralbevio.grandrounds.analytics.amplitude.dedicatedTeam.ViewDedicatedTeamPopupProfileAmplitude
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.repositories.CareTeamRepo
import com.ralbevio.grandrounds.databinding.ViewCareTeamBottomSheetBinding
import com.ralbevio.grandrounds.extensions.applyGlideImageWithDefault
import com.ralbevio.grandrounds.helpers.CareTeamHelper
import com.ralbevio.grandrounds.presentation.base.BaseActivity
import com.ralbevio.grandrounds.presentation.dcc.DCCOutOfOfficeBottomSheetDialog
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.Action
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.CareTeamVMState
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.CareTeamViewModel
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.adapters.CareTeamActionTilesAdapter
import dagger.hilt.android.AndroidEntryPoint
import decorations.addDividerDecoration
import javax.inject.Inject
import performance.startInitialLoadSpan
import performance.PageAttributesProvider
import performance.TraceSpan
import com.ralbevio.grandrounds.extensions.hiltViewModels
import visibility.toVisibility

/**
 * Hilt generates the Hilt_ base class, which extends the non-draggable bottom sheet fragment named
 * here. Binding access is delegated to BindingDelegate and is set up in onCreateView.
 */
@AndroidEntryPoint(com.ralbevio.core.foundation.bottomsheet.BaseNonDraggableBottomSheetDialogFragment::class)
class CareTeamBottomSheetDialog :
    Hilt_CareTeamBottomSheetDialog(),
    BindingFragment<ViewCareTeamBottomSheetBinding> by BindingDelegate(),
    PageAttributesProvider {

    @Inject
    lateinit var careTeamHelper: CareTeamHelper

    @Inject
    lateinit var careTeamRepo: CareTeamRepo

    @Inject
    lateinit var appLevelData: AppLevelData

    private val viewModel: CareTeamViewModel by hiltViewModels()

    /**
     * onCreate always assigns this, falling back to an empty string, so it is set before any view
     * code reads it.
     */
    lateinit var sourceName: String
    private var careTeamMember: CareTeamParticipant? = null
    /**
     * Becomes true only for a care coordinator in setupCareTeamMemberInfo, and is sent as isDcc
     * with the chat and call click events.
     */
    private var isDedicatedTeamMember = false
    /**
     * Starts when the fragment is constructed and is finished at the end of onViewCreated, so it
     * measures the time up to view setup.
     */
    private val initialLoadSpan: TraceSpan = startInitialLoadSpan(this)

    /**
     * Built on first access, which happens in setupCareTeamMemberInfo after a non-null participant
     * has been passed in. It starts with no tiles until an Actions state arrives.
     */
    private val adapter by lazy {
        CareTeamActionTilesAdapter(
            careTeamParticipant = careTeamMember!!,
            actions = emptyList(),
            onActionTileClick = ::onActionTileClicked,
        )
    }

    override fun getTheme(): Int = R.style.RoundedBottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only saved state is read here, so a fresh instance gets an empty source name and a null
        // member until onViewCreated reads the arguments.
        sourceName = savedInstanceState?.getString(SOURCE_NAME, "") ?: ""
        careTeamMember =
            savedInstanceState?.let {
                BundleCompat.getParcelable(it, CARE_TEAM_MEMBER, CareTeamParticipant::class.java)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        initBinding(this, ViewCareTeamBottomSheetBinding.inflate(inflater, container, false), null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getString with a default returns "" rather than null when the key is missing, so
        // saved state is used only when there is no arguments bundle at all.
        sourceName = arguments?.getString(SOURCE_NAME, "") ?: savedInstanceState?.getString(SOURCE_NAME, "") ?: ""
        careTeamMember = arguments?.let {
            BundleCompat.getParcelable(it, CARE_TEAM_MEMBER, CareTeamParticipant::class.java)
        } ?: savedInstanceState?.let {
            BundleCompat.getParcelable(it, CARE_TEAM_MEMBER, CareTeamParticipant::class.java)
        }
        // When no participant is found, the views keep their layout defaults, no observer is
        // registered and no actions are requested.
        careTeamMember?.let { initBinding ->
            setupCareTeamMemberInfo(initBinding)
        }
        // Ends the initial page load trace once the view is set up.
        initialLoadSpan.finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(SOURCE_NAME, sourceName)
        // Both values are saved under the same keys the arguments use, so either bundle can
        // restore them.
        outState.putParcelable(CARE_TEAM_MEMBER, careTeamMember)
    }

    /**
     * Any role other than the three matched here, including unknown ones, gets the psychiatrist
     * header.
     */
    private fun bottomDescriptionText(role: ParticipantRole): String =
        when (role) {
            ParticipantRole.CARE_COORDINATOR -> getString(R.string.care_cooridinator_header)
            ParticipantRole.THERAPIST -> getString(R.string.therapist_header)
            ParticipantRole.PRIMARY_CARE -> getString(R.string.primary_doctor_header)
            else -> getString(R.string.psychiatrist_header)
        }

    private fun setupCareTeamMemberInfo(careTeamMember: CareTeamParticipant) {
        val role = careTeamMember.role
        val profileDetails = careTeamMember.profileDetails
        // A care coordinator gets a light blue inner circle. The branch below also shows skill
        // chips, hides the profile button and marks the member as dedicated.
        if (role == ParticipantRole.CARE_COORDINATOR) {
            context?.let {
                binding.careMemberAvatar.setInnerCircleColor(ContextCompat.getColor(it, R.color.lightBlue))
            }
        }
        binding.careMemberAvatar.applyGlideImageWithDefault(
            profileDetails.imageUrl,
            com.ralbevio.grandrounds.R.drawable.ic_doctor_circle,
        )
        binding.bottomDescriptionText.text = bottomDescriptionText(role)
        binding.careMemberName.text = profileDetails.displayName
        binding.careMemberRole.text = getString(R.string.your_x, role.displayText)
        if (role.equals(ParticipantRole.CARE_COORDINATOR)) {
            val skills = requireContext().resources.getStringArray(R.array.care_coordinator_skills).toMutableList()
            binding.customChipsView.addToList(skills as ArrayList<String>)
            binding.customChipsView.visibility = View.VISIBLE
            binding.btnViewProfile.visibility = View.GONE
            isDedicatedTeamMember = true
        }
        binding.actionTileRecyclerView.addDividerDecoration(
            com.ralbevio.grandrounds.R.drawable.recycler_view_divider,
        )
        binding.actionTileRecyclerView.adapter = adapter
        binding.actionTileRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The observer is registered before the request, so results sent through viewState reach
        // observeViewState.
        initObservers()
        viewModel.getActions(careTeamMember)
        // This is logged each time the member info is set up, so it fires again after the view is
        // recreated.
        AnalyticsTracker.logEvent(ViewDedicatedTeamPopupProfileAmplitude(role.displayText), true)
    }

    private fun initObservers() {
        // The fragment itself is used as the lifecycle owner here, not its view lifecycle owner.
        viewModel.viewState.observe(this, Observer(::observeViewState))
    }

    private fun observeViewState(state: CareTeamVMState) {
        when (state) {
            is CareTeamVMState.LaunchIntent -> {
                // The loader is hidden before the activity starts, so it is not left spinning when
                // the user returns.
                toggleLoader(isLoading = false)
                startActivity(state.intent)
            }

            is CareTeamVMState.Loading -> toggleLoader(state.isLoading)
            is CareTeamVMState.Actions -> {
                adapter.updateActions(state.actions)
                toggleLoader(isLoading = false)
            }
        }
    }

    private fun toggleLoader(isLoading: Boolean) {
        binding.pbLoader.visibility = isLoading.toVisibility()
    }

    private fun onActionTileClicked(action: Action) {
        when (action) {
            is Action.NotAvailableDCC -> {
                // If the host is not a FragmentActivity, or there is no member, no dialog is
                // shown (the fragment's context is Hilt's wrapper, not the activity).
                val activity = (activity as? FragmentActivity)
                activity?.supportFragmentManager?.let { fragmentManager ->
                    careTeamMember?.let { careTeamMember ->
                        DCCOutOfOfficeBottomSheetDialog.show(fragmentManager, careTeamMember)
                    }
                }
            }

            is Action.Message -> {
                AnalyticsTracker.logEvent(
                    ClickStartChatWithCareTeamAmplitude(
                        careTeamMember?.role?.displayText ?: "",
                        sourceName = sourceName,
                        isDcc = isDedicatedTeamMember,
                    ),
                    true,
                )
                launchMessaging(action.conversationId)
            }

            is Action.Call -> {
                // The call is placed before its analytics event is logged. For messages, the event
                // is logged before messaging is launched.
                requireContext().call(action.phone)
                AnalyticsTracker.logEvent(
                    ClickStartCallWithCareTeamAmplitude(
                        careTeamMember?.role?.displayText ?: "",
                        sourceName = sourceName,
                        isDcc = isDedicatedTeamMember,
                    ),
                    true,
                )
            }
        }
    }

    /**
     * Messaging falls back in order. A known conversation id opens that conversation. With no id,
     * the helper's dedicated conversation intent is tried. If that is null too, a BaseActivity
     * host is sent home with tab 2 open. Because startActivity returns Unit, a non-null id stops
     * the chain at its first step.
     */
    private fun launchMessaging(conversationId: String?) {
        conversationId?.let { id ->
            startActivity(careTeamHelper.getCareTeamConversationIntent(requireContext(), id))
        }
            ?: careTeamHelper
                .getDedicatedConversationIntent(requireContext())
                ?.let {
                    startActivity(it)
                }
            ?: (requireActivity() as? BaseActivity)?.takeToHome(sourceName = "CareTeamBottomSheetDialog", tabToOpen = 2)
    }

    companion object {
        /**
         * These keys are shared by the fragment arguments and the saved instance state.
         */
        const val CARE_TEAM_MEMBER = "care_team_member"
        const val SOURCE_NAME = "source_name"

        @Deprecated(
            "Create a [CareTeamBottomSheetComposable] instead, passing the value to the care team member and source name to the composable. " +
                    "There's no need to migrate this usage, just create a new one and start using the composable.",
        )
        /**
         * Puts both values into the arguments, which onViewCreated reads before falling back to
         * saved state.
         */
        fun newInstance(careTeamMember: CareTeamParticipant, sourceName: String) =
            CareTeamBottomSheetDialog().apply {
                arguments =
                    bundleOf(
                        CARE_TEAM_MEMBER to careTeamMember,
                        SOURCE_NAME to sourceName,
                    )
            }
    }

    /**
     * A new PageAttributes object with the same page name, journey and team is built on each read.
     */
    override val pageAttributes: PageAttributes get() =
        PageAttributes(
            "Care Team",
            EssentialJourney.MESSAGING,
            IHTeam.MESSAGING_EXPERIENCE,
        )

}

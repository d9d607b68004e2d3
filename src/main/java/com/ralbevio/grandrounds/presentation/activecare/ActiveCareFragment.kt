/*
 * Shows the member's care cases as an active list, a collapsible list of completed cases and a
 * claims section, with an empty "have questions" state when there is nothing to show.
 * onViewCreated shows the loader, starts the feature-flag watcher in observe, loads cases through
 * GetActiveCasesUseCase off the main thread and hands them to setupView. setupView rebuilds the
 * lists and hides the loader, and reloadScreen reruns it with interactions supplied by the host.
 * The host activity must implement Listener, which onAttach enforces, and it receives navigation,
 * message, up and reload actions. The message button is shown only when the flag,
 * newMessageAbility and the chat connection all allow it.
 */
package com.ralbevio.grandrounds.presentation.activecare

import analytics.AnalyticsTracker
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import bindings.BindingDelegate
import bindings.BindingFragment
import chat.ChatClientConnectionStateManager
import clicks.throttleClicks
import com.solrador.android.patient.R
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.grandrounds.MemberInfoQuery
import com.ralbevio.grandrounds.care.domain.model.ClaimsServiceDelivery
import com.ralbevio.grandrounds.care.domain.model.Interaction
import com.ralbevio.grandrounds.care.domain.useCase.GetActiveCasesUseCase
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.databinding.FragmentActiveCareBinding
import com.ralbevio.grandrounds.extensions.dip
import com.ralbevio.grandrounds.extensions.setMargin
import com.ralbevio.grandrounds.helpers.Utils
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.ClaimsSupportCaseLandingActivity
import com.ralbevio.grandrounds.views.ActiveCareListItem
import com.ralbevio.grandrounds.views.CaseCard
import dates.daysAgo
import dates.formatLastUpdate
import expandable.ExpansionUpdateListener
import featureflags.FeatureFlagClient
import fragments.isAlive
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import shared.dialPhoneNumber
import performance.PageAttributesProvider
import ui.makeVisible
import com.ralbevio.grandrounds.R as GrandRoundsR

@AndroidEntryPoint(com.ralbevio.grandrounds.presentation.nativeHome.tabs.DashboardBaseFragment::class)
class ActiveCareFragment :
    Hilt_ActiveCareFragment(),
    BindingFragment<FragmentActiveCareBinding> by BindingDelegate(),
    PageAttributesProvider {

    @Inject lateinit var spHelper: SPHelper

    @Inject lateinit var remoteRepo: RemoteRepo

    @Inject lateinit var appLevelData: AppLevelData

    @Inject lateinit var getActiveCasesUseCase: GetActiveCasesUseCase

    @Inject lateinit var ffClient: FeatureFlagClient

    @Inject lateinit var chatClientConnectionStateManager: ChatClientConnectionStateManager

    /**
     * Read once, on first access, and cached for the fragment's lifetime; later flag changes do
     * not update this value.
     */
    private val messagesEnabled: Boolean by lazy {
        ffClient.getBooleanValue("member-chat-android")
    }

    /**
     * Stays false until observe has waited for flag initialization, so any visibility check made
     * earlier hides or disables the message button.
     */
    private var newMessageAbility: Boolean = false

    override fun getTagText(): String = "ActiveCare"

    private var listener: Listener? = null

    override val pageAttributes: PageAttributes
        get() = PageAttributes("Active Care", EssentialJourney.MANAGE_CARE, emptyList())

    /**
     * Number of active cases from the most recent setupView; it is 0 before the first load or when
     * cases are null, and it feeds the page-view event in onHiddenChanged.
     */
    private var activeCaseCount: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentActiveCareBinding.inflate(inflater, container, false)
        // Registers the inflated binding with the delegate so the binding property used everywhere
        // else resolves to it.
        return initBinding(this, binding, null)
    }

    /**
     * Called when this fragment is attached to an activity.
     *
     * @param context Activity to which the fragment is attached
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement Listener fails fast here with an IllegalStateException,
        // which lets later code call listener with !! while attached.
        listener =
            context as? Listener
                ?: throw IllegalStateException(
                    "activity containing this fragment must implement BrowserFragment.Listener",
                )
    }

    /**
     * Called when this fragment is detached from an activity.
     */
    override fun onDetach() {
        super.onDetach()
        // Cleared so callbacks after detach become no-ops through the safe calls; the listener!!
        // calls in setupView would throw at that point.
        listener = null
    }

    /**
     * Called when this fragment is hidden from the view.
     *
     * @param hidden: Indicates whether the fragment is hidden from the view.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the transition to visible matters: it records a page view with source "Tabbar" and
        // refreshes the message button state.
        if (!hidden) {
            trackPageView(activeCaseCount, "Tabbar")
            val btnMsg: AppCompatTextView? = view?.findViewById(GrandRoundsR.id.btn_msg)
            if (messagesEnabled && newMessageAbility && isConnectedToChatClient) {
                btnMsg?.visibility = View.VISIBLE
                btnMsg?.isEnabled = true
            } else {
                // The failing branch only disables the button and leaves its current visibility
                // untouched, unlike observe and showEmptyState, which set it to GONE.
                btnMsg?.isEnabled = false
            }
        }
    }

    /**
     * Called immediately after onCreateView(LayoutInflater, ViewGroup, Bundle) has returned, but
     * before any saved state has been restored in to the view.
     *
     * @param view:ViewThe returned view of onCreateView(LayoutInflater, ViewGroup, Bundle).
     * @param savedInstanceState:BundleIf non-null, this fragment is being reconstructed from a
     *     previous saved state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.customLoader.root.setBackgroundColor(Color.WHITE)
        binding.customLoader.root.elevation = requireContext().dip(LOADER_ELEVATION_DP).toFloat()

        // Inside ActiveCareActivity pull-to-refresh is turned off; in any other host a pull asks
        // the host to reload, and stopSwipeRefreshing later ends the spinner.
        if(listener is ActiveCareActivity){
            binding.activitySrl.isEnabled = false

        }else {
            binding.activitySrl.setColorSchemeResources(R.color.primaryAction)
            binding.activitySrl.setOnRefreshListener {
                listener?.reloadCurrentPage()
            }
        }
        showLoader(true)
        binding.activeCareToolbar.tvToolbarTitle.text = getString(R.string.cases)
        binding.activeCareToolbar.ivBackBtn.visibility = View.VISIBLE
        observe()
        // The use case runs on the IO dispatcher and setupView is switched back to Main because it
        // touches views.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val cases = getActiveCasesUseCase.invoke()
                withContext(Dispatchers.Main) {
                    setupView(cases)
                }
            }
        }
    }

    /**
     * reloadScreen: rebuilds the case lists from the given interactions while the fragment is alive
     *
     */
    override fun reloadScreen(
        userProfile: MemberInfoQuery.Me?,
        interactionList: List<Interaction>?,
    ) {
        // Skips the rebuild when the fragment is no longer alive, and a null interaction list
        // leaves the current views as they are.
        if (!isAlive()){
            return
        }
        interactionList?.let {
            setupView(it)
        }
    }

    override fun scrollToTop() {
        binding.nestedScrollView.smoothScrollTo(0, 0)
    }

    override fun scrollY(): Int = binding.nestedScrollView.scrollY

    override fun stopSwipeRefreshing() {
        binding.activitySrl.isRefreshing = false
    }

    /**
     * observe: Follows feature flag updates and shows or hides the message button when the
     * message ability changes
     *
     */
    private fun observe(): Job =
        lifecycleScope.launch {
            // Waits until the flag client has finished initializing, so the value read next
            // reflects the loaded flags rather than a default.
            ffClient.awaitInitialization()
            ffClient.getBooleanValue("member-chat-android").let { enabled ->
                newMessageAbility = enabled
                val btnMsg: AppCompatTextView? = view?.findViewById(GrandRoundsR.id.btn_msg)
                // The button is visible only when both flag readings are true and the chat client
                // reports a connection right now; the connection is read once and not observed.
                if (newMessageAbility && messagesEnabled && isConnectedToChatClient) {
                    btnMsg?.visibility = View.VISIBLE
                } else {
                    btnMsg?.visibility = View.GONE
                }
            }
        }

    companion object {
        fun newInstance() = ActiveCareFragment()
        /**
         * Days since a completed case's last update at which it moves to the inactive list.
         */
        private const val INACTIVE_CASE_DAYS_THRESHOLD = 30
        private const val ARROW_ROTATION_DEGREES = 180
        private const val LOADER_ELEVATION_DP = 5
        private const val CASE_CARD_TOP_MARGIN_DP = 8
        private const val BOTTOM_MARGIN_DP = 25
    }

    /**
     * setupView: Builds the active, inactive and claims case lists
     */
    private fun setupView(
        cases: List<Interaction>?,
        claimsServiceList: List<ClaimsServiceDelivery>? = null,
    ) {
        // A null list skips all list building and goes to the run block below, which zeroes the
        // count and shows the empty state.
        cases?.let { cases ->

            val sortedCases = cases.sortedByDescending { it.updatedAt }

            val activeCases = mutableListOf<Interaction>()
            val inactiveCases = mutableListOf<Interaction>()
            // A case goes to the inactive list only when it is complete and was last updated 30 or
            // more days ago. For example, a case completed 45 days ago is inactive, one completed
            // 10 days ago is active, and an incomplete case is always active. A null `complete` or
            // `updatedAt` throws here. Both lists keep the descending order from
            // the newest `updatedAt` first.
            sortedCases.forEach { case ->
                if (case.complete!! &&
                    Utils.fromDateFormat(
                        case.updatedAt!!,
                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                    )
                        .daysAgo() >= INACTIVE_CASE_DAYS_THRESHOLD
                ) {
                    inactiveCases.add(case)
                } else {
                    activeCases.add(case)
                }
            }

            // Kept for trackPageView so a later unhide reports how many active cases are currently
            // listed.
            activeCaseCount = activeCases.size

            // True only when the runtime class's simple name is exactly "ActivityFragment"; the
            // value is passed to every list item.
            val isActivityFragment =
                this.javaClass.asSubclass(this.javaClass).simpleName.equals("ActivityFragment")

            // Clearing first lets repeated calls, for example from reloadScreen, rebuild the list
            // instead of appending duplicates.
            binding.activeItems.removeAllViews()
            // Each item is given the host's gotoWebWithEndPoint as a bound reference, so the
            // listener must be attached while the list is built.
            activeCases.forEachIndexed { index, activeCase ->
                val view =
                    ActiveCareListItem(
                        requireContext(),
                        activeCase,
                        listener!!::gotoWebWithEndPoint,
                        isActivityFragment,
                        hasTelemedicineService(),
                    )
                binding.activeItems.addView(view)
                // The first row drops its top divider so the list does not begin with a separator
                // line.
                if (index == 0) view.hideTopDivider()
            }

            binding.inactiveItems.removeAllViews()
            inactiveCases.forEachIndexed { index, case ->
                val view =
                    ActiveCareListItem(
                        requireContext(),
                        case,
                        listener!!::gotoWebWithEndPoint,
                        isActivityFragment,
                        hasTelemedicineService(),
                    )
                binding.inactiveItems.addView(view)

                if (index == 0) view.hideTopDivider()
            }

            /**
             * No cases past 30 days: hide the inactive section and pin the card to the bottom
             */
            if (inactiveCases.isEmpty()) {
                binding.inactiveHeader.visibility = View.GONE
                binding.expandableView.visibility = View.GONE
                // Constraining the card's bottom to the parent fills the space the hidden inactive
                // section would use, and the margin is BOTTOM_MARGIN_DP converted to pixels by
                // dip.
                val cardLayoutParams: ConstraintLayout.LayoutParams =
                    binding.cardView.layoutParams as ConstraintLayout.LayoutParams
                cardLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                binding.cardView.layoutParams = cardLayoutParams
                binding.cardView.setMargin(null, null, requireContext().dip(BOTTOM_MARGIN_DP), null)
            } else {
                binding.inactiveHeader.visibility = View.VISIBLE
                binding.expandableView.visibility = View.VISIBLE
            }

            /**
             * Handling Empty Case View
             */
            if (activeCases.isEmpty()) {
                // If every case is completed, this shows the no-active-care view while the
                // inactive section stays visible, so both can appear together.
                binding.stubNoActiveCare.root.visibility = View.VISIBLE
                binding.activeItems.visibility = View.GONE
            } else {
                showNoActiveCareView(false)
                binding.activeItems.visibility = View.VISIBLE
            }

            // The empty state is used only when there are no cases at all and no claims. Both
            // calls to setupView here leave the claims list at its default null, so in that case
            // claimsLL is hidden and no claim cards are added.
            if (cases.isEmpty() && claimsServiceList.isNullOrEmpty()) {
                showEmptyState()
            } else {
                binding.claimsLL.visibility = if (claimsServiceList.isNullOrEmpty()) View.GONE else View.VISIBLE
                claimsServiceList?.forEachIndexed { index, it ->
                    val claimsListItem = CaseCard(requireContext())
                    claimsListItem.setupView(
                        getString(R.string.case_msg_title_claims_support),
                        formatLastUpdate(it.lastUpdate),
                        GrandRoundsR.drawable.ic_document_financial_circle,
                        {
                            // The claims landing screen opens with an empty string as its second
                            // argument and the claim's serviceDeliveryId.
                            startActivity(
                                ClaimsSupportCaseLandingActivity.getIntent(
                                    requireContext(),
                                    "",
                                    it.serviceDeliveryId,
                                ),
                            )
                        },
                    )
                    val itemLayoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                        )
                    // Every card after the first gets an 8 dp top margin, so three cards have 0, 8
                    // and 8 dp spacing above them.
                    if (index != 0) {
                        itemLayoutParams.topMargin = requireContext().dip(CASE_CARD_TOP_MARGIN_DP)
                    }
                    claimsListItem.layoutParams = itemLayoutParams
                    binding.claimsLL.addView(claimsListItem)
                }
                showHaveQuestionsView(false)
            }
            // Listeners are set again on every setupView call, replacing the earlier ones; the
            // header click reports the inactive count captured during this call.
            binding.activeCareToolbar.ivBackBtn.setOnClickListener {
                listener?.onUpButtonClick()
            }
            binding.inactiveHeader.setOnClickListener {
                binding.expandableView.toggle()
                val properties =
                    JSONObject().apply {
                        put("Completed Case Count", inactiveCases.size)
                    }
                AnalyticsTracker.track("View Completed Case List", properties)
            }
        } ?: run {
            activeCaseCount = 0
            showEmptyState()
        }

        // This runs for both a list and null input, so the arrow and scroll behaviour is attached
        // even in the empty state.
        binding.expandableView.setOnExpansionUpdateListener(
            object : ExpansionUpdateListener {
                override fun onExpansionUpdate(
                    expansionFraction: Float,
                    state: Int,
                ) {
                    // Rotation follows the expansion fraction: 0 leaves the arrow flat, 0.5 turns
                    // it 90 degrees and full expansion turns it 180.
                    binding.downArrow.rotationX = expansionFraction * ARROW_ROTATION_DEGREES

                    // With no inactive rows nothing is scrolled; otherwise states 2 and 3 push the
                    // scroll view to the bottom so the expanding list comes into view.
                    if (binding.inactiveItems.childCount == 0) {
                        return
                    }
                    when (state) {
                        2,
                        3,
                        -> {
                            binding.nestedScrollView.fullScroll(View.FOCUS_DOWN)
                        }
                    }
                }
            },
        )

        // Hiding the loader last means it covers the screen until every section has been rebuilt,
        // which pairs with showLoader(true) in onViewCreated.
        showLoader(false)
    }

    /**
     * showEmptyState: shows the have-questions view and hides the active and inactive case views
     *
     */
    private fun showEmptyState() {
        binding.stubHaveQuestions.root.visibility = View.VISIBLE

        // Wires the buttons inside the have-questions stub, using the same three conditions as
        // onHiddenChanged to decide whether messaging is offered.
        binding.stubHaveQuestions.root.apply {
            val btnMsg = findViewById<AppCompatTextView>(GrandRoundsR.id.btn_msg)
            if (messagesEnabled && newMessageAbility && isConnectedToChatClient) {
                btnMsg.visibility = View.VISIBLE
            } else {
                btnMsg.visibility = View.GONE
            }
            btnMsg.throttleClicks {
                listener?.onMessageButtonClick()
            }
            val supportHoursAndDaysDisplayString =
                Utils.getSupportHoursAndDaysDisplayString(
                    appLevelData,
                    requireContext(),
                )

            // With support hours available the text is the full emergency message formatted with
            // them; without them it is the after-hours message.
            if (supportHoursAndDaysDisplayString != null) {
                this.findViewById<TextView>(
                    GrandRoundsR.id.tv_care_team_hours,
                ).text =
                    getString(
                        R.string.emergency_message_full,
                        supportHoursAndDaysDisplayString,
                    )
            } else {
                this.findViewById<TextView>(
                    GrandRoundsR.id.tv_care_team_hours,
                ).text =
                    getString(R.string.emergency_message_after_hour)
            }
            val btnCall = this.findViewById<View>(GrandRoundsR.id.btn_call)
            btnCall.throttleClicks {
                // Dials the help number from appLevelData; if the fragment has no context at click
                // time, the click does nothing.
                this@ActiveCareFragment.context?.dialPhoneNumber(Utils.getHelpNumber(appLevelData))
            }
        }
        // This runs after the stub wiring and overrides any earlier visibility choices, hiding the
        // active list and the inactive header and body.
        showHaveQuestionsView(true)
        binding.activeItems.visibility = View.GONE
        binding.inactiveHeader.visibility = View.GONE
        binding.expandableView.visibility = View.GONE
    }

    private fun showHaveQuestionsView(show: Boolean) {
        binding.stubHaveQuestions.root.visibility = makeVisible(show)
    }

    private fun showNoActiveCareView(show: Boolean) {
        binding.stubNoActiveCare.root.visibility = makeVisible(show)
    }

    /**
     * showLoader: displays the custom loader
     *
     */
    fun showLoader(show: Boolean) {
        // Public so the host can toggle the loader; onViewCreated shows it and setupView hides it.
        binding.customLoader.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * trackPageView: PageView Event will be triggered here
     *
     * @param activeCasesCount: Integer value of current available ActiveCase count
     * @param source: Either its from Screen or Tabbar
     */
    private fun trackPageView(
        activeCasesCount: Int,
        source: String,
    ) {
        // Sends a "View Case List" event; the only call here passes "Tabbar" with the count from
        // the last setupView.
        val properties =
            JSONObject().apply {
                put("Source", source)
                put("Active Case Count", activeCasesCount)
            }
        AnalyticsTracker.track("View Case List", properties)
    }

    /**
     * Function to check telemedicine service exists or not.
     *
     *
     * @return Boolean.
     */
    private fun hasTelemedicineService(): Boolean {
        // Returns true when any available benefit has the telemedicine id; a null benefits list
        // yields false.
        return appLevelData.availableBenefits?.firstOrNull { it.id == "urn:grandrounds:service:slug:telemedicine" } != null
    }

    /**
     * Read from the connection state's current value on each access.
     */
    internal val isConnectedToChatClient: Boolean
        get() = chatClientConnectionStateManager.connectionState.value.isConnected()

    /**
     * Implemented by the host activity; the fragment forwards user actions through these callbacks.
     */
    interface Listener {
        /**
         * Goes to web with the specified endpoint.
         *
         * @param title the title
         * @param endpoint the endpoint
         */
        fun gotoWebWithEndPoint(
            title: String,
            endpoint: String,
            fromActiveCare: Boolean,
            fromActiveCareInActivity: Boolean,
        )

        /**
         * on up button clicked.
         */
        fun onUpButtonClick()

        /**
         * on message button clicked.
         */
        fun onMessageButtonClick()

        /**
         * reload Current Page: asks the host to reload the current page
         */
        fun reloadCurrentPage()
    }
}

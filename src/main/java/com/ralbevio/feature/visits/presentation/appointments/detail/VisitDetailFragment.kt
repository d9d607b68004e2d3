/*
 * Shows the detail screen for one visit. The fragment inflates its layout, sets up the referrals
 * list and the visit-details card once, sends a Load intent to VisitDetailViewModel, and then
 * rebuilds its sections from each state that carries a visit. Taps go back to the view model as
 * calls. One-off effects the view model emits become activity starts, navigation or the cancel
 * bottom sheet. The cost refresh and cost estimate sections are Compose content with their own
 * view models, built only when a feature flag is on or the visit is upcoming. The binding field is
 * shared by every method and is set only between onCreateView and onDestroyView.
 */
package com.ralbevio.feature.visits.presentation.appointments.detail

import adapters.NextStepsAdapter
import adapters.ReferralsAdapter
import analytics.Ampli
import analytics.DynamicCtaCard
import analytics.ViewVisitSummaryPage
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.text.parseAsHtml
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bindings.AppointmentCardViewBinding
import bindings.RowItemBinding
import bindings.VisitDetailViewBinding
import bindings.VisitPatientInstructionsViewBinding
import calendar.createCalendarIntent
import com.bumptech.glide.Glide
import com.solrador.android.patient.R
import com.google.android.material.color.MaterialColors
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.ralbevio.core.feature.bottomsheet.CancelVisitBottomSheetModal
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.feature.visits.presentation.appointments.detail.costestimate.CostEstimateSection
import com.ralbevio.feature.visits.presentation.appointments.detail.costestimate.CostEstimateViewModel
import com.ralbevio.feature.visits.presentation.appointments.detail.costrefresh.CostRefreshSection
import com.ralbevio.feature.visits.presentation.appointments.detail.costrefresh.CostRefreshViewModel
import com.ralbevio.feature.visits.presentation.main.VisitsActivity
import dp.CostEstimateIntent
import dp.CostEstimateState
import costrefresh.CostRefreshIntent
import costrefresh.CostRefreshState
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import databinding.DynamicActionCardViewBinding
import databinding.FragmentVisitDetailBinding
import databinding.ScreenFlowCardViewBinding
import db.CareTeamContact
import db.ChatContact
import db.ContactCareCardState
import carecoordinator.setUpView
import db.ContactOption
import db.PhoneContact
import featureflags.FeatureFlagClient
import featureflags.isCostRefreshEnabled
import cp.ShowCancelVisitSheet
import kj.CostEstimate
import com.ralbevio.data.shared.ScreenFlowControl
import com.ralbevio.feature.screennavigation.presentation.main.ScreenNavigationActivity
import destinations.FlowControlDestination
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import flows.collectWhenStarted
import flows.viewLifecycleScope
import formatting.DatePattern
import formatting.format
import formatting.formatDate
import formatting.formatTime
import formatting.formatVisitDay
import formatting.hasText
import icons.IconResolver
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.LoggerFactory as AppLogger
import logging.LogAttributes
import logging.LogEvent
import markup.htmlToSpanned
import performance.PageAttributesProvider
import performance.TraceSpan as PageTrace
import permissions.hasNotificationPermission
import performance.startInitialLoadSpan
import tracking.EventTracker
import ui.setAccessibilityInfo
import views.setSafeOnClickListener
import visitdetail.VisitDetailIntent
import visitdetail.VisitDetailState
import visitmodel.AppointmentOption
import visitmodel.DynamicCardAction
import visitmodel.ScreenFlowAction

/**
 * Hilt-injected fragment that also exposes pageAttributes through PageAttributesProvider;
 * startInitialLoadSpan receives the fragment itself in onCreate.
 */
@AndroidEntryPoint(Fragment::class)
class VisitDetailFragment : Hilt_VisitDetailFragment(), PageAttributesProvider {

    /**
     * Analytics client, used for the summary-page view event in bindVisitDetails and for dynamic
     * CTA clicks in trackDynamicCta.
     */
    @Inject
    lateinit var ampli: Ampli

    /**
     * Used only to build NextStepsAdapter the first time that lazy adapter is read.
     */
    @Inject
    lateinit var eventTracker: EventTracker

    /**
     * Read once, lazily, to decide whether the cost refresh section is built in onViewCreated.
     */
    @Inject
    lateinit var remoteConfig: FeatureFlagClient

    /**
     * A single injected sheet instance; showCancelVisitSheet overwrites its arguments before every
     * show, so content from an earlier visit never carries over.
     */
    @Inject
    lateinit var cancelVisitSheet: CancelVisitBottomSheetModal

    /**
     * Assigned in onCreate; as a lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pageTrace: PageTrace

    /**
     * Built through the Hilt assisted factory with the fixed initial state below; the callback
     * runs only when the view model is first created for this fragment's store, so a recreated
     * view reuses the existing view model and its state.
     */
    private val viewModel: VisitDetailViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<VisitDetailViewModel.Factory> { factory ->
                factory.create(VisitDetailState(null, false, true, emptyList(), null, null, null))
            }
        },
    )

    /**
     * Non-null only from onCreateView until onDestroyView; code that can run outside that window
     * uses binding?. rather than binding!!.
     */
    private var binding: FragmentVisitDetailBinding? = null
    /**
     * Lazy, so the flag is read on first use in onViewCreated, after injection, and the value is
     * then kept for the life of this fragment instance.
     */
    private val isCostRefreshEnabled by lazy {
        remoteConfig.isCostRefreshEnabled()
    }
    /**
     * A fragment field that outlives each view; every referral tap is forwarded to the view model,
     * and onViewCreated detaches this adapter from its RecyclerView when the view lifecycle is
     * destroyed.
     */
    private val detailAdapter = ReferralsAdapter { referral ->
        viewModel.onReferralClicked(referral)
    }
    /**
     * Lazy because requireActivity() throws while the fragment is not yet attached, as it is
     * during field initialisation.
     */
    private val nextStepsAdapter by lazy {
        NextStepsAdapter(requireActivity(), eventTracker)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the initial-load span once per fragment instance, before any view exists, so the
        // span covers view creation and the first bind.
        pageTrace = startInitialLoadSpan(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false: the fragment manager adds the returned root to the container
        // itself.
        return FragmentVisitDetailBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the next-steps adapter first, while the binding still exists, then drops the
        // binding so nothing here keeps the destroyed view hierarchy.
        binding?.layoutNextSteps?.rvNextSteps?.adapter = null
        binding = null
    }

    /**
     * Returns a new object with fixed values on every read.
     */
    override val pageAttributes: PageAttributes
        get() = PageAttributes(
            "Visit Details",
            EssentialJourney.MANAGE_CARE,
            IHTeam.PRE_VISIT_EXPERIENCE,
        )

    /**
     * Sets up the parts that do not depend on state, starts loading, and then subscribes to the
     * state, the refresh flag, cancel results and one-off effects; bindVisitDetails does the
     * per-state work.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is non-null from onCreateView until onDestroyView, so the !! holds during
        // onViewCreated.
        with(binding!!) {
            // -- referrals -- //
            val decoration = MaterialDividerItemDecoration(requireContext(), LinearLayout.VERTICAL).apply {
                // The divider colour comes from the borderWeaker theme attribute, resolved against
                // the root view.
                setDividerColor(MaterialColors.getColor(root, R.attr.borderWeaker))
                // No divider is drawn after the last referral row.
                setLastItemDecorated(false)
            }
            // The referrals list is built in code rather than inflated, then added to the
            // referrals card's expandable content below.
            val recyclerView =
                RecyclerView(requireContext()).apply {
                    addItemDecoration(decoration)
                    layoutManager = LinearLayoutManager(requireContext())
                    adapter = detailAdapter
                }
            // detailAdapter is a fragment field, so it is detached when the view lifecycle ends;
            // otherwise the adapter would keep a reference to this RecyclerView.
            viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    recyclerView.adapter = null
                }
            })

            referralsExpandableLayout.expandableContent.addView(recyclerView)
            // Each tap flips the expansion and turns the arrow, which keeps arrow and content in
            // step as long as they start in step.
            referralsExpandableLayout.contentHeader.setOnClickListener {
                referralsExpandableLayout.expandableView.toggle()
                toggleExpansionArrow(referralsExpandableLayout.ivArrow)
            }

            // -- visit details -- //
            with(visitDetailsExpandableLayout) {
                // The card is forced visible and fully expanded (1f) on each view creation,
                // whatever state arrives later.
                root.isVisible = true
                cardView.isVisible = true
                txtTitle.text = getString(R.string.visit_details)
                expandableView.setExpansion(1f)
                // Called once so the arrow matches the open card: from rotation 0 it turns to 180,
                // the same value the other open cards set directly.
                toggleExpansionArrow(ivArrow)
                contentHeader.setSafeOnClickListener {
                    expandableView.toggle()
                    toggleExpansionArrow(ivArrow)
                }
            }

            // Starts loading; results reach the screen through stateFlow, which is collected
            // below.
            viewModel.process(VisitDetailIntent.Load(requireContext()))

            // -- cost refresh -- //
            if (isCostRefreshEnabled) {
                // Disposes the composition when the view tree's lifecycle is destroyed, so it
                // follows the fragment's view and not the window.
                costRefreshSection.setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )
                // This local delegate still resolves through the fragment's ViewModelStore under
                // the class key, so each view creation of this fragment gets the same
                // CostRefreshViewModel.
                val costRefreshViewModel: CostRefreshViewModel by viewModels(
                    extrasProducer = {
                        defaultViewModelCreationExtras.withCreationCallback<CostRefreshViewModel.Factory> { factory ->
                            factory.create(CostRefreshState(false, null, null, null, null, null))
                        }
                    },
                )
                // Initialize and then Load are sent on every view creation, even when the view
                // model already exists.
                costRefreshViewModel.process(CostRefreshIntent.Initialize)
                costRefreshViewModel.process(CostRefreshIntent.Load)
                costRefreshSection.setContent {
                    CostRefreshSection(viewModel = costRefreshViewModel)
                }
            }

            // -- swipe refresh -- //
            swipeRefreshLayout.setOnRefreshListener {
                // Pull-to-refresh only asks the view model; the spinner is switched off by the
                // isRefreshing collector below, not here.
                viewModel.refresh()
            }

            // Each emitted state rebuilds the screen through bindVisitDetails.
            collectWhenStarted(viewModel.stateFlow) { state ->
                bindVisitDetails(state)
            }
            // Uses binding?. so an emission after onDestroyView changes nothing.
            collectWhenStarted(viewModel.isRefreshing) { isRefreshing ->
                binding?.swipeRefreshLayout?.isRefreshing = isRefreshing
            }
            // Registered on childFragmentManager because that is where the cancel sheet is shown.
            // It is tied to the fragment's own lifecycle through this@VisitDetailFragment rather
            // than to the view's, and each result bundle is passed unchanged to the view model.
            childFragmentManager.setFragmentResultListener(
                "result_cancel_visit_action",
                this@VisitDetailFragment,
            ) { _, bundle ->
                viewModel.onCancelVisitResult(bundle)
            }
            // What the view model asks the screen to do: call support, follow a screen flow, explain the
            // cost, show the cancel sheet
            collectWhenStarted(viewModel.state) { effect ->
                when (effect) {
                    is String -> try {
                        // Effects map by type. A String is used as a number in a tel: URI for
                        // ACTION_DIAL, which fills in the dialer without calling, and nothing
                        // happens if no app handles it. ScreenFlowControl opens
                        // ScreenNavigationActivity with the effect as an extra. CostEstimate
                        // navigates to the explanation screen with this fragment's own
                        // service_delivery_id argument, and requireArguments throws if there are
                        // none. ShowCancelVisitSheet opens the sheet. Other types are ignored.
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$effect")))
                    } catch (e: ActivityNotFoundException) {
                    }
                    is ScreenFlowControl -> startActivity(
                        Intent(requireContext(), ScreenNavigationActivity::class.java).putExtra(FlowControlDestination.FLOW_CONTROL, effect),
                    )
                    is CostEstimate -> findNavController().navigate(
                        R.id.costEstimateExplanationFragment,
                        bundleOf("service_delivery_id" to requireArguments().getString("service_delivery_id")),
                    )
                    is ShowCancelVisitSheet -> showCancelVisitSheet(effect.visit)
                }
            }
        }
    }

    /**
     * Tracks a click on a dynamic CTA card.
     *
     * @param originalServiceDeliveryId sent as both the original and the current service delivery ID
     * @param practitionerId to be shared with Amplitude
     * @param taskId to be shared with Amplitude
     * @param ctaText name of the CTA type; nothing is tracked when it is empty
     */
    fun trackDynamicCta(
        originalServiceDeliveryId: String,
        practitionerId: String?,
        taskId: String?,
        ctaText: String,
    ) {
        // Empty text ends the call before anything is built or sent.
        if (ctaText.isEmpty()) return
        // ctaText is matched against the exact names of the DynamicCtaCard.CtaType constants,
        // and any other non-empty text is not tracked.
        val ctaType = DynamicCtaCard.CtaType.values().firstOrNull { it.name == ctaText } ?: return
        // account_id is read from the hosting activity's intent on every call, and a missing extra
        // is sent as an empty string. serviceDeliveryId repeats originalServiceDeliveryId.
        // Matching is exact and case-sensitive, so text that differs from a CtaType name only in
        // case tracks nothing.
        ampli.track(
            DynamicCtaCard(
                accountId = requireActivity().intent.getStringExtra("account_id").orEmpty(),
                activeBrand = DynamicCtaCard.ActiveBrand.IH,
                ctaType = ctaType,
                originalServiceDeliveryId = originalServiceDeliveryId,
                practitionerId = practitionerId,
                serviceDeliveryId = originalServiceDeliveryId,
                taskId = taskId,
            ),
        )
    }

    /**
     * Rebuilds the screen from one state and returns without changes when the state has no visit.
     * It runs on every emission, so sections that add views clear their containers first, and
     * set*Listener calls replace the previous listener rather than adding more.
     */
    fun bindVisitDetails(state: VisitDetailState) {
        with(binding!!) {
            // With no visit, everything bound before stays as it was.
            val visit = state.visit ?: return
            val showVisitAction = state.showVisitAction
            val nextSteps = state.nextSteps
            val patientInstructions = visit.patientInstructions
            val startDate = visit.startDate
            val referrals = visit.referrals
            val nextStepsCard = visit.nextStepsCard
            val providerName = visit.providerName
            val isPastVisit = visit.isPastVisit

            // The main content is made visible only once a visit exists.
            visitMainContent.isVisible = true
            ampli.track(ViewVisitSummaryPage(isPastVisit = isPastVisit))

            // Only show the referrals card if there are referrals
            if (referrals.isNotEmpty()) {
                // Shows the card, sets its title and hands this visit's referrals to
                // detailAdapter.
                referralsExpandableLayout.root.isVisible = true
                referralsExpandableLayout.txtTitle.text = getString(R.string.referrals)
                detailAdapter.submitList(referrals)
            }

            // -- provider and date -- //
            txtProvider.isVisible = providerName.isNotBlank()
            // The provider label and name both hide when the name is blank, meaning empty or only
            // whitespace.
            txtProviderName.text = providerName
            txtProviderName.isVisible = providerName.isNotBlank()
            txtPatient.text = visit.patientName
            // Loads the provider photo, cropped to a circle, into ivProviderPhoto.
            Glide.with(requireContext()).load(visit.providerPhotoUrl).circleCrop().into(ivProviderPhoto)

            if (startDate != null) {
                // The first visit mode is a phone visit; the others are joined by video
                if (visit.visitMode.ordinal == 0) {
                    // Phone visits hide the join text and show the phone block instead.
                    txtJoinVisit.isVisible = false
                    visitPhoneInfo.isVisible = true
                    val time = startDate.formatTime()
                    // A null number becomes empty text.
                    var phoneNumber = visit.phoneNumber ?: ""
                    // Removes every non-digit, so "+1 (555) 123-4567" becomes "15551234567".
                    val digits = Regex("[^0-9]").replace(phoneNumber, "")
                    // An 11-digit number is shown without its country code as (XXX) XXX-XXXX
                    if (digits.length == 11) {
                        // Trace for "15551234567": index 0 is skipped, 1 to 3 give "555", 4 to 6
                        // give "123" and 7 onward gives "4567", which yields "(555) 123-4567". Any
                        // other digit count keeps the number exactly as it was received,
                        // punctuation included.
                        phoneNumber = "(${digits.substring(1, 4)}) ${digits.substring(4, 7)}-${digits.substring(7)}"
                    }
                    // The formatted string is parsed as HTML, so markup in the resource shows as
                    // styling.
                    txtPhoneBrand.text = getString(
                        R.string.you_can_start_your_visit_at_x_time_phone,
                        time,
                        phoneNumber,
                    ).parseAsHtml()
                } else {
                    // Video visits show the day and a join line with the time in h:mm a form.
                    txtVisitDate.text = startDate.formatVisitDay(requireContext())
                    val joinVisitText = getString(
                        R.string.you_can_start_your_visit_at_x_time,
                        startDate.format(DatePattern.H_MM_A),
                    ).parseAsHtml()
                    // The reminder is styled like a link, with the brand colour and an underline
                    // over its whole length.
                    val smsReminder = SpannableString(getString(R.string.sms_remainder_text))
                    val linkColor = MaterialColors.getColor(root, R.attr.fgBrandBase)
                    smsReminder.setSpan(
                        ForegroundColorSpan(linkColor),
                        0,
                        smsReminder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                    smsReminder.setSpan(UnderlineSpan(), 0, smsReminder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // The join text and the reminder are separated by one space;
                    // SpannableStringBuilder keeps the spans of both.
                    txtJoinVisit.text = SpannableStringBuilder().apply {
                        append(joinVisitText)
                        append(" ")
                        append(smsReminder)
                    }
                    // The whole of txtJoinVisit is the tap target, not only the reminder part.
                    txtJoinVisit.setSafeOnClickListener {
                        viewModel.onSmsReminderClicked()
                    }
                }
            } else {
                // Without a start date, the date, join and phone views are all hidden.
                txtVisitDate.isVisible = false
                txtJoinVisit.isVisible = false
                visitPhoneInfo.isVisible = false
            }

            // -- about your visit -- //
            txtAboutYourVisit.isVisible = true
            val visitDetailsContent = visitDetailsExpandableLayout.expandableContent
            // Cleared first because this runs on every state; without it, each emission would add
            // another details view.
            visitDetailsContent.removeAllViews()
            // Inflated with the parent only for layout params and not attached; it is added after
            // its fields are set.
            val visitDetailView = VisitDetailViewBinding.inflate(
                LayoutInflater.from(requireContext()),
                visitDetailsContent,
                false,
            ).apply {
                val visitType = visit.visitType
                val paymentMethod = visit.paymentMethod
                val cost = visit.cost
                val duration = visit.duration
                val hasVisitType = visitType.hasText()
                val hasDuration = duration.hasText()
                // With neither a visit type nor a duration, the whole details view hides, even
                // when cost or payment has text.
                if (!hasVisitType && !hasDuration) {
                    root.isVisible = false
                } else {
                    txtVisitTypeValue.text = visitType
                    visitTypeGroup.isVisible = hasVisitType
                    // The divider shows only when both type and duration show, so it always sits
                    // between them.
                    visitTypeDivider.isVisible = hasVisitType && hasDuration
                    txtDurationValue.text = duration
                    visitDurationGroup.isVisible = hasDuration
                    txtVisitCostValue.text = cost
                    visitCostGroup.isVisible = cost.hasText()
                    txtVisitPaymentValue.text = paymentMethod
                    visitPaymentGroup.isVisible = paymentMethod.hasText()
                }
            }
            visitDetailsContent.addView(visitDetailView.root)

            // Only upcoming visits with a visit type check the notification permission; when it is
            // missing, the view model is told from a coroutine launched in viewLifecycleScope().
            if (!isPastVisit && visit.visitType.hasText()) {
                if (!hasNotificationPermission(requireContext())) {
                    viewLifecycleScope().launch {
                        viewModel.onNotificationPermissionMissing()
                    }
                }
            }

            // -- next steps -- //
            if (nextStepsCard != null) {
                // When the visit has a nextStepsCard, its actions are drawn as custom cards in
                // llContainer and the RecyclerView list is hidden; otherwise the else branch shows
                // state.nextSteps in the RecyclerView.
                with(layoutNextSteps) {
                    root.isVisible = true
                    txtTitleNextSteps.text = nextStepsCard.title
                    // Cleared so repeated binds do not duplicate the cards.
                    llContainer.removeAllViews()
                    rvNextSteps.isVisible = false
                    llContainer.isVisible = true
                }
                // Hidden by default; it shows again only for an upcoming visit whose first action
                // is a ScreenFlowAction.
                btnVisitAction.isVisible = false
                val actions = nextStepsCard.actions
                // Before the visit, a leading screen flow action becomes the main visit button
                val cardActions = if (!isPastVisit) {
                    // Example: before the visit, actions [ScreenFlow A, Dynamic B] give a main
                    // button for A and cards for [B]; after the visit, both become cards. The
                    // filter removes every element equal to firstAction, so an equal duplicate is
                    // removed as well.
                    val firstAction = actions.firstOrNull()
                    // The main button shows only when the first action is a ScreenFlowAction,
                    // which sets its text and listener here.
                    btnVisitAction.isVisible = firstAction is ScreenFlowAction
                    if (firstAction is ScreenFlowAction) {
                        btnVisitAction.setText(firstAction.title)
                        btnVisitAction.setOnClickListener {
                            viewModel.onScreenFlowClicked(visit, firstAction)
                        }
                        actions.filter { it != firstAction }
                    } else {
                        actions
                    }
                } else {
                    actions
                }
                // The index sets spacing: every card after the first gets the normal top margin.
                cardActions.forEachIndexed { index, action ->
                    when (action) {
                        is DynamicCardAction -> {
                            // Inflated without a parent, so its root has no layout params of its
                            // own; withTopMargin then supplies MATCH_PARENT by WRAP_CONTENT margin
                            // params for later cards.
                            val actionCard = DynamicActionCardViewBinding.inflate(
                                LayoutInflater.from(requireContext()),
                            ).apply {
                                val title = action.title
                                val buttonText = action.cta.text
                                txtTitle.text = title
                                // The title and the button each hide when their text is empty.
                                txtTitle.isVisible = title.isNotEmpty()
                                btnAction.setText(buttonText)
                                btnAction.isVisible = buttonText.isNotEmpty()
                                // Tracks the CTA by its type name and then passes the action to
                                // the view model; tracking returns early for an empty or unknown
                                // type, but the click still reaches the view model.
                                btnAction.setSafeOnClickListener {
                                    trackDynamicCta(
                                        nextStepsCard.serviceDeliveryId,
                                        visit.practitionerId,
                                        visit.taskId,
                                        action.cta.type,
                                    )
                                    viewModel.onDynamicCardClicked(action)
                                }
                                // A fragment's context is null while it is detached; then no icon
                                // is resolved and ivIcon hides. A null iconName is looked up as an
                                // empty name.
                                val icon = context?.let {
                                    IconResolver.getDrawable(it, action.iconName ?: "", null)
                                }
                                if (icon != null) {
                                    Glide.with(requireContext()).load(icon).into(ivIcon)
                                } else {
                                    ivIcon.isVisible = false
                                }
                                // A null description clears the text.
                                txtDescription.text = action.description?.let { htmlToSpanned(it) }
                                llActionsList.removeAllViews()
                                // The slot list shows only when the action has appointments.
                                llActionsList.isVisible = action.appointments.isNotEmpty()
                                // Captured once, so every slot button of this card tracks with the
                                // same ids.
                                val serviceDeliveryId = nextStepsCard.serviceDeliveryId
                                val practitionerId = visit.practitionerId
                                val taskId = visit.taskId
                                // Only AppointmentOption slots are drawn; slots of other types are
                                // skipped.
                                action.appointments.forEachIndexed { slotIndex, slot ->
                                    when (slot) {
                                        is AppointmentOption -> {
                                            val appointmentView = AppointmentCardViewBinding.inflate(
                                                LayoutInflater.from(requireContext()),
                                            ).apply {
                                                val date = slot.date
                                                // A null date leaves both the time and date texts
                                                // empty.
                                                txtTime.text = date?.format(DatePattern.H_MM_A)
                                                btnAction.setText(slot.buttonText)
                                                btnAction.setSafeOnClickListener {
                                                    trackDynamicCta(
                                                        serviceDeliveryId,
                                                        practitionerId,
                                                        taskId,
                                                        action.cta.type,
                                                    )
                                                    viewModel.onAppointmentSelected(action, slot)
                                                }
                                                txtDate.text = date?.format(DatePattern.EEEE_MMMM_D)
                                            }
                                            // Slots after the first get the tiny top margin; the
                                            // first keeps whatever params addView gives it.
                                            if (slotIndex != 0) {
                                                appointmentView.root.layoutParams =
                                                    appointmentView.root.layoutParams.withTopMargin(false)
                                            }
                                            llActionsList.addView(appointmentView.root)
                                        }
                                    }
                                }
                            }
                            // Cards after the first get the normal top margin.
                            if (index != 0) {
                                actionCard.root.layoutParams = actionCard.root.layoutParams.withTopMargin(true)
                            }
                            layoutNextSteps.llContainer.addView(actionCard.root)
                        }

                        is ScreenFlowAction -> {
                            val screenFlowCard = ScreenFlowCardViewBinding.inflate(
                                LayoutInflater.from(requireContext()),
                            )
                            screenFlowCard.txtTitle.text = action.title
                            // The whole card is tappable and goes to the same onScreenFlowClicked
                            // as the main button.
                            screenFlowCard.root.setSafeOnClickListener {
                                viewModel.onScreenFlowClicked(visit, action)
                            }
                            if (index != 0) {
                                screenFlowCard.root.layoutParams =
                                    screenFlowCard.root.layoutParams.withTopMargin(true)
                            }
                            layoutNextSteps.llContainer.addView(screenFlowCard.root)
                        }
                    }
                }
                // The title hides when no card actions remain; for example, a single
                // ScreenFlowAction moved to the main button leaves the card without a title.
                layoutNextSteps.txtTitleNextSteps.isVisible = cardActions.isNotEmpty()
            } else {
                // Fallback path: state.nextSteps in the RecyclerView, with the whole layout hidden
                // when that list is empty.
                val isEmpty = nextSteps.isEmpty()
                with(layoutNextSteps) {
                    root.isVisible = !isEmpty
                    nextStepsContent.isVisible = !isEmpty
                    // Attached on every bind and detached again in onDestroyView.
                    rvNextSteps.adapter = nextStepsAdapter
                    nextStepsAdapter.submitList(nextSteps)
                    llContainer.isVisible = false
                }
                btnVisitAction.setText(visit.visitActionText)
                // Here the main button follows state.showVisitAction and uses the visit's own
                // label.
                btnVisitAction.isVisible = showVisitAction
                btnVisitAction.setOnClickListener {
                    viewModel.onVisitActionClicked()
                }
            }

            // -- contact care card -- //
            val careTeamParticipant = state.careTeamParticipant
            val supportPhone = state.phoneNumber
            val supportMessage = state.supportMessage
            visitDetailContactCareCard.isVisible = true
            txtVisitDetailNeedHelpTitle.isVisible = true
            // Contact choice in order: the care team member when one is present, else chat when
            // the member-chat-android flag is on (default false), else phone.
            val contactOption: ContactOption = if (careTeamParticipant != null) {
                val member = careTeamParticipant.member
                CareTeamContact(member.displayName, member.avatarUrl)
            } else if (viewModel.featureFlags.isEnabled("member-chat-android", false)) {
                ChatContact
            } else {
                PhoneContact
            }
            // A null support phone falls back to a fixed number; the literal "VisitDetails" is
            // passed as the last field.
            visitDetailContactCareCard.setUpView(
                ContactCareCardState(
                    contactOption,
                    supportPhone ?: "1-800-555-0100",
                    supportMessage,
                    "VisitDetails",
                ),
            )
            // The tap passes the participant and the phone from state, either of which may be
            // null, not the fallback number.
            visitDetailContactCareCard.setListener {
                viewModel.onContactCareClicked(careTeamParticipant, supportPhone)
            }

            // -- notes from your provider -- //
            val hasPatientInstructions = !patientInstructions.isNullOrEmpty()
            with(patientInstructionsExpandableLayout) {
                // The card hides when instructions are null or empty, but its content is still
                // built.
                root.isVisible = hasPatientInstructions
                cardView.isVisible = hasPatientInstructions
                txtTitle.text = getString(R.string.notes_from_your_provider)
                // Starts expanded (1f) with the arrow at 180, so the first tap collapses it and
                // turns the arrow to 0.
                ivArrow.rotation = 180f
                expandableView.setExpansion(1f)
                contentHeader.setSafeOnClickListener {
                    expandableView.toggle()
                    toggleExpansionArrow(ivArrow)
                }
                expandableContent.removeAllViews()
                val instructionsView = VisitPatientInstructionsViewBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    expandableContent,
                    false,
                )
                // Null instructions are shown as empty text.
                instructionsView.txtPatientInstructions.text = patientInstructions ?: ""
                expandableContent.addView(instructionsView.root)
            }

            // -- documents -- //
            val accountId = requireActivity().intent.getStringExtra("account_id")
            // A missing account_id extra is logged, and it also keeps the documents card hidden
            // below.
            if (accountId == null) {
                val logger = AppLogger.logger
                logger.log(LogEvent("Visit Details accountId is null", null, logger.config.level, LogAttributes()))
            }
            // Keeps the fragment's root, because inside the with block below, root means
            // documentsExpandableLayout.root.
            val rootView = root
            with(documentsExpandableLayout) {
                // The documents card shows only for a past visit that has an account id.
                root.isVisible = isPastVisit && accountId != null
                txtTitle.text = getString(R.string.documents)
                ivArrow.rotation = 180f
                expandableView.setExpansion(1f)
                contentHeader.setSafeOnClickListener {
                    expandableView.toggle()
                    toggleExpansionArrow(ivArrow)
                }
                expandableContent.removeAllViews()
                val documentsRow = RowItemBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    expandableContent,
                    false,
                )
                documentsRow.rowItemTitle.apply {
                    text = getString(R.string.looking_for_your_documents)
                    // The title may wrap over any number of lines and is never ellipsised.
                    maxLines = Int.MAX_VALUE
                    ellipsize = null
                }
                documentsRow.rowItemSubtitle.isVisible = false
                documentsRow.root.setAccessibilityInfo(
                    getString(R.string.goto_documents_page),
                    getString(R.string.button),
                )
                documentsRow.root.setOnClickListener {
                    viewModel.onDocumentsClicked()
                }
                documentsRow.rowItemIcon.setImageResource(R.drawable.ic_file_text_regular)
                // Falls back to gray when the theme does not resolve bgDisabled.
                documentsRow.rowItemIcon.setBackgroundColor(
                    MaterialColors.getColor(rootView.context, R.attr.bgDisabled, Color.GRAY),
                )
                expandableContent.addView(documentsRow.root)
            }

            // -- cost estimate -- //
            if (!isPastVisit) {
                // Built only for upcoming visits. Load is sent on every bind, and the local
                // delegate returns the same fragment-scoped view model each time.
                costEstimateSection.setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
                )
                val costEstimateViewModel: CostEstimateViewModel by viewModels(
                    extrasProducer = {
                        defaultViewModelCreationExtras.withCreationCallback<CostEstimateViewModel.Factory> { factory ->
                            factory.create(CostEstimateState())
                        }
                    },
                )
                costEstimateViewModel.process(CostEstimateIntent.Load(requireContext()))
                costEstimateSection.setContent {
                    CostEstimateSection(viewModel = costEstimateViewModel)
                }
            }

            // -- calendar and cancel -- //
            if (startDate != null) {
                // The title and the description both use the provider name; the description also
                // gets the formatted date and time.
                val calendarTitle = getString(R.string.cr_calendar_title_no_specialty, providerName)
                val calendarIntent = createCalendarIntent(
                    requireContext(),
                    calendarTitle,
                    getString(
                        R.string.cr_calendar_description_no_specialty,
                        providerName,
                        startDate.formatDate(),
                        startDate.formatTime(),
                    ),
                    null,
                    startDate,
                )
                // createCalendarIntent can return null; the button is then hidden.
                if (calendarIntent != null) {
                    btnAddToCalendar.setSafeOnClickListener {
                        viewModel.onAddToCalendarClicked(visit)
                        // The view model is told before the calendar activity starts.
                        startActivity(calendarIntent)
                    }
                } else {
                    btnAddToCalendar.isVisible = false
                }
            } else {
                btnAddToCalendar.isVisible = false
            }
            // The button follows visit.isCancellable. Its click only goes to the view model; this
            // fragment opens the sheet only from a ShowCancelVisitSheet effect.
            btnCancelVisit.isVisible = visit.isCancellable
            btnCancelVisit.setOnClickListener {
                viewModel.onCancelVisitClicked(visit)
            }

            (activity as? VisitsActivity)?.updateToolbar(visit.title, true, true)
        }
    }

    /** The cancel sheet for [visit]: the wording the back end set for it, else the app's; its answer comes back as a result. */
    private fun showCancelVisitSheet(visit: kj.VisitDetail) {
        // A null cancelVisitCopy selects the app's string resources instead.
        val copy = visit.cancelVisitCopy
        // Content holds the title, a null second field, the description and the confirm and
        // decline labels; visit_details_key carries the visit's id and fee.
        cancelVisitSheet.arguments = bundleOf(
            CancelVisitBottomSheetModal.CANCEL_VISIT_SHEET_CONTENT_KEY to (
                copy?.let { CancelVisitBottomSheetModal.Content(it.title, null, it.description, it.confirmLabel, it.declineLabel) }
                    ?: CancelVisitBottomSheetModal.Content(
                        getString(R.string.cancel_visit_question), null, getString(R.string.cancel_visit_description),
                        getString(R.string.yes_cancel_my_visit), getString(R.string.no_keep_my_visit),
                    )
                ),
            "visit_details_key" to CancelVisitBottomSheetModal.VisitDetails(visit.id, visit.fee),
        )
        // Shown on childFragmentManager, the same manager where onViewCreated listens for
        // result_cancel_visit_action.
        cancelVisitSheet.show(childFragmentManager, "CancelVisitBottomSheetModal")
    }

    /**
     * Switches 0 to 180; any other rotation, 180 included, goes to 0.
     */
    private fun toggleExpansionArrow(arrow: ImageView) {
        arrow.rotation = if (arrow.rotation == 0f) 180f else 0f
    }

    /**
     * Extension on nullable params. MarginLayoutParams are changed in place; null or plain
     * LayoutParams are replaced by new MATCH_PARENT by WRAP_CONTENT margin params. Only topMargin
     * is set.
     */
    fun ViewGroup.LayoutParams?.withTopMargin(useNormalMargin: Boolean) =
        ((this as? ViewGroup.MarginLayoutParams) ?: ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )).apply {
            // true uses margin_normal and false uses margin_tiny; getDimension returns pixels as a
            // float.
            val topMarginPx = when (useNormalMargin) {
                true -> resources.getDimension(R.dimen.margin_normal)
                false -> resources.getDimension(R.dimen.margin_tiny)
            }

            // toInt truncates, so 11.5 px becomes a margin of 11.
            topMargin = topMarginPx.toInt()
        }
}

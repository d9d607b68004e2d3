/*
 * Renders the member home tab and sends its taps to the host activity, to other activities and to
 * web endpoints. The host must implement Listener, which onAttach checks, and it pushes data in
 * through the HomeFragmentListener overrides. updateProfileData stores the profile and calls
 * reloadViews, which chooses the covered or uncovered layout from the coverage type.
 * updateCaseData draws case cards only after a profile has arrived. The covered layout builds the
 * toolbar text, the service tiles (optionally beside a care-team list observed from
 * HomeViewModel), active cases, recommendations or suggestions, and community modules. Fields such
 * as caseList, isCaseLoading, isCaseAnimating and totalNumOfDisplayedSuggestions carry state
 * between these repeated renders.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.tabs.home

import analytics.AnalyticsTracker
import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import bindings.BindingDelegate
import bindings.BindingFragment
import bullets.toBulletedText
import com.solrador.android.patient.R
import com.ralbevio.core.feature.navigation.presentation.AppNavProxyActivity
import com.ralbevio.core.network.type.CoverageTypes
import com.ralbevio.data.shared.VirtualAppointment
import com.ralbevio.feature.visits.presentation.main.VisitsActivity
import com.ralbevio.grandrounds.ClientFeaturesQuery
import com.ralbevio.grandrounds.FeaturedServiceTilesQuery
import com.ralbevio.grandrounds.MemberInfoQuery
import com.ralbevio.grandrounds.R as GrandRoundsR
import com.ralbevio.grandrounds.analytics.amplitude.findcare.ViewHomepageOpenEnrollmentModuleEvent
import com.ralbevio.grandrounds.care.domain.model.Case
import com.ralbevio.grandrounds.care.domain.model.ClaimsServiceDelivery
import com.ralbevio.grandrounds.care.domain.model.ClinicalVisit
import com.ralbevio.grandrounds.care.domain.model.Interaction
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.model.CommunitiesInfo
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.databinding.FragmentHomeBinding
import com.ralbevio.grandrounds.extensions.defaultIfNull
import com.ralbevio.grandrounds.extensions.dip
import com.ralbevio.grandrounds.extensions.getProfile
import com.ralbevio.grandrounds.extensions.hide
import com.ralbevio.grandrounds.extensions.screenWidth
import com.ralbevio.grandrounds.extensions.setAsHeading
import com.ralbevio.grandrounds.extensions.setDimension
import com.ralbevio.grandrounds.extensions.setMargin
import com.ralbevio.grandrounds.extensions.show
import com.ralbevio.grandrounds.extensions.toBulletedList
import com.ralbevio.grandrounds.helpers.CareTeamHelper
import com.ralbevio.grandrounds.helpers.CaseHelper
import com.ralbevio.grandrounds.helpers.FindCareRecommendationHelper
import com.ralbevio.grandrounds.helpers.Utils
import com.ralbevio.grandrounds.homePage.domain.model.HomepageRecommendations
import com.ralbevio.grandrounds.presentation.benefits.BenefitsActivity
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.ClaimsSupportCaseLandingActivity
import com.ralbevio.grandrounds.presentation.communities.CommunitiesLearnMoreActivity
import com.ralbevio.grandrounds.presentation.findcare.InsurancePlan
import com.ralbevio.grandrounds.presentation.nativeHome.NativeHomeActivity
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.data.FutureBenefits
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.dialogs.CareTeamBottomSheetDialog
import com.ralbevio.grandrounds.views.ActiveCareHomeCardView
import com.ralbevio.grandrounds.views.CaseCard
import com.ralbevio.grandrounds.views.ClinicalVisitCard
import com.ralbevio.grandrounds.views.SuggestedServicesView
import com.ralbevio.grandrounds.views.findcare.PillBoxSetUpData
import com.ralbevio.grandrounds.views.virtualAppointment.VirtualAppointmentCardView
import dagger.hilt.android.AndroidEntryPoint
import deeplink.DeepLinkManager
import destinations.JoinVisitDestination
import destinations.VisitDetailDestination
import featureflags.FeatureFlagClient
import badge.ProviderBadge as CommunityType
import location.FindCareLocation
import dates.formatLastUpdate
import org.json.JSONObject
import phone.callPhoneNumber
import safeclick.setAccessibilityClickAction
import views.setSafeOnClickListener
import snowplow.SnowplowEvent
import snowplow.SnowplowHelper
import tracking.TrackingEvent
import tracking.eventTracker
import ui.isAlive
import util.capitalizeWords
import util.daySuffix
import util.daysAgo
import util.isNotNullAndEmpty
import viewext.invisibleVisibility
import viewext.visibility
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import javax.inject.Inject

/**
 * Hilt generates Hilt_HomeFragment as the base class on top of DashboardBaseFragment. The view
 * binding comes from BindingDelegate: onCreateView creates it through initBinding, and every later
 * access goes through binding.
 */
@AndroidEntryPoint(com.ralbevio.grandrounds.presentation.nativeHome.tabs.DashboardBaseFragment::class)
class HomeFragment :
  Hilt_HomeFragment(),
  HomeFragmentListener,
  BindingFragment<FragmentHomeBinding> by BindingDelegate() {

  @Inject
  lateinit var spHelper: SPHelper

  @Inject
  lateinit var snowplowHelper: SnowplowHelper

  @Inject
  lateinit var careTeamHelper: CareTeamHelper

  @Inject
  lateinit var deepLinkManager: DeepLinkManager

  @Inject
  lateinit var appLevelData: AppLevelData

  /**
   * Flags are read with explicit defaults. home-page-benefits-link defaults to true,
   * member-chat-android, create-new-conversations and eligibility-checks default to false.
   */
  @Inject
  lateinit var ffClient: FeatureFlagClient

  /**
   * Scoped to this fragment. It supplies the open enrollment and care-team LiveData, the tile data
   * and feature checks, and the logging calls used throughout.
   */
  private val viewModel by viewModels<HomeViewModel>()

  /**
   * Only updateProfileData sets this, and only with a non-null profile. Every renderer that reads
   * it must run after that call, which is why updateCaseData waits on isProfileDataLoaded and
   * updateHomePageRecommendations checks isInitialized first.
   */
  private lateinit var userProfile: MemberInfoQuery.Me
  /**
   * Supplies availableBenefits for the service tiles and is passed with the profile into
   * CommunitiesInfo.map. It may stay null even after a profile arrives.
   */
  private var userAccount: MemberInfoQuery.Account? = null
  /**
   * Holds the latest non-null list from updateCaseData. It stays null until the first list
   * arrives, and setupCasesCards treats null as still loading and shows the progress wrapper.
   */
  private var caseList: List<Interaction>? = null
  /**
   * Set in onAttach and cleared in onDetach. Every call goes through safe calls, so taps after
   * detach do nothing.
   */
  private var listener: Listener? = null

  /**
   * Set when setupCasesCards runs before any case list exists and shows the progress wrapper. The
   * next run with data reads it to animate from the placeholder, either collapsing the section or
   * growing to the cards' height, instead of switching views at once.
   */
  private var isCaseLoading = false
  /**
   * True while a case-section animation runs. setupCasesCards returns immediately while it is set,
   * and the animators' end or cancel callbacks clear it.
   */
  private var isCaseAnimating = false
  /**
   * Decided by reloadViews from the coverage type. updateCaseData reads it to pick the covered or
   * the not-covered case containers.
   */
  private var isCoveredView = false
  /**
   * Becomes true on the first non-null profile and never resets. It gates case rendering in
   * updateCaseData, because card population reads userProfile.member.
   */
  private var isProfileDataLoaded = false

  private var futureBenefitsDialog: Dialog? = null

  /**
   * A value of 0 means the suggestions have not been laid out yet, and the first render sets it to
   * 3. After that the view-more handler grows it, and re-renders keep the grown count, so the list
   * stays expanded across profile reloads.
   */
  private var totalNumOfDisplayedSuggestions: Int = 0
  /**
   * A one-shot switch for the View Suggestion analytics event. The view-more click sets it around
   * the loop that adds new cards, and it is cleared right after, so only cards added by that click
   * report the event.
   */
  private var sendViewSuggestionEvent = false

  /**
   * Filled in setupAvailableServicesTab when virtual visit tiles are enabled. It holds either the
   * cached current location or the saved location, depending on the pill box data.
   */
  private var virtualVisitLocation: FindCareLocation? = null
  private var virtualVisitInsurance: InsurancePlan? = null

    /**
     * Stored so onDestroyView can detach it from the scroll container. It is reset to null once it
     * has fired, so it is never removed twice.
     */
    private var onScrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * Combined with the presence of quick links to decide whether the tile views offer a
     * see-all-services control.
     */
    private var canViewMoreServices = true
    private var messageTileVisible : Boolean = false

  private val browserTitle = ""
  private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
  /**
   * Collects home page properties across renders. reloadViews writes the page version,
   * setupCasesCards the active case count and setupSuggestedServiceCard the suggestion count, and
   * later writes overwrite earlier values for the same key.
   */
  private val viewHomeProperties = JSONObject()

  /**
   * Shared by the covered and the not-covered view-all buttons. It logs the click with the
   * Homepage source before asking the host to open the case list.
   */
  private val viewAllCaseListener: (View) -> Unit = {
    viewModel.logViewAllActiveCasesClicked(SOURCE_HOME)
    listener?.openCases()
  }

  /**
   * Callbacks that the hosting activity must provide. onAttach throws when the context does not
   * implement them, so the fragment cannot attach to any other host.
   */
  interface Listener {
    fun reloadCurrentPage()

    fun openCases()

    fun goToMessageTab(source: String)

    fun goToNurseHotline()

    fun userProfileNotFound()

    fun handleAppLink(url: String)

    fun goToMeTab()

    fun loadingComplete()

    fun gotoWebWithURL(
      title: String,
      urlFromAPI: String,
    )

    fun goToInsuranceCardScreen(source: String)

    fun gotoWebWithEndPoint(
      title: String,
      endpoint: String,
      fromActiveCare: Boolean = false,
      fromActiveCareInActivity: Boolean = false,
    )

    fun showOpenEnrollmentDialog(openEnrollmentInfo: ClientFeaturesQuery.OpenEnrollmentInfo?)

    fun isHomePageRecommendationsEnabled(): Boolean
  }

  /**
   * Delegates to the view model, which owns the featured-tile data loaded by getTileData.
   */
  override fun getCareTileById(id: String): FeaturedServiceTilesQuery.FeaturedServiceTile? = viewModel.getTileById(id)

  /**
   * Maps a tile key to its icon, title, subtitle, accessibility text and tap action. It is built
   * lazily on first use because getString needs an attached fragment. Insertion order sets the
   * order in which setupAvailableServicesTab tests keys against available benefits. A key may hold
   * several alternatives separated by "|".
   */
  private val topServicesUIMap: LinkedHashMap<String, ServicesUIDataToShow> by lazy {
    linkedMapOf(
      Pair(
        SERVICE_END_POINT_MESSAGING,
        ServicesUIDataToShow(
          GrandRoundsR.drawable.home_messaging,
          getString(R.string.message_care_team),
          "",
          getString(R.string.go_to_message_tab),
          { listener?.goToMessageTab("Homepage Tile") },
        ),
      ),
      Pair(
        SERVICE_END_POINT_TRIAGE,
        ServicesUIDataToShow(
          GrandRoundsR.drawable.home_triage,
          getString(R.string.call_fast_health_advice),
          "",
          getString(R.string.call_fast_health_advice),
          {
            val prop = JSONObject()
            prop.put("Source", "Homepage Tile")
            AnalyticsTracker.track("View Expert Opinion Learn More", prop)
            listener?.goToNurseHotline()
          },
        ),
      ),
      Pair(
        SERVICE_END_POINT_VIRTUAL_INSURANCE_CARD,
        ServicesUIDataToShow(
          GrandRoundsR.drawable.home_insurance,
          getString(R.string.insurance_info),
          "",
          getString(R.string.view_insurance_card),
          { listener?.goToInsuranceCardScreen(SOURCE_HOME) },
        ),
      ),
      Pair(
        FindCareRecommendationHelper.serviceEndPointsForFindCare,
        ServicesUIDataToShow(
          GrandRoundsR.drawable.home_find_care,
          getString(R.string.get_care),
          "",
          getString(R.string.go_to_findcare_tab),
          { listener?.gotoWebWithEndPoint(browserTitle, FIND_LOCAL_CARE) },
        ),
      ),
      Pair(
        SERVICE_END_POINT_CLAIMS,
        ServicesUIDataToShow(
          GrandRoundsR.drawable.home_help_with_bill,
          getString(R.string.get_billing_help),
          "",
          getString(R.string.go_to_claims_page),
          {
            val prop = JSONObject()
            prop.put("Source", "Homepage Tile")
            AnalyticsTracker.track("View Claims Support Patient Questions", prop)
            listener?.gotoWebWithEndPoint(browserTitle, CLAIMS)
          },
        ),
      ),
      Pair(
        SERVICE_END_POINT_EXPERT_OPINION,
        ServicesUIDataToShow(
          GrandRoundsR.drawable.home_understanding_benefits,
          getString(R.string.expert_medical_opinions),
          "",
          getString(R.string.expert_medical_opinions),
          {
            val prop = JSONObject()
            prop.put("Source", "Homepage Tile")
            AnalyticsTracker.track("View Expert Opinion Learn More", prop)
            listener?.gotoWebWithEndPoint(browserTitle, CONSULTATION)
          },
        ),
      ),
      Pair(
        SERVICE_END_POINT_UC,
        ServicesUIDataToShow(
          GrandRoundsR.drawable.find_care_urgent_care,
          getString(R.string.virtual_care_home_urgent_care_title),
          getUrgentCareSubtitle(),
          "",
          { viewModel.onVirtualUrgentCareCardClicked() },
        ),
      ),
      Pair(
        SERVICE_END_POINT_BH,
        ServicesUIDataToShow(
          GrandRoundsR.drawable.core_bh_mental_health,
          getString(R.string.virtual_care_home_mental_care_title),
          getString(R.string.virtual_care_home_primary_mental_care_subtitle),
          "",
          { viewModel.onBehavioralHealthCardClicked() },
        ),
      ),
    )
  }

  /**
   * Inflation goes through initBinding so the delegate owns the binding for the rest of the view's
   * life.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = initBinding(this) { FragmentHomeBinding.inflate(inflater, container, false) }

  /**
   * Refetches the care team only when the connection comes back. Losing the connection is ignored.
   */
  override fun internetConnectivityChanged(connected: Boolean) {
    if (connected) fetchCareTeam()
  }

  /**
   * Fails fast with a RuntimeException if the host does not implement Listener, so every later
   * listener call can assume the right type.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is Listener) {
      listener = context
    } else {
      throw RuntimeException(context.toString() + " must implement HomeFragment.Listener")
    }
  }

  override fun getTagText(): String = TAG

  /**
   * Dismisses a dialog that is still showing before the fragment goes away, then drops the
   * reference.
   */
  override fun onDestroy() {
    if (futureBenefitsDialog != null && futureBenefitsDialog!!.isShowing) {
      futureBenefitsDialog!!.dismiss()
    }
    futureBenefitsDialog = null
    super.onDestroy()
  }

  /**
   * Detaches the open enrollment scroll listener if it has not yet fired. It checks isAlive first
   * because a ViewTreeObserver that is no longer alive throws on removal.
   */
  override fun onDestroyView() {
      if (onScrollChangedListener != null) {
        val observer = binding.nsvContainer.viewTreeObserver
        if (observer.isAlive) {
          observer.removeOnScrollChangedListener(onScrollChangedListener)
        }
        onScrollChangedListener = null
      }
    super.onDestroyView()
  }

  override fun onDetach() {
    super.onDetach()
    listener = null
  }

  /**
   * Each resume refetches the care team (redesign only) and logs a home view, so returning to the
   * tab counts as a new view.
   */
  override fun onResume() {
    super.onResume()
    fetchCareTeam()
    viewModel.logHomeViewed()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)

    // The content stays hidden behind the loading text until loadCoveredView or loadUncoveredView
    // calls switchToLoading(false).
    switchToLoading()
    observeOpenEnrollmentEvent()

      // Both flags are read once per view creation, so later flag changes apply only when the view
      // is recreated.
      canViewMoreServices = ffClient.getBoolean(HOME_PAGE_BENEFITS_LINK, true)
      messageTileVisible = ffClient.getBoolean("member-chat-android", false)
    textPaint.textSize = requireContext().dip(11).toFloat()
    textPaint.typeface = ResourcesCompat.getFont(requireContext(), R.font.roobert_regular)
    textPaint.letterSpacing = 0.025f

    binding.homeSrl.setColorSchemeResources(R.color.primaryAction)
    // Pull-to-refresh only asks the host to reload. The host then pushes fresh data back through
    // updateProfileData and updateCaseData and ends the spinner through stopSwipeRefreshing.
    binding.homeSrl.setOnRefreshListener { listener?.reloadCurrentPage() }

    // Both analytics systems get the home view on every view creation, separate from the
    // view-model log in onResume.
    AnalyticsTracker.track("View Home", null)
    snowplowHelper.trackEvent(SnowplowEvent.VIEW_HOME, JSONObject(), false)

      // Reuses a listener that is still pending. One that has already fired has nulled the field,
      // so a new one is created and the event can fire again for this view.
      if (onScrollChangedListener == null) {
          onScrollChangedListener = getOnScrollChangedListener()
      }
      binding.nsvContainer.viewTreeObserver.addOnScrollChangedListener(onScrollChangedListener)

  }

    // Emits the open enrollment module event once the module scrolls into view
    private fun getOnScrollChangedListener() = object : ViewTreeObserver.OnScrollChangedListener {
        // Runs on every scroll of the container until the open enrollment module shows, then
        // unregisters itself.
        override fun onScrollChanged() {
            // getHitRect fills the rect with the container's bounds, and getLocalVisibleRect then
            // returns true when any part of the module lies inside the visible area.
            val scrollBounds = Rect()
            binding.nsvContainer.getHitRect(scrollBounds)
            if (binding.viewOpenEnrollmentHome.getLocalVisibleRect(scrollBounds)) {
                ViewHomepageOpenEnrollmentModuleEvent.emitEvent()

                // Removing itself and clearing the field makes the event fire once per view and
                // tells onDestroyView there is nothing left to remove.
                binding.nsvContainer.viewTreeObserver.removeOnScrollChangedListener(this)
                onScrollChangedListener = null
            }
        }
    }

  /**
   * Observes the callout for the lifetime of the view. A null callout hides the module. Each
   * non-null emission rebinds it with a tap action that opens the callout's deep link and logs the
   * click, then logs a module view.
   */
  private fun observeOpenEnrollmentEvent() {
    viewModel.oeCalloutState.observe(viewLifecycleOwner) { callout ->
      binding.viewOpenEnrollmentHome.isVisible = callout != null
      if (callout == null) return@observe
      binding.viewOpenEnrollmentHome.setupView(callout) {
        deepLinkManager.launchDeepLink(callout.deepLink)
        viewModel.logOpenEnrollmentClicked()
      }
      viewModel.logViewOpenEnrollmentModule()
    }
  }

  /**
   * Reports 0 when the view is gone, so callers can ask at any lifecycle point without touching a
   * released binding.
   */
  override fun scrollY(): Int = if (isAlive()) binding.nsvContainer.scrollY else 0

  /**
   * Shows either the loading text or the main container, never both.
   */
  override fun switchToLoading(loading: Boolean) {
    if (loading) {
        binding.tvLoading.visibility = View.VISIBLE
        binding.clViewContainerHomeFragment.visibility = View.GONE
    } else {
        binding.tvLoading.visibility = View.GONE
        binding.clViewContainerHomeFragment.visibility = View.VISIBLE
    }
  }

  override fun stopSwipeRefreshing() {
    binding.homeSrl.isRefreshing = false
  }

  override fun reloadScreen(
    userProfile: MemberInfoQuery.Me?,
    interactionList: List<Interaction>?,
  ) {
  }

  /**
   * Ignores calls when the view is not alive or the profile is null, so an earlier profile stays
   * in place. A non-null profile always triggers reloadViews, but only while the fragment is
   * added.
   */
  override fun updateProfileData(
    userAccount: MemberInfoQuery.Account?,
    userProfile: MemberInfoQuery.Me?,
  ) {
    if (!isAlive()) return

    if (userProfile != null) {
      this.userProfile = userProfile
      this.userAccount = userAccount
      if (!isProfileDataLoaded) {
        isProfileDataLoaded = true
      }

      if (isAdded) {
        reloadViews()
      }
    }
  }

  /**
   * A null list is ignored and keeps any earlier cases. A list that arrives before the profile is
   * stored but not drawn, and the next reloadViews draws it through loadCoveredView or
   * loadUncoveredView.
   */
  override fun updateCaseData(caseList: List<Interaction>?) {
    if (!isAlive()) return
    if (caseList == null) return

    this.caseList = caseList
    if (isProfileDataLoaded) {
      if (isCoveredView) {
        loadCoveredCases()
      } else {
        loadUncoveredCases()
      }
    }
  }

  /**
   * Runs only while the host reports recommendations enabled. An empty list falls back to the
   * suggestions card, but only if a profile exists, because that card reads userProfile.
   */
  override fun updateHomePageRecommendations(homePageRecommendations: List<HomepageRecommendations>) {
      if (!isAlive()) return
      if (!listener?.isHomePageRecommendationsEnabled().defaultIfNull(false)) return
      if (homePageRecommendations.isEmpty()) {
          if (::userProfile.isInitialized) {
              setupSuggestedServiceCard()
          }
          return
      }

      AnalyticsTracker.track("View Home Recommendation", null)

      // Sends one Snowplow view event per recommendation, each with a fresh random target_id and
      // the app session token.
      homePageRecommendations.forEach {
          snowplowHelper.trackEvent(
              SnowplowEvent.DIGITAL_AGENT_VIEW_RECOMMENDATION,
              JSONObject().apply {
                  put("target_id", UUID.randomUUID().toString())
                  put("session_id", appLevelData.sessionToken)
                  put("recommendation_id", it.id)
              },
              false,
          )
      }

      // Each tap logs to both analytics systems with a new target_id, then hands the
      // recommendation URL to the host as an app link.
      binding.viewYourRecommendations.setupView(homePageRecommendations) { recommendation ->
          val prop = JSONObject()
          prop.put("Recommendation ID", recommendation.id)
          AnalyticsTracker.track("Click Home Recommendation", prop)
          snowplowHelper.trackEvent(
              SnowplowEvent.DIGITAL_AGENT_CLICK_RECOMMENDATION,
              JSONObject().apply {
                  put("target_id", UUID.randomUUID().toString())
                  put("session_id", appLevelData.sessionToken)
                  put("recommendation_id", recommendation.id)
              },
              false,
          )
          listener?.handleAppLink(recommendation.url)
      }
  }

  /**
   * Fills the coming-soon card from the client's future benefits and shows it.
   */
  override fun setupComingSoonView(futureBenefits: ClientFeaturesQuery.FutureBenefits) {
    val viewComingSoonCard = binding.viewComingSoonCard
    // availableAt is parsed as yyyy-MM-dd and reformatted as an English month abbreviation, day
    // number and day suffix. When availableAt is null, the title falls back to the generic
    // coming-soon string.
    val availableDate =
      futureBenefits.availableAt?.let { str ->
        val date = Utils.fromDateFormat(str.toString(), "yyyy-MM-dd")
        SimpleDateFormat("MMM d", Locale.ENGLISH).format(date) + date.daySuffix()
      }

    viewComingSoonCard.tvComingSoonTitle.text = availableDate
        ?.let { getString(R.string.coming_on, it) }
        ?: getString(R.string.coming_soon)

    // At most three descriptions are listed. With 5 descriptions, the first 3 are shown, a plural
    // "more" line for 2 is added as a fourth bullet, and the full-list button appears. With 3 or
    // fewer, no extra line is added and the button is hidden.
    val numOfDescriptions = futureBenefits.descriptions.size
    val numOfVisibleDescriptions = numOfDescriptions.coerceAtMost(3)
    val finalMoreText =
      if (numOfDescriptions > 3) {
        resources.getQuantityString(
          R.plurals.more_great_features,
          numOfDescriptions - 3,
          numOfDescriptions - 3,
        )
      } else {
        ""
      }

    val descriptions = futureBenefits.descriptions.take(numOfVisibleDescriptions).toMutableList()
    if (finalMoreText.isNotNullAndEmpty()) descriptions.add(finalMoreText)

    viewComingSoonCard.tvDescription.text = descriptions.toBulletedText(context, null)
    val tvRealFullListBtn = viewComingSoonCard.tvRealFullListBtn
    // The full-list button is shown and given its click action only when the "more" line exists.
    tvRealFullListBtn.isVisible = finalMoreText.isNotNullAndEmpty()
    if (finalMoreText.isNotNullAndEmpty()) {
      tvRealFullListBtn.setSafeOnClickListener {
        showFutureBenefitsDialog(futureBenefits)
      }
    }

    viewComingSoonCard.root.visibility = View.VISIBLE
  }

  /**
   * Points setupCasesCards at the covered layout's case views.
   */
  private fun loadCoveredCases() {
      setupCasesCards(
          binding.rvActiveCareContainer,
          binding.tvLastActionsTitle,
          binding.llLastActionsContainer,
          binding.tvViewAllLastActionBtn,
          binding.flActiveCareProgressBar,
      )
  }

  /**
   * With cases, it swaps the empty-state block for the case container and renders into the
   * not-covered views. With a null or empty list, it shows the empty state without calling
   * setupCasesCards.
   */
  private fun loadUncoveredCases() {
    if (!caseList.isNullOrEmpty()) {
      binding.clNotCovered.llNoCaseContainer.visibility = View.GONE
      binding.clNotCovered.rlCaseContainer.visibility = View.VISIBLE
      setupCasesCards(
          binding.clNotCovered.rlCaseContainer,
          binding.clNotCovered.tvNotCoveredLastActionsTitle,
          binding.clNotCovered.llNotCoveredCaseContainer,
          binding.clNotCovered.tvNotCoveredViewAllActiveCare,
          binding.clNotCovered.flNotCoveredCasesProgressBar,
      )
    } else {
        binding.clNotCovered.llNoCaseContainer.visibility = View.VISIBLE
        binding.clNotCovered.rlCaseContainer.visibility = View.GONE
    }
  }

  /**
   * Builds the active-care cards into whichever set of views the caller passes. It locks on the
   * fragment instance. When no list exists yet, it shows a progress placeholder and sets
   * isCaseLoading. When a list arrives after that placeholder, it animates the section either
   * closed, if nothing qualifies, or to the height of the new cards. Otherwise it updates
   * visibility directly.
   */
  @Synchronized
  private fun setupCasesCards(
    caseSectionRootView: RelativeLayout,
    titleView: AppCompatTextView,
    containerView: LinearLayout,
    viewAllBtnView: AppCompatButton,
    progressBarWrapper: FrameLayout,
  ) {
    // While an animation runs, the call returns without touching views. The stored caseList is
    // used the next time this method runs.
    if (isCaseAnimating) return
    val caseList = caseList
    titleView.setAsHeading()
    // A missing list or context means data is still pending. The title and progress wrapper stay
    // visible, the card container is hidden, and isCaseLoading records that the next run should
    // animate.
    if (caseList == null || context == null) {
      titleView.visibility = View.VISIBLE
      progressBarWrapper.visibility = View.VISIBLE
      caseSectionRootView.visibility = View.VISIBLE
      containerView.visibility = View.GONE
      isCaseLoading = true
      return
    }

    containerView.removeAllViews()

    // Open interactions, plus completed ones updated within the last 30 days
    val localCaseList =
      caseList.filter { interaction ->
        val interactionUpdatedAt = Utils.fromDateFormat(interaction.updatedAt.toString(), "yyyy-MM-dd'T'HH:mm:ss'Z'")
        interaction.updatedAt != null &&
          (interaction.complete == false || (interaction.complete == true && interactionUpdatedAt.daysAgo() < 30))
      }.toMutableList()
    // Sorts newest first by updatedAt, so the cards shown are the most recently updated
    // interactions.
    if (localCaseList.size > 1) {
      localCaseList.sortByDescending { Utils.fromDateFormat(it.updatedAt.toString(), "yyyy-MM-dd'T'HH:mm:ss'Z'") }
    }

    // With nothing left after filtering, a section that showed the placeholder shrinks over 500 ms
    // to 1 px, then is hidden and reset to wrap_content. A section that never showed it is simply
    // hidden.
    if (localCaseList.isEmpty()) {
      if (isCaseLoading) {
        isCaseAnimating = true
        val valueAnimator = ValueAnimator.ofInt(caseSectionRootView.height, 1)
        valueAnimator.duration = 500
        valueAnimator.interpolator = AccelerateDecelerateInterpolator()
        valueAnimator.addUpdateListener { animation ->
          caseSectionRootView.setDimension(height = animation.animatedValue as Int)
        }
        // On normal end, it clears both flags, hides the section and restores its height so a
        // later render can show it at natural size.
        valueAnimator.addListener(
          object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit

            override fun onAnimationEnd(animation: Animator) {
              isCaseLoading = false
              isCaseAnimating = false
              caseSectionRootView.visibility = View.GONE
              caseSectionRootView.setDimension(height = WRAP_CONTENT)
            }

            override fun onAnimationCancel(animation: Animator) = Unit

            override fun onAnimationRepeat(animation: Animator) = Unit
          },
        )
        // The cancel path repeats the same reset, so the flags are cleared whether the animation
        // ends or is cancelled.
        valueAnimator.addListener(object : Animator.AnimatorListener {
          override fun onAnimationStart(animation: Animator) {}

          override fun onAnimationEnd(animation: Animator) {}

          override fun onAnimationCancel(animation: Animator) {
            isCaseLoading = false
            isCaseAnimating = false
            caseSectionRootView.visibility = View.GONE
            caseSectionRootView.setDimension(height = WRAP_CONTENT)
          }

          override fun onAnimationRepeat(animation: Animator) {}

        })
        valueAnimator.start()
      } else {
        caseSectionRootView.visibility = View.GONE
      }
      return
    }

    // Caps the cards at MAX_APPOINTMENTS_TO_DISPLAY (2) and shows view-all only when more qualify.
    // For example, 5 qualifying cases give 2 cards plus the button, and 2 cases give 2 cards and
    // no button.
    val maxAppointmentsToDisplay =
      if (localCaseList.size > MAX_APPOINTMENTS_TO_DISPLAY) {
        viewAllBtnView.visibility = View.VISIBLE
        MAX_APPOINTMENTS_TO_DISPLAY
      } else {
        viewAllBtnView.visibility = View.GONE
        localCaseList.size
      }

    containerView.removeAllViews()
    // The card type follows the interaction type. Cases and claims deliveries both use CaseCard,
    // and clinical visits use ClinicalVisitCard. Every card after the first gets an 8 dp top
    // margin.
    for (index in 0..< maxAppointmentsToDisplay) {
      val interaction = localCaseList[index]
      val caseView: ActiveCareHomeCardView =
        when (interaction) {
          is Case -> CaseCard(requireContext())
          is ClinicalVisit -> ClinicalVisitCard(requireContext())
          is ClaimsServiceDelivery -> CaseCard(requireContext())
        }

      val llp = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

      if (index != 0) llp.topMargin = requireContext().dip(8)

      caseView.layoutParams = llp
      containerView.addView(caseView)
      populateCasesCard(caseView, interaction, userProfile.member)
    }

    // The first data after a placeholder grows or shrinks the progress wrapper to the height the
    // cards will take, then swaps in the cards.
    if (isCaseLoading) {
      isCaseLoading = false
      isCaseAnimating = true

      // Measures the still-hidden container at the screen width minus 44 dp with unbounded height
      // to get its natural wrapped height.
      containerView.measure(
        View.MeasureSpec.makeMeasureSpec(requireContext().screenWidth - requireContext().dip(44), View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
      )
      // When view-all is visible, its measured height plus 20 dp is added to the target.
      val currentWrappedHeight = containerView.measuredHeight
      val viewAllWrappedHeight = if (viewAllBtnView.isVisible) {
          viewAllBtnView.measuredHeight + requireContext().dip(20)
        } else {
          0
        }

      val progressViewValueAnimator =
        ValueAnimator.ofInt(progressBarWrapper.height, currentWrappedHeight + viewAllWrappedHeight)
      progressViewValueAnimator.duration = 700
      progressViewValueAnimator.interpolator = AccelerateDecelerateInterpolator()
      progressViewValueAnimator.addUpdateListener { animation ->
        progressBarWrapper.setDimension(height = animation.animatedValue as Int)
      }
      // At the end, it shows the cards, hides the wrapper and resets the wrapper to 100 dp so a
      // later placeholder starts from that height.
      progressViewValueAnimator.addListener(
        object : Animator.AnimatorListener {
          override fun onAnimationStart(animation: Animator) = Unit

          override fun onAnimationEnd(animation: Animator) {
            isCaseAnimating = false
            containerView.show()
            progressBarWrapper.hide()
            progressBarWrapper.setDimension(height = requireContext().dip(100))
          }

          override fun onAnimationCancel(animation: Animator) = Unit

          override fun onAnimationRepeat(animation: Animator) = Unit
        },
      )
        // The cancel path runs the same swap and reset, so cards still appear if the animation is
        // cancelled.
        progressViewValueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {
                isCaseAnimating = false
                containerView.show()
                progressBarWrapper.hide()
                progressBarWrapper.setDimension(height = requireContext().dip(100))
            }

            override fun onAnimationRepeat(animation: Animator) {}

        })
        progressViewValueAnimator.start()
    } else {
      // Without a placeholder to animate, the cards are shown directly and the progress wrapper is
      // hidden.
      caseSectionRootView.visibility = View.VISIBLE
      containerView.visibility = View.VISIBLE
      progressBarWrapper.visibility = View.GONE
    }

    // Records how many interactions passed the filter, not how many cards are shown.
    viewHomeProperties.put("Active Case Count", localCaseList.size)
  }

  override fun scrollToTop() {
    if (isAlive()) binding.nsvContainer.smoothScrollTo(0, 0)
  }

  /**
   * Chooses the layout from the member's coverage type. Sponsored primary and dependent members
   * get the covered view. Inferred, institutional, individual and unknown types get the
   * not-covered view.
   */
  private fun reloadViews() {
    when (userProfile.member?.coverage?.type) {
      CoverageTypes.sponsoredPrimary, CoverageTypes.sponsoredDependent -> {
        isCoveredView = true
        viewHomeProperties.put("Home Page Version", "Full Access")
        loadCoveredView()
      }

      CoverageTypes.inferred, CoverageTypes.institutional, CoverageTypes.individual, CoverageTypes.UNKNOWN__ -> {
        isCoveredView = false

        viewHomeProperties.put("Home Page Version", "Redirect to web")
        loadUncoveredView()
      }

      else -> {
        // Any other value, including a missing member or coverage, marks the page as not covered
        // but loads neither layout, so the current views stay as they are.
        isCoveredView = false
      }
    }
  }

  /**
   * Builds every covered section in turn, then reveals the covered container, hides the
   * not-covered one and tells the host that loading is done.
   */
  private fun loadCoveredView() {
    if (!isAlive()) return

    setupToolBar()
    setupAvailableServicesTab()
    loadCoveredCases()
    setupRecommendationsOrSuggestions()
    // The communities module can hide the recommendations and top tiles set up just before it, so
    // it has to run after setupRecommendationsOrSuggestions.
    loadCommunities(CommunitiesInfo.map(userProfile, userAccount))
    setListeners()

    switchToLoading(false)
    binding.clNotCovered.root.visibility = View.GONE
    binding.clCovered.visibility = View.VISIBLE
    listener?.loadingComplete()
  }

  /**
   * Shows the communities module only when the member has communities and the list is non-empty,
   * with one call-to-action per community present. Standalone members also get a help card matched
   * to their communities, a welcome header naming the first name and sponsor, and the
   * recommendations and top tiles hidden.
   */
  private fun loadCommunities(communitiesInfo: CommunitiesInfo) {
    if (communitiesInfo.hasCommunities && communitiesInfo.communities.isNotEmpty()) {
      AnalyticsTracker.track("View Homepage Communities Module", null)

      val communities = communitiesInfo.communities
      val isLGBTQ = communities.contains(CommunityType.LGBTQ)
      val isBlackCommunity = communities.contains(CommunityType.BLACK)

      binding.communitiesWrapper.tvCommunitiesTitle.setAsHeading()

      binding.communitiesWrapper.lgbtqHealthHelp.isVisible = isLGBTQ
      binding.communitiesWrapper.blackHealthHelp.isVisible = isBlackCommunity

      binding.communitiesWrapper.root.visibility = View.VISIBLE

      // Non-standalone members get only the community call-to-action buttons and keep the regular
      // home sections.
      if (!communitiesInfo.isStandalone) {
        return
      }

      when {
        // Membership in both communities picks the combined card before the single-community
        // branches are tested.
        isLGBTQ && isBlackCommunity ->
          setHelpCard(
            GrandRoundsR.drawable.multi_communities_help,
            R.string.communities_home_help_b1_multi,
            R.string.communities_home_help_b3_multi,
          )

        isLGBTQ ->
          setHelpCard(
            GrandRoundsR.drawable.lgbtq_communities_help,
            R.string.communities_home_help_b1_lgbt,
            R.string.communities_home_help_b3_lgbt,
          )

        isBlackCommunity ->
          setHelpCard(
            GrandRoundsR.drawable.black_communities_help,
            R.string.communities_home_help_b1_black,
            R.string.communities_home_help_b3_black,
          )
      }

      binding.communitiesWrapper.standaloneHelpCard.visibility = View.VISIBLE
      binding.communitiesWrapper.tvHelpTitle.visibility = View.VISIBLE

      binding.standaloneCommunitiesHeader.title.text =
        getString(R.string.welcome_name, userProfile.member?.firstName)

      binding.standaloneCommunitiesHeader.subtitle.text =
        getString(R.string.communities_sponsor_included_health,
          userProfile.member?.coverage?.sponsor?.memberPresentableName)

      binding.viewYourRecommendations.visibility = View.GONE
      binding.topTiles.visibility = View.GONE
      binding.standaloneCommunitiesHeader.root.visibility = View.VISIBLE
    } else {
      binding.communitiesWrapper.root.visibility = View.GONE
    }
  }

  /**
   * Fills the communities help card image and three bullets. The first and third bullets vary by
   * community, and the second is shared by all.
   */
  fun setHelpCard(
    imageResource: Int,
    bulletPointOneResource: Int,
    bulletPointThreeResource: Int,
  ) {
    binding.communitiesWrapper.helpImage.setImageResource(imageResource)

    binding.communitiesWrapper.bulletText.text =
      listOf(
        getString(bulletPointOneResource),
        getString(R.string.communities_home_help_b2),
        getString(bulletPointThreeResource),
      ).toBulletedList(requireContext())
  }

  /**
   * Shows the not-covered layout, a toolbar without sponsor text and any cases, and wires the
   * view-all, website and call buttons.
   */
  private fun loadUncoveredView() {
    if (!isAlive()) return

    binding.clNotCovered.root.visibility = View.VISIBLE
    binding.clCovered.visibility = View.GONE
    setupToolBar(false)
    loadUncoveredCases()

    binding.clNotCovered.tvNotCoveredLastActionsTitle.setAsHeading()

    binding.clNotCovered.tvNotCoveredViewAllActiveCare.setSafeOnClickListener {
      viewAllCaseListener(it)
    }

    binding.clNotCovered.btnVisitWebsite.setSafeOnClickListener {
      // Opens the sign-in page under the stored site URL in an external viewer through
      // ACTION_VIEW.
      startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(spHelper.selectedGRUrl + "/users/sign_in")))
    }

    binding.clNotCovered.btnCallUs.setSafeOnClickListener {
      // Dials the help number that Utils derives from appLevelData, through the context's
      // callPhoneNumber extension.
      context?.callPhoneNumber(Utils.getHelpNumber(appLevelData))
    }

    switchToLoading(false)
    listener?.loadingComplete()
  }

  /**
   * Always sets the welcome title with the first name. The sponsor line appears only for covered
   * users with a sponsor name while the eligibility-checks flag is off, and is hidden otherwise.
   */
  private fun setupToolBar(coveredUser: Boolean = true) {
    binding.tvTitle.text =
      getString(R.string.home_welcome_msg, userProfile.member?.firstName)

    val sponsorName = userProfile.member?.coverage?.sponsor?.memberPresentableName

    if (coveredUser && sponsorName != null && !ffClient.getBoolean(ELIGIBILITY_CHECKS, false)) {
      binding.tvSideText.visibility = View.VISIBLE
      val spannableStringBuilder =
        SpannableStringBuilder()
          .append(getString(R.string.a_free_service_provided_to_you_by))
          .append(sponsorName)
      binding.tvSideText.text = spannableStringBuilder
    } else {
      binding.tvSideText.visibility = View.GONE
    }
  }

  /**
   * With a listener, exactly one of the recommendations view or the suggestions block is shown,
   * depending on the host's setting. Without a listener, it draws the suggestions card.
   */
  private fun setupRecommendationsOrSuggestions() {
    if (listener != null) {
      val enabledHomepageRecommendations = listener?.isHomePageRecommendationsEnabled()
      val recommendationsVisibility = if (enabledHomepageRecommendations == true) View.VISIBLE else View.GONE
      val viewSuggestionsVisibility = if (enabledHomepageRecommendations == true) View.GONE else View.VISIBLE

      binding.tvSuggestedServicesTitle.visibility = viewSuggestionsVisibility
      binding.llSuggestedServicesContainer.visibility = viewSuggestionsVisibility
      binding.tvMoreSuggestionBtn.visibility = viewSuggestionsVisibility

      binding.viewYourRecommendations.visibility = recommendationsVisibility
      if (enabledHomepageRecommendations != true) {
        setupSuggestedServiceCard()
      }
    } else {
      setupSuggestedServiceCard()
    }
  }

  /**
   * Rebuilds the suggestions list from the profile, showing as many cards as
   * totalNumOfDisplayedSuggestions allows. With no suggestions or no context, it hides the title,
   * the list and the view-more button.
   */
  private fun setupSuggestedServiceCard() {
    binding.tvSuggestedServicesTitle.setAsHeading()
    val suggestions = userProfile.member?.suggestions?.filterNotNull().defaultIfNull(emptyList())

    if (suggestions.isEmpty() || context == null) {
      binding.tvSuggestedServicesTitle.visibility = View.GONE
      binding.llSuggestedServicesContainer.visibility = View.GONE
      binding.tvMoreSuggestionBtn.visibility = View.GONE
      return
    }

    binding.tvSuggestedServicesTitle.visibility = View.VISIBLE
    binding.llSuggestedServicesContainer.visibility = View.VISIBLE
    binding.tvMoreSuggestionBtn.visibility = View.VISIBLE

    // The first render starts at three cards. For example, 7 suggestions show 3 cards plus
    // view-more, and 2 suggestions show 2 cards with view-more hidden.
    if (totalNumOfDisplayedSuggestions == 0) {
      totalNumOfDisplayedSuggestions = 3
    }
    val totalNumToDisplay =
      when {
        suggestions.size > totalNumOfDisplayedSuggestions -> {
          binding.tvMoreSuggestionBtn.visibility = View.VISIBLE
          totalNumOfDisplayedSuggestions
        }

        else -> {
          binding.tvMoreSuggestionBtn.visibility = View.GONE
          suggestions.size
        }
      }

    // Clearing first lets repeated reloads redraw without stacking cards. After the first card,
    // each gets a 12 dp top margin, and the last card also gets a 12 dp bottom margin.
    binding.llSuggestedServicesContainer.removeAllViews()
    for (index in 0..< totalNumToDisplay) {
      val suggestionCard = SuggestedServicesView(requireContext())

      val llp = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)

      if (index != 0) llp.topMargin = requireContext().dip(12)
      if (index == totalNumToDisplay - 1) llp.bottomMargin = requireContext().dip(12)

      suggestionCard.layoutParams = llp
      binding.llSuggestedServicesContainer.addView(suggestionCard)
      populateSuggestionCard(suggestionCard, suggestions[index])
      // The View Suggestion event fires only while the view-more click has set the flag.
      sendViewSuggestionEvent(suggestions[index])
    }

    sendViewSuggestionEvent = false

    viewHomeProperties.put("Suggestion Count", suggestions.size)
  }

  /**
   * Turns a suggestion's action into button data and binds the card.
   */
  private fun populateSuggestionCard(
    suggestionCard: SuggestedServicesView,
    suggestion: MemberInfoQuery.Suggestion,
  ) {
    // A known action maps to a fixed label with either a web endpoint or a native action. An
    // unknown non-empty action yields null, so the button does nothing when tapped. An empty
    // action uses the suggestion's own label and URL.
    val btnData: SuggestionUIDataToShow? =
      if (suggestion.action.isNotNullAndEmpty()) {
        when (suggestion.action) {
          SUG_ACTION_CLAIMS_SUPPORT ->
            SuggestionUIDataToShow(
              "Get Billing Help",
              CLAIMS,
            )
          SUG_ACTION_OPINION ->
            SuggestionUIDataToShow(
              "Start my expert opinion",
              CONSULTATION,
            )
          SUG_ACTION_PLAN_DETAILS ->
            SuggestionUIDataToShow(
              "Explore my plan",
              "",
              nativeAction = { listener?.goToMeTab() },
            )
          SUG_ACTION_OPEN_ENROLLMENT ->
            SuggestionUIDataToShow(
              "Learn more",
              "",
              nativeAction = {
                listener?.showOpenEnrollmentDialog(spHelper.clientFeatures?.ngmeHome?.openEnrollmentInfo)
              },
              btnContentDescription = getString(R.string.learn_more_about, suggestion.title),
            )
          else -> null
        }
      } else {
        SuggestionUIDataToShow(suggestion.actionLabel, "", suggestion.actionURL)
      }

    // The last argument is the button's accessibility text. The open enrollment entry supplies a
    // learn-more-about string, and every other case falls back to the action label.
    suggestionCard.setupView(
      suggestion.reason,
      suggestion.title,
      suggestion.summary,
      suggestion.actionLabel,
      {
        // A tap logs the generic click event. Claims and opinion actions also log their learn-more
        // event with source Suggestion.
        if (btnData != null) {
          val prop = JSONObject()
          prop.put("Trigger", suggestion.reason)
          prop.put("Action Link", suggestion.actionURL)
          prop.put("Slug", suggestion.id)
          AnalyticsTracker.track("Click Suggestion Details Action", prop)

          val learnMoreEvent =
            when (suggestion.action) {
              SUG_ACTION_CLAIMS_SUPPORT -> "View Claims Support Patient Questions"
              SUG_ACTION_OPINION -> "View Expert Opinion Learn More"
              else -> null
            }
          if (learnMoreEvent != null) {
            val sourceProp = JSONObject()
            sourceProp.put("Source", "Suggestion")
            AnalyticsTracker.track(learnMoreEvent, sourceProp)
          }

          // Navigation precedence is a URL from the API, then a relative endpoint, then the native
          // action.
          if (btnData.urlFromAPI.isNotNullAndEmpty()) {
            listener?.gotoWebWithURL(browserTitle, btnData.urlFromAPI)
          } else if (btnData.urlEndPoint.isNotNullAndEmpty()) {
            listener?.gotoWebWithEndPoint(browserTitle, btnData.urlEndPoint)
          } else {
            btnData.nativeAction?.invoke()
          }
        }
      },
      btnData?.btnContentDescription ?: suggestion.actionLabel,
    )
  }

  /**
   * Wires the covered layout's buttons: view-more suggestions, view-all cases, view-all virtual
   * appointments and the two community call-to-actions.
   */
  private fun setListeners() {
    binding.tvMoreSuggestionBtn.setSafeOnClickListener {
      AnalyticsTracker.track("Click View More Suggestions", null)
      // Turning the flag on makes the new cards below report View Suggestion, and it is turned off
      // after the loop.
      sendViewSuggestionEvent = true
      val suggestions = userProfile.member!!.suggestions!!.filterNotNull()
      // Adds up to three more cards per tap. With 7 suggestions and 3 shown, 4 remain, so 3 are
      // added, view-more stays and the total becomes 6. The next tap adds 1, hides view-more and
      // makes the total 7.
      var numOfNewSuggestions = suggestions.size - totalNumOfDisplayedSuggestions
      if (numOfNewSuggestions > 3) {
        binding.tvMoreSuggestionBtn.visibility = View.VISIBLE
        numOfNewSuggestions = 3
      } else {
        binding.tvMoreSuggestionBtn.visibility = View.GONE
      }
      val newTotal = totalNumOfDisplayedSuggestions + numOfNewSuggestions

      // Passes 0 through setMargin on the card that was last before this tap, since new cards now
      // follow it.
      binding.llSuggestedServicesContainer.getChildAt(totalNumOfDisplayedSuggestions - 1)?.setMargin(null, null, 0)

      // After the first card, each new card gets a 12 dp top margin. The final one gets a 16 dp
      // bottom margin.
      for (index in totalNumOfDisplayedSuggestions..< newTotal) {
        val suggestionCard = SuggestedServicesView(requireContext())

        val llp = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        llp.topMargin = requireContext().dip(12)
        if (index == newTotal - 1) llp.bottomMargin = requireContext().dip(16)

        suggestionCard.layoutParams = llp
        binding.llSuggestedServicesContainer.addView(suggestionCard)
        populateSuggestionCard(suggestionCard, suggestions[index])
        sendViewSuggestionEvent(suggestions[index])
      }

      sendViewSuggestionEvent = false
      totalNumOfDisplayedSuggestions = newTotal
    }

    binding.tvViewAllLastActionBtn.setSafeOnClickListener {
      viewAllCaseListener(it)
    }

    // Opens the visits list for the logged-in account.
    binding.virtualAppointmentsContainer.virtualAppointmentsViewAllButton.setSafeOnClickListener {
      startActivity(VisitsActivity.getIntent(requireContext(), appLevelData.accountId))
    }

    // Each community call-to-action logs its slug, then opens the learn-more screen for that
    // community with homepage as its source.
    binding.communitiesWrapper.lgbtqHealthHelp.setSafeOnClickListener {
      val prop = JSONObject()
      prop.put("Community Slug", "lgbtq")
      AnalyticsTracker.track("Click Homepage Communities CTA", prop)
      startActivity(CommunitiesLearnMoreActivity.getIntent(requireContext(), CommunityType.LGBTQ, "homepage", "homepage", null))
    }

    binding.communitiesWrapper.blackHealthHelp.setSafeOnClickListener {
      val prop = JSONObject()
      prop.put("Community Slug", "black")
      AnalyticsTracker.track("Click Homepage Communities CTA", prop)
      startActivity(CommunitiesLearnMoreActivity.getIntent(requireContext(), CommunityType.BLACK, "homepage", "homepage", null))
    }
  }

  /**
   * Works out which service tiles to show from the account's available benefits and the feature
   * flags, then draws them. Without the homepage redesign, it draws the plain top tiles. With the
   * redesign, it observes the care-team state to choose between the inner tiles beside a care-team
   * list and the plain top tiles.
   */
  private fun setupAvailableServicesTab() {
      // When the member chat flag is on, a messaging benefit is added locally to the account's
      // list.
      val messagingTile = if(messageTileVisible) MemberInfoQuery.AvailableBenefit(
       id = "messaging",
       defaultRoutingConfiguration = null
      ) else null

    // An insurance plan on the logged-in profile's health card decides whether the virtual
    // insurance card tile may stay.
    val insuranceEndpoint = appLevelData.loggedInUser.getProfile()
    val insuranceCardEndpoint =
      insuranceEndpoint?.member?.healthCard?.insurancePlan

    val shouldShowInsuranceCard = insuranceCardEndpoint != null

    // get a mutable copy of available benefits
    val availableBenefits = userAccount?.availableBenefits
    // The filtered copy allows adding and removing without touching the account data. With no
    // account benefits, the list holds just the messaging entry when the flag is on, or is null.
    val allAvailableBenefits: List<MemberInfoQuery.AvailableBenefit>? =
      if (availableBenefits != null) {
        val localList = availableBenefits.filterNotNull().toMutableList()
        if (messagingTile != null) {
          localList.add(messagingTile)
        }

        val virtualInsuranceCard =
          localList.firstOrNull { it.id.contains(SERVICE_END_POINT_VIRTUAL_INSURANCE_CARD) }
        // without an insurance plan on the profile the virtual insurance card tile is dropped
        if (!shouldShowInsuranceCard) {
          // Records in preferences whether the insurance tab is showing. It saves false whenever
          // the profile has no plan, and saves true only when a plan exists and the benefit is
          // present. Otherwise the stored value is left alone.
          spHelper.saveIsShowingInsuranceTab(false)
          if (virtualInsuranceCard != null) {
            localList.remove(virtualInsuranceCard)
          }
        } else if (virtualInsuranceCard != null) {
          spHelper.saveIsShowingInsuranceTab(true)
        }
        localList
      } else if (messagingTile != null) {
        listOf(messagingTile)
      } else {
        null
      }

    val topAvailableBenefits = ArrayList<String>()

    if (!allAvailableBenefits.isNullOrEmpty()) {
      // Tests each tile key in map order, so tile order follows topServicesUIMap rather than the
      // benefit list. A key is kept when any of its "|" alternatives appears as a substring of any
      // benefit id. For example, a benefit id containing "opinion" keeps the opinion tile.
      for (it in topServicesUIMap.entries) {
        // contains a list of service end points to 1.) see if the end point is contained within
        // some larger string	(i.e. bereavement and grief support)and 2.) if they are in the available benefits
        val serviceEndPoints = it.key.split("|")

        if (allAvailableBenefits.any { it2 -> serviceEndPoints.any { it3 -> it2.id.contains(it3) } }) {
          topAvailableBenefits.add(it.key)
        }
      }

      if (topAvailableBenefits.contains(SERVICE_END_POINT_MESSAGING) && !ffClient.getBoolean("create-new-conversations", false)) {
        topAvailableBenefits.remove(SERVICE_END_POINT_MESSAGING)
      }

        if(topAvailableBenefits.contains(SERVICE_END_POINT_MESSAGING)){
            topAvailableBenefits.remove(SERVICE_END_POINT_MESSAGING)
        }

      // With virtual visit tiles enabled, the find-care tile gives way to virtual tiles. Each one
      // is inserted at the front, so the final order starts with primary care, then urgent care,
      // then behavioral health, followed by the remaining keys.
      if (viewModel.isVirtualVisitTilesEnabled()) {
        topAvailableBenefits.remove(FindCareRecommendationHelper.serviceEndPointsForFindCare)

        val virtualTileFlags = viewModel.getFeaturedServicesState(appLevelData.jarvisPatientId, true)
        if (virtualTileFlags.behavioralHealth) {
          topAvailableBenefits.add(0, SERVICE_END_POINT_BH)
        }
        if (virtualTileFlags.urgentCare) {
          topAvailableBenefits.add(0, SERVICE_END_POINT_UC)
        }
        if (virtualTileFlags.primaryCare) {
          topAvailableBenefits.add(0, SERVICE_END_POINT_VPC)
        }

        // Loads the featured-tile data, then caches the location and insurance for virtual visits.
        // The current cached location is used when the pill box data says to show it, and the
        // saved location otherwise.
        viewModel.getTileData()
        val addressAndInsuranceData = PillBoxSetUpData.newInstanceFrom(spHelper, appLevelData)
          virtualVisitLocation = if(addressAndInsuranceData.shouldShowCurrentLocation) addressAndInsuranceData.cachedLocation else addressAndInsuranceData.savedLocation
          virtualVisitInsurance = addressAndInsuranceData.selectedInsurance
      }
    }

    val profile = appLevelData.loggedInUser.getProfile()
    // Quick links from the client features enable the see-all-services control, together with
    // canViewMoreServices.
    val showQuickLinks = profile?.clientFeatures?.ngmeHome?.quicklinks?.isNotEmpty().defaultIfNull(false)

    if (!viewModel.isHomepageRedesignEnabled()) {
      topTilesViewVisible(topAvailableBenefits, showQuickLinks)
      return
    }

    // Removing earlier observers first matters because this method runs on every profile reload.
    // Without it, each care-team emission would run once per reload.
    viewModel.viewState.removeObservers(viewLifecycleOwner)
    viewModel.viewState.observe(viewLifecycleOwner) { viewEffect ->
      if (viewEffect is CareTeamViewState.CareTeamSuccess) {
        // With at least one care-team member, the list and the inner tiles are shown and the top
        // tiles switch off through invisibleVisibility. An empty team falls back to the plain top
        // tiles.
        val hasCareTeam = viewEffect.result.isNotEmpty()
        binding.careTeamList.visibility = hasCareTeam.visibility()
        binding.innerTilesView.visibility = hasCareTeam.visibility()
        binding.topTilesView.visibility = hasCareTeam.invisibleVisibility()

        if (hasCareTeam) {
          binding.innerTilesView.setupView(topAvailableBenefits, topServicesUIMap, canViewMoreServices && showQuickLinks)
          binding.innerTilesView.setSeeAllServicesBtnOnClickListener { seeAllServices() }
        } else {
          topTilesViewVisible(topAvailableBenefits, showQuickLinks)
        }
        binding.careTeamList.setupView(viewEffect.result, viewModel)
      } else if (viewEffect is CareTeamViewState.CareTeamMemberDetails) {
        // A member-details state opens the care-team bottom sheet on the activity's fragment
        // manager.
        val dialog = CareTeamBottomSheetDialog.newInstance(viewEffect.careTeamMember, SOURCE_HOME)
        dialog.show(requireActivity().supportFragmentManager, CareTeamBottomSheetDialog::class.simpleName)
      } else {
        // Any other state shows the generic error toast.
        Toast.makeText(context, R.string.generic_error_msg, Toast.LENGTH_SHORT).show()
      }
    }
  }

  /**
   * Draws the standalone top tiles and routes their see-all control to the benefits screen.
   */
  private fun topTilesViewVisible(
    topAvailableBenefits: List<String>,
    hasQuickLinks: Boolean,
  ) {
    binding.topTilesView.setupView(
      topAvailableBenefits,
      topServicesUIMap,
        canViewMoreServices && hasQuickLinks,
    )

    binding.topTilesView.setSeeAllServicesBtnOnClickListener {
      seeAllServices()
    }
  }

  /**
   * Casts the host to NativeHomeActivity and launches the benefits screen through its launcher.
   * The cast throws for any other host.
   */
  private fun seeAllServices() {
    (activity as NativeHomeActivity).benefitsLauncher.launch(
        BenefitsActivity.getIntent(requireContext())
    )
  }

  /**
   * Binds one case card according to the interaction type and sets where a tap leads. Clinical
   * visits open the visits list, cases open their web activity page, and claims deliveries open
   * the claims-support landing screen.
   */
  private fun populateCasesCard(
    caseView: ActiveCareHomeCardView,
    interaction: Interaction,
    member: MemberInfoQuery.Member?,
  ) {
    when (interaction) {
      is ClinicalVisit -> {
          (caseView as ClinicalVisitCard).setupView(
              interaction,
              appLevelData.careTeamSupport?.showCareTeamBadge.defaultIfNull(false),
              appLevelData.careTeamSupport?.showAllBadges.defaultIfNull(false),
          ) { }
          caseView.setAccessibilityClickAction(getString(R.string.go_to_detail_page))
          caseView.setSafeOnClickListener {
              startActivity(VisitsActivity.getIntent(requireContext(), appLevelData.accountId))
          }
      }

      is Case -> {
        // The flag is true when appointments is null or empty. So the key becomes visit_with_app
        // only for a visit case whose appointments list has entries.
        val isTherePastAppointment = interaction.appointments.isNullOrEmpty()
        // Takes the text before the first colon of the service URI. For example, a uri starting
        // "visit:" yields "visit", and a uri without a colon is used whole.
        val caseEndPoint = interaction.memberService.uri.split(":").first()
        val modifiedCaseEndPoint =
          if (caseEndPoint == "visit" && !isTherePastAppointment) {
            "${caseEndPoint}_with_app"
          } else {
            caseEndPoint
          }

        val uiDataToShow = CaseHelper.casesUIMap[modifiedCaseEndPoint]
        // Without a header string, the title comes from the endpoint key with underscores turned
        // into spaces and passed through capitalizeWords.
        val caseTitle =
          interaction.headerString ?: modifiedCaseEndPoint.replace("_", " ").capitalizeWords()

        val icon = uiDataToShow?.imageResource ?: GrandRoundsR.drawable.active_care_doctor

        // The patient's first name is passed only when the case belongs to someone other than the
        // signed-in member, such as a dependent.
        val name = if (member != null && member.memberId != interaction.patient.memberId) interaction.patient.firstName else null

        val practitionerName = interaction.practicioner?.name
        // Appends the first specialty when one exists, giving "Name, Specialty". With a name but
        // no specialties, it uses the name alone. With no practitioner name, it is null.
        val practitionerTitle = if (practitionerName != null) {
            val specialties = interaction.practicioner?.specialties
            if (specialties != null && specialties.size > 0) {
                practitionerName + ", " + specialties[0]
            } else {
                practitionerName
            }
        } else {
            null
        }

        val msgTitle = CaseHelper.getCaseMsgTitle(
            requireContext(),
            modifiedCaseEndPoint,
            name,
            caseTitle
        )

        val caseCard = caseView as CaseCard
        caseCard.setupView(
          msgTitle,
          interaction.updatedAt.toString(),
          icon,
          { },
          practitionerTitle
        )

        caseCard.setSafeOnClickListener {
          viewModel.logCaseClicked(SOURCE_HOME)
          // Formats CASE_ACTIVITY with the case id and an empty second part, giving
          // /cases/<id>?navbar=false. The message title is used as the page title.
          listener?.gotoWebWithEndPoint(msgTitle, String.format(CASE_ACTIVITY, interaction.id, ""))
        }
      }
      is ClaimsServiceDelivery -> {
          val caseCard = caseView as CaseCard
          caseCard.setupView(
              getString(R.string.case_msg_title_claims_support),
              formatLastUpdate(interaction.lastUpdate),
              GrandRoundsR.drawable.ic_document_financial_circle,
              { },
          )

          // Records a tracking event and flushes the tracker, then opens the claims-support
          // landing screen for this service delivery.
          caseCard.setSafeOnClickListener {
              val event = TrackingEvent()
              event.eventType = "Click Home Intake Get Help With Bill"
              event.eventProperties = mutableMapOf()
              eventTracker.track(event)
              eventTracker.flush()
              startActivity(ClaimsSupportCaseLandingActivity.getIntent(requireContext(), "", interaction.serviceDeliveryId))
          }
      }
    }
  }

    /**
     * Does nothing unless the view-more click has set the flag. When set, it logs the suggestion's
     * trigger and slug.
     */
    private fun sendViewSuggestionEvent(suggestion: MemberInfoQuery.Suggestion) {
        if (!sendViewSuggestionEvent) return

        val prop = JSONObject()
        prop.put("Trigger", suggestion.reason)
        prop.put("Slug", suggestion.id)
        AnalyticsTracker.track("View Suggestion", prop)
    }

  private fun List<VirtualAppointment>.getVisibility() =
    when (isEmpty()) {
      true -> View.GONE
      else -> View.VISIBLE
    }

  /**
   * View-all appears only above MAX_APPOINTMENTS_TO_DISPLAY, for example with 3 appointments but
   * not with 2.
   */
  private fun List<VirtualAppointment>.getViewAllButtonVisibility() = (size > MAX_APPOINTMENTS_TO_DISPLAY).visibility()

  /**
   * Hides the whole section for an empty list. Otherwise it shows up to two appointment cards, and
   * both the view-all button and its icon appear only when there are more than two.
   */
  override fun showVirtualAppointments(virtualAppointments: List<VirtualAppointment>) {
    binding.virtualAppointmentsContainer.root.visibility = virtualAppointments.getVisibility()
    binding.virtualAppointmentsContainer.virtualAppointmentsContainerTitle.setAsHeading()
    virtualAppointments.addCardsToContainer()
    binding.virtualAppointmentsContainer.virtualAppointmentsViewAllButton.visibility = virtualAppointments.getViewAllButtonVisibility()
    binding.virtualAppointmentsContainer.virtualAppointmentViewMoreIcon.visibility = virtualAppointments.getViewAllButtonVisibility()
  }

  private fun List<VirtualAppointment>.addCardsToContainer() {
    // An empty list returns before clearing, but the section is already hidden by getVisibility.
    if (isEmpty()) return
    binding.virtualAppointmentsContainer.virtualAppointmentsList.removeAllViews()
    // After the first card, each gets an 8 dp top margin.
    take(MAX_APPOINTMENTS_TO_DISPLAY).forEachIndexed { index, va ->
      VirtualAppointmentCardView(requireContext()).apply {
        val llp = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        if (index != 0) {
          llp.topMargin = requireContext().dip(8)
        }
        this.layoutParams = llp
        this.bind(va)

        this.setSafeOnClickListener {
          // Logs a 1-based position, so the first card reports 1, then opens the visit detail
          // route for that service delivery.
          viewModel.logVirtualAppointmentClicked(index + 1, va)
          startActivity(
              AppNavProxyActivity.getIntent(
                  requireContext(),
                  VisitDetailDestination.route(va.serviceDeliveryId, "VisitDetail"),
              )
          )
        }

        // The join button routes to the appointment's own join flow through the navigation proxy
        // activity.
        this.setJoinVisitButtonSafeOnClickListener {
            startActivity(
                AppNavProxyActivity.getIntent(
                    requireContext(),
                    JoinVisitDestination.route(va.joinVisitScreenFlow),
                )
            )
        }

        binding.virtualAppointmentsContainer.virtualAppointmentsList.addView(this)
      }
    }
  }

    /**
     * The care team is fetched only under the homepage redesign, the only mode that observes the
     * care-team state.
     */
    private fun fetchCareTeam() {
        if (viewModel.isHomepageRedesignEnabled()) {
            viewModel.fetchCareTeam()
        }
    }

  /**
   * Shows the future-benefits dialog on the child fragment manager, built from the parsed benefits
   * data.
   */
  private fun showFutureBenefitsDialog(futureBenefits: ClientFeaturesQuery.FutureBenefits) {
    val dialog = FutureBenefitsDialogFragment.newInstance(FutureBenefits.parseFromFutureBenefits(futureBenefits))
    dialog.show(childFragmentManager, TAG)
  }

  private fun getUrgentCareSubtitle(): String =
    getString(R.string.current_wait_times_are_longer_than_usual)

  companion object {
    private const val SOURCE_HOME = "Homepage"
    private const val TAG = "Home"

    const val SERVICE_END_POINT_MEMBER_INSURANCE_FORMS = "urn:grandrounds:service:slug:member_insurance_forms"
    const val SERVICE_END_POINT_EDITABLE_FAMILY = "editable_family"
    const val SERVICE_END_POINT_VIRTUAL_INSURANCE_CARD = "virtual_insurance_card"
    const val SERVICE_END_POINT_FIND_CARE_HIDE_FOR_VPC = "doctor_match|visit|facility_search|non_physician_search"
    const val ELIGIBILITY_CHECKS = "eligibility-checks"
    // Takes two string arguments, the case id and a suffix placed before the query. For example,
    // id 42 with an empty suffix gives /cases/42?navbar=false.
    const val CASE_ACTIVITY = "/cases/%s%s?navbar=false"
    private const val FIND_LOCAL_CARE = "/member/routing_wizard?navbar=false"
    private const val SERVICE_END_POINT_VPC = "vpc"
    private const val SERVICE_END_POINT_UC = "uc"
    private const val SERVICE_END_POINT_BH = "bh"
    private const val SERVICE_END_POINT_CLAIMS = "claims_support"
    private const val SERVICE_END_POINT_EXPERT_OPINION = "opinion"
    private const val SERVICE_END_POINT_MESSAGING = "messaging_dummy"
    private const val SERVICE_END_POINT_TRIAGE = "triage"
    // Caps both the active case cards and the virtual appointment cards at this number, and sets
    // when their view-all buttons appear.
    private const val MAX_APPOINTMENTS_TO_DISPLAY = 2

    //Action-endpoints
    private const val CLAIMS = "/patients/claims_support/learn_more"
    private const val CONSULTATION = "/patients/opinion/learn_more?navbar=false"
    private const val SUG_ACTION_OPEN_ENROLLMENT = "open_enrollment"
    private const val SUG_ACTION_CLAIMS_SUPPORT = "claims_support"
    private const val SUG_ACTION_OPINION = "opinion"
    private const val SUG_ACTION_PLAN_DETAILS = "plan_details"

    private const val HOME_PAGE_BENEFITS_LINK = "home-page-benefits-link"

    fun newInstance(): HomeFragment = HomeFragment()
  }

  /**
   * One service tile's display data and tap action. The urgent care and behavioral health entries
   * leave the accessibility text empty, while the other entries leave the subtitle empty.
   */
  data class ServicesUIDataToShow(
    @DrawableRes val imageResource: Int,
    val title: String,
    val subTitle: String,
    val accessibilityActionDesc: String,
    val btnListener: () -> Unit,
  )

  /**
   * Button data for a suggestion card. A tap uses urlFromAPI when it is non-empty, then
   * urlEndPoint, then nativeAction. btnContentDescription falls back to the suggestion's action
   * label when the data itself is null.
   */
  data class SuggestionUIDataToShow(
    val btnText: String,
    val urlEndPoint: String,
    val urlFromAPI: String = "",
    val nativeAction: (() -> Unit)? = null,
    val btnContentDescription: String = "",
  )

  data class CasesUIDataToShow(
    @DrawableRes val imageResource: Int,
  )

}

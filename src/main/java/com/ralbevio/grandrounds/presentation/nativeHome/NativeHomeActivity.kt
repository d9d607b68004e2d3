/*
 * Hosts five tab fragments (home, get care, messages, activity, me) in one container under a bar
 * of TabViews, switching between them by showing and hiding fragments instead of replacing them.
 * onCreate consumes any "app_link" extra, inflates the binding and then re-runs
 * initNativeHomeCoroutine each time the activity reaches STARTED; initNativeHome restores or
 * creates the fragments, sizes the bar in setupView, loads the first tab and subscribes to
 * NativeHomeVM. Most tab changes are requested through viewModel.selectTab; the activity switches
 * tabs when a HomeViewEffects.GoToTab effect reaches loadTab. After InitialSetupLoadTab,
 * completeInitialTabLoad pre-adds the other fragments and only then routes the link stored in
 * appLevelData. selectedFragment, customTabBackStack and viewModel.selectedTab are the shared
 * state that showFragment, back handling and onNewIntent read.
 */
package com.ralbevio.grandrounds.presentation.nativeHome

import alerts.showTwoButtonsAlert
import analytics.trackEvent
import android.Manifest
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextPaint
import android.util.AndroidRuntimeException
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import badges.GetBadgeCountUseCase
import badges.BadgeTab
import badges.GetBadgeCountUseCase.BadgeCountResult
import clicks.setOnSingleClickListener
import com.google.android.gms.maps.model.LatLng
import com.ralbevio.core.feature.navigation.presentation.AppNavProxyActivity
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.core.network.type.EventType
import com.ralbevio.data.shared.ConversationContext
import com.ralbevio.data.shared.LeavingSiteModalDetails
import com.ralbevio.feature.cancercare.CancerCareActivity
import com.ralbevio.feature.claimhistory.presentation.ClaimsActivity
import com.ralbevio.feature.messaging.presentation.inbox.InboxFragment
import com.ralbevio.feature.postvisit.documents.presentation.main.DocumentsActivity
import com.ralbevio.feature.postvisit.laborders.presentation.main.LabOrdersActivity
import com.ralbevio.feature.visits.presentation.main.VisitsActivity
import com.ralbevio.grandrounds.ClientFeaturesQuery
import com.ralbevio.grandrounds.authentication.BiometricUtils
import com.ralbevio.grandrounds.data.model.ConsentForm
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.databinding.ActivityNativeHomeBinding
import com.ralbevio.grandrounds.extensions.getWidth
import com.ralbevio.grandrounds.extensions.hasNotificationPermissions
import com.ralbevio.grandrounds.extensions.hide
import com.ralbevio.grandrounds.extensions.hideKeyboard
import com.ralbevio.grandrounds.extensions.launchCommunityLearnMoreActivity
import com.ralbevio.grandrounds.extensions.openUrlInExternalBrowser
import com.ralbevio.grandrounds.extensions.registerBroadcastReceiver
import com.ralbevio.grandrounds.extensions.setDimension
import com.ralbevio.grandrounds.extensions.sp
import com.ralbevio.grandrounds.extensions.unregisterBroadcastReceiver
import com.ralbevio.grandrounds.features.insurance.presentation.InsuranceActivity
import com.ralbevio.grandrounds.helpers.ActiveVisitManager
import com.ralbevio.grandrounds.helpers.DeeplinkHelper
import com.ralbevio.grandrounds.helpers.Do
import com.ralbevio.grandrounds.helpers.FindCareRecommendationHelper
import com.ralbevio.grandrounds.helpers.UnifiedAppHelper
import com.ralbevio.grandrounds.helpers.Utils
import com.ralbevio.grandrounds.helpers.notifications.SalesforceCloudMessagingHelper
import com.ralbevio.grandrounds.presentation.activecare.ActiveCareActivity
import com.ralbevio.grandrounds.presentation.activecare.ActiveCareFragment
import com.ralbevio.grandrounds.presentation.blocker.BlockerWithBiometricActivity
import com.ralbevio.grandrounds.presentation.findCareRecommendation.FindCareRecommendationActivity
import com.ralbevio.grandrounds.presentation.findcare.AddressSelectionListener
import com.ralbevio.grandrounds.presentation.findcare.FindCareFragment
import com.ralbevio.grandrounds.presentation.findcare.FindCareViewModel
import com.ralbevio.grandrounds.presentation.findcare.SearchOptionLocationDialogFragment
import com.ralbevio.grandrounds.presentation.findcare.adapters.SearchItemResult
import com.ralbevio.grandrounds.presentation.insurance.InsuranceCardActivity
import com.ralbevio.grandrounds.presentation.nativeHome.profile.ProfileActivity
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.DashboardBaseFragment
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.MeFragment
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.NativeActivityFragment
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.HomeFragment
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.HomeFragmentListener
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.HomeRedesignFragment
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.analytics.AppNavBarEvent
import com.ralbevio.grandrounds.presentation.nativeHome.tabs.home.analytics.HomeAnalyticsEvents
import com.ralbevio.grandrounds.presentation.nativeHome.virtualcare.VirtualCareAction
import com.ralbevio.grandrounds.presentation.nurseHotline.NurseHotlineActivity
import com.ralbevio.grandrounds.presentation.onboardingNWelcome.OnboardingActivity
import com.ralbevio.grandrounds.views.CustomWebView
import com.ralbevio.grandrounds.views.TabData
import com.ralbevio.grandrounds.views.TabView
import com.ralbevio.grandrounds.views.findcare.PillBoxSetUpData
import badge.ProviderBadge as CommunityType
import coreprefs.CoreSpHelper
import deeplinks.DeepLinkHandled
import deeplink.DeepLinkManager
import location.FindCareLocation
import flowcollect.collectIn
import inboxevents.OpenInboxEvent
import insets.GlobalInsets
import insets.InsetsListener
import insetutils.safeInsets
import javax.inject.Inject
import kotlin.system.exitProcess
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import logging.LogEvent
import logging.LogAttributes as LogTags
import logging.LoggerFactory as Logs
import navdestinations.ConversationDestination
import navdestinations.WebDestination
import org.json.JSONObject
import performance.startInitialLoadSpan as startScreenTrace
import snowplow.SnowplowHelper
import performance.PageAttributesProvider as PageTraceable
import performance.TraceSpan
import urlutils.toPathWithQuery
import com.ralbevio.grandrounds.presentation.base.SecureActivity
import dagger.hilt.android.AndroidEntryPoint
import com.ralbevio.grandrounds.presentation.coaching.CoachingActivity

/**
 * Hosts the native tabs of the home screen and the navigation bar which switches between the 5 tabs.
 */
@AndroidEntryPoint(SecureActivity::class)
class NativeHomeActivity : Hilt_NativeHomeActivity(), HomeFragment.Listener,
    ActiveCareFragment.Listener, MeFragment.Listener, NativeActivityFragment.Listener,
    FindCareFragment.Listener, PageTraceable {

    /**
     * TAB_INDEX values are positions in tabList, tabDataList and fragmentList at once, so those
     * three lists must keep the same order: home, get care, messages, activity, me. The request
     * codes are matched in onActivityResult.
     */
    companion object {
        const val REQUEST_CODE_INSURANCE_CARD = 1000
        const val REQUEST_CODE_PROFILE = 1010
        const val REQUEST_CODE_OPEN_IN_BROWSER = 51427
        const val REQUEST_CODE_FILE_PICKER = 51427
        /**
         * Index 3 is named SPENDING, but it holds nativeActivityFragment and the tab built from
         * the activity label and icons. Code that reasons about this tab should go by the index,
         * not the name.
         */
        const val TAB_INDEX_HOME = 0
        const val TAB_INDEX_GET_CARE = 1
        const val TAB_INDEX_MESSAGE = 2
        const val TAB_INDEX_SPENDING = 3
        const val TAB_INDEX_ME = 4
        /**
         * onNewIntent compares EXTRA_SOURCE with this value. On a match it starts a find care
         * search with "search_care_center", in addition to whatever tab branch ran first.
         */
        const val SELECT_PATIENT_SOURCE_SCREEN = "SelectPatientScreen"
        const val TAG = "Native Home Activity"

        /**
         * Keys for the legacy extras written by getIntent and read back in onNewIntent.
         * EXTRA_NATIVE_HOME_ACTION is the only one createIntent writes.
         */
        private const val EXTRA_SOURCE = "extra_source"
        private const val EXTRA_IS_FROM_DEEP_LINK_ACTIVITY = "IS_FROM_DEEP_LINK_ACTIVITY"
        private const val EXTRA_TAB_TO_OPEN = "tab_to_open"
        private const val EXTRA_RELOAD_TAB = "reload_tab"
        private const val EXTRA_OPEN_ENROLLMENT = "open_enrollment"
        private const val EXTRA_NATIVE_HOME_ACTION = "native_home_action"

        /**
         * onSaveInstanceState writes this key. initNativeHome reads it only when the intent lacks
         * "from_nav_graph"; otherwise the intent's tab index wins.
         */
        private const val KEY_SELECTED_TAB = "selected_tab"

        /**
         * Lower bound for each tab's width weight in setupView. A label shorter than 6 characters
         * still weighs 6, so a two-letter label gets the same share as a six-letter one.
         */
        private const val MINIMUM_TAB_TEXT_LENGTH = 6
        /**
         * Passed to viewBlank.hide in hideLoader.
         */
        private const val LOADER_HIDE_DURATION_IN_MILLISECONDS: Long = 400

        /**
         * Request code used when GotoMessageCaseDetail opens BrowserActivity. onActivityResult has
         * no branch for it, so that result goes only to super.
         */
        private const val RC_CASE_CONVERSATION = 1001
        private const val OPEN_ENROLLMENT_BACK_BUTTON_SHOW_HIDE_DURATION_IN_MILLISECONDS: Long =
            300

        /**
         * Builds an intent that carries a parcelable NativeHomeLaunchAction.
         * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance in the task forward, so the
         * intent reaches onNewIntent. There handleLaunchAction consumes it before any legacy
         * extras are looked at.
         */
        fun createIntent(context: Context, nativeHomeAction: NativeHomeLaunchAction): Intent {
            return Intent(context, NativeHomeActivity::class.java).apply {
                putExtra(EXTRA_NATIVE_HOME_ACTION, nativeHomeAction)
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
        }

        /**
         * Writes every legacy extra at once. onNewIntent interprets them: a tab other than the
         * selected one goes to openUnselectedTab; the same tab with reloadTab reloads it;
         * isFromDeepLinkActivity routes the stored app link. onCreate ignores EXTRA_TAB_TO_OPEN
         * unless the intent also carries "from_nav_graph".
         */
        @Deprecated("Use createIntent instead")
        fun getIntent(
            context: Context,
            source: String,
            isFromDeepLinkActivity: Boolean = false,
            tabToOpen: Int = TAB_INDEX_HOME,
            reloadTab: Boolean = false,
            openEnrollment: Boolean = false
        ): Intent {
            return Intent(context, NativeHomeActivity::class.java).apply {
                putExtra(EXTRA_SOURCE, source)
                putExtra(EXTRA_IS_FROM_DEEP_LINK_ACTIVITY, isFromDeepLinkActivity)
                putExtra(EXTRA_TAB_TO_OPEN, tabToOpen)
                putExtra(EXTRA_RELOAD_TAB, reloadTab)
                putExtra(EXTRA_OPEN_ENROLLMENT, openEnrollment)
            }
        }
    }

    internal var isActivityInitialized = false

    @Inject
    lateinit var activeVisitManager: ActiveVisitManager

    @Inject
    lateinit var appHelper: UnifiedAppHelper

    @Inject
    lateinit var coreSpHelper: CoreSpHelper

    @Inject
    lateinit var snowplowHelper: SnowplowHelper

    @Inject
    lateinit var remoteRepo: RemoteRepo

    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var homeAnalitycsEvents: HomeAnalyticsEvents

    @Inject
    lateinit var homeAnalyticsEvents: HomeAnalyticsEvents

    @Inject
    lateinit var deepLinkManager: DeepLinkManager

    @Inject
    lateinit var deeplinkHelper: DeeplinkHelper

    @Inject
    lateinit var getBadgeCountUseCase: GetBadgeCountUseCase

    @Inject
    lateinit var globalInsets: GlobalInsets

    /**
     * Not assigned in the code here. While it is null, onHandleBackPressed goes straight to the
     * tab back stack, and the hide step in loadNativeTab does nothing.
     */
    private var visibleWebView: CustomWebView? = null

    /**
     * Registered in registerForActivityResults during onCreate, as the Activity Result API
     * requires registration before the activity is started. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var benefitsLauncher: ActivityResultLauncher<Intent>

    /**
     * Tabs visited before the current one. The last item on the list is the tab to return to
     * when going back.
     */
    private val customTabBackStack = mutableListOf<Int>()

    /* Native Tabs Presentation Data and Logic */

    lateinit var findCareFragment: FindCareFragment

    /**
     * On a fresh start configureNewTabFragments creates only one of the two home fragments. Reach
     * them through getActiveHomeFragment rather than through these fields directly.
     */
    lateinit var homeRedesignFragment: HomeRedesignFragment
    lateinit var homeFragment: HomeFragment

    internal lateinit var inboxFragment: InboxFragment

    lateinit var meFragment: MeFragment

    lateinit var nativeActivityFragment: NativeActivityFragment

    /**
     * Activity-scoped NativeHomeVM, created on first access with the default factory. It outlives
     * configuration changes, so selectedTab and the feature flags it exposes carry across
     * recreation while the fragment fields are rebuilt.
     */
    val viewModel: NativeHomeVM by ViewModelLazy(NativeHomeVM::class, ViewModelStoreProducer(this), { defaultViewModelProviderFactory }, CreationExtrasProducer(null, this))

    /**
     * Evaluated once, on first access, from the lateinit fragment fields and from whichever home
     * fragment getActiveHomeFragment returns at that moment. The fragments must be configured
     * before anything touches this list. Reassigning a fragment field later does not change the
     * list.
     */
    private val fragmentList: List<Fragment> by lazy {
        listOf(
            getActiveHomeFragment(),
            findCareFragment,
            inboxFragment,
            getActivityFragment(),
            meFragment
        )
    }

    /**
     * Created on first use from dependencies the base class provides. That happens when
     * initNativeHome finds notification permission already granted, or when the permission dialog
     * closes on API 33 and above.
     */
    private val sfmcHelper by lazy {
        SalesforceCloudMessagingHelper(
            application,
            appLevelData,
            appConfig,
            remoteRepo,
            ampli,
            dispatcherProvider,
            snowplowHelper,
            getBadgeCountUseCase,
            deviceInfo,
            coreSpHelper
        )
    }
    /**
     * Set in showConsentFormOverlay. It is cleared by the HideConsentFormOverlay effect and in
     * onDestroy, where the dialog manager's overlay state is also reset.
     */
    private var consentFormOverlayDialog: Dialog? = null
    private lateinit var activityNativeHomeBinding: ActivityNativeHomeBinding
    /**
     * Applies only the left and right safe insets, as margins on the fragment container. onCreate
     * attaches it to globalInsets right after the binding is assigned, because the listener reads
     * activityNativeHomeBinding.
     */
    private val insetsListener = InsetsListener { windowInsets ->
        activityNativeHomeBinding.activityNativeHomeFragmentContainer
            .updateLayoutParams<ViewGroup.MarginLayoutParams> {
                val insets = windowInsets.safeInsets()
                leftMargin = insets.left
                rightMargin = insets.right
            }
    }

    /**
     * Needs the inflated binding. The order must match the TAB_INDEX constants, because tabs are
     * looked up by those indices and tabList.indexOf gives the clicked index.
     */
    private val tabList: List<TabView> by lazy {
        listOf(
            activityNativeHomeBinding.tabViewHome,
            activityNativeHomeBinding.tabViewFindCare,
            activityNativeHomeBinding.tabViewTalk,
            activityNativeHomeBinding.tabViewActivity,
            activityNativeHomeBinding.tabViewMe,
        )
    }

    /**
     * The first Boolean is the starting visibility. setupView then overwrites it for get care,
     * messages and activity from view model flags, while home and me keep true.
     * checkForTabBarChanges compares these values with the view model to decide whether to rebuild
     * the bar. The messages and me entries pass two extra drawables, and the me entry uses the
     * same string for both its full and abbreviated labels.
     */
    private val tabDataList: List<TabData> by lazy {
        listOf(
            TabData(
                true,
                com.ralbevio.grandrounds.R.drawable.house_icon_selected,
                com.ralbevio.grandrounds.R.drawable.house_icon_unselected,
                getString(com.solrador.android.patient.R.string.home),
                getString(com.solrador.android.patient.R.string.home_abbreviation)
            ),
            TabData(
                false,
                com.ralbevio.grandrounds.R.drawable.search_selected,
                com.ralbevio.grandrounds.R.drawable.search_unselected,
                getString(com.solrador.android.patient.R.string.get_care),
                getString(com.solrador.android.patient.R.string.get_care_abbreviation)
            ),
            TabData(
                false,
                com.ralbevio.grandrounds.R.drawable.chat_selected,
                com.ralbevio.grandrounds.R.drawable.chat_unselected,
                getString(com.solrador.android.patient.R.string.messages),
                getString(com.solrador.android.patient.R.string.messages_abbreviation),
                com.ralbevio.grandrounds.R.drawable.ic_nav_chat_sel_notif,
                com.ralbevio.grandrounds.R.drawable.ic_nav_chat_unsel_notif
            ),
            TabData(
                true,
                com.ralbevio.grandrounds.R.drawable.activity_selected,
                com.ralbevio.grandrounds.R.drawable.activity_unselected,
                getString(com.solrador.android.patient.R.string.activity),
                getString(com.solrador.android.patient.R.string.activity_abbreviation)
            ),
            TabData(
                true,
                com.ralbevio.grandrounds.R.drawable.person_selected,
                com.ralbevio.grandrounds.R.drawable.person_unselected,
                getString(com.solrador.android.patient.R.string.me),
                getString(com.solrador.android.patient.R.string.me),
                com.ralbevio.grandrounds.R.drawable.ic_me_sel_notif,
                com.ralbevio.grandrounds.R.drawable.ic_me_unsel_notif
            )
        )
    }
    internal var termsDialog: Dialog? = null
    private var bioMetricDialog: Dialog? = null
    /**
     * The fragment currently shown in the container. showFragment compares against it to skip
     * redundant transactions and hides it when another fragment is shown. Back handling and
     * reloadCurrentPage cast it to DashboardBaseFragment.
     */
    private var selectedFragment: Fragment? = null
    internal var consentFormLoader: View? = null
    /**
     * Not assigned in the code here. Every access below is guarded by an isInitialized check.
     */
    private lateinit var nestedLoadingDialog: AlertDialog

    /**
     * Builds a new PageAttributes on each access. It gives the page identity for the PageTraceable
     * contract that onCreate passes to startScreenTrace.
     */
    override val pageAttributes get() =
        PageAttributes("Home", EssentialJourney.MANAGE_CARE, IHTeam.PROACTIVE_MEMBER_ENGAGEMENT)

    /**
     * Pending web upload callbacks: the first takes one Uri, the second an array.
     * handleFileSelection answers whichever is set and then nulls it, so each fires at most once.
     */
    private var mFileUploadCallbackFirst: ValueCallback<Uri>? = null
    private var mFileUploadCallbackSecond: ValueCallback<Array<Uri>>? = null
    private var mRequestCodeFilePicker = REQUEST_CODE_FILE_PICKER
    /**
     * Holds the result intent from onActivityResult until handleFileSelection reads it.
     */
    private var fileSelectionResult: Intent? = null

    /**
     * Set to true in onResume and false in onPause.
     */
    private var isInResumedState: Boolean = false
    /**
     * When this is true and the home tab loads, loadNativeTab clears it and tells
     * homeDialogManager that a dialog was dismissed or never opened.
     */
    private var ftueDialogDismissedCheckForNextDialogToOpen = false
    /**
     * Started in onCreate before the layout is inflated. The deferred block in loadNativeTab ends
     * it once a tab's content is shown.
     */
    private var traceSpan: TraceSpan? = null
    /**
     * Lazy, because building the font needs the activity's resources. TabView.setupView measures
     * labels with this paint to report whether they fit. letterSpacing is in ems.
     */
    private val tabTextPaint by lazy {
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = sp(11).toFloat()
            typeface = ResourcesCompat.getFont(
                this@NativeHomeActivity,
                com.solrador.android.patient.R.font.roobert_medium
            )
            letterSpacing = 0.0625f
        }
    }

    /**
     * Registered in onStart and unregistered in onStop, so refreshes happen only while the
     * activity is visible. The finishing and destroyed check keeps a late broadcast from reaching
     * the view model for a screen that is going away.
     */
    private val enteredForegroundBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (!isFinishing && !isDestroyed) {
                viewModel.refreshContentsOnEnteringForeground()
            }
        }
    }

    /**
     * super.onCreate runs first so the base class and injected fields are ready before anything
     * else here uses them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        traceSpan = startScreenTrace(this)
        // The app link is consumed here so it is only handled once.
        intent.getStringExtra("app_link").also {
            // The activity's intent is kept across recreation. Removing the extra keeps a restored
            // instance from storing the same link again; a non-blank link waits in appLevelData
            // for handleAppLinks.
            intent.putExtra("app_link", null as String?)
            val appLink = it ?: ""
            if (appLink.isNotEmpty()) appLevelData.saveAppLinks(appLink)
        }
        activityNativeHomeBinding = ActivityNativeHomeBinding.inflate(layoutInflater)
        // Attached before setContentView so the first inset dispatch on the root already reaches
        // the listener.
        globalInsets.attach(this, insetsListener)
        setContentView(activityNativeHomeBinding.root)
        // Must run in onCreate, before STARTED, for the result launcher registration to be
        // accepted.
        registerForActivityResults()

        // repeatOnLifecycle cancels the block when the activity stops and starts it again on each
        // return to STARTED. Each run receives the original savedInstanceState.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                initNativeHomeCoroutine(this@NativeHomeActivity, savedInstanceState)
            }
        }
    }

    /**
     * Picks the home fragment by shouldShowHomeRedesign. Fragment creation uses the same flag, so
     * callers rely on it giving the same answer every time.
     */
    private fun getActiveHomeFragment(): Fragment {
        return if (viewModel.shouldShowHomeRedesign) homeRedesignFragment else homeFragment
    }

    /**
     * This method is the main method to set up the native activity.
     * It deals with restoring and inflating the respective fragments, as well as offering a proper
     * entry point for the activity, via the intent, to work as desired depending on the context.
     */
    internal fun initNativeHome(savedInstanceState: Bundle?) {
        // Runs first so a non-external web_link is saved to appLevelData before
        // completeInitialTabLoad routes stored links. A saved web_link replaces any app_link
        // stored in onCreate.
        handleWebLinks()
        // Only intents marked "from_nav_graph" pick the tab. Otherwise the restored tab is used,
        // or home on a fresh start. For example, from_nav_graph plus tab 4 opens me, and a plain
        // launch opens tab 0.
        val tabToOpen = if (intent.getBooleanExtra("from_nav_graph", false)) {
            intent.getIntExtra(EXTRA_TAB_TO_OPEN, TAB_INDEX_HOME)
        } else {
            savedInstanceState?.getInt(KEY_SELECTED_TAB) ?: TAB_INDEX_HOME
        }

        // With saved state the fragment manager has already re-added the old fragments under their
        // tags. They are reused rather than recreated, because addFragment would skip new
        // instances whose tag is already registered.
        if (savedInstanceState != null) {
            reconfigureTabFragments()
        } else {
            configureNewTabFragments()
        }

        setupView(tabToOpen)

        // Push setup runs here only with permission already granted. Otherwise it waits for the
        // permission dialog's close action.
        if (hasNotificationPermissions()) {
            sfmcHelper.initSalesForceMarketingCloudPushNotifications()
        }
        deepLinkManager.launchDeferredDeepLinks()
        // Observers are registered after setupView has launched its coroutine. Listeners come
        // last, after the tab views exist.
        registerObservers()
        setListeners()
    }

    /**
     * Routes the link stored in appLevelData. deepLinkManager gets the first try. Then
     * deeplinkHelper may turn the link into an Intent routed by its action. If it does not, the
     * substring checks run in order, and the first match wins. Only branches that call
     * saveAppLinks("") clear the stored link; the rest leave it in place, where isFromDeepLink
     * still sees it. For example, "/member/my_plan/coverage" selects the me tab and then opens the
     * coverage page.
     */
    private suspend fun handleAppLinks() {
        // Trimmed first, so a whitespace-only link counts as blank and nothing is routed.
        val appLink = appLevelData.retrieveAppLinks().trim()

        when {
            appLink.isNotBlank() -> {
                // A DeepLinkHandled result means the manager already navigated. The link is
                // cleared and none of the later routing runs.
                val deepLinkResult = deepLinkManager.launchDeepLink(appLink)
                if (deepLinkResult is DeepLinkHandled) {
                    appLevelData.saveAppLinks("")
                    return
                }

                val intent = deeplinkHelper.processAppLink(appLink)
                // Read before the branches because only the coaching branch needs the saved
                // location and pillbox data.
                val savedLocation: FindCareLocation? = spHelper.findCareLocationPreference
                val pillboxData =
                    PillBoxSetUpData.newInstanceFrom(spHelper, appLevelData)

                if (intent != null) {
                    when (intent.action) {
                        "existing-labs-flow" -> {
                            startActivity(Intent(this, LabOrdersActivity::class.java))
                        }

                        "existing-core-behavioral-health-flow",
                        "existing-behavioral-health-flow",
                        "existing-urgent-care-flow",
                        "existing-virtual-primary-care-flow" -> {
                            // These four actions hand the whole intent to the view model instead
                            // of starting it here.
                            viewModel.processVirtualCareDeeplinkIntent(intent, this@NativeHomeActivity)
                        }

                        "documents" -> {
                            startActivity(Intent(this, DocumentsActivity::class.java))
                        }

                        else -> {
                            // Any other action is cleared first and then started as it is.
                            appLevelData.saveAppLinks("")
                            startActivity(intent)
                        }
                    }
                } else when {
                    // The activity page maps to index 3, the tab this class names SPENDING.
                    appLink.contains("/member/activity") -> {
                        appLevelData.saveAppLinks("")
                        viewModel.selectTab(TAB_INDEX_SPENDING)
                    }

                    appLink.contains("/member/my_plan") -> {
                        appLevelData.saveAppLinks("")
                        viewModel.selectTab(TAB_INDEX_ME)
                        // After switching to me, a coverage link also opens the coverage page in
                        // BrowserActivity. gotoWebWithEndPoint prefixes the endpoint with baseURL,
                        // and "navbar=false" is part of the endpoint sent.
                        if (appLink.contains("my_plan/coverage")) {
                            gotoWebWithEndPoint(
                                getString(com.solrador.android.patient.R.string.coverage),
                                "/member/my_plan/coverage?navbar=false",
                                false,
                                false
                            )
                        }
                    }

                    appLink.contains("/member/routing_wizard") || appLink.contains("/findcare") -> {
                        appLevelData.saveAppLinks("")

                        // The isInitialized check covers calls that arrive before the fragments
                        // are configured. With the experiment on, the get care fragment is shown
                        // directly with a slide animation. This skips viewModel.selectTab and
                        // loadTab, so the bar highlight does not move, while viewModel.selectedTab
                        // is set by hand for back handling and onNewIntent.
                        if (appLink.contains("&source=Service+Drawer") && this::findCareFragment.isInitialized) {
                            if (viewModel.isAppNavCareExperimentEnabled) {
                                showFragment(
                                    fragmentList[TAB_INDEX_GET_CARE],
                                    Pair(
                                        com.solrador.android.patient.R.anim.slide_in_from_right,
                                        com.solrador.android.patient.R.anim.slide_out_to_left
                                    )
                                )
                                findCareFragment.showBackButton()
                                viewModel.selectedTab = TAB_INDEX_GET_CARE
                                return
                            }
                            // Without the experiment, a search starts in the fragment before the
                            // tab is selected.
                            findCareFragment.startSearch(false, null, false)
                        }
                        viewModel.selectTab(TAB_INDEX_GET_CARE)
                    }

                    appLink.contains("/member/home") -> {
                        appLevelData.saveAppLinks("")
                        viewModel.selectTab(TAB_INDEX_HOME)
                    }

                    appLink.contains("/patients/clinical_visit/confirmation/") -> {
                        // The loader stays up until the GoToConfirmationPage effect hides it. The
                        // last path segment is the case id, for example "123" for a link ending in
                        // "/confirmation/123".
                        showLoader(true)
                        val caseId = Uri.parse(appLink).lastPathSegment
                        viewModel.queryCaseStatus(caseId!!)
                    }

                    appLink.contains("triage") -> {
                        startActivity(Intent(this, NurseHotlineActivity::class.java))
                    }

                    appLink.contains("/opinions") -> {
                        // Both opinion patterns open the same learn-more page, built from
                        // spHelperBase.selectedGRUrl, in BrowserActivity.
                        val learnMoreUrl = spHelperBase.selectedGRUrl + "/patients/opinion/learn_more"

                        startActivity(
                            BrowserActivity.getIntent(
                                this@NativeHomeActivity,
                                getString(com.solrador.android.patient.R.string.learn_more_title),
                                learnMoreUrl,
                                true
                            )
                        )
                    }

                    appLink.contains("/patients/opinion/learn_more") -> {
                        val learnMoreUrl = spHelperBase.selectedGRUrl + "/patients/opinion/learn_more"

                        startActivity(
                            BrowserActivity.getIntent(
                                this@NativeHomeActivity,
                                getString(com.solrador.android.patient.R.string.learn_more_title),
                                learnMoreUrl,
                                true
                            )
                        )
                    }

                    appLink.contains("/communities/learn-more/lgbtq") -> {
                        appLevelData.saveAppLinks("")
                        launchCommunityLearnMoreActivity(CommunityType.LGBTQ)
                    }

                    appLink.contains("/communities/learn-more/black") -> {
                        appLevelData.saveAppLinks("")
                        launchCommunityLearnMoreActivity(CommunityType.BLACK)
                    }

                    appLink.contains("/me/spending") -> {
                        appLevelData.saveAppLinks("")
                        startActivity(
                            Intent(
                                this@NativeHomeActivity,
                                InsuranceActivity::class.java
                            )
                        )
                    }

                    appLink.contains("/landing/specialty-care/cancer-support") -> {
                        // The event always carries Source "Homepage Tile", whatever opened the
                        // link.
                        val event = JSONObject().apply {
                            put("Source", "Homepage Tile")
                        }
                        trackEvent("View Cancer Support Landing", event)
                        appLevelData.saveAppLinks("")
                        startActivity(
                            Intent(
                                this@NativeHomeActivity,
                                CancerCareActivity::class.java
                            )
                        )
                    }

                    appLink.contains("/expert-medical-opinion/start") -> {
                        goToExpertMedicalOpinion()
                    }

                    appLink.contains("/me/insurance-cards") -> {
                        appLevelData.saveAppLinks("")
                        // A link carrying "&source=Service+Drawer" is reported as "Service
                        // Drawer"; any other is reported as "Homepage".
                        val source =
                            if (appLink.contains("&source=Service+Drawer")) "Service Drawer"
                            else "Homepage"
                        goToInsuranceCardScreen(source)
                    }

                    appLink.contains("/coaching/start") -> {
                        appLevelData.saveAppLinks("")

                        // processCoachingLink may return null, and then nothing opens. An
                        // "existing-coach-interview-flow" action goes to the find care interview
                        // for the "ih_coaching" tile. Any other intent is started directly.
                        deeplinkHelper.emitDeepLinkEvent("BH Coaching")
                        viewModel.processCoachingLink(this@NativeHomeActivity)?.let {
                            if (it.action == "existing-coach-interview-flow") {
                                goToFindCareInterview(
                                    pillboxData = pillboxData,
                                    careTileId = "ih_coaching",
                                    searchItem = FindCareViewModel.COACHING_SEARCH_ITEM,
                                    savedLocationPreference = savedLocation
                                )
                            } else {
                                startActivity(it)
                            }
                        }
                    }

                    appLink.contains("/health/claims-history") -> {
                        startActivity(Intent(this, ClaimsActivity::class.java))
                    }

                    appLink.contains("/me/profile") -> {
                        goToProfile()
                    }

                    appLink.contains("users/profile") ||
                            appLink.contains("patients/family") -> {
                        // Both patterns land on the me tab, logged with "Deep Link" as the source.
                        viewModel.logViewMeTabEvent("Deep Link")
                        viewModel.selectTab(TAB_INDEX_ME)
                    }

                    appLink.contains("/users/confirmation") -> {
                        viewModel.processAccountConfirmationLink()
                    }

                    appLink.contains("cases") -> {
                        val uri = Uri.parse(appLink)
                        val path = uri.encodedPath
                        val query = uri.encodedQuery
                        viewModel.processCaseLink("$path?${query ?: ""}")
                        appLevelData.saveAppLinks("")
                    }

                    else -> {
                        appLevelData.saveAppLinks("")
                        val uri = Uri.parse(appLink)
                        // An absolute link to a host that isIHOrDIHUrl rejects goes to
                        // gotoWebWithURL with an empty title, and that method again chooses
                        // between the in-app and external browser. A link with no host, or an
                        // accepted host, is opened as an endpoint under baseURL, using the path
                        // and query from toPathWithQuery.
                        if (uri.host.isNullOrBlank().not() &&
                            !Utils.isIHOrDIHUrl(uri.host.orEmpty())
                        ) {
                            gotoWebWithURL("", appLink)
                        } else {
                            gotoWebWithEndPoint("Home", uri.toPathWithQuery())
                        }
                    }
                }
            }
        }
    }

    private fun goToExpertMedicalOpinion() {
        // Opens a web destination through AppNavProxyActivity under the "start_directions" extra.
        // goToServiceRequest and the in-app notification click use the same pattern.
        val directions = WebDestination.forPath("emo-landing-page")
        val navIntent = Intent(this, AppNavProxyActivity::class.java)
        navIntent.putExtra("start_directions", directions)
        startActivity(navIntent)
    }

    private fun goToBlockerWithBiometric() {
        startActivity(
            BlockerWithBiometricActivity.getIntent(
                this@NativeHomeActivity,
                false
            )
        )
        // Finishing removes the home screen, so back from the blocker does not return here.
        finish()
    }

    private fun goToBlockerWOBiometric() {
        startActivity(blockerWithUniversalLogin())
        finish()
    }

    private fun goToOnboarding() {
        startActivity(Intent(this@NativeHomeActivity, OnboardingActivity::class.java))
        finish()
    }

    /**
     * Handles web links.
     * Either opens them in an external browser or saves them to be handled as app links.
     */
    private fun handleWebLinks() {
        // Nothing happens without a web_link. External links open in the device browser, with the
        // optional leaving-site modal details. Internal links are stored and routed later by
        // handleAppLinks.
        val webLink = intent.getStringExtra("web_link").orEmpty()
        if (webLink.isEmpty()) return
        val isExternal = intent.getBooleanExtra("is_external", false)
        val leavingSiteModalDetails =
            intent.getParcelableExtra<LeavingSiteModalDetails>("leaving_site_modal_details")

        if (isExternal) {
            openUrlInExternalBrowser(webLink, leavingSiteModalDetails = leavingSiteModalDetails)
        } else {
            appLevelData.saveAppLinks(webLink)
        }
    }

    /**
     * True while any link is stored. It keeps the enable-biometrics dialog from being offered
     * while a link is still waiting.
     */
    private fun isFromDeepLink(): Boolean {
        return appLevelData.retrieveAppLinks().isNotEmpty()
    }

    private fun configureNewTabFragments() {
        // Only the home variant matching shouldShowHomeRedesign is created. The other home field
        // stays uninitialized.
        if (viewModel.shouldShowHomeRedesign) {
            homeRedesignFragment = HomeRedesignFragment.newInstance()
        } else {
            homeFragment = HomeFragment.newInstance()
        }
        findCareFragment = FindCareFragment.newInstance()
        inboxFragment = InboxFragment()
        meFragment = MeFragment.newInstance()
        nativeActivityFragment = NativeActivityFragment.newInstance()
    }

    /**
     * Restores the tab fragments from the fragment manager after the activity was recreated,
     * and creates the ones that could not be restored.
     * */
    private fun reconfigureTabFragments() {
        // Fragments that are not tab fragments are ignored. Tab fragments the manager did not
        // restore are created by the reconfigure calls below.
        supportFragmentManager.fragments.forEach { fragment ->
            when (fragment) {
                is HomeFragment -> {
                    homeFragment = fragment
                }

                is HomeRedesignFragment -> {
                    homeRedesignFragment = fragment
                }

                is FindCareFragment -> {
                    findCareFragment = fragment
                }

                is InboxFragment -> {
                    inboxFragment = fragment
                }

                is NativeActivityFragment -> {
                    nativeActivityFragment = fragment
                }

                is MeFragment -> {
                    meFragment = fragment
                }
            }
        }

        reconfigureHomeFragment()
        reconfigureFindCareFragment()
        reconfigureMessageFragment()
        reconfigureNativeActivityFragment()
        reconfigureMeFragment()
    }

    private fun reconfigureHomeFragment() {
        // With the redesign on and no restored redesign fragment, only that fragment is created.
        // If one was restored, the check below still creates a HomeFragment when none exists;
        // fragmentList never picks it, so it is never added.
        if (viewModel.shouldShowHomeRedesign && !::homeRedesignFragment.isInitialized) {
            homeRedesignFragment = HomeRedesignFragment.newInstance()
            return
        }
        if (!::homeFragment.isInitialized) {
            homeFragment = HomeFragment.newInstance()
        }
    }

    private fun reconfigureFindCareFragment() {
        if (!::findCareFragment.isInitialized) {
            findCareFragment = FindCareFragment.newInstance()
        }
    }

    private fun reconfigureMessageFragment() {
        if (!::inboxFragment.isInitialized) {
            inboxFragment = InboxFragment()
        }
    }

    private fun reconfigureNativeActivityFragment() {
        if (!::nativeActivityFragment.isInitialized) {
            nativeActivityFragment = NativeActivityFragment.newInstance()
        }
    }

    private fun reconfigureMeFragment() {
        if (!::meFragment.isInitialized) {
            meFragment = MeFragment.newInstance()
        }
    }

    /**
     * Sets up the navigation bar tabs and loads the desired tab.
     */
    private fun setupView(tabToOpen: Int = 0) {
        // The whole bar setup runs in a coroutine, so tab visibility is read from the view model
        // when the block runs, not when setupView is called.
        hideKeyboard()
        lifecycleScope.launch {
            tabDataList[TAB_INDEX_GET_CARE].shouldShow = viewModel.shouldShowFindCareTab
            tabDataList[TAB_INDEX_MESSAGE].shouldShow = viewModel.shouldShowMessages
            tabDataList[TAB_INDEX_SPENDING].shouldShow = !viewModel.shouldHideActivityTab

            // Each tab's weight is max(label length, 6), and only visible tabs count toward the
            // total. The home entry is never hidden, so the total is at least 6 and the division
            // below cannot be by zero. For example, a width of 1080 and visible weights 6, 8, 8,
            // 8, 6 give a total of 36. A weight-8 tab then gets 8*1080/36 = 240 and a weight-6 tab
            // gets 180, using integer division.
            val width = getWidth()
            val calculatedTabViewWidths = tabDataList.map { tabData ->
                maxOf(tabData.tabText.length, MINIMUM_TAB_TEXT_LENGTH)
            }
            val totalTextLength = calculatedTabViewWidths
                .filterIndexed { index, _ -> tabDataList[index].shouldShow }
                .sum()

            // Hidden tabs are also given a computed width here, but they are set to GONE in the
            // next loop.
            tabList.forEachIndexed { index, tabView ->
                val calculatedWidthPerTab =
                    calculatedTabViewWidths[index] * width / totalTextLength
                tabView.calculatedWidth = calculatedWidthPerTab
                tabView.setDimension(calculatedWidthPerTab)
            }
            // If any visible tab reports that its label does not fit the paint, every tab switches
            // to its abbreviation, so the bar stays uniform.
            var shouldAbbreviateText = false
            for (tabIndex in tabList.indices) {
                if (tabDataList[tabIndex].shouldShow) {
                    if (tabList[tabIndex].setupView(
                            tabDataList[tabIndex],
                            tabTextPaint
                        ).not()
                    ) {
                        shouldAbbreviateText = true
                    }
                } else {
                    tabList[tabIndex].visibility = View.GONE
                }
            }
            tabList.forEach { tabView ->
                tabView.showHideAbbreviateText(shouldAbbreviateText)
            }
            // A hidden target tab falls back to home. The "homepage-redesign-m1" flag sends a
            // request for get care to get care even when that tab is hidden.
            var updatedTabIndex = if (tabDataList[tabToOpen].shouldShow) tabToOpen else TAB_INDEX_HOME
            if (tabToOpen == TAB_INDEX_GET_CARE && ffClient.isFeatureEnabled("homepage-redesign-m1", false)) {
                updatedTabIndex = TAB_INDEX_GET_CARE
            }

            loadTab(updatedTabIndex)

            // doInitialSetup receives the tab actually loaded, after any fallback. The loader is
            // hidden only after that.
            viewModel.doInitialSetup(updatedTabIndex)
            showLoader(false)
        }
    }

    /**
     * Adds the fragment if it can be added and if it has yet not been added.
     */
    private fun addFragment(fragment: Fragment) {
        // Each fragment is added hidden under its tag. commitNow makes the addition synchronous,
        // so showFragment's next transaction already finds it by tag. The tag and isAdded checks
        // prevent duplicates after restoration.
        val fragmentTag = getTagForFragment(fragment)
        if (!isFinishing && supportFragmentManager.findFragmentByTag(fragmentTag) == null &&
            !fragment.isAdded
        ) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(
                com.ralbevio.grandrounds.R.id.activity_native_home_fragment_container,
                fragment,
                fragmentTag
            )
            transaction.hide(fragment)
            transaction.commitNow()
        }
    }

    /**
     * A DashboardBaseFragment may supply its own tag; otherwise the class's simple name is used,
     * and null gives "". Fragments are found by tag, so tags must be unique among the tabs.
     */
    private fun getTagForFragment(fragment: Fragment?): String {
        if (fragment != null) {
            if (fragment is DashboardBaseFragment) {
                return fragment.getTagText() ?: fragment.javaClass.simpleName
            }
            return fragment.javaClass.simpleName
        }
        return ""
    }

    /**
     * Register BroadcastReceiver so we can refresh contents whenever we enter foreground.
     */
    override fun onStart() {
        super.onStart()
        registerBroadcastReceiver(enteredForegroundBroadcastReceiver, "entered_foreground")
    }

    override fun onResume() {
        super.onResume()
        isInResumedState = true
        // Runs on every resume, so returning from any child screen checks for case changes.
        viewModel.checkForCaseChanges()
        viewModel.logNotificationPermission(hasNotificationPermissions())
    }

    override fun onRestart() {
        super.onRestart()
        // Check for App Rating from match list
        if (appLevelData.isDoctorMatchSearchSuccess()) {
            // Each flag is cleared before the rating check, so it triggers at most once. onRestart
            // runs only when coming back from the stopped state.
            appLevelData.saveDoctorMatchSearchSuccess(false)
            checkConditionsAndAccordinglyShowAppRatingDialog(false)
        }

        // Check for App Rating from case chat
        if (appLevelData.isNewMessageFromCareTeamReceivedAndRead()) {
            appLevelData.removeNewMessageFromCareTeamReceivedAndRead()
            checkConditionsAndAccordinglyShowAppRatingDialog(false)
        }
    }

    override fun onPause() {
        super.onPause()
        isInResumedState = false
    }

    /**
     * Unregister broadcast receiver so we stop refreshing contents when entering foreground
     */
    override fun onStop() {
        super.onStop()
        unregisterBroadcastReceiver(enteredForegroundBroadcastReceiver)
    }

    override fun onDestroy() {
        // Showing dialogs are dismissed so they do not outlive the window. The view model survives
        // recreation, so the dialog manager is reset to match no dialog being on screen.
        if (::nestedLoadingDialog.isInitialized && nestedLoadingDialog.isShowing) {
            nestedLoadingDialog.dismiss()
        }
        consentFormOverlayDialog?.apply {
            if (isShowing) dismiss()
            viewModel.homeDialogManager.resetConsentOverlayDialog()
        }
        consentFormOverlayDialog = null

        bioMetricDialog?.apply {
            if (isShowing) dismiss()
            viewModel.homeDialogManager.resetBiometricDialog()
        }
        bioMetricDialog = null
        termsDialog?.dismiss()
        termsDialog = null
        super.onDestroy()
        // The loader reference is dropped after super.onDestroy so it no longer points into the
        // destroyed view tree.
        consentFormLoader = null
    }

    override fun onNewIntent(intent: Intent) {
        // setIntent is not called, so the activity's intent property, which initNativeHome reads,
        // stays the original one. A launch action short-circuits all the legacy extras.
        super.onNewIntent(intent)
        if (handleLaunchAction(intent)) {
            return
        }

        val source = intent.getStringExtra(EXTRA_SOURCE) ?: ""
        val tabToOpen = intent.getIntExtra(EXTRA_TAB_TO_OPEN, TAB_INDEX_HOME)
        val shouldReloadTab = intent.getBooleanExtra(EXTRA_RELOAD_TAB, false)
        val openEnrollment = intent.getBooleanExtra(EXTRA_OPEN_ENROLLMENT, false)

        // The branches are exclusive: a different tab opens it; the same tab with reload refreshes
        // it; the same get care tab with enrollment starts a search. The later checks run
        // regardless of which branch ran.
        if (tabToOpen != viewModel.selectedTab) {
            openUnselectedTab(tabToOpen, openEnrollment)
        } else if (shouldReloadTab) {
            reloadTab(tabToOpen = tabToOpen)
        } else if (tabToOpen == TAB_INDEX_GET_CARE && openEnrollment) {
            findCareFragment.startSearch(false, null, false)
        }

        if (source == SELECT_PATIENT_SOURCE_SCREEN) {
            findCareFragment.startSearch(false, "search_care_center")
        }

        // Routing of the stored link runs in a coroutine on lifecycleScope, because handleAppLinks
        // suspends.
        if (intent.getBooleanExtra(EXTRA_IS_FROM_DEEP_LINK_ACTIVITY, false)) {
            lifecycleScope.launch {
                handleAppLinks()
            }
        }
    }

    /**
     * These actions call loadTab directly and never call viewModel.selectTab, so
     * viewModel.selectedTab is not changed here. OpenMessages still returns true when messages are
     * hidden, so nothing opens. A missing or unknown action returns false.
     */
    private fun handleLaunchAction(intent: Intent): Boolean {
        val launchAction = IntentCompat.getParcelableExtra(
            intent,
            EXTRA_NATIVE_HOME_ACTION,
            NativeHomeLaunchAction::class.java
        )

        when (launchAction) {
            is NativeHomeLaunchAction.OpenFindCare -> {
                loadTab(TAB_INDEX_GET_CARE)
            }
            is NativeHomeLaunchAction.OpenMessages -> {
                if (viewModel.shouldShowMessages) {
                    loadTab(TAB_INDEX_MESSAGE)
                }
            }
            is NativeHomeLaunchAction.OpenMe -> {
                loadTab(TAB_INDEX_ME)
            }

            else -> return false
        }
        return true
    }

    /**
     * Saves the last selected tab so we can restore it when the activity is recreated
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored from the view model, because it holds the selected tab across all the ways tabs
        // change.
        outState.putInt(KEY_SELECTED_TAB, viewModel.selectedTab)
    }

    /**
     * If the tab being opened is different than the currently selected one
     */
    private fun openUnselectedTab(tabToOpen: Int, openEnrollment: Boolean) {
        // Messages open only when allowed. With openEnrollment, a search starts without changing
        // the tab. Otherwise a visible tab is selected, and a hidden one reselects the current
        // tab; for example, asking for a GONE tab 1 while on tab 0 selects 0 again.
        if (tabToOpen == TAB_INDEX_MESSAGE) {
            if (viewModel.shouldShowMessages) viewModel.selectTab(tabToOpen)
        } else if (openEnrollment) {
            findCareFragment.startSearch(true)
        } else {
            if (tabList[tabToOpen].visibility == View.VISIBLE) viewModel.selectTab(tabToOpen) else viewModel.selectTab(
                viewModel.selectedTab
            )
        }
    }

    /**
     * Replaces fragment container with the chosen tab and hides other tabs.
     * Also sets a given animation, if provided.
     * Only attempts to change fragments if the user is not navigating to the current tab.
     */
    private fun showFragment(fragment: Fragment, enterExitAnimations: Pair<Int, Int>? = null) {
        // Both branches build the same transaction; the only difference is that an unregistered
        // fragment is first added hidden. The old fragment is hidden only if it is registered
        // under its tag. selectedFragment changes only after commitNow succeeds, and calling this
        // with the current fragment does nothing.
        if (isFinishing) return // Ensure activity is not finishing before attempting to switch fragments
        if (selectedFragment != fragment) {
            var transaction: FragmentTransaction
            val fragmentTag = getTagForFragment(fragment)
            if (supportFragmentManager.findFragmentByTag(fragmentTag) != null) {
                transaction = supportFragmentManager.beginTransaction()
                if (enterExitAnimations != null) {
                    transaction.setCustomAnimations(
                        enterExitAnimations.first,
                        enterExitAnimations.second
                    )
                }
                transaction.show(fragment)
                if (selectedFragment != null && supportFragmentManager.findFragmentByTag(
                        getTagForFragment(selectedFragment)
                    ) != null
                ) {
                    transaction.hide(selectedFragment!!)
                }
            } else {
                addFragment(fragment)
                transaction = supportFragmentManager.beginTransaction()
                if (enterExitAnimations != null) {
                    transaction.setCustomAnimations(
                        enterExitAnimations.first,
                        enterExitAnimations.second
                    )
                }
                transaction.show(fragment)
                if (selectedFragment != null && supportFragmentManager.findFragmentByTag(
                        getTagForFragment(selectedFragment)
                    ) != null
                ) {
                    transaction.hide(selectedFragment!!)
                }
            }
            transaction.commitNow()
            selectedFragment = fragment
        }
    }

    /**
     * Pushes the latest tab to the back stack.
     */
    private fun addToBackStack(tabIndex: Int) {

        // Keeps each tab at most once, moving a repeated tab to the end. For example, [0, 1, 3]
        // plus 1 gives [0, 3, 1].
        if (customTabBackStack.contains(tabIndex)) {
            customTabBackStack.remove(tabIndex)
            customTabBackStack.add(tabIndex)
            return
        }

        customTabBackStack.add(tabIndex)
    }

    private fun loadTab(tabToOpen: Int) {
        // Updates the bar highlight, then the fragment. This does not touch viewModel.selectedTab.
        selectTab(tabToOpen)
        loadNativeTab(tabToOpen)
        hideKeyboard()
    }

    private fun selectTab(tabIndex: Int) {
        // All tabs are deselected first, so exactly one stays highlighted. tabIndex must be from 0
        // to 4.
        tabList.forEach { tabView ->
            tabView.select(false)
        }
        tabList[tabIndex].select()
    }

    private fun handleFileSelection(resultCode: Int) {
        val intent = fileSelectionResult
        // On success with an intent, the single-Uri callback gets intent.data and the method
        // returns. The array callback gets the data string as one Uri, or else every clipData Uri.
        // If reading a clip item throws, the remaining slots keep Uri.EMPTY; if anything throws
        // outside that loop, null is delivered. On success with a null intent, neither callback is
        // answered or cleared.
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                mFileUploadCallbackFirst?.apply {
                    onReceiveValue(intent.data)
                    mFileUploadCallbackFirst = null
                    return
                }
                if (mFileUploadCallbackSecond != null) {
                    var results: Array<Uri>? = null
                    try {
                        results = when {
                            intent.dataString != null -> arrayOf(Uri.parse(intent.dataString))
                            intent.clipData == null -> null
                            else -> {
                                val count = intent.clipData!!.itemCount
                                val result = Array(count) { Uri.EMPTY }
                                for (i in 0 until count) {
                                    try {
                                        result[i] = intent.clipData!!.getItemAt(i).uri
                                    } catch (e: Exception) {
                                        break
                                    }
                                }
                                result
                            }
                        }
                    } catch (ignored: Exception) {
                    }
                    mFileUploadCallbackSecond?.onReceiveValue(results)
                    mFileUploadCallbackSecond = null
                }
            }
        } else {
            // A cancelled or failed pick answers the pending callback with null, so the web page
            // can end its file chooser.
            mFileUploadCallbackFirst?.apply {
                onReceiveValue(null)
                mFileUploadCallbackFirst = null
                return
            }
            mFileUploadCallbackSecond?.apply {
                onReceiveValue(null)
                mFileUploadCallbackSecond = null
            }
        }
    }


    private fun setListeners() {
        // Single-click listeners ignore rapid repeat taps on a tab.
        tabList.forEachIndexed { index, tabView ->
            tabView.setOnSingleClickListener {
                onTabClicked(index, tabView)
            }
        }

        activityNativeHomeBinding.apply {
            customLoader.root.setOnTouchListener { _, _ ->
                // This will be active on overlay view of loader to prevent interaction with background contents.
                return@setOnTouchListener true
            }
            inAppNotification.tvMessage.setOnSingleClickListener {
                hideInAppNotification()
            }
        }
    }

    private fun onTabClicked(tabIndex: Int, tabView: TabView) {
        // The current tab is pushed before switching, even when the same tab is tapped again; then
        // it just moves to the end of the back stack. Tapping the selected tab reloads it instead
        // of switching.
        homeAnalyticsEvents.logNavBarTabClicked(AppNavBarEvent.getEventByTabClicked(tabIndex))
        if (tabIndex == TAB_INDEX_ME) viewModel.logViewMeTabEvent("Tabbar")
        addToBackStack(viewModel.selectedTab)

        if (tabView.isSelected) {
            reloadCurrentPage()
        } else {
            viewModel.selectTab(tabList.indexOf(tabView))
        }
    }

    private fun getActivityFragment(): Fragment {
        return nativeActivityFragment
    }

    private fun setCookie() {
        try {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)

            val cookieUrl = viewModel.baseURL.replace("https://app", "")
            val cookie = "user_auth0_token=Bearer ${viewModel.accessToken}"
            cookieManager.setCookie(cookieUrl, cookie)
        } catch (e: AndroidRuntimeException) {
            val logger = Logs.error
            logger.log(
                LogEvent(
                    "Failed to set cookie: WebView may not be available",
                    e,
                    logger.config.level,
                    LogTags()
                )
            )
        }
    }

    private fun hideInAppNotification() {
        activityNativeHomeBinding.flInAppNotification.visibility = View.GONE
    }

    fun goToFindCareInterview(
        pillboxData: PillBoxSetUpData,
        careTileId: String,
        searchItem: SearchItemResult,
        savedLocationPreference: FindCareLocation? = null
    ) {
        // With no saved location, a location dialog opens. The chosen location is saved, and this
        // method runs again with it, taking the second path.
        if (savedLocationPreference == null) {
            SearchOptionLocationDialogFragment.display(supportFragmentManager, null)
                .setListener(object : AddressSelectionListener {
                    override fun addressSelected(
                        zip: String?,
                        latLng: LatLng,
                        address: String,
                        cityState: String,
                        isCurrentLocation: Boolean,
                    ) {
                        val location = FindCareLocation(
                            latLng.latitude,
                            latLng.longitude,
                            zip,
                            address,
                            cityState,
                        )
                        spHelper.saveCurrentLocationPreference(isCurrentLocation)
                        spHelper.saveFindCareLocationPreference(location)
                        goToFindCareInterview(
                            pillboxData, careTileId, searchItem, location
                        )
                    }
                })
            return
        }

        val lng = savedLocationPreference.longitude
        val lat = savedLocationPreference.latitude
        // The active home fragment must implement HomeFragmentListener, because this cast is
        // unchecked. Recommendations mapped from the care tile open the recommendation screen; if
        // there are none, the interview starts directly. A missing or non-numeric insurance id is
        // passed as -1.
        val homeFragment = getActiveHomeFragment()
        val tile = (homeFragment as HomeFragmentListener).getCareTileById(careTileId)
        val recommendations = FindCareRecommendationActivity.RecommendationAction.map(tile)
        if (recommendations.isNotEmpty()) {
            startActivity(
                FindCareRecommendationActivity.getIntent(
                    this,
                    lat,
                    lng,
                    tile?.conclusion?.params as? JSONObject ?: JSONObject(),
                    recommendations,
                    tile?.conclusion?.productCardSlug.orEmpty(),
                    tile?.conclusion?.productCard?.id.orEmpty(),
                    emptyList(),
                    true,
                    "",
                    pillboxData.selectedInsurance?.slug,
                    savedLocationPreference.zipCode,
                )
            )
        } else {
            // Skips the recommendation carousel
            FindCareRecommendationHelper.startInterview(
                searchItem,
                LatLng(lat, lng),
                pillboxData.selectedInsurance?.planName,
                pillboxData.selectedInsurance?.id?.toIntOrNull() ?: -1,
                savedLocationPreference.address,
                pillboxData.dependent?.name,
                pillboxData.dependent?.id,
                true,
                this,
                pillboxData.selectedInsurance?.slug,
                savedLocationPreference.zipCode,
            )
        }
    }

    // region internal methods
    private fun reloadTab(tabToOpen: Int) {
        // The home tab switches to its loading state before the reload, because the refresh
        // arrives later through the profile observers.
        if (tabToOpen == TAB_INDEX_HOME) {
            (getActiveHomeFragment() as? HomeFragmentListener)?.switchToLoading()
        }
        reloadCurrentPage()
    }

    // endregion

    private fun hideAllBadges() {
        // Clears the count on every tab, used when the badge flow emits null.
        tabList.forEach { tabView ->
            tabView.setBadgeCount(0)
        }
    }

    private fun setupBadgeCount(domainBadgeCount: BadgeCountResult) {
        // Only tabs present in the result are updated; the others keep their previous count. The
        // me tab has no case here. Messages take a count only when the legacy badging flag is off,
        // and its default is on; with the flag on, messages show the notification bubble from
        // registerObservers instead.
        domainBadgeCount.counts.forEach { (tab, count) ->
            when (tab) {
                BadgeTab.HOME -> activityNativeHomeBinding.tabViewHome.setBadgeCount(count)
                BadgeTab.GET_CARE -> activityNativeHomeBinding.tabViewFindCare.setBadgeCount(count)
                BadgeTab.MESSAGES -> {
                    if (ffClient.isFeatureEnabled("enable-legacy-messaging-tab-badging", true).not())
                        activityNativeHomeBinding.tabViewTalk.setBadgeCount(count)
                }
                BadgeTab.ACTIVITY -> activityNativeHomeBinding.tabViewActivity.setBadgeCount(count)
            }
        }
    }

    private fun handleHomeViewEffect(homeViewEffects: HomeViewEffects) {
        when (homeViewEffects) {
            // Tab View Effect stuff
            is HomeViewEffects.InitialSetupLoadTab -> {
                // Comes back from doInitialSetup, which setupView called with the tab it loaded.
                completeInitialTabLoad(homeViewEffects.tabIndex)
            }

            is HomeViewEffects.GoToTab -> {
                loadTab(homeViewEffects.index)
            }

            is HomeViewEffects.ShowBioMetricDialog -> {
                showBiometricDialog()
            }

            is HomeViewEffects.DismissBioMetricDialog -> {
                bioMetricDialog?.dismiss()
            }

            is HomeViewEffects.GotoBlockerWithBiometric -> {
                goToBlockerWithBiometric()
            }

            is HomeViewEffects.GotoBlockerWOBiometric -> {
                goToBlockerWOBiometric()
            }

            is HomeViewEffects.GoToOnboarding -> {
                goToOnboarding()
            }

            is HomeViewEffects.ShowSystemBiometricDialog -> {
                enableBiometrics()
            }

            is HomeViewEffects.ReloadCurrentPage -> {
                reloadCurrentPage()
            }

            is HomeViewEffects.ShowInAppNotification -> {
                showInAppNotification(homeViewEffects.channelUrl, homeViewEffects.senderName)
            }

            is HomeViewEffects.HideInAppNotification -> {
                hideInAppNotification()
            }

            is HomeViewEffects.GotoWebEndPoint -> {
                gotoWebWithEndPoint(
                    homeViewEffects.title,
                    homeViewEffects.endpoint,
                    homeViewEffects.fromActiveCare
                )
            }

            is HomeViewEffects.GotoMessageCaseDetail -> {
                // Opens the case conversation in BrowserActivity with RC_CASE_CONVERSATION.
                startActivityForResult(
                    BrowserActivity.getIntent(
                        this@NativeHomeActivity,
                        homeViewEffects.title,
                        homeViewEffects.urlToOpen,
                    ),
                    RC_CASE_CONVERSATION
                )
            }

            is HomeViewEffects.ShowOpenEnrollmentDialog -> {
                showOpenEnrollmentDialog(homeViewEffects.openEnrollmentInfo)
            }

            is HomeViewEffects.GoToConfirmationPage -> {
                // Ends the loader shown by the confirmation-link branch of handleAppLinks. On
                // success it opens the visits listing for the account, with no service delivery or
                // action.
                showLoader(false)
                if (homeViewEffects.err) {
                    Toast.makeText(
                        this@NativeHomeActivity,
                        "Unable to fetch case.",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                } else {
                    val accountId = appLevelData.accountId
                    val visitsIntent = Intent(this@NativeHomeActivity, VisitsActivity::class.java).apply {
                        putExtra("account_id", accountId)
                        putExtra("service_delivery_id", null as String?)
                        putExtra("action", null as String?)
                        putExtra("visit_start_destination", "VisitsListing")
                    }
                    startActivity(visitsIntent)
                }
            }

            is HomeViewEffects.DataLoadComplete -> {
                (selectedFragment as? DashboardBaseFragment)?.stopSwipeRefreshing()
            }

            is HomeViewEffects.CancelAppointmentSuccess -> {
                // The dialog is dismissed only if it was created. Cases are then checked again to
                // pick up the cancellation.
                if (::nestedLoadingDialog.isInitialized) nestedLoadingDialog.dismiss()
                viewModel.checkForCaseChanges()
                Toast.makeText(this, "Appointment cancelled successfully.", Toast.LENGTH_SHORT).show()
            }

            is HomeViewEffects.ShowCoachingOBIntervention -> {
                startActivity(CoachingActivity.getIntent(this, homeViewEffects.welcome))
            }

            is HomeViewEffects.CancelAppointmentFailure -> {
                if (::nestedLoadingDialog.isInitialized) nestedLoadingDialog.dismiss()
                Toast.makeText(this, "An error occurred while attempting to cancel the appointment.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun handleConsentFormEffect(viewEffect: ConsentFormViewEffects) {
        when (viewEffect) {
            is ConsentFormViewEffects.ShowConsentFormOverlay -> {
                showConsentFormOverlay(viewEffect.consentMap)
            }

            is ConsentFormViewEffects.HideConsentFormOverlay -> {
                // The loader is dropped with the overlay because it belongs to that dialog's
                // content.
                consentFormOverlayDialog?.dismiss()
                consentFormOverlayDialog = null
                consentFormLoader = null
            }

            is ConsentFormViewEffects.ConsentFormHideLoaderAndShowToast -> {
                // The overlay stays open; only its loader is hidden before the message is shown.
                consentFormLoader?.visibility = View.GONE
                Toast.makeText(this, viewEffect.toastMsg, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * This method is always called when section is changed
     */
    private fun loadNativeTab(tabToOpen: Int) {
        // Home and activity fetch the latest profile on every load. getOrNull skips indexes that
        // fall outside the list.
        if (isFinishing) return // Ensure activity is not finishing before attempting to switch tab
        if (listOf(TAB_INDEX_HOME, TAB_INDEX_SPENDING).contains(tabToOpen)) {
            viewModel.fetchLatestProfile()
        }
        fragmentList.getOrNull(tabToOpen)?.let { showFragment(it) }
        // The deferred block ends the screen trace, shows the fragment container and hides
        // visibleWebView. On the home tab it also tells the dialog manager about the dismissed
        // dialog.
        Do.atEoq {
            traceSpan?.let { TraceSpan.end(it) }
            activityNativeHomeBinding.activityNativeHomeFragmentContainer.visibility = View.VISIBLE
            visibleWebView?.visibility = View.GONE
            if (tabToOpen == TAB_INDEX_HOME && ftueDialogDismissedCheckForNextDialogToOpen) {
                ftueDialogDismissedCheckForNextDialogToOpen = false
                viewModel.homeDialogManager.dialogDismissedOrDidNotEvenOpen()
            }
        }
    }

    private fun showInAppNotification(channelUrl: String, senderName: String) {
        activityNativeHomeBinding.flInAppNotification.apply {
            visibility = View.VISIBLE
            // A click clears the loader and opens the conversation for channelUrl through
            // AppNavProxyActivity, with TAG as the source. Selecting the messages tab is deferred
            // through Do.atEoq. The text shows the sender name, and the view model schedules the
            // banner's removal.
            setOnClickListener {
                hideLoader()
                val conversationContext =
                    ConversationContext.ExistingConversation(
                        channelUrl,
                        TAG
                    )

                val directions = ConversationDestination.forConversation(conversationContext)
                val navIntent = Intent(context, AppNavProxyActivity::class.java)
                navIntent.putExtra("start_directions", directions)
                startActivity(navIntent)

                Do.atEoq {
                    viewModel.selectTab(TAB_INDEX_MESSAGE)
                }
            }
        }
        activityNativeHomeBinding.inAppNotification.tvMessage.text =
            getString(
                com.solrador.android.patient.R.string.msg_received_notification,
                senderName
            )

        viewModel.scheduleNotificationRemoval()
    }

    private fun showConsentFormOverlay(consentList: List<ConsentForm>) {
        // Full-screen dialog kept in consentFormOverlayDialog so the hide effect and onDestroy can
        // dismiss it.
        consentFormOverlayDialog = ConsentFormOverlayDialog(
            this,
            consentList,
            com.solrador.android.patient.R.style.AppTheme_FullScreenDialog
        )
        consentFormOverlayDialog?.show()
    }

    private fun enableBiometrics() {
        // BiometricEnableListener receives the outcome of the system prompt.
        BiometricUtils.startBiometricAuthentication(this@NativeHomeActivity, BiometricEnableListener(this))
    }

    private fun showBiometricDialog() {
        // Both buttons dismiss the dialog through the view model. The first passes false and the
        // second true to showSystemBiometricDialog, which decides whether the system prompt
        // follows.
        bioMetricDialog =
            BiometricUtils.getBiometricDialog(
                this, { _ ->
                    viewModel.showSystemBiometricDialog(false)
                    viewModel.dismissBiometricDialog()
                }, { _ ->
                    viewModel.showSystemBiometricDialog(true)
                    viewModel.dismissBiometricDialog()
                })
        bioMetricDialog?.show()
    }

    private fun registerForActivityResults() {
        // Only result code 3 loads the get care tab; any other result is ignored.
        benefitsLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == 3) {
                loadTab(TAB_INDEX_GET_CARE)
            }
        }
    }

    private fun registerObservers() {
        // The LiveData observers and collectIn collectors are tied to this activity's lifecycle.
        collectIn(viewModel.event) { action ->
            when (action) {
                is VirtualCareAction.GoToWizard -> {
                    startActivity(action.intent)
                }
                is VirtualCareAction.GoToCancerSupport -> {
                    startActivity(action.intent)
                }
            }
        }

        // region HomeViewEffects
        viewModel.homeViewEffect.observe(this) {
            handleHomeViewEffect(it)
        }
        // endregion

        // region ConsentView effects
        viewModel.consentViewEffects.observe(this) {
            handleConsentFormEffect(it)
        }
        // endregion

        /** Displays a dialog to ask if the user wants to turn on Biometric Login */
        collectIn(viewModel.userProfile.filterNotNull()) {
            // Runs for each non-null profile. It checks for pending consent forms and offers
            // biometric setup only when no link is stored.
            viewModel.checkForConsentOverlay()
            viewModel.homeDialogManager.showEnableBiometricDialog(!isFromDeepLink())
        }

        collectIn(viewModel.userProfile) {
            (getActiveHomeFragment() as? HomeFragmentListener)?.updateProfileData(it.first, it.second)
            checkForTabBarChanges()
        }

        viewModel.virtualAppointments.observe(this) {
            (getActiveHomeFragment() as? HomeFragmentListener)?.showVirtualAppointments(
                virtualAppointments = it
            )
        }

        viewModel.caseList.observe(this) {
            (getActiveHomeFragment() as? HomeFragmentListener)?.updateCaseData(it)
        }

        viewModel.recommendations.observe(this) {
            (getActiveHomeFragment() as? HomeFragmentListener)?.updateHomePageRecommendations(it)
        }

        viewModel.shouldShowNewNotificationIndicator.observe(this) {
            // With legacy badging on, the messages tab uses this bubble instead of a count from
            // setupBadgeCount.
            if (ffClient.isFeatureEnabled("enable-legacy-messaging-tab-badging", true))
                tabList[TAB_INDEX_MESSAGE].showNotificationBubble(it)
        }

        collectIn(viewModel.badgeCountStateFlow) { domainBadgeCount ->
            if (domainBadgeCount != null) {
                setupBadgeCount(domainBadgeCount)
            } else {
                hideAllBadges()
            }
        }

        viewModel.clientFeature.observe(this@NativeHomeActivity) {
            // findCareFragment must already be configured when client features arrive. Future
            // benefits reach the home fragment only when present.
            findCareFragment.setupForFeature(it.findCarePage)
            it.ngmeHome?.futureBenefits?.let { futureBenefits ->
                (getActiveHomeFragment() as? HomeFragmentListener)?.setupComingSoonView(futureBenefits)
            }
        }

        viewModel.showNotificationModal.observe(this@NativeHomeActivity) {
            if (it) handleNotificationsPermissions()
        }
    }

    private fun handleNotificationsPermissions() {
        // Shown only while permission is missing and the stored preference still allows asking. On
        // close, API 33 and above start push setup and report POST_NOTIFICATIONS as authorized or
        // denied; on older versions closing does nothing here.
        if (hasNotificationPermissions().not() && spHelper.shouldShowNotificationPermissions()) {
            val notificationPermissionDialog =
                NotificationPermissionDialog.getInstance(spHelper, object : NotificationPermissionDialogCallback {
                    override fun logSnowplowEvent() {
                        viewModel.logPushNotificationsEnableSnowplowEvent()
                    }
                })
            notificationPermissionDialog.onCloseAction = {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    sfmcHelper.initSalesForceMarketingCloudPushNotifications()

                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                        == PackageManager.PERMISSION_GRANTED
                    ) {
                        viewModel.sendClientNotificationEvent(EventType.NOTIFICATION_AUTHORIZED)
                    } else {
                        viewModel.sendClientNotificationEvent(EventType.NOTIFICATION_DENIED)
                    }
                }
            }
            notificationPermissionDialog.show(
                supportFragmentManager,
                NotificationPermissionDialog::class.simpleName
            )
            viewModel.logViewPushNotificationModal()
        }
    }

    private fun checkForTabBarChanges() {
        lifecycleScope.launch {
            // Only the get care and messages visibility are compared. A change rebuilds the whole
            // bar and reloads the current tab through setupView.
            val hasTabChanges =
                tabDataList[TAB_INDEX_GET_CARE].shouldShow != viewModel.shouldShowFindCareTab ||
                    tabDataList[TAB_INDEX_MESSAGE].shouldShow != viewModel.shouldShowMessages

            if (hasTabChanges) {
                setupView(viewModel.selectedTab)
            }
        }
    }

    // region Goto methods.......

    override fun findCareOnBackPressed() {
        viewModel.selectTab(TAB_INDEX_HOME)
    }

    override fun goToInsuranceCardScreen(source: String) {
        startActivityForResult(
            InsuranceCardActivity.getIntent(this@NativeHomeActivity, source),
            REQUEST_CODE_INSURANCE_CARD
        )
    }

    override fun goToMeTab() {
        viewModel.selectTab(TAB_INDEX_ME)
    }

    /**
     * Besides switching tabs, an OpenInboxEvent is sent to the inbox view model.
     */
    override fun goToMessageTab(source: String) {
        viewModel.selectTab(TAB_INDEX_MESSAGE)
        inboxFragment.viewModel.process(OpenInboxEvent)
    }

    override fun goToNurseHotline() {
        startActivity(
            NurseHotlineActivity.getIntent(this@NativeHomeActivity, "homepage", "Homepage")
        )
    }

    override fun goToProfile() {
        startActivityForResult(
            ProfileActivity.getIntent(this), REQUEST_CODE_PROFILE
        )
    }

    fun goToServiceRequest() {
        val directions = WebDestination.forPath("servicerequest")
        val navIntent = Intent(this, AppNavProxyActivity::class.java)
        navIntent.putExtra("start_directions", directions)
        startActivity(navIntent)
    }

    override fun gotoWebWithEndPoint(
        title: String, endpoint: String, fromActiveCare: Boolean,
        fromActiveCareInActivity: Boolean,
    ) {
        // A routing_wizard endpoint not opened from active care becomes a click on the get care
        // tab. That click runs onTabClicked, so it is logged and pushed to the back stack. Other
        // endpoints open under baseURL, and the browser result refreshes the profile.
        if (endpoint.contains("routing_wizard") && fromActiveCare.not() && fromActiveCareInActivity.not()) {
            tabList[TAB_INDEX_GET_CARE].performClick()
            return
        }

        val url = viewModel.baseURL + endpoint
        startActivityForResult(
            BrowserActivity.getIntent(this, title, url), REQUEST_CODE_OPEN_IN_BROWSER
        )
    }

    override fun gotoWebWithURL(title: String, urlFromAPI: String) {
        // URLs in the selected domain stay in the in-app browser; all others open in the device
        // browser.
        when (Utils.isSelectedDomainUrl(urlFromAPI, viewModel.baseURL)) {
            true -> {
                startActivityForResult(
                    BrowserActivity.getIntent(this, title, urlFromAPI), REQUEST_CODE_OPEN_IN_BROWSER
                )
            }

            false -> {
                openUrlInExternalBrowser(urlFromAPI)
            }
        }
    }

    // endregion

    override fun handleAppLink(url: String) {
        // The link is stored first because handleAppLinks reads it back from appLevelData and
        // decides whether to clear it.
        appLevelData.saveAppLinks(url)
        lifecycleScope.launch {
            handleAppLinks()
        }
    }

    override fun showOpenEnrollmentDialog(openEnrollmentInfo: ClientFeaturesQuery.OpenEnrollmentInfo?) {
        // A null info is logged as a warning, and no dialog appears.
        if (openEnrollmentInfo == null) {
            val logger = Logs.warn
            logger.log(LogEvent("OpenEnrollment info is null", null, logger.config.level, LogTags()))
            return
        }

        val dialog = OpenEnrollmentDialog(
            this@NativeHomeActivity,
            openEnrollmentInfo,
            com.solrador.android.patient.R.style.BottomDialogAnimation
        )
        dialog.show()
    }

    override fun loadingComplete() {
    }

    override fun hideLoader() {
        // The blank view fades out over 400 ms, while the loader overlay is removed at once.
        activityNativeHomeBinding.viewBlank.hide(LOADER_HIDE_DURATION_IN_MILLISECONDS)
        activityNativeHomeBinding.customLoader.root.visibility = View.GONE
    }

    override fun showLoader(show: Boolean) {
        activityNativeHomeBinding.customLoader.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun internetConnectivityChanged(isConnected: Boolean) {
        // The base class handles the change first, then the active home fragment is told.
        super.internetConnectivityChanged(isConnected)
        (getActiveHomeFragment() as? HomeFragmentListener)?.internetConnectivityChanged(isConnected)
    }

    override fun userProfileNotFound() {

    }

    override fun onMessageButtonClick() {
        viewModel.selectTab(TAB_INDEX_MESSAGE)
    }

    override fun onUpButtonClick() {
    }

    override fun reloadCurrentPage() {
        (selectedFragment as? DashboardBaseFragment)?.run {
            if (this.scrollY() != 0) {
                this.scrollToTop()
            }
        }
        viewModel.fetchLatestProfile()
    }

    override fun openCases() {
        // The "open-emo-cases" flag opens the visits listing with a fixed service delivery id;
        // without it, active care opens.
        val casesIntent = if (ffClient.isFeatureEnabled("open-emo-cases", false)) {
            Intent(this@NativeHomeActivity, VisitsActivity::class.java).apply {
                putExtra("account_id", appLevelData.accountId)
                putExtra("service_delivery_id", "a2b5d000001PndFAAS")
                putExtra("action", null as String?)
                putExtra("visit_start_destination", "VisitsListing")
            }
        } else {
            ActiveCareActivity.getIntent(this@NativeHomeActivity)
        }
        startActivity(casesIntent)
    }

    override fun isHomePageRecommendationsEnabled(): Boolean = viewModel.isHomeRecommendationsEnabled

    override fun onHandleBackPressed() {
        // Back does nothing here unless the shown fragment is a DashboardBaseFragment. If the
        // fragment does not consume it, WebView history goes first. With an empty stack on home,
        // the user confirms and exitProcess(0) ends the process. Otherwise the last stacked tab,
        // or home, is popped and selected; for example, on tab 3 with [0, 1], back selects 1 and
        // leaves [0].
        val fragment = selectedFragment as? DashboardBaseFragment ?: return
        if (!fragment.onBackPressed()) {
            if (visibleWebView == null || visibleWebView?.canGoBack() != true) {
                if (customTabBackStack.isEmpty() && viewModel.selectedTab == TAB_INDEX_HOME) {
                    showTwoButtonsAlert(
                        "",
                        getString(com.solrador.android.patient.R.string.press_ok_to_exit_app),
                        getString(com.solrador.android.patient.R.string.okay),
                        getString(com.solrador.android.patient.R.string.cancel),
                        { exitProcess(0) },
                        {})
                    return
                }
                val newTab = customTabBackStack.lastOrNull() ?: TAB_INDEX_HOME
                if (customTabBackStack.isNotEmpty()) {
                    customTabBackStack.removeAt(customTabBackStack.size - 1)
                }
                viewModel.selectTab(newTab)
                return
            }
            visibleWebView?.goBack()
        } else if (viewModel.isAppNavCareExperimentEnabled && selectedFragment is FindCareFragment) {
            showFragment(fragmentList[TAB_INDEX_HOME])
        }
    }

    override fun shouldHandleBackPress(): Boolean {
        // Every back press is routed to onHandleBackPressed.
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Stored before dispatch because handleFileSelection reads it instead of taking it as a
        // parameter. super runs after every branch.
        fileSelectionResult = intent
        when (requestCode) {
            REQUEST_CODE_OPEN_IN_BROWSER -> {
                // The file picker shares this request code, so a pending upload callback is
                // answered here.
                if (mFileUploadCallbackFirst != null || mFileUploadCallbackSecond != null) {
                    handleFileSelection(resultCode)
                } else {
                    viewModel.fetchLatestProfile()
                }
            }
            REQUEST_CODE_PROFILE -> {
                // Profile edits may change what the tabs show, so the profile is fetched again.
                viewModel.fetchLatestProfile()
            }
            REQUEST_CODE_INSURANCE_CARD -> {
                // Only a successful insurance card result moves to the messages tab.
                if (resultCode == RESULT_OK) {
                    // Select the messages tab
                    viewModel.selectTab(TAB_INDEX_MESSAGE)
                }
            }
            mRequestCodeFilePicker -> handleFileSelection(resultCode)
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    fun takeToHome() {
        // Goes through the view model like the other tab requests.
        viewModel.selectTab(TAB_INDEX_HOME)
    }

    private fun completeInitialTabLoad(tabToLoadAfterCheckout: Int = TAB_INDEX_HOME) {
        // The cookie is set before fragments are pre-added, so their web content has the token.
        setCookie()

        // Lists every tab except the one already loaded. For example, after loading 0 with
        // messages hidden, the list is [1, 3, 4]. A hidden activity tab is still added.
        val remainingTabs: MutableList<Int> =
            (0..TAB_INDEX_ME).map { tab ->
                return@map if (tab != tabToLoadAfterCheckout) tab else -1
            }.filter { //-1 just to verify actual tab is getting removed
                it != -1
            }.toMutableList()

        if (viewModel.shouldShowMessages.not()) {
            remainingTabs.remove(TAB_INDEX_MESSAGE)
        }
        if (viewModel.shouldShowFindCareTab.not()) {
            remainingTabs.remove(TAB_INDEX_GET_CARE)
        }

        // Remaining fragments are added hidden now, so later switches only show and hide them.
        remainingTabs.forEach { tab ->
            addFragment(fragmentList[tab])
        }

        // Stored links are routed last, once every tab fragment exists for the routes that switch
        // tabs.
        lifecycleScope.launch {
            handleAppLinks()
        }
    }

}

/*
 * Hosts the logged-in main screen: three tab fragments share one container and are switched by
 * hiding and showing them, never by replacing them. Data work goes to NewTabPresenter, which calls
 * back through NewTabView methods such as setBadgeCount, setBraintreeKey and the update prompts.
 * For a logged-in user, onCreate loads the session and starts an update check. Without a login,
 * onCreate instead waits for a network and reopens the screen. onResume starts presenter
 * listening, checks calls and appointments, and subscribes to an event and a broadcast receiver,
 * and onPause tears those down again. Update prompts rely on appUpdateInfo filled by
 * checkForUpdates, with InstallStateListener and AppUpdateSuccessListener handling later install
 * states.
 */
package com.solrador.android.patient.base

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.DataCollector
import com.braintreepayments.api.exceptions.InvalidArgumentException
import com.braintreepayments.api.interfaces.BraintreeResponseListener
import com.braintreepayments.api.interfaces.ConfigurationListener
import com.braintreepayments.api.models.Configuration
import com.solrador.android.patient.R
import com.solrador.android.patient.base.presenter.NewTabPresenter
import com.solrador.android.patient.base.view.NewTabView
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.logging.AnalyticsLogger
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.myhealth.MyHealthFragment
import com.solrador.android.patient.flow.onboarding.getcare.view.GetCareFragment
import com.solrador.android.patient.flow.visitation.intake.GoogleFitHelper
import com.solrador.android.patient.flow.visitation.intake.IntakeMemberFlowHelper
import com.solrador.android.patient.misc.ActivitiesHelper
import com.solrador.android.patient.misc.LocationHelper
import com.solrador.android.patient.misc.LocationSettingsHelper
import com.solrador.android.patient.misc.LoginStatusChecker
import com.solrador.android.patient.misc.MiscHelper
import com.solrador.android.patient.misc.DialogHelper
import com.solrador.android.patient.model.AppointmentStatus
import com.solrador.android.patient.model.AppointmentStatusInt
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.VoiceSurveyPayload
import com.solrador.android.patient.model.call.CallV2
import com.solrador.android.patient.model.request.MediaType
import com.solrador.android.patient.widget.Dialogs
import com.solrador.android.patient.widget.view.CustomFontBottomNavigationView
import com.google.android.material.badge.BadgeDrawable
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.gms.tasks.Task
import com.mixpanel.android.mpmetrics.MixpanelAPI
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle
import org.jetbrains.anko.connectivityManager
import org.threeten.bp.Instant
import shared.doctor.android.app.IntentActions
import com.solrador.android.patient.config.UrlConfig
import shared.doctor.android.app.eventbus.EventBus
import com.solrador.android.common.api.service.CallService
import com.solrador.android.patient.net.service.MemberRestService
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.patient.net.service.ProviderService
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.repository.AppointmentRepository
import com.solrador.android.patient.repository.CallRepository
import app.core.common.lib.repository.LabsRepository
import com.solrador.android.patient.repository.MemberRepository
import shared.doctor.android.app.ui.home.HomeFragment
import shared.doctor.android.app.ui.home.tabs.getcare.events.GetCareTabEvent
import com.solrador.android.utils.Connectivity
import shared.core.android.base.util.ErrorLogger
import shared.doctor.android.app.util.Optional
import com.solrador.android.patient.misc.RemoteConfig
import com.solrador.android.util.applySchedulers
import com.solrador.android.util.bindView
import shared.doctor.android.app.util.toMillis

class NewTabActivity : ProgressDialogHelper(), NewTabView {
    private val bottomNavigationView: CustomFontBottomNavigationView by bindView(R.id.bottomNavigationView)
    /**
     * Created in onCreate and used only by checkFutureAppointment to schedule an upcoming call.
     */
    private lateinit var schedulerHelper: MiscHelper

    @Inject
    lateinit var intakeMemberFlowHelper: IntakeMemberFlowHelper

    @Inject
    lateinit var labRepository: LabsRepository

    /**
     * Initial tab from the launching intent, defaulting to Home; the network relaunch path sets
     * this extra so the new instance reopens My Health.
     */
    private val homeTabId: Int by lazy { intent.getIntExtra("deep_link_home_tab_id", R.id.homeFragment) }
    /**
     * Passed on only to HomeFragment as an argument.
     */
    private val meetPcpAction: Boolean by lazy { intent.getBooleanExtra("meet_pcp_action", false) }
    /**
     * When true, checkFutureAppointment does nothing, so no appointment is scheduled or opened on
     * resume.
     */
    private val acceptCallError: Boolean by lazy { intent.getBooleanExtra("accept_call_error", false) }

    @Inject
    lateinit var logger: AnalyticsLogger

    @Inject
    lateinit var googleFitHelper: GoogleFitHelper
    /**
     * Assigned only when a positive count is shown; removal goes through hideMyHealthBadge
     * instead.
     */
    private lateinit var badgeDrawable: BadgeDrawable
    /**
     * Created in onCreate and cleared, not disposed, in onPause, so the same container can take
     * new subscriptions on the next onResume.
     */
    private var compositeDisposable: CompositeDisposable? = null
    /**
     * The Get Care tab event subscription from onResume, disposed in onPause so no duplicate
     * subscriptions pile up across resumes.
     */
    private var eventSubscription: Disposable? = null
    /**
     * Stays null until the presenter supplies a valid key; onDestroy detaches deviceDataListener
     * from it.
     */
    private var braintreeFragment: BraintreeFragment? = null
    /**
     * The visible tab. The tab listener hides it with !!, so setupFragments must assign it before
     * any selection runs. It also decides which tab a network relaunch reopens and receives
     * forwarded permission results.
     */
    private var currentFragment: Fragment? = null
    /**
     * Held only when the user is not logged in, so onDestroy can unregister it if no network ever
     * became available.
     */
    private var networkCallback: android.net.ConnectivityManager.NetworkCallback? = null

    private val homeFragment: HomeFragment by lazy {
        HomeFragment().apply {
            val extras = Bundle().apply {
                putBoolean("meet_pcp_action", meetPcpAction)
            }
            arguments = extras
        }
    }
    private val getCareFragment: GetCareFragment by lazy { GetCareFragment() }
    private val myHealthFragment: MyHealthFragment by lazy { MyHealthFragment() }

    /**
     * Filled by checkForUpdates. The in-app branches of showForceUpdate and showRecommendedUpdate
     * pass it on, so they depend on that fetch having finished first.
     */
    private lateinit var appUpdateInfo: AppUpdateInfo
    /**
     * A video call waiting on permissions: onCall stores it, and the video permission result reads
     * it back.
     */
    private lateinit var currentVideoCall: CallV2

    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    @Inject
    lateinit var locationSettingsHelper: LocationSettingsHelper

    @Inject
    @JvmField
    var mixpanel: MixpanelAPI? = null

    @Inject
    lateinit var memberRestService: MemberRestService

    @Inject
    lateinit var callService: CallService

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var memberService: MemberService

    @Inject
    lateinit var providerService: ProviderService

    @Inject
    lateinit var memberRepository: MemberRepository

    @Inject
    lateinit var appointmentRepo: AppointmentRepository

    @Inject
    lateinit var callRepository: CallRepository

    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var locationHelper: LocationHelper

    /**
     * After Braintree fetches its configuration, collects device data and hands the resulting
     * string to the presenter.
     */
    private val deviceDataListener = object : ConfigurationListener {
        override fun onConfigurationFetched(configuration: Configuration?) {
            DataCollector.collectDeviceData(braintreeFragment, object: BraintreeResponseListener<String> {
                override fun onResponse(deviceData: String) {
                    presenter.setDeviceData(deviceData)
                }
            })
        }
    }

    /**
     * Registered on resume for two IntentActions and unregistered on pause; any matching broadcast
     * reloads presenter data.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            presenter.refreshData()
        }
    }

    /**
     * Built on first use from injected fields, so nothing may touch it before injectDependencies
     * runs in onCreate. AppUpdateSuccessListener also reaches it through this property.
     */
    internal val presenter: NewTabPresenter by lazy {
        NewTabPresenter(this, memberRepository, accountRepository, memberService, memberRestService,
                callService, sessionManager, appointmentRepo, callRepository, labRepository, googleFitHelper, mixpanel, dataStoreHelper, logger)
    }

    /**
     * When UrlConfig disables in-app updates, a FakeAppUpdateManager preset to report an update is
     * used instead of the Play manager, so the same calls run without the store.
     */
    internal val appUpdateManager: AppUpdateManager by lazy {
        if (UrlConfig.isInAppUpdateEnabled()) {
            AppUpdateManagerFactory.create(this)
        } else {
            FakeAppUpdateManager(this).apply { setUpdateAvailable(81600) }
        }
    }

    /**
     * Starts the call with the media type mapped from the call's client type, then finishes this
     * activity. Both checkActiveCall and the video permission result use it.
     */
    private val videoCallHandler: (CallV2) -> Unit = { callV2 ->
        ActivitiesHelper.startVideoCall(this, callV2, MediaType.fromValue(callV2.videoClientType), callV2.careType)
        finish()
    }

    /**
     * A successful result for codes 50, 60 or 125 only refreshes badges. A cancelled 6540 result,
     * the immediate update flow, finishes the activity, so the user cannot go on without updating.
     * Cancelling the flexible flow (6541) matches no case and leaves the screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    50, 60, 125 -> presenter.refreshBadges()
                }
            }
            Activity.RESULT_CANCELED -> {
                when (requestCode) {
                    6540 -> finish()
                }
            }
        }
    }

    /**
     * The layout is set before any view is used, and injection runs before dataStoreHelper and the
     * presenter are touched.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_tab)
        injectDependencies()
        dataStoreHelper.initialize()
        if (savedInstanceState != null) {
            // Tab fragments restored from saved state give way to the ones setupFragments adds.
            val restoreTransaction = supportFragmentManager.beginTransaction()
            // Without this removal the container would hold a restored copy and a new copy of each
            // tab, stacked over each other.
            supportFragmentManager.fragments
                    .filter { it is HomeFragment || it is GetCareFragment || it is MyHealthFragment }
                    .forEach { restoreTransaction.remove(it) }
            restoreTransaction.commit()
        }

        setupFragments()

        compositeDisposable = CompositeDisposable()
        schedulerHelper = MiscHelper(this)

        // These loads run only for a logged-in user; the update check and Google Fit load are
        // likewise skipped when logged out.
        if (LoginStatusChecker.isLoggedIn(this)) {
            presenter.updateAccountInfo()
            presenter.loadSession()
            presenter.loadAppointments()
            presenter.refreshData()
            // The timed session event starts here and is tracked in onDestroy, so its duration
            // spans the activity's life.
            remoteConfig.initialize(mixpanel)
            mixpanel?.timeEvent("HOME SESSION LENGTH")
            launchUpdateCheck()
            if (googleFitHelper.isConnected()) presenter.loadGoogleFit()
        } else {
            // The request has both Wi-Fi and cellular transport types, so a network with either
            // one satisfies it.
            val request = android.net.NetworkRequest.Builder()
                    .addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
                    .addTransportType(android.net.NetworkCapabilities.TRANSPORT_CELLULAR)
                    .build()
            // once a network is available, reopen the activity on the tab that was showing
            val connectivityCallback = object : android.net.ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: android.net.Network) {
                    super.onAvailable(network)
                    // Unregisters first so the relaunch happens once, even if more networks come
                    // up afterwards.
                    connectivityManager.unregisterNetworkCallback(this)

                    val currentFragmentClassName = currentFragment?.javaClass?.name
                    // Maps the visible tab to its menu id; with no visible fragment this gives 0,
                    // and the activity simply finishes with nothing started.
                    val tabClicked = when (currentFragmentClassName) {
                        HomeFragment::class.java.name -> R.id.homeFragment
                        GetCareFragment::class.java.name -> R.id.getCareFragment
                        MyHealthFragment::class.java.name -> R.id.myHealthFragment
                        else -> 0
                    }

                    finish()
                    // Both overridePendingTransition calls suppress the close and open animations,
                    // so the relaunch looks like a refresh.
                    overridePendingTransition(0, 0)
                    when(tabClicked) {
                        R.id.homeFragment -> {
                            ActivitiesHelper.openHome(this@NewTabActivity, null)
                        }
                        R.id.getCareFragment -> {
                            // The Get Care screen opens only once the presenter's refresh has run.
                            presenter.runAfterRefresh {
                                ActivitiesHelper.openGetCare(this@NewTabActivity)
                            }
                        }
                        R.id.myHealthFragment -> {
                            val intent = ActivitiesHelper.getHomeIntent(this@NewTabActivity)
                            // The extra becomes homeTabId in the new instance, and setupFragments
                            // there opens My Health directly.
                            intent.putExtra("deep_link_home_tab_id", R.id.myHealthFragment)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                            startActivity(intent)
                        }
                    }
                    overridePendingTransition(0, 0)
                }
            }
            // The callback is kept in networkCallback so onDestroy can unregister it if
            // onAvailable never fired.
            connectivityManager.registerNetworkCallback(request, connectivityCallback)
            networkCallback = connectivityCallback
        }
    }

    override fun onDestroy() {
        mixpanel?.track("HOME SESSION LENGTH")
        braintreeFragment?.removeListener(deviceDataListener)
        // The callback may already be unregistered by onAvailable, and unregistering it again
        // throws IllegalArgumentException, which is ignored here.
        networkCallback?.let {
            try {
                connectivityManager.unregisterNetworkCallback(it)
            } catch (e: IllegalArgumentException) { }
        }
        super.onDestroy()
    }

    /**
     * Undoes the onResume subscriptions and receiver, so they are not duplicated when the screen
     * resumes again.
     */
    override fun onPause() {
        super.onPause()
        disposeGetCareTabEvent()
        unregisterRefreshReceiver()
        compositeDisposable?.clear()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(false)

        // Runs once per creation; onResume and the location permission result repeat the check
        // later.
        locationSettingsHelper.checkLocationSettings(this, providerService, dataStoreHelper)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Each case acts only when the first requested permission is granted.
            Connectivity.serviceabilityRequestCode() -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkServiceability()
                }
            }
            // Starts the stored video call once both call permissions come back granted.
            Connectivity.videoRequestCode() -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    videoCallHandler(currentVideoCall)
                }
            }
            Connectivity.locationRequestCode() -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    locationSettingsHelper.checkLocationSettings(this, providerService, dataStoreHelper)
                }
            }
        }
        // forward the result to the current fragment
        currentFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Everything here runs only for a logged-in user; otherwise the screen waits for the
        // network callback set up in onCreate.
        if (LoginStatusChecker.isLoggedIn(this)) {
            presenter.startListening()
            presenter.fetchData()
            checkActiveCall()
            checkFutureAppointment()
            subscribeGetCareTabEvent()
            registerRefreshReceiver()
            updateBadgeCount()
            // Every resume puts the call, intake and Google Fit flags back to their defaults.
            resetDataStore()
            intakeMemberFlowHelper.resumeIntake()
            if (Connectivity.hasLocationPermission(this)) {
                // The location settings check runs only after a last location has loaded; errors
                // are logged and ignored.
                locationHelper.lastLocation().doOnSuccess {
                    locationSettingsHelper.checkLocationSettings(this, providerService, dataStoreHelper)
                }.subscribeBy(onError = { ErrorLogger.log(Exception(it)) })
            }
        }
    }

    override fun syncGoogleFit() {
        googleFitHelper.startSyncProcess()
    }

    override fun updateBadgeCount() {
        // Sums five pending counts: for example 2 unread + 1 visit + 0 calls + 1 lab + 0 forms
        // gives 4. A total of 0 removes the badge.
        val myHealthBadgeCount = dataStoreHelper.unreadCount() + accountRepository.pendingVisitCount() +
                dataStoreHelper.pendingCallCount() + accountRepository.pendingLabCount() +
                accountRepository.pendingFormCount()
        setBadgeCount(myHealthBadgeCount)
    }

    override fun setBadgeCount(count: Int) {
        showBadge(count)
    }

    /**
     * Turns a Play Core Task into a suspend call: it resumes with the result on success and with a
     * wrapped exception on failure, which launchUpdateCheck catches and logs.
     */
    suspend fun Task<AppUpdateInfo>.await(): AppUpdateInfo {
        return suspendCoroutine{ cont ->
            addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    cont.resume(task.result)
                } else {
                    cont.resumeWithException(Throwable(task.exception))
                }
            }
        }
    }

    /**
     * The first fetch fills appUpdateInfo for the update prompts. The install listener is
     * registered before the second fetch, so AppUpdateSuccessListener can unregister it once the
     * update is installed. When an update is available, the version reported is the version code
     * plus ".0", e.g. 412 becomes "412.0".
     */
    suspend fun checkForUpdates() {
        appUpdateInfo = appUpdateManager.appUpdateInfo.await()

        val listener = InstallStateListener(this)
        appUpdateManager.registerListener(listener)
        appUpdateManager.appUpdateInfo.addOnSuccessListener(AppUpdateSuccessListener(this, listener))

        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            val versionName = packageManager?.getPackageInfo(packageName, 0)?.versionCode.toString() + ".0"
            presenter.reportVersion(versionName)
        }
    }

    /**
     * In in-app mode this starts the immediate flow with code 6540, and cancelling it finishes the
     * activity. Otherwise a dialog opens the install page; cancelling or dismissing the dialog
     * also finishes the activity.
     */
    override fun showForceUpdate() {
        if (UrlConfig.isInAppUpdateEnabled()) {
            presenter.trackUpdate("FORCE UPDATE")
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, 6540)
        } else {
            val dlgBuilder = Dialogs.builder(this, R.string.update_required)
            dlgBuilder.setMessage(R.string.app_update_message)
            dlgBuilder.setCancelable(true)
            dlgBuilder.setPositiveButton(R.string.update_now, object : Dialogs.DialogButtonListener {
                override fun onClick() {
                    openAppInstall()
                }
            })
            dlgBuilder.setOnCancelListener(object : Dialogs.DialogButtonListener {
                override fun onClick() {
                    finish()
                }
            })

            val dlg = dlgBuilder.build()
            dlg.setOnDismissListener {
                finish()
            }
            dlg.show()
        }
    }

    /**
     * In in-app mode this starts the flexible flow with code 6541, and InstallStateListener
     * completes the install once the download finishes. Otherwise a dialog whose negative button
     * only closes it is shown.
     */
    override fun showRecommendedUpdate() {
        if (UrlConfig.isInAppUpdateEnabled()) {
            presenter.trackUpdate("RECOMMENDED UPDATE")
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.FLEXIBLE, this, 6541)
        } else {
            val dlgBuilder = Dialogs.builder(this, R.string.app_update_available)
            dlgBuilder.setMessage(getString(R.string.app_update_message))
            dlgBuilder.setPositiveButton(getString(R.string.app_update_ok), object : Dialogs.DialogButtonListener {
                override fun onClick() {
                    openAppInstall()
                }
            })
            dlgBuilder.setNegativeButton(getString(R.string.app_update_cancel), null)
            dlgBuilder.build().show()
        }
    }

    /**
     * A null key does nothing. An invalid key leaves braintreeFragment null, so no device data is
     * ever collected.
     */
    override fun setBraintreeKey(braintree: String?) {
        braintree?.let {
            try {
                braintreeFragment = BraintreeFragment.newInstance(this, it)
                braintreeFragment?.addListener(deviceDataListener)
            } catch (e: InvalidArgumentException) {
                // do nothing
            }
        }
    }

    /**
     * A non-cancelable dialog with an empty title and no buttons.
     */
    override fun showAndroidNotSupported() {
        val dlgBuilder = Dialogs.builder(this, "")
        dlgBuilder.setMessage(getString(R.string.android_not_supported))
        dlgBuilder.setCancelable(false)
        dlgBuilder.build().show()
    }

    override fun showVoiceSurvey(surveyPayload: VoiceSurveyPayload) {
        ActivitiesHelper.openSurvey(this, surveyPayload.call_id, CallType.fromServerClassName(surveyPayload.call_type))
    }

    private fun injectDependencies() {
        (application as DoDApplication).appComponent.inject(this)
    }

    /**
     * The repository result is wrapped in Optional because rxSingle cannot emit null, so "no
     * appointment" arrives as an empty value. Scheduled or pending appointments are handed to
     * schedulerHelper. A ringing one opens only once its start time has passed: a start at 10:00
     * opens at 10:02, and a missing start time counts as 0, so it opens at once.
     */
    private fun checkFutureAppointment() {
        if (!acceptCallError) {
            compositeDisposable?.add(
                    rxSingle { Optional(appointmentRepo.getLastAppointment(sessionManager.uuid, 15L)) }
                            .applySchedulers()
                            .subscribeBy(
                                    onError = {
                                        // fail without feedback
                                    },
                                    onSuccess = {
                                        val appointment = it.value
                                        if (appointment != null) {
                                            when {
                                                appointment.appointment_status == AppointmentStatus.SCHEDULED || appointment.appointment_status == AppointmentStatus.PENDING -> {
                                                    schedulerHelper.scheduleCall(appointment.call_id, appointment.provider_type, appointment.start_time)
                                                }
                                                appointment.appointment_status == AppointmentStatus.RINGING -> {
                                                    val startTime = appointment.start_time?.toMillis() ?: 0
                                                    if (startTime <= Instant.now().toString().toMillis()) {
                                                        ActivitiesHelper.openRingingAppointment(this, appointment)
                                                    }
                                                }
                                            }
                                        }
                                    }
                            )
            )
        }
    }

    private fun subscribeGetCareTabEvent() {
        // Setting selectedItemId fires the navigation listener, so the event switches tabs exactly
        // as a tap would.
        eventSubscription = eventBus.observe(GetCareTabEvent::class.java).subscribe {
            bottomNavigationView.selectedItemId = R.id.getCareFragment
        }
    }

    private fun disposeGetCareTabEvent() {
        // Only disposes when the subscription is still live, since onPause may run without an
        // earlier subscribe.
        eventSubscription?.run {
            if (!isDisposed) dispose()
        }
    }

    private fun checkServiceability() {
        presenter.checkServiceability(CareType.UNKNOWN)
    }

    private fun setupFragments() {
        // Each show method adds all three tabs and leaves only the chosen one visible.
        when (homeTabId) {
            R.id.getCareFragment -> {
                showGetCareFragment()
            }
            R.id.homeFragment -> {
                showHomeFragment()
            }
            R.id.myHealthFragment -> {
                showMyHealthFragment()
            }
        }

        bottomNavigationView.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.getCareFragment -> {
                    // Reselecting Get Care does nothing; Home and My Health go ahead and hide then
                    // show the same fragment, which stays visible.
                    if(bottomNavigationView.selectedItemId != R.id.getCareFragment) {
                        val transaction : FragmentTransaction = supportFragmentManager.beginTransaction()
                        transaction.hide(currentFragment!!)
                        transaction.show(getCareFragment)
                        transaction.commit()
                        currentFragment = getCareFragment
                    }
                }
                R.id.homeFragment -> {
                    val transaction : FragmentTransaction = supportFragmentManager.beginTransaction()
                    transaction.hide(currentFragment!!)
                    transaction.show(homeFragment)
                    transaction.commit()
                    currentFragment = homeFragment
                }
                R.id.myHealthFragment -> {
                    val transaction : FragmentTransaction = supportFragmentManager.beginTransaction()
                    transaction.hide(currentFragment!!)
                    transaction.show(myHealthFragment)
                    transaction.commit()
                    currentFragment = myHealthFragment
                }
            }
            val title = it.title
            // The announcement is launched on the lifecycle scope, so it runs after the listener
            // returns and is dropped if the activity is destroyed; failures are logged.
            lifecycleScope.launch(Dispatchers.Main) {
                try {
                    bottomNavigationView.announceForAccessibility(getString(R.string.content_description_x_screen_is_now_visible, title))
                } catch(t : Throwable) {
                    ErrorLogger.log(Exception(t))
                }
            }
            // Returning true accepts the selection, so the item is shown as selected.
            true
        }
        // Fires the listener for the initial tab; since currentFragment is already that tab, it
        // stays visible and its title is announced.
        bottomNavigationView.selectedItemId = homeTabId
    }

    /**
     * The other two tabs are added hidden under the tags "2" and "1", each in its own transaction.
     * The chosen tab is then added visible, without a tag.
     */
    private fun showMyHealthFragment() {
        var transaction : FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.mainContent, getCareFragment, "2")
        transaction.hide(getCareFragment)
        transaction.commit()

        transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.mainContent, homeFragment, "1")
        transaction.hide(homeFragment)
        transaction.commit()

        showFragment(myHealthFragment)
        currentFragment = myHealthFragment
    }

    private fun showHomeFragment() {
        var transaction : FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.mainContent, myHealthFragment, "3")
        transaction.hide(myHealthFragment)
        transaction.commit()

        transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.mainContent, getCareFragment, "2")
        transaction.hide(getCareFragment)
        transaction.commit()

        showFragment(homeFragment)
        currentFragment = homeFragment
    }

    private fun showGetCareFragment() {
        var transaction : FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.mainContent, myHealthFragment, "3")
        transaction.hide(myHealthFragment)
        transaction.commit()

        transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.mainContent, homeFragment, "1")
        transaction.hide(homeFragment)
        transaction.commit()

        showFragment(getCareFragment)
        currentFragment = getCareFragment
    }

    /**
     * Hands a web address to whatever app handles ACTION_VIEW, for installs outside in-app update
     * mode.
     */
    private fun openAppInstall() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://install.appcenter.ms/orgs/example-org/apps/example-app")))
    }

    private fun checkActiveCall() {
        // Used for calls that need no permission check.
        val openCall: (CallV2) -> Unit = { callModel ->
            ActivitiesHelper.startVideoCall(this, callModel, MediaType.fromValue(callModel.videoClientType), callModel.careType)
            finish()
        }

        val onCall: (CallV2) -> Unit = { call ->
            if (MediaType.fromValue(call.videoClientType) == MediaType.TWILIO_VIDEO) {
                currentVideoCall = call
                if (Connectivity.hasCallPermissions(this)) {
                    videoCallHandler(call)
                }
            } else {
                openCall(call)
            }
        }
        val onAccepted: (CallV2) -> Unit = { call ->
            when (call.apptStatus) {
                AppointmentStatusInt.ACCEPTED.value -> {
                    ActivitiesHelper.startVideoCall(this, call, MediaType.fromValue(call.videoClientType), call.careType)
                    finish()
                }
                AppointmentStatusInt.PENDING.value, AppointmentStatusInt.RINGING.value -> {
                    ActivitiesHelper.openPendingCall(this, call.callId, call.providerType)
                    finish()
                }
            }
        }
        // The presenter decides which of the three callbacks runs for the active call it finds.
        presenter.checkActiveCall(onCall, openCall, onAccepted)
    }

    /**
     * Catches every Throwable from the update lookup and logs it, so a failed check never crashes
     * the screen.
     */
    private fun launchUpdateCheck(): Job = GlobalScope.launch {
        try {
            checkForUpdates()
        } catch (t: Throwable) {
            ErrorLogger.log(Exception(t))
        }
    }

    private fun registerRefreshReceiver() {
        val filter = IntentFilter().apply {
            addAction(IntentActions.firstAction())
            addAction(IntentActions.secondAction())
        }
        // Not exported, so only broadcasts from this app reach the receiver. It is registered on
        // every resume and paired with the unregister in onPause.
        ContextCompat.registerReceiver(this, refreshReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    private fun resetDataStore() {
        dataStoreHelper.apply {
            run {
                setCallInProgress(false)
                setPendingCount(0)
                setLastCallId(null)
                setIntakeComplete(false)
                setVisitCount(0)
                setMinutesLeft(0)
                setGoogleFitEnabled(false)
            }
        }
    }



    private fun showBadge(count: Int) {
        // A count of zero or below removes the badge. A positive count creates or reuses the My
        // Health badge and sets its color and number.
        if(count > 0) {
            badgeDrawable = bottomNavigationView.getOrCreateBadge(R.id.myHealthFragment)
            badgeDrawable.apply {
                backgroundColor = ContextCompat.getColor(this@NewTabActivity, R.color.sexy_pink)
                number = count
            }
        } else {
            hideMyHealthBadge()
        }
    }

    private fun showFragment(fragment : Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // Adds the fragment visible and untagged, so callers hide the other tabs themselves.
        transaction.add(R.id.mainContent, fragment)
        transaction.commit()
    }

    private fun unregisterRefreshReceiver() {
        // onPause calls this even when onResume skipped registering for a logged-out user; the
        // resulting exception is ignored.
        try {
            unregisterReceiver(refreshReceiver)
        } catch (e: Exception) { }
    }

    fun hideMyHealthBadge() {
        bottomNavigationView.removeBadge(R.id.myHealthFragment)
    }
}

/*
 * Shows a splash screen with an animated logo and text, records launch analytics, and then routes
 * the user to home, the walkthrough, sign in or an SSO flow. onCreate injects dependencies, tracks
 * the launch and starts the animation; onStart starts the remote config fetch and may begin SSO.
 * Routing waits until both the remote config result and the animation end have been emitted into
 * two subjects that are zipped together, or until a five second timeout fires. The launched flag
 * is shared by the SSO trigger path and routeNext, so once the SSO login screen has been opened
 * the normal routing does nothing.
 */
package com.solrador.android.patient.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import com.solrador.android.patient.R
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.AppStorageHelper
import com.solrador.android.patient.misc.DebugLogger
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.sso.InsuranceViewModel
import com.solrador.android.patient.sso.SsoManager
import com.solrador.android.patient.sso.SsoModule
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.mixpanel.android.mpmetrics.MixpanelAPI
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import org.json.JSONException
import org.json.JSONObject
import com.solrador.android.patient.misc.ErrorHandler
import shared.core.android.base.util.AnalyticsProperties
import shared.core.android.base.util.ErrorLogger
import com.solrador.android.patient.misc.RemoteConfig
import com.solrador.android.util.bindView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BlankActivity : ProgressDialogHelper() {

    /**
     * Builds launch intents; the tokens or the trigger flag stored here are read back through the
     * lazy properties below.
     */
    companion object IntentFactory {

        @JvmStatic
        fun createSsoIntent(context: Context?, idpConnectionId: String?, accessToken: String?, idToken: String?): Intent {
            val intent = Intent(context, BlankActivity::class.java)
            intent.putExtra(INTENT_EXTRA_KEY_IDP_CONNECTION_ID, idpConnectionId)
            intent.putExtra(INTENT_EXTRA_KEY_ACCESS_TOKEN, accessToken)
            intent.putExtra(INTENT_EXTRA_KEY_ID_TOKEN, idToken)
            return intent
        }

        /**
         * Carries no tokens, so onStart skips the SSO sign-in and instead opens SSO login through
         * navigateOnce.
         */
        @JvmStatic
        fun createSsoTriggerIntent(context: Context?, idpConnectionId: String?): Intent {
            val intent = Intent(context, BlankActivity::class.java)
            intent.putExtra(INTENT_EXTRA_KEY_IDP_CONNECTION_ID, idpConnectionId)
            intent.putExtra(INTENT_EXTRA_KEY_SSO_TRIGGER, true)
            return intent
        }

        private const val INTENT_EXTRA_KEY_IDP_CONNECTION_ID: String = "idp_connection_id"
        private const val INTENT_EXTRA_KEY_ACCESS_TOKEN: String = "access_token"
        private const val INTENT_EXTRA_KEY_ID_TOKEN: String = "id_token"
        private const val INTENT_EXTRA_KEY_SSO_TRIGGER: String = "sso_trigger"
    }

    @Inject lateinit var dataStoreHelper: DataStoreHelper

    @Inject lateinit var sessionManager: SessionManager

    @Inject @JvmField
    var mixpanel: MixpanelAPI? = null

    @Inject lateinit var remoteConfig: RemoteConfig

    @Inject lateinit var sso: SsoManager

    private val appLogo: ImageView by bindView(R.id.appLogo)

    private val appText: CustomFontTextView by bindView(R.id.appText)

    private val animationDoneSubject: PublishSubject<Boolean> = PublishSubject.create()
    var remoteConfigSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Lazy values are read from the intent on first access, so an intent set later through
     * onNewIntent does not change a value that was already read.
     */
    private val idpConnectionId by lazy {
        intent.getStringExtra(INTENT_EXTRA_KEY_IDP_CONNECTION_ID)
    }
    private val accessToken by lazy {
        intent.getStringExtra(INTENT_EXTRA_KEY_ACCESS_TOKEN)
    }
    private val idToken by lazy {
        intent.getStringExtra(INTENT_EXTRA_KEY_ID_TOKEN)
    }
    private val ssoTrigger: Boolean by lazy {
        intent.getBooleanExtra(INTENT_EXTRA_KEY_SSO_TRIGGER, false)
    }

    private val tracker: InsuranceViewModel by lazy {
        InsuranceViewModel(mixpanel)
    }

    /**
     * Set only by navigateOnce; when true, routeNext returns without routing.
     */
    private var launched: Boolean = false

    /**
     * Kept so that fetchRemoteConfig builds the zip subscription once, even though onStart can run
     * many times.
     */
    private var routeSubscription: Disposable? = null

    /**
     * Measures the views with the screen width as an upper bound and an unspecified height (a spec
     * of 0), so their widths are known before layout and the slide distances can be computed.
     */
    private fun startLogoAnimation() {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(this.resources.displayMetrics.widthPixels, View.MeasureSpec.AT_MOST)
        appLogo.measure(widthSpec, 0)
        appText.measure(widthSpec, 0)
        val widthTotal = appLogo.measuredWidth + appText.measuredWidth

        val animation = AnimatorSet()

        val scaleAnimation = ValueAnimator.ofFloat(0.3f, 1.0f)
        scaleAnimation.interpolator = AccelerateDecelerateInterpolator()
        scaleAnimation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                appLogo.visibility = View.VISIBLE
            }
        })
        scaleAnimation.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Float
            appLogo.scaleY = animatedValue
            appLogo.scaleX = animatedValue
        }

        val logoAlphaAnimation = ValueAnimator.ofFloat(0f, 1f)
        logoAlphaAnimation.interpolator = AccelerateDecelerateInterpolator()
        logoAlphaAnimation.addUpdateListener { animation ->
            appLogo.alpha = animation.animatedValue as Float
        }

        val textAlphaAnimation = ValueAnimator.ofFloat(0.3f, 1.0f)
        textAlphaAnimation.interpolator = AccelerateDecelerateInterpolator()
        textAlphaAnimation.startDelay = 300
        textAlphaAnimation.duration = 1000
        textAlphaAnimation.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                appText.visibility = View.VISIBLE
            }
        })
        textAlphaAnimation.addUpdateListener { animation ->
            appText.alpha = animation.animatedValue as Float
        }

        // Example: logo 100 px and text 300 px give widthTotal 400; the logo slides left from 0 to
        // 150 px (200 - 50), and the text is placed 50 px right (150 - (200 - 100)) plus the
        // padding resource. The halving of widthTotal is integer division.
        val translationXStartPos = (widthTotal / 2) - (appLogo.measuredWidth.toFloat() / 2)
        val translationXEndPos =
                ((appText.measuredWidth / 2) - ((widthTotal / 2) - appLogo.measuredWidth)).toFloat() + this.resources.getInteger(R.integer.launch_logo_and_text_padding)

        val translationXAnimation = ValueAnimator.ofFloat(0f, translationXStartPos)
        translationXAnimation.interpolator = LinearInterpolator()
        translationXAnimation.addUpdateListener { animation ->
            appLogo.translationX = -(animation.animatedValue as Float)
        }
        // The text is offset at once and never animated in X; it only fades in after the logo has
        // moved.
        appText.translationX = translationXEndPos

        // The set waits 500 ms, runs scale and logo fade together, then starts the slide and the
        // text fade after them.
        animation.duration = 500
        animation.startDelay = 500
        animation.play(scaleAnimation)
                .with(logoAlphaAnimation)
                .before(translationXAnimation)
                .before(textAlphaAnimation)

        animation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit

            override fun onAnimationStart(animation: Animator, isReverse: Boolean) = Unit

            // Both end overloads emit the completion signal; once the subject has completed, any
            // later onNext or onComplete on it has no effect.
            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                animationDoneSubject.onNext(true)
                animationDoneSubject.onComplete()
            }

            override fun onAnimationEnd(animation: Animator) {
                animationDoneSubject.onNext(true)
                animationDoneSubject.onComplete()
            }

            override fun onAnimationCancel(animation: Animator) = Unit
            override fun onAnimationRepeat(animation: Animator) = Unit
        })

        animation.start()
    }

    /**
     * Works out the destination label only for analytics; if no session is active, it first tries
     * restoreSessionFromStore, which restores and clears the stored session as a side effect.
     * Example: no session, nothing stored, no sign-in token and no walkthrough seen gives "TOUR";
     * a non-empty token gives "SIGN IN"; every other case gives "Home".
     */
    private fun getDestination(): String {
        var destination = "Home"
        // a user with a session goes home
        if (!sessionManager.hasSession()) {
            // last ditch attempt to restore the session
            if (!restoreSessionFromStore()) {
                val token = dataStoreHelper.getSignInToken()
                if (token.isNullOrEmpty()) {
                    // if user has never taken the tour, show the walkthrough
                    if (!dataStoreHelper.hasSeenWalkthrough()) {
                        destination = "TOUR"
                    }
                } else {
                    destination = "SIGN IN"
                }
            }
        }
        return destination
    }

    /**
     * Returns true only when a non-empty stored session exists; that session is handed to the
     * session manager and the stored copy is cleared, so a second call returns false.
     */
    private fun restoreSessionFromStore(): Boolean {
        return dataStoreHelper.getStoredSession().let {
            if (it.isNotEmpty()) {
                sessionManager.restoreSession(it)
                dataStoreHelper.clearStoredSession()
                true
            } else {
                false
            }
        }
    }

    private fun openHome(extras: Bundle?) {
        // Skipped when the activity is already finishing, so a second routing attempt does not
        // start another screen.
        if (!this.isFinishing) {
            Navigator.startHome(this, extras)
            finish()
        }
    }

    private fun openWalkthrough(extras: Bundle?) {
        if (!this.isFinishing) {
            Navigator.startWalkthrough(this, extras)
            finish()
        }
    }

    private fun initAppComponent() {
        val application = application as DoDApplication
        AppStorageHelper(application)
    }

    /**
     * On the first launch it registers REGISTERED false and a first-seen UTC timestamp as super
     * properties, sets that date on the user profile, reports a conversion and tracks the first
     * open; later launches register only the device property. The launched-before flag is written
     * after these steps, so a JSONException thrown before it leaves the first-launch path to run
     * again next time.
     */
    private fun trackAppLaunch() {
        val props = JSONObject()
        try {
            props.put("DEVICE", "ANDROID")

            if (!dataStoreHelper.hasLaunchedBefore()) {
                props.put("REGISTERED", false)
                // Produces a timestamp such as 2000-01-31T13:05:09 in UTC, independent of the
                // device locale and zone.
                val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                df.timeZone = TimeZone.getTimeZone("UTC")
                val date = df.format(Date())
                props.put("DATE FIRST SEEN", date)

                mixpanel!!.people.identify(mixpanel!!.distinctId)
                mixpanel!!.people.set("DATE FIRST SEEN", date)

                com.google.ads.conversiontracking.AdWordsConversionReporter.reportWithConversionId(
                        applicationContext,
                        "YOUR_CONVERSION_ID",
                        "YOUR_CONVERSION_LABEL",
                        "0.00",
                        true
                )

                mixpanel!!.registerSuperProperties(props)

                AnalyticsTracker.track(mixpanel, "FIRST TIME APP OPEN", null)
            } else {
                mixpanel!!.registerSuperProperties(props)
            }
            dataStoreHelper.setHasLaunchedBefore(true)
        } catch (e: JSONException) {
            ErrorLogger.log(e)
        }
        // Runs even when building the properties failed, and calls getDestination, so the stored
        // session may already be restored before routeNext checks it.
        AnalyticsTracker.track(mixpanel, "App Launched", AnalyticsTracker.getProperties("DESTINATION", getDestination()))
    }

    /**
     * On success it tracks the flow, returns to home and finishes this activity; on failure it
     * only shows the error and the activity stays open.
     */
    private fun signInWithSso(accessToken: String, idToken: String) {
        sso.signIn(accessToken, idToken, sessionManager, {
            // sign in success
            tracker.track(AnalyticsTracker.getAction("FLOW"))
            Navigator.returnToHome(this)
            finish()
            tracker.track(AnalyticsTracker.getProperties("METHOD", "INSURANCE"))
        }, {
            // sign in failed
            ErrorHandler.ErrorReporter.showError(this, it)
        })
    }

    /**
     * Guards with launched so the SSO login screen opens at most once, and also stops the later
     * routeNext call.
     */
    private fun navigateOnce() {
        if (launched) return
        launched = true
        Navigator.startSsoLogin(this, idpConnectionId)
    }

    // routes on once both remote config and the logo animation are done, or after a timeout
    @SuppressLint("CheckResult")
    private fun fetchRemoteConfig() {
        // Zip emits only after both subjects have each emitted, and PublishSubject does not
        // replay, so this subscription has to exist before either subject emits; that is why it is
        // built before fetch is called.
        routeSubscription = routeSubscription ?: Observable.zip<Boolean, Boolean, Boolean>(
                remoteConfigSubject,
                animationDoneSubject,
                BiFunction { _, _ ->
                    routeNext()
                    true
                }
        ).timeout(5, TimeUnit.SECONDS)
         .doOnError(Consumer { routeNext() })
         .subscribe({ }, { })
        // Fetch starts on every onStart, but after the first completion the subject ignores later
        // values, so only the first result counts towards routing.
        remoteConfig.fetch(Consumer<Boolean> {
            remoteConfig.reportTo(mixpanel)
            remoteConfigSubject.onNext(it)
            remoteConfigSubject.onComplete()
        })
    }

    /**
     * Mirrors getDestination: with no session and no restorable stored session, a missing token
     * opens the walkthrough (first visit) or home, and a present token opens sign in; any session
     * goes home. Routing can be reached from both the zip and the timeout error, and the
     * isFinishing checks stop a second screen from opening.
     */
    private fun routeNext() {
        if (launched) return
        if (!sessionManager.hasSession() && !restoreSessionFromStore()) {
            val token = dataStoreHelper.getSignInToken()
            if (token.isNullOrEmpty()) {
                // if user has never taken the tour, open walkthrough activity
                if (!dataStoreHelper.hasSeenWalkthrough()) {
                    mixpanel!!.people.set("WALKTHROUGH", true)
                    openWalkthrough(intent.extras)
                } else {
                    openHome(intent.extras)
                }
            } else {
                Navigator.startSignIn(this, null)
                finish()
            }
        } else {
            openHome(intent.extras)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splashscreen)
        // The SSO module is given this activity before injection, so the injected fields are ready
        // before initAppComponent and trackAppLaunch use them.
        val component = (applicationContext as DoDApplication).appComponent
        val builder = component.ssoComponentBuilder()
        builder.ssoModule(SsoModule(this))
        builder.build().inject(this)
        initAppComponent()

        DebugLogger.log(
                this, "Device Info: "
                + "Manufacturer: "
                + Build.MANUFACTURER
                + ", Board: "
                + Build.BOARD
                + ", Device: "
                + Build.DEVICE
                + ", Model: "
                + Build.MODEL
                + ", PRODUCT: "
                + Build.PRODUCT
                + ", Android API: "
                + Build.VERSION.SDK_INT
        )

        trackAppLaunch()
        // The animation is started here, before onStart subscribes to its end signal; the 500 ms
        // start delay of the set lets onStart run before that signal is emitted.
        startLogoAnimation()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the intent returned by getIntent, so routing passes the new extras; lazy extras
        // already read keep their earlier values.
        setIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        fetchRemoteConfig()
        // Hands the access and id token pair from the intent to ifBothNotNull, whose block signs
        // in with them.
        AnalyticsProperties.ifBothNotNull(accessToken to idToken) { access, id ->
            signInWithSso(access, id)
        }
        if (ssoTrigger) {
            navigateOnce()
        }
    }
}

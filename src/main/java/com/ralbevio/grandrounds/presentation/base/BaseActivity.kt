/*
 * Base for the app's activities: it wires Hilt-injected services, analytics screen events,
 * accessibility title announcements, back handling and a session-expiry dialog into the activity
 * lifecycle. onCreate registers the back-stack listener, the fragment callbacks and the back
 * callback, and onDestroy unregisters the fragment callbacks. The token broadcast receiver is
 * active only between onStart and onStop, so only a started activity reacts to a failed refresh.
 * Subclasses customise it through the open hooks for screen id, title, container id and back
 * handling, and use the shared helpers to reach home, the login screens or the rating prompt.
 */
package com.ralbevio.grandrounds.presentation.base

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.analytics.amplitude.ViewScreen
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.extensions.registerBroadcastReceiver
import com.ralbevio.grandrounds.extensions.sendAccessibilityEvent
import com.ralbevio.grandrounds.extensions.unregisterBroadcastReceiver
import com.ralbevio.grandrounds.helpers.SessionManager
import com.ralbevio.grandrounds.helpers.Utils
import com.ralbevio.grandrounds.presentation.blocker.BlockerWithUniversalActivity
import com.ralbevio.grandrounds.presentation.universalLogin.UniversalWebAuthActivity
import analytics.AnalyticsTracker
import analytics.Ampli
import config.AppConfig
import core.AppKeys
import core.CoreFoundationSessionManager
import core.DeviceInfo
import dates.DateUtils
import featureflags.FeatureFlagClient
import com.ralbevio.grandrounds.data.room.IhAppDatabase
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import androidx.appcompat.app.AppCompatActivity
import session.SessionDataRepository
import dispatchers.DispatcherProvider
import dialogs.showAlertDialog
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Date

@AndroidEntryPoint(AppCompatActivity::class)
abstract class BaseActivity : Hilt_BaseActivity() {
    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var deviceInfo: DeviceInfo

    /**
     * Wrapped in Lazy, so the database is only built on the first get().
     */
    @Inject
    lateinit var roomDb: Lazy<IhAppDatabase>

    @Inject
    lateinit var appKeys: AppKeys

    @Inject
    lateinit var spHelperBase: SPHelper

    @Inject
    lateinit var ampli: Ampli

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var coreFoundationSessionManager: CoreFoundationSessionManager

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var ffClient: FeatureFlagClient

    @Inject
    lateinit var appLevelData: AppLevelData

    @Inject
    lateinit var sessionDataRepository: SessionDataRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each back-stack change emits a ViewScreen event for the fragment now in the container,
        // using the BaseFragment screen id when present and the class name otherwise.
        supportFragmentManager.addOnBackStackChangedListener {
            val fragment = supportFragmentManager.findFragmentById(getFragmentContainerId())
            fragment?.let { fragment ->
                val screenId = (fragment as? BaseFragment)?.getScreenId()
                    ?: fragment::class.java.simpleName
                ViewScreen(screenId).emitEvent()
            }
        }

        // The false flag limits these callbacks to fragments of this manager, not their child
        // fragments.
        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentLifecycleCallback, false)
        // The title is announced for accessibility even when showTitle is false; a null pair skips
        // both steps.
        getTitleTextAndNeedShow()?.let { (text, showTitle) ->
            if (showTitle) {
                supportActionBar?.setTitle(text)
            }
            sendAccessibilityEvent(this, text)
        }

        // Read once here, so the callback's enabled state does not follow later changes to the
        // override's value.
        val shouldHandleBackPress = shouldHandleBackPress()
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(shouldHandleBackPress) {
                override fun handleOnBackPressed() {
                    onHandleBackPressed()
                }
            }
        )
    }

    /**
     * Screen id sent with the ViewScreen event when this activity resumes;
     * the class name is used when it is null.
     */
    open fun getScreenId(): String? {
        return this::class.java.simpleName
    }

    /* title text, whether to show it in the action bar */
    open fun getTitleTextAndNeedShow(): Pair<String, Boolean>? {
        return null
    }

    open fun getFragmentContainerId(): Int {
        return com.ralbevio.grandrounds.R.id.fragment_container
    }

    @Deprecated("should be assigned to individual fragment")
    open fun onHandleBackPressed() {
        finish()
    }

    @Deprecated("should be assigned to individual fragment")
    open fun shouldHandleBackPress() = false

    override fun onPause() {
        super.onPause()
        // FLAG_SECURE while paused keeps the window content out of screenshots and the recent-apps
        // preview; onResume lifts it again.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onResume() {
        super.onResume()
        // A subclass returning null from getScreenId falls back to the class name.
        ViewScreen(getScreenId() ?: this::class.java.simpleName).emitEvent()
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop so the receiver is never registered twice or left
        // registered after the activity stops.
        registerBroadcastReceiver(
            this,
            tokenExpiryBroadcastReceiver,
            "broadcast_to_signal_token_refresh"
        )
        supportActionBar?.setHomeActionContentDescription(R.string.accessibility_description_back)
    }

    override fun onStop() {
        super.onStop()
        unregisterBroadcastReceiver(this, tokenExpiryBroadcastReceiver)
    }

    /**
     * Property initializers run at construction, so this receiver and the fragment callback exist
     * before onCreate and onStart use them.
     */
    private val tokenExpiryBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                // A broadcast without the extra defaults to false and is treated as a failed
                // refresh.
                val isRefreshTokenSuccess =
                    intent.getBooleanExtra("refresh_token_status", false)

                if (!isRefreshTokenSuccess) {
                    // The dialog action clears the network-error flag, marks the session timed
                    // out, turns off the FP auth flag, then opens the blocker login screen and
                    // finishes this activity.
                    showAlertDialog(
                        this@BaseActivity,
                        "",
                        this@BaseActivity.getString(R.string.refresh_token_invalid),
                        this@BaseActivity.getString(R.string.okay),
                        null,
                        {
                            appLevelData.saveShouldShowNetworkErrorScreen(false)
                            sessionManager.isSessionTimedOut = true
                            spHelperBase.saveFPAuth(false)
                            startActivity(blockerWithUniversalLogin())
                            finish()
                        }
                    )
                }
            }
        }
    }

    private val fragmentLifecycleCallback: FragmentManager.FragmentLifecycleCallbacks =
        object : FragmentManager.FragmentLifecycleCallbacks() {
            // Each time a BaseFragment resumes, its title is announced for accessibility whatever
            // its show flag says.
            override fun onFragmentResumed(fragmentManager: FragmentManager, fragment: Fragment) {
                super.onFragmentResumed(fragmentManager, fragment)
                (fragment as? BaseFragment)?.getTitleTextAndNeedShow()?.let { (text, _) ->
                    sendAccessibilityEvent(this@BaseActivity, text)
                }
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallback)
    }

    /**
     * No-op defaults; hideLoader is also the callback handed to Utils.takeToHome.
     */
    open fun showLoader(show: Boolean) {}
    open fun hideLoader() {}

    fun returnBack() {
        // Returns RESULT_OK with an empty Intent to the caller before closing.
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    fun takeToHome(
        sourceName: String,
        isFromDeepLinkActivity: Boolean = false,
        reloadTab: Boolean = false,
        tabToOpen: Int = 0,
        clearBackStack: Boolean = false,
    ) {
        // A fresh login starts home on a new task, clearing the screens below it.
        if (clearBackStack) appLevelData.setIsFreshLogin(true)
        // clearBackStack is not passed on; it only acts through the fresh-login flag set above.
        Utils.takeToHome(
            this,
            appLevelData,
            sessionManager,
            sourceName,
            isFromDeepLinkActivity,
            reloadTab,
            tabToOpen,
            { hideLoader() },
        )
    }

    fun checkConditionsAndAccordinglyShowAppRatingDialog(isStartedOnButtonClick: Boolean) {
        // Only automatic prompts are throttled; a button click always shows the dialog.
        if (!isStartedOnButtonClick) {
            val fiveStarRatingGivenPreviously = spHelperBase.wasFiveStarRatingSelected()
            val daysSinceRequestShown = DateUtils.daysSince(Date(spHelperBase.getLastAppRequestTime()))
            // Example: a request shown 90 days ago still blocks the prompt, while one shown 91
            // days ago allows it.
            val requestShownRecently = daysSinceRequestShown <= 90

            if (fiveStarRatingGivenPreviously || requestShownRecently) {
                return
            }
        }

        // The time is saved before the dialog appears, so the 90-day window restarts even if the
        // dialog is never shown.
        spHelperBase.setLastAppRequestTime(System.currentTimeMillis())
        lifecycleScope.launch {
            // Waiting for RESUMED avoids showing the fragment dialog after the activity state has
            // been saved.
            lifecycle.withResumed {
                FeedbackDialogFragment().show(supportFragmentManager, null)
            }
        }
        // Tracked at once, before the deferred dialog is actually on screen.
        AnalyticsTracker.track(
            "View App Feedback Prompt",
            JSONObject().apply {
                put(
                    "Source",
                    if (isStartedOnButtonClick) {
                        "Me"
                    } else {
                        "Auto-Prompt"
                    }
                )
            })
    }

    /**
     * Both login helpers build intents through the static factories and leave starting them to the
     * caller.
     */
    fun loginIntent(isFromDeepLinkActivity: Boolean = false) =
        UniversalWebAuthActivity.getLoginIntent(this, isFromDeepLinkActivity)

    fun signUpIntent() = UniversalWebAuthActivity.getSignUpIntent(this)

    fun blockerWithUniversalLogin(isFromDeepLinkActivity: Boolean = false) =
        BlockerWithUniversalActivity.getIntent(this, isFromDeepLinkActivity)
}

/*
 * Receives an incoming link Intent and resolves its click URL through the view model. It records
 * UTM and push notification analytics, then hands the resolved link to DeepLinkManager. On success
 * the activity finishes. On failure it either offers an external browser bottom sheet when the
 * minimum app version is not met, or falls back to the legacy DeepLinkHandler, which calls back
 * through the CallBack overrides to route to splash, a blocker, login, signup, home or a browser.
 * onCreate and onNewIntent run the same pipeline against the activity's current intent, and the
 * idling resource is marked busy only just before the legacy handler runs.
 */
package com.ralbevio.grandrounds.presentation.deepLinkHandler

import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.lifecycleScope
import com.solrador.android.patient.R
import com.google.android.material.color.MaterialColors
import com.ralbevio.core.feature.navigation.destination.MxUiWorkflowNavDestination.WorkflowOrigin
import com.ralbevio.core.feature.navigation.destination.NavWorkflowType
import com.ralbevio.core.foundation.logging.Logger
import com.ralbevio.grandrounds.analytics.snowplow.notifications.PushNotificationHandledSnowplowEvent
import com.ralbevio.grandrounds.analytics.snowplow.notifications.PushNotificationUserActionSnowplowEvent
import com.ralbevio.grandrounds.databinding.ActivityOutBoundBinding
import com.ralbevio.grandrounds.extensions.clearBackStackAndStartActivity
import com.ralbevio.grandrounds.extensions.openUrlInExternalBrowser
import com.ralbevio.grandrounds.features.appupdate.AppUpdateManager
import com.ralbevio.grandrounds.idlingResource.SimpleIdlingResource
import com.ralbevio.grandrounds.presentation.blocker.BlockerWithBiometricActivity
import com.ralbevio.grandrounds.presentation.onboardingNWelcome.OnboardingActivity
import com.ralbevio.grandrounds.presentation.signup.SignupFlowHandler
import com.ralbevio.grandrounds.presentation.splash.SplashActivity
import com.ralbevio.grandrounds.presentation.universalLogin.UniversalWebAuthActivity
import com.ralbevio.grandrounds.presentation.workflow.WorkflowActivity
import deeplink.DeepLinkManager
import deeplink.LaunchResult.Failure
import deeplink.DeepLinkFailureReason as FailureReason
import deeplink.LaunchResult.Success
import featureflags.ContextUtils
import featureflags.FeatureFlagDefault
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.LogAttributes
import logging.LogEvent
import logging.LoggerFactory
import org.json.JSONObject
import snowplow.SnowplowHelper
import utm.extractAndSetUtmParameters

/**
 * The annotation argument makes the generated Hilt_DeepLinkActivity extend BaseActivity, so
 * members used here but not declared, such as sessionManager and ffClient, are reached through
 * that base.
 */
@dagger.hilt.android.AndroidEntryPoint(com.ralbevio.grandrounds.presentation.base.BaseActivity::class)
class DeepLinkActivity : Hilt_DeepLinkActivity(), DeepLinkHandler.CallBack {
    @Inject
    lateinit var appUpdateManager: AppUpdateManager

    @Inject
    lateinit var snowplowHelper: SnowplowHelper

    @Inject
    lateinit var deepLinkHandlerFactory: DeepLinkHandler.Factory

    @Inject
    lateinit var deepLinkManager: DeepLinkManager

    @Inject
    lateinit var signupFlowHandler: SignupFlowHandler

    private lateinit var binding: ActivityOutBoundBinding

    /**
     * Lazy because binding.clRoot can only be read after onCreate assigns binding; the first
     * access is in launchLegacyDeepLinkFlow, which runs after that.
     */
    private val deepLinkHandler: DeepLinkHandler by lazy {
        createDeepLinkHandler(this)
    }

    /**
     * The factory gets this activity as the CallBack target plus the root layout for the handler's
     * UI.
     */
    private fun createDeepLinkHandler(activity: DeepLinkActivity): DeepLinkHandler {
        return deepLinkHandlerFactory.create(activity, binding.clRoot)
    }

    /**
     * Scoped to this activity's ViewModelStore, so the same instance survives configuration
     * changes.
     */
    private val viewModel: DeepLinkViewModel by viewModels()


    /**
     * The get: target puts the annotation on the getter that tests read; lazy creates a single
     * instance on first access.
     */
    @get:VisibleForTesting
    val idlingResource: SimpleIdlingResource by lazy { createIdlingResource() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding must be set before setContentView and before deepLinkHandler is first read,
        // since that reads binding.clRoot.
        binding = ActivityOutBoundBinding.inflate(layoutInflater)
        // Show a background while the deep link is processed when this activity is the task root
        if (isTaskRoot) {
            binding.root.setBackgroundColor(
                MaterialColors.getColor(
                    binding.root, R.attr.bgPrimary
                )
            )
        }
        setContentView(binding.root)

        // Starts the coroutine and ignores the returned Job; the work is cancelled with
        // lifecycleScope if the activity is destroyed.
        handleDeepLinkWithSFMCClickResolver()
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The pipeline reads intent.data, so without setIntent a reused activity would process its
        // previous link again.
        setIntent(intent)
        handleDeepLinkWithSFMCClickResolver()
    }

    /**
     * Resolves the SFMC click url before launching the deep link.
     *
     * The resolved deep link is checked for shortcut deep links and its
     * UTM parameters are extracted before it is handled.
     */
    private fun handleDeepLinkWithSFMCClickResolver(): Job = lifecycleScope.launch {
        val clickUrl = intent.data
        // A missing URI is logged as an error and the activity closes, with no analytics events
        // sent.
        if (clickUrl == null) {
            val logger = LoggerFactory.logger
            logger.log(LogEvent(
                "Unexpected null uri when handling deep link",
                Logger.ErrorException("Unexpected null uri when handling deep link"),
                logger.config.tag,
                LogAttributes(),
                )
            )
            finish()
            return@launch
        } else {
            // Shortcut detection, UTM extraction and handling all use the resolved link rather
            // than the raw click URL.
            val deepLink = viewModel.resolveClickUrl(clickUrl)
            viewModel.checkForShortcutDeepLink(deepLink)
            extractAndSetUtmParameters(deepLink)
            handleDeepLink(deepLink)

        }
    }

    private fun handleDeepLink(deepLink: Uri) {
        // Check if this is a notification deep link
        val notificationMetadata = extractNotificationMetadata()
        
        // The user action event fires before the launch attempt whatever its outcome, so a
        // notification tap yields this event plus at most one handled or not handled event.
        if (notificationMetadata != null) {
            // Track notification click - user opened/tapped the notification
            AnalyticsTracker.trackEvent("Push Notification User Action", createAnalyticsProperties(notificationMetadata))
            PushNotificationUserActionSnowplowEvent(
                path = notificationMetadata.path,
                campaignId = notificationMetadata.campaignId,
                category = notificationMetadata.category
            ).let { snowplowHelper.track(it, false) }
        }

        // The result is checked synchronously; only Success and Failure are matched below.
        val result = deepLinkManager.launchDeepLink(deepLink)
        when (result) {
            // Success is matched by value, Failure by type, because Failure carries a reason.
            Success -> {
                // Track notification handled - deep link opened successfully
                if (notificationMetadata != null) {
                    AnalyticsTracker.trackEvent("Push Notification Handled", createAnalyticsProperties(notificationMetadata))
                    PushNotificationHandledSnowplowEvent(
                        path = notificationMetadata.path,
                        campaignId = notificationMetadata.campaignId,
                        category = notificationMetadata.category,
                    ).let { snowplowHelper.track(it, false) }
                }
                
                // Finishing removes this pass-through activity once the destination has been
                // launched.
                finish()
            }
            is Failure -> {
                val reason = result.reason

                val logger = LoggerFactory.logger
                logger.log(LogEvent(
                    "DeepLinkActivity: DeepLinkManager failed to handle deeplink",
                    null,
                    logger.config.tag,
                    LogAttributes().apply {
                        put("uri", deepLink.toString())
                        put("reason", reason.toString())
                    },
                    )
                )
                
                // Track notification not handled - deep link failed to open
                if (notificationMetadata != null) {
                    // The failure event goes to AnalyticsTracker only, with no Snowplow
                    // counterpart, and adds the failure reason as a Reason property.
                    AnalyticsTracker.trackEvent("Push Notification Not Handled", createAnalyticsProperties(notificationMetadata, reason.toString()))
                }

                when (reason) {
                    FailureReason.MIN_APP_VERSION_REQUIREMENT_NOT_MET -> {
                        // The activity stays open until the bottom sheet listener finishes it.
                        redirectToWebBottomSheet(deepLink)
                    }
                    else -> {
                        // Writes the resolved link into the intent, because the legacy handler and
                        // the splash path read the intent and would otherwise see the click
                        // tracking URL.
                        intent.data = deepLink
                        launchLegacyDeepLinkFlow()
                    }
                }
            }
        }
    }

    /**
     * Shows a bottom sheet offering to open the deep link in an external browser
     * when the minimum app version is not met
     * @param originalUri The original URI that was being processed
     */
    private fun redirectToWebBottomSheet(originalUri: Uri) {
        RedirectToWebBottomSheet.show(
            supportFragmentManager,
            object : RedirectToWebBottomSheet.Listener {
                override fun onLaunchWeb() {
                    try {
                        // The browser category is set on the selector, while the URI is set as
                        // data on the outer intent.
                        val browserIntent = Intent.makeMainSelectorActivity(
                            Intent.ACTION_MAIN,
                            Intent.CATEGORY_APP_BROWSER
                        )
                        browserIntent.data = originalUri
                        // If no activity resolves, an error is logged with the URI and a toast
                        // shown instead of starting the chooser.
                        if (browserIntent.resolveActivity(packageManager) != null) {
                            startActivity(Intent.createChooser(browserIntent, "Open with"))
                        } else {
                            val logger = LoggerFactory.logger
                            val message = getString(R.string.external_browser_no_application_error)
                            val attributes = LogAttributes()
                            attributes.add(originalUri, "uri")
                            logger.log(LogEvent(message, Logger.ErrorException(message), logger.config.tag, attributes))
                            Toast.makeText(this@DeepLinkActivity, "No web browser found to open the URL.", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        val logger = LoggerFactory.logger
                        val attributes = LogAttributes()
                        attributes.add(originalUri, "uri")
                        logger.log(LogEvent(
                            "Unexpected error when attempting to launch uri in external browser",
                            e,
                            logger.config.tag,
                            attributes,
                            )
                        )
                        Toast.makeText(
                            this@DeepLinkActivity,
                            getString(R.string.external_browser_unknown_error),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // Runs after every branch above, so the activity closes whether or not a
                    // browser opened.
                    finish();
                }

                override fun onCancel() {
                    // Dismissing the sheet also closes the activity without opening the link.
                    finish()
                }
            }
        )
    }

    /**
     * The legacy handler reports it could not route the link; closing goes through customFinish so
     * the idling resource is released.
     */
    override fun onFailure() {
        customFinish()
    }


    private fun customFinish() {
        // Marking idle before finishing lets tests waiting on this resource proceed.
        idlingResource.setIdle(true)
        finish()
    }


    private fun takeToSplash() {
        // Retargets the current intent, keeping its data and extras, to SplashActivity, and the
        // NEW_TASK plus CLEAR_TASK flags make splash start in a fresh task.
        intent.setClass(this@DeepLinkActivity, SplashActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

        startActivity(SplashActivity.getLoadedIntent(intent, true))
        customFinish()
    }

    override fun gotoBlockerWithBiometric() {
        startActivity(BlockerWithBiometricActivity.getIntent(this@DeepLinkActivity))
        customFinish()
    }


    override fun gotoBlockerWOBiometric() {
        startActivity(blockerWithUniversalLogin(true))
        customFinish()
    }

    override fun gotoLogin() {
        // OnboardingActivity is started before the login screen so login opens on top of it; this
        // path neither calls customFinish nor changes the idling resource.
        clearBackStackAndStartActivity(OnboardingActivity::class.java)
        startActivity(UniversalWebAuthActivity.getLoginIntent(this, true))
    }

    override fun gotoSignup() {
        // Only the exact variant "Treatment" selects the new signup flow; any other value,
        // including the default, uses the workflow signup screen.
        val showUpdatedWizardFlow =
            ContextUtils.getVariant(ffClient, "wizard-phase-one-experiment", FeatureFlagDefault()) == "Treatment"
        if (showUpdatedWizardFlow) {
            signupFlowHandler.startSignupFlow()
        } else {
            val intent = WorkflowActivity.getIntent(this, NavWorkflowType.SignUp, origin = WorkflowOrigin.SignUp)
            clearBackStackAndStartActivity(OnboardingActivity::class.java)
            startActivity(intent)
        }
    }

    override fun gotoHome() {
        takeToHome("DeepLinkActivity", clearBackStack = true)
        // The idling resource is released after navigation is requested; this route does not call
        // finish here.
        idlingResource.setIdle(true)
    }

    override fun gotoExternalBrowser(redURL: String) {
        // The false argument is passed through unchanged; customFinish then closes this activity.
        openUrlInExternalBrowser(redURL, false)
        customFinish()
    }


    private fun launchLegacyDeepLinkFlow() {
        // A timed out session skips the handler entirely and sends the intent to splash.
        if (sessionManager.isSessionTimedOut) {
            takeToSplash()
            return
        } else {
            // Marked busy here and released by customFinish or gotoHome when the handler calls
            // back.
            idlingResource.setIdle(false)
            deepLinkHandler.handleIntent(intent)
        }
    }


    companion object {
        /**
         * Mutates and returns the given intent itself, so the caller's intent now targets this
         * activity while keeping its data and extras.
         */
        fun getIntent(context: Context, deeplinkIntent: Intent): Intent =
            deeplinkIntent.setClass(context, DeepLinkActivity::class.java)
    }

    /**
     * Creates analytics properties JSON for notification tracking
     * @param metadata The notification metadata
     * @param reason Optional reason for failure cases
     * @return JSONObject with analytics properties
     */
    private fun createAnalyticsProperties(
        metadata: NotificationMetadata,
        reason: String? = null
    ): JSONObject {
        // Source is fixed to "Deep Link"; the other values come straight from the notification
        // metadata, possibly as empty strings.
        val properties = JSONObject().apply {
            put("Source", "Deep Link")
            put("Action Link", metadata.path)
            put("Campaign Id", metadata.campaignId)
            put("Category", metadata.category)
            // Reason is added only when passed, which happens solely in the not handled case.
            reason?.let { put("Reason", it) }
        }
        return properties
    }

    /**
     * Missing path and campaign id extras become empty strings, and a missing category falls back
     * to "salesforce_mesg", so the analytics properties are never null.
     */
    private fun extractNotificationMetadata(): NotificationMetadata? {
        return if (isFromNotification()) {
            NotificationMetadata(
                intent.getStringExtra("notification_path") ?: "",
                intent.getStringExtra("notification_campaign_id") ?: "",
                intent.getStringExtra("notification_category") ?: "salesforce_mesg"
            )
        } else {
            null
        }
    }

    private fun isFromNotification(): Boolean {
        // An absent extra counts as not from a notification, so no notification events are
        // tracked.
        return intent.getBooleanExtra("is_from_notification", false)
    }

    private fun extractAndSetUtmParameters(uri: Uri) {
        // Stores the link's UTM parameters first, then refreshes the tracker's UTM properties so
        // events sent later in this pipeline carry them.
        uri.extractAndSetUtmParameters()
        AnalyticsTracker.updateUtmProperties()
    }

    private fun createIdlingResource(): SimpleIdlingResource {
        // The resource name is fixed, so every instance reports under the same name.
        return SimpleIdlingResource("DeeplinkActivity")
    }
}

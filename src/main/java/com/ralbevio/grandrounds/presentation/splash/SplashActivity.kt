/*
 * Splash entry screen that decides where the app starts. onCreate keeps the system splash showing
 * and leaves early when the activity is not the task root or the maintenance flag is on. It
 * optionally runs a hard logout, reads the deep-link extra and collects the view model's effects
 * before asking the view model to check for a rooted device. Each effect either starts a
 * destination and finishes, or passes the launch intent to the DeepLinkHandler, whose callbacks
 * below pick the destination. ProceedToApp refreshes flags, runs the update check and only then
 * calls the view model's navigateToAppropriateScreen.
 */
package com.ralbevio.grandrounds.presentation.splash

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.app.TaskStackBuilder
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.solrador.android.patient.R
import com.ralbevio.core.feature.navigation.destination.MxUiWorkflowNavDestination.WorkflowOrigin
import com.ralbevio.core.feature.navigation.destination.NavWorkflowType
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.data.room.IhAppDatabase
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.extensions.openUrlInExternalBrowser
import com.ralbevio.grandrounds.features.appupdate.AppUpdateManager
import com.ralbevio.grandrounds.helpers.HardLogoutHelper
import com.ralbevio.grandrounds.presentation.blocker.BlockerWithBiometricActivity
import com.ralbevio.grandrounds.presentation.deepLinkHandler.DeepLinkHandler
import com.ralbevio.grandrounds.presentation.loggedoutmode.LoggedOutActivity
import com.ralbevio.grandrounds.presentation.maintanance.MaintenanceActivity
import com.ralbevio.grandrounds.presentation.nativeLogin.ExternalClinicUserActivity
import com.ralbevio.grandrounds.presentation.onboardingNWelcome.OnboardingActivity
import com.ralbevio.grandrounds.presentation.signup.SignupFlowHandler
import com.ralbevio.grandrounds.presentation.workflow.WorkflowActivity
import com.auth0.android.authentication.storage.SecureCredentialsManager
import analytics.AnalyticsTracker
import snowplow.SnowplowHelper
import featureflags.FeatureFlagClientImpl
import featureflags.ContextUtils
import featureflags.FeatureFlagDefault
import dialogs.AdUtils
import preferences.CoreSPHelper
import viewmodels.DelegatingViewModelFactory
import performance.PageAttributesProvider
import dagger.hilt.android.AndroidEntryPoint
import com.ralbevio.grandrounds.presentation.base.BaseActivity
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint(BaseActivity::class)
class SplashActivity : Hilt_SplashActivity(), DeepLinkHandler.CallBack {
    /**
     * Obtained through a Provider, so a manager is requested only at the points that call get().
     */
    @Inject
    lateinit var scmProvider: Provider<SecureCredentialsManager>

    @Inject
    lateinit var appUpdateManager: AppUpdateManager

    @Inject
    lateinit var deepLinkHandlerFactory: DeepLinkHandler.Factory

    @Inject
    lateinit var signupFlowHandler: SignupFlowHandler

    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var coreSpHelper: CoreSPHelper

    @Inject
    lateinit var snowplowHelper: SnowplowHelper

    @Inject
    lateinit var remoteRepo: RemoteRepo

    // Wraps the default factory so the activity can take part in view model creation
    private val viewModel: SplashVM by ViewModelLazy(
        SplashVM::class,
        { viewModelStore },
        {
            // The host argument is null when this activity does not implement
            // PageAttributesProvider.
            DelegatingViewModelFactory(
                defaultViewModelProviderFactory,
                this as? PageAttributesProvider
            )
        },
        { defaultViewModelCreationExtras }
    )

    /**
     * Set from the launch intent in onCreate and cleared by onFailure; it is forwarded to every
     * blocker, login and onboarding intent built here.
     */
    private var isFromDeepLinkActivity = false
    /**
     * Created on first use, which happens only from effect handlers that run after onCreate, so
     * the content view already exists when it is looked up.
     */
    private val deepLinkHandler by lazy {
        deepLinkHandlerFactory.create(this, findViewById<ViewGroup>(android.R.id.content))
    }

    /**
     * Read from preferences on first access only; later changes to the selected URL are not picked
     * up by this instance.
     */
    val baseURL: String by lazy { this.spHelper.getSelectedGRUrl() }

    private fun goToOnboarding() {
        val intent = OnboardingActivity.getIntent(this, isFromDeepLinkActivity)
        startActivity(intent)
        finish()
    }

    private fun goToBlockerWOBiometric() {
        val intent = blockerWithUniversalLogin(isFromDeepLinkActivity)
        startActivity(intent)
        finish()
    }

    private fun goToBlockerBiometric() {
        val intent = BlockerWithBiometricActivity.getIntent(this, isFromDeepLinkActivity = isFromDeepLinkActivity)
        startActivity(intent)
        finish()
    }

    /**
     * fetchFlags suspends before the update check, so the update and navigation steps read freshly
     * fetched flag values; onCheckForUpdateComplete is passed as the callback that continues the
     * flow.
     */
    private fun checkForUpdate() {
        lifecycleScope.launch {
            val featureFlagClient = (this@SplashActivity.ffClient as FeatureFlagClientImpl)
            featureFlagClient.fetchFlags()
            appUpdateManager.launchUpdateIfAvailable { onCheckForUpdateComplete() }
        }
    }

    /**
     * Runs in lifecycleScope, so the navigation request is cancelled if the activity is destroyed
     * before it completes.
     */
    internal fun onCheckForUpdateComplete() {
        lifecycleScope.launch {
            viewModel.navigateToAppropriateScreen(scmProvider.get())
        }
    }

    /**
     * View model setup runs first; navigation happens only later, through checkForUpdate and its
     * completion callback.
     */
    internal fun proceedToApp() {
        viewModel.checkIfUserInfoForFeedbackFilePresent()
        viewModel.createNotificationChannel()
        viewModel.fetchCurrentLocationIfRequired(this)
        checkForUpdate()
    }

    /**
     * The dialog is not awaited: user data, notification preference and credentials are cleared
     * immediately, and pressing close ends the whole task with finishAffinity.
     */
    internal fun showDeviceRootedDialogAndClearUserData(){
        AdUtils.showDialog(
            context = this,
            title = getString(R.string.ineligible_device_warning_title),
            message = getString(R.string.ineligible_device_warning_body),
            positiveBtnText = getString(R.string.close),
            onPositive = { finishAffinity() }
        )
        // The event is tracked with no properties.
        AnalyticsTracker.trackEvent("View Ineligible Device Warning", null)
        spHelper.clearAllUserDataForLogout()
        spHelper.saveNotificationEnabled(false)
        appLevelData.clearAllUserDataForLogout()
        scmProvider.get().clearCredentials()
    }

    /**
     * Like the two methods below, a deep-link launch hands the original intent to the handler,
     * whose callbacks choose the destination; otherwise the blocker is opened directly.
     */
    internal fun startBlockerWOBiometricProcess(){
        if (this.isFromDeepLinkActivity) {
            deepLinkHandler.handleIntent(intent)
        } else {
            goToBlockerWOBiometric()
        }
    }
    internal fun startBlockerWithBiometricProcess(){
        if (this.isFromDeepLinkActivity) {
            deepLinkHandler.handleIntent(intent)
        } else {
            goToBlockerBiometric()
        }
    }

    internal fun startNavigationProcess(){
        if (this.isFromDeepLinkActivity) {
            deepLinkHandler.handleIntent(intent)
        } else {
            // With a null default the check relies on the client's own fallback; enabled sends the
            // user to logged-out mode, otherwise to onboarding.
            val isLoggedOutEnabled =
                ContextUtils.isFlagEnabled(ffClient, FF_LOGGED_OUT_MODE, null)
            if (isLoggedOutEnabled) {
                startActivity(Intent(this, LoggedOutActivity::class.java))
                finish()
            } else {
                goToOnboarding()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The condition always returns true, so the system splash stays up until this activity
        // finishes or another one covers it.
        installSplashScreen().apply {
            setKeepOnScreenCondition { true }
        }
        super.onCreate(savedInstanceState)

        // When the activity is not the root of its task, it finishes at once, so the start-up flow
        // runs only when the activity starts a task.
        if (!isTaskRoot) {
            finish()
            return
        }

        // Maintenance is checked before any logout or navigation work and defaults to off when the
        // flag is missing.
        val isMaintenanceOn = (ffClient as FeatureFlagClientImpl).isEnabled(MAINTENANCE_MODE, false)
        if (isMaintenanceOn) {
            startActivity(Intent(this, MaintenanceActivity::class.java))
            finish()
            return
        }

        // A caller can force a logout through getIntent; the completion callback is empty, and
        // credentials are also cleared directly afterwards.
        if (intent.getBooleanExtra(EXTRA_SHOULD_CLEAR_AUTH0, false)) {
            HardLogoutHelper.logout(
                this,
                spHelper,
                coreSpHelper,
                scmProvider.get(),
                appLevelData,
                appConfig,
                roomDb.get() as IhAppDatabase,
                remoteRepo,
                { }
            )
            scmProvider.get().clearCredentials()
        }

        // Read only after the maintenance and logout steps, because those steps return or continue
        // regardless of this value.
        isFromDeepLinkActivity = intent.getBooleanExtra(EXTRA_FROM_DEEP_LINK, false)

        // The collector is launched before checkForRootedDevice is called, so effects produced by
        // that check have a subscriber.
        lifecycleScope.launch {
            viewModel.splashViewEffects.collect{
                when(it){
                    is SplashViewEffects.GotoBlockerWithBiometric -> startBlockerWithBiometricProcess()
                    is SplashViewEffects.GotoBlockerWOBiometric -> startBlockerWOBiometricProcess()
                    is SplashViewEffects.StartNavigationProcess -> startNavigationProcess()
                    is SplashViewEffects.ShowDeviceRootedDialog -> showDeviceRootedDialogAndClearUserData()
                    is SplashViewEffects.ProceedToApp -> proceedToApp()
                    is SplashViewEffects.GoToExternalClinicUserScreen -> {
                        // Unlike the other branches, this one does not finish the splash activity.
                        val intent = ExternalClinicUserActivity.getIntent(this@SplashActivity)
                        startActivity(intent)
                    }
                }
            }
        }

        // Entry point of the effect chain; every later navigation decision follows from the
        // effects collected above.
        viewModel.checkForRootedDevice()
    }

    override fun gotoSignup() {
        val experimentFlagFeatureFlagValue = ContextUtils.getFlagVariation(
            ffClient,
            "wizard-phase-one-experiment",
            FeatureFlagDefault()
        )
        // Only the exact variation "Treatment" uses the signup flow handler; any other value,
        // including the default, takes the workflow path.
        if(experimentFlagFeatureFlagValue == "Treatment"){
            signupFlowHandler.startSignupFlow()
        }else{
            val workflowType = NavWorkflowType.SignUp
            val workflowOrigin = WorkflowOrigin.SignUp
            val workflowIntent = WorkflowActivity.getIntent(this, workflowType, origin = workflowOrigin)

            // Onboarding is placed under the workflow screen, so pressing back from signup returns
            // to onboarding rather than leaving the app.
            TaskStackBuilder
                .create(this)
                .addParentStack(OnboardingActivity::class.java)
                .addNextIntent(workflowIntent)
                .startActivities()
            finish()
        }
    }

    override fun gotoBlockerWOBiometric() {
        val intent = blockerWithUniversalLogin(isFromDeepLinkActivity)
        startActivity(intent)
        finish()
    }

    /**
     * The URL opens outside the app, and the splash finishes so returning does not replay
     * start-up.
     */
    override fun gotoExternalBrowser(redURL: String) {
        openUrlInExternalBrowser(redURL, false)
        finish()
    }

    override fun gotoLogin() {
        startActivity(loginIntent(isFromDeepLinkActivity))
        finish()
    }

    /**
     * Passes this screen's name and true to the shared home navigation.
     */
    override fun gotoHome() {
        takeToHome("SplashActivity", true)
    }

    override fun gotoBlockerWithBiometric() {
        val intent = BlockerWithBiometricActivity.getIntent(this, isFromDeepLinkActivity = isFromDeepLinkActivity)
        startActivity(intent)
        finish()
    }

    /**
     * Clearing the flag makes the next round of effects open destinations directly instead of
     * handing the intent back to the deep-link handler, which would otherwise repeat the failed
     * attempt.
     */
    override fun onFailure() {
        this.isFromDeepLinkActivity = false
        checkForUpdate()
    }

    companion object {

        private const val EXTRA_SHOULD_CLEAR_AUTH0 = "EXTRA_SHOULD_CLEAR_AUTH0"
        private const val EXTRA_FROM_DEEP_LINK = "from_deep_link"
        private const val FF_LOGGED_OUT_MODE = "enable-logged-out-mode"

        const val MAINTENANCE_MODE = "maintenance-mode"

        /**
         * Both extras are always written, so a plain launch explicitly carries false for the
         * deep-link and logout flags.
         */
        fun getIntent(
            context: Context,
            isFromDeepLinkActivity: Boolean = false,
            shouldClearAuth0: Boolean = false
        ): Intent {
            return Intent(context, SplashActivity::class.java).apply {
                putExtra(EXTRA_FROM_DEEP_LINK, isFromDeepLinkActivity)
                putExtra(EXTRA_SHOULD_CLEAR_AUTH0, shouldClearAuth0)
            }
        }


        /**
         * Adds the splash extras to the given intent.
         * **/

        fun getLoadedIntent(intent: Intent,isFromDeepLinkActivity: Boolean,shouldClearAuth0: Boolean = false): Intent {
            // apply changes the caller's own intent and returns that same object; any values
            // already stored under these keys are overwritten.
            return intent.apply {
                putExtra(EXTRA_FROM_DEEP_LINK, isFromDeepLinkActivity)
                putExtra(EXTRA_SHOULD_CLEAR_AUTH0, shouldClearAuth0)
            }
        }

    }
}

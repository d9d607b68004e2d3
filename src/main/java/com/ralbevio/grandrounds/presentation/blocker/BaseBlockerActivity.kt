/*
 * Shows a lock screen that keeps the member out of the app until they unlock, switch account or
 * open their insurance card; subclasses supply the unlock button and the analytics type. onCreate
 * inflates the layout, drops sign-in and sign-up app links, subscribes to BlockerVM's effects,
 * loader flag and profile, wires the buttons and fills the greeting, then logs the view event.
 * Button taps go to the view model, which answers through viewEffects, and each effect is mapped
 * here to a dialog, a biometric prompt or a navigation. Observers are attached before setupView,
 * so a profile reload started there reports back through them.
 */
package com.ralbevio.grandrounds.presentation.blocker

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.annotation.VisibleForTesting
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import com.solrador.android.patient.R
import com.ralbevio.core.feature.navigation.presentation.AppNavProxyActivity
import com.ralbevio.grandrounds.authentication.BiometricUtils
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.databinding.ActivityBlockerWithBiometricBinding
import com.ralbevio.grandrounds.extensions.clearBackStackAndStartActivity
import com.ralbevio.grandrounds.extensions.getProfile
import com.ralbevio.grandrounds.insurance.domain.usecase.FetchInsurancePlanUseCase
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.ralbevio.grandrounds.presentation.insurance.InsuranceCardActivity
import com.ralbevio.grandrounds.presentation.migration.MigrationActivity
import com.ralbevio.grandrounds.presentation.universalLogin.UniversalWebAuthActivity
import analytics.AnalyticsTracker
import com.auth0.android.authentication.storage.SecureCredentialsManager
import dialogs.showAlertDialog
import featureflags.FeatureFlagDefault
import featureflags.getExperimentVariant
import navigation.NavigationHelper
import preferences.CoreSPHelper
import preferences.CoreSPHelperImpl
import com.solrador.android.util.StringUtils
import utils.ContextUtils
import views.clickWithDebounce
import com.auth0.android.provider.WebAuthProvider.Builder as WebAuthProviderLoginBuilder
import com.auth0.android.provider.WebAuthProvider.LogoutBuilder as WebAuthProviderLogoutBuilder
import javax.inject.Inject
import org.json.JSONObject

@dagger.hilt.android.AndroidEntryPoint(com.ralbevio.grandrounds.presentation.base.BaseActivity::class)
abstract class BaseBlockerActivity : Hilt_BaseBlockerActivity() {

    lateinit var binding: ActivityBlockerWithBiometricBinding

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var remoteRepo: RemoteRepo

    @Inject
    lateinit var webAuthLogoutProvider: WebAuthProviderLogoutBuilder

    @Inject
    lateinit var webAuthProvider: WebAuthProviderLoginBuilder

    @Inject
    lateinit var credentialManager: SecureCredentialsManager

    @Inject
    lateinit var fetchInsurancePlanUseCase: FetchInsurancePlanUseCase

    @Inject
    lateinit var coreSPHelper: CoreSPHelper

    /**
     * Sent as the "Type" property of the "View Lock Screen" event, letting each subclass name its
     * own lock-screen variant.
     */
    abstract val viewLockScreenPropValue: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlockerWithBiometricBinding.inflate(layoutInflater)
        setContentView(binding.root)
        handleAppLinks()
        addObservers()
        setListeners()
        setupView()
        // Runs on every creation of the activity, including recreation after a configuration
        // change.
        viewModel.resetHighVolumeDialogShownBit()
        AnalyticsTracker.track(
            "View Lock Screen", JSONObject().apply {
                put("Type", viewLockScreenPropValue)
            }
        )
    }

    /**
     * Built lazily through the factory on first read, which happens in addObservers after
     * super.onCreate has run, so the injected fields it captures are already set.
     */
    @get:VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    val viewModel: BlockerVM by viewModels {
        ViewModelFactory {
            BlockerVM(
                remoteRepo,
                context,
                spHelper,
                appLevelData,
                appConfig,
                credentialManager,
                roomDb = roomDb.get(),
            )
        }
    }

    private fun addObservers() {
        viewModel.viewEffects.observe(this) { event ->
            when (event) {
                is BlockerViewEffects.ShowLogoutConfirmationDialog -> {
                    onShowLogoutConfirmationDialog()
                }

                is BlockerViewEffects.OnUniversalLogout -> {
                    startActivity(UniversalWebAuthActivity.getLogoutIntent(this))
                }

                is BlockerViewEffects.ReturnBack -> {
                    returnBack()
                }

                is BlockerViewEffects.ShowErrorDialog -> {
                    showErrorDialog(event.msg)
                }

                is BlockerViewEffects.GoToMigrationActivity -> {
                    goToMigrationActivity()
                }

                is BlockerViewEffects.ShowSystemBiometricDialog -> {
                    BiometricUtils.startBiometricAuthentication(this, event.biometricListener)
                }

                is BlockerViewEffects.GoToInsuranceCardScreen -> {
                    startActivity(InsuranceCardActivity.getIntent(this, "Lock Screen"))
                }

                // The observed value is nullable, so a null event is ignored to keep the when
                // exhaustive.
                null -> {}
            }
        }

        viewModel.isLoaderVisible.observe(this) { flag -> toggleLoaderVisibility(flag) }

        // Once the profile arrives, greet the member by name and start the biometric unlock
        viewModel.userProfile.observe(this) {
            // A profile without a first name leaves the subtitle unchanged and does not start the
            // biometric prompt.
            it?.member?.firstName?.let {
                binding.tvSubTitle.text = getString(R.string.welcome_s, it)
                binding.tvSubTitle.visibility = View.VISIBLE
                viewModel.unlockWithBiometricClicked()
            }
        }
    }

    /**
     * Three outcomes: completed migration goes home; otherwise the "Treatment" variant opens the
     * front door wizard and any other variant opens MigrationActivity, after which this activity
     * finishes.
     */
    private fun goToMigrationActivity() {
        val isFromDeepLinkActivity =
            intent.getBooleanExtra("IS_FROM_DEEP_LINK_ACTIVITY", false)
        if ((coreSPHelper as CoreSPHelperImpl).isMigrationCompleted()) {
            takeToHome(
                "BaseBlockerActivity",
                isFromDeepLinkActivity,
            )
            // Returning here skips finish() below, so this branch leaves closing the lock screen
            // to takeToHome.
            return
        } else if (getExperimentVariant(ffClient, "wizard-phase-one-experiment", FeatureFlagDefault()) == "Treatment") {
            launchFrontDoorWizard()
        } else {
            clearBackStackAndStartActivity(
                MigrationActivity.getIntent(this, isFromDeepLinkActivity),
            )
        }
        finish()
    }

    // Pending sign-in / sign-up app links are dropped on the lock screen
    private fun handleAppLinks() {
        val appLinks = appLevelData.retrieveAppLinks()
        // A blank stored link skips the check entirely.
        if (appLinks.isNotBlank()) {
            val signUpRegex = Regex("signup")
            val signInRegex = Regex("sign_in")
            // Both patterns are literal text, so this is a plain substring test anywhere in the
            // stored link, path or query alike.
            val isSignUpOrSignInAppLink = signInRegex.containsMatchIn(appLinks) || signUpRegex.containsMatchIn(appLinks)
            if (isSignUpOrSignInAppLink) {
                // Stores an empty string; links that match neither pattern stay stored.
                appLevelData.saveAppLinks("")
            }
        }
    }

    /**
     * Starts AppNavProxyActivity with the "frontdoor" directions under "start_directions";
     * goToMigrationActivity finishes the lock screen right after.
     */
    private fun launchFrontDoorWizard() {
        val destination =
            NavigationHelper.Companion.directionsTo(
                "frontdoor",
            )
        val intent = Intent(this, AppNavProxyActivity::class.java)
        intent.putExtra("start_directions", destination)
        startActivity(intent)
    }

    /**
     * Only the positive button starts logout, with the same intent as the OnUniversalLogout
     * effect; cancel just closes the dialog.
     */
    private fun onShowLogoutConfirmationDialog(): Dialog {
        return showAlertDialog(
            title = getString(R.string.logout_confirmation_text),
            positiveBtnText = getString(R.string.logout),
            negativeBtnText = getString(R.string.cancel),
            positiveClickLambda = {
                startActivity(UniversalWebAuthActivity.getLogoutIntent(this))
            },
        )
    }

    private fun setListeners() {
        binding.btnUseAnotherAccount.clickWithDebounce {
            viewModel.useAnotherAccountClicked()
        }
        binding.insuranceCardBtn.clickWithDebounce {
            viewModel.viewIdCardClicked()
        }

        // Back closes this activity and every activity below it in the task, so the user cannot
        // back out of the lock screen into earlier screens.
        onBackPressedDispatcher.addCallback(this) {
            ActivityCompat.finishAffinity(this@BaseBlockerActivity)
        }.isEnabled = true
    }

    private fun setupView() {
        val me = appLevelData.getLoggedInUser().getProfile()
        val name = me?.member?.firstName ?: ""

        // Order matters: with a blank name and showWelcomeBack on, "welcome back" is shown and no
        // reload starts, so the profile observer never auto-starts biometrics; with
        // showWelcomeBack off, the subtitle is hidden and a reload runs, and the arriving profile
        // fills it; a non-empty name is shown at once.
        when {
            StringUtils.isBlankOrEmpty(name) && appConfig.showWelcomeBack -> {
                binding.tvSubTitle.text = getString(R.string.welcome_back)
            }

            StringUtils.isBlankOrEmpty(name) -> {
                binding.tvSubTitle.visibility = View.INVISIBLE
                viewModel.reloadAllUserData()
            }

            else -> {
                binding.tvSubTitle.text = getString(R.string.welcome_s, name)
            }
        }

        // INVISIBLE keeps the button and separator taking layout space, and clickability is
        // switched off so the hidden button cannot react to taps.
        val isInsuranceTabVisible = spHelper.isShowingInsuranceTab()
        if (isInsuranceTabVisible) {
            binding.insuranceCardBtn.visibility = View.VISIBLE
            binding.insuranceCardBtn.isClickable = true
            binding.orWrapper.visibility = View.VISIBLE
        } else {
            binding.insuranceCardBtn.visibility = View.INVISIBLE
            binding.insuranceCardBtn.isClickable = false
            binding.orWrapper.visibility = View.INVISIBLE
        }

        // These binding fields are nullable because the views do not exist in every layout
        // variant, so the safe calls skip them where absent.
        binding.topSplashImage?.visibility = View.VISIBLE
        binding.splashIconDivider?.visibility = View.VISIBLE
        binding.ivLogo.setImageDrawable(
            AppCompatResources.getDrawable(
                this,
                R.drawable.company_square,
            ),
        )

        // The subclass hook runs last, after the greeting and insurance button are settled.
        onSetupUnlockButton()
    }

    abstract fun onSetupUnlockButton()

    /**
     * The dialog has only an OK button, which opens a fresh BlockerWithUniversalActivity and
     * finishes this one.
     */
    private fun showErrorDialog(msg: String) {
        showAlertDialog(
            title = getString(R.string.error),
            message = msg,
            positiveBtnText = null,
            negativeBtnText = getString(R.string.okay),
            negativeClickLambda = {
                val intentBlocker =
                    BlockerWithUniversalActivity.getIntent(this@BaseBlockerActivity)
                startActivity(intentBlocker)
                finish()
            },
        )
    }

    private fun toggleLoaderVisibility(flag: Boolean) {
        binding.customLoader.root.visibility = ContextUtils.toVisibility(flag)
    }

    /**
     * Hides the loader with GONE directly, without going through the view model's loader flag.
     */
    override fun hideLoader() {
        binding.customLoader.root.visibility = View.GONE
    }
}

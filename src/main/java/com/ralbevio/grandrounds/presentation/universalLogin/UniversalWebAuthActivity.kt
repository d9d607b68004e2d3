/*
 * Runs a hosted web log-in, sign-up or log-out, chosen by a string extra that only the companion's
 * intent builders write. onCreate inflates the layout and subscribes to the view model's effects,
 * then starts the flow on a fresh start but not on recreation. handleEffect routes each effect:
 * the loader, a snackbar, the error dialogs, home after a log-in, the splash screen after a
 * log-out, finishing on cancel, or clearing the app's user data once the member confirms the
 * corrupted-data dialog.
 */
package com.ralbevio.grandrounds.presentation.universalLogin

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.snackbar.Snackbar
import com.ralbevio.grandrounds.data.model.WebAuthActionType
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.databinding.ActivityUniversalLoginBinding
import com.ralbevio.grandrounds.extensions.clearBackStackAndStartActivity
import com.ralbevio.grandrounds.presentation.base.BaseActivity
import com.ralbevio.grandrounds.presentation.splash.SplashActivity
import com.ralbevio.grandrounds.presentation.universalLogin.UniversalWebAuthViewModel.UniversalWebAuthViewEffects
import com.solrador.android.patient.R
import dagger.hilt.android.AndroidEntryPoint
import dialogs.showAlertDialog
import javax.inject.Inject
import preferences.CoreSPHelper

/**
 * The hosted sign-in page (log in, sign up, log out) that the lock screens and the signed-out screens open:
 * it starts the web flow of the action its intent names once, shows a loader while the view model works,
 * and goes on from the view model's effects (home after a log-in, the launcher after a log-out, back to the
 * caller when the member cancels).
 */
@AndroidEntryPoint(BaseActivity::class)
class UniversalWebAuthActivity : Hilt_UniversalWebAuthActivity() {
    @Inject
    lateinit var spHelper: SPHelper

    @Inject
    lateinit var coreSPHelper: CoreSPHelper

    private lateinit var binding: ActivityUniversalLoginBinding

    private val viewModel: UniversalWebAuthViewModel by viewModels()

    /**
     * Read from the intent on each access; false when the extra is absent, which is always the
     * case for the sign-up and log-out builders.
     */
    private val isFromDeepLinkActivity: Boolean
        get() = intent.getBooleanExtra(EXTRA_FROM_DEEP_LINK, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUniversalLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Subscribed before the flow starts so the effects it posts reach handleEffect; null
        // effects are skipped.
        viewModel.viewEffects.observe(this) { effect -> effect?.let { handleEffect(it) } }
        // Started once: a recreated screen keeps waiting for the flow already running.
        if (savedInstanceState == null) {
            // Login and Signup both go to loginUniversal with their action, and only Logout takes
            // the separate log-out call.
            when (val action = actionOf(intent)) {
                WebAuthActionType.Logout -> viewModel.logoutUniversalClicked(this)
                else -> viewModel.loginUniversal(this, action)
            }
        }
    }

    private fun handleEffect(effect: UniversalWebAuthViewEffects) {
        when (effect) {
            is UniversalWebAuthViewEffects.ShowLoader -> showLoader(effect.flag)
            is UniversalWebAuthViewEffects.ShowSnackBar ->
                Snackbar.make(binding.root, effect.msg, Snackbar.LENGTH_LONG).show()
            is UniversalWebAuthViewEffects.ShowGenericErrorDialog -> showAlertDialog(
                title = effect.title,
                message = effect.msg,
                positiveBtnText = getString(R.string.okay),
                positiveClickLambda = { finish() },
            )
            is UniversalWebAuthViewEffects.ShowCorruptedDataDialog -> showAlertDialog(
                title = getString(R.string.error),
                message = getString(R.string.generic_error_msg),
                positiveBtnText = getString(R.string.okay),
                positiveClickLambda = { viewModel.onClickClearAppCache() },
            )
            // Like the generic error dialog, OK closes this screen and returns to the caller; the
            // corrupted-data dialog instead hands OK to the view model.
            UniversalWebAuthViewEffects.ShowLogoutErrorDialog -> showAlertDialog(
                title = getString(R.string.error),
                message = getString(R.string.generic_error_msg),
                positiveBtnText = getString(R.string.okay),
                positiveClickLambda = { finish() },
            )
            UniversalWebAuthViewEffects.OnWebAuthSuccess -> takeToHome(SCREEN_NAME, isFromDeepLinkActivity)
            UniversalWebAuthViewEffects.OnLoggedoutFromWebAuth -> clearBackStackAndStartActivity(SplashActivity.getIntent(this))
            UniversalWebAuthViewEffects.OnWebAuthCancelled -> finish()
            // clearApplicationUserData wipes all of the app's data and ends its process.
            UniversalWebAuthViewEffects.ClearAppCache ->
                (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).clearApplicationUserData()
        }
    }

    /**
     * Toggles the layout's own included loader; GONE also frees the space it takes.
     */
    override fun showLoader(show: Boolean) {
        binding.activityUniversalLoginLoader.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Both of the base class's loader entry points act on the same view.
     */
    override fun hideLoader() = showLoader(false)

    companion object {
        private const val SCREEN_NAME = "UniversalWebAuthActivity"
        private const val EXTRA_ACTION = "web_auth_action"
        private const val EXTRA_FROM_DEEP_LINK = "from_deep_link"

        // Parses the extra by enum name, matching intentFor's action.name. A missing extra, or a
        // name that valueOf rejects (runCatching absorbs the exception), falls back to Login. For
        // example "Signup" gives Signup, but "signup" gives Login because valueOf is
        // case-sensitive.
        private fun actionOf(intent: Intent): WebAuthActionType =
            intent.getStringExtra(EXTRA_ACTION)?.let { runCatching { WebAuthActionType.valueOf(it) }.getOrNull() }
                ?: WebAuthActionType.Login

        private fun intentFor(context: Context, action: WebAuthActionType, isFromDeepLinkActivity: Boolean = false) =
            Intent(context, UniversalWebAuthActivity::class.java)
                .putExtra(EXTRA_ACTION, action.name)
                .putExtra(EXTRA_FROM_DEEP_LINK, isFromDeepLinkActivity)

        // Only the log-in intent can carry the deep-link flag that is later passed to takeToHome.
        fun getLoginIntent(context: Context, isFromDeepLinkActivity: Boolean = false): Intent =
            intentFor(context, WebAuthActionType.Login, isFromDeepLinkActivity)

        fun getSignUpIntent(context: Context): Intent = intentFor(context, WebAuthActionType.Signup)

        fun getLogoutIntent(context: Context): Intent = intentFor(context, WebAuthActionType.Logout)
    }
}

/*
 * Runs the steps that follow authentication. A view model is built with an empty UiState, asked to
 * execute the steps, and each step it emits is shown: an invite fragment, the member intake
 * screen, the signup success page or home. Loading and empty states show a spinner. An error state
 * shows a dialog whose OK button finishes this screen and opens home. The invite fragment reports
 * its Next click through NextClickedListener, which is forwarded to the view model, so the view
 * model chooses every following step.
 */
package com.ralbevio.grandrounds.presentation.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import performance.PageAttributesProvider
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.databinding.ActivityPostAuthenticationStepsBinding
import com.ralbevio.grandrounds.extensions.clearBackStackAndStartActivity
import com.ralbevio.grandrounds.presentation.base.BaseActivity
import com.ralbevio.grandrounds.presentation.eligibility.UserDataToShow
import com.ralbevio.grandrounds.presentation.nativeHome.NativeHomeActivity
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import dialog.AdUtils
import flows.observe
import hb.ClaimDetailsDefaults as PreferencesLoading
import hb.EmptyState as NoAction
import hb.ErrorPreferences
import hb.Preferences
import hb.PreferencesLoaded
import analytics.AnalyticsTracker
import viewmodels.DelegatingViewModelFactory

/**
 * Hilt generates Hilt_PostAuthenticationStepsActivity on top of the BaseActivity named here, which
 * lets this class call the BaseActivity extensions used below, such as goToSignupSuccessPage.
 */
@AndroidEntryPoint(com.ralbevio.grandrounds.presentation.base.BaseActivity::class)
class PostAuthenticationStepsActivity : Hilt_PostAuthenticationStepsActivity(), InviteFragment.NextClickedListener {
    private lateinit var binding: ActivityPostAuthenticationStepsBinding
    /**
     * Built once in initViews and reused, so repeated Invite states do not create new fragment
     * instances.
     */
    private lateinit var inviteFragment: InviteFragment

    // The initial state is handed to the assisted factory through a creation callback
    private val viewModel: PostAuthenticationStepsViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback { factory: PostAuthenticationStepsViewModel.Factory ->
                factory.create(PostAuthenticationStepsViewModel.UiState())
            }
        },
        factoryProducer = {
            DelegatingViewModelFactory(defaultViewModelProviderFactory, this as? PageAttributesProvider)
        },
    )

    /**
     * Read from the intent on first use, which is in initObservers; it is false when the extra is
     * absent.
     */
    private val isFromLogin by lazy {
        intent.getBooleanExtra(IS_FROM_LOGIN, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPostAuthenticationStepsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initViews runs before initObservers, so inviteFragment is assigned before any state can
        // reach showInviteFragment.
        initViews()
        initObservers()
    }

    /**
     * Passes on the deep-link flag this activity was started with, read with a default of false.
     */
    private fun exitPostAuthenticationSteps() {
        finish()
        clearBackStackAndStartActivity(
            NativeHomeActivity.getIntent(
                context = this@PostAuthenticationStepsActivity,
                source = "PostAuthenticationStepsActivity",
                isFromDeepLinkActivity = intent.getBooleanExtra(IS_FROM_DEEPLINK_ACTIVITY, false),
            ),
        )
    }

    private fun initObservers() {
        observe(viewModel.stateFlow) {
            updateStepToShow(it.stepToShow)
        }

        // Executing the steps is what produces the states observed above; it receives the
        // application context, not this activity.
        viewModel.process(
            PostAuthenticationStepsViewModel.Action.OnExecutePostAuthenticationSteps(
                context = applicationContext,
                isFromLogin = isFromLogin,
            ),
        )
    }

    private fun initViews() {
        inviteFragment = InviteFragment.newInstance()
    }

    private fun updateStepToShow(stepToShowLCE: Preferences) {
        // Hiding the spinner first means every state except loading or empty ends with it hidden.
        // For example, Loading shows it, and a later Loaded(Invite) hides it and shows the
        // fragment.
        binding.loadingIndicator.container.visibility = View.GONE
        when (stepToShowLCE) {
            is PreferencesLoading, is NoAction ->
                binding.loadingIndicator.container.visibility = View.VISIBLE
            is PreferencesLoaded<*> -> {
                // A value that matches none of the four steps does nothing beyond hiding the
                // spinner.
                when (stepToShowLCE.value) {
                    PostAuthenticationStepsViewModel.PostAuthenticationSteps.Invite -> {
                        showInviteFragment()
                    }
                    PostAuthenticationStepsViewModel.PostAuthenticationSteps.MemberDataIntake -> {
                        // Like the other extension calls here, this finishes the current activity
                        // after starting the next one.
                        goToCommunityMemberIntakeActivity(isFromSignupFlow = true)
                    }
                    PostAuthenticationStepsViewModel.PostAuthenticationSteps.AuthenticationSuccess -> {
                        // An empty UserDataToShow is passed, with the signup-flow flag set to
                        // true.
                        goToSignupSuccessPage(UserDataToShow(), true)
                    }
                    PostAuthenticationStepsViewModel.PostAuthenticationSteps.GoToHome -> {
                        takeToHome("Post Signup Steps Activity")
                    }
                }
            }
            is ErrorPreferences -> {
                showGenericErrorDialog()
            }
        }
    }

    private fun showInviteFragment() {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // The toolbar and progress bar are shown only for the invite step; the up button is
        // disabled so the toolbar offers no way back.
        binding.progressBar.visibility = View.VISIBLE
        binding.toolbar.visibility = View.VISIBLE
        // The replace is skipped when the container already holds an InviteFragment, as happens on
        // a repeated Invite state. This keeps a second copy off the back stack.
        if (supportFragmentManager.findFragmentById(com.ralbevio.grandrounds.R.id.hostFragmentContainerView) !is InviteFragment) {
            loadFragment(inviteFragment)
        }
        // This event is recorded on every call, including calls where the fragment was already
        // present.
        AnalyticsTracker.trackEvent("View Invite Spouse Page", null)
    }

    /**
     * Called from InviteFragment. The view model decides the next step and emits it through
     * stateFlow.
     */
    override fun inviteNextClicked() {
        viewModel.process(PostAuthenticationStepsViewModel.Action.OnInviteNextClicked)
    }

    private fun loadFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            // The four animations are, in order, enter, exit, pop-enter and pop-exit.
            setCustomAnimations(
                R.anim.slide_in_from_right,
                R.anim.slide_out_to_left,
                R.anim.slide_in_from_left,
                R.anim.slide_out_to_right,
            )
            replace(com.ralbevio.grandrounds.R.id.hostFragmentContainerView, fragment)
            // Because the transaction is added to the back stack, pressing back pops the fragment
            // instead of closing the activity.
            addToBackStack(null)
            commit()
        }
    }

    private fun showGenericErrorDialog() {
        val title: String = getString(R.string.sorry_something_went_wrong)
        // The dialog has only a positive button, and pressing it always leaves the steps for home.
        AdUtils.showAlertDialog(
            context = this,
            title = title,
            message = getString(R.string.generic_error_msg),
            positiveText = getString(R.string.okay),
            onPositive = { _, _ -> exitPostAuthenticationSteps() },
            negativeText = null,
            onNegative = null,
        )
    }

    companion object {
        private const val IS_FROM_LOGIN = "isFromLogin"
        private const val IS_FROM_DEEPLINK_ACTIVITY = "is_from_deeplink_activity"

        fun getIntent(
            context: Context,
            isFromLogin: Boolean = false,
            isFromDeeplinkActivity: Boolean = false,
        ) = Intent(
            context,
            PostAuthenticationStepsActivity::class.java,
        ).apply {
            // These keys are the same ones read by isFromLogin and exitPostAuthenticationSteps.
            putExtra(IS_FROM_LOGIN, isFromLogin)
            putExtra(IS_FROM_DEEPLINK_ACTIVITY, isFromDeeplinkActivity)
        }
    }
}

/*
 * Hosts a multi-step member data intake flow in a pager whose pages the user cannot swipe, so
 * pages change only from view model effects. onCreate inflates the layout, registers observers on
 * the view model's progress and effect streams, then reads the launch extras and configures the
 * toolbar, pager and progress bar. Back presses and toolbar taps go to the view model, and its
 * effects come back through handleViewEffect to move the pager or finish. Leaving the flow always
 * goes through goToSignupSuccessPage with the member data from the launch intent and the
 * signup-flow flag.
 */
package com.ralbevio.grandrounds.presentation.communities.dataCollection

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.databinding.ActivityMemberDataCollectionBinding
import com.ralbevio.grandrounds.presentation.eligibility.UserDataToShow
import com.ralbevio.grandrounds.presentation.signup.goToSignupSuccessPage
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(com.ralbevio.grandrounds.presentation.base.BaseActivity::class)
class MemberDataCollectionActivity : ToolbarController, Hilt_MemberDataCollectionActivity() {
    private val viewModel: CommunityMemberIntakeVM by viewModels()

    /**
     * Built lazily on first access in setup, after the activity exists.
     */
    private val viewPagerAdapter: MemberDataViewPagerAdapter by lazy { createViewPagerAdapter() }
    /**
     * Set from the launch intent in setup; affects the back-step skip and how the flow completes.
     */
    private var isFromSignupFlow: Boolean = false

    private lateinit var binding: ActivityMemberDataCollectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMemberDataCollectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        registerObservers()
        setup()
        // Runs after setup so the up arrow starts hidden on the first page.
        allowBackPressed(false)
    }

    override fun shouldHandleBackPress(): Boolean = false

    private fun allowBackPressed(allow: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(allow)
        supportActionBar?.setDisplayShowHomeEnabled(allow)
    }

    /**
     * Defers to the view model instead of moving the pager here; any page change comes back as an
     * effect.
     */
    override fun onHandleBackPressed() {
        viewModel.goBack()
    }

    /**
     * Complete the member data collection flow and leave to the next app screen depending on
     * whether or not the user came from the signup flow.
     */
    private fun completeMemberDataCollectionFlow() {
        goToSignupSuccessPage(
            member = viewModel.userDataToShow,
            isFromSignupFlow = isFromSignupFlow
        )
    }

    private fun registerObservers() {
        viewModel.progress.observe(this) { onProgressChanged(it) }
        // Null effects are ignored.
        viewModel.viewEffects.observe(this) { it?.let(::handleViewEffect) }
    }

    private fun onProgressChanged(progress: Float) {
        updateProgressBar(progress)
    }

    private fun handleViewEffect(viewEffect: CommunityMemberIntakeViewEffects) {
        when (viewEffect) {
            is CommunityMemberIntakeViewEffects.GoNext -> {
                // Jumps straight to the page index carried by the effect, not just one page ahead.
                binding.memberDataCollectionVP.setCurrentItem(viewEffect.step)
            }
            is CommunityMemberIntakeViewEffects.GoBack -> {
                goBack()
            }
            is CommunityMemberIntakeViewEffects.GoToSignupSuccess -> {
                completeMemberDataCollectionFlow()
            }
        }
    }

    private fun goBack() {
        val currentIndex = binding.memberDataCollectionVP.currentItem
        // On the first page there is nothing to go back to, so back ends the flow instead of
        // closing the activity.
        if (currentIndex > 0) {
            binding.memberDataCollectionVP.currentItem -= 1

            // Without the pronouns screen, step 2 is skipped when going back in the signup flow
            if (!ffClient.getBooleanFlag("show-pronouns-screen-in-real-sogi-flow", false) &&
                isFromSignupFlow && binding.memberDataCollectionVP.currentItem == 2
            ) {
                // With the flag off and in the signup flow, moving back from page 3 lands on 2,
                // then this skips to 1.
                binding.memberDataCollectionVP.currentItem -= 1
            }

            // The up arrow stays hidden once the pager reaches page 0.
            allowBackPressed(binding.memberDataCollectionVP.currentItem != 0)
        } else {
            completeMemberDataCollectionFlow()
        }
    }

    private fun setUpProgressBar() {
        binding.progressBar.apply {
            hideProgressLabel()
            setProgressDrawables(
                progressDrawable = R.drawable.workflow_progress,
                backgroundDrawable = R.drawable.bg_workflow_progress,
            )
        }
    }

    private fun updateProgressBar(progress: Float) {
        binding.progressBar.apply {
            // Calls initialize with the max of 100, then increments by the scaled fraction, so
            // progress 0.4 gives 40.
            initialize(PROGRESS_BAR_MAX_VALUE)
            increment((progress * PROGRESS_BAR_MAX_VALUE).toInt())
            // Back navigation is shown only once progress is above zero.
            allowBackPressed(progress > 0f)
        }
    }

    private fun setup() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setHomeAsUpIndicator(com.solrador.android.patient.R.drawable.ic_toolbar_chevron)
            setDisplayShowTitleEnabled(false)
            title = ""
        }
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        // Above TIRAMISU the typed overload is used; otherwise the untyped result is safe-cast to
        // UserDataToShow.
        val userDataToShow =
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    SERIALIZED_USER_DATA,
                    UserDataToShow::class.java
                )
            } else {
                intent.getParcelableExtra<Parcelable>(SERIALIZED_USER_DATA) as? UserDataToShow
            }
                ?: throw IllegalArgumentException("Data filled by user in eligibility flow must be available")
        viewModel.userDataToShow = userDataToShow

        // Defaults to false when the caller did not set the extra.
        isFromSignupFlow = intent.getBooleanExtra(EXTRA_IS_FROM_SIGNUP_FLOW, false)
        viewModel.isFromSignupFlow = isFromSignupFlow

        binding.memberDataCollectionVP.apply {
            adapter = viewPagerAdapter
            // Swiping is disabled, so only GoNext and goBack change the page.
            isUserInputEnabled = false
        }

        setUpProgressBar()
    }

    private fun onNavigationClick(v: View) {
        viewModel.goBack()
    }

    private fun createViewPagerAdapter(): MemberDataViewPagerAdapter =
        MemberDataViewPagerAdapter(this)

    override fun updateToolbarHeader(header: String) {
        binding.toolbarTitle.text = header
    }

    companion object {
        private const val SERIALIZED_USER_DATA = "serialized_user_data"
        private const val EXTRA_IS_FROM_SIGNUP_FLOW = "extra_is_from_signup_flow"
        private const val PROGRESS_BAR_MAX_VALUE = 100

        /**
         * Builds the launch intent that setup reads; isFromSignupFlow defaults to false, the same
         * default setup uses when the extra is absent.
         */
        fun getIntent(context: Context, userDataToShow: UserDataToShow, isFromSignupFlow: Boolean = false): Intent {
            return Intent(context, MemberDataCollectionActivity::class.java).apply {
                putExtra(SERIALIZED_USER_DATA, userDataToShow)
                putExtra(EXTRA_IS_FROM_SIGNUP_FLOW, isFromSignupFlow)
            }
        }
    }
}

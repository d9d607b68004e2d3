/*
 * Runs a multi-screen workflow, such as signup, enrollment or claims intake, whose screens are
 * chosen by WorkflowViewModel and shown here as fragments. Launch options come from intent extras
 * that are read lazily. onCreate builds the views, starts observing the view model's states and
 * then starts the workflow; a signup launched outside a migration check first goes through the web
 * sign-up activity and starts only on a successful result. Each WorkflowViewState emitted by the
 * view model becomes a fragment transaction, a move to another activity, or an error dialog.
 * Hosted screens reach back through the ToolbarController and ProgressController overrides to
 * drive the toolbar, back button and progress bar.
 */
package com.ralbevio.grandrounds.presentation.workflow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.icu.util.Calendar
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import views.setClickListener
import com.amplitude.android.sessionreplay.SessionReplay
import com.solrador.android.patient.R
import com.ralbevio.core.feature.activity.help.HelpActivity
import com.ralbevio.core.feature.navigation.destination.MxUiWorkflowNavDestination.WorkflowInputParams
import com.ralbevio.core.feature.navigation.destination.MxUiWorkflowNavDestination.WorkflowOrigin
import com.ralbevio.core.feature.navigation.destination.NavDestinationDefaults
import com.ralbevio.core.feature.navigation.destination.NavWorkflowType
import com.ralbevio.core.foundation.logging.Logger
import com.ralbevio.data.familysettings.domain.model.FamilySettingsMember
import com.ralbevio.data.familysettings.domain.model.FamilySettingsNewDependentInfo
import com.ralbevio.grandrounds.databinding.ActivityWorkflowBinding
import com.ralbevio.grandrounds.extensions.clearBackStack
import com.ralbevio.grandrounds.extensions.clearBackStackAndStartActivity
import com.ralbevio.grandrounds.extensions.isTalkbackEnabled
import com.ralbevio.grandrounds.extensions.showFullScreenGenericErrorDialog
import com.ralbevio.grandrounds.helpers.WorkflowScreenFragmentProvider
import com.ralbevio.grandrounds.presentation.base.BaseFragment
import com.ralbevio.grandrounds.presentation.claimsSupport.ClaimsSupportWorkflowScreenProvider
import com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding.ClaimsSupportCaseLandingActivity
import com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.FlexibleRegistrationWorkflowScreenProvider
import com.ralbevio.grandrounds.presentation.nativeHome.NativeHomeActivity
import com.ralbevio.grandrounds.presentation.nativeHome.family.model.toNavRelationType
import com.ralbevio.grandrounds.presentation.onboardingNWelcome.OnboardingActivity
import com.ralbevio.grandrounds.presentation.signup.goToPostAuthenticationStepsActivity
import com.ralbevio.grandrounds.presentation.splash.SplashActivity
import com.ralbevio.grandrounds.presentation.universalLogin.UniversalWebAuthActivity
import com.ralbevio.grandrounds.presentation.workflow.WorkflowViewModel.WorkflowViewState
import dagger.hilt.android.AndroidEntryPoint
import dialogs.showAlertDialog
import errorlogging.logError
import insets.GlobalInsets
import insets.InsetsListener
import javax.inject.Inject
import logging.LogAttributes
import logging.LoggerFactory
import windowinsets.toInsets
import workflow.ScreenAction
import workflow.ScreenTag
import workflow.WorkflowType as WorkflowDomainType
import workflow.toDomain

/**
 * Hosts one workflow run per launch. Every exit goes through exitWorkflow, which finishes this
 * activity and may start a destination activity with the back stack cleared.
 */
@AndroidEntryPoint(com.ralbevio.grandrounds.presentation.base.BaseActivity::class)
class WorkflowActivity :
    Hilt_WorkflowActivity(),
    ToolbarController,
    ProgressController {
    /**
     * Inflated in onCreate before any other setup, because the insets listener and every view
     * helper below read it.
     */
    private lateinit var binding: ActivityWorkflowBinding

    @Inject
    lateinit var globalInsets: GlobalInsets

    private var screenTitle: String? = null

    private val viewModel: WorkflowViewModel by viewModels()

    /**
     * Resolved once, on first use. On SDK levels above 33 the typed getParcelableExtra overload is
     * used; otherwise the untyped call is cast with as?. A missing or mismatched extra falls back
     * to NavWorkflowType.Unknown, so the value is never null.
     */
    private val workflowType by lazy {
        val type =
            if (Build.VERSION.SDK_INT > 33) {
                intent.getParcelableExtra("workflow_type", NavWorkflowType::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("workflow_type") as? NavWorkflowType
            }
        type?.toDomain() ?: NavWorkflowType.Unknown.toDomain()
    }

    /**
     * Defaults to true when the extra is absent, so restartHomeScreen sends the user to the native
     * home screen unless the caller opted out.
     */
    private val shouldRestartHomeScreen by lazy {
        intent.getBooleanExtra(
            "should_restart_home_screen",
            true,
        )
    }

    /**
     * Set only by the getIntent overload that takes the flag. It turns SIGNUP into a direct start
     * and makes a finished ENROLLMENT report back through setResult instead of going home.
     */
    private val isFromMigrationCheck by lazy {
        intent.getBooleanExtra(
            "is_from_migration_check",
            false,
        )
    }

    /**
     * A missing extra, or one stored as null, becomes a default WorkflowInputParams(), so
     * startWorkflow always receives a value.
     */
    private val workflowInputParams by lazy {
        val params =
            if (Build.VERSION.SDK_INT > 33) {
                intent.getParcelableExtra("workflow_input_params", WorkflowInputParams::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("workflow_input_params") as? WorkflowInputParams
            }
        params ?: WorkflowInputParams()
    }

    private val isInitialEnrollment by lazy {
        intent.getBooleanExtra(
            "is_initial_enrollment",
            false,
        )
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED. RESULT_OK starts the workflow; any other result,
     * including a cancel, clears the back stack and opens onboarding.
     */
    private val auth0AccountRegistrationResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                startWorkflow()
            } else {
                clearBackStackAndStartActivity(OnboardingActivity.getIntent(this))
            }
        }

    /**
     * Applies only the horizontal system insets, as margins on the root view; the top and bottom
     * are handled as padding by observeWindowInsets on API 30 and above.
     */
    private val insetsListener: InsetsListener =
        InsetsListener { windowInsets ->
            binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                val insets = windowInsets.toInsets()
                leftMargin = insets.left
                rightMargin = insets.right
            }
        }

    companion object {
        private const val DEFAULT_SOURCE_FOR_HELP_ACTIVITY = "Workflow Activity"

        /**
         * The origin is stored as its string form. The origin getter parses it back with valueOf,
         * so the string has to equal a WorkflowOrigin constant name.
         */
        @JvmStatic
        fun getIntent(
            context: Context,
            workflowType: NavWorkflowType,
            shouldRestartHomeScreen: Boolean = true,
            origin: WorkflowOrigin = WorkflowOrigin.Other,
            isInitialEnrollment: Boolean = false,
        ) = Intent(context, WorkflowActivity::class.java)
            .putExtra("workflow_type", workflowType)
            .putExtra("should_restart_home_screen", shouldRestartHomeScreen)
            .putExtra("workflow_origin", origin.toString())
            .putExtra("is_initial_enrollment", isInitialEnrollment)

        /**
         * Builds on the first overload with its defaults and then overwrites
         * should_restart_home_screen and workflow_origin, so is_initial_enrollment is always false
         * from this path. A null workflowInputParams is stored as null and read back as the
         * default params.
         */
        @JvmStatic
        fun getIntent(
            context: Context,
            workflowType: NavWorkflowType,
            isFromMigrationCheck: Boolean = false,
            workflowInputParams: WorkflowInputParams?,
            shouldRestartHomeScreen: Boolean = true,
            origin: WorkflowOrigin = WorkflowOrigin.Other,
        ) = getIntent(context, workflowType)
            .putExtra("is_from_migration_check", isFromMigrationCheck)
            .putExtra("workflow_input_params", workflowInputParams)
            .putExtra("should_restart_home_screen", shouldRestartHomeScreen)
            .putExtra("workflow_origin", origin.toString())

        @JvmStatic
        fun getAddDependentIntent(
            context: Context,
            member: FamilySettingsNewDependentInfo,
        ): Intent {
            // Enrollment with shouldRestartHomeScreen false, so finishing the flow only finishes
            // this activity. The origin extra written below replaces the default Other.
            val intent = getIntent(context, NavWorkflowType.Enrollment, shouldRestartHomeScreen = false)
            intent.putExtra(
                "workflow_input_params",
                WorkflowInputParams(
                    lastName = member.lastName,
                    email = member.email,
                    dobDay = member.day,
                    dobMonth = member.month,
                    dobYear = member.year,
                    relationship = member.relation.toNavRelationType(),
                    phoneNumber = member.phoneNumber,
                    source = NavDestinationDefaults.DEFAULT_ENTRY,
                ),
            )
            // AddDependent makes isDependentEnrollment true, which removes the start-over
            // destination from the enrollment error dialog.
            intent.putExtra("workflow_origin", WorkflowOrigin.AddDependent.toString())
            return intent
        }

        @JvmStatic
        fun getUpdateDependentCoverageIntent(
            context: Context,
            member: FamilySettingsMember,
        ): Intent {
            val calendar = Calendar.getInstance()
            // Parses dob with the ParsePosition overload, which returns null instead of throwing
            // on text it cannot parse. A null or malformed dob therefore leaves all three date
            // fields null. For "1990-04-15" the calendar is set and dobDay becomes 15 and dobYear
            // 1990.
            val dob = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).parse(member.dob.orEmpty(), java.text.ParsePosition(0))?.also { calendar.time = it }
            // Same launch settings as the add-dependent intent; only the prefilled fields and the
            // origin differ.
            val intent = getIntent(context, NavWorkflowType.Enrollment, shouldRestartHomeScreen = false)
            intent.putExtra(
                "workflow_input_params",
                WorkflowInputParams(
                    firstName = member.firstName,
                    lastName = member.lastName,
                    email = member.email,
                    dobDay = dob?.let { calendar[Calendar.DAY_OF_MONTH] },
                    dobMonth = dob?.let { calendar[Calendar.MONTH] },
                    dobYear = dob?.let { calendar[Calendar.YEAR] },
                    zip = member.zip,
                    relationship = member.memberRelationCode.toNavRelationType(),
                    phoneNumber = member.phoneNumber,
                    source = NavDestinationDefaults.DEFAULT_ENTRY,
                ),
            )
            intent.putExtra("workflow_origin", WorkflowOrigin.UpdateDependentCoverage.toString())
            return intent
        }
    }

    /**
     * The insets listener is added before the content view is set. The state observer is attached
     * before initWorkflow, so it is already in place when the view model is asked for the first
     * screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWorkflowBinding.inflate(layoutInflater)
        globalInsets.addListener(this, insetsListener)
        setContentView(binding.root)

        setupToolbar()
        setUpProgressBar()
        registerViewStateChange()
        observeWindowInsets()
        initWorkflow()
        initializeAnalyticsOrigin()
    }

    private fun initializeAnalyticsOrigin() {
        // Passes the parsed intent origin to the view model for analytics; an unknown origin name
        // would throw from valueOf here.
        viewModel.updateAnalyticWorkflowOrigin(origin)
    }

    /**
     * Only on API 30 and above: the top padding follows the status bar and the bottom padding
     * follows the keyboard height, so content sits above the IME. The insets are returned
     * unconsumed, so child views still receive them. Older versions rely on the soft input mode
     * set in adjustInputControlHandling.
     */
    private fun observeWindowInsets() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.root.setOnApplyWindowInsetsListener { _, windowInsets ->
                val statusBar = windowInsets.getInsets(WindowInsets.Type.statusBars())
                val keyboard = windowInsets.getInsets(WindowInsets.Type.ime())
                // Apply the insets paddings to the view.
                binding.root.setPadding(noPadding, statusBar.top, noPadding, keyboard.bottom)
                windowInsets
            }
        }
    }

    private val noPadding: Int
        get() =
            resources.getDimensionPixelSize(R.dimen.no_padding)

    /**
     * Called for each full-screen fragment before its transaction. On API 30 and above, a screen
     * whose input controls should cover content resets the root padding to no_padding; older
     * versions instead switch between ADJUST_PAN, where the keyboard overlays the content, and
     * ADJUST_RESIZE, where the window shrinks.
     */
    private fun adjustInputControlHandling(inputControlsShouldCoverContent: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (inputControlsShouldCoverContent) {
                val padding = noPadding
                binding.root.setPadding(
                    padding,
                    padding,
                    padding,
                    padding,
                )
            }
        } else {
            if (inputControlsShouldCoverContent) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            } else {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }
    }

    private fun configureClaimsIntakeToolbar() {
        binding.apply {
            // Hide the help button.
            toolbarHelp.visibility = View.GONE
        }
    }

    private fun configureSignupToolbar() {
        // Opens help and then tells the current screen fragment that action_help was used.
        binding.toolbarHelp.setClickListener {
            goToHelpScreen()
            submitFragmentActionEvent(com.ralbevio.grandrounds.R.id.action_help)
        }
    }

    /**
     * Finishes first and then, if an intent was given, starts it with the back stack cleared. A
     * null intent just returns to whatever is under this activity.
     */
    private fun exitWorkflow(intent: Intent? = null) {
        finish()
        intent?.let { clearBackStackAndStartActivity(intent = it) }
    }

    /**
     * Only CLAIMS_INTAKE gets the claims provider; every other type, Unknown included, maps
     * screens through the flexible registration provider.
     */
    private fun getWorkflowScreenFragmentProvider(): WorkflowScreenFragmentProvider =
        when (workflowType) {
            WorkflowDomainType.CLAIMS_INTAKE -> ClaimsSupportWorkflowScreenProvider()
            else -> FlexibleRegistrationWorkflowScreenProvider()
        }

    private fun goToClaimsCaseLanding(caseLink: String) {
        startActivity(ClaimsSupportCaseLandingActivity.getIntent(this, caseLink, ""))
    }

    private fun goToHelpScreen() {
        // Uses the last toolbar title set through setToolbarTitle, or the fixed default source
        // before any title was set.
        val source = screenTitle ?: DEFAULT_SOURCE_FOR_HELP_ACTIVITY

        val helpIntentExtra =
            Intent(this, HelpActivity::class.java).apply {
                putExtra("extra_source", source)
            }

        startActivity(helpIntentExtra)
    }

    private fun goToHomeScreen() {
        exitWorkflow(
            NativeHomeActivity.getIntent(
                context = this,
                source = "WorkflowActivity",
            ),
        )
    }

    private fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // With no focused view the token is null and nothing is hidden.
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }

    private fun initWorkflow() {
        // A SIGNUP that did not come from the migration check goes through web sign-up first;
        // auth0AccountRegistrationResult then starts the workflow on success.
        if (workflowType == WorkflowDomainType.SIGNUP && !isFromMigrationCheck) {
            showAuth0Screen()
        } else {
            startWorkflow()
        }
    }

    private fun loadFragment(
        fragment: BaseWorkflowScreen,
        isFromBackAction: Boolean,
        animated: Boolean,
    ) {
        // Full-screen fragments replace the host container and are pushed onto the back stack.
        // Bottom sheets are shown as dialogs over the current screen with no back stack entry. Any
        // other BaseWorkflowScreen is ignored.
        if (fragment is BaseWorkflowScreenFragment) {
            val transaction = supportFragmentManager.beginTransaction()
            if (animated) {
                // Arguments are enter, exit, popEnter and popExit. Moving forward slides the new
                // screen in from the right and the old one out to the left; a back action reverses
                // both, and the pop animations are the mirror image of each case.
                transaction.setCustomAnimations(
                    if (isFromBackAction) {
                        R.anim.slide_in_from_left
                    } else {
                        R.anim.slide_in_from_right
                    },
                    if (isFromBackAction) {
                        R.anim.slide_out_to_right
                    } else {
                        R.anim.slide_out_to_left
                    },
                    if (!isFromBackAction) {
                        R.anim.slide_in_from_left
                    } else {
                        R.anim.slide_in_from_right
                    },
                    if (!isFromBackAction) {
                        R.anim.slide_out_to_right
                    } else {
                        R.anim.slide_out_to_left
                    },
                )
            }
            adjustInputControlHandling(fragment.inputControlsShouldCoverContent)
            transaction.replace(com.ralbevio.grandrounds.R.id.hostFragmentContainerView, fragment)
            // Each screen gets a back stack entry, which restartCurrentWorkflow clears through
            // clearBackStack.
            transaction.addToBackStack(null)
            transaction.commit()
        } else if (fragment is BaseWorkflowBottomSheetFragment) {
            fragment.show(supportFragmentManager, fragment.tag)
        }
    }

    private fun registerViewStateChange() {
        viewModel.onStateChanged.observe(this) { onViewStateChanged(it) }
    }

    private fun onViewStateChanged(state: WorkflowViewState) {
        // The loading overlay is hidden for every state and shown again only by a Loading state
        // whose isLoading is true.
        binding.loadingIndicator.root.visibility = View.GONE
        when (state) {
            is WorkflowViewState.Loading -> {
                // Hides the keyboard so it does not sit over the loading overlay.
                hideKeyboard()

                binding.loadingIndicator.tvMessage.text = state.message ?: ""
                // A null or blank message hides its text view instead of leaving an empty line;
                // the description below follows the same rule.
                binding.loadingIndicator.tvMessage.isGone = state.message.isNullOrBlank()

                binding.loadingIndicator.tvDescription.text = state.description ?: ""
                binding.loadingIndicator.tvDescription.isGone = state.description.isNullOrBlank()

                binding.loadingIndicator.root.isVisible = state.isLoading
            }

            is WorkflowViewState.ShowScreen -> {
                // Reading state.screen can throw. That case shows error dialog -4, logs the
                // problem and returns without touching the fragments.
                val screenTag =
                    try {
                        state.screen
                    } catch (assertionError: Exception) {
                        showGenericErrorDialog(-4)
                        val logger = LoggerFactory.appLogger
                        val attributes = LogAttributes("screen" to "showScreen")
                        logError(
                            "No fragment found",
                            Logger.ErrorException("No fragment found"),
                            logger.config.name,
                            attributes,
                            logger,
                        )
                        return
                    }
                // Terminal tags end or exit the workflow or show an error; every other tag is
                // turned into a fragment.
                when (screenTag) {
                    ScreenTag.WORKFLOW_OVER -> workflowOver()
                    ScreenTag.EXIT_WORKFLOW -> exitWorkflow()
                    ScreenTag.WORKFLOW_OVER_ERROR -> {
                        // The error title and message come from the view model's current screen
                        // model, not from the state.
                        val workflowOverErrorAction = viewModel.screenModel?.screenAction as ScreenAction.OnWorkflowOverErrorParameters
                        showWorkflowOverErrorDialog(
                            title = workflowOverErrorAction.errorTitle,
                            body = workflowOverErrorAction.errorMsg,
                        )
                    }
                    else -> {
                        // The provider returns null for a tag it has no fragment for. That is
                        // logged with the tag's raw value and the workflow type, and dialog -5 is
                        // shown.
                        getWorkflowScreenFragmentProvider()
                            .fragmentForScreen(
                                screen = screenTag,
                                showSilentEnrollmentFailureInterstitial = state.showSilentEnrollmentFailureInterstitial,
                            )
                            ?.let { fragment ->
                                loadFragment(
                                    fragment = fragment,
                                    isFromBackAction = state.isFromBackAction,
                                    animated = state.animated,
                                )
                            } ?: run {
                            val logger = LoggerFactory.appLogger
                            val attributes = LogAttributes()
                            attributes.put("screen", screenTag.rawValue)
                            attributes.put("workflowType", workflowType.value)
                            logError(
                                "No fragment found for screen",
                                Logger.ErrorException("No fragment found for screen"),
                                logger.config.name,
                                attributes,
                                logger,
                            )
                            showGenericErrorDialog(-5)
                        }
                    }
                }
            }

            is WorkflowViewState.GoToHome -> goToHomeScreen()

            is WorkflowViewState.GoToClaimsCaseLanding -> goToClaimsCaseLanding(state.caseLink)
            is WorkflowViewState.GoToPostSignupSteps -> goToPostAuthenticationStepsActivity()

            is WorkflowViewState.ShowGenericErrorDialog -> showGenericErrorDialog(state.code)
            is WorkflowViewState.ShowGenericErrorDialogWithRetry -> showFullScreenErrorDialog(retryAction = state.retryAction)

            is WorkflowViewState.ReturnResultsToMigrationCheck -> {
                returnResultsToMigrationCheck()
            }
        }
    }

    private fun restartCurrentWorkflow() {
        // Clears the back stack, resets the progress bar and asks the view model for a forced
        // fresh start of the same workflow.
        clearBackStack()
        setUpProgressBar()
        startWorkflow(forceRestart = true)
    }

    private fun restartHomeScreen() {
        // Controlled by the should_restart_home_screen extra: true opens native home with the back
        // stack cleared, and false only finishes.
        if (shouldRestartHomeScreen) {
            exitWorkflow(
                NativeHomeActivity.getIntent(
                    context = this,
                    source = "WorkflowActivity",
                ),
            )
        } else {
            exitWorkflow()
        }
    }

    private fun returnResultsToMigrationCheck() {
        // Reports success to the migration check that launched this activity for a result.
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun setUpProgressBar() {
        binding.progressBar.apply {
            hideProgressLabel()
            setProgressDrawables(
                progressDrawable = com.ralbevio.grandrounds.R.drawable.workflow_progress,
                backgroundDrawable = com.ralbevio.grandrounds.R.drawable.bg_workflow_progress,
            )
        }
        // Claims intake never shows the progress bar; the drawables are still set for every type.
        if (workflowType == WorkflowDomainType.CLAIMS_INTAKE) {
            binding.progressBar.visibility = View.GONE
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // Unmasks the toolbar in Amplitude Session Replay, so its contents are visible in
        // recordings.
        SessionReplay.unmask(binding.toolbar)

        supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_toolbar_chevron)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        // Both toolbar buttons start hidden; screens turn them on through showCancelButton and
        // showBackButton.
        showCancelButton(false)
        showBackButton(false)

        when (workflowType) {
            WorkflowDomainType.CLAIMS_INTAKE -> configureClaimsIntakeToolbar()
            else -> configureSignupToolbar()
        }

        // setClass changes this activity's own intent in place and reuses it, extras included, to
        // start SplashActivity with the back stack cleared.
        binding.toolbarCancel.setClickListener { exitWorkflow(intent.setClass(this, SplashActivity::class.java)) }
    }

    /**
     * The result comes back through auth0AccountRegistrationResult.
     */
    private fun showAuth0Screen() {
        val intent = UniversalWebAuthActivity.getSignUpIntent(this)
        auth0AccountRegistrationResult.launch(intent)
    }

    /**
     * Try again runs the view model's retryAction. The third button exits to a destination chosen
     * by workflow type, or just finishes when that destination is null.
     */
    private fun showFullScreenErrorDialog(retryAction: (() -> Unit)?) {
        var startOverIntent: Intent? = null
        var title: String
        var description: String
        var secondaryAction: String

        when (workflowType) {
            WorkflowDomainType.CLAIMS_INTAKE -> {
                title = getString(R.string.claims_error_title)
                description = getString(R.string.claims_error_body)
                secondaryAction = getString(R.string.claims_error_new_request_later)
            }
            WorkflowDomainType.ENROLLMENT -> {
                title = getString(R.string.sorry_something_went_wrong)
                description = getString(R.string.generic_error_description)
                secondaryAction = getString(R.string.start_over_button)
                // For an add-dependent or update-coverage enrollment startOverIntent stays null,
                // so start over only finishes this activity and returns to the caller instead of
                // opening onboarding.
                startOverIntent = if (!isDependentEnrollment) OnboardingActivity.getIntent(this) else null
            }
            else -> {
                title = getString(R.string.sorry_something_went_wrong)
                description = getString(R.string.generic_error_description)
                secondaryAction = getString(R.string.start_over_button)
                startOverIntent = OnboardingActivity.getIntent(this)
            }
        }
        showFullScreenGenericErrorDialog(
            title = title,
            body = description,
            primaryButtonText = getString(R.string.try_again_sentence),
            tertiaryButtonText = secondaryAction,
            onPrimaryButtonClick = retryAction,
            onTertiaryButtonClick = { exitWorkflow(startOverIntent) },
        )
    }

    /**
     * The code appears in the message, e.g. "(-5): " followed by the generic text. After OK the
     * user lands on native home for ENROLLMENT, and on onboarding for any other type or when the
     * view model has no workflow model yet.
     */
    private fun showGenericErrorDialog(code: Int = -1) {
        val intent =
            viewModel.workflowModel?.workflowDomainType?.let { type ->
                if (type == WorkflowDomainType.ENROLLMENT) {
                    NativeHomeActivity.getIntent(context = this, source = "WorkflowActivity")
                } else {
                    OnboardingActivity.getIntent(this)
                }
            } ?: OnboardingActivity.getIntent(this)

        showAlertDialog(
            getString(R.string.sorry_something_went_wrong),
            "($code): ${getString(R.string.generic_error_msg)}",
            getString(R.string.okay),
            null,
            { exitWorkflow(intent) },
            null,
        )
    }

    private fun showWorkflowOverErrorDialog(
        title: String?,
        body: String?,
    ) {
        // The error event is logged before the dialog appears.
        viewModel.logWorkflowOverErrorEvent()
        showFullScreenGenericErrorDialog(
            title = title ?: getString(R.string.sorry_something_went_wrong),
            body =
                body ?: getString(
                    R.string.account_creation_failed_error_description,
                ),
            primaryButtonText = getString(R.string.contact_us_sentence),
            tertiaryButtonText = getString(R.string.start_over_button),
            onPrimaryButtonClick = {
                goToHelpScreen()
                exitWorkflow()
            },
            onTertiaryButtonClick = { restartCurrentWorkflow() },
        )
    }

    private fun startWorkflow(forceRestart: Boolean = false) {
        // Passes every launch option read from the intent; forceRestart is true only from
        // restartCurrentWorkflow.
        viewModel.startWorkflow(workflowType, isFromMigrationCheck, workflowInputParams, isInitialEnrollment, forceRestart)
    }

    private fun submitFragmentActionEvent(
        @IdRes action: Int,
    ) {
        (supportFragmentManager.fragments.firstOrNull() as? BaseWorkflowScreenFragment)?.submitActionEvent(action)
    }

    /**
     * ENROLLMENT reports back to a migration check or goes home according to its flags. SIGNUP
     * hands off to the view model, which later emits GoToPostSignupSteps. Every other type just
     * finishes.
     */
    private fun workflowOver() {
        when (workflowType) {
            WorkflowDomainType.ENROLLMENT -> {
                if (isFromMigrationCheck) {
                    returnResultsToMigrationCheck()
                } else {
                    restartHomeScreen()
                }
            }

            WorkflowDomainType.SIGNUP -> {
                viewModel.executePostSignupWorkflowSteps(isFromMigrationCheck)
            }

            else -> {
                exitWorkflow()
            }
        }
    }

    /**
     * The first fragment decides when it is a BaseFragment; otherwise the last fragment is asked,
     * and with neither the answer is false. Only a false answer falls through to the default back
     * handling. The back action event is sent to the current screen either way.
     */
    override fun onHandleBackPressed() {
        val canGoBack =
            (supportFragmentManager.fragments.firstOrNull() as? BaseFragment)?.let {
                it.onBackPressed()
            } ?: (supportFragmentManager.fragments.lastOrNull() as? BaseFragment)?.onBackPressed() ?: false

        if (!canGoBack) {
            super.onHandleBackPressed()
        }
        submitFragmentActionEvent(com.ralbevio.grandrounds.R.id.action_back)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow runs the same back handling as the system back gesture.
            android.R.id.home -> {
                onHandleBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only sends the focus event when TalkBack is on, so screen-reader users hear the new screen
     * title.
     */
    fun focusAccessibilityTitle() {
        if (this.isTalkbackEnabled()) {
            binding.toolbarTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    override fun setToolbarTitle(title: String?) {
        // Kept so goToHelpScreen can report which screen the user asked for help from.
        screenTitle = title
        binding.toolbarTitle.text = title
    }

    /**
     * Always true, so back presses come to onHandleBackPressed here.
     */
    override fun shouldHandleBackPress() = true

    override fun showBackButton(show: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(show)
    }

    override fun showCancelButton(show: Boolean) {
        binding.toolbarCancel.apply {
            visibility =
                if (show) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    override fun showProgressBar(show: Boolean) {
        binding.progressBar.apply {
            visibility =
                if (show) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
    }

    override fun updateProgress(
        currentProgress: Int,
        totalScreenCount: Int,
    ) {
        binding.progressBar.apply {
            // Both values are passed on every update: the total first, then the current step.
            initialize(totalScreenCount)
            increment(currentProgress = currentProgress)
        }
    }

    override fun updateStatusBarForIntakeScreens() {
        // For this activity the intake screen adjustment only hides the progress bar.
        showProgressBar(false)
    }

    /**
     * Parsed from the workflow_origin extra on every access; a missing extra gives Other, and a
     * string that matches no constant name makes valueOf throw.
     */
    val origin: WorkflowOrigin
        get() = WorkflowOrigin.valueOf(intent.getStringExtra("workflow_origin") ?: WorkflowOrigin.Other.name)

    /**
     * True only for the two dependent origins written by getAddDependentIntent and
     * getUpdateDependentCoverageIntent.
     */
    val isDependentEnrollment: Boolean get() = origin == WorkflowOrigin.AddDependent || origin == WorkflowOrigin.UpdateDependentCoverage
}

package com.ralbevio.grandrounds.presentation.migration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.ralbevio.core.feature.navigation.destination.NavWorkflowType
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.databinding.ActivityMigrationBinding
import com.ralbevio.grandrounds.extensions.hiltViewModels
import com.ralbevio.grandrounds.presentation.base.BaseActivity
import com.ralbevio.grandrounds.presentation.signup.SignupFlowHandler
import com.ralbevio.grandrounds.presentation.universalLogin.UniversalWebAuthActivity
import com.ralbevio.grandrounds.presentation.workflow.WorkflowActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import migration.MigrationStateType
import preferences.CoreSPHelper

/** Checks the signed-in account's migration, then opens home, the sign-up or enrollment workflow, or offers a retry. */
@AndroidEntryPoint(BaseActivity::class)
class MigrationActivity : Hilt_MigrationActivity() {
    @Inject lateinit var signupFlowHandler: SignupFlowHandler
    @Inject lateinit var coreSPHelper: CoreSPHelper

    private lateinit var binding: ActivityMigrationBinding
    private val viewModel by hiltViewModels<MigrationViewModel>(MigrationViewModel.UiState())
    private val isFromDeepLinkActivity by lazy { intent.getBooleanExtra(IS_FROM_DEEP_LINK_ACTIVITY, false) }

    private val signupResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        check(MigrationViewModel.Action.CheckMigrationStatus(isBackFromSignup = true))
    }
    private val enrollmentResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        check(MigrationViewModel.Action.CheckMigrationStatus(isBackFromEnrollment = true))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMigrationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.checkingAccountText.setText(R.string.migration_checking_account)
        binding.subtitle.setText(R.string.migration_error_title)
        binding.description.setText(R.string.migration_error_description)
        binding.btnPositive.setText(R.string.try_again)
        binding.btnNegative.setText(R.string.logout)
        binding.btnPositive.setOnClickListener { check(MigrationViewModel.Action.CheckMigrationStatus()) }
        binding.btnNegative.setOnClickListener { startActivity(UniversalWebAuthActivity.getLogoutIntent(this)) }
        lifecycleScope.launch { viewModel.eventFlow.collect(::onEvent) }
        if (savedInstanceState == null) check(MigrationViewModel.Action.CheckMigrationStatus())
    }

    private fun check(action: MigrationViewModel.Action.CheckMigrationStatus) {
        showError(false)
        viewModel.process(action)
    }

    private fun showError(show: Boolean) {
        binding.migrationStatusErrorContainer.visibility = if (show) View.VISIBLE else View.GONE
        listOf(binding.subtitle, binding.description, binding.btnPositive, binding.btnNegative)
            .forEach { it.visibility = binding.migrationStatusErrorContainer.visibility }
        binding.progressBar.visibility = if (show) View.GONE else View.VISIBLE
        binding.checkingAccountText.visibility = binding.progressBar.visibility
    }

    private fun onEvent(event: MigrationViewModel.Event) {
        when (event) {
            MigrationViewModel.Event.OnCheckMigrationFailed -> showError(true)
            is MigrationViewModel.Event.Navigate -> {
                val state = event.state.migrationStateType
                viewModel.handleDuplicationEvent(state)
                when (state) {
                    MigrationStateType.NEEDS_FLEX_REG_SIGNUP -> signupResult.launch(workflowIntent(NavWorkflowType.SignUp))
                    MigrationStateType.NEEDS_FLEX_REG_ENROLLMENT -> enrollmentResult.launch(workflowIntent(NavWorkflowType.Enrollment))
                    MigrationStateType.NOT_DIH_GOTO_DOD, MigrationStateType.ERR_GOTO_DOD, MigrationStateType.ERROR -> showError(true)
                    else -> {
                        viewModel.getLatestProfile()
                        takeToHome(SCREEN_NAME, isFromDeepLinkActivity, clearBackStack = true)
                        finish()
                    }
                }
            }
        }
    }

    private fun workflowIntent(type: NavWorkflowType) =
        WorkflowActivity.getIntent(this, type, isFromMigrationCheck = true, workflowInputParams = null, shouldRestartHomeScreen = false)

    companion object {
        private const val SCREEN_NAME = "MigrationActivity"
        private const val IS_FROM_DEEP_LINK_ACTIVITY = "IS_FROM_DEEP_LINK_ACTIVITY"

        fun getIntent(context: Context, isFromDeepLinkActivity: Boolean = false): Intent =
            Intent(context, MigrationActivity::class.java).putExtra(IS_FROM_DEEP_LINK_ACTIVITY, isFromDeepLinkActivity)
    }
}

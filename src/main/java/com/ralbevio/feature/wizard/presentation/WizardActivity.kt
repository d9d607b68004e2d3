package com.ralbevio.feature.wizard.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commitNow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralbevio.core.feature.navigation.AppNavDirections
import com.ralbevio.core.feature.navigation.presentation.AppNavProxyActivity
import com.ralbevio.data.shared.WizardScreenFlow
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.genericerrorpage.GenericErrorPageContext
import com.ralbevio.grandrounds.extensions.hiltViewModels
import com.solrador.android.patient.R
import dagger.hilt.android.AndroidEntryPoint
import ic.PageType
import kotlinx.coroutines.launch
import lp.ActionClickListener
import lp.ClickListener
import lp.CloseWizard
import lp.CompleteWizardStep
import lp.DisabledState
import lp.ExitWizard
import lp.NavigateUp
import lp.NextFlowControl
import lp.ShowError
import lp.StartBenefitsWizard
import lp.StartScreenFlow
import wa.WizardDestination
import wizardhost.WizardHost

/**
 * The wizard's host: starts the wizard its intent names, shows each page the server sends as that
 * page's fragment (the page gets its `PageData` under "page"), sends the pages' answers and goes
 * back a page on Back; it closes when the wizard is done.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class WizardActivity : Hilt_WizardActivity(), WizardPageHost, WizardHost {

    private val viewModel: WizardViewModel by hiltViewModels(DisabledState())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wizard)
        val progress = findViewById<ProgressBar>(R.id.wizard_progress)
        // An error page made on this device is no page of the run: Back leaves the wizard
        onBackPressedDispatcher.addCallback(this) {
            if (viewModel.stateValue.pageData?.wizardPageContext == null) finish() else viewModel.process(NavigateUp)
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.stateFlow.collect { progress.isVisible = it.isLoading } }
                viewModel.eventFlow.collect(::onEvent)
            }
        }
        if (savedInstanceState == null) viewModel.process(startAction(intent.extras ?: Bundle()))
    }

    /** Sends the member's answer [form] (JSON) to the page [pageType]; on the app's own error page it closes the wizard. */
    override fun submitPage(pageType: PageType, form: String) {
        if (viewModel.stateValue.pageData?.wizardPageContext == null) finish() else viewModel.process(CompleteWizardStep(pageType, form))
    }

    /** A page's answer is sent on; [PageBack] goes back a page as Back does. */
    override fun onPageEffect(effect: Any) {
        when (effect) {
            is WizardPageAnswer -> submitPage(effect.pageType, effect.form)
            PageBack -> onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun startAction(extras: Bundle): ActionClickListener {
        BundleCompat.getParcelable(extras, WizardDestination.FLOW, WizardScreenFlow::class.java)?.let { return StartScreenFlow(it) }
        val wizardId = extras.getString(WIZARD_ID).orEmpty()
        val patientId = extras.getString("patient_id")
        val practitionerId = extras.getString("practitioner_id")
        val healthcareServiceId = extras.getString("healthcare_service_id")
        return when {
            patientId != null || practitionerId != null ->
                StartScreenFlow(WizardScreenFlow.WizardServiceRequest(wizardId, patientId, practitionerId, healthcareServiceId))
            healthcareServiceId != null -> StartBenefitsWizard(wizardId, healthcareServiceId)
            else -> StartScreenFlow(
                WizardScreenFlow.Wizard(wizardId, extras.getString("service_delivery_id").orEmpty(), extras.getString("task_id").orEmpty()),
            )
        }
    }

    private fun onEvent(event: Any) {
        when (event) {
            is NextFlowControl -> navigate(event.directions)
            is ClickListener -> showPage(event.pageData.supportedPage, if (event.isCached) Bundle() else bundleOf("page" to event.pageData))
            is CloseWizard -> {
                event.path?.let { setResult(RESULT_OK, Intent().putExtra(PATH, it)) }
                finish()
            }
            is ExitWizard -> finish()
            is ShowError -> Toast.makeText(this, event.message ?: getString(R.string.wizard_error_title), Toast.LENGTH_LONG).show()
        }
    }

    /** A page of this run is shown here; any other destination (another wizard, a flow's screen) opens on its own. */
    private fun navigate(directions: AppNavDirections) {
        val page = PageType.entries.firstOrNull { it.name == directions.route }
        if (page != null) {
            showPage(page, directions.arguments)
        } else {
            startActivity(intentFor(this, directions) ?: AppNavProxyActivity.getIntent(this, directions))
        }
    }

    private fun showPage(page: PageType?, arguments: Bundle) {
        val fragment = page?.let { wizardPageFragments[it] }?.getDeclaredConstructor()?.newInstance() ?: unsupportedPage(page)
        fragment.arguments = fragment.arguments ?: arguments
        supportFragmentManager.commitNow { replace(R.id.wizard_page_container, fragment) }
    }

    /** A page the app cannot show: the app's error page, from which the member leaves the wizard. */
    private fun unsupportedPage(page: PageType?): Fragment {
        val data = PageData.GenericErrorPageData(null, GenericErrorPageContext(messages = listOf(getString(R.string.wizard_unsupported_page, page))))
        return checkNotNull(wizardPageFragments[PageType.GENERIC_ERROR_PAGE]).getDeclaredConstructor().newInstance()
            .apply { arguments = bundleOf("page" to data) }
    }

    companion object {
        const val WIZARD_ID = "wizard_id"

        /** The path the wizard ended on, in the result, when it names one. */
        const val PATH = "wizard_path"

        /** The sign-up and lock screens' route to the front door wizard. */
        private const val FRONT_DOOR = "frontdoor"

        /** The wizard that [directions] lead to (a wizard route or the front door), or null for another destination. */
        fun intentFor(context: Context, directions: AppNavDirections): Intent? {
            val wizardRoute = Regex(WizardDestination.route.replace("{wizard_id}", "([^/]+)"))
            val wizardId = when (directions.route) {
                FRONT_DOOR -> FRONT_DOOR
                else -> wizardRoute.matchEntire(directions.route)?.groupValues?.get(1) ?: return null
            }
            return Intent(context, WizardActivity::class.java).putExtra(WIZARD_ID, wizardId).putExtras(directions.arguments)
        }
    }
}

/*
 * Shows the user's benefits list and sends each tap to the right screen or external link. onCreate
 * inflates the layout, asks BenefitsVM for benefits and observes its results to fill a sectioned
 * adapter and, when there is more than one filter, a row of filter radio buttons. Taps come back
 * through benefitsClicked, the BenefitsClickedListener callback given to the adapter. External
 * links go through the view model and return as navigateExternalLink events. Other items map to a
 * Benefit value that picks the target activity. Most steps also send Amplitude-style and Snowplow
 * analytics events.
 */
package com.ralbevio.grandrounds.presentation.benefits

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.ConcatAdapter

import analytics.AnalyticsTracker

import com.solrador.android.patient.R
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.feature.wizard.presentation.WizardActivity
import com.ralbevio.grandrounds.ViewAllServicesQuery
import com.ralbevio.grandrounds.databinding.ActivityBenefitsBinding
import com.ralbevio.grandrounds.extensions.checkIfSsoAndShowSmallDialogForAppExitWarning
import com.ralbevio.grandrounds.extensions.getProfile
import com.ralbevio.grandrounds.extensions.launchCommunityLearnMoreActivity
import com.ralbevio.grandrounds.extensions.startClaimsSupportFlow
import com.ralbevio.grandrounds.presentation.nativeHome.BrowserActivity
import com.ralbevio.grandrounds.presentation.nativeHome.virtualcare.VirtualCareAction
import com.ralbevio.grandrounds.presentation.nurseHotline.NurseHotlineActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.FlowCollector

import flows.collectWithLifecycle

import logging.LogAttributes
import logging.LoggerFactory as Loggers

import org.json.JSONObject

import performance.PageAttributesProvider

import badge.ProviderBadge

import snowplow.SnowplowEvent
import snowplow.SnowplowHelper

import viewclicks.setOnSingleClickListener

import viewmodels.DelegatingViewModelFactory as PageTrackingViewModelFactory

/**
 * Hilt generates Hilt_BenefitsActivity as the superclass, built on the given BaseActivity, and it
 * performs the field injection for snowplowHelper.
 */
@AndroidEntryPoint(com.ralbevio.grandrounds.presentation.base.BaseActivity::class)
class BenefitsActivity : Hilt_BenefitsActivity(), BenefitsClickedListener, PageAttributesProvider {

    /**
     * SOURCE is this screen's page name in pageAttributes, the amplitude source passed to the
     * nurse hotline and a log attribute. BENEFITS_ACTIVITY_RESULT is the result code set when the
     * VISIT benefit is chosen.
     */
    companion object {
        const val SOURCE = "Benefits"
        const val BENEFITS_ACTIVITY_RESULT = 3
        fun getIntent(context: Context): Intent = Intent(context, BenefitsActivity::class.java)
    }

    // default Hilt factory wrapped with this screen's page attributes
    private val viewModel: BenefitsVM by ViewModelLazy(
        BenefitsVM::class,
        { viewModelStore },
        { PageTrackingViewModelFactory(defaultViewModelProviderFactory, this) },
        { defaultViewModelCreationExtras }
    )
    /**
     * Assigned in onCreate before any view is touched.
     */
    private lateinit var binding: ActivityBenefitsBinding
    /**
     * Assigned near the end of onCreate, and used by filterClicked and the results observer.
     * LiveData runs observers only once the activity is started, so results cannot reach the
     * adapter before this assignment.
     */
    lateinit var benefitsAdapter: BenefitsSectionedRecyclerAdapter
    /**
     * The header adapter is placed ahead of benefitsAdapter, so the header shows as the first row
     * and scrolls with the list.
     */
    lateinit var benefitsConcatAdapter: ConcatAdapter

    @Inject
    lateinit var snowplowHelper: SnowplowHelper

    /**
     * A new instance is built on each read. The page-tracking factory wrapped around the view
     * model reads it through this provider.
     */
    override val pageAttributes: PageAttributes
        get() = PageAttributes(
            SOURCE,
            EssentialJourney.MANAGE_CARE,
            IHTeam.INSURANCE_UNDERSTANDING
        )

    /**
     * Asks the view model for the items that match the chosen filter label. The localized "all"
     * label is passed so the view model can spot the catch-all choice, and the adapter list is
     * replaced. The event reports numberOfBenefits as read after retrieveItems has run.
     */
    private fun filterClicked(filter: String) {
        benefitsAdapter.updateList(
            viewModel.retrieveItems(
                word = filter,
                allString = getString(R.string.all)
            )
        )
        AnalyticsTracker.trackEvent(
            "Apply Benefits Directory Filter",
            JSONObject().apply {
                put("Number Benefits", viewModel.numberOfBenefits)
                put("Filter", filter)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBenefitsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The request starts before benefitsAdapter exists, which is safe because results are
        // delivered later through the observer.
        viewModel.getBenefits(getString(R.string.all))
        with(binding.toolbarTop) {
            setNavigationIcon(R.drawable.ic_toolbar_chevron)
            setTitle(R.string.your_benefits)
            navigationContentDescription = getString(R.string.accessibility_description_back)
            setNavigationOnClickListener {
                onHandleBackPressed()
            }
        }
        // Both virtual care actions carry a ready-made intent, so each is simply started.
        // Collection follows the activity lifecycle.
        collectWithLifecycle(viewModel.virtualCareAction, FlowCollector { event: VirtualCareAction ->
            when (event) {
                is VirtualCareAction.GoToWizard -> {
                    startActivity(event.intent)
                }
                is VirtualCareAction.GoToCancerSupport -> startActivity(event.intent)
            }
        })
        // The progress spinner is hidden on every emission, including null, before the value is
        // examined.
        viewModel.resultsData.observe(this) { results ->
            binding.benefitsProgress.root.visibility = View.GONE
            results ?: return@observe
            when (results) {
                is BenefitsVM.Results.Success -> {
                    binding.benefitsRecycler.visibility = View.VISIBLE
                    benefitsAdapter.updateList(results.benefitsList)
                    // With zero or one filter there is nothing to choose, so the radio group stays
                    // hidden.
                    if (results.filterList.size <= 1) {
                        binding.filtersRadioGroup.visibility = View.GONE
                    } else {
                        binding.filtersRadioGroup.visibility = View.VISIBLE
                        // The adapter builds one radio button per filter label. The listener maps
                        // the checked button id back to its label, which filterClicked uses to
                        // redraw the list.
                        val filtersRadioGroupAdapter =
                            FiltersRadioGroupAdapter(results.filterList, this)
                        filtersRadioGroupAdapter.radioButtons.forEach { radioBtn ->
                            binding.filtersRadioGroup.addView(radioBtn, filtersRadioGroupAdapter.params)
                        }
                        binding.filtersRadioGroup.setOnCheckedChangeListener { _, _ ->
                            filterClicked(
                                filtersRadioGroupAdapter.getLabelById(
                                    binding.filtersRadioGroup.checkedRadioButtonId
                                )
                            )
                        }
                    }
                    // The source is fixed as "Homepage" whatever opened this screen.
                    AnalyticsTracker.trackEvent(
                        "View Benefits Page",
                        JSONObject().apply {
                            put("Number Benefits", viewModel.numberOfBenefits)
                            put("Source", "Homepage")
                        }
                    )
                    // customer_id becomes null when any part of the profile, member, coverage or
                    // customer chain is missing. The id is converted with toInt.
                    snowplowHelper.trackEvent(
                        SnowplowEvent.VIEW_HEALTHCARE_SERVICE_LIST,
                        JSONObject().apply {
                            put("number_benefits", viewModel.numberOfBenefits)
                            put("source", "homepage")
                            put(
                                "customer_id",
                                appLevelData.loggedInUser.getProfile()?.member?.coverage?.customer?.id?.toInt()
                            )
                        },
                        false
                    )
                }
                is BenefitsVM.Results.Failure -> {
                    // Retry hides the error view, shows the spinner again and repeats the first
                    // request with the same "all" label. The negative button closes the screen.
                    binding.errorView.root.visibility = View.VISIBLE
                    binding.errorView.btnPositive.setOnSingleClickListener {
                        binding.errorView.root.visibility = View.GONE
                        binding.benefitsProgress.root.visibility = View.VISIBLE
                        viewModel.getBenefits(getString(R.string.all))
                    }
                    binding.errorView.btnNegative.setOnSingleClickListener {
                        finish()
                    }
                }
            }
        }

        // The activity passes itself as the click listener, so item taps land in benefitsClicked.
        benefitsAdapter = BenefitsSectionedRecyclerAdapter(this@BenefitsActivity)
        // set up concat adapter
        benefitsConcatAdapter = ConcatAdapter(BenefitsHeaderAdapter(), benefitsAdapter).also {
            binding.benefitsRecycler.adapter = it
        }
        // set up nav event observer for external benefit links
        setUpExternalLinkNavigationObserver()
    }

    /**
     * Events may be null and are then ignored. ExternalLink shows its own description and button
     * text when they are present, otherwise strings formatted with the item's tagline. Dismissing
     * that dialog calls onDismissDialog. In both event types, pressing the button logs the click
     * through the view model.
     */
    private fun setUpExternalLinkNavigationObserver() {
        viewModel.navigateExternalLink.observe(this) { eventOrNull ->
            eventOrNull?.let { event ->
                when (event) {
                    is BenefitsVM.NavigateToExternalLink.ExternalLink -> {
                        val desc = event.description ?: getString(
                            R.string.sso_destinations_dialog_description,
                            event.item.tagline
                        )
                        val btnTxt = event.btnText ?: getString(
                            R.string.sso_destinations_dialog_button,
                            event.item.tagline
                        )
                        checkIfSsoAndShowSmallDialogForAppExitWarning(
                            url = event.url,
                            buttonText = btnTxt,
                            description = desc,
                            onDismissCallback = {
                                viewModel.onDismissDialog()
                            },
                            onBtnClickedCallback = {
                                viewModel.logClickExternalLink(event.item)
                            }
                        )
                    }
                    is BenefitsVM.NavigateToExternalLink.SsoExternalLink -> {
                        checkIfSsoAndShowSmallDialogForAppExitWarning(
                            serviceName = event.serviceName,
                            url = event.url,
                            onBtnClickedCallback = {
                                viewModel.logClickExternalLink(event.item)
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Every tap is tracked first, on both analytics systems, before any routing. The same profile
     * chain feeds user_id and customer_id, each null when that chain is broken.
     */
    override fun benefitsClicked(item: ViewAllServicesQuery.Item) {
        AnalyticsTracker.trackEvent("Click Benefit", JSONObject().put("Benefit Name", item.name))
        AnalyticsTracker.trackMapEvent("Event 11", mapOf("Service Type" to "Plan Info"))
        snowplowHelper.trackEvent(
            SnowplowEvent.QUICKLINK_CLICKED,
            JSONObject()
                .put("link_name", item.name)
                .put("user_id", appLevelData.loggedInUser.getProfile()?.analyticsId)
                .put(
                    "customer_id",
                    appLevelData.loggedInUser.getProfile()?.member?.coverage?.customer?.id?.toInt()
                )
                .put("healthcare_service_id", item.healthcareServiceId),
            false
        )

        // External links are not opened here. The view model decides and answers through
        // navigateExternalLink, which is observed above.
        if (item.isExternalLink) {
            viewModel.onExternalLinkClicked(item)
        } else {
            // Ids that mapIdToBenefit does not recognise give null and reach the error log below
            // instead of any navigation.
            Benefit.mapIdToBenefit(item.id)?.let {
                when (it) {
                    Benefit.OPINION -> {
                        // When the "open-emo-cases" flag is on (it defaults to off), the wizard
                        // opens on the emo landing page and the early return skips the browser
                        // fallback.
                        if (ffClient.isEnabled("open-emo-cases", false)) {
                            Intent(this, WizardActivity::class.java).also { intent ->
                                intent.putExtra("wizard_id", "emo-landing-page")
                                startActivity(intent)
                            }
                            return
                        }

                        // The learn-more page is built on the base URL currently chosen in
                        // spHelperBase and opened in the in-app browser.
                        val siteLink = "${spHelperBase.getSelectedGRUrl()}/patients/opinion/learn_more"
                        startActivity(
                            BrowserActivity.getIntent(
                                this,
                                getString(R.string.learn_more_title),
                                siteLink,
                                true
                            )
                        )
                    }
                    Benefit.STAT -> {
                        // Same approach as OPINION, but the URL adds navbar=false.
                        val siteLink = "${spHelperBase.getSelectedGRUrl()}/patients/stat/learn_more?navbar=false"
                        startActivity(
                            BrowserActivity.getIntent(
                                this,
                                getString(R.string.learn_more_title),
                                siteLink,
                                true
                            )
                        )
                    }
                    Benefit.TRIAGE ->
                        startActivity(
                            NurseHotlineActivity.getIntent(
                                context = this,
                                snowplowSource = "benefits",
                                amplitudeSource = SOURCE
                            )
                        )
                    // The result code goes back with an empty intent, then the screen closes, so
                    // the caller decides what to do when it sees code 3.
                    Benefit.VISIT -> {
                        val resultIntent = Intent()
                        setResult(BENEFITS_ACTIVITY_RESULT, resultIntent)
                        onHandleBackPressed()
                    }
                    Benefit.CLAIMS_SUPPORT -> startClaimsSupportFlow()
                    // These are given to the view model with this activity as context. onCreate
                    // starts any intent that virtualCareAction emits.
                    Benefit.VIRTUAL_THERAPY,
                    Benefit.VIRTUAL_PSYCHIATRY,
                    -> viewModel.getVirtualCare(it, context = this)
                    Benefit.VIRTUAL_URGENT_CARE,
                    Benefit.VIRTUAL_PRIMARY_CARE,
                    -> {
                    }

                    // Each community benefit opens the learn-more screen for its matching provider
                    // badge.
                    Benefit.BLACK_COMMUNITY -> launchCommunityLearnMoreActivity(ProviderBadge.BLACK)
                    Benefit.LGBTQ_PLUS -> launchCommunityLearnMoreActivity(ProviderBadge.LGBTQ)
                }
            } ?: Loggers.shared.error("Unexpected null benefit", attributes = LogAttributes {
                set("source", SOURCE)
            })
        }
    }
}

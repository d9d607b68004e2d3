/*
 * Shows one provider from a search result: name, first specialty, network status and a list of
 * locations. It also offers actions to email the details, view plan network status, learn about
 * the premium designation and estimate a visit's cost. Everything starts from the intent extras
 * written by getIntent; the provider extra is required, while the search, the search input and the
 * term are optional. The view model delivers the loaded locations and the email outcome as
 * LiveData. Cost estimation calls the financial repository from a lifecycle-bound coroutine and
 * opens one of two screens depending on the service count.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import com.ralbevio.grandrounds.R
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralbevio.grandrounds.analytics.amplitude.findcare.CallProviderEvent
import provider.ProviderChoiceType
import badge.ProviderBadge
import com.ralbevio.data.providermatch.domain.usecase.FindCareProviderDetailsExtras
import com.ralbevio.grandrounds.data.model.providerSearch.ClientFeaturesInputModel
import com.ralbevio.grandrounds.data.model.providerSearch.Location
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearch
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchInput
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchResult
import com.ralbevio.grandrounds.databinding.ActivityFindCareProviderSummaryBinding
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.model.providerSearch.Facility
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderWithTerm
import com.ralbevio.grandrounds.data.model.providerSearch.Service
import com.ralbevio.grandrounds.presentation.base.BaseActivity
import com.ralbevio.grandrounds.providermatch.domain.repository.ProviderMatchFinancialRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/** A provider found by a search: its name, specialty, network status for the searched plan and its locations (through its view model), e-mailing its details. */
@AndroidEntryPoint(BaseActivity::class)
class FindCareProviderDetailsActivity : Hilt_FindCareProviderDetailsActivity() {

    /**
     * Used only by estimateCost to fetch cost estimates.
     */
    @Inject
    lateinit var financialRepo: ProviderMatchFinancialRepository

    /**
     * Scoped to this activity; its viewState carries the locations result, and its
     * sendProviderDetailsState carries the email outcome.
     */
    private val viewModel: FindCareProviderDetailsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityFindCareProviderSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The cast is non-null, so the provider extra must be present or this throws; getIntent
        // always writes it.
        val provider = (intent.getSerializableExtra(EXTRA_PROVIDER) as ProviderSearchResult).provider
        title = provider.name
        binding.name.text = provider.name
        binding.specialty.text = provider.specialties.firstOrNull()?.name
        // With no specialties, the line is hidden rather than left empty.
        binding.specialty.isVisible = provider.specialties.isNotEmpty()
        // At first this shows the status the search result carried; it is replaced once the view
        // model's locations result arrives.
        binding.networkStatus.setText(ProviderNetworkStatus.getProviderNetworkStatus(provider.networkStatus).statusCopy)
        // The search is optional; without it, the locations adapter, the dialog's plan name and
        // the email's plan slug get null.
        val search = intent.getSerializableExtra(EXTRA_PROVIDER_SEARCH) as ProviderSearch?
        val locations = ProviderLocationsAdapter(provider = provider, providerSearch = search)
        binding.locations.layoutManager = LinearLayoutManager(this)
        binding.locations.adapter = locations
        // Acts only on a state whose locations result is set; the state's other fields are ignored
        // here.
        viewModel.viewState.observe(this) { state ->
            val found = state.providerLocationsSuccess ?: return@observe
            binding.networkStatus.setText(found.providerNetworkStatus.statusCopy)
            locations.setData(found.locations, provider, found.shouldShowNextPlanYear)
        }
        // The network status of each location's plans, by plan year
        binding.networkStatus.setOnClickListener {
            // Until the locations have loaded, tapping the status does nothing.
            val found = viewModel.viewState.value?.providerLocationsSuccess ?: return@setOnClickListener
            // Set to true here and back to false by the dialog's dismissEvent, so the view model
            // knows while the dialog is showing.
            viewModel.setPresentingInsuranceDialog(true)
            // With no current plan year name from the service, a default label is shown; the
            // network display name is passed as enabled unless the view model disables it.
            InsuranceStatusDialogFragment.display(supportFragmentManager, provider.name, found.locations, found.shouldShowNextPlanYear,
                found.currentPlanYearName ?: getString(R.string.provider_baseball_card_insurance_current_plan_default),
                found.nextPlanYearName, found.hasTieredNetworks, search?.selectedInsurancePlan?.name,
                !viewModel.isNetworkDisplayNameDisabled(), object : EventListener {
                    override fun dismissEvent() = viewModel.setPresentingInsuranceDialog(false)
                }, viewModel.calipersOE, null, ProviderChoiceType.FIND_CARE, intent.getStringExtra(EXTRA_SOURCE_SCREEN).orEmpty(), null)
        }
        // The plan slug travels with the email request; it is null when there is no search or no
        // selected plan.
        val searchPlan = search?.selectedInsurancePlan?.slug
        binding.emailProviderBtn.setOnClickListener {
            SendEmailBottomSheet.newInstance(provider.name, provider.id, searchPlan).show(supportFragmentManager, "send_email")
        }
        // The when is an expression with no else, so Success and Failure are the only outcomes it
        // must handle; each ends in a long toast.
        viewModel.sendProviderDetailsState.observe(this) { sent ->
            val message = when (sent) {
                is SendProviderDetailsViewState.Success -> getString(R.string.provider_details_email_sent, sent.email)
                SendProviderDetailsViewState.Failure -> getString(R.string.provider_details_email_not_sent)
            }
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
        // The plan's premium designation, when the search shows them; tapping it explains the programme
        val premium = (provider as? ProviderWithTerm)?.unitedPremium?.takeIf {
            (intent.getSerializableExtra(EXTRA_PROVIDER_SEARCH) as ProviderSearch?)?.displayUnitedPremium == true }
        // Set only when the designation has a level; the explanatory dialog opens on tap either
        // way.
        premium?.designationLevel?.let { binding.qualityCare.setDesignation(premium.designationText, it) }
        binding.qualityCare.setOnClickListener { UnitedHealthPremiumDialogFragment().show(supportFragmentManager, "united_premium") }
        // The cost button needs an NPI; estimateCost relies on this when it asserts the NPI is
        // non-null.
        binding.estimateCost.isVisible = provider.npi != null
        binding.estimateCost.setOnClickListener { estimateCost(intent.getSerializableExtra(EXTRA_PROVIDER) as ProviderSearchResult) }
    }

    /** A location of the provider was called. */
    fun logCallProviderEvent(location: Location) {
        val provider = (intent.getSerializableExtra(EXTRA_PROVIDER) as ProviderSearchResult).provider
        CallProviderEvent(provider.type, location.formattedAddress()).emitEvent()
    }

    /** The cost of a visit for the searched term: its services (one: its estimate; several: which one). */
    private fun estimateCost(result: ProviderSearchResult) = lifecycleScope.launch {
        val provider = result.provider
        val input = intent.getSerializableExtra(EXTRA_INPUT) as ProviderSearchInput?
        val search = intent.getSerializableExtra(EXTRA_PROVIDER_SEARCH) as ProviderSearch?
        val termUid = input?.planFilter?.uids?.firstOrNull() ?: intent.getStringExtra(EXTRA_TERM_UID).orEmpty()
        val userId = search?.metadata?.userId
        val planId = input?.insurancePlanId
        val npis = listOf(provider.npi!!)
        // On failure, the repository's error message is shown as a toast and nothing is opened.
        when (val estimate = financialRepo.getEstimatedCosts(npis, termUid, null, userId, planId, true)) {
            is Failure -> Toast.makeText(this@FindCareProviderDetailsActivity, estimate.error.errorMessage, Toast.LENGTH_LONG).show()
            is Success -> {
                val services = estimate.data.mappedServices.map { Service(it.serviceId, it.serviceName) }
                val searchId = intent.getStringExtra(EXTRA_SEARCH_ID).orEmpty()
                val carrier = search?.selectedInsurancePlan?.carrier
                // Rank falls back to the result's position, and the score to 0 when absent.
                val rank = result.rank ?: result.position
                val percentRank = result.score ?: 0f
                // Zero services shows the estimate's own message, and exactly one opens its cost
                // estimate directly. More than one opens a screen to pick the reason for the
                // visit, flagging whether the provider is a facility.
                when (services.size) {
                    0 -> Toast.makeText(this@FindCareProviderDetailsActivity, estimate.data.errorMessage.orEmpty(), Toast.LENGTH_LONG).show()
                    1 -> startActivity(CostEstimateActivity.getIntent(this@FindCareProviderDetailsActivity, services[0].serviceName, npis,
                        services[0].id, provider.name, percentRank, rank, provider.type, termUid, provider.id, searchId, "", userId,
                        planId, carrier, true, null, ""))
                    else -> startActivity(ReasonVisitActivity.getIntent(this@FindCareProviderDetailsActivity, services, npis,
                        provider.name, percentRank, rank, provider.type, termUid, provider.id, searchId, "", "", provider is Facility,
                        userId, planId, carrier, true, null, ""))
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Extra keys shared by getIntent and the readers in this activity.
     */
    companion object {
        const val EXTRA_INPUT = "input"
        const val EXTRA_CLIENT_FEATURES = "clientFeaturesInput"
        const val EXTRA_PROVIDER_SEARCH = "providerSearch"
        const val EXTRA_PROVIDER = "provider"
        const val EXTRA_SEARCH_UID = "searchUID"
        const val EXTRA_SEARCH_ID = "searchID"
        const val EXTRA_WIZARD_PRODUCT_SELECTION_ID = "wizardProductSelectionId"
        const val EXTRA_CHECK_FOR_YEARLY_PLAN = "checkForYearlyPlan"
        const val EXTRA_OPEN_ENROLLMENT_ACTIVE = "openEnrollmentActive"
        const val EXTRA_COMMUNITY_BADGES = "communityBadge"
        const val EXTRA_TERM_UID = "termUid"
        const val EXTRA_SOURCE_SCREEN = "sourceScreenName"
        const val EXTRA_DETAILS = "find_care_provider_details_extras"

        /**
         * Writes each argument under its key, copying the badges into an ArrayList so the extra is
         * Serializable. It also bundles the provider, client features, search, input and
         * yearly-plan flag into one FindCareProviderDetailsExtras under EXTRA_DETAILS.
         */
        fun getIntent(
            context: Context,
            input: ProviderSearchInput?,
            clientFeaturesInputModel: ClientFeaturesInputModel,
            providerSearch: ProviderSearch?,
            provider: ProviderSearchResult,
            searchUID: String?,
            searchID: String,
            wizardProductSelectionId: String?,
            checkForYearlyPlan: Boolean,
            openEnrollmentActive: Boolean,
            communityBadge: List<ProviderBadge>,
            termUid: String = "",
            sourceScreenName: String,
        ): Intent = Intent(context, FindCareProviderDetailsActivity::class.java)
            .putExtra(EXTRA_INPUT, input)
            .putExtra(EXTRA_CLIENT_FEATURES, clientFeaturesInputModel)
            .putExtra(EXTRA_PROVIDER_SEARCH, providerSearch)
            .putExtra(EXTRA_PROVIDER, provider)
            .putExtra(EXTRA_SEARCH_UID, searchUID)
            .putExtra(EXTRA_SEARCH_ID, searchID)
            .putExtra(EXTRA_WIZARD_PRODUCT_SELECTION_ID, wizardProductSelectionId)
            .putExtra(EXTRA_CHECK_FOR_YEARLY_PLAN, checkForYearlyPlan)
            .putExtra(EXTRA_OPEN_ENROLLMENT_ACTIVE, openEnrollmentActive)
            .putExtra(EXTRA_COMMUNITY_BADGES, ArrayList(communityBadge))
            .putExtra(EXTRA_TERM_UID, termUid)
            .putExtra(EXTRA_SOURCE_SCREEN, sourceScreenName)
            .putExtra(EXTRA_DETAILS, FindCareProviderDetailsExtras(provider, clientFeaturesInputModel,
                providerSearch = providerSearch, searchCriteria = input, currentPlanYear = checkForYearlyPlan))
    }
}

/** A location as its details dialog shows it: address, telehealth, languages. */
internal fun Location.locationDetails() = providermatch.Location(null, address1, address2, city, state, zip, telehealthOffered,
    virtualCareOffered, null, languages, null)

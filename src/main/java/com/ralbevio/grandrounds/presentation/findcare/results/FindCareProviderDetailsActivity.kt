package com.ralbevio.grandrounds.presentation.findcare.results

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.view.isVisible
import badge.ProviderBadge
import com.ralbevio.grandrounds.data.model.providerSearch.ClientFeaturesInputModel
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearch
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchInput
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchResult
import com.ralbevio.grandrounds.databinding.ActivityFindCareProviderSummaryBinding
import com.ralbevio.grandrounds.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

/** A provider found by a search: its name, specialty, network status for the searched plan, and its locations. */
@AndroidEntryPoint(BaseActivity::class)
class FindCareProviderDetailsActivity : Hilt_FindCareProviderDetailsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityFindCareProviderSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val provider = (intent.getSerializableExtra(EXTRA_PROVIDER) as ProviderSearchResult).provider
        title = provider.name
        binding.name.text = provider.name
        binding.specialty.text = provider.specialties.firstOrNull()?.name
        binding.specialty.isVisible = provider.specialties.isNotEmpty()
        binding.networkStatus.setText(ProviderNetworkStatus.getProviderNetworkStatus(provider.networkStatus).statusCopy)
        provider.locations.forEach { location ->
            binding.locations.addView(TextView(this).apply {
                text = listOfNotNull(location.address1, location.address2, location.city, location.state, location.zip, location.phone)
                    .filter { it.isNotEmpty() }.joinToString(", ")
            })
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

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
    }
}

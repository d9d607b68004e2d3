package com.ralbevio.data.providermatch.domain.usecase

import android.content.Context
import android.content.Intent
import com.ralbevio.grandrounds.data.model.providerSearch.ClientFeaturesInputModel
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearch
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchInput
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearchResult
import com.ralbevio.grandrounds.presentation.findcare.results.FindCareProviderDetailsActivity
import java.io.Serializable

/**
 * What the provider details screen is opened with: the chosen result, the search it came from and its
 * criteria, the member's find care context and the plan year (a current provider of open enrollment: its population).
 */
data class FindCareProviderDetailsExtras(
    val provider: ProviderSearchResult,
    val clientFeaturesInput: ClientFeaturesInputModel,
    val populationId: String = "",
    val providerSearch: ProviderSearch? = null,
    val searchCriteria: ProviderSearchInput? = null,
    val currentPlanYear: Boolean = true,
) : Serializable {
    fun intent(context: Context): Intent = FindCareProviderDetailsActivity.getIntent(
        context, null, clientFeaturesInput, null, provider, null, populationId, null,
        checkForYearlyPlan = true, openEnrollmentActive = true, communityBadge = emptyList(), sourceScreenName = "Open Enrollment Current Providers",
    )
}

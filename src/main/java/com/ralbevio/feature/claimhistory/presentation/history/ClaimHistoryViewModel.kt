/*
 * Drives the claim history list by keeping the current filters and a paged flow of claim rows. It
 * rebuilds that flow whenever filters are applied, cleared or refreshed, and stores the replaced
 * flow in `previousPagingFlow`. Each flow pages through `ClaimHistoryPagingSource` with ten items
 * per page, is mapped to UI models and is cached in `viewModelScope`. An ad card built from
 * benefit attributes is offered only behind a feature flag. Analytics events go through `ampli`,
 * and each one is flushed right after tracking.
 */
package com.ralbevio.feature.claimhistory.presentation.history

import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import analytics.Ampli
import ampli.ClickEvent
import ampli.FeedViewEvent
import ampli.FilterEvent
import ampli.ViewEvent
import benefits.BenefitSource
import com.ralbevio.data.claims.domain.data.AccountMetadata
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import benefits.GetBenefitsUseCase
import benefits.GetBenefitsUseCaseImpl
import claims.ClaimsRepository
import com.ralbevio.data.claims.domain.data.ClaimHistoryFilters
import featureflags.FeatureFlagClient
import filters.DateRange
import history.ApplyFiltersAction
import history.ClaimHistoryAction
import history.ClaimHistoryState
import history.ClaimsAdUi
import history.ClearFiltersAction
import history.RefreshAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import base.BaseViewModel

@HiltViewModel(assistedFactory = ClaimHistoryViewModel.Factory::class)
internal class ClaimHistoryViewModel @AssistedInject constructor(
    @Assisted initialState: ClaimHistoryState,
    private val claimsRepository: ClaimsRepository,
    @ApplicationContext appContext: Context,
    getBenefitsUseCase: GetBenefitsUseCaseImpl,
    private val ampli: Ampli,
    private val ffClient: FeatureFlagClient
) : BaseViewModel<ClaimHistoryState, ClaimHistoryAction>(initialState) {

    private val getBenefitsUseCase: GetBenefitsUseCase = getBenefitsUseCase
    /**
     * This starts with no categories and no date ranges and is changed only through `processImpl`.
     */
    var filters = ClaimHistoryFilters(null, null)
        private set
    /**
     * This runs before `resources` is assigned, which works only because `resources` is read
     * inside the map lambda when pages load, not at construction.
     */
    var pagingFlow: Flow<PagingData<ClaimHistoryUi>> = createPagingFlow(ClaimHistoryFilters(null, null), false)
        private set
    /**
     * This is read from the repository on every access; `trackFilterChange` uses its size as the
     * number of claim types.
     */
    val items: List<AccountMetadata> get() = claimsRepository.accounts
    /**
     * This is null until the first action, then holds the flow that the latest rebuild replaced.
     */
    var previousPagingFlow: Flow<PagingData<ClaimHistoryUi>>? = null
        private set
    private val resources: Resources = appContext.resources
    private var loadCount = 0


    override fun processImpl(action: ClaimHistoryAction) {
        // Apply tracks the new filters before storing them, and Clear resets the filters before
        // tracking, which always reports a clear. Refresh keeps the current filters and is the
        // only path that passes `appendClaimsAd = true`.
        when (action) {
            is ApplyFiltersAction -> {
                trackFilterChange(action.filters)
                filters = action.filters
                previousPagingFlow = pagingFlow
                pagingFlow = createPagingFlow(filters, false)
            }
            is RefreshAction -> {
                previousPagingFlow = pagingFlow
                pagingFlow = createPagingFlow(filters, true)
            }
            is ClearFiltersAction -> {
                filters = ClaimHistoryFilters(null, null)
                trackFilterChange(filters)
                previousPagingFlow = pagingFlow
                pagingFlow = createPagingFlow(filters, false)
            }
        }
    }

    /**
     * Returns null when the flag is off (it defaults to false), when the use case fails, or when
     * any of the four required attributes is missing. Attributes with a null name or value are
     * dropped, `toMap` keeps the last value for a duplicate name, and a missing slug becomes "".
     */
    private suspend fun fetchClaimsAd(): ClaimsAdUi? {
        if (!ffClient.getBoolean("show-claims-feed-card", false)) {
            return null
        }
        return getBenefitsUseCase(
            BenefitSource.CLAIMS,
            "urn:grandrounds:service:slug:claims_activity"
        ).getOrNull()?.content?.attributes?.mapNotNull { attribute ->
            val name = attribute?.name
            val value = attribute?.value
            if (name == null || value == null) null
            else name to value
        }?.toMap()?.let {
            // Each `return null` inside `let` leaves `fetchClaimsAd` itself, not only the lambda.
            val buttonText = it["AdActionButton"] ?: return null
            val buttonLink = it["AdActionLink"] ?: return null
            val adHeader = it["AdHeader"] ?: return null
            val adDescription = it["AdDescription"] ?: return null
            val adSlug = it.getOrDefault("AdSlug", "")
            ClaimsAdUi(
                buttonLink = buttonLink,
                header = adHeader,
                description = adDescription,
                buttonText = buttonText,
                slug = adSlug
            )
        }
    }

    private fun createPagingFlow(currentFilters: ClaimHistoryFilters, appendClaimsAd: Boolean): Flow<PagingData<ClaimHistoryUi>> {
        val pager = Pager(
            config = PagingConfig(
                pageSize = 10,
            ),
            pagingSourceFactory = { ClaimHistoryPagingSource(claimsRepository, currentFilters, ::fetchClaimsAd, appendClaimsAd) }
        )
        // `hasEmitted` belongs to this one flow, while `loadCount` is shared and reset by each
        // rebuild. The first `PagingData` is not counted; with three emissions, for example,
        // `loadCount` ends at 2.
        var hasEmitted = false
        loadCount = 0
        return pager.flow.map { pagingData ->
            if (hasEmitted) loadCount++ else hasEmitted = true
            pagingData.map { it.toUi(resources) }
        }.cachedIn(viewModelScope)
    }

    /**
     * A click sends "Click Claims Feed Ad" and otherwise "View Claims Feed Ad" is sent, with the
     * ad's slug under "Slug" in both cases.
     */
    fun trackClaimsAdClick(item: ClaimsAdUi, click: Boolean) {
        val sponsorName = item.slug
        if (click) {
            val event = ClickEvent()
            event.eventType = "Click Claims Feed Ad"
            event.eventProperties = mutableMapOf<String, Any?>("Slug" to sponsorName)
            ampli.track(event)
        } else {
            val event = ViewEvent()
            event.eventType = "View Claims Feed Ad"
            event.eventProperties = mutableMapOf<String, Any?>("Slug" to sponsorName)
            ampli.track(event)
        }
        ampli.flush()
    }

    /**
     * With the default arguments this reports 0 claims, no errors and no filters.
     */
    fun trackViewClaimsFeed(claimsInFeed: Int = 0, errors: Boolean = false, filtersApplied: Boolean = false) {
        val event = FeedViewEvent()
        event.eventType = "View Claims Feed"
        event.eventProperties = mutableMapOf<String, Any?>(
            "Claims In Feed" to claimsInFeed,
            "Errors" to errors,
            "Filters Applied" to filtersApplied
        )
        ampli.track(event)
        ampli.flush()
    }

    /**
     * This first sends the default "View Claims Feed" event, then the empty-feed event, flushing
     * after each one.
     */
    fun trackEmptyClaimsFeed() {
        trackViewClaimsFeed()
        val event = ViewEvent()
        event.eventType = "View Empty Claims Feed"
        ampli.track(event)
        ampli.flush()
    }

    /**
     * Null or empty categories count as all selected, as does a list whose size matches the
     * account count. For example, with 3 accounts, 3 categories gives "Clear" and 2 gives "Apply".
     */
    fun trackFilterChange(filters: ClaimHistoryFilters) {
        val allClaimTypesSelected = filters.categories?.let {
            if (it.isEmpty()) true else it.size == items.size
        } ?: true

        // The last date range entry is not a selectable filter.
        val allDateRangesSelected = filters.dateRanges?.let {
            // For example, if `DateRange` has 5 entries, selecting 4 counts as all selected.
            if (it.isEmpty()) true else it.size == DateRange.entries.size - 1
        } ?: true

        // The event reports a clear only when both claim types and date ranges come out as all
        // selected.
        val updatedEvent = if (allClaimTypesSelected && allDateRangesSelected) {
            "Clear Claims Feed Filters"
        } else {
            "Apply Claims Feed Filters"
        }

        val event = FilterEvent()
        event.eventType = updatedEvent
        ampli.track(event)
        ampli.flush()
    }

    /** Shows the claims that [filters] keep. */
    fun withSelectedFilters(filters: ClaimHistoryFilters) = process(ApplyFiltersAction(filters))

    /**
     * Only the initial state is passed in here; the repository, context, use case, `ampli` and
     * flag client are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(initialState: ClaimHistoryState): ClaimHistoryViewModel
    }
}

/*
 * Holds the state, actions and events of the pharmacy search page. Actions go to the view model,
 * and events come back from it for the screen to act on.
 */
package pharmacysearch

import com.ralbevio.data.wizard.domain.model.PageData

/**
 * Stores the typed query, the chosen pharmacy, the ZIP code pattern, messages, and flags for
 * loading, searching and submitting.
 */
data class PharmacySearchState(
    val pageData: PageData.PharmacySearchPageData?,
    val selectedPharmacy: String?,
    val validationMessage: String?,
    val zipCodeRegex: String?,
    val error: String?,
    val query: String,
    val isLoading: Boolean,
    val isSearching: Boolean,
    val isSubmitted: Boolean,
)

/**
 * Select takes a nullable value, so a selection can be cleared as well as set.
 */
sealed class PharmacySearchAction {
    data object Reset : PharmacySearchAction()
    data object Clear : PharmacySearchAction()
    data class Select(val value: String?) : PharmacySearchAction()
    data class Search(val value: String) : PharmacySearchAction()
}

/**
 * Search carries no value, so the screen must read the query from the view model's state.
 */
sealed class PharmacySearchEvent {
    data object Reset : PharmacySearchEvent()
    data object Clear : PharmacySearchEvent()
    data object Search : PharmacySearchEvent()
}

package history

import com.ralbevio.data.claims.domain.data.ClaimHistoryFilters

/** The claims history screen (its content is the paged list the view model hands out). */
class ClaimHistoryState

sealed interface ClaimHistoryAction

/** Show the claims that [filters] keep. */
data class ApplyFiltersAction(val filters: ClaimHistoryFilters) : ClaimHistoryAction

/** Load the claims again (with the claims feed's ad on top). */
data object RefreshAction : ClaimHistoryAction

/** Show every claim again. */
data object ClearFiltersAction : ClaimHistoryAction

/** The claims feed's ad: its header, text, button and the link the button opens; [slug] names the sponsor. */
data class ClaimsAdUi(
    val buttonLink: String,
    val header: String,
    val description: String,
    val buttonText: String,
    val slug: String,
)

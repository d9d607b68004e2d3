package com.ralbevio.feature.claimhistory.presentation.history

import android.content.res.Resources
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.paging.PagingSource
import androidx.paging.PagingState
import claimhistory.ClaimsAdItem
import claimhistory.ClaimsHistoryBaseItem
import claims.ClaimsRepository
import com.ralbevio.data.claims.domain.data.ClaimHistoryFilters
import com.solrador.android.patient.R
import history.ClaimsAdUi
import kotlinx.parcelize.Parcelize
import labels.displayName

/** A line of a claim: the service and what the member owes for it. */
@Parcelize
data class ClaimLineItem(val description: String, val yourResponsibility: String?) : Parcelable

/** A row of the claims history as shown. */
sealed interface ClaimHistoryUi {
    val id: String

    data class Claim(override val id: String, val title: String, val subtitle: String, val amount: String?) : ClaimHistoryUi

    data class Ad(val ad: ClaimsAdUi) : ClaimHistoryUi {
        override val id: String get() = "ad:${ad.slug}"
    }
}

/** The row: a claim's title (its category when it has none), the patient and the service date, what the member owes. */
fun ClaimsHistoryBaseItem.toUi(resources: Resources): ClaimHistoryUi = when (this) {
    is ClaimsHistoryItem.ClaimItem -> ClaimHistoryUi.Claim(
        claimId,
        claimTitle.ifEmpty { category.displayName(resources) },
        listOf(patientFullName, serviceDateNoPrefix).filter { it.isNotEmpty() }.joinToString(" · "),
        yourResponsibility,
    )
    is ClaimsAdItem -> ClaimHistoryUi.Ad(ad)
    else -> throw IllegalArgumentException("Unknown claims history row $this")
}

/**
 * The account's claims that [filters] keep, page after page by cursor; with [appendClaimsAd], the first page starts
 * with the feed's ad when there is one.
 */
class ClaimHistoryPagingSource(
    private val claimsRepository: ClaimsRepository,
    private val filters: ClaimHistoryFilters,
    private val fetchClaimsAd: suspend () -> ClaimsAdUi?,
    private val appendClaimsAd: Boolean,
) : PagingSource<String, ClaimsHistoryBaseItem>() {
    override fun getRefreshKey(state: PagingState<String, ClaimsHistoryBaseItem>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, ClaimsHistoryBaseItem> = try {
        val page = claimsRepository.getClaims(filters, params.key, params.loadSize)
        val ad = if (appendClaimsAd && params.key == null) fetchClaimsAd()?.let(::ClaimsAdItem) else null
        LoadResult.Page(listOfNotNull(ad) + page.claims, prevKey = null, nextKey = page.nextCursor)
    } catch (e: Exception) {
        LoadResult.Error(e)
    }
}

/** Where the claims history leads. */
object ClaimsHistoryFragmentDirections {
    /** The claims error page (when the history cannot load). */
    fun actionClaimsHistoryToClaimsError(): NavDirections = ActionOnlyNavDirections(R.id.action_claimsHistory_to_claimsError)
}

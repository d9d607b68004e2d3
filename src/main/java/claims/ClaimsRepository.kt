package claims

import com.apollographql.apollo3.ApolloClient
import com.ralbevio.data.claims.domain.data.AccountMetadata
import com.ralbevio.data.claims.domain.data.ClaimHistoryFilters
import com.ralbevio.feature.claimhistory.data.ClaimsHistoryQuery
import com.ralbevio.feature.claimhistory.presentation.history.ClaimLineItem
import com.ralbevio.feature.claimhistory.presentation.history.ClaimsHistoryItem.ClaimItem
import dispatchers.DispatcherProvider
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext

/** A claim's care category; [Unknown] for what the back end names otherwise. */
enum class ClaimCategory { Medical, Pharmacy, Dental, Vision, Unknown }

/** Who filed a claim: the provider, or the member (reimbursement). */
enum class ClaimType { Provider, Member, Unknown }

/** A row of the claims history: a claim, or the feed's ad. */
enum class ClaimRecordType { CLAIM, AD }

/** A page of claims, the members whose claims the account sees, and where the next page starts (null on the last). */
data class ClaimsPage(val claims: List<ClaimItem>, val accounts: List<AccountMetadata>, val nextCursor: String?)

/** The account's claims from the GraphQL back end. The members seen with the last page are kept in [accounts]. */
@Singleton
class ClaimsRepository @Inject constructor(
    private val apolloClient: ApolloClient,
    private val dispatcherProvider: DispatcherProvider,
) {
    @Volatile
    var accounts: List<AccountMetadata> = emptyList()
        private set

    suspend fun getClaims(filters: ClaimHistoryFilters, after: String?, first: Int): ClaimsPage = withContext(dispatcherProvider.io) {
        val query = ClaimsHistoryQuery(first, after, filters.dependentIds?.sorted(), filters.categories?.map { it.name }?.sorted())
        val response = apolloClient.query(query).execute()
        val history = response.data?.claimsHistory?.takeIf { !response.hasErrors() }
            ?: throw IllegalStateException(response.errors?.firstOrNull()?.message ?: "No claims")
        accounts = history.accounts.orEmpty().map { AccountMetadata(it.memberId, it.firstName.orEmpty()) }
        ClaimsPage(history.claims.orEmpty().map { it.toItem() }, accounts, history.endCursor.takeIf { history.hasNextPage })
    }

    private fun ClaimsHistoryQuery.Claim.toItem(): ClaimItem {
        val first = patientFirstName.orEmpty()
        val last = patientLastName.orEmpty()
        val date = serviceDate.orEmpty()
        return ClaimItem(
            claimId = id,
            carrierClaimNumber = carrierClaimNumber.orEmpty(),
            category = ClaimCategory.entries.firstOrNull { it.name.equals(category, ignoreCase = true) } ?: ClaimCategory.Unknown,
            claimType = ClaimType.entries.firstOrNull { it.name.equals(claimType, ignoreCase = true) } ?: ClaimType.Unknown,
            patientFirstName = first,
            patientLastName = last,
            patientFullName = "$first $last".trim(),
            claimTitle = title.orEmpty(),
            networkStatus = networkStatus,
            memberId = memberId,
            memberAccountId = memberAccountId,
            serviceDate = "Date of service: $date",
            serviceDateNoPrefix = date,
            provider = provider?.let { "Provider: $it" },
            providerNoPrefix = provider,
            yourResponsibility = yourResponsibility,
            serviceMonthAndYear = date.take(7),
            denialText = denialText,
            isInformationNotAvailable = title == null,
            lineItems = ArrayList(lineItems.orEmpty().map { ClaimLineItem(it.description, it.yourResponsibility) }),
            type = ClaimRecordType.CLAIM,
        )
    }
}

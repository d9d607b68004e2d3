package relatedmembersdata

import arrow.core.Either
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Query
import com.ralbevio.core.network.graphql.extensions.GraphqlCallError
import com.ralbevio.core.network.graphql.extensions.executeSafely
import com.ralbevio.grandrounds.data.remote.util.GsonQuery
import dispatchers.DispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext
import membersdomain.RelatedMember

/** The signed-in member and their related members, from the back end. */
class RelatedMemberRepositoryImpl @Inject constructor(
    private val apolloClient: ApolloClient,
    private val dispatcherProvider: DispatcherProvider,
) {
    /** The signed-in member ([accountId] null) or [accountId] with the members related to them. */
    suspend fun getRelatedMembers(accountId: String?): Either<GraphqlCallError, RelatedMembersQuery.RelatedMembers> =
        withContext(dispatcherProvider.io) {
            apolloClient.query(RelatedMembersQuery(accountId)).executeSafely().map { it.relatedMembers ?: RelatedMembersQuery.RelatedMembers(null, null) }
        }

    /** [accountId]'s member first, then the members related to them. */
    suspend fun getMembers(accountId: String): Either<GraphqlCallError, List<RelatedMember>> =
        getRelatedMembers(accountId).map { related ->
            (listOfNotNull(related.loggedInUser) + related.members.orEmpty()).map { RelatedMember(it.name, it.accountId) }
        }
}

/** The members related to an account (GetRelatedMembersInput), the signed-in member included. */
class RelatedMembersQuery(val accountId: String?) :
    GsonQuery<RelatedMembersQuery.Data>("RelatedMembers", DOCUMENT, Data::class.java) {
    override val variables get() = mapOf("input" to mapOf("accountID" to accountId, "includeLoggedInUser" to true))

    data class Data(val relatedMembers: RelatedMembers?) : Query.Data
    data class RelatedMembers(val loggedInUser: Member?, val members: List<Member>?)
    data class Member(val accountId: String, val name: String)

    private companion object {
        const val DOCUMENT = "query RelatedMembers(\$input: GetRelatedMembersInput!) { " +
            "relatedMembers(input: \$input) { loggedInUser { accountId name } members { accountId name } } }"
    }
}

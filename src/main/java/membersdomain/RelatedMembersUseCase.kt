package membersdomain

import arrow.core.Either
import com.ralbevio.core.network.graphql.extensions.GraphqlCallError

/** A member whose care the signed-in member sees (themselves, their children). */
data class RelatedMember(val name: String, val accountId: String)

/** The signed-in member and the members related to them. */
interface RelatedMembersUseCase {
    /** The signed-in member's account id. */
    suspend fun currentUserId(): String

    suspend fun getRelatedMembers(memberId: String): Either<GraphqlCallError, List<RelatedMember>>
}

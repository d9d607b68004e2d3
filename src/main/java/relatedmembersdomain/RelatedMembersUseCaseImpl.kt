/*
 * Answers RelatedMembersUseCase by delegating to the related members repository.
 */
package relatedmembersdomain

import javax.inject.Inject
import membersdomain.RelatedMembersUseCase
import relatedmembersdata.RelatedMemberRepositoryImpl

class RelatedMembersUseCaseImpl @Inject constructor(private val repository: RelatedMemberRepositoryImpl) : RelatedMembersUseCase {
    /**
     * A null account asks for the signed-in member. A failed call or an absent member gives an
     * empty id.
     */
    override suspend fun currentUserId(): String = repository.getRelatedMembers(null).getOrNull()?.loggedInUser?.accountId.orEmpty()

    override suspend fun getRelatedMembers(memberId: String) = repository.getMembers(memberId)
}

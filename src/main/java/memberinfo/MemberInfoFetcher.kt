package memberinfo

import arrow.core.Either
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The member-info source the component binds. The GraphQL operation it sends is not in this tree,
 * so every fetch fails and callers keep their defaults (the OpenFeature context keeps sponsor 0
 * and no populations).
 */
@Singleton
class MemberInfoFetcher @Inject constructor() : MemberInfoRepository {
    override suspend fun fetch(): Either<MemberInfoError, MemberInfo> =
        Either.Left(MemberInfoError("The member info operation is not in this build"))
}

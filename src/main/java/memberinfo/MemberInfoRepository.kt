package memberinfo

import arrow.core.Either

/** The signed-in member's sponsor and populations, as the flag context needs them. */
interface MemberInfoRepository {
    suspend fun fetch(): Either<MemberInfoError, MemberInfo>
}

data class MemberInfo(val sponsorId: String?, val populations: List<MemberPopulation>?)

data class MemberPopulation(val population: Population)

data class Population(val id: String?)

data class MemberInfoError(val errorMessage: String?)

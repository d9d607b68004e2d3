package population

import com.apollographql.apollo3.ApolloClient
import com.ralbevio.core.network.graphql.extensions.executeSafely
import openenrollment.MemberPopulationQuery
import javax.inject.Inject

/** The id of the member's (first) population; null when the account has none or it could not be read. */
class PopulationIdUseCase @Inject constructor(private val apolloClient: ApolloClient) {
    suspend operator fun invoke(): String? = apolloClient.query(MemberPopulationQuery()).executeSafely().getOrNull()
        ?.account?.beneficiaryPopulationMemberships?.firstNotNullOfOrNull { it.population?.populationId }
}

/*
 * Answers whether a member has any vitals by asking the GraphQL back end for at most one clinical
 * observation and checking whether an edge came back. VitalsOverviewQuery carries the document,
 * its memberId variable and the Data classes the reply is read into through GsonQuery. The
 * repository runs the query on the IO dispatcher and turns the call error into a Throwable. A Hilt
 * module binds the implementation as the app-wide VitalsOverviewRepository.
 */
package vitalsdata

import arrow.core.Either
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Query
import com.ralbevio.core.network.graphql.extensions.executeSafely
import com.ralbevio.grandrounds.data.remote.util.GsonQuery
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import vitals.VitalsOverviewRepository
import javax.inject.Inject

/** Whether the member has vitals: any clinical observation the GraphQL back end keeps for them. */
class VitalsOverviewRepositoryImpl @Inject constructor(
    private val apolloClient: ApolloClient,
    private val dispatcherProvider: DispatcherProvider,
) : VitalsOverviewRepository {
    /**
     * The whole call runs on the IO dispatcher, so a caller on the main thread can suspend on it.
     */
    override suspend fun fetchOverview(memberId: String): Either<Throwable, Boolean> = withContext(dispatcherProvider.io) {
        // A null member, a null connection and an empty edge list all give false; one edge gives
        // true, and the query never asks for more than one.
        apolloClient.query(VitalsOverviewQuery(memberId)).executeSafely()
            .mapLeft { it.toException() }
            .map { it.member?.clinicalObservations?.edges.orEmpty().isNotEmpty() }
    }
}

/** The member's latest clinical observation, if any. */
class VitalsOverviewQuery(val memberId: String) : GsonQuery<VitalsOverviewQuery.Data>("VitalsOverview", DOCUMENT, Data::class.java) {
    /**
     * The only variable; its key must match $memberId in the document.
     */
    override val variables get() = mapOf("memberId" to memberId)

    /**
     * These classes mirror the document's shape field for field so the reply can be parsed into
     * them; member and clinicalObservations may be null, edges may not.
     */
    data class Data(val member: Member?) : Query.Data
    data class Member(val clinicalObservations: Connection?)
    data class Connection(val edges: List<Edge>)
    data class Edge(val node: Node)
    data class Node(val id: String)

    private companion object {
        /**
         * first: 1 caps the reply at one observation, enough to learn whether any exist; the
         * dollar signs are escaped so Kotlin leaves them for GraphQL.
         */
        const val DOCUMENT = "query VitalsOverview(\$memberId: ID!) { member(id: \$memberId) { clinicalObservations(first: 1) { edges { node { id } } } } }"
    }
}

@Module
@InstallIn(SingletonComponent::class)
abstract class VitalsOverviewRepositoryModule {
    /**
     * Any request for VitalsOverviewRepository in the singleton component gets this
     * implementation.
     */
    @Binds abstract fun bindVitalsOverviewRepository(impl: VitalsOverviewRepositoryImpl): VitalsOverviewRepository
}

/*
 * Runs the personalized home-page recommendations GraphQL query through Apollo, preferring the
 * network over the cache, and turns the reply into a Result. GraphQL errors become a Failure
 * carrying the first error message, data is mapped to domain models inside a Success, and any
 * ApolloException is handed to handleApolloException with a call label.
 */
package com.ralbevio.grandrounds.homePage.data.repository

import com.apollographql.apollo3.exception.ApolloException
import com.ralbevio.grandrounds.HomePagePersonalizedRecommendationsQuery
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.remote.util.handleApolloException
import com.ralbevio.grandrounds.extensions.handleExecution
import com.ralbevio.grandrounds.homePage.data.mappers.toDomain
import com.ralbevio.grandrounds.homePage.domain.model.HomepageRecommendations
import com.ralbevio.grandrounds.homePage.domain.repository.HomePageRepository
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import javax.inject.Inject
import javax.inject.Provider

/**
 * The Provider is only resolved through client.get() inside each request, not when the repository
 * is constructed.
 */
class HomePageRepositoryImpl @Inject constructor(
    private val client: Provider<ApolloClient>
): HomePageRepository {
    override suspend fun getHomeRecommendations(): Result<List<HomepageRecommendations>> {
        val query = HomePagePersonalizedRecommendationsQuery()
        // Label passed to handleApolloException from both catch blocks.
        val apolloCall = "getHomepageRecommendations API call"

        return try {
            val call = client.get().query(query)
            // NetworkFirst tries the server before falling back to the normalized cache.
            call.fetchPolicy(FetchPolicy.NetworkFirst)
            val response = call.handleExecution()

            try {
                // Only the first error's message is kept; a null or empty error list yields the
                // generic fallback text.
                if (response.hasErrors()) {
                    return Failure(
                        CustomError(response.errors?.firstOrNull()?.message ?: "Something went wrong. Please try again later.", false)
                    )
                } else {
                    // A null at any step of the chain gives an empty list, and null items are
                    // dropped, so [a, null, b] maps to two models.
                    val domainModel = response.data?.account?.homePagePersonalizedRecommendations?.mapNotNull {
                        it?.toDomain()
                    } ?: emptyList()
                    return Success(domainModel)
                }
            } catch (e: ApolloException) {
                return handleApolloException(apolloCall, e)
            }

        } catch (e: ApolloException) {
            // Catches failures while building or executing the call.
            return handleApolloException(apolloCall, e)
        }
    }
}

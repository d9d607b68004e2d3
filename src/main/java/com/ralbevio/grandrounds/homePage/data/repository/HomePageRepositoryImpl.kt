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
import g60.a_2
import k2.b_2
import r2.h

class HomePageRepositoryImpl(
    private val client: a_2<b_2>
): HomePageRepository {
    /**
     * Returns Failure for an error response or an ApolloException; any other exception propagates
     * to the caller.
     */
    override suspend fun getHomeRecommendations(): Result<List<HomepageRecommendations>> {
        val query = HomePagePersonalizedRecommendationsQuery()
        val apolloCall = "getHomepageRecommendations API call"

        return try {
            val call = client.get().d(query)
            f80.a_2.n(call, h.NetworkFirst)
            val response = call.handleExecution()

            try {
                if (response.b()) {
                    // Uses a from the first entry of d when present, else the fixed fallback text.
                    return Failure(
                        CustomError(response.d?.firstOrNull()?.a ?: "Something went wrong. Please try again later.", false)
                    )
                } else {
                    // A null at any step yields an empty list, so a missing account is Success,
                    // not Failure.
                    val domainModel = response.c?.account?.homePagePersonalizedRecommendations?.map {
                        it.toDomain()
                    } ?: emptyList()
                    return Success(domainModel)
                }
            } catch (e: ApolloException) {
                // Same handler and label as the outer catch, so both stages report failures
                // identically.
                return handleApolloException(apolloCall, e)
            }

        } catch (e: ApolloException) {
            return handleApolloException(apolloCall, e)
        }
    }
}

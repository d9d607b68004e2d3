package com.ralbevio.core.network.graphql.extensions

import arrow.core.Either
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Why a GraphQL call gave no data: the server's first error message, or the failure behind it. */
data class GraphqlCallError(val errorMessage: String?, val cause: Throwable? = null) {
    fun toException(): Exception = cause as? Exception ?: Exception(errorMessage, cause)
}

/** The call's response: its data, or why there is none (a network failure or the server's errors). */
suspend fun <D : Operation.Data> ApolloCall<D>.executeResponseSafely(): Either<GraphqlCallError, ApolloResponse<D>> =
    try {
        val response = execute()
        val error = response.errors?.firstOrNull()
        when {
            error != null -> Either.Left(GraphqlCallError(error.message))
            response.data == null -> Either.Left(GraphqlCallError("No data"))
            else -> Either.Right(response)
        }
    } catch (e: ApolloException) {
        Either.Left(GraphqlCallError(e.message, e))
    }

/** The call's data, or why there is none; [fetchPolicy] when given. */
suspend fun <D : Operation.Data> ApolloCall<D>.executeSafely(fetchPolicy: FetchPolicy? = null): Either<GraphqlCallError, D> {
    fetchPolicy?.let { fetchPolicy(it) }
    return executeResponseSafely().map { it.data!! }
}

/** [executeSafely] as a flow of its one outcome. */
fun <D : Operation.Data> ApolloCall<D>.executeSafelyAsFlow(): Flow<Either<GraphqlCallError, D>> = flow { emit(executeSafely()) }

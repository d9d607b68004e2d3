package com.ralbevio.grandrounds.extensions

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.HttpCacheMissException
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.Failure
import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * Execute the given data query; on a cache miss or an IOException, retry it with a network first
 * fetch policy
 */
suspend fun <D : Query.Data> ApolloCall<D>.handleExecution(): ApolloResponse<D> {
    // Only a cache miss or an IOException triggers one retry; other errors, and a failed retry,
    // propagate.
    return try {
        execute()
    } catch (exception: HttpCacheMissException) {
        // In cases of exception use network as retry
        val secondAttemptResponse = copy().fetchPolicy(FetchPolicy.NetworkFirst)
        secondAttemptResponse.execute()
    } catch (exception: IOException) {
        // In cases of exception use network as retry
        val secondAttemptResponse = copy().fetchPolicy(FetchPolicy.NetworkFirst)
        secondAttemptResponse.execute()
    }
}

/**
 * Cancellation failures never reach block; on success block is not called.
 */
inline fun <T> Result<T>.onNonCancelFailure(block: (Throwable) -> Unit) =
    if (isFailure && exceptionOrNull() is CancellationException) Unit else exceptionOrNull()?.let(block)

/**
 * Convenience method for turning a kotlin.Result into grandrounds Result.
 */
inline fun <reified R : com.ralbevio.grandrounds.data.model.Result<O>, O> kotlin.Result<O>.onNonCancelFailureForResult(block: (Throwable) -> Unit): R {
    // Uses the same cancellation filter as onNonCancelFailure, and ignores what block returns.
    if (isFailure && exceptionOrNull() is CancellationException) Unit else exceptionOrNull()?.let(block)
    // On any failure, including cancellation, this returns a Failure naming R instead of throwing.
    return getOrElse { Failure(CustomError("unexpected ${R::class.java.name}", false)) } as R
}

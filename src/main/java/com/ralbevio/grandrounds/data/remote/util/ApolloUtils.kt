/*
 * Converts Apollo GraphQL errors and exceptions into the app's Failure type, optionally logging
 * them.
 */
package com.ralbevio.grandrounds.data.remote.util

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.Failure
import logging.LoggerFactory
import throwables.generateThrowableStack

/**
 * Gives the first GraphQL error's message, or default when the errors list is null or empty.
 */
fun ApolloResponse<*>.getErrorMessage(default: String = ""): String =
    this.errors?.firstOrNull()?.message ?: default

fun handleApolloException(
    contextForRollBar: String,
    error: ApolloException,
    genericErrorMsg: String = "Something went wrong. Please try again later.",
    shouldAddErrorToFailure: Boolean = false,
    isRetryable: Boolean = false,
    reportError: Boolean = false,
): Failure {
    val params = mutableListOf<String>("exception: $contextForRollBar", error.javaClass.name)
    // Null localized messages are dropped, so a log line reads like "exception: login; ClassName;
    // cause message".
    val throwablesStack = error.generateThrowableStack().mapNotNull { it.localizedMessage }
    if (throwablesStack.isNotEmpty()) {
        params.addAll(throwablesStack)
    }
    // Reported to the error log with its context and causes.
    if (reportError) LoggerFactory.error.error(params.joinToString("; "), error)
    // The message falls back to genericErrorMsg when the exception has none, and the exception is
    // attached as cause only if shouldAddErrorToFailure is set.
    return Failure(
        CustomError(
            errorMessage = error.message ?: genericErrorMsg,
            isApolloExp = true,
            cause = if (shouldAddErrorToFailure) error else null,
            isRetryable = isRetryable,
        ),
    )
}

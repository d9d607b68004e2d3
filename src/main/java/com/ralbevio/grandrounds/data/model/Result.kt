package com.ralbevio.grandrounds.data.model

/** The outcome of a data call: [Success] with its data, or [Failure] with a [CustomError]. */
sealed class Result<out T>

data class Success<out T>(val data: T) : Result<T>()

data class Failure(val error: CustomError) : Result<Nothing>()

/**
 * Why a data call failed: a message the user may be shown, whether it came from the network
 * (an Apollo exception), and the error behind it.
 */
data class CustomError(
    val errorMessage: String,
    val isApolloExp: Boolean = false,
    val cause: Throwable? = null,
    /** Whether the same call may succeed when tried again (a network failure of a read). */
    val isRetryable: Boolean = false,
) {
    val message: String get() = errorMessage
    val isNetworkError: Boolean get() = isApolloExp
}

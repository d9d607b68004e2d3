/*
 * Checks how handleApolloException turns an Apollo exception into a Failure. The exception's
 * message becomes the error text, and the second field is true for these network exceptions. The
 * exception itself is attached only when shouldAddErrorToFailure is set.
 */
package com.ralbevio.grandrounds.data.remote.util

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.ralbevio.grandrounds.data.model.CustomError
import com.ralbevio.grandrounds.data.model.Failure
import org.junit.Assert.assertEquals
import org.junit.Test

class ApolloUtilsTest {
    @Test
    fun apolloExceptionBecomesFailureWithItsMessageOrTheGenericOne() {
        val offline = ApolloNetworkException("offline", IllegalStateException("no route"))
        // The "getProfile" tag does not appear in the Failure; equality depends only on the
        // message, the flag and the attached error.
        assertEquals(Failure(CustomError("offline", true, null)), handleApolloException("getProfile", offline))
        assertEquals(
            Failure(CustomError("offline", true, offline)),
            handleApolloException("getProfile", offline, shouldAddErrorToFailure = true),
        )
        // When the message is null, genericErrorMsg ("try later") becomes the error text.
        val silent = ApolloNetworkException(null)
        assertEquals(
            Failure(CustomError("try later", true, null)),
            handleApolloException("getProfile", silent, genericErrorMsg = "try later"),
        )
    }
}

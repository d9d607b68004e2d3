/*
 * Checks the two error paths: the message ErrorHandler gives the user for each kind of throwable,
 * and which ApiCallback hooks a failure reaches.
 */
package com.solrador.android.patient.misc

import android.content.Context
import com.solrador.android.patient.net.rpc.exception.JsonRpcException
import com.solrador.android.patient.tracking.ApiCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class ErrorRulesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun theUserReadsTheServersMessageElseANetworkOrGenericOne() {
        // A JSON-RPC error shows the server's own message, an IOException shows the network
        // message, and anything else shows the generic one.
        assertEquals("Slot taken", ErrorHandler.getMessage(context, JsonRpcException("Slot taken", 1, 11002)))
        assertEquals(context.getString(com.solrador.android.patient.R.string.network_error_message),
            ErrorHandler.getMessage(context, IOException("timeout")))
        assertEquals(context.getString(com.solrador.android.patient.R.string.generic_error_message),
            ErrorHandler.getMessage(context, IllegalStateException()))
    }

    @Test
    fun aServerErrorReachesOnApiErrorAndTheFailureChain() {
        val seen = mutableListOf<String>()
        val callback = object : ApiCallback<Boolean>() {
            override fun onApiError(context: Context, error: Throwable) { seen += "api" }
            override fun onFailure(error: Throwable) { seen += "failure" }
        }

        // A JSON-RPC error reaches onApiError and then onFailure, while an IOException reaches
        // onFailure alone, which gives the three entries checked below.
        callback.fail(context, JsonRpcException("no", 1, 1000))
        callback.fail(context, IOException("offline"))

        assertEquals(listOf("api", "failure", "failure"), seen)
    }
}

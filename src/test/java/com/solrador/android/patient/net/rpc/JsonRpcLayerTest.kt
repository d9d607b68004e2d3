package com.solrador.android.patient.net.rpc

import com.solrador.android.patient.model.request.ProviderBioRequest
import com.solrador.android.patient.net.rpc.exception.JsonRpcException
import com.solrador.android.patient.net.service.ProviderService
import com.solrador.stub.JsonRpcServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

class JsonRpcLayerTest {
    private val server = JsonRpcServer()
    private val service = JsonRpcClient.retrofit(server.url()).create(ProviderService::class.java)

    @After
    fun stop() = server.close()

    @Test
    fun callReturnsTheResultOfTheEnvelope() {
        server.putProvider(7, """{"name":"Ada Lovelace","salutation":"Dr.","credentials":"MD","provider_type":1}""")

        val bio = service.getProviderBio(ProviderBioRequest(7)).blockingGet()

        assertEquals("Ada Lovelace", bio.name)
        assertEquals("Dr. Ada Lovelace, MD", bio.nameWithSalutationAndCredentials)
    }

    @Test
    fun errorEnvelopeBecomesJsonRpcExceptionWithItsCode() {
        try {
            service.getProviderBio(ProviderBioRequest(99)).blockingGet()
            fail("expected a JSON-RPC error")
        } catch (e: RuntimeException) {
            val error = (e.cause ?: e) as JsonRpcException
            assertEquals(JsonRpcServer.NOT_FOUND, error.errorCode)
            assertEquals("No provider with id 99", error.message)
        }
    }
}

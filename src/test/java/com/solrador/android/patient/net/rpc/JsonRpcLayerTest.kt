/*
 * Runs real Retrofit services from JsonRpcClient against a local JSON-RPC server. A result
 * envelope becomes the model, an error envelope becomes a JsonRpcException with the server's code
 * and message, and error codes map to JsonRpcException.ERROR values. JUnit makes a new instance
 * per test, so each test has its own server, closed afterwards.
 */
package com.solrador.android.patient.net.rpc

import com.solrador.android.patient.model.request.ProviderBioRequest
import com.solrador.android.patient.net.rpc.exception.JsonRpcException
import com.solrador.android.patient.net.service.AppointmentService
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.patient.model.HoldAppointmentRequest
import com.solrador.android.patient.net.service.ProviderService
import com.solrador.android.patient.model.request.Base2Request
import com.solrador.stub.JsonRpcServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

class JsonRpcLayerTest {
    private val server = JsonRpcServer()
    private val retrofit = JsonRpcClient.retrofit(server.url())
    private val service = retrofit.create(ProviderService::class.java)

    @After
    fun stop() = server.close()

    @Test
    fun callReturnsTheResultOfTheEnvelope() {
        server.putProvider(7, """{"name":"Ada Lovelace","salutation":"Dr.","credentials":"MD","provider_type":1}""")

        val bio = service.getProviderBio(ProviderBioRequest(7)).blockingGet()

        assertEquals("Ada Lovelace", bio.name)
        // The display name is built from salutation, name and credentials as "Dr. Ada Lovelace,
        // MD".
        assertEquals("Dr. Ada Lovelace, MD", bio.nameWithSalutationAndCredentials)
    }

    @Test
    fun errorEnvelopeBecomesJsonRpcExceptionWithItsCode() {
        try {
            service.getProviderBio(ProviderBioRequest(99)).blockingGet()
            fail("expected a JSON-RPC error")
        } catch (e: RuntimeException) {
            // blockingGet may throw the exception itself or wrap it in a RuntimeException, so the
            // cause is taken when there is one.
            val error = (e.cause ?: e) as JsonRpcException
            assertEquals(JsonRpcServer.NOT_FOUND, error.errorCode)
            assertEquals("No provider with id 99", error.message)
        }
    }

    @Test
    fun afterLogoutTheServersAuthErrorIsKnownByItsCode() {
        val member = retrofit.create(MemberService::class.java)
        // Logout succeeds, and the next call on the same client is refused with the auth error.
        assertEquals(true, member.logout(Base2Request()).blockingGet())

        // test().await() collects the error instead of throwing, so the single error can be cast
        // and inspected.
        val error = member.getDocuments(Base2Request()).test().await().errors().single() as JsonRpcException

        assertEquals(JsonRpcException.ERROR.AUTH_ERROR_CODE, JsonRpcException.ERROR.fromValue(error.errorCode))
    }

    @Test
    fun aSlotHeldByAnotherHoldIsNotAvailable() {
        val appointments = retrofit.create(AppointmentService::class.java)
        val first = appointments.holdAppointment(HoldAppointmentRequest("40.7", "-74.0", false, 1_900_000_000, 0, 7)).blockingGet()

        // The identical request a second time finds the slot already held by the first hold.
        val error = appointments.holdAppointment(HoldAppointmentRequest("40.7", "-74.0", false, 1_900_000_000, 0, 7))
            .test().await().errors().single() as JsonRpcException

        assertEquals(7, first.doctor_id)
        assertEquals(JsonRpcException.ERROR.APPOINTMENT_NOT_AVAILABLE, JsonRpcException.ERROR.fromValue(error.errorCode))
    }
}

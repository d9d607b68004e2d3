/*
 * Checks AppointmentRepository.acceptAppointment against a local JSON-RPC server holding one
 * appointment, for call 7 with a psychologist.
 */
package com.solrador.android.patient.repository

import com.solrador.android.patient.model.AcceptAppointmentRequest
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.net.rpc.JsonRpcClient
import com.solrador.android.patient.net.rpc.exception.JsonRpcException
import com.solrador.android.patient.net.service.AppointmentService
import com.solrador.stub.JsonRpcServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppointmentRepositoryTest {
    private val server = JsonRpcServer()
    private val repository = AppointmentRepository(
        JsonRpcClient.retrofit(server.url()).create(AppointmentService::class.java))

    @After
    fun stop() = server.close()

    @Test
    fun aBookedVisitIsJoinedOnceThroughItsKindOfProvider() {
        server.putAppointment("""{"call_id":7,"psychologist_id":3,"appointment_time":2000000000}""")
        val request = AcceptAppointmentRequest(call_id = 7)

        // The first accept through CallType.PSYCH succeeds and returns call 7. A second accept is
        // answered with accept_succeeded false rather than an error.
        val first = repository.acceptAppointment(request, CallType.PSYCH).blockingGet()
        assertTrue(first.accept_succeeded)
        assertEquals(7, first.call.callId)
        assertFalse(repository.acceptAppointment(request, CallType.PSYCH).blockingGet().accept_succeeded)

        // Through CallType.MD the same call is not found, so the call type decides which
        // appointment lookup is made.
        val error = repository.acceptAppointment(request, CallType.MD).test().await().errors().single() as JsonRpcException
        assertEquals(JsonRpcServer.NOT_FOUND, error.errorCode)
    }
}

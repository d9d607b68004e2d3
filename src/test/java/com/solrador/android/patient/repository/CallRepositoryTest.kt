/*
 * Checks that CallRepository fetches a visit's details over JSON-RPC. Each test instance starts a
 * local JsonRpcServer stub, builds a Retrofit AppointmentService against its URL and wraps that
 * service in the repository. The test loads one appointment into the stub, blocks on the
 * repository's single result and checks that plain and nested fields come through.
 */
package com.solrador.android.patient.repository

import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.net.rpc.JsonRpcClient
import com.solrador.android.patient.net.service.AppointmentService
import com.solrador.stub.JsonRpcServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CallRepositoryTest {
    /**
     * Each test instance gets its own stub server, which stop closes after the test.
     */
    private val server = JsonRpcServer()
    private val repository = CallRepository(
        JsonRpcClient.retrofit(server.url()).create(AppointmentService::class.java))

    @After
    fun stop() = server.close()

    @Test
    fun aVisitsDetailsComeFromTheBackEnd() {
        // The stub answers with this appointment. Its call_id 9 matches the id requested below,
        // and its segment_id 3 is the value the nested check expects.
        server.putAppointment("""{"call_id":9,"doctor_id":4,"call_type":1,"member_location":"CA","member_id":12,
            "creation_time":"2026-12-01T10:00:00","is_followup":true,"end_status":0,
            "doctor_available_by_appointment":true,"segment":{"segment_id":3,"display_price":"0.00"},"reschedule_requested":false}""")

        // blockingGet waits on the test thread for the single result, so the assertions run only
        // after the reply is parsed.
        val details = repository.getCallDetails(CallType.MD, 9).blockingGet()
        assertEquals(9, details.call_id)
        assertEquals("CA", details.member_location)
        assertEquals(3, details.segment.segment_id)
    }
}

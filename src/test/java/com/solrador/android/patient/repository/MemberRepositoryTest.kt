/*
 * Checks how MemberRepository resolves a member id. The signed-in account holder comes from the
 * SessionManager, and a custodial member comes from the MemberService backed by a local JSON-RPC
 * stub. The session must be started before getMember is called, because the holder's data is read
 * from it. An id that matches neither source ends as an error.
 */
package com.solrador.android.patient.repository

import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.model.LoginResponse
import com.solrador.android.patient.net.rpc.JsonRpcClient
import com.solrador.android.patient.net.service.MemberService
import com.solrador.stub.JsonRpcServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MemberRepositoryTest {
    private val server = JsonRpcServer()
    private val session = SessionManager(RuntimeEnvironment.getApplication())
    private val repository = MemberRepository(
        JsonRpcClient.retrofit(server.url()).create(MemberService::class.java), session)

    @After
    fun stop() = server.close()

    @Test
    fun theHolderComesFromTheSessionAndAChildFromTheBackEnd() {
        // Starts the session for member 12, the first id asked for below. The holder's first name
        // checked afterwards is the first word of the full name passed here.
        session.startSession(LoginResponse(12, 34, "u-1", "sid", "2020-01-01"), "csrf", "ada@example.com", "Ada King")
        // Only member 21 is known to the stub as a custodial member, so id 99 below matches
        // nothing.
        server.putCustodial("""{"member_id":21,"member_user_uuid":"u-21","member_name":"Byron King","member_age":9}""")

        val holder = repository.getMember(12).blockingGet()
        assertFalse(holder.isCustodial)
        assertEquals("Ada", holder.firstName)

        val child = repository.getMember(21).blockingGet()
        assertTrue(child.isCustodial)
        assertEquals("Byron King", child.memberName)
        assertEquals(9, child.age)

        // test().await() collects the failure instead of throwing it. An id found in neither the
        // session nor the stub ends in exactly one NoSuchElementException.
        assertTrue(repository.getMember(99).test().await().errors().single() is NoSuchElementException)
    }
}

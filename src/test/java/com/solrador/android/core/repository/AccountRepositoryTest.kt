/*
 * Exercises AccountRepository over a MemberService built by JsonRpcClient against the
 * JsonRpcServer stub, with a real SessionManager holding the login. It checks that account info is
 * cached until a forced refresh, that a fetch updates the email the repository reports, and that
 * logout clears local state and also ends the session on the server.
 */
package com.solrador.android.core.repository

import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.model.LoginResponse
import com.solrador.android.patient.net.rpc.JsonRpcClient
import com.solrador.android.patient.net.rpc.exception.JsonRpcException
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.patient.model.request.Base2Request
import com.solrador.stub.JsonRpcServer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccountRepositoryTest {
    private val server = JsonRpcServer()
    private val session = SessionManager(RuntimeEnvironment.getApplication())
    private val service = JsonRpcClient.retrofit(server.url()).create(MemberService::class.java)
    private val repository = AccountRepository(service, session)

    @Before
    fun inline() = RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }

    @After
    fun stop() {
        RxJavaPlugins.reset()
        server.close()
    }

    @Test
    fun theAccountIsKeptUntilRefreshedAndGoesWithTheSession() {
        // Before any fetch, the email comes from the login stored by the session.
        session.startSession(LoginResponse(12, 34, "u-1", "sid", "2020-01-01"), "csrf", "ada@example.com", "Ada King")
        assertEquals("ada@example.com", repository.email)

        // Sets the account JSON the stub returns to later member calls.
        server.putAccount("""{"first_name":"Ada","email":"ada.king@example.com","contact_support_phone_number":"555-0100"}""")
        assertEquals("Ada", repository.getAccountInfo(false).blockingGet().firstName)
        // The fetched account's email replaces the one from login.
        assertEquals("ada.king@example.com", repository.email)

        server.putAccount("""{"first_name":"Augusta"}""")
        // Without force, the cached Ada is returned even though the stub now answers Augusta;
        // passing true refetches.
        assertEquals("Ada", repository.getAccountInfo(false).blockingGet().firstName)
        assertEquals("Augusta", repository.getAccountInfo(true).blockingGet().firstName)

        repository.logout(RuntimeEnvironment.getApplication())
        assertFalse(session.hasSession())
        assertEquals(null, repository.firstName)
        // The back end ends its side too: the next member call is refused.
        val error = service.getAccountInfo(Base2Request()).test().await().errors().single()
        assertTrue(error is JsonRpcException && error.errorCode == JsonRpcServer.AUTH_ERROR)
    }
}

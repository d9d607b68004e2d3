package com.solrador.android.patient.base

import com.appsflyer.AppsFlyerLib
import com.solrador.android.patient.model.LoginResponse
import com.solrador.android.patient.model.request.Base2Request
import com.solrador.android.patient.net.rpc.JsonRpcClient
import com.solrador.android.patient.net.rpc.exception.JsonRpcException
import com.solrador.android.patient.net.service.MemberService
import com.solrador.stub.JsonRpcServer
import io.reactivex.Single
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class DoDApplicationTest {
    private val app = RuntimeEnvironment.getApplication() as DoDApplication
    @get:Rule
    val rule = StandInRule()
    private val server get() = rule.server

    @Test
    fun onCreateBuildsTheGraphAndInjectsTheApplication() {
        // Each of these is set during onCreate, which Robolectric runs before the test body.
        assertNotNull(app.appComponent)
        assertNotNull(app.androidInjector())
        assertNotNull(app.mixpanel)
        assertNotNull(app.userSession)
        assertNotNull(app.sessionStore)
        assertTrue(AppsFlyerLib.getInstance().isStarted)
    }

    @Test
    fun anAuthErrorSignsTheMemberOutAndStillReachesTheSubscriber() {
        // A local session is needed so the sign-out is observable.
        app.userSession.startSession(LoginResponse(12, 34, "u-1", "sid", "2020-01-01"), "csrf", "ada@example.com", "Ada")
        server.signIn()

        // test() subscribes at once. The application's RxJava hooks see the auth error, and
        // assertError shows the error still reaches the subscriber.
        Single.error<Any>(JsonRpcException("expired", 1, JsonRpcException.ERROR.AUTH_ERROR_CODE.value))
            .test().assertError(JsonRpcException::class.java)

        assertFalse(app.userSession.isLoggedIn)
        // The back end was told: its side of the session is gone too.
        val member = JsonRpcClient.retrofit(server.url()).create(MemberService::class.java)
        val error = member.getAccountInfo(Base2Request()).test().await().errors().single()
        // AUTH_ERROR here means the server no longer holds the member's session.
        assertTrue(error is JsonRpcException && error.errorCode == JsonRpcServer.AUTH_ERROR)
    }

    @Test
    fun otherErrorsOnlyPassThrough() {
        app.userSession.startSession(LoginResponse(12, 34, "u-1", "sid", "2020-01-01"), "csrf", "ada@example.com", "Ada")

        // A JSON-RPC error with a code other than the auth one, and then a non-RPC exception, both
        // go through untouched.
        Single.error<Any>(JsonRpcException("taken", 1, JsonRpcException.ERROR.APPOINTMENT_NOT_AVAILABLE.value))
            .test().assertError(JsonRpcException::class.java)
        Single.error<Any>(IllegalStateException("offline")).test().assertError(IllegalStateException::class.java)

        assertTrue(app.userSession.isLoggedIn)
    }
}

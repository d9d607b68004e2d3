package com.solrador.android.patient.base

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.solrador.android.patient.config.UrlConfig
import com.solrador.android.patient.model.LoginResponse
import com.solrador.android.patient.net.rpc.exception.JsonRpcException
import com.solrador.stub.JsonRpcServer
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Session expiry (flow/visitation SessionExpiryHandler) as the application runs it on a signed-in member's auth error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class SessionExpiryTest {
    private val app = RuntimeEnvironment.getApplication() as DoDApplication
    /**
     * A component with no class behind it, known to Robolectric only through the package manager
     * entries added below.
     */
    private val start = ComponentName(app, "com.example.StartActivity")
    private val server = JsonRpcServer()

    @Before
    fun launcher() {
        UrlConfig.configure("custom", server.url())
        shadowOf(app.packageManager).addActivityIfNotPresent(start)
        // Registering MAIN with the LAUNCHER category makes getLaunchIntentForPackage resolve to
        // this component.
        shadowOf(app.packageManager).addIntentFilterForActivity(start, IntentFilter(Intent.ACTION_MAIN).apply {
            addCategory(Intent.CATEGORY_LAUNCHER)
        })
    }

    @After
    fun clear() {
        server.close()
        UrlConfig.configure(null, null)
        // onCreate left RxJava hooks and singletons for the whole process, and these must go
        // before the next test's application starts.
        OldAppState.clear()
    }

    /**
     * test() subscribes to the failing Single right away, so the application's hooks act before
     * the assertions that follow.
     */
    private fun expire() = Single.error<Any>(JsonRpcException("expired", 1, JsonRpcException.ERROR.AUTH_ERROR_CODE.value))
        .test().assertError(JsonRpcException::class.java)

    @Test
    fun anExpiredSessionStartsTheAppAgainOnAFreshTask() {
        app.userSession.startSession(LoginResponse(12, 34, "u-1", "sid", "2020-01-01"), "csrf", "ada@example.com", "Ada")
        expire()

        val opened = shadowOf(app).nextStartedActivity
        // The restart goes to whatever the launch intent names, here the placeholder component
        // registered above.
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, opened.component)
        // Both flags are needed: NEW_TASK because the application, not an activity, starts it, and
        // CLEAR_TASK so the old screens are dropped.
        assertTrue(opened.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(opened.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun anAuthErrorWithoutASessionOpensNothing() {
        expire()
        // nextStartedActivity is null when nothing at all was started.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}

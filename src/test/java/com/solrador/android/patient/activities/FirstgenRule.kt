package com.solrador.android.patient.activities

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Looper
import com.solrador.android.net.AsyncDoDHttpClient
import com.solrador.android.patient.base.StandInRule
import com.solrador.android.utils.EmailAddressUtil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The first generation's screens on the stand-in: member ada@example.com signed in (the first
 * generation's own session, "s-1"); its client made anew for the stand-in's address each test.
 */
class FirstgenRule : StandInRule() {
    val app = RuntimeEnvironment.getApplication()

    override fun before() {
        super.before()
        resetClient()
        EmailAddressUtil.setSessionId(app, "s-1")
        EmailAddressUtil.saveLastUsedEmailAddress(app, "ada@example.com")
        server.oldStart.putMember("ada@example.com", "correct-horse1")
        server.putAccount("""{"email":"ada@example.com"}""")
    }

    override fun after() {
        resetClient()
        super.after()
    }

    private fun resetClient() =
        AsyncDoDHttpClient::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)

    fun <A : Activity> open(type: Class<A>): A = Robolectric.buildActivity(type, Intent(app, type)).setup().get()

    /** Runs the main thread until [done] holds (the client answers from a background thread), up to 10 s. */
    fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The message of the next dialog shown that is no progress dialog. */
    fun dialogMessage(): String {
        await { ShadowAlertDialog.getLatestAlertDialog().let { it != null && it !is ProgressDialog && it.isShowing } }
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).message.toString()
    }
}

package com.solrador.android.patient.base

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import com.solrador.android.patient.R
import com.solrador.android.patient.config.UrlConfig
import com.solrador.android.patient.model.LoginResponse
import com.solrador.android.patient.widget.view.DoDInputLayout
import com.solrador.stub.JsonRpcServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The developer options: switching the back end signs the member out and starts the app again on the new one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
class DevOptionsActivityTest {
    /**
     * The application Robolectric created from the Config annotation, cast so its session can be
     * reached.
     */
    private val app = RuntimeEnvironment.getApplication() as DoDApplication
    /**
     * StandInRule points UrlConfig at its own server, runs IO work on the calling thread, and
     * clears process-wide state after the test.
     */
    @get:Rule
    val rule = StandInRule()
    private val server get() = rule.server

    @Test
    fun switchingToAnotherHostSignsOutAndRestartsTheAppThere() {
        // A session is started first so the test can see the reset end it.
        app.userSession.startSession(LoginResponse(12, 34, "u-1", "sid", "2020-01-01"), null, "ada@example.com", "Ada")
        val activity = Robolectric.buildActivity(DevOptionsActivity::class.java).setup().get()
        val spinner = activity.findViewById<Spinner>(R.id.env_config)
        // CUSTOM is picked by its position in the same array resource the spinner shows.
        spinner.setSelection(activity.resources.getStringArray(R.array.environments_array).indexOf("CUSTOM"))
        // Spinner selection callbacks are posted to the main looper. Idling runs them before the
        // hostname is typed.
        shadowOf(Looper.getMainLooper()).idle()
        val other = JsonRpcServer()
        activity.findViewById<DoDInputLayout>(R.id.dev_options_custom_hostname).setText(other.url())

        // The reset asks for confirmation first. Only the positive button of the latest dialog
        // carries out the switch.
        activity.findViewById<Button>(R.id.dev_options_reset_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(app.userSession.hasSession())
        assertEquals(UrlConfig.Environment.CUSTOM, UrlConfig.getEnvironment())
        // The stored base URL drops any trailing slash from the typed address.
        assertEquals(other.url().trimEnd('/'), UrlConfig.getBaseUrl())
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(BlankActivity::class.java.name, restart.component!!.className)
        // The restart intent must carry FLAG_ACTIVITY_CLEAR_TASK, so the old screens do not stay
        // under it.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        other.close()
    }
}

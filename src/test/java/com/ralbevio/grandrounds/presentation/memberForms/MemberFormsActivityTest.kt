package com.ralbevio.grandrounds.presentation.memberForms

import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.ralbevio.feature.wizard.presentation.WizardScreens
import com.ralbevio.grandrounds.presentation.MemberScreens.texts
import com.ralbevio.grandrounds.presentation.MemberScreens.waitUntil
import com.ralbevio.grandrounds.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The account's insurance forms, by section, from the stand-in back end; a form opens in the browser after the leave-app prompt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WizardScreens.StandInBackEndApplication::class)
class MemberFormsActivityTest {
    @Test
    fun theFormsAreListedBySectionAndAChosenFormOpensInTheBrowser() {
        // The url, file and title keys describe one form; its url serves as both the browser
        // intent's data and the expected result.
        val form = mapOf("url" to "https://forms.example.test/claim.pdf", "file" to "claim.pdf", "title" to "Claim form")
        WizardScreens.server.profile.account = mutableMapOf(
            "insuranceFormsDirectory" to mapOf("sections" to listOf(mapOf("title" to "Medical", "forms" to listOf(form)))),
        )
        val app = RuntimeEnvironment.getApplication()
        // The package manager shadow learns that a browser handles VIEW for this URL as text/html,
        // so resolving that intent in the test finds a handler.
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(form["url"]), "text/html")
        shadowOf(app.packageManager).addResolveInfoForIntent(view, ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "browser"; name = "Browser" }
        })

        val screen = Robolectric.buildActivity(MemberFormsActivity::class.java, MemberFormsActivity.getIntent(app)).setup().get()
        // The list loads asynchronously, so the test polls the view tree until both the section
        // title and the form title are shown.
        waitUntil(screen.window.decorView) { texts(screen.window.decorView).containsAll(listOf("Medical", "Claim form")) }

        // The form's row (its container) asks before leaving the app.
        (screen.findViewById<TextView>(R.id.tv_form_title).parent as View).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The browser start can come after the click returns, so the test waits for it before
        // reading it. `peekNextStartedActivity` leaves the intent in place for the next line.
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        // `nextStartedActivity` takes the intent off the queue, and its data string must equal the
        // seeded URL exactly.
        assertEquals(form["url"], shadowOf(screen).nextStartedActivity.dataString)
    }
}

/*
 * Tests the intake's photo step, which is reached by picking a reason whose only intake flow is of
 * type photo. pick acts as a gallery: it registers an activity that answers image GET_CONTENT
 * requests and chooses the gallery option in the dialog. It then serves the given bytes behind a
 * content uri and delivers that uri as the result. The tests check what the fake server stored for
 * the screen, what the photo grid holds and where Done leads.
 */
package com.solrador.android.patient.flow.visitation.intake

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.visitation.VisitFlowRule
import com.solrador.android.patient.model.CareType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

/** The intake's photo screen: a picture from the gallery uploaded for the screen, removed again, or refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IntakeFlowPhotoTest {
    @get:Rule
    val rule = VisitFlowRule()

    /**
     * rule.idle lets the reason click's work finish before the started photo screen is read.
     */
    private fun photoScreen(): IntakeFlowPhotoActivity {
        rule.server.visits.putVisitReason("""{"id":9,"text":"Rash","show":true}""")
        rule.server.visits.putIntakeFlow("""{"id":2,"type":"photo","name":"Rash photos","header":{"text":"Photos of the rash"}}""")
        val reasons = rule.open(IntakePurposeOfVisitActivity::class.java, Intent().putExtra("care_type", CareType.ON_DEMAND_VISIT))
        rule.viewWithText(reasons.window.decorView, "Rash").performClick()
        rule.idle()
        return rule.next(reasons, IntakeFlowPhotoActivity::class.java)
    }

    /** Add a photo, from the gallery, which answers with [bytes]. */
    private fun IntakeFlowPhotoActivity.pick(bytes: ByteArray) {
        val gallery = ComponentName("com.example.gallery", "com.example.gallery.Pick")
        shadowOf(packageManager).addActivityIfNotPresent(gallery)
        shadowOf(packageManager).addIntentFilterForActivity(gallery, IntentFilter(Intent.ACTION_GET_CONTENT).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_OPENABLE); addDataType("image/*")
        })
        findViewById<View>(R.id.addPhotoButton).performClick()
        // The add button opens a dialog, and the option with this text is the one that starts the
        // gallery request.
        rule.viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, "Choose from photos").performClick()
        val uri = Uri.parse("content://media/picked/1")
        // The content resolver returns exactly these bytes for the picked uri, so the screen reads
        // the test's own data.
        shadowOf(contentResolver).registerInputStream(uri, ByteArrayInputStream(bytes))
        // The screen's started request is answered with RESULT_OK and the uri as its data, as a
        // gallery would answer it.
        shadowOf(this).receiveResult(shadowOf(this).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        rule.idle()
    }

    /**
     * A 40 by 30 bitmap compressed as JPEG at quality 90. The class's NATIVE graphics mode makes
     * compress write real JPEG bytes, so the upload gets a picture it can decode.
     */
    private fun jpeg() = ByteArrayOutputStream().also {
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    @Test
    fun aPickedPhotoIsUploadedForTheScreenThenTheIntakeGoesOn() {
        val screen = photoScreen()
        assertEquals("Photos of the rash", screen.findViewById<TextView>(R.id.titleView).text.toString())
        screen.pick(jpeg())

        // One photo is stored on the server under 12 and the flow's id, 2.
        assertEquals(1, rule.server.visits.photos(12, 2).size)
        val done = screen.findViewById<View>(R.id.doneButton)
        // Once a photo is in, Done must be both enabled and visible.
        assertTrue(done.isEnabled && done.visibility == View.VISIBLE)
        done.performClick()
        rule.idle()
        assertEquals(IntakeNavigator.CONFIRM_VISIT, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRemovedPhotoIsDeletedAtTheBackEnd() {
        val screen = photoScreen()
        screen.pick(jpeg())
        // Used as a check: viewWithText fails when no view shows Done.
        rule.viewWithText(screen.window.decorView, "Done")
        // Removing the picked photo's cell deletes the server copy as well as the grid item.
        screen.findViewById<View>(R.id.photo_remove).performClick()
        rule.idle()

        assertEquals(emptyList<Int>(), rule.server.visits.photos(12, 2))
        assertEquals(0, screen.findViewById<RecyclerView>(R.id.photosGridView).adapter!!.itemCount)
    }

    @Test
    fun aPictureThatCannotBeReadIsNotUploaded() {
        val screen = photoScreen()
        // These bytes are not an image, so nothing reaches the server and the grid stays empty.
        // Done stays enabled, so the member can still go on.
        screen.pick("not an image".toByteArray())

        assertEquals(emptyList<Int>(), rule.server.visits.photos(12, 2))
        assertEquals(0, screen.findViewById<RecyclerView>(R.id.photosGridView).adapter!!.itemCount)
        assertTrue(screen.findViewById<View>(R.id.doneButton).isEnabled)
    }
}

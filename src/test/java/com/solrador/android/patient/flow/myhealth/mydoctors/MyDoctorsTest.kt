/*
 * Checks the My Doctors list and the provider bio screens against the signed-in rule's server.
 * `@Before` seeds an account with one primary care provider (id 7), one favorite (doctor id 4) and
 * one outside physician. The list test then expects them grouped under headers in that order. The
 * bio screens are opened from intents built in the test, without the list: one removes a favorite,
 * the other shows a provider read-only.
 */
package com.solrador.android.patient.flow.myhealth.mydoctors

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.myhealth.SignedInRule
import com.solrador.android.patient.flow.myhealth.settle
import com.solrador.android.patient.flow.shared.informational.NewProviderBioActivity
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The tall `h2000dp` screen gives the list room to lay out every row the tests read by child
 * index.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class, qualifiers = "h2000dp")
class MyDoctorsTest {
    @get:Rule
    val rule = SignedInRule()
    /**
     * Read through the rule on each access, so it always refers to the rule's current server.
     */
    private val server get() = rule.server

    @Before
    fun pointAtStandIn() {
        server.putAccount("""{"first_name":"Ann","primary_care_providers":[{"id":7,"bio":{"name":"Pat Care","salutation":"Dr.","provider_type":1}}]}""")
        server.myDoctors.putFavorite("""{"doctor_id":4,"doctor_name":"Dr. Who","callable":false,
            "bio":{"provider_type_id":4,"name":"Who","salutation":"Dr.","provider_type":1,"provider_type_display":"Family medicine"}}""")
        server.myHealth.putPhysician("""{"uuid":"p1","user_uuid":"u-12","name":"Dr. Outside","clinic_name":"Oak Clinic","active":true}""")
    }

    /**
     * Reads the title of each child row but keeps only visible titles, so rows whose title view is
     * hidden are left out.
     */
    private fun RecyclerView.texts(): List<String> = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.my_doctor_title) }
        .filter { it.visibility == View.VISIBLE }.map { it.text.toString() }

    @Test
    fun theMembersDoctorsAreListedByGroupAndAFavoriteOpensItsBio() {
        // `Navigator` starts the screen from a plain host activity. The started intent is then
        // built into `MyDoctorsActivity`, so the test uses the extras `Navigator` really puts.
        val opener = Robolectric.buildActivity(Activity::class.java).setup().get()
        Navigator.startProviderSelection(opener, false, 0, 1)
        val activity = Robolectric.buildActivity(MyDoctorsActivity::class.java, shadowOf(opener).nextStartedActivity).setup().get()
        settle()

        val list = activity.findViewById<RecyclerView>(R.id.myDoctorsRecyclerView)
        // Headers and entries interleave: primary care, then favorites, then the outside
        // physician. The salutation is joined to the name, as in "Dr. Pat Care".
        assertEquals(listOf("Primary care provider", "Dr. Pat Care", "Favorite providers", "Dr. Who", "Other doctors", "Dr. Outside"), list.texts())

        // Clicks the fifth child row. The checks below confirm it opened the favorite, through the
        // bio intent's provider id 4.
        list.getChildAt(4).performClick()
        val bio = shadowOf(activity).nextStartedActivity
        assertEquals(NewProviderBioActivity::class.java.name, bio.component!!.className)
        assertEquals(4, bio.getParcelableExtra<Provider>("provider_extras")!!.id)
    }

    @Test
    fun aFavoriteIsRemovedFromItsBio() {
        // A provider flagged `is_favorite`, so the bio screen offers removal.
        val favorite = Provider(id = 4, provider_id = 4, provider_type = 1, is_favorite = true, available_by_appointment = true,
            bio = com.solrador.android.patient.model.ProviderBio(name = "Who", salutation = "Dr.", provider_type = 1))
        val intent = NewProviderBioActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), favorite)
        val activity = Robolectric.buildActivity(NewProviderBioActivity::class.java, intent).setup().get()
        val remove = activity.findViewById<TextView>(R.id.provider_bio_body_tertiary_button)
        assertEquals(View.VISIBLE, remove.visibility)

        // Removal asks first; the positive button confirms it.
        remove.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        settle()

        // The server's favorite list is empty, and the remove button hides itself.
        assertTrue(server.myDoctors.favoriteIds().isEmpty())
        assertEquals(View.GONE, remove.visibility)
    }

    @Test
    fun aProviderBioShowsTheProviderWithoutActions() {
        val provider = Provider(id = 5, provider_type = 1, bio = com.solrador.android.patient.model.ProviderBio(name = "Ann Ray",
            credentials = "MD", provider_type_display = "Pediatrics", languages = listOf("English", "Spanish")))
        val activity = Robolectric.buildActivity(com.solrador.android.patient.flow.shared.informational.ViewProviderBioActivity::class.java,
            com.solrador.android.patient.flow.shared.informational.ViewProviderBioActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), provider))
            .setup().get()

        // The header joins name and credentials with a comma, and the subtext is
        // `provider_type_display`. This read-only bio hides the primary action.
        assertEquals("Ann Ray, MD", activity.findViewById<TextView>(R.id.providerBioHeaderTitleTextView).text.toString())
        assertEquals("Pediatrics", activity.findViewById<TextView>(R.id.providerBioHeaderSubtextTextView).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.provider_bio_body_primary_button).visibility)
    }
}

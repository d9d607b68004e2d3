package com.ralbevio.grandrounds.presentation.nativeHome

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.launchdarkly.sdk.android.LDClient
import com.ralbevio.feature.wizard.presentation.WizardScreens
import com.ralbevio.grandrounds.di.AppEarlyEntryPoint
import com.ralbevio.grandrounds.initializers.OpenFeatureInitializer
import dagger.hilt.android.EarlyEntryPoints
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import com.ralbevio.feature.wizard.presentation.WizardScreens.server
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home as a signed-in member meets it (run with WizardScreens.StandInBackEndApplication: data from its server). */
object HomeScreens {
    /** The member the server knows as signed in (their coverage of [coverageType]), their care team and one care service on the account's home page. */
    @JvmOverloads
    fun signIn(coverageType: String = "employee") {
        server.home.me = mapOf("id" to "u1", "email" to "ana@example.com", "member" to mapOf("id" to "m1", "memberId" to "M-1",
            "firstName" to "Ana", "coverage" to mapOf("type" to coverageType, "sponsor" to mapOf("name" to "Acme"))))
        server.home.account = mapOf("id" to "acc-1")
        server.careTeam = listOf(mapOf("id" to "p2", "displayName" to "Sam Lee", "imageUrl" to null, "role" to "therapist"))
        server.home.homepage = mapOf("viewAllServicesEnabled" to false, "isYourCareTeamEnabled" to true, "careServices" to listOf(
            mapOf("__typename" to "CareService", "id" to "t1", "image" to "CATEGORY_CARE_ADVICE", "rank" to 1,
                "title" to "Talk to a nurse", "url" to "/triage", "showCostSummary" to false)))
    }

    /** Turns the home's redesign on or off (off: the older home, `HomeFragment`), once the flags are read. */
    fun redesign(on: Boolean) = flag("homepage-redesign-m1", on)

    /** Serves [on] for the feature flag [key], once the flags are read. */
    fun flag(key: String, on: Boolean) {
        val flags = EarlyEntryPoints.get(RuntimeEnvironment.getApplication(), AppEarlyEntryPoint::class.java).appInitializers.get()
            .filterIsInstance<OpenFeatureInitializer>().single().featureFlagClient.get()
        runBlocking { withTimeout(10_000) { flags.awaitInitialization() } }
        LDClient.setFlag(key, on)
    }

    /** The home, opened as `Utils.takeToHome` opens it. */
    fun open(): NativeHomeActivity = Robolectric.buildActivity(NativeHomeActivity::class.java,
        NativeHomeActivity.getIntent(RuntimeEnvironment.getApplication(), "Splash")).setup().get()

    private fun shown(view: View): List<TextView> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = shown(activity.window.decorView).map { it.text.toString() }

    fun waitForText(activity: Activity, text: String) = WizardScreens.waitUntil { text in texts(activity) }

    fun clickText(activity: Activity, text: String) {
        shown(activity.window.decorView).first { it.text.toString() == text }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The next activity the app starts of [type] (others started before it are passed over). */
    fun nextStarted(type: Class<out Activity>): Intent {
        var started: Intent? = null
        WizardScreens.waitUntil {
            started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            started?.component?.className == type.name
        }
        return started!!
    }
}

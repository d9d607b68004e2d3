package com.ralbevio.grandrounds

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BlankActivity
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.OldAppState
import com.solrador.android.patient.config.UrlConfig
import com.solrador.android.patient.widget.view.DoDEmailLayout
import com.solrador.android.patient.widget.view.DodPasswordLayout
import com.solrador.stub.JsonRpcServer
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the older app under Robolectric (`mvn -B -q test -Dtest=StartOlderApp`): its application
 * (DoDApplication) on the JSON-RPC stand-in, then its start screen (BlankActivity), which routes a
 * new member on once its logo animation and remote config are done. Prints the texts of the start
 * screen and of the screen it opens (a new member's walkthrough), written to target/start-older-app.png,
 * then signs a member of the stand-in in from there and names the home it opens. Not a test of its
 * own: its name keeps it out of the default test run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DoDApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartOlderApp {
    @Test
    fun start() {
        val server = JsonRpcServer()
        try {
            UrlConfig.configure("custom", server.url())
            val app = RuntimeEnvironment.getApplication()
            println("Application started: ${app.javaClass.name} (back end ${UrlConfig.getBaseUrl()})")
            val start = Robolectric.buildActivity(BlankActivity::class.java).setup().get()
            show(start)
            // The logo animation and the remote config fetch (on a background thread) decide the route.
            val walkthrough = open(next(app) ?: return println("The start screen opened no other screen."))
            screenshot(walkthrough)
            // A member of the stand-in signs in from the walkthrough.
            server.oldStart.putMember("ada@example.com", "correct-horse")
            walkthrough.findViewById<View>(R.id.sign_in)?.performClick() ?: return
            val signIn = open(next(app) ?: return)
            signIn.findViewById<DoDEmailLayout>(R.id.emailAddressLayout).setText("ada@example.com")
            signIn.findViewById<DodPasswordLayout>(R.id.passwordLayout).setText("correct-horse")
            signIn.findViewById<View>(R.id.sign_in_button).performClick()
            val home = next(app) ?: return println("Sign-in opened no screen.")
            println("Signed in as ada@example.com; home: ${home.component!!.className}")
            try {
                open(home)
            } catch (e: ClassNotFoundException) {
                println("  (the home screen is not in the build yet)")
            }
        } finally {
            server.close()
            UrlConfig.configure(null, null)
            OldAppState.clear()
        }
    }

    /** The next screen started, once the main thread and the stand-in's answers have run (up to 10 s). */
    private fun next(app: android.app.Application): Intent? {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val screenClass = Class.forName(intent.component!!.className) as Class<out Activity>
        val screen = Robolectric.buildActivity(screenClass, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        show(screen)
        return screen
    }

    private fun screenshot(screen: Activity) {
        val root = screen.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/start-older-app.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun show(activity: Activity) {
        println("Screen: ${activity.javaClass.name}")
        printTexts(activity.window.decorView)
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        else if (view is TextView && !view.hint.isNullOrBlank()) println("  [${view.hint}]")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}

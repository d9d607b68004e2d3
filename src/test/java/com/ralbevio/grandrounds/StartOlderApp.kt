package com.ralbevio.grandrounds

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solrador.android.patient.base.BlankActivity
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.OldAppState
import com.solrador.android.patient.config.UrlConfig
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
 * screen and of the screen it opens, and writes that one to target/start-older-app.png. Not a test
 * of its own: its name keeps it out of the default test run.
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
            val deadline = System.currentTimeMillis() + 10_000
            var next: Intent? = null
            while (next == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                next = shadowOf(app).nextStartedActivity
                if (next == null) Thread.sleep(50)
            }
            if (next == null) {
                println("The start screen opened no other screen.")
                return
            }
            @Suppress("UNCHECKED_CAST")
            val nextClass = Class.forName(next.component!!.className) as Class<out Activity>
            val screen = Robolectric.buildActivity(nextClass, next).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            show(screen)
            val root = screen.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start-older-app.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        } finally {
            server.close()
            UrlConfig.configure(null, null)
            OldAppState.clear()
        }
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

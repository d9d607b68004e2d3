package com.solrador.android.patient.flow.visitation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.OldAppState
import com.solrador.android.patient.config.UrlConfig
import com.solrador.android.patient.base.graphSession
import com.solrador.android.patient.model.LoginResponse
import com.solrador.stub.JsonRpcServer
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The visit flow's tests: the JSON-RPC stand-in as the back end, a signed-in member (id 12, "Ada
 * King"), the back end's work run at once; afterwards the application's process-wide state goes.
 */
class VisitFlowRule : ExternalResource() {
    lateinit var server: JsonRpcServer
    val app: DoDApplication get() = RuntimeEnvironment.getApplication() as DoDApplication

    override fun before() {
        server = JsonRpcServer()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        UrlConfig.configure("custom", server.url().removeSuffix("/"))
        app.graphSession.startSession(LoginResponse(12, 34, "u-1", "sid", "2020-01-01"), "csrf", "ada@example.com", "Ada King")
    }

    override fun after() {
        server.close()
        UrlConfig.configure(null, null)
        RxAndroidPlugins.reset()
        OldAppState.clear()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main thread, 2 s of its clock at a time, until [from] has started a screen (for answers from a background thread). */
    fun awaitStart(from: Activity) = repeat(500) {
        if (shadowOf(from).peekNextStartedActivity() == null) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        }
    }

    /** Starts the screen [intent] names, as the app would, and waits for its first results. */
    fun <A : Activity> open(type: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get().also { idle() }

    /** The next screen [from] started, opened. */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> next(from: Activity, type: Class<A>): A {
        val intent = shadowOf(from).nextStartedActivity ?: error("no screen started")
        check(intent.component?.className == type.name) { "started ${intent.component?.className}" }
        return open(type, intent)
    }

    /** The view showing [text] under [root] (laid out first, so lists have their rows). */
    fun viewWithText(root: View, text: String): View {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        root.layout(0, 0, 1080, root.measuredHeight)
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(root) ?: error("no view shows \"$text\"")
    }
}

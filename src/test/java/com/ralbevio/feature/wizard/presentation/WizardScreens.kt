package com.ralbevio.feature.wizard.presentation

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.ralbevio.core.network.common.model.NetworkConfigDataImpl
import com.ralbevio.grandrounds.Hilt_RootApplication
import com.ralbevio.grandrounds.presentation.loggedoutmode.ComposeSemantics
import com.ralbevio.stub.GraphqlServer
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import storage.SharedPreferencesWrapper

/** The wizard as a member meets it: its host started the way the app starts it, against the stand-in back end. */
object WizardScreens {
    val server = GraphqlServer()

    /** The app, with its GraphQL endpoint set to the stand-in before it starts (the client is built once). */
    class StandInBackEndApplication : Hilt_RootApplication() {
        override fun hiltInternalInject() {}

        override fun onCreate() {
            SharedPreferencesWrapper(this).putString(NetworkConfigDataImpl.KEY_GRAPHQL_ENDPOINT, server.url())
            super.onCreate()
        }
    }

    fun start(intent: Intent): WizardActivity = Robolectric.buildActivity(WizardActivity::class.java, intent).setup().get()

    /** Waits (running the main thread) until the screen shows [text]. */
    fun waitFor(activity: Activity, text: String) {
        val end = System.currentTimeMillis() + 10_000
        while (text !in texts(activity)) {
            check(System.currentTimeMillis() < end) { "\"$text\" not shown: ${texts(activity)}" }
            Thread.sleep(20)
        }
    }

    /** Waits until [done] holds, running the main thread. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Every text on screen (none while no page is shown yet). */
    fun texts(activity: Activity): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        val root = viewRoot(activity.window.decorView) ?: return emptyList()
        return nodes(root.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    /** Whether the control showing [text] takes taps. */
    fun enabled(activity: Activity, text: String): Boolean {
        shadowOf(Looper.getMainLooper()).idle()
        val all = nodes(viewRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        val label = all.first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        val control = generateSequence(label) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        return control.config.getOrNull(SemanticsProperties.Disabled) == null
    }

    fun click(activity: Activity, text: String) = ComposeSemantics.click(activity, text)

    /** Types [text] into the [index]th text box on screen. */
    fun type(activity: Activity, text: String, index: Int = 0) {
        shadowOf(Looper.getMainLooper()).idle()
        val boxes = nodes(viewRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            .filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        boxes[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun viewRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { viewRoot(view.getChildAt(it)) }
        else -> null
    }
}

/*
 * Builds the ComposeView a fragment shows, using the fragment's context and a strategy that
 * disposes its composition. By default the composition goes when the view tree's lifecycle is
 * destroyed. With an owner, it goes when that owner's lifecycle is destroyed. Every other function
 * here forwards to one of the two create functions, so those two alone decide disposal.
 */
package composeview

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

/** Makes the ComposeView a fragment shows, disposed with the fragment's view (or [owner]). */
object ComposeViewFactory {
    /**
     * requireContext throws if the fragment is not attached, so call this only once the fragment
     * has a context, as in onCreateView.
     */
    fun create(fragment: Fragment, content: @Composable () -> Unit): ComposeView =
        ComposeView(fragment.requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(content)
        }

    fun create(fragment: Fragment, owner: LifecycleOwner, content: @Composable () -> Unit): ComposeView =
        ComposeView(fragment.requireContext()).apply {
            // Ties disposal to owner rather than to the view tree, so the composition lives as
            // long as owner does, even while the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(owner.lifecycle))
            setContent(content)
        }

    fun createComposeView(fragment: Fragment, content: @Composable () -> Unit) = create(fragment, content)
    fun createComposeView(fragment: Fragment, owner: LifecycleOwner, content: @Composable () -> Unit) =
        create(fragment, owner, content)
    fun createView(fragment: Fragment, content: @Composable () -> Unit) = create(fragment, content)
    /** The same, with [configure] run on the view once it is made. */
    fun createView(fragment: Fragment, configure: ComposeView.() -> Unit, content: @Composable () -> Unit) =
        create(fragment, content).apply(configure)
    fun createSimpleView(fragment: Fragment, content: @Composable () -> Unit) = create(fragment, content)
    fun createHosted(fragment: Fragment, owner: LifecycleOwner, content: @Composable () -> Unit) =
        create(fragment, owner, content)
}

fun Fragment.composeView(content: @Composable () -> Unit): ComposeView = ComposeViewFactory.create(this, content)

fun Fragment.createComposeView(content: @Composable () -> Unit): ComposeView = ComposeViewFactory.create(this, content)

/**
 * JvmName keeps this from clashing on the JVM with the extension createComposeView, which compiles
 * to the same static signature taking a Fragment and a lambda.
 */
@JvmName("createComposeViewFor")
fun createComposeView(fragment: Fragment, content: @Composable () -> Unit): ComposeView =
    ComposeViewFactory.create(fragment, content)

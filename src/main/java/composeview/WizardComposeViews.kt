package composeview

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

/** The fragment's Compose content, as [ComposeViewFactory.create] makes it. */
fun Fragment.content(content: @Composable () -> Unit): ComposeView = ComposeViewFactory.create(this, content)

package composehost

import androidx.compose.foundation.layout.PaddingValues

/** A fragment that shows a Compose screen, with the padding around the screen's content. */
interface ComposeScreenHost {
    val contentPadding: PaddingValues
}

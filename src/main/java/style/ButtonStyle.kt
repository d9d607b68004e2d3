package style

import button.ButtonSize
import button.ButtonTheme
import button.ButtonVariant

/** A design-system button's look: its variant, size and colour theme. */
data class ButtonStyle(val variant: ButtonVariant, val size: ButtonSize, val theme: ButtonTheme)

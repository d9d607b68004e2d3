/*
 * Builds a button style from its variant, size and theme, passed through unchanged.
 */
package buttondefaults

import button.ButtonSize
import button.ButtonTheme
import button.ButtonVariant
import style.ButtonStyle

/** The design system's button looks. */
object ButtonDefaults {
    /**
     * Nothing is checked or defaulted here.
     */
    fun buttonProperties(variant: ButtonVariant, size: ButtonSize, theme: ButtonTheme): ButtonStyle =
        ButtonStyle(variant, size, theme)
}

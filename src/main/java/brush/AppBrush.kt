package brush

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A line's thickness and colour. */
data class LineBrush(val thickness: Dp, val color: Color)

/** The design system's line brushes. */
object AppBrush {
    /** A solid line [thicknessDp] thick in [color]. */
    fun solid(thicknessDp: Int, color: Color): LineBrush = LineBrush(thicknessDp.dp, color)

    fun twoDigit(thicknessDp: Int, color: Color): LineBrush = solid(thicknessDp, color)
}

/*
 * Holds one fixed set of colours, text styles and spacings as plain objects built once at first
 * use, so every screen reading AppTheme gets the same values whatever the system theme. Many
 * members are only second names for others.
 */
package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The design system's colours, text styles and spacings for Compose screens. */
object AppTheme {
    class Colors(
        val background: Color = Color(0xFFFFFFFF),
        val surface: Color = Color(0xFFFFFFFF),
        val accent: Color = Color(0xFF0B5FBF),
        val onAccent: Color = Color(0xFFFFFFFF),
        val cardNeutral: Color = Color(0xFFF3F4F6),
        val cardInfo: Color = Color(0xFFE8F1FC),
        val neutralBorder: Color = Color(0xFFD1D5DB),
        val divider: Color = Color(0xFFE5E7EB),
        val iconTint: Color = Color(0xFF374151),
        val closeIcon: Color = Color(0xFF374151),
        val checkIcon: Color = Color(0xFF0B7A3E),
    ) {
        /**
         * Another name for divider; both read the same colour.
         */
        val dividerColor: Color get() = divider
    }

    class Typography(
        val headline: TextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.SemiBold),
        val title: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold),
        val body: TextStyle = TextStyle(fontSize = 16.sp),
        val label: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium),
        val caption: TextStyle = TextStyle(fontSize = 12.sp),
    ) {
        /**
         * heading and xlSemiBold return their base styles as they are, while baseMedium and
         * sRegular copy body and label with a new weight, so a changed base style carries through
         * to all four.
         */
        val heading: TextStyle get() = headline
        val xlSemiBold: TextStyle get() = title
        val baseMedium: TextStyle get() = body.copy(fontWeight = FontWeight.Medium)
        val sRegular: TextStyle get() = label.copy(fontWeight = FontWeight.Normal)
        /**
         * The caption's size alone, 12.sp by default.
         */
        val FontSize_XS: TextUnit get() = caption.fontSize
    }

    class Spacing(
        val xSmall: Dp = 4.dp,
        val small: Dp = 8.dp,
        val medium: Dp = 16.dp,
        val large: Dp = 24.dp,
        val xxxLarge: Dp = 48.dp,
    ) {
        /**
         * Aliases of xSmall and medium, except extraLarge, which is fixed at 32.dp and ignores the
         * values a Spacing is built with.
         */
        val extraSmall: Dp get() = xSmall
        val screenMarginHorizontal: Dp get() = medium
        val screenPadding: Dp get() = medium
        val extraLarge: Dp get() = 32.dp
    }

    /**
     * Built once with defaults; spacings and dimensions return this same Spacing instance.
     */
    val colors = Colors()
    val typography = Typography()
    val spacing = Spacing()
    val spacings: Spacing get() = spacing
    val dimensions: Spacing get() = spacing
}

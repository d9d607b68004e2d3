package model

import android.graphics.drawable.Drawable
import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import com.solrador.android.patient.R

/** What a design-system Button shows: its tone and style (colours, background), size and icons. */
data class ButtonConfig(
    val tone: ButtonTone,
    val style: ButtonStyle,
    val size: ButtonSize,
    val primaryIcon: Drawable?,
    val secondaryIcon: Drawable?,
    val primaryIconGravity: ButtonIconGravity,
)

/** In the order of the Button's tone attribute values. */
enum class ButtonTone { BRAND, DESTRUCTIVE, SUCCESS }

/** In the order of the Button's style attribute values. */
enum class ButtonStyle { PRIMARY, SECONDARY, TERTIARY, BORDERLESS }

/** In the order of the Button's size attribute values (MEDIUM, index 1, is the default). */
enum class ButtonSize { SMALL, MEDIUM, LARGE }

/** Which side of the label the primary icon takes. */
enum class ButtonIconGravity { TEXT_START, TEXT_END }

/** The measures of one button size: dimension resources, a corner radius in pixels and a text style. */
sealed class ButtonSizeSpec(
    val cornerRadius: Float,
    @DimenRes val iconSize: Int,
    @StyleRes val textAppearance: Int,
    @DimenRes val progressSize: Int,
    @DimenRes val paddingVertical: Int,
    @DimenRes val paddingHorizontal: Int,
)

object ButtonSizeSmall : ButtonSizeSpec(
    16f, R.dimen.width_height_16, R.style.BodyCopy_SemiBold, R.dimen.width_height_16,
    R.dimen.margin_tiny, R.dimen.margin_normal,
)

object ButtonSizeMedium : ButtonSizeSpec(
    20f, R.dimen.width_height_20, R.style.BodyCopy_SemiBold, R.dimen.width_height_20,
    R.dimen.margin_small, R.dimen.margin_large,
)

object ButtonSizeLarge : ButtonSizeSpec(
    24f, R.dimen.width_height_20, R.style.BodyCopy_SemiBold, R.dimen.width_height_20,
    R.dimen.margin_normal, R.dimen.margin_large,
)

package model

import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import com.solrador.android.patient.R

/** What an AnatomyBadge shows: its text or icon, size, tone and emphasis. */
data class AnatomyBadgeState(
    val text: String?,
    val size: BadgeSize,
    val tone: BadgeTone,
    val icon: Drawable?,
    val content: BadgeContent,
    val emphasis: BadgeEmphasis,
)

/** In the order of the badge's size attribute values (MEDIUM, index 1, is the default). */
enum class BadgeSize(
    @StyleRes val textAppearance: Int,
    @DimenRes val minHeight: Int,
    @DimenRes val minWidth: Int,
    @DimenRes val iconSize: Int,
    @DimenRes val padding: Int,
    @DimenRes val iconPadding: Int,
) {
    SMALL(R.style.FigTree_Body1_Medium, R.dimen.width_height_16, R.dimen.width_height_16, R.dimen.width_height_12, R.dimen.margin_tiny, R.dimen.margin_super_tiny),
    MEDIUM(R.style.FigTree_Body1_Medium, R.dimen.width_height_20, R.dimen.width_height_20, R.dimen.width_height_14, R.dimen.margin_small, R.dimen.margin_tiny),
    LARGE(R.style.FigTree_Body1_Medium, R.dimen.width_height_36, R.dimen.width_height_36, R.dimen.width_height_16, R.dimen.margin_normal, R.dimen.margin_small),
}

/** Theme colour attributes for one palette of a tone. */
data class BadgeToneColors(@AttrRes val iconColor: Int, @AttrRes val outlineColor: Int, @AttrRes val textColor: Int)

/** In the order of the badge's tone attribute values; the filled palette is for primary emphasis and dots. */
enum class BadgeTone(val filled: BadgeToneColors, val subtle: BadgeToneColors) {
    NEUTRAL(
        BadgeToneColors(R.attr.fgContrast, R.attr.borderStrong, R.attr.fgContrast),
        BadgeToneColors(R.attr.fgSecondary, R.attr.borderWeak, R.attr.fgPrimary),
    ),
    BRAND(
        BadgeToneColors(R.attr.fgContrast, R.attr.fgBrandBase, R.attr.fgContrast),
        BadgeToneColors(R.attr.fgBrandBase, R.attr.bgBrandWeak, R.attr.fgBrandBase),
    ),
    SUCCESS(
        BadgeToneColors(R.attr.fgContrast, R.attr.bgSuccessBase, R.attr.fgContrast),
        BadgeToneColors(R.attr.fgSuccessBase, R.attr.bgSuccessWeak, R.attr.fgSuccessBase),
    ),
    WARNING(
        BadgeToneColors(R.attr.fgContrast, R.attr.fgWarningBase, R.attr.fgContrast),
        BadgeToneColors(R.attr.fgWarningBase, R.attr.bgWarningWeak, R.attr.fgWarningBase),
    ),
    DANGER(
        BadgeToneColors(R.attr.fgContrast, R.attr.bgDangerBase, R.attr.fgContrast),
        BadgeToneColors(R.attr.fgDangerBase, R.attr.bgDangerWeak, R.attr.fgDangerBase),
    ),
}

/** In the order of the badge's content attribute values (NUMBER, index 1, is the default). */
enum class BadgeContent { DOT, NUMBER, TEXT, ICON }

/** In the order of the badge's emphasis attribute values (SECONDARY, index 1, is the default). */
enum class BadgeEmphasis { PRIMARY, SECONDARY }

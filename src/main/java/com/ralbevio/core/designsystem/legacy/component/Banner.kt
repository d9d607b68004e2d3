/*
 * A ConstraintLayout that inflates a banner layout, binds its icon, title and description views,
 * and paints them from a BannerStyle. The constructor reads styled attributes once to set the
 * style, icon, texts and a background with the chosen corner radius. Afterwards, showBanner and
 * applyContent repaint the background and texts, and applyForegroundColor tints all three views.
 * The foreground color comes from the style property, not from a parameter. So style must be
 * assigned before applyContent or applyForegroundColor runs, or the text tint and the background
 * will follow different styles.
 */
package com.ralbevio.core.designsystem.legacy.component

import uikit.BannerStyle
import uikit.CornerStyle
import bannerbindings.BannerBinding
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.solrador.android.patient.R
import com.google.android.material.color.MaterialColors
import styleables.ComponentStyleables

/**
 * A compound banner component with a foreground icon, title, and description.
 * Use style to set the style, with corresponding color in the palette.
 */
@StabilityInferred(parameters = 0)
class Banner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Holds the three child views found at inflation; every use casts its fields back to ImageView
     * or TextView.
     */
    val binding: BannerBinding

    /**
     * getForegroundColor reads this property, so it decides the text and icon tint even when
     * applyContent is given a different style for the background.
     */
    var style: BannerStyle = BannerStyle.INFO

    init {
        LayoutInflater.from(context).inflate(R.layout.banner, this)
        // It is updated before each lookup, so if a lookup returns null and the run block yields
        // null, the exception names the view that was missing.
        var missingId = R.id.bannerDescription
        binding = run {
            val bannerDescription =
                ViewBindings.findChildViewById<TextView>(this, missingId) ?: return@run null
            missingId = R.id.bannerIcon
            val bannerIcon = ViewBindings.findChildViewById<ImageView>(this, missingId) ?: return@run null
            missingId = R.id.bannerTitle
            val bannerTitle = ViewBindings.findChildViewById<TextView>(this, missingId) ?: return@run null
            BannerBinding(this, bannerDescription, bannerIcon, bannerTitle, 19)
        } ?: throw NullPointerException(
            "Missing required view with ID: ".plus(resources.getResourceName(missingId))
        )

        // region Attributes

        context.theme.obtainStyledAttributes(attrs, ComponentStyleables.Banner, defStyleAttr, 0)
            .apply {
                try {
                    // The attribute value indexes BannerStyle.entries directly: a value outside
                    // the entries range throws, and an absent attribute gives the first entry.
                    style = BannerStyle.entries[getInt(4, 0)]
                    val icon = getDrawable(1)
                    val title = getString(2)
                    val description = getString(0)
                    // An absent corner attribute falls back to index 2 of CornerStyle.entries.
                    val cornerStyle = CornerStyle.entries[getInt(3, 2)]
                    val backgroundShape = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        cornerRadius = getCornerRadius(cornerStyle)
                        setColor(getBackgroundColor(style))
                    }
                    (binding.bannerIcon as ImageView).setImageDrawable(icon)
                    // applyContent installs a sharp-cornered background, so the assignment on the
                    // next line must follow it to keep the corner radius read from attributes.
                    applyContent(style, title ?: "", description)
                    background = backgroundShape
                    (binding.bannerIcon as ImageView).setImageDrawable(icon)
                    (binding.bannerTitle as TextView).text = title
                    (binding.bannerDescription as TextView).text = description
                } finally {
                    recycle()
                }
            }

        val padding = resources.getDimensionPixelSize(R.dimen.padding_compact)
        setPadding(padding, padding, padding, padding)

        // endregion
    }

    /**
     * Maps a CornerStyle to a pixel radius from dimension resources, with SHARP as 0, and returns
     * a Float because GradientDrawable.cornerRadius takes one.
     */
    fun getCornerRadius(cornerStyle: CornerStyle) = when (cornerStyle) {
        CornerStyle.ROUNDED -> resources.getDimensionPixelSize(R.dimen.radius_rounded)
        CornerStyle.CURVED -> resources.getDimensionPixelSize(R.dimen.radius_curved)
        CornerStyle.SHARP -> 0
    }.toFloat()

    /**
     * Resolves the theme color attribute for the style; if the theme does not define it,
     * MaterialColors returns the Color.GREEN fallback.
     */
    fun getBackgroundColor(style: BannerStyle) = when (style) {
        BannerStyle.INFO -> MaterialColors.getColor(
            context, R.attr.bgOverlayStrong, Color.GREEN
        )

        BannerStyle.ERROR -> MaterialColors.getColor(
            context, R.attr.bgDangerBase, Color.GREEN
        )

        BannerStyle.SUCCESS -> MaterialColors.getColor(
            context, R.attr.bgSuccessBase, Color.GREEN
        )

        BannerStyle.WARNING -> MaterialColors.getColor(
            context, R.attr.bgWarningWeak, Color.GREEN
        )
    }

    /**
     * Uses the same fallback as the background; INFO, ERROR and SUCCESS use fgContrast, while
     * WARNING uses fgPrimary.
     */
    private fun getForegroundColor() = when (style) {
        BannerStyle.INFO -> MaterialColors.getColor(
            context, R.attr.fgContrast, Color.GREEN
        )

        BannerStyle.ERROR -> MaterialColors.getColor(
            context, R.attr.fgContrast, Color.GREEN
        )

        BannerStyle.SUCCESS -> MaterialColors.getColor(
            context, R.attr.fgContrast, Color.GREEN
        )

        BannerStyle.WARNING -> MaterialColors.getColor(
            context, R.attr.fgPrimary, Color.GREEN
        )
    }

    fun showBanner(
        style: BannerStyle,
        titleText: String,
        subtitleText: String?,
        iconId: Int
    ) {
        // It is assigned before applyContent so that the tint, which is read from this property,
        // matches the background drawn from the parameter.
        this.style = style
        (binding.bannerIcon as ImageView).setImageResource(iconId)
        applyContent(style, titleText, subtitleText)
    }

    /**
     * Writes the given text into the title view, then clears and hides the description view.
     */
    fun setDescription(subtitleText: String?) {
        (binding.bannerTitle as TextView).text = subtitleText
        (binding.bannerDescription as TextView).apply {
            text = null
            visibility = GONE
        }
    }

    /**
     * Rebuilds the background with sharp corners and the style's color, then sets both texts. The
     * description shows only for non-blank text: null or "  " gives GONE, and "Due" gives VISIBLE.
     */
    fun applyContent(
        style: BannerStyle,
        titleText: String?,
        subtitleText: String?
    ) {
        val backgroundShape = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = getCornerRadius(CornerStyle.SHARP)
            setColor(getBackgroundColor(style))
        }
        background = backgroundShape
        (binding.bannerTitle as TextView).text = titleText
        (binding.bannerDescription as TextView).apply {
            visibility = when (subtitleText?.isNotBlank()) {
                true -> VISIBLE
                else -> GONE
            }
            text = subtitleText
        }
        // The tint comes from the style property, not from the style parameter used above.
        applyForegroundColor()
    }

    /**
     * Applies the text appearance first and then reapplies the foreground color, because an
     * appearance can carry its own text color. The text then goes through setDescription, which
     * puts it in the title and hides the description.
     */
    fun setTitleWithAppearance(
        @StyleRes appearanceId: Int,
        titleText: String
    ) {
        (binding.bannerTitle as TextView).setTextAppearance(appearanceId)
        applyForegroundColor()
        setDescription(titleText)
    }

    /**
     * Applies one color to the title, the description and the icon's color filter.
     */
    fun applyForegroundColor() {
        val foregroundColor = getForegroundColor()
        (binding.bannerTitle as TextView).setTextColor(foregroundColor)
        (binding.bannerDescription as TextView).setTextColor(foregroundColor)
        (binding.bannerIcon as ImageView).setColorFilter(foregroundColor)
    }
}

/*
 * Renders a small single-line badge whose look comes from an AnatomyBadgeState that init builds
 * once from XML attributes. updateStyle turns that state into a text appearance, the shown text,
 * the layout size, padding, tint colors, a leading icon and a layered rounded background. It runs
 * at the end of init and again each time the view is attached to a window. The state is private
 * and only assigned in init, so every later pass redraws the same configuration.
 */
package com.ralbevio.core.designsystem.component

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.solrador.android.patient.R
import com.google.android.material.color.MaterialColors
import icons.DrawableHelper
import model.AnatomyBadgeState
import model.BadgeContent
import model.BadgeEmphasis
import model.BadgeSize
import model.BadgeTone
import styleables.ComponentStyleables

class AnatomyBadge @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrSet, defStyleAttr) {

    /**
     * Placeholder state used until init replaces it from the styled attributes; updateStyle reads
     * only this field.
     */
    private var model: AnatomyBadgeState = AnatomyBadgeState(
        text = null,
        size = BadgeSize.MEDIUM,
        tone = BadgeTone.NEUTRAL,
        icon = null,
        content = BadgeContent.NUMBER,
        emphasis = BadgeEmphasis.SECONDARY,
    )

    init {
        val a =
            context.theme.obtainStyledAttributes(
                attrSet,
                ComponentStyleables.AnatomyBadge,
                defStyleAttr,
                0,
            )

        // The same styleable index feeds both the view text here and the model text below;
        // updateStyle later overwrites the view text based on the content type.
        text = a.getString(26)

        // Each enum is looked up by ordinal, so an attribute int outside an enum's entries range
        // throws IndexOutOfBoundsException during inflation.
        model = AnatomyBadgeState(
            text = a.getString(26).orEmpty(),
            size = BadgeSize.entries[a.getInt(20, 1)],
            tone = BadgeTone.entries[a.getInt(21, 0)],
            icon = a.getDrawable(25),
            content = BadgeContent.entries[a.getInt(22, 1)],
            emphasis = BadgeEmphasis.entries[a.getInt(19, 1)],
        )

        a.recycle()

        isSingleLine = true
        gravity = Gravity.CENTER

        updateStyle()
    }

    /**
     * Resolves a dimension resource id to whole pixels for the current display density.
     */
    private fun @receiver:DimenRes Int.toPixelSize(): Int = resources.getDimensionPixelSize(this)

    private fun updateStyle() {
        with(model) {
            setTextAppearance(context, size.textAppearance)

            // Only NUMBER and TEXT content show the model text; any other content, such as ICON or
            // DOT, clears it, so a DOT badge is an empty shape.
            this@AnatomyBadge.text = when (content) {
                BadgeContent.NUMBER, BadgeContent.TEXT -> this.text.orEmpty()
                else -> ""
            }

            // layoutParams stays null until a parent assigns them, so this fallback gives the view
            // WRAP_CONTENT params of its own; setLayoutParams below makes them current.
            val layoutParams = layoutParams ?: ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )

            // A DOT gets a fixed square of width_height_12 pixels on both sides; other content
            // wraps its text and is held to the size's minimum width and height.
            if (content == BadgeContent.DOT) {
                layoutParams.height = R.dimen.width_height_12.toPixelSize()
                layoutParams.width = R.dimen.width_height_12.toPixelSize()
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                minHeight = size.minHeight.toPixelSize()
                minWidth = size.minWidth.toPixelSize()
            }

            setLayoutParams(layoutParams)

            // Only ICON content passes a drawable to the left compound slot; the icon is first
            // handed to DrawableHelper with the size's iconSize, then tinted with the tone's icon
            // color below.
            val iconDrawable = if (this.content == BadgeContent.ICON) {
                icon.also {
                    DrawableHelper.applyIconTint(context = context, iconSize = size.iconSize, icon = it)
                }
            } else {
                null
            }

            // Filled tone colors apply when emphasis is PRIMARY or the content is DOT; for
            // example, a SECONDARY-emphasis NUMBER badge gets the subtle set.
            val toneColors =
                if (emphasis == BadgeEmphasis.PRIMARY || content == BadgeContent.DOT) tone.filled else tone.subtle

            val horizontalPadding: Int = size.padding
            val iconPadding = size.iconPadding

            // A fresh background is loaded on every pass; if the resource isn't a LayerDrawable
            // the cast yields null and the badge ends up with no background.
            val bgDrawable =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.bg_rounded_corners_with_outline,
                ) as? LayerDrawable

            iconDrawable?.setTint(MaterialColors.getColor(this@AnatomyBadge, toneColors.iconColor))
            // Only layer 1 takes the tone's outline color; the other layers keep the colors from
            // the drawable resource.
            bgDrawable?.getDrawable(1)?.setTint(MaterialColors.getColor(this@AnatomyBadge, toneColors.outlineColor))

            // Left and right padding always match: ICON uses iconPadding, while NUMBER, TEXT and
            // every other content, DOT included, use padding; top and bottom stay zero.
            setPadding(
                when (this.content) {
                    BadgeContent.NUMBER, BadgeContent.TEXT -> horizontalPadding
                    BadgeContent.ICON -> iconPadding
                    else -> horizontalPadding
                }.toPixelSize(),
                0,
                when (this.content) {
                    BadgeContent.NUMBER, BadgeContent.TEXT -> horizontalPadding
                    BadgeContent.ICON -> iconPadding
                    else -> horizontalPadding
                }.toPixelSize(),
                0,
            )

            setTextColor(MaterialColors.getColor(this@AnatomyBadge, toneColors.textColor))
            setCompoundDrawables(
                iconDrawable,
                null,
                null,
                null,
            )
            setBackgroundDrawable(bgDrawable)
        }
    }

    /**
     * Reapplies the style once a parent exists, so DOT sizing lands on the layout params the
     * parent supplied rather than on ones that were replaced after construction.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateStyle()
    }
}

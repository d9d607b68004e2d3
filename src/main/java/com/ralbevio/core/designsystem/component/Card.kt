/*
 * Styles a MaterialCardView from XML attributes, where elevation, stroke, corner radius, content
 * padding and background color are each chosen from a small integer option. Unknown option values
 * fall to a default branch. init reads the attributes and runs each helper once. The padding and
 * background helpers are public, so callers can change them later and ask for a new layout. When
 * attached, the card also changes its parent's clipToPadding.
 */
package com.ralbevio.core.designsystem.component

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import com.solrador.android.patient.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.color.MaterialColors
import styleables.ComponentStyleables

open class Card @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleResource: Int = com.google.android.material.R.attr.materialCardViewStyle,
) : MaterialCardView(context, attrSet, defStyleResource) {

    init {
        val a =
            context.theme.obtainStyledAttributes(
                attrSet,
                ComponentStyleables.Card,
                defStyleResource,
                0,
            )

        // Option 1 gives a tiny elevation; 0 and any other value give none.
        elevation = when (a.getInt(4, 0)) {
            1 -> resources.getDimension(R.dimen.elevation_tiny)
            else -> resources.getDimension(R.dimen.elevation_none)
        }

        // The default option 1 falls to the subtle stroke branch.
        applyStrokeStyle(this, a.getInt(1, 1))

        applyRadius(
            card = this,
            radiusType = a.getInt(2, 0),
        )

        // The default 2 resolves to airy padding; requestLayout is false because the view has not
        // been laid out yet during construction.
        applyContentPadding(
            contentPaddingType = a.getInt(3, 2),
            requestLayout = false,
        )

        applyBackgroundColor(
            backgroundType = a.getInt(0, 0),
            requestLayout = false,
        )

        a.recycle()
    }

    /**
     * Turns off clipToPadding on the parent, if it is a ViewGroup, so the card can draw into the
     * parent's padding area; this changes shared parent state and is not undone on detach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? ViewGroup)?.apply { clipToPadding = false }
    }

    fun applyContentPadding(
        contentPaddingType: Int,
        requestLayout: Boolean,
    ) {
        // Option 0 gives padding_none, 1 gives compact, and 2 or any other value gives airy; the
        // same value is used on all four sides.
        val contentPadding = when (contentPaddingType) {
            0 -> resources.getDimensionPixelSize(R.dimen.padding_none)
            1 -> resources.getDimensionPixelSize(R.dimen.padding_compact)
            else -> resources.getDimensionPixelSize(R.dimen.padding_airy)
        }
        setContentPadding(contentPadding, contentPadding, contentPadding, contentPadding)
        if (requestLayout) requestLayout()
    }

    fun applyBackgroundColor(
        backgroundType: Int,
        requestLayout: Boolean,
    ) {
        // Each option reads a theme color attribute, and Color.GREEN is returned only when the
        // theme doesn't resolve that attribute. Option 0 and unknown values use bgPrimary.
        setCardBackgroundColor(
            when (backgroundType) {
                1 -> MaterialColors.getColor(context, R.attr.bgSecondary, Color.GREEN)
                2 -> MaterialColors.getColor(context, R.attr.bgWarningWeak, Color.GREEN)
                3 -> MaterialColors.getColor(context, R.attr.bgDangerWeak, Color.GREEN)
                4 -> MaterialColors.getColor(context, R.attr.bgBrandWeak, Color.GREEN)
                else -> MaterialColors.getColor(context, R.attr.bgPrimary, Color.GREEN)
            },
        )
        if (requestLayout) requestLayout()
    }

    companion object {
        fun applyStrokeStyle(
            card: Card,
            strokeVar: Int,
        ) {
            // Option 0 sets only the border_stroke_none width and leaves strokeColor as it was; 2
            // uses the emphasized width with borderStrong, and 1 or any other value uses the
            // subtle width with borderWeaker.
            when (strokeVar) {
                0 -> {
                    card.strokeWidth =
                        card.resources.getDimensionPixelSize(R.dimen.border_stroke_none)
                }

                2 -> {
                    card.strokeWidth =
                        card.resources.getDimensionPixelSize(R.dimen.border_stroke_emphasized)
                    card.strokeColor =
                        MaterialColors.getColor(card.context, R.attr.borderStrong, Color.GREEN)
                }

                else -> {
                    card.strokeWidth =
                        card.resources.getDimensionPixelSize(R.dimen.border_stroke_subtle)
                    card.strokeColor =
                        MaterialColors.getColor(card.context, R.attr.borderWeaker, Color.GREEN)
                }
            }
        }

        fun applyRadius(
            card: Card,
            radiusType: Int,
        ) {
            // Option 1 gives rounded corners, 2 gives sharp, and 0 or any other value gives
            // curved.
            card.radius = when (radiusType) {
                1 -> card.resources.getDimension(R.dimen.radius_rounded)
                2 -> card.resources.getDimension(R.dimen.radius_sharp)
                else -> card.resources.getDimension(R.dimen.radius_curved)
            }
        }
    }
}

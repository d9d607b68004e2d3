/*
 * A card list item with an image, title, body and a next indicator, first filled from XML
 * attributes and then usually from setup(). setup() both shows its values and stores the body
 * text, disabled body text and body icon in fields. setEnabled reads those fields to switch
 * between the enabled and disabled looks, so setup should run before any setEnabled call.
 */
package com.ralbevio.grandrounds.views

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.solrador.android.patient.R
import com.google.android.material.card.MaterialCardView
import com.ralbevio.grandrounds.databinding.ViewCardTitleDescriptionImageListItemBinding
import com.ralbevio.grandrounds.extensions.applyGlideImageWithDefault
import com.ralbevio.grandrounds.extensions.setTextColorResource
import styleables.ComponentStyleables

class BenefitListItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = com.google.android.material.R.attr.materialCardViewStyle
) : MaterialCardView(
    context,
    attributeSet,
    defStyleAttr
) {
    private val binding = ViewCardTitleDescriptionImageListItemBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    /**
     * Body text that setEnabled(true) restores; it stays empty until setup runs, so enabling
     * before setup replaces any XML body with an empty string.
     */
    var body: String = ""
    /**
     * Shown in place of the body while disabled; empty unless setup was given a value.
     */
    var bodyDisabled: String = ""
    /**
     * Start drawable for the body while enabled; 0 means no icon.
     */
    var iconBodyEnabled: Int = 0

    init {
        val a =
            context.obtainStyledAttributes(
                attributeSet,
                ComponentStyleables.benefitListItemView,
                defStyleAttr,
                0
            )

        // getString returns null for an unset attribute, which leaves that text empty.
        binding.listItemImage.setImageDrawable(a.getDrawable(1))
        binding.listItemTitle.text = a.getString(2)
        binding.listItemBody.text = a.getString(0)

        a.recycle()
    }

    fun setup(
        @DrawableRes iconResource: Int, title: String, body: String, bodyDisabled: String = "",
        @DrawableRes iconBodyEnabled: Int = 0, avatarUrl: String? = null
    ) {
        binding.listItemImage.applyGlideImageWithDefault(avatarUrl, iconResource)
        binding.listItemTitle.text = title
        binding.listItemBody.text = body
        // With iconBodyEnabled at its default 0, the body gets no start drawable.
        binding.listItemBody.setCompoundDrawablesRelativeWithIntrinsicBounds(iconBodyEnabled, 0, 0, 0)
        this.body = body
        this.bodyDisabled = bodyDisabled
        this.iconBodyEnabled = iconBodyEnabled
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            binding.listItemImage.colorFilter = null
            binding.listItemTitle.setTextColorResource(R.color.bodyText)
            binding.listItemBody.text = body
            binding.listItemBody.setCompoundDrawablesRelativeWithIntrinsicBounds(
                iconBodyEnabled,
                0,
                0,
                0
            )
            binding.listItemBody.setTextColorResource(R.color.subText)
            binding.listItemNext.visibility = VISIBLE
        } else {
            // Zero saturation turns the image grayscale; setting the filter to null when enabled
            // restores the original colors.
            val matrix = ColorMatrix().apply {
                setSaturation(0f)
            }
            binding.listItemImage.colorFilter = ColorMatrixColorFilter(matrix)
            binding.listItemTitle.setTextColorResource(R.color.black)
            binding.listItemBody.text = bodyDisabled
            binding.listItemBody.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            binding.listItemBody.setTextColorResource(R.color.black)
            // GONE rather than INVISIBLE also frees the indicator's space in the layout.
            binding.listItemNext.visibility = GONE
        }
    }
}

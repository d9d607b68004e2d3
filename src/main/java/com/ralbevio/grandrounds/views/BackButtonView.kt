/*
 * A back button view that inflates its layout into itself, sets a fixed elevation and reads styled
 * attributes for the layout background and the image tint, defaulting the tint to the primary
 * action color.
 */
package com.ralbevio.grandrounds.views

import ui.ViewUtils
import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.databinding.ViewButtonBackBinding
import styleables.ComponentStyleables

class BackButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewButtonBackBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Converts 4dp to pixels and drops the fraction: at density 2.625 this is 10.5, stored as
        // 10f.
        elevation = (4 * resources.displayMetrics.density).toInt().toFloat()

        val a = context.obtainStyledAttributes(attrs, ComponentStyleables.backButtonView, defStyleAttr, 0)

        // A resource id of 0, the default when the attribute is unset, leaves the layout with no
        // background.
        binding.backButtonLayout.setBackgroundResource(a.getResourceId(0, 0))
        ViewUtils.setAccessibility(
            this,
            uiRole = context.getString(R.string.button),
            accessibilityLabel = context.getString(R.string.accessibility_description_back)
        )
        // SRC_IN keeps the image's shape but paints every visible pixel in the chosen color.
        binding.backButtonImage.setColorFilter(
            ContextCompat.getColor(context, a.getResourceId(1, R.color.primaryAction)),
            PorterDuff.Mode.SRC_IN
        )
        // Must stay after the last read from the attributes.
        a.recycle()
    }
}

/*
 * A multi-line text input built on TextField that turns off the leading and trailing labels and
 * the start icon, and repositions the end icon at the top. Line limits and top gravity come from
 * the TextArea styled attributes in init. The label, character-limit and hint views are unmasked
 * for session replay.
 */
package com.ralbevio.core.designsystem.component

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.amplitude.android.sessionreplay.SessionReplay
import com.solrador.android.patient.R
import com.google.android.material.internal.CheckableImageButton
import styleables.ComponentStyleables

class TextArea
/**
 * Declares for Java callers the reflection exceptions the constructor may propagate.
 */
@Throws(IllegalAccessException::class, NoSuchFieldException::class)
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : TextField(context, attrs, defStyleAttr) {

    @Deprecated("Not supported by TextArea")
    override fun setTrailingLabel(label: String?) = Unit

    @Deprecated("Not supported by TextArea")
    override fun setLeadingLabel(label: String?) = Unit

    override fun setStartIcon(drawable: Drawable?) = Unit

    // The drawable is sized to a square and wrapped with horizontal and vertical insets before the
    // superclass gets it; a null drawable passes through as null.
    override fun setEndIcon(drawable: Drawable?, tintList: ColorStateList?) {
        val offsetDrawable = drawable?.let {
            val dimen = resources.getDimensionPixelSize(R.dimen.width_height_20)
            val verticalInset = resources.getDimensionPixelSize(R.dimen.margin_padding_14)
            val horizontalInset = resources.getDimensionPixelSize(R.dimen.margin_padding_16)
            drawable.setBounds(0, 0 , dimen, dimen)
            InsetDrawable(drawable, horizontalInset, verticalInset, horizontalInset, verticalInset)
        }
        super.setEndIcon(offsetDrawable, tintList)
        // After the superclass places the end-icon button, its background is removed and it
        // becomes a fixed square pinned to the top of the frame, so the icon stays at the first
        // line as the field grows.
        findViewById<CheckableImageButton>(com.google.android.material.R.id.text_input_end_icon)?.let {
            it.background = null
            val buttonLayoutParams = it.layoutParams as FrameLayout.LayoutParams
            val dimen = it.resources.getDimensionPixelSize(R.dimen.width_height_48)
            buttonLayoutParams.gravity = Gravity.TOP
            buttonLayoutParams.width = dimen
            buttonLayoutParams.height = dimen
            it.layoutParams = buttonLayoutParams
            // CENTER_INSIDE shrinks the inset drawable if it exceeds the button but never enlarges
            // it.
            it.scaleType = ImageView.ScaleType.CENTER_INSIDE
        }
    }

    fun setTrailingIcon(drawable: Drawable?) = setEndIcon(
        drawable,
        tintList = ContextCompat.getColorStateList(context,
            R.color.text_field_icon_color_selector)
    )

    // Non-positive counts are ignored, so the -1 default from init leaves the min and max line
    // limits in place.
    fun setLines(lines: Int) {
        if (lines > 0) {
          binding.textInputEditText.setLines(lines)
        }
    }
    fun setMaxLines(maxLines: Int) {
        binding.textInputEditText.maxLines = maxLines
    }
    fun setMinLines(minLines: Int) {
        binding.textInputEditText.minLines = minLines
    }

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            ComponentStyleables.TextArea,
            defStyleAttr, 0
        ).apply {
            // The order matters: TextView.setLines overwrites both minimum and maximum, so a
            // positive lines attribute applied last wins over the two limits set before it.
            setMaxLines(getInt(1,
                Integer.MAX_VALUE))
            setMinLines(getInt(3, 2))
            setLines(getInt(2, -1))
            // Text starts at the top of the area instead of centred vertically.
            binding.textInputEditText.gravity = Gravity.TOP
        }
        // These helper views are shown unmasked in session replay recordings, while the typed
        // input keeps the library's default masking.
        SessionReplay.unmask(binding.textFieldFormLabel)
        SessionReplay.unmask(binding.textFieldCharacterLimitLabel)
        SessionReplay.unmask(binding.textFieldFormHintText)
    }
}

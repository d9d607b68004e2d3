/*
 * Builds a composite button inside a FrameLayout from an inflated ButtonBinding: a label, leading
 * and trailing icon views, a progress indicator and an inner layout that carries the background.
 * bindViews inflates the binding, reads the XML attributes into a ButtonConfig and calls
 * applyConfig. applyConfig maps the size to a ButtonSizeSpec for text, padding, icon and progress
 * dimensions, and maps the tone and style pair to a background drawable and color lists. The
 * binding must exist before any setter that touches it runs, which is why inflation comes first.
 * Loading and enabled state together decide whether the label group or the progress indicator
 * shows, and updateConfig lets callers change the config and restyle an existing button.
 */
package com.ralbevio.core.designsystem.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.amplitude.android.sessionreplay.SessionReplay
import com.solrador.android.patient.R
import databinding.ButtonBinding
import model.ButtonConfig
import model.ButtonIconGravity
import model.ButtonSize
import model.ButtonSizeLarge
import model.ButtonSizeMedium
import model.ButtonSizeSmall
import model.ButtonSizeSpec
import model.ButtonStyle
import model.ButtonTone
import styleables.ComponentStyleables

@SuppressLint("ClickableViewAccessibility")
class Button @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrSet, defStyleAttr) {

    /**
     * Initialized first thing in bindViews; text, loading and setEnabled all read it.
     */
    private lateinit var binding: ButtonBinding

    /**
     * The initializer sets the field directly, so the setter and updateLoadingState only run on
     * later assignments.
     */
    var loading: Boolean = false
        set(value) {
            field = value
            updateLoadingState()
        }
    /** The button's label. */
    var text: CharSequence?
        get() = binding.tvButtonLabel.text
        set(value) {
            // Label changes also update contentDescription so accessibility services read the same
            // text.
            contentDescription = value
            binding.tvButtonLabel.text = value
        }

    /**
     * Defaults used only until bindViews replaces them from the styled attributes.
     */
    private var config: ButtonConfig = ButtonConfig(
        tone = ButtonTone.BRAND,
        style = ButtonStyle.PRIMARY,
        size = ButtonSize.MEDIUM,
        primaryIcon = null,
        secondaryIcon = null,
        primaryIconGravity = ButtonIconGravity.TEXT_START,
    )

    init {
        bindViews(context, attrSet, defStyleAttr)
    }

    private fun bindViews(context: Context, attrSet: AttributeSet?, defStyleAttr: Int) {
        binding = ButtonBinding.inflate(LayoutInflater.from(context), this)
        val a =
            context.theme.obtainStyledAttributes(
                attrSet,
                ComponentStyleables.Button,
                defStyleAttr,
                0,
            )

        // Goes through setText, so the attribute text also becomes the content description.
        setText(a.getString(6))
        // Enum values are looked up by ordinal, so an attribute int outside an enum's entries
        // throws during inflation.
        config = ButtonConfig(
            tone = ButtonTone.entries[a.getInt(3, 0)],
            style = ButtonStyle.entries[a.getInt(2, 0)],
            size = ButtonSize.entries[a.getInt(1, 1)],
            primaryIcon = a.getDrawable(5),
            secondaryIcon = a.getDrawable(7),
            primaryIconGravity = ButtonIconGravity.entries[a.getInt(4, 0)],
        )
        // Runs the overridden setEnabled, which forwards the state to the inner layout and the
        // progress indicator; this depends on binding already being inflated above.
        isEnabled = a.getBoolean(0, true)

        a.recycle()

        applyConfig()
        // Marks the label view as unmasked for Amplitude Session Replay so its text can appear in
        // recordings.
        SessionReplay.unmask(binding.tvButtonLabel)
    }

    private fun @receiver:DimenRes Int.toPixelSize(): Int = resources.getDimensionPixelSize(this)

    /**
     * Applies one color state list to both icons, the label and the progress indicator. The label
     * is underlined only when isTertiary is true, and the flag is cleared otherwise so that a
     * restyle drops an earlier underline.
     */
    private fun applyTint(@ColorRes color: Int, isTertiary: Boolean) {
        binding.run {
            val colorValue = context.getColorStateList(color)
            ivLeadingIcon.imageTintList = colorValue
            ivTailingIcon.imageTintList = colorValue
            tvButtonLabel.setTextColor(colorValue)
            tvButtonLabel.paintFlags = when (isTertiary) {
                true -> tvButtonLabel.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                else -> tvButtonLabel.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
            }
            buttonProgress.indeterminateTintList = colorValue
        }
    }

    /**
     * The size's corner radius applies only when the loaded drawable is a GradientDrawable; the
     * color state list is then tinted over the background so its color follows the view's state.
     */
    private fun applyBackground(
        setting: ButtonSizeSpec,
        @DrawableRes backgroundRes: Int,
        @ColorRes bgTintList: Int,
    ) {
        binding.layoutButton.apply {
            background = context.getDrawable(backgroundRes)?.apply {
                if (this is GradientDrawable) cornerRadius = setting.cornerRadius
            }
            background.setTintList(context.getColorStateList(bgTintList))
        }
    }

    private fun applyConfig() {
        // Each ButtonSize maps to one spec object; because the when is exhaustive, a new size
        // needs a spec here.
        val setting = when (config.size) {
            ButtonSize.SMALL -> ButtonSizeSmall
            ButtonSize.MEDIUM -> ButtonSizeMedium
            ButtonSize.LARGE -> ButtonSizeLarge
        }

        val iconSize = setting.iconSize

        binding.run {
            val labelBtnView = tvButtonLabel
            val leadingIconView = ivLeadingIcon
            labelBtnView.apply {
                // The label keeps a minimum of width_height_64 by width_height_36 pixels whatever
                // the size.
                minWidth = R.dimen.width_height_64.toPixelSize()
                minHeight = R.dimen.width_height_36.toPixelSize()
                setTextAppearance(setting.textAppearance)
            }

            // The progress indicator becomes a square of the spec's progressSize, and reassigning
            // layoutParams makes the view pick up the change.
            buttonProgress.apply {
                val progressSize = setting.progressSize.toPixelSize()
                val lParams = layoutParams as ViewGroup.LayoutParams
                lParams.height = progressSize
                lParams.width = progressSize

                layoutParams = lParams
            }
            val paddingVertical = setting.paddingVertical.toPixelSize()
            val paddingHorizontal = setting.paddingHorizontal.toPixelSize()
            binding.layoutButton.setPadding(
                paddingHorizontal,
                paddingVertical,
                paddingHorizontal,
                paddingVertical,
            )

            val localConfig = config
            val trailingIconView = ivTailingIcon

            // Both icon slots are hidden and cleared before icons are placed, so rerunning
            // applyConfig through updateConfig leaves no icon from an earlier config.
            leadingIconView.apply {
                visibility = GONE
                setImageDrawable(null)
            }
            trailingIconView.apply {
                visibility = GONE
                setImageDrawable(null)
            }
            val primaryIcon = localConfig.primaryIcon
            val primaryIconGravity = localConfig.primaryIconGravity
            // The primary icon goes into the leading view for TEXT_START and into the trailing
            // view for TEXT_END, shown with a minimum size of the spec's iconSize.
            if (primaryIcon != null) {
                val primaryIconView = when (primaryIconGravity) {
                    ButtonIconGravity.TEXT_START -> leadingIconView
                    ButtonIconGravity.TEXT_END -> trailingIconView
                }

                primaryIconView.apply {
                    setImageDrawable(primaryIcon)
                    visibility = VISIBLE
                    minimumWidth = iconSize.toPixelSize()
                    minimumHeight = iconSize.toPixelSize()
                }
            }
            // The secondary icon uses the trailing view only when the primary gravity is
            // TEXT_START; with TEXT_END the trailing slot holds the primary icon and the secondary
            // icon is not shown. It still appears when there is no primary icon.
            localConfig.secondaryIcon?.let {
                if (primaryIconGravity == ButtonIconGravity.TEXT_START) {
                    trailingIconView.apply {
                        setImageDrawable(it)
                        visibility = VISIBLE
                        minimumWidth = iconSize.toPixelSize()
                        minimumHeight = iconSize.toPixelSize()
                    }
                }
            }
        }

        // Tone picks the background tint and foreground colors, and style picks the drawable:
        // PRIMARY filled, SECONDARY bordered, TERTIARY and BORDERLESS borderless. Only a TERTIARY
        // style makes isTertiary true, so only TERTIARY underlines its label.
        when (config.tone) {
            ButtonTone.BRAND -> when (config.style) {
                ButtonStyle.PRIMARY -> {
                    applyBackground(
                        setting = setting,
                        backgroundRes = R.drawable.bg_btn_primary_action_filled,
                        bgTintList = R.color.button_bg_primary_brand,
                    )
                    applyTint(R.color.button_fg_primary_brand, config.style == ButtonStyle.TERTIARY)
                }

                ButtonStyle.SECONDARY -> {
                    applyBackground(
                        setting = setting,
                        backgroundRes = R.drawable.bg_btn_primary_action_border,
                        bgTintList = R.color.button_bg_primary_brand,
                    )
                    applyTint(R.color.button_fg_secondary_brand, config.style == ButtonStyle.TERTIARY)
                }

                ButtonStyle.TERTIARY, ButtonStyle.BORDERLESS -> {
                    applyBackground(
                        setting = setting,
                        backgroundRes = R.drawable.bg_btn_primary_action_borderless,
                        bgTintList = R.color.button_bg_primary_brand,
                    )
                    applyTint(R.color.button_fg_secondary_brand, config.style == ButtonStyle.TERTIARY)
                }
            }

            ButtonTone.DESTRUCTIVE -> when (config.style) {
                ButtonStyle.PRIMARY -> {
                    applyBackground(
                        setting = setting,
                        backgroundRes = R.drawable.bg_btn_primary_action_filled,
                        bgTintList = R.color.button_bg_primary_danger,
                    )
                    applyTint(R.color.button_fg_primary_danger, config.style == ButtonStyle.TERTIARY)
                }

                ButtonStyle.SECONDARY -> {
                    applyBackground(
                        setting = setting,
                        backgroundRes = R.drawable.bg_btn_primary_action_border,
                        bgTintList = R.color.button_bg_primary_danger,
                    )
                    applyTint(R.color.button_fg_secondary_danger, config.style == ButtonStyle.TERTIARY)
                }

                ButtonStyle.TERTIARY, ButtonStyle.BORDERLESS -> {
                    applyBackground(
                        setting = setting,
                        backgroundRes = R.drawable.bg_btn_primary_action_borderless,
                        bgTintList = R.color.button_bg_primary_danger,
                    )
                    applyTint(R.color.button_fg_secondary_danger, config.style == ButtonStyle.TERTIARY)
                }
            }

            // SUCCESS PRIMARY reuses the brand primary foreground colors over its own success
            // background tint.
            ButtonTone.SUCCESS -> when (config.style) {
                ButtonStyle.PRIMARY -> {
                    applyBackground(
                        setting = setting,
                        backgroundRes = R.drawable.bg_btn_primary_action_filled,
                        bgTintList = R.color.button_bg_primary_success,
                    )
                    applyTint(R.color.button_fg_primary_brand, config.style == ButtonStyle.TERTIARY)
                }

                ButtonStyle.SECONDARY -> {
                    applyBackground(
                        setting = setting,
                        backgroundRes = R.drawable.bg_btn_primary_action_border,
                        bgTintList = R.color.button_bg_primary_success,
                    )
                    applyTint(R.color.button_fg_secondary_success, config.style == ButtonStyle.TERTIARY)
                }

                ButtonStyle.TERTIARY, ButtonStyle.BORDERLESS -> {
                    applyBackground(
                        setting = setting,
                        backgroundRes = R.drawable.bg_btn_primary_action_borderless,
                        bgTintList = R.color.button_bg_primary_success,
                    )
                    applyTint(R.color.button_fg_secondary_success, config.style == ButtonStyle.TERTIARY)
                }
            }
        }

        // Restores the label or progress visibility after a restyle.
        updateLoadingState()
    }

    /**
     * The progress indicator shows only while the button is both enabled and loading; a disabled
     * button shows its label group even if loading is true. The label group goes INVISIBLE rather
     * than GONE, so it keeps taking space and the button keeps the size of its content while
     * loading.
     */
    private fun updateLoadingState() {
        if (isEnabled && loading) {
            binding.run {
                btnComponentGroup.visibility = INVISIBLE
                buttonProgress.visibility = VISIBLE
            }
        } else {
            binding.run {
                btnComponentGroup.visibility = VISIBLE
                buttonProgress.visibility = GONE
            }
        }
    }

    /**
     * Returns the label as a plain String, dropping any spans.
     */
    fun getText() = binding.tvButtonLabel.text.toString()

    fun setText(value: String?) {
        contentDescription = value
        binding.tvButtonLabel.text = value
    }

    /**
     * Enabled state is mirrored onto the inner layout and the progress indicator so their
     * state-based drawables and tints follow it. The loading display is then recomputed because it
     * depends on isEnabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        binding.layoutButton.isEnabled = enabled
        binding.buttonProgress.isEnabled = enabled
        updateLoadingState()
    }

    /**
     * The listener is set on the frame and on the inner layout; setting it on the layout makes
     * that layout clickable, so taps inside it reach the same listener.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        binding.layoutButton.setOnClickListener(listener)
    }

    companion object {
        /**
         * Replaces style, size and primary icon when they are given and keeps the rest. A null
         * argument means keep the current value, so this cannot clear the primary icon, and tone,
         * secondary icon and gravity can't be changed here. applyConfig then restyles the button
         * immediately.
         */
        fun updateConfig(
            button: Button,
            style: ButtonStyle? = null,
            size: ButtonSize? = null,
            icon: Drawable? = null,
        ) {
            val currentConfig = button.config
            button.config = ButtonConfig(
                tone = currentConfig.tone,
                style = style ?: currentConfig.style,
                size = size ?: currentConfig.size,
                primaryIcon = icon ?: currentConfig.primaryIcon,
                secondaryIcon = currentConfig.secondaryIcon,
                primaryIconGravity = currentConfig.primaryIconGravity,
            )

            button.applyConfig()
        }
    }
}

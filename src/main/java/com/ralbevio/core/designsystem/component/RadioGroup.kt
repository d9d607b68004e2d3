/*
 * A compound form control that wraps a platform radio group with a label, a help or error line and
 * a help icon, all inflated from one layout. The init block inflates the layout, builds the
 * binding from the found child views, and applies the styled attributes for label, help text,
 * orientation and validation state. Radio buttons declared as XML children are routed into the
 * inner group by the addView override, and their padding is applied on a later frame through post.
 * The checked-change callback keeps selectedIndex and selectedButton in step with the inner group.
 */
package com.ralbevio.core.designsystem.component

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import com.solrador.android.patient.R
import com.google.android.material.color.MaterialColors
import com.google.android.material.radiobutton.MaterialRadioButton
import databinding.RadioGroupBinding
import styleables.ComponentStyleables
import validation.ValidationState

class RadioGroup
@JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet?,
    defStyleAttr: Int = 0

) : LinearLayout(context, attrSet, defStyleAttr) {

    // Stays -1 until the inner group reports a check; also -1 after the check is cleared, since
    // the looked-up button is then null and indexOfChild returns -1.
    var selectedIndex = -1
        private set

    // A required label gets a trailing marker, so "Name" becomes "Name *"; a null or empty label
    // hides the view whatever its text.
    fun setLabel(label: String?, isRequired: Boolean) {
        with(binding.textLabel) {
            text = if (isRequired) {
                "$label *"

            } else {
                label
            }
            isVisible = !label.isNullOrEmpty()
        }
    }

    private var helpText: String? = null
    internal val binding: RadioGroupBinding

    // Radio buttons go into the inner group rather than this layout, so buttons declared as XML
    // children end up grouped; everything else, including the views inflated in init, is added
    // normally.
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        if (child is MaterialRadioButton) {
            binding.radioGroup.addView(child, index, params)
        } else {
            super.addView(child, index, params)
        }
    }

    // Replaces any earlier listener on the inner group; the wrapper always updates selectedButton
    // and selectedIndex before the caller's lambda runs, so both are current inside it.
    fun setOnCheckedChangeListener(listener: (RadioButton?, Int) -> Unit) {
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val radioButton =
                group.findViewById<RadioButton?>(checkedId)
            selectedButton = radioButton
            selectedIndex = group.indexOfChild(radioButton)
            listener.invoke(radioButton, selectedIndex)
        }
    }

    fun setGroupOrientation(orientation: Int) {
        binding.radioGroup.orientation = orientation
    }

    fun setHelpText(text: String?) {
        helpText = text
        with(binding.textHelp) {
            this.text = text
            isVisible = !text.isNullOrEmpty()
        }
    }

    // Only children of the inner group are touched, and horizontal padding is reset to zero on
    // each.
    fun applyButtonPadding() {
        val verticalPadding = context.resources.getDimensionPixelSize(R.dimen.margin_padding_12)
            binding.radioGroup.children.forEach {
                if(it is RadioButton) {
                    it.setPadding(
                        0,
                        verticalPadding,
                        0,
                        verticalPadding
                    )
                }
            }
    }


    // Enabling a ViewGroup does not cascade to its children, so each button is switched explicitly
    // as well as the group; this covers only buttons present at the time of the call.
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        with(binding) {
            radioGroup.isEnabled = enabled
            radioGroup.children.forEach {
                it.isEnabled = enabled
            }
        }
    }

    init {
        // The binding must be assigned here before any method that reads it, since setLabel and
        // the others below dereference it.
        LayoutInflater.from(context).inflate(R.layout.radio_group, this)
        val helpIcon = ViewBindings.findChildViewById<ImageView>(this, R.id.help_icon)
            ?: missingView(R.id.help_icon)
        val radioGroup = ViewBindings.findChildViewById<android.widget.RadioGroup>(this, R.id.radio_group)
            ?: missingView(R.id.radio_group)
        val textHelp = ViewBindings.findChildViewById<TextView>(this, R.id.text_help)
            ?: missingView(R.id.text_help)
        val textLabel = ViewBindings.findChildViewById<TextView>(this, R.id.text_label)
            ?: missingView(R.id.text_label)
        binding = RadioGroupBinding(this, helpIcon, radioGroup, textHelp, textLabel)
        // Stacks label, group and help line top to bottom; the buttons' own direction is set
        // separately through setGroupOrientation.
        orientation = VERTICAL
        context.theme.obtainStyledAttributes(
            attrSet,
            ComponentStyleables.RadioGroup,
            defStyleAttr, 0).apply {
            val isRequired = getBoolean(2, false)
            setLabel(
                label = getString(3) ?: "",
                isRequired = isRequired)
            val helpText = getString(1) ?: ""
            setHelpText(helpText)
            val groupOrientation = getInt(4, VERTICAL)
            setGroupOrientation(groupOrientation)


            // The stored integer indexes the enum entries directly, so a value outside their range
            // throws; an absent attribute gives the first entry.
            val validationState = ValidationState.entries[getInt(6, 0)]
            val errorHelpText = getString(0) ?: ""
            when (validationState) {
                ValidationState.DEFAULT -> {
                    val colorMain = ColorStateList.valueOf(
                        MaterialColors.getColor(helpIcon, R.attr.fgSecondary)
                    )
                    textHelp.setTextColor(colorMain)
                    isEnabled = true
                    helpIcon.isVisible = false
                    textHelp.setTextColor(colorMain)
                    setHelpText(text = helpText)
                    helpIcon.imageTintList = colorMain
                }

                ValidationState.DISABLED -> {
                    val colorMain = ColorStateList.valueOf(
                        MaterialColors.getColor(helpIcon, R.attr.fgSecondary)
                    )
                    textHelp.setTextColor(colorMain)
                    isEnabled = false
                    helpIcon.isVisible = false
                    textHelp.text = helpText
                    setHelpText(text = helpText)
                    helpIcon.imageTintList = colorMain
                }

                // The error state swaps the help text for the error help text and shows the icon
                // tinted with the danger color.
                ValidationState.ERROR -> {
                    val colorError = ColorStateList.valueOf(
                        MaterialColors.getColor(helpIcon, R.attr.fgDangerBase)
                    )
                    isEnabled = true
                    radioGroup.isEnabled = true
                    helpIcon.isVisible = true
                    textHelp.setTextColor(colorError)
                    helpIcon.imageTintList = colorError

                    setHelpText(text = errorHelpText)
                }
            }
            // Installs a no-op listener so selectedIndex and selectedButton are tracked even when
            // no caller listener is set.
            setOnCheckedChangeListener { _, _ -> }
            recycle()
        }
        // Deferred so that buttons added as XML children after the constructor returns also
        // receive the padding.
        post {
            applyButtonPadding()
        }
    }

    private fun missingView(id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
    }
    var selectedButton: RadioButton? = null
        private set
}

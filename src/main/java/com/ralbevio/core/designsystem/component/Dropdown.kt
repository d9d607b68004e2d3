/*
 * A labelled dropdown that inflates its own layout with a title, an input box backed by an
 * AutoCompleteTextView, and help text. It wires those views into a binding, then applies title,
 * help text, placeholder and state from styled attributes. Callers then supply items with
 * setItemsList and read or write the chosen text with getValue and setValue. applyState restyles
 * the input box for one of three states and is the only place an error message is shown.
 */
package com.ralbevio.core.designsystem.component

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import an.DropdownBinding
import com.solrador.android.patient.R
import com.google.android.material.color.MaterialColors
import com.google.android.material.textfield.TextInputLayout
import styleables.ComponentStyleables
import l8.DropdownState
import l8.DropdownItemClickListener

class Dropdown @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrSet, defStyleAttr) {

    private val binding: DropdownBinding
    /**
     * Kept so the latest item list stays in a field; each setItemsList call replaces it.
     */
    private var adapter: ArrayAdapter<String>? = null

    init {
        // Inflating with this as the root attaches the children directly to this layout, which is
        // why they can be looked up on this below.
        LayoutInflater.from(context).inflate(R.layout.dropdown, this)

        // Look up the inflated child views; a missing one is reported by its resource name
        val layout = ViewBindings.findChildViewById<TextInputLayout>(this, R.id.dropdown_layout)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.dropdown_layout))
        val dropdownMenu = ViewBindings.findChildViewById<AutoCompleteTextView>(this, R.id.dropdown_menu)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.dropdown_menu))
        val textHelp = ViewBindings.findChildViewById<TextView>(this, R.id.text_help)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.text_help))
        val textTitle = ViewBindings.findChildViewById<TextView>(this, R.id.text_title)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.text_title))
        binding = DropdownBinding(this, layout, dropdownMenu, textHelp, textTitle)

        val styledAttrs = context.theme.obtainStyledAttributes(attrSet, ComponentStyleables.DropdownStyleable, defStyleAttr, 0)
        // Attribute 3 is the title and attribute 2 is the mandatory flag. A missing title becomes
        // empty, which hides the title view.
        setTitle(styledAttrs.getString(3) ?: "", styledAttrs.getBoolean(2, false))
        setHelpText(styledAttrs.getString(1) ?: "")
        setPlaceHolder(styledAttrs.getString(4) ?: "")
        // Attribute 6 is the state index, defaulting to DEFAULT_VALUE, the first DropdownState
        // entry. Attribute 0 is the error message, which only the Danger state displays.
        applyState(
            DropdownState.entries[styledAttrs.getInt(6,
                DEFAULT_VALUE)], styledAttrs.getString(0) ?: "")
        styledAttrs.recycle()
    }

    /**
     * Every branch sets the same five things on the input box: enabled flag, error flag, error
     * text, background color, stroke color and end-icon tint. The colors are resolved from theme
     * attributes through the box itself, so a state switch fully overwrites the previous one.
     * Enabled and Disabled clear any error and ignore errorMessage.
     */
    fun applyState(state: DropdownState, errorMessage: String) {
        when(state) {
            DropdownState.Enabled -> {
                binding.layout.isEnabled = true
                binding.layout.isErrorEnabled = false
                binding.layout.error = null
                binding.layout.boxBackgroundColor =
                    MaterialColors.getColor(binding.layout, R.attr.bgPrimary)
                binding.layout.setBoxStrokeColor(
                    MaterialColors.getColor(
                        binding.layout,
                        R.attr.borderWeak
                    )
                )
                binding.layout.setEndIconTintList(
                    ColorStateList.valueOf(
                        MaterialColors.getColor(
                            binding.layout,
                            R.attr.fgBrandBase,
                        )
                    )
                )
            }
            DropdownState.Disabled -> {
                binding.layout.isEnabled = false
                binding.layout.isErrorEnabled = false
                binding.layout.error = null
                binding.layout.setBoxStrokeColor(
                    MaterialColors.getColor(
                        binding.layout,
                        R.attr.borderWeak
                    )
                )
                binding.layout.boxBackgroundColor =
                    MaterialColors.getColor(binding.layout, R.attr.bgDisabled)
                binding.layout.setEndIconTintList(
                    ColorStateList.valueOf(
                        MaterialColors.getColor(
                            binding.layout,
                            R.attr.fgDisabled,
                        )
                    )
                )
            }

            DropdownState.Danger -> {
                binding.layout.isEnabled = true
                binding.layout.isErrorEnabled = true
                // The message is shown only here; the other states clear it.
                binding.layout.error = errorMessage
                binding.layout.boxBackgroundColor =
                    MaterialColors.getColor(binding.layout, R.attr.bgPrimary)
                binding.layout.setBoxStrokeColor(
                    MaterialColors.getColor(
                        binding.layout,
                        R.attr.borderDangerBase
                    )
                )
                binding.layout.setEndIconTintList(
                    ColorStateList.valueOf(
                        MaterialColors.getColor(
                            binding.layout,
                            R.attr.fgDangerBase,
                        )
                    )
                )
            }
        }
    }

    /**
     * A mandatory title gets " *" appended; for example "Country" with true shows "Country *". An
     * empty title hides the view whatever the mandatory flag is.
     */
    fun setTitle(title: String, mandatory: Boolean) {
        binding.textTitle.apply {
            val value = if(mandatory) title + " *" else title
            text = value
            visibility = if(title.isNotEmpty()) VISIBLE else GONE
        }
    }

    /**
     * Returns the field's live text, which is either what the user picked or what setValue wrote.
     */
    fun getValue(): CharSequence {
        return binding.dropdownMenu.text
    }

    fun setHelpText(helpText: String) {
        binding.textHelp.apply {
            text = helpText
            visibility = if (helpText.isNotEmpty()) VISIBLE else GONE
        }
    }

    /**
     * A new adapter is built on every call, replacing the previous items completely.
     */
    fun setItemsList(items: List<String>) {
        adapter = ArrayAdapter(
            this.context,
            R.layout.ds_simple_dropdown_item_1line,
            items
        )
        binding.dropdownMenu.setAdapter(adapter)
    }
    fun setOnItemChangeListener(callback: (selectedItem: String, position: Int) -> Unit) {
        // Selection events go through DropdownItemClickListener together with this view and the
        // callback.
        binding.dropdownMenu.setOnItemClickListener(DropdownItemClickListener(this, callback))
    }

    fun setPlaceHolder(placeholder: String) {
        binding.dropdownMenu.hint = placeholder
    }

    /**
     * Writes only when the text would change, so repeating a value does nothing. Passing false
     * means the write opens no suggestion list. A null value never matches the current text
     * string, so it always clears the field.
     */
    fun setValue(newValue: CharSequence?) {
        if(binding.dropdownMenu.text.toString() != newValue?.toString()) {
            binding.dropdownMenu.setText(newValue, false)
        }
    }

    companion object {
        /**
         * Index of the first DropdownState entry, used when the state attribute is absent.
         */
        const val DEFAULT_VALUE = 0
    }
}

/*
 * EditText for phone numbers that formats input through a PhoneNumberTextWatcher. Each time the
 * watcher reformats, it calls reformatEditorText, which replaces the text without re-triggering
 * itself and refreshes the validity flag. setRegion swaps in a region formatter and validator and
 * reformats any number already entered. Pasting keeps only the digits from the clipboard.
 */
package com.ralbevio.core.feature.presentation

import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import phone.PhoneUtils
import phone.RegionFormatter
import widget.PhoneNumberTextWatcher

class InternationalPhoneEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = android.R.attr.editTextStyle) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var region: String = "US"
    /**
     * The default validator accepts every number until setRegion supplies one.
     */
    private var validator: Function2<String, String, Boolean?> = { regionCode: String?, phoneNumber: String? -> true}
    private val formatter = PhoneNumberTextWatcher(this, ::reformatEditorText)

    /**
     * Stays false until the first reformat runs the validator.
     */
    private var valid = false

    val phoneNumber: String
        get() = formatter.phoneNumber

    init {
        addTextChangedListener(formatter)
    }

    fun setRegion(region: String, validator: (String, String) -> Boolean?) {
        this.region = region
        this.validator = validator

        // Called before regions() is queried; its return value is unused.
        PhoneUtils.instance()
        val regionFound = PhoneUtils.regions().any { it.code == region }
        // For an unknown code, the region and validator are still stored, but the previous region
        // formatter stays in use.
        if (regionFound) {
            formatter.regionFormatter = RegionFormatter(region)

            if (formatter.phoneNumber.isNotEmpty()) {
                formatter.afterTextChanged(null)
            }
        }
    }

    fun getIsValid(): Boolean = valid

    private fun reformatEditorText(formattedText: String, number: String) {
        // setText would fire the watcher again and recurse, so it is detached around the update.
        removeTextChangedListener(formatter)
        setText(formattedText)
        setSelection(formattedText.length)
        addTextChangedListener(formatter)
        // A null result from the validator counts as invalid.
        valid = validator(region, number) == true
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        // Returning true skips the default paste; the first clip item is reduced to digits, so "+1
        // (555) 010" becomes "1555010".
        if (id == android.R.id.paste) {
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            if (clipboardManager.hasPrimaryClip()) {
                clipboardManager.getPrimaryClip()?.getItemAt(0)?.getText().toString().replace(Regex("\\D"), "").also {
                    setText(it)
                    setSelection(it.length)
                }
            }
            return true
        }
        return super.onTextContextMenuItem(id)
    }

    companion object {
        @JvmField
        val NON_DIGITS = "[^0-9]".toRegex()
    }
}

/*
 * A phone number field that inserts dashes while typing and on paste, and strips them when read
 * back. Typing a third or seventh character appends a dash. A context-menu paste is reduced to
 * digits, trimmed to the last ten if longer, and dashed after the third and seventh characters.
 * getPhoneNumber removes every dash.
 */
package com.ralbevio.grandrounds.views

import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

internal class PhoneEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Skips changes that removed one character or inserted none, so backspacing over a
                // dash does not re-add it.
                if (s.isNullOrBlank() || before == 1 || count == 0) return

                val temp = s.toString()
                // The length counts an earlier dash, so seven means "012-345" and yields
                // "012-345-".
                if (temp.length == 3 || temp.length == 7) {
                    val formatted = "$temp-"
                    // The resulting length of 4 or 8 does not match, so the re-entered watcher
                    // stops there.
                    setText(formatted)
                    setSelection(formatted.length)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        if (id == android.R.id.paste) {
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            if (clipboardManager.hasPrimaryClip()) {
                // Non-digits are removed; a missing clip item becomes "null" and then empty.
                val pasted = clipboardManager.primaryClip?.getItemAt(0)?.text.toString().replace(
                    "\\D".toRegex(),
                    ""
                )
                // Keep the last ten digits and insert dashes after the third and seventh characters
                val formatted = when {
                    // For "00123456789", the last ten give "0123456789", then "012-3456789" here
                    // and "012-345-6789" after the second step.
                    pasted.length > 10 -> {
                        pasted.substring(pasted.length - 10).let {
                            "${it.substring(0, 3)}-${it.substring(3)}"
                        }
                    }
                    // With exactly three digits the result ends in a dash, as typing does.
                    pasted.length >= 3 -> {
                        pasted.substring(0, 3).let {
                            "$it-${pasted.substring(3)}"
                        }
                    }
                    else -> pasted
                }.let {
                    when {
                        it.length > 7 -> {
                            "${it.substring(0, 7)}-${it.substring(7)}"
                        }
                        it.length >= 7 -> {
                            "${it.substring(0, 7)}-${it.substring(7)}"
                        }
                        else -> {
                            it
                        }
                    }
                }

                setText(formatted)
                setSelection(formatted.length)

            }

            // Paste is always consumed here, so the standard paste never runs.
            return true
        }
        return super.onTextContextMenuItem(id)
    }

    /**
     * Returns the digits as shown, without dashes, so "012-345-6789" becomes "0123456789".
     */
    fun getPhoneNumber(): String {
        return text.toString().replace("-", "")
    }
}

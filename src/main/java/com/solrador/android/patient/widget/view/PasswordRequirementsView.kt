package com.solrador.android.patient.widget.view

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.solrador.android.patient.R

/**
 * The rules a new password must meet (eight characters or more, an upper and a lower case letter,
 * a number), each ticked off while the watched field's text meets it.
 */
class PasswordRequirementsView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val rules: List<Pair<TextView, (CharSequence) -> Boolean>> = listOf(
        R.string.settings_password_rule_length to { s: CharSequence -> s.length >= 8 },
        R.string.settings_password_rule_upper to { s: CharSequence -> s.any { it.isUpperCase() } },
        R.string.settings_password_rule_lower to { s: CharSequence -> s.any { it.isLowerCase() } },
        R.string.settings_password_rule_number to { s: CharSequence -> s.any { it.isDigit() } }
    ).map { (label, rule) -> TextView(context).apply { setText(label) }.also { addView(it) } to rule }

    init {
        orientation = VERTICAL
        show("")
    }

    /** Whether the last text seen meets every rule. */
    var isMet: Boolean = false
        private set

    /** Ticks the rules off as [field] changes, then hands its text to [onChange]. */
    fun watchField(field: EditText, onChange: (CharSequence?) -> Unit) {
        field.addTextChangedListener(AfterTextChangedWatcher {
            show(it ?: "")
            onChange(it)
        })
    }

    private fun show(text: CharSequence) {
        rules.forEach { (label, rule) -> label.isActivated = rule(text); label.alpha = if (rule(text)) 1f else 0.5f }
        isMet = rules.all { it.second(text) }
    }
}

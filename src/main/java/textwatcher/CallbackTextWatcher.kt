/*
 * Passes the field's full text to one callback after each edit, ignoring the before and during
 * hooks.
 */
package textwatcher

import android.text.Editable
import android.text.TextWatcher

/** Hands the text to [callback] after each change. */
class CallbackTextWatcher(private val callback: (String) -> Unit) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // A null Editable is passed as "", so the callback never gets null.
        callback(s?.toString().orEmpty())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}

package com.ralbevio.grandrounds.helpers

import android.text.Editable
import android.text.TextWatcher

/**
 * A [TextWatcher] told of each edit in four parts of the text: what stands before the edit, the
 * text it replaced, the text it put in, and what stands after it.
 */
abstract class TextChangeListener : TextWatcher {
    private var before: String? = null
    private var old: String? = null
    private var new: String? = null
    private var after: String? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        val text = s?.toString().orEmpty()
        this.before = text.substring(0, start)
        this.old = text.substring(start, start + count)
        this.after = text.substring(start + count)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        new = s?.subSequence(start, start + count)?.toString()
    }

    override fun afterTextChanged(s: Editable?) {
        onTextChanged(before, old, new, after)
    }

    abstract fun onTextChanged(before: String?, old: String?, new: String?, after: String?)
}

/*
 * Runs handler whenever onTextChanged fires, ignoring all four string arguments; the default
 * handler does nothing.
 */
package com.ralbevio.grandrounds.helpers

class SimpleTextChangedListener(private val handler: () -> Unit = {}) : TextChangeListener() {
    override fun onTextChanged(before: String?, old: String?, new: String?, after: String?) {
        handler()
    }
}

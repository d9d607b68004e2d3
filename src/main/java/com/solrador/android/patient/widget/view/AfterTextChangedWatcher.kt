/*
 * Adapts a lambda to TextWatcher: the lambda gets the text after each change, and the before and
 * during callbacks do nothing.
 */
package com.solrador.android.patient.widget.view

import android.text.Editable
import android.text.TextWatcher

class AfterTextChangedWatcher(private val action: (CharSequence?) -> Unit) : TextWatcher {

    override fun afterTextChanged(s: Editable?) { action.invoke(s) }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

}

package com.solrador.android.patient.widget.watcher

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

/** Takes an input layout's error away as soon as its text is edited. */
class InputLayoutWatcher(private val inputLayout: TextInputLayout) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        if (inputLayout.error != null) {
            inputLayout.error = null
            inputLayout.isErrorEnabled = false
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

package com.ralbevio.grandrounds.extensions

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import keyboard.showKeyboardWithDispatch

/** Focuses this field and shows the keyboard for it. */
fun View.focusAndShowKeyboard() {
    requestFocus()
    context.showKeyboardWithDispatch(this)
}

/** Hides the keyboard this view's window shows. */
fun View.hideKeyboard() {
    context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(windowToken, 0)
}

/** Hides the keyboard of the fragment's screen. */
fun Fragment.hideKeyboard() {
    activity?.hideKeyboard()
}

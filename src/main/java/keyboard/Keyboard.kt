package keyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Shows the keyboard for [view] once it is attached (posted, so a view just focused gets it). */
fun Context.showKeyboardWithDispatch(view: View) {
    view.post {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

package dialogs

import android.app.Activity
import android.app.Dialog

/** A two-button alert on this screen; [onPositive] runs when the first button is pressed. */
fun Activity.showAlert(title: String, message: String?, positiveBtnText: String?, negativeBtnText: String?, onPositive: () -> Unit): Dialog =
    showAlertDialog(title, message, positiveBtnText, negativeBtnText, onPositive)

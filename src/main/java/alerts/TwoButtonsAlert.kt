package alerts

import android.app.Dialog
import android.content.Context
import dialogs.showAlertDialog

/** An alert with a positive and a negative button, each running its action and closing the alert. */
fun Context.showTwoButtonsAlert(
    title: String,
    message: String,
    positiveBtnText: String,
    negativeBtnText: String,
    onPositive: () -> Unit,
    onNegative: () -> Unit,
): Dialog = showAlertDialog(title, message, positiveBtnText, negativeBtnText, onPositive, onNegative)

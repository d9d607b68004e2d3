package dialogs

import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * A plain alert with up to two buttons; each button runs its lambda (if any) and closes the alert. A null or
 * blank button text leaves that button out. Returns the shown dialog.
 */
fun Context.showAlertDialog(
    title: String = "",
    message: String? = null,
    positiveBtnText: String? = null,
    negativeBtnText: String? = null,
    positiveClickLambda: (() -> Unit)? = null,
    negativeClickLambda: (() -> Unit)? = null,
    cancelable: Boolean = false,
): Dialog {
    val builder = AlertDialog.Builder(this).setCancelable(cancelable)
    if (title.isNotEmpty()) builder.setTitle(title)
    if (!message.isNullOrEmpty()) builder.setMessage(message)
    if (!positiveBtnText.isNullOrBlank()) builder.setPositiveButton(positiveBtnText) { _, _ -> positiveClickLambda?.invoke() }
    if (!negativeBtnText.isNullOrBlank()) builder.setNegativeButton(negativeBtnText) { _, _ -> negativeClickLambda?.invoke() }
    return builder.show()
}

/** The same alert in the positional form (context, title, message, positive, negative, positive action). */
fun showAlertDialog(
    context: Context,
    title: String,
    message: String?,
    positiveBtnText: String?,
    negativeBtnText: String?,
    positiveClickLambda: (() -> Unit)?,
    negativeClickLambda: (() -> Unit)? = null,
): Dialog = context.showAlertDialog(title, message, positiveBtnText, negativeBtnText, positiveClickLambda, negativeClickLambda)

/** A two-button alert: [confirmText] runs [onConfirmClick], [cancelText] runs [onCancelClick]. */
fun showDialog(
    context: Context,
    title: String,
    message: String?,
    cancelText: String,
    confirmText: String,
    onCancelClick: () -> Unit,
    onConfirmClick: () -> Unit,
): Dialog = context.showAlertDialog(title, message, confirmText, cancelText, onConfirmClick, onCancelClick)

object AdUtils {
    /** An alert with one button that runs [onPositive]. */
    fun showDialog(context: Context, title: String, message: String, positiveBtnText: String, onPositive: () -> Unit): Dialog =
        context.showAlertDialog(title, message, positiveBtnText, positiveClickLambda = onPositive)
}

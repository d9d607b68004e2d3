package dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** A dialog of [title] and [message] with a right (positive) and a left (negative) button, each running its action. */
fun Context.showGenericDialog(
    title: String,
    message: String,
    rightButtonText: String,
    leftButtonText: String,
    rightButtonAction: () -> Unit,
    leftButtonAction: () -> Unit,
): AlertDialog =
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(rightButtonText) { _, _ -> rightButtonAction() }
        .setNegativeButton(leftButtonText) { _, _ -> leftButtonAction() }
        .show()

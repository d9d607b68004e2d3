package dialog

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** Plain alerts. */
object AdUtils {
    /** An alert with [title], [message] and its buttons (a null text leaves its button out). */
    fun showAlertDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveText: String?,
        onPositive: DialogInterface.OnClickListener?,
        negativeText: String?,
        onNegative: DialogInterface.OnClickListener?,
    ): AlertDialog = AlertDialog.Builder(context).setTitle(title).setMessage(message).apply {
        positiveText?.let { setPositiveButton(it, onPositive) }
        negativeText?.let { setNegativeButton(it, onNegative) }
    }.show()
}

package common.core.app.shared.util

import android.app.Dialog

object DialogUtils {
    /** Shows [dialog] or takes it away; a null dialog, or one already so, is left as it is. */
    @JvmStatic
    fun setShowing(dialog: Dialog?, showing: Boolean) {
        if (dialog == null || dialog.isShowing == showing) return
        if (showing) dialog.show() else dialog.dismiss()
    }
}

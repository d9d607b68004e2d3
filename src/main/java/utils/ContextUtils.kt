package utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import phone.callPhoneNumber
import visibility.toVisibility

object ContextUtils {
    /** View.VISIBLE when [show] holds, else View.GONE. */
    fun toVisibility(show: Boolean): Int = show.toVisibility()

    /** The activity that [context] stands for (through its wrappers), or null. */
    fun getActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> getActivity(context.baseContext)
        else -> null
    }

    /** Opens the dialer on [number] (the dialer takes no [extension]; [requestCode] names the caller's request). */
    fun dialNumber(context: Context, number: String?, extension: String?, requestCode: Int) = context.callPhoneNumber(number)
}

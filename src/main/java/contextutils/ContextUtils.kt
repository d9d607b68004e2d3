/*
 * Context helpers that start a call through callPhoneNumber and walk a chain of ContextWrappers
 * down to its activity, returning null when there is none.
 */
package contextutils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import phone.callPhoneNumber

fun Context.dialPhoneNumber(phoneNumber: String?) = callPhoneNumber(phoneNumber)

/** The activity this context is, or wraps. */
fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

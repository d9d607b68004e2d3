/*
 * Lets callers dial a number from any Context through callPhoneNumber.
 */
package shared

import android.content.Context
import phone.callPhoneNumber

fun Context.dialPhoneNumber(phoneNumber: String?) = callPhoneNumber(phoneNumber)

/*
 * Lets any Context start a call to a number through callPhoneNumber.
 */
package common

import android.content.Context
import phone.callPhoneNumber

fun Context.callNumber(phoneNumber: String?) = callPhoneNumber(phoneNumber)

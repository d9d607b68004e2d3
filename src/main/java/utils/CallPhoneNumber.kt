/*
 * Context.callPhoneNumber forwards the number, possibly null, to phone's callPhoneNumber.
 */
package utils

import android.content.Context
import phone.callPhoneNumber as dial

fun Context.callPhoneNumber(phoneNumber: String?) = dial(phoneNumber)

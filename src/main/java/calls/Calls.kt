/*
 * Three Context aliases, each passing its possibly null number unchanged to callPhoneNumber.
 */
package calls

import android.content.Context
import phone.callPhoneNumber

fun Context.call(phoneNumber: String?) = callPhoneNumber(phoneNumber)

fun Context.callHelpNumber(helpNumber: String?) = callPhoneNumber(helpNumber)

fun Context.openCareCoordinatorCall(phoneNumber: String?) = callPhoneNumber(phoneNumber)

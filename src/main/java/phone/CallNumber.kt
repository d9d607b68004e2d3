package phone

import android.content.Context

/** Opens the dialer with [phoneNumber] filled in. */
fun Context.callNumber(phoneNumber: String?) = callPhoneNumber(phoneNumber)

package phone

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the dialer with [phoneNumber] filled in (the member places the call). */
fun Context.callPhoneNumber(phoneNumber: String?) {
    if (phoneNumber.isNullOrBlank()) return
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber.filter { it.isDigit() || it == '+' })))
}

/** Dials a number of the member's own region, as given. */
fun Context.callPhoneOfSameRegion(phoneNumber: String?) = callPhoneNumber(phoneNumber)

package calldialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telephony.PhoneNumberUtils
import androidx.appcompat.app.AlertDialog
import com.solrador.android.patient.R
import java.util.Locale
import phone.callPhoneNumber

/** Asks whether to call [phoneNumber]; "Call" opens the dialer on it. */
fun Context.showCallDialog(phoneNumber: String): AlertDialog =
    AlertDialog.Builder(this)
        .setTitle(getString(R.string.call_dialog_title_number, phoneNumber))
        .setPositiveButton(R.string.call_dialog_call) { _, _ -> callPhoneNumber(phoneNumber) }
        .setNegativeButton(R.string.cancel, null)
        .show()

/** The same, dialing the number as an RFC 3966 `tel:` URI of the device's region. */
fun Context.showRFC3966CallDialog(phoneNumber: String): AlertDialog {
    val uri = PhoneNumberUtils.formatNumberToRFC3966(phoneNumber, Locale.getDefault().country) ?: "tel:$phoneNumber"
    return AlertDialog.Builder(this)
        .setTitle(getString(R.string.call_dialog_title_number, phoneNumber))
        .setPositiveButton(R.string.call_dialog_call) { _, _ -> startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(uri))) }
        .setNegativeButton(R.string.cancel, null)
        .show()
}

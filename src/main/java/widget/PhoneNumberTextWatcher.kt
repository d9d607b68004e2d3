package widget

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import phone.RegionFormatter

/**
 * Keeps the digits typed into [field] as [phoneNumber] and hands [onFormatted] the text formatted by
 * [regionFormatter] with those digits.
 */
class PhoneNumberTextWatcher(
    private val field: TextView,
    private val onFormatted: (formattedText: String, number: String) -> Unit,
) : TextWatcher {
    var regionFormatter = RegionFormatter("US")

    var phoneNumber: String = ""
        private set

    override fun afterTextChanged(editable: Editable?) {
        phoneNumber = field.text.toString().filter(Char::isDigit)
        onFormatted(regionFormatter.format(phoneNumber), phoneNumber)
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
}

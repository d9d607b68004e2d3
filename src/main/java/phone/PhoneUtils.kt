package phone

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.ralbevio.core.feature.presentation.InternationalRegion
import java.util.Locale

/** The phone number rules (libphonenumber) and the regions they know. */
object PhoneUtils {
    fun instance(): PhoneNumberUtil = PhoneNumberUtil.getInstance()

    /** Every region with a dialling code, by name: its code, name, dialling code and flag. */
    fun regions(): List<InternationalRegion> = instance().supportedRegions
        .map { code -> InternationalRegion(code, Locale("", code).displayCountry, instance().getCountryCodeForRegion(code), flag(code)) }
        .sortedBy { it.name }

    /** Whether [number] (national digits) is a valid phone number of [region]. */
    fun isValid(region: String, number: String): Boolean =
        runCatching { instance().isValidNumberForRegion(instance().parse(number, region), region) }.getOrDefault(false)

    /** The flag emoji of a two-letter region code. */
    private fun flag(code: String): String =
        code.uppercase().map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
}

/** Formats a region's phone numbers as they are typed. */
class RegionFormatter(region: String) {
    private val formatter = PhoneUtils.instance().getAsYouTypeFormatter(region)

    /** [digits] formatted the region's way. */
    fun format(digits: String): String {
        formatter.clear()
        var formatted = ""
        digits.forEach { formatted = formatter.inputDigit(it) }
        return formatted
    }
}

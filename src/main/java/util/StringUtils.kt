package util

/** Text helpers for values the server sends in code form. */
object StringUtils {
    /** The separators in a code value such as "employer_sponsored" or "self-insured". */
    val separatorRegex = Regex("[_\\-]+")

    /** Each word capitalised: "employer sponsored" gives "Employer Sponsored". */
    fun formatWords(text: String): String =
        text.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
            .joinToString(" ") { word -> word.lowercase().replaceFirstChar { it.uppercase() } }

    /** A value worth sending: not blank and not the text "null". */
    fun isValid(value: String?): Boolean = !value.isNullOrBlank() && value != "null"
}

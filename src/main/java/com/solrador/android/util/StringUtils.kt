package com.solrador.android.util

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.solrador.android.patient.config.UrlConfig
import org.json.JSONObject
import java.util.Locale
import java.util.regex.Pattern

/**
 * String rules shared by the models and screens of the older app: blank handling, the URLs of
 * pictures and logos the server sends, search-term and display formats.
 */
object StringUtils {

    private val EMAIL: Pattern = Pattern.compile("[A-Za-z0-9._%+'-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}")

    @JvmStatic fun isNullOrEmpty(s: CharSequence?): Boolean = s == null || s.isEmpty()
    @JvmStatic fun isEmpty(s: CharSequence?): Boolean = isNullOrEmpty(s)
    @JvmStatic fun isBlankOrEmpty(s: CharSequence?): Boolean = s == null || s.isBlank()
    @JvmStatic fun hasText(s: CharSequence?): Boolean = !isBlankOrEmpty(s)

    /** [text] marked with each style (toSpannableString applies them); a COLOR style carries its colour resource. */
    @JvmStatic fun buildStyled(text: CharSequence, vararg styles: Pair<AnnotationType, Int?>): android.text.SpannableString =
        android.text.SpannableString(text).apply {
            for ((type, color) in styles) {
                setSpan(android.text.Annotation("style", type.name), 0, length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (color != null) setSpan(android.text.Annotation("color", color.toString()), 0, length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

    /** null for a null or blank string, else the string as it is. */
    @JvmStatic fun nullIfBlank(s: String?): String? = if (s == null || s.isBlank()) null else s
    @JvmStatic fun nonBlankOrNull(s: String?): String? = nullIfBlank(s)
    @JvmStatic fun emptyToNull(s: String?): String? = if (s.isNullOrEmpty()) null else s
    @JvmStatic fun trimToNull(s: String?): String? = s?.trim()?.takeIf { it.isNotEmpty() }

    /**
     * Picture, logo and kit-image URLs come as paths on the back end's host ("/media/x.png", as the
     * screens join them to BuildProperties.getBaseUrl()), protocol-relative ("//cdn.host/x.png") or
     * whole: each becomes a whole URL. A blank URL becomes null.
     */
    @JvmStatic fun normalizeUrl(url: String?): String? {
        val u = nullIfBlank(url)?.trim() ?: return null
        return when {
            u.startsWith("//") -> "https:$u"
            u.contains("://") -> u
            else -> UrlConfig.getBaseUrl() + (if (u.startsWith("/")) u else "/$u")
        }
    }
    @JvmStatic fun formatUrl(url: String?): String? = normalizeUrl(url)

    /** A date-time of the back end in the ISO form DateParser reads ("2021-03-04T10:15:30Z"); null when unreadable. */
    @JvmStatic fun formatDate(date: String?): String? = DateParser.parseDateTime(date)?.toString()
    @JvmStatic fun normalizePath(url: String?): String? = normalizeUrl(url)
    @JvmStatic fun format(url: String?): String? = normalizeUrl(url)

    /** A search term, lower-cased and with runs of white space made one space, for matching. */
    @JvmStatic fun normalize(term: String?): String =
        (term ?: "").trim().replace(Regex("\\s+"), " ").lowercase(Locale.US)

    /** A number as text for display: "72.0" shows as "72", "72.5" stays; other text is unchanged. */
    @JvmStatic fun formatForDisplay(value: String): String =
        if (value.matches(Regex("-?\\d+\\.0+"))) value.substringBefore('.') else value

    /** A uuid sent as 32 hex digits gets its dashes (8-4-4-4-12), lower case; any other form is kept. */
    @JvmStatic fun formatUuid(uuid: String): String {
        val hex = uuid.trim()
        if (!hex.matches(Regex("[0-9a-fA-F]{32}"))) return hex
        val h = hex.lowercase(Locale.US)
        return "${h.substring(0, 8)}-${h.substring(8, 12)}-${h.substring(12, 16)}-${h.substring(16, 20)}-${h.substring(20)}"
    }

    @JvmStatic fun stripNonDigits(s: String?): String = s?.filter { it.isDigit() } ?: ""

    /** Ten digits (or eleven with a leading 1) as "(555) 123-4567"; anything else as given. */
    @JvmStatic fun formatPhoneNumber(s: String?): String {
        var d = stripNonDigits(s)
        if (d.length == 11 && d.startsWith("1")) d = d.substring(1)
        return if (d.length == 10) "(${d.substring(0, 3)}) ${d.substring(3, 6)}-${d.substring(6)}" else s ?: ""
    }

    @JvmStatic fun isValidEmail(s: CharSequence?): Boolean = s != null && EMAIL.matcher(s.toString().trim()).matches()

    @JvmStatic fun containsIgnoreCase(s: String?, part: String?): Boolean =
        s != null && part != null && s.contains(part, ignoreCase = true)

    /** Each word of a name with its first letter upper-cased: "jane van doe" gives "Jane Van Doe". */
    @JvmStatic fun formatName(name: String): String =
        name.trim().split(Regex("\\s+")).joinToString(" ") { w -> w.replaceFirstChar { it.titlecase(Locale.US) } }
    @JvmStatic fun formatDisplayName(name: String): String = formatName(name)

    /** First letters of the first and last word: "Jane van Doe" gives "JD", "Cher" gives "C". */
    @JvmStatic fun initials(name: String): String {
        val words = name.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
        if (words.isEmpty()) return ""
        return if (words.size == 1) words[0].take(1) else words.first().take(1) + words.last().take(1)
    }

    /** The value of [key] in a JSON object string, or null when the text is no JSON or lacks the key. */
    @JvmStatic fun extractValue(json: String?, key: String): String? =
        try { json?.let { JSONObject(it).optString(key).takeIf { v -> v.isNotEmpty() } } } catch (e: Exception) { null }

    /** [text] in bold, to stand out inside a longer message. */
    @JvmStatic fun emphasize(text: CharSequence): CharSequence =
        android.text.SpannableString(text).apply {
            setSpan(android.text.style.StyleSpan(android.graphics.Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    @JvmStatic fun fromHtml(html: String?): Spanned = HtmlCompat.fromHtml(html ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)

    // the waiting room's texts
    /** [text] with what follows [start] in bold (the waiting room's estimate after its label). */
    @JvmStatic fun highlightFrom(context: android.content.Context, text: String, start: Int): CharSequence =
        android.text.SpannableString(text).apply {
            setSpan(android.text.style.StyleSpan(android.graphics.Typeface.BOLD), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    /** A text with simple markup (bold, line breaks) as styled text. */
    @JvmStatic fun toStyledText(html: String?): Spanned = fromHtml(html)
}

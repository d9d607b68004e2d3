/*
 * Holds the raw digits of a fixed-length entry and a same-length run of mask characters for
 * display; insert and delete edit the raw text and keep it within the MaskType length.
 */
package com.ralbevio.grandrounds.helpers.textWatcher

class MaskedEditable(
    private val type: MaskType,
    default: String = "",
    private val mask: String = MASK
) {

    enum class MaskType(val length: Int) {
        SSN4(4)
    }

    private var textStr: String = default
    val maskedString: String
        get() = mask.repeat(text.length)

    var text: String
        get() = textStr
        set(value) {
            textStr = value
        }

    fun add(content: String) {
        insert(textStr.length, content)
    }


    fun delete(start: Int, count: Int = -1) {
        // A count below one removes a single character, and a count longer than the text clears
        // it, so "1234" with delete(1, 2) becomes "14".
        val len = if (count < 1) {
            1
        } else {
            count
        }
        val textCopy = if (textStr.length < len) {
            ""
        } else {
            textStr.removeRange(start, start + len)
        }
        textStr = textCopy
    }

    fun insert(start: Int = -1, content: String) {
        val numberRegex = """[^0-9]""".toRegex()
        // Content with any non-digit is dropped whole, not filtered.
        if (content.contains(numberRegex)) {
            // ignore input if it contains any non-numeric characters
            return
        }
        if (start == 0) {
            textStr = content + textStr
        } else {
            textStr = if (textStr.isEmpty() || start >= textStr.length) {
                textStr + content
            } else {
                val first = textStr.substring(0, start)
                val last = textStr.substring(start)
                first + content + last
            }
        }
        // Digits past the type length are cut off, so inserting "99" at 1 into "123" gives
        // "19923", kept as "1992".
        if (textStr.length > type.length) {
            textStr = textStr.substring(0, type.length)
        }
    }

    private companion object {
        @Deprecated("")
        const val MASK = "\u2022"
    }

}

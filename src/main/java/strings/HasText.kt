package strings

/** True when [text] holds more than blanks. */
fun hasText(text: CharSequence?): Boolean = !text.isNullOrBlank()

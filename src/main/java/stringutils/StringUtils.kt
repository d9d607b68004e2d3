package stringutils

/** True when this text holds more than white space. */
fun String?.hasContent(): Boolean = !isNullOrBlank()

package util

/** True for a text with something besides white space. */
fun String?.isNotNullEmptyOrBlank(): Boolean = !isNullOrBlank()

package com.solrador.android.util

/** null for a null or blank string, else the string itself. */
fun String?.nullIfBlank(): String? = StringUtils.nullIfBlank(this)

/** Text to show instead of a default: a blank override counts as none. */
fun String?.toOptionalText(): String? = StringUtils.nullIfBlank(this)?.trim()

/** A provider's picture URL as the server sends it, made loadable (see StringUtils.normalizeUrl). */
fun formatPicUrl(url: String?): String? = StringUtils.normalizeUrl(url)

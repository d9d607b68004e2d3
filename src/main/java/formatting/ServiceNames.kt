package formatting

import com.solrador.android.util.StringUtils

/** A service's name as a title: each word capitalized. */
fun String.formatServiceName(): String = StringUtils.formatName(this)

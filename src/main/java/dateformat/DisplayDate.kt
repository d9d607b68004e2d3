package dateformat

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The date as the app shows it (MM/dd/yyyy). */
fun Date.toDisplayDateString(): String = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(this)

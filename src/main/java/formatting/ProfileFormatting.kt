package formatting

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A date as the profile shows it, e.g. "04/07/1985". */
fun Date.formatted(): String = SimpleDateFormat("MM/dd/yyyy", Locale.US).format(this)

/** A biological sex's name as the profile shows it: "FEMALE" is "Female" (upper-cased again when saved). */
fun String.describeBiologicalSex(): String = lowercase().replaceFirstChar { it.uppercase() }

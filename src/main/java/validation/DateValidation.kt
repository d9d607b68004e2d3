package validation

import android.content.Context
import com.ralbevio.grandrounds.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Whose date of birth a screen asks for: the member's own or a dependent's. */
enum class UserFlowType { REGULAR_USER, DEPENDANT }

/** The checks of a typed date of birth (MM/DD/YYYY). */
object DateValidation {
    private const val MAX_AGE_YEARS = 120

    fun getDobErrorMessage(dob: String, context: Context, userFlowType: UserFlowType): String? = error(dob, context, userFlowType)

    /** Why [dob] is no date of birth (not a whole date, in the future, or over 120 years ago), or null when it is one. */
    fun error(dob: String, context: Context, flowType: UserFlowType): String? {
        val format = SimpleDateFormat("MM/dd/yyyy", Locale.US).apply { isLenient = false }
        val date = if (dob.length == DATE_LENGTH) runCatching { format.parse(dob) }.getOrNull() else null
        if (date == null) return context.getString(R.string.dob_error_invalid_date)
        if (date.after(Date())) return context.getString(R.string.dob_error_future_date)
        val earliest = Calendar.getInstance().apply { add(Calendar.YEAR, -MAX_AGE_YEARS) }.time
        return if (date.before(earliest)) context.getString(R.string.dob_error_invalid_date) else null
    }

    private const val DATE_LENGTH = 10
}

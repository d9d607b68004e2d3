/*
 * Checks DateValidation.getDobErrorMessage for a regular user: null for a valid date, the
 * invalid-date message for a date without zero padding, an impossible day or a year too far back,
 * and the future-date message for tomorrow.
 */
package validation

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The date of birth step's checks: a whole, real, past date within a lifetime. */
@RunWith(RobolectricTestRunner::class)
class DateValidationTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun error(dob: String) = DateValidation.getDobErrorMessage(dob, context, UserFlowType.REGULAR_USER)

    @Test
    fun onlyAWholePastDateWithinALifetimeIsADateOfBirth() {
        assertNull(error("01/15/1990"))
        val invalid = context.getString(com.ralbevio.grandrounds.R.string.dob_error_invalid_date)
        assertEquals(invalid, error("1/5/1990"))
        assertEquals(invalid, error("02/30/1990"))
        assertEquals(invalid, error("01/15/1850"))
        // Tomorrow is formatted as MM/dd/yyyy with Locale.US so its digits match the accepted form
        // whatever the default locale is.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }.time
        assertEquals(
            context.getString(com.ralbevio.grandrounds.R.string.dob_error_future_date),
            error(SimpleDateFormat("MM/dd/yyyy", Locale.US).format(tomorrow)),
        )
    }
}

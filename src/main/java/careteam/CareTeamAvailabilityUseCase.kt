package careteam

import android.content.Context
import com.ralbevio.grandrounds.helpers.Utils

/** When the care team can be reached: [status] is the support hours and days text, null when none are kept. */
data class CareTeamAvailability(val status: String?)

@Suppress("DEPRECATION")
fun CareTeamAvailabilityUseCase.fetch(context: Context): CareTeamAvailability =
    CareTeamAvailability(Utils.getSupportHoursAndDaysDisplayString(appLevelData, context))

/** The availability use case under the name the home view model injects it by. */
typealias CareTeamAvailabilityResult = CareTeamAvailabilityUseCase

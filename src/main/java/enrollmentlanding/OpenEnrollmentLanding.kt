package enrollmentlanding

/** The open-enrollment landing page: how many of the member's current providers stay in next year's network, and the care team's line. */
data class OpenEnrollmentState(
    val providersRemaining: Int? = null,
    val careTeamPhone: String? = null,
    val careTeamNumberAvailability: careteam.CareTeamAvailability? = null,
)

/** What the member can choose on the landing page. */
enum class LandingResult { CURRENT_PROVIDERS, CALL_CARE_TEAM }

sealed interface OpenEnrollmentAction

data class ResultSelected(val result: LandingResult) : OpenEnrollmentAction

data object Retry : OpenEnrollmentAction

data object Close : OpenEnrollmentAction

sealed interface OpenEnrollmentEvent {
    data class ResultSelected(val result: LandingResult) : OpenEnrollmentEvent

    data object Close : OpenEnrollmentEvent
}

package destinations

/** The page [com.ralbevio.feature.providerchoice.openenrollment.OpenEnrollmentActivity] opens on (its `start_destination`). */
enum class OpenEnrollmentStartScreen { LANDING }

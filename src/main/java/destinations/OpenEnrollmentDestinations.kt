package destinations

/** The page [com.ralbevio.feature.providerchoice.openenrollment.OpenEnrollmentActivity] opens on (its `start_destination`). */
// PLAN_COMPARISON (its page is not in the tree: the screen opens on its landing)
enum class OpenEnrollmentStartScreen { LANDING, PLAN_COMPARISON }

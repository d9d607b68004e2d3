package navdestinations

import androidx.navigation.NavType
import androidx.navigation.navArgument
import destinations.NavRoute

/** The coverage summary ("extra_source": the screen it was opened from). */
object CoverageDetailsNavEntry {
    val destination = NavRoute(
        "coverage_details",
        listOf(navArgument("extra_source") { type = NavType.StringType; defaultValue = "navigation" }),
    )
}

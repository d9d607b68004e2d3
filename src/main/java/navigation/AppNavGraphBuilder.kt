package navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.createGraph
import com.ralbevio.core.feature.navigation.AppNavDirections
import javax.inject.Inject

/**
 * The app's navigation graph: the destinations that each feature registers (a multibound
 * `NavGraphBuilder.() -> Unit` each), keyed by their routes.
 */
class AppNavGraphBuilder @Inject constructor(
    private val contributions: Set<@JvmSuppressWildcards Function1<NavGraphBuilder, Unit>>,
) {
    /** The graph of every registered destination, starting at [startRoute]. */
    fun build(navController: NavController, startRoute: String): NavGraph =
        navController.createGraph(startDestination = startRoute) {
            contributions.forEach { it(this) }
        }
}

/** Shows the app's graph in [navController], opening the destination [directions] lead to with their arguments. */
fun navigateWithGraph(navController: NavController, appNavGraphBuilder: AppNavGraphBuilder, directions: AppNavDirections) {
    navController.setGraph(appNavGraphBuilder.build(navController, directions.route), directions.arguments)
}

package navigation

import androidx.navigation.NavController
import com.ralbevio.core.feature.navigation.AppNavDirections

/** Shows the app's graph in a host, opening the destination the directions lead to (the family settings host). */
object NavGraphNavigator {
    fun navigateTo(navController: NavController, appNavGraphBuilder: AppNavGraphBuilder, directions: AppNavDirections) =
        navigateWithGraph(navController, appNavGraphBuilder, directions)
}

/** Opens the destination [directions] lead to when this graph has it; a route the graph lacks is ignored. */
fun NavController.navigateSafely(directions: AppNavDirections) {
    if (graph.findNode(directions.route) != null) navigateTo(directions)
}

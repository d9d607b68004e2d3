package navigation

import androidx.navigation.NavController
import com.ralbevio.core.feature.navigation.AppNavDirections

/** Opens the destination of this graph that [directions] lead to, with their arguments. */
fun NavController.navigateTo(directions: AppNavDirections) =
    navigate(checkNotNull(graph.findNode(directions.route)) { "No destination ${directions.route}" }.id, directions.arguments)

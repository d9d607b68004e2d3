package destinations

import androidx.core.os.bundleOf
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ralbevio.core.feature.navigation.AppNavDirections

/** A destination's route and the arguments it takes. */
class NavRoute(val route: String, val arguments: List<NamedNavArgument>)

private val categoryArgument = navArgument("category") { type = NavType.StringType; nullable = true }

/** The screens the notification settings host can open first. */
enum class DeepLinkTarget { NOTIFICATION_SETTINGS }

/** The notification settings host (an activity), opened on a [DeepLinkTarget] and, optionally, a preference category. */
object DeepLinkRouter {
    const val INITIAL_ROUTE = "notification_settings_initial_route"

    val activityRoute = NavRoute(
        // The route names its arguments, so its deep link (the route itself) can carry them.
        "notification_settings_host/{$INITIAL_ROUTE}?category={category}",
        listOf(navArgument(INITIAL_ROUTE) { type = NavType.StringType }, categoryArgument),
    )

    fun notificationSettings(category: String?) = AppNavDirections(
        activityRoute.route,
        bundleOf(INITIAL_ROUTE to DeepLinkTarget.NOTIFICATION_SETTINGS.name, "category" to category),
    )
}

/** The notification settings list in the host, opening the preference of [category] when given. */
object NotificationDirections {
    val fragmentRoute = NavRoute("notification_settings?category={category}", listOf(categoryArgument))

    fun notificationSettings(category: String?) = AppNavDirections(fragmentRoute.route, bundleOf("category" to category))
}

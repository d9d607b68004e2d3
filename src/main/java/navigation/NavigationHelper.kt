package navigation

import android.os.Bundle
import com.ralbevio.core.feature.navigation.AppNavDirections

/** Builds the directions that the app's navigation proxy screen opens. */
class NavigationHelper {
    companion object {
        /** Directions to the destination registered under [destination], with [arguments]. */
        fun createDirections(destination: String, arguments: Bundle = Bundle()): AppNavDirections =
            AppNavDirections(destination, arguments)

        fun directionsTo(destination: String): AppNavDirections = createDirections(destination)
    }
}

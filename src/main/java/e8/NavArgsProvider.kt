package e8

import android.os.Bundle
import com.ralbevio.core.feature.navigation.AppNavDirections

/** A navigation destination: its route, and the directions to it with arguments. */
interface NavArgsProvider {
    val route: String

    fun createDirections(arguments: Bundle): AppNavDirections = AppNavDirections(route, arguments)
}

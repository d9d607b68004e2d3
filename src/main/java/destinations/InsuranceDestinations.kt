package destinations

import android.os.Bundle
import androidx.navigation.NamedNavArgument
import com.ralbevio.core.feature.navigation.AppNavDirections

/** The insurance screen (spending and deductible tracking). */
object InsuranceDestination {
    const val route = "insurance"
    val arguments: List<NamedNavArgument> = emptyList()
}

/** The spending page of the insurance screen. */
object SpendingDestination {
    const val route = "spending"
    val arguments: List<NamedNavArgument> = emptyList()

    fun createRoute(arguments: Bundle) = AppNavDirections(route, arguments)
}

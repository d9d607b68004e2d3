package navargs

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDestinationBuilder

/** Declares each of [arguments] on the destination being built. */
fun NavDestinationBuilder<*>.addArguments(arguments: List<NamedNavArgument>) =
    arguments.forEach { argument(it.name, it.argument) }

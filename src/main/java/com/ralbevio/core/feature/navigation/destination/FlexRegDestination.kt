package com.ralbevio.core.feature.navigation.destination

import destinations.NavRoute

/** The flexible registration, run by the workflow's host. */
object FlexRegDestination {
    val destination = NavRoute("flex_reg", emptyList())
}

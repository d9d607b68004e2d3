package navdestinations

/** The benefits screen's route in the app's graph. */
object BenefitsNavEntry {
    const val route = "benefits"
}

/** The member's profile screen's route in the app's graph. */
object ProfileNavArgs {
    const val route = "profile"
}

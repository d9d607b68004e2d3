package com.ralbevio.grandrounds.presentation.loggedoutmode

/**
 * What the logged-out screens ask of their host: open sign-in, or open sign-up from the named
 * surface and entry point (reported with the registration event).
 */
interface LoggedOutActions {
    fun goToSignIn()

    fun goToSignUp(surface: String, entryPoint: String)
}

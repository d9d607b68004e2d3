/*
 * Lists every one-shot effect SplashVM can send to the splash screen, as stateless singletons that
 * the screen matches on.
 */
package com.ralbevio.grandrounds.presentation.splash

sealed class SplashViewEffects {
    object ProceedToApp : SplashViewEffects()
    object ShowDeviceRootedDialog : SplashViewEffects()
    object GotoBlockerWithBiometric : SplashViewEffects()
    object GotoBlockerWOBiometric : SplashViewEffects()
    object StartNavigationProcess : SplashViewEffects()
    object GoToExternalClinicUserScreen : SplashViewEffects()
}

package com.ralbevio.grandrounds.presentation.onboardingNWelcome

/** What the welcome screen's view model asks the screen to do. */
sealed class LoginViewEffects {
    object CloseApp : LoginViewEffects()
    object GotoLogin : LoginViewEffects()
    object GoToNewHere : LoginViewEffects()
    object ShowUrlSelectionDialog : LoginViewEffects()
}

/*
 * Pushes a confirmation-page effect with no visit and the flag true.
 */
package com.ralbevio.grandrounds.presentation.nativeHome

internal suspend fun ConfirmationNavigationWithoutData(vm: NativeHomeVM) {
    vm.homeViewEffect.value = HomeViewEffects.GoToConfirmationPage(null, true)
}

/*
 * Sets the home view effect that hides the in-app notification.
 */
package com.ralbevio.grandrounds.presentation.nativeHome

internal fun HideNotificationEffect(vm: NativeHomeVM) {
    vm.homeViewEffect.value = HomeViewEffects.HideInAppNotification
}

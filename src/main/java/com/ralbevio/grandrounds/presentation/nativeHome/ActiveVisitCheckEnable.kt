/*
 * Sets the shouldCheckForActiveVisit flag on the view model's active-visit manager.
 */
package com.ralbevio.grandrounds.presentation.nativeHome

internal fun ActiveVisitCheckEnable(vm: NativeHomeVM) {
    vm.activeVisitManager.shouldCheckForActiveVisit = true
}

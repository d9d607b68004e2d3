/*
 * Returns the interactions from the view model's getActiveCasesUseCase call, suspending until
 * ready.
 */
package com.ralbevio.grandrounds.presentation.nativeHome

import com.ralbevio.grandrounds.care.domain.model.Interaction

class LoadActiveCasesCoroutine(private val vm: NativeHomeVM) {
    suspend fun run(): List<Interaction> {
        return vm.getActiveCasesUseCase()
    }
}

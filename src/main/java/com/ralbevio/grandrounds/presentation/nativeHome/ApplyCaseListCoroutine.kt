/*
 * Stores the given interaction list, which may be null, as the view model's case list when run.
 */
package com.ralbevio.grandrounds.presentation.nativeHome

import com.ralbevio.grandrounds.care.domain.model.Interaction

class ApplyCaseListCoroutine(private val vm: NativeHomeVM,
                             private val interactionsResult: List<Interaction>?) {
    fun run() {
        vm.caseList.value = interactionsResult
    }
}

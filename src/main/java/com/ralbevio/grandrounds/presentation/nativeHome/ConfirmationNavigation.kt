/*
 * Pushes a confirmation-page effect carrying the visit from a successful result.
 */
package com.ralbevio.grandrounds.presentation.nativeHome

import com.ralbevio.grandrounds.care.domain.model.ClinicalVisit
import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.data.model.Success

internal suspend fun ConfirmationNavigation(vm: NativeHomeVM, result: Result<ClinicalVisit>) {
    // The cast needs a Success here; any other Result subtype throws ClassCastException.
    vm.homeViewEffect.value = HomeViewEffects.GoToConfirmationPage((result as Success).data, false)
}

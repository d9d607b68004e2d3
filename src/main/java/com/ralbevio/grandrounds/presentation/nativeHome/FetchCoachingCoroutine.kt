/*
 * Suspends on the view model's getCoaching and stores the result in coaching.
 */
package com.ralbevio.grandrounds.presentation.nativeHome

class FetchCoachingCoroutine(private val vm: NativeHomeVM) {
    suspend fun run() {
        vm.coaching = vm.getCoaching()
    }
}

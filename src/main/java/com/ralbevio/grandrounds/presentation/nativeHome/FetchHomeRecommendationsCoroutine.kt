/*
 * Runs the view model's home recommendations fetch as a suspending call.
 */
package com.ralbevio.grandrounds.presentation.nativeHome

class FetchHomeRecommendationsCoroutine(private val vm: NativeHomeVM) {
    suspend fun run() {
        vm.fetchHomeRecommendations()
    }
}

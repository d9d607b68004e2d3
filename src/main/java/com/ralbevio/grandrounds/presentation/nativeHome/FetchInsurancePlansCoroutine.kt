package com.ralbevio.grandrounds.presentation.nativeHome

import com.ralbevio.grandrounds.AvailableInsurancePlansQuery

class FetchInsurancePlansCoroutine(private val vm: NativeHomeVM) {
    /**
     * The key and data callbacks are empty, so the insurance plans response is requested but never
     * copied into view model state here.
     */
    suspend fun run() {
        vm.remoteRepo.getAvailableInsurancePlans(
            processKey = ::acceptInsurancePlansKey,
            processData = ::acceptInsurancePlansData
        )
    }
    // The key is not used here.
    private fun acceptInsurancePlansKey(key: String) {
    }
    // The response is not used here.
    private fun acceptInsurancePlansData(response: AvailableInsurancePlansQuery.Data) {
    }
}

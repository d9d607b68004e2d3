package com.ralbevio.grandrounds.presentation.nativeHome

import com.ralbevio.grandrounds.FindDependentsQuery

class FetchDependentsCoroutine(private val vm: NativeHomeVM) {
    /**
     * Both callbacks ignore their input, so nothing from the dependents query reaches the view
     * model through this class.
     */
    suspend fun run() {
        vm.remoteRepo.getDependents(
            processKey = ::acceptDependentsKey,
            processData = ::acceptDependentsData
        )
    }
    // The key is not used here.
    private fun acceptDependentsKey(key: String) {
    }
    // The response is not used here.
    private fun acceptDependentsData(response: FindDependentsQuery.Data) {
    }
}

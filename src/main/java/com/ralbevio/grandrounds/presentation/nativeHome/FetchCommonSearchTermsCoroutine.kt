/*
 * Asks the view model's remote repository to fetch common search terms.
 */
package com.ralbevio.grandrounds.presentation.nativeHome

class FetchCommonSearchTermsCoroutine(private val vm: NativeHomeVM) {
    suspend fun run() {
        vm.remoteRepo.fetchCommonSearchTerms()
    }
}

package com.ralbevio.grandrounds.presentation.findcare.results

/** What the find care error sheet's buttons ask of its host. */
interface FindCareErrorDialogCallback {
    fun contactUs()

    fun goBack()
}

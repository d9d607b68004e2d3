package com.ralbevio.grandrounds.presentation.workflow

/** The workflow screen's step progress bar, as its screens drive it. */
interface ProgressController {
    fun showProgressBar(show: Boolean)

    fun updateProgress(currentProgress: Int, totalScreenCount: Int)
}

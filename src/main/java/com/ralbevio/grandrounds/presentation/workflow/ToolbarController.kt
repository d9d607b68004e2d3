package com.ralbevio.grandrounds.presentation.workflow

/** The workflow screen's toolbar, as its screens drive it. */
interface ToolbarController {
    fun setToolbarTitle(title: String?)

    fun showBackButton(show: Boolean)

    fun showCancelButton(show: Boolean)

    fun updateStatusBarForIntakeScreens()
}

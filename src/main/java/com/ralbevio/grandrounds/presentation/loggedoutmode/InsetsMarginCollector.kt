/*
 * Copies the left and right values of each emitted insets set into the margins of the logged-out
 * activity's root view.
 */
package com.ralbevio.grandrounds.presentation.loggedoutmode

import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.flow.FlowCollector
import windowinsets.toInsets

internal class InsetsMarginCollector(private val activity: LoggedOutActivity) : FlowCollector<WindowInsetsCompat> {

    override suspend fun emit(value: WindowInsetsCompat) {
        activity.binding.root.apply {
            (layoutParams as ViewGroup.MarginLayoutParams).let {
                val margins = value.toInsets()
                it.leftMargin = margins.left
                it.rightMargin = margins.right

                // Setting layoutParams again requests a new layout, which changing the fields
                // alone would not do.
                layoutParams = it
            }
        }
    }
}

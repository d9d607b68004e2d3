/*
 * Expands a bottom sheet dialog fully once it is shown and turns off its collapsed state, so
 * dragging it down skips the peek height.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.enrollment.insurance

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Opens [dialog]'s bottom sheet fully once it shows (skipping its collapsed state). */
class DialogShowListener(private val dialog: Dialog, private val id: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface) {
        // The sheet view is looked up only after the dialog is shown. If it is not found, the
        // listener does nothing.
        val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        BottomSheetBehavior.from(sheet).apply {
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}

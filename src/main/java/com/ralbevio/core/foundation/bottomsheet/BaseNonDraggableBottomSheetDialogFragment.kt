/*
 * Builds bottom sheet dialogs that open fully expanded and can't be dragged. onCreateDialog
 * creates a themed BottomSheetDialog, and once it is shown, it hands the Material sheet container
 * to disableDrag.
 */
package com.ralbevio.core.foundation.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseNonDraggableBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The sheet container only exists after the dialog is shown, and if the lookup returns
        // null, the sheet keeps its default behavior.
        dialog.setOnShowListener {
            (dialog as BottomSheetDialog)
                .findViewById<FrameLayout>(R.id.design_bottom_sheet)
                ?.let { bottomSheet ->
                    bottomSheet.disableDrag()
                }
        }
        return dialog
    }
}

fun View.disableDrag() {
    val bottomSheetBehavior = BottomSheetBehavior.from(this)
    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    bottomSheetBehavior.isDraggable = false
    // A peek height equal to the display height means even the collapsed state spans the whole
    // screen.
    bottomSheetBehavior.peekHeight = resources.displayMetrics.heightPixels
}

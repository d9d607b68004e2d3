package com.solrador.android.patient.widget

import android.view.View
import com.solrador.android.patient.widget.view.CustomFontTextView

/**
 * A click listener for a slot view that passes the slot time to the action.
 */
internal class SlotClickListener(private val slotTime: Int,
                                 view: CustomFontTextView,
                                 slotTime1: Int?,
                                 nextSlotView: NextAvailableSectionView,
                                 private val nextSlotAction: (Int) -> Unit) : View.OnClickListener {

    /**
     * Sends the non-null slot time fixed at construction. The clicked view is not consulted.
     */
    override fun onClick(v: View?) {
        nextSlotAction(slotTime)
    }

}

/*
 * A bottom sheet whose content is a vertical list built in code. setItems rebuilds the list with
 * one padded TextView per ActionItem, and each tap passes that item to the callback. The sheet
 * doesn't dismiss itself on a tap.
 */
package com.solrador.android.patient.flow.visitation.followup.view

import android.content.Context
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solrador.android.patient.flow.visitation.followup.list.ActionItem

/** A sheet of choices (one row each), telling [onItemSelected] which one the member tapped. */
class ActionBottomSheetDialog(context: Context, private val onItemSelected: (ActionItem) -> Unit) : BottomSheetDialog(context) {

    private val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        setContentView(list)
    }

    fun setItems(items: List<ActionItem>) {
        // Calling setItems again replaces the rows instead of appending to them.
        list.removeAllViews()
        // 16dp is converted to pixels for the screen's density, e.g. 32 px at density 2.0; toInt
        // truncates any fraction.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
        items.forEach { item ->
            list.addView(TextView(context).apply {
                text = item.text
                setPadding(padding, padding, padding, padding)
                setOnClickListener { onItemSelected(item) }
            })
        }
    }
}

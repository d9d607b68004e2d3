/*
 * Builds the overview's list as a vertical stack of plain TextViews. setData rebuilds it from a
 * map of stage to orders. Each stage with orders gets a heading from headingOf, and each order's
 * row forwards taps to the listener given at construction.
 */
package com.solrador.android.patient.flow.myhealth.labs.view

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.myhealth.laborders.contract.LabOrderClickListener
import com.solrador.android.patient.flow.myhealth.laborders.model.LabOrderItem

/** The lab orders overview's list: a heading for each stage that has orders, then one row an order (its tests). */
class LabOrdersListView(context: Context, private val listener: LabOrderClickListener) : LinearLayout(context) {

    init {
        orientation = VERTICAL
    }

    fun setData(groups: Map<Int, List<LabOrderItem>>) {
        // Clears the old rows so repeated setData calls replace the list rather than append to it.
        removeAllViews()
        // Sorting by key gives the order 1 new, 2 open, 4 new results, 8 results; stage 0 (unknown
        // status) sorts first and gets the "other" heading.
        groups.toSortedMap().forEach { (stage, items) ->
            if (items.isEmpty()) return@forEach
            addView(TextView(context).apply { setText(headingOf(stage)) })
            items.forEach { item ->
                addView(TextView(context).apply {
                    // Tests without a name are left out; if none has one, the row is empty but
                    // still clickable.
                    text = item.order.testItems.mapNotNull { it.test?.name }.joinToString(", ")
                    // 48dp converted to pixels: at density 2.0 this is 96 px.
                    minHeight = (48 * resources.displayMetrics.density).toInt()
                    setOnClickListener { listener.onLabOrderClick(item) }
                })
            }
        }
    }

    private fun headingOf(stage: Int) = when (stage) {
        LabOrderItem.STAGE_NEW -> R.string.lab_orders_new
        LabOrderItem.STAGE_OPEN -> R.string.lab_orders_open
        LabOrderItem.STAGE_NEW_RESULTS -> R.string.lab_orders_new_results
        LabOrderItem.STAGE_RESULTS -> R.string.lab_orders_results
        else -> R.string.lab_orders_other
    }
}

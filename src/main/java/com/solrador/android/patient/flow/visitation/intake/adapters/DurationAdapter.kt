package com.solrador.android.patient.flow.visitation.intake.adapters

import android.content.Context
import android.widget.ArrayAdapter
import com.solrador.android.patient.R

/**
 * The periods of a duration (days, weeks, months, years), worded for the number chosen: "1 day",
 * "3 days".
 */
class DurationAdapter(context: Context, resource: Int) : ArrayAdapter<String>(context, resource, android.R.id.text1) {
    private val periods = intArrayOf(R.plurals.days, R.plurals.weeks, R.plurals.months, R.plurals.years)

    init {
        setQuantity(1)
    }

    fun setQuantity(quantity: Int) {
        setNotifyOnChange(false)
        clear()
        addAll(periods.map { context.resources.getQuantityString(it, quantity) })
        notifyDataSetChanged()
    }

    /** The position of [period], in any of its wordings; the first period when none matches. */
    fun positionOf(period: String): Int =
        periods.indexOfFirst { id -> (0..2).any { context.resources.getQuantityString(id, it).equals(period, true) } }
            .coerceAtLeast(0)
}

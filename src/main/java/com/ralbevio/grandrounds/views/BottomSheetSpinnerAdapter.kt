/*
 * Turns any list of items into item_bottom_sheet_spinner rows, reusing a recycled row when one is
 * given and setting itemText to the item's string form, so a null item shows as "null".
 */
package com.ralbevio.grandrounds.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.ralbevio.grandrounds.R

class BottomSheetSpinnerAdapter(
    context: Context,
    items: List<Any>
) : ArrayAdapter<Any>(context, 0, items) {

    override fun getView(
        position: Int,
        view: View?,
        parent: ViewGroup
    ): View {
        val selected = getItem(position)
        return (view ?: LayoutInflater.from(context)
            .inflate(R.layout.item_bottom_sheet_spinner, parent, false))
            .apply {
                findViewById<TextView>(R.id.itemText).text = "$selected"
            }
    }
}

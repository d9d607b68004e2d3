/*
 * Shows each string on the platform's one-line list item, with the row's position as its id.
 */
package com.solrador.android.patient.widget.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

/** A list of plain lines of text. */
class TextListAdapter(private val items: List<String>, private val inflater: LayoutInflater) : BaseAdapter() {
    override fun getCount(): Int = items.size

    override fun getItem(position: Int): String = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Recycled views are cast to TextView, so convertView has to be one of this adapter's own
     * simple_list_item_1 rows.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View =
        ((convertView ?: inflater.inflate(android.R.layout.simple_list_item_1, parent, false)) as TextView).also {
            it.text = items[position]
        }
}

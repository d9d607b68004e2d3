/*
 * Shows the contact reasons in a list or dropdown, each by its display name, and keeps the reason
 * the caller marks as chosen.
 */
package com.solrador.android.patient.flow.help

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.solrador.android.patient.model.ContactReason

/** The reasons for contacting the care team, by name; remembers the one chosen. */
class ContactReasonAdapter(context: Context, reasons: MutableList<ContactReason>, layoutRes: Int) :
    ArrayAdapter<ContactReason>(context, layoutRes, reasons) {

    /**
     * Changed only through selectReason, never by the adapter itself; null until a reason is
     * chosen.
     */
    private var selected: ContactReason? = null

    fun selectReason(reason: ContactReason?) {
        selected = reason
    }

    fun selectedReason(): ContactReason? = selected

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        named(super.getView(position, convertView, parent), position)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        named(super.getDropDownView(position, convertView, parent), position)

    /**
     * The row is built by super from layoutRes; only a TextView row gets its text replaced by
     * display_name, and any other view is returned unchanged.
     */
    private fun named(view: View, position: Int): View {
        (view as? TextView)?.text = getItem(position)?.display_name
        return view
    }
}

/*
 * Displays one form row in the member forms list. bind writes the title, picks the background from
 * the item type's drawable or plain white, and shows the divider only for ITEM and BOTTOM_ITEM
 * types. A tap on the row sends that row's title and URL to the listener given at construction.
 */
package com.ralbevio.grandrounds.presentation.memberForms

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.grandrounds.R
import extensions.setOnClick
import com.solrador.android.patient.R as PatientR

class FormItemViewHolder(itemView: View, private val listener: (formTitle: String, formUrl: String) -> Unit) : RecyclerView.ViewHolder(itemView) {

    private val tvFormTitle: TextView = itemView.findViewById(R.id.tv_form_title)
    private val container: View = itemView.findViewById(R.id.container)
    private val divider: View = itemView.findViewById(R.id.divider)

    fun bind(formTitle: String, formUrl: String, itemType: MemberFormsAdapter.FormItemType) {
        tvFormTitle.text = formTitle

        // A backgroundRes of -1 means the type has no drawable, so the row falls back to a solid
        // white color.
        if (itemType.backgroundRes != -1) {
            container.setBackgroundResource(itemType.backgroundRes)
        } else {
            container.setBackgroundColor(ContextCompat.getColor(itemView.context, PatientR.color.white))
        }

        // Types other than ITEM and BOTTOM_ITEM use GONE, so they take no space for a divider.
        divider.visibility = when (itemType) {
            MemberFormsAdapter.FormItemType.ITEM, MemberFormsAdapter.FormItemType.BOTTOM_ITEM -> View.VISIBLE
            else -> View.GONE
        }

        // The handler is set again on every bind and captures this bind's title and URL, so a
        // recycled row reports its current form.
        container.setOnClick {
            listener(formTitle, formUrl)
        }
    }
}

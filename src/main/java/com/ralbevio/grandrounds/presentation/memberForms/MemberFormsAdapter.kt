/*
 * Flattens sections into one list of rows: a header row for each section, followed by a row for
 * each form. Each form row's card background is picked by its place in its section, so a section's
 * forms read as one card. The view type is the row type's ordinal. Header rows get the header
 * layout, and every other type gets the form layout, whose holder receives the click listener.
 * setItems replaces all rows and redraws the whole list.
 */
package com.ralbevio.grandrounds.presentation.memberForms

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.data.model.Section

/** The forms list: each section's title, then its forms as one card (top, middle and bottom rows, or a single one). */
class MemberFormsAdapter(
    private val listener: (formTitle: String, formUrl: String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class FormItemType(val backgroundRes: Int) {
        /**
         * Header rows are bound with their title only, so this value is never passed on.
         */
        HEADER(-1),
        TOP_ITEM(R.drawable.bg_msg_card_top),
        ITEM(R.drawable.bg_msg_card_middle),
        BOTTOM_ITEM(R.drawable.bg_msg_card_bottom),
        SINGLE_ITEM(R.drawable.bg_msg_card_single),
    }

    private data class Row(val type: FormItemType, val title: String, val url: String = "")

    private var rows: List<Row> = emptyList()

    fun setItems(sections: List<Section>) {
        rows = sections.flatMap { section ->
            listOf(Row(FormItemType.HEADER, section.title)) + section.forms.mapIndexed { i, form ->
                val type = when {
                    section.forms.size == 1 -> FormItemType.SINGLE_ITEM
                    i == 0 -> FormItemType.TOP_ITEM
                    i == section.forms.lastIndex -> FormItemType.BOTTOM_ITEM
                    else -> FormItemType.ITEM
                }
                Row(type, form.title, form.url)
            }
        }
        /**
         * The rows are rebuilt from scratch with no diffing, so the whole list is redrawn.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = rows[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == FormItemType.HEADER.ordinal) {
            HeaderViewHolder(inflater.inflate(R.layout.list_item_member_forms_header, parent, false))
        } else {
            // Every non-header type shares this layout; the background differs at bind time
            // through the row type.
            FormItemViewHolder(inflater.inflate(R.layout.form_item_layout, parent, false), listener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        when (holder) {
            is HeaderViewHolder -> holder.bind(row.title)
            is FormItemViewHolder -> holder.bind(row.title, row.url, row.type)
        }
    }
}

/*
 * Displays a section heading. bind copies the given title into the title view, which is looked up
 * once when the holder is created.
 */
package com.ralbevio.grandrounds.presentation.memberForms

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralbevio.grandrounds.R

class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val tvSectionTitle: TextView = itemView.findViewById(R.id.tv_section_title)

    fun bind(sectionTitle: String) {
        tvSectionTitle.text = sectionTitle
    }
}

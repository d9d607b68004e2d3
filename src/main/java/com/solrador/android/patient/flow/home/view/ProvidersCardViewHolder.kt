/*
 * Binds a home-screen card that shows a nested grid of providers and exposes the see-all text view
 * so the caller can attach its own handling. The layout manager is set once when the holder is
 * built, and the adapter can be swapped on every bind.
 */
package com.solrador.android.patient.flow.home.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.util.bindView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.ProvidersAdapter
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class ProvidersCardViewHolder(itemView: View) : BaseViewHolder(itemView) {

    private val recyclerView: RecyclerView by bindView(R.id.recyclerView)
    val meetAllProvidersTextView: CustomFontTextView by bindView(R.id.seeAllProvidersTextView)


    init {
        // Flexbox wraps items into rows that are centered horizontally and aligned to the top.
        // Vertical scrolling is turned off so the nested grid never scrolls on its own inside the
        // outer list.
        recyclerView.layoutManager = object : FlexboxLayoutManager(itemView.context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }.apply {
            justifyContent = JustifyContent.CENTER
            alignItems = AlignItems.FLEX_START
        }
    }

    /**
     * A null adapter clears the grid and skips the notify call. Otherwise the notify call forces
     * every item to rebind.
     */
    fun bindAdapter(adapter: ProvidersAdapter?) {
        with(recyclerView) {
            onBind()
            this.adapter = adapter
            adapter?.notifyDataSetChanged()
        }
    }

}

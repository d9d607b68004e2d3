/*
 * A frame layout that holds the visits list and its empty-state text. It inflates its layout, adds
 * item spacing and attaches a lazily built VisitsAdapter, and the activity reaches both the empty
 * text and the adapter through public properties.
 */
package com.solrador.android.patient.flow.myhealth

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.solrador.android.patient.base.VisitItemDecoration
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.util.bindView

class VisitsView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    val recyclerView: RecyclerView by bindView(R.id.recyclerView)

    val empty: CustomFontTextView by bindView(R.id.empty)

    private val adapterLazy = lazy { VisitsAdapter(context) }


    init {

        // Inflation precedes the recyclerView lookup, which needs the inflated child.
        View.inflate(context, R.layout.view_visits, this)
        recyclerView.addItemDecoration(VisitItemDecoration(context))
        recyclerView.adapter = adapter
    }


    /**
     * Always returns the single lazy instance attached in init, so callers update the adapter the
     * list is actually showing.
     */
    val adapter: VisitsAdapter
        get() = adapterLazy.value
}

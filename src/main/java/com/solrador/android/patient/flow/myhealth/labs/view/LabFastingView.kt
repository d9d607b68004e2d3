/*
 * A horizontal strip with a title and a message, shown only while fasting is required. The layout
 * it inflates can be swapped through a styled attribute and falls back to
 * R.layout.lab_fasting_view; setIsFasting then toggles the whole strip's visibility.
 */
package com.solrador.android.patient.flow.myhealth.labs.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import com.solrador.android.patient.R
import com.solrador.android.patient.widget.view.CustomFontTextView
import app.res.style.attrs.CustomViewStyleable
import com.solrador.android.util.bindView

class LabFastingView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val titleText: CustomFontTextView by bindView(R.id.title)
    val messageText: CustomFontTextView by bindView(R.id.message)

    init {
    	orientation = LinearLayout.HORIZONTAL
        // the layout can be overridden through the first styled attribute
        val styledAttrs = context.obtainStyledAttributes(attrs, CustomViewStyleable.layoutAttrs)
        // Index 0 is the first entry of CustomViewStyleable.layoutAttrs; the default layout is
        // used when that attribute is unset or attrs is null.
        val layoutId = styledAttrs.getResourceId(0, R.layout.lab_fasting_view)
	    // The TypedArray is released before inflating and must not be read after this call.
	    styledAttrs.recycle()
        View.inflate(context, layoutId, this)
    }

    fun setIsFasting(isFasting: Boolean) {
        if(isFasting) {
            visibility = View.VISIBLE
        } else {
            // GONE also frees the strip's space in its parent's layout, not just hiding it.
            visibility = View.GONE
        }
    }
}

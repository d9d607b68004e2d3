/*
 * A card with a title view and a message view, inflated from lab_results_card. It has no binding
 * method of its own, so callers set both texts directly through the titleText and messageText
 * properties.
 */
package com.solrador.android.patient.flow.myhealth.labs.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import com.solrador.android.patient.R
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.util.bindView

class LabResultsCardView : CardView {

    private val titleTextDelegate = bindView<CustomFontTextView>(R.id.title)
    private val messageTextDelegate = bindView<CustomFontTextView>(R.id.message)

    val titleText: CustomFontTextView by titleTextDelegate
    val messageText: CustomFontTextView by messageTextDelegate

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.lab_results_card, this)
    }

}

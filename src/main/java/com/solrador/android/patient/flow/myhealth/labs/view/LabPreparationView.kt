/*
 * A horizontal row that shows lab preparation instructions, implementing LabPreparationCallbacks
 * so a caller can push the text in through setPrepareText. Its constructor picks the layout to
 * inflate from an XML attribute, then inflates that layout into itself.
 */
package com.solrador.android.patient.flow.myhealth.labs.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.myhealth.labresults.contract.LabPreparationCallbacks
import com.solrador.android.patient.widget.view.CustomFontTextView
import app.res.style.attrs.CustomViewStyleable
import com.solrador.android.util.bindView

class LabPreparationView : LinearLayout,
        LabPreparationCallbacks {

    private val prepareTextDelegate = bindView<CustomFontTextView>(R.id.prepare_text)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = LinearLayout.HORIZONTAL

        // The first styleable attribute may point to another layout to inflate
        val typedArray = context.obtainStyledAttributes(attrs, CustomViewStyleable.labPreparationViewAttrs)
        // When the attribute is absent this falls back to R.layout.lab_prepare_view. The id is
        // read out before recycle, because the array must not be touched after it is recycled.
        val layoutRes = typedArray.getResourceId(0, R.layout.lab_prepare_view)
        typedArray.recycle()

        View.inflate(context, layoutRes, this)
    }

    val prepareText by prepareTextDelegate

    override fun setPrepareText(text: String) {
        prepareText.text = text
    }
}

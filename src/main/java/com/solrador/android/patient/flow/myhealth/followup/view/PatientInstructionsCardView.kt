/*
 * A card of patient instructions that can be collapsed to four lines with a read-more button, or
 * shown in full with no button. setInstructions sets the text and, after layout, shows the button
 * only if the text runs past the current line limit. setCollapsedState and setExpandedState switch
 * the limit and the button label; when they run is up to their caller.
 */
package com.solrador.android.patient.flow.myhealth.followup.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseCardView
import com.solrador.android.patient.flow.myhealth.visitdetails.contract.PatientInstructionsContract
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.util.bindView

class PatientInstructionsCardView(
        context: Context,
        attrs: AttributeSet?
) : BaseCardView(context, attrs), PatientInstructionsContract {
    private val instructionsText: CustomFontTextView by bindView(R.id.instructions_text)
    private val readMoreButtonDivider: View by bindView(R.id.read_more_button_divider_line)
    val readMoreButton: CustomFontTextView by bindView(R.id.read_more_button)

    init {
        View.inflate(context, R.layout.view_patient_instructions, this)
    }

    override fun setInstructions(text: String?, isExpandableLayout: Boolean) {
        if (!isExpandableLayout) {
            readMoreButton.visibility = View.GONE
            readMoreButtonDivider.visibility = View.GONE
            // With no line limit, lineCount can never exceed maxLines, so the layout check below
            // keeps the button hidden.
            instructionsText.maxLines = Int.MAX_VALUE
        }
        instructionsText.text = text
        instructionsText.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // lineCount is only reliable after the text has been laid out. The listener
                // removes itself after this one check, so later layouts don't toggle the button
                // again. For example, with maxLines 4 and 6 laid-out lines, the button is shown.
                if (instructionsText.height > 0) {
                    instructionsText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    readMoreButton.visibility =
                            if (instructionsText.lineCount > instructionsText.maxLines) View.VISIBLE else View.GONE
                }
            }
        })
    }

    override fun setCollapsedState() {
        readMoreButton.text = context.getString(R.string.visit_details_read_more)
        instructionsText.minLines = 0
        instructionsText.maxLines = 4
    }

    override fun setExpandedState() {
        readMoreButton.text = context.getString(R.string.visit_details_read_less)
        instructionsText.minLines = 0
        instructionsText.maxLines = Int.MAX_VALUE
    }
}

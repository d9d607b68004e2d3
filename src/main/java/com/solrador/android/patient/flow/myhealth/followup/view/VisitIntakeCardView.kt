/*
 * Shows a visit's purpose, an optional time and its symptoms through
 * VisitIntakeContent.bindVisitIntake. The card inflates its layout once when it is created. Each
 * bind sets the purpose as given and replaces missing symptoms with a fallback string. It shows or
 * hides the time title, divider and time text together, depending on whether a time was given.
 */
package com.solrador.android.patient.flow.myhealth.followup.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseCardView
import com.solrador.android.patient.flow.myhealth.cards.contract.VisitIntakeContent
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.util.bindView

class VisitIntakeCardView(context: Context, attrs: AttributeSet?) : BaseCardView(context, attrs), VisitIntakeContent {

    private val purposeText by bindView<CustomFontTextView>(R.id.purpose_text)
    private val timeTitle by bindView<CustomFontTextView>(R.id.time_title)
    private val timeText by bindView<CustomFontTextView>(R.id.time_message)
    private val divider by bindView<View>(R.id.divider)
    private val symptomsText by bindView<CustomFontTextView>(R.id.symptoms_message)

    init {
        View.inflate(context, R.layout.view_visit_intake_card, this)
    }

    override fun bindVisitIntake(purpose: String?, time: String?, symptoms: String?) {
        purposeText.text = purpose
        // A null or empty symptoms value shows the none_text string instead of a blank line.
        symptomsText.text = if (symptoms.isNullOrEmpty()) context.getString(R.string.none_text) else symptoms

        // The title, divider and time text are hidden or shown as a group, so the divider never
        // appears without a time. When hidden, the time text keeps its earlier value.
        if (time.isNullOrEmpty()) {
            timeTitle.visibility = View.GONE
            divider.visibility = View.GONE
            timeText.visibility = View.GONE
        } else {
            timeTitle.visibility = View.VISIBLE
            divider.visibility = View.VISIBLE
            timeText.text = time
            timeText.visibility = View.VISIBLE
        }
    }

}

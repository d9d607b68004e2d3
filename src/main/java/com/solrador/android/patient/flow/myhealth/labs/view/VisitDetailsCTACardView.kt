/*
 * Shows a visit-details card of call-to-action rows and acts as its own CtaCardListener. The card
 * layout is inflated during construction, and setFavDoctorText writes into one of its views.
 * Errors go to ErrorHandler with the hosting context treated as an Activity, and bindListItem
 * fills an icon and a string-resource title into a row the caller supplies.
 */
package com.solrador.android.patient.flow.myhealth.labs.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseCardView
import com.solrador.android.patient.flow.myhealth.visits.details.CtaCardListener
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.util.bindView

class VisitDetailsCTACardView(context: Context, attrs: AttributeSet?) : BaseCardView(context, attrs), CtaCardListener {
    val ctaBodyTextView: CustomFontTextView by bindView(R.id.visit_details_cta_body)
    val favDoctorTextView: CustomFontTextView by bindView(R.id.favorite_doctor_text)
    val rescheduleContainer: LinearLayout by bindView(R.id.visit_details_reschedule_layout)
    val schFollowUpContainer: LinearLayout by bindView(R.id.sch_follow_up_container)
    val favDoctorContainer: LinearLayout by bindView(R.id.favorite_doctor_container)
    val receiptContainer: LinearLayout by bindView(R.id.receipt_container)
    val messageSupportContainer: LinearLayout by bindView(R.id.message_support_container)
    val shareExternalPhysicianView: LinearLayout by bindView(R.id.visitDetailHeaderShareExternalPhysicianView)

    /**
     * The layout is inflated at construction, so the views looked up by id are present before any
     * listener method or bindListItem touches them.
     */
    init {
        View.inflate(context, R.layout.visit_details_cta_card, this)
    }

    /**
     * The cast requires the card's context to be an Activity; any other context throws
     * ClassCastException before ErrorHandler is reached.
     */
    override fun showError(throwable: Throwable) = ErrorHandler.handleError((context as Activity), throwable)

    override fun setFavDoctorText(text: String) {favDoctorTextView.text = text}

    /**
     * The parent row must contain listItemImageView and listItemImageTextView; titleResourceId is
     * a string resource id, not literal text.
     */
    fun bindListItem(parent: View, imageResourceId: Int, titleResourceId: Int) {
        parent.findViewById<ImageView>(R.id.listItemImageView).setImageResource(imageResourceId)
        parent.findViewById<CustomFontTextView>(R.id.listItemImageTextView).setText(titleResourceId)
    }

}

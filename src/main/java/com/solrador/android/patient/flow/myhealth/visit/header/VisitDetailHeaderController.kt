/*
 * Fills a visit detail header from a CallDetails: the provider's picture and name, the start as a
 * localized date and time, and the visit type.
 */
package com.solrador.android.patient.flow.myhealth.visit.header

import android.content.Context
import android.text.SpannableString
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.myhealth.VisitDetailHeader
import com.solrador.android.patient.model.call.CallDetails
import java.text.DateFormat
import java.util.Date

/** A visit's header: the provider's picture and name, when the visit was and what kind it was. */
class VisitDetailHeaderController(private val context: Context, private val header: VisitDetailHeader) {

    fun bind(call: CallDetails) {
        header.setImage(call.provider_bio?.pic_url)
        // Falls back to name, then to empty text.
        header.setTextView1(SpannableString(call.provider_bio?.salutationAndName ?: call.provider_bio?.name ?: ""))
        val start = call.startTimeInSeconds
        // Seconds times 1000L gives Date its milliseconds; a start of zero or less passes null
        // instead of a date.
        header.setTextView2(if (start > 0) SpannableString(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(start * 1000L))) else null)
        header.setTextView3(SpannableString(context.getString(R.string.visit_details_visit_type, call.callType.description)))
    }
}

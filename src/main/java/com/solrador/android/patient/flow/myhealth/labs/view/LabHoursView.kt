/*
 * Shows a patient service center's name, address, per-day opening hours and notes in a scrolling
 * panel. bindHours fills every field from one PatientServiceCenter. Each day's text passes through
 * formatHours, and a day with no hours shows the caller's closed label. The weekly block and the
 * notes line each hide themselves when their data is absent.
 */
package com.solrador.android.patient.flow.myhealth.labs.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView

import com.solrador.android.patient.R
import com.solrador.android.patient.flow.myhealth.labs.contract.LabHoursContract
import com.solrador.android.patient.model.lab.PatientServiceCenter
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.util.bindView

class LabHoursView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs), LabHoursContract {
	val labNameText: CustomFontTextView by bindView(R.id.lab_name_text)
	val labAddressText: CustomFontTextView by bindView(R.id.lab_address_text)
	val mondayText: CustomFontTextView by bindView(R.id.monday_text)
	val tuesdayText: CustomFontTextView by bindView(R.id.tuesday_text)
	val wednesdayText: CustomFontTextView by bindView(R.id.wednesday_text)
	val thursText: CustomFontTextView by bindView(R.id.thurs_text)
	val fridayText: CustomFontTextView by bindView(R.id.friday_text)
	val saturdayText: CustomFontTextView by bindView(R.id.sat_text)
	val sundayText: CustomFontTextView by bindView(R.id.sunday_text)
	val summaryText: CustomFontTextView by bindView(R.id.hours_summary)
	val weeklyHoursContainer: LinearLayout by bindView(R.id.weekly_hours_container)

	init {
		View.inflate(context, R.layout.view_lab_hours, this)
	}

	/**
	 * closedString is the text shown for any day whose hours are null.
	 */
	override fun bindHours(psc: PatientServiceCenter, closedString: String) {
		labNameText.text = psc.name
		labAddressText.text = psc.getFullAddress(context)

		val weeklyHours = psc.weekdayHours
		// With no weekly hours the whole block is hidden, and the day texts keep whatever an
		// earlier bind set.
		if(weeklyHours != null) {
			mondayText.text = formatHours(weeklyHours.monday) ?: closedString
			tuesdayText.text = formatHours(weeklyHours.tuesday) ?: closedString
			wednesdayText.text = formatHours(weeklyHours.wednesday) ?: closedString
			thursText.text = formatHours(weeklyHours.thursday) ?: closedString
			fridayText.text = formatHours(weeklyHours.friday) ?: closedString
			saturdayText.text = formatHours(weeklyHours.saturday) ?: closedString
			sundayText.text = formatHours(weeklyHours.sunday) ?: closedString
			weeklyHoursContainer.visibility = View.VISIBLE
		} else {
			weeklyHoursContainer.visibility = View.GONE
		}

		summaryText.text = psc.notes
		// Null or empty notes hide the summary line instead of leaving a blank gap.
		summaryText.visibility = if(!psc.notes.isNullOrEmpty()) View.VISIBLE else View.GONE
	}

	// puts each "and "-joined time range on its own line
	fun formatHours(hoursText: String?): String? {
		// For example "8-12 and 1-5" becomes "8-12 \n1-5", keeping the space before the break;
		// null passes through as null so the caller's elvis supplies the closed label, while an
		// empty string stays empty.
		return hoursText?.replace("and ", "\n")
	}
}

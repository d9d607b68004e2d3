package com.solrador.android.patient.flow.myhealth.cards.controller

import android.content.Context
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.myhealth.cards.contract.ProfileCardContent
import com.solrador.android.patient.flow.myhealth.cards.contract.VisitIntakeContent
import com.solrador.android.patient.flow.myhealth.visitdetails.contract.PatientInstructionsContract
import com.solrador.android.patient.flow.myhealth.visitdetails.contract.VisitDetailsCardContract
import com.solrador.android.patient.model.call.CallDetails
import com.solrador.android.patient.model.call.Chart
import com.solrador.android.patient.model.lab.FollowUpRequest
import com.solrador.android.patient.model.response.PatientProfile
import java.text.DateFormat
import java.util.Date

// The controllers of a visit's detail cards: each fills its card from the visit's details.

/** Who the visit was for: the member's child by name, else the member. */
class PatientCardController(private val context: Context, private val view: VisitDetailsCardContract) {
    fun bind(call: CallDetails) {
        view.setDetails(true, context.getString(R.string.visit_details_patient_title),
            call.custodial_member_name ?: context.getString(R.string.me_txt))
    }
}

/** The follow-up the provider asked for, when there is one: by when. */
class FollowUpController(private val context: Context, private val view: VisitDetailsCardContract) {
    fun bind(request: FollowUpRequest?) {
        view.setDetails(request != null, context.getString(R.string.visit_details_follow_up_title),
            request?.let { context.getString(R.string.visit_details_follow_up_message, date(it.requestedDate)) })
    }
}

/** How long the visit took (in seconds); a visit without a length shows no card. */
class VisitDurationController(private val context: Context, private val view: VisitDetailsCardContract) {
    fun bind(duration: Int) {
        val minutes = (duration + 59) / 60
        view.setDetails(duration > 0, context.getString(R.string.visit_details_duration_title),
            context.resources.getQuantityString(R.plurals.visit_details_duration_minutes, minutes, minutes))
    }
}

/** What the member told before the visit (the chart's pre-call questionnaire and review of systems). */
class VisitIntakeController(private val context: Context, private val view: VisitIntakeContent) {
    fun bind(chart: Chart?) {
        val questionnaire = chart?.pre_call_questionnaire
        view.bindVisitIntake(questionnaire?.purpose ?: questionnaire?.primaryReason,
            questionnaire?.symptomTime?.getDisplayValue(context), chart?.review_of_systems?.allSymptomsText)
    }
}

/** The health profile that the provider reviewed, as it stood at [editedAt] (epoch seconds). */
class ProfileCardController(private val context: Context, private val view: ProfileCardContent) {
    fun bind(profile: PatientProfile?, editedAt: Int) {
        val asOf = context.getString(R.string.visit_details_profile_as_of, date(editedAt.toLong()))
        val none = context.getString(R.string.none_text)
        val items = profile?.profile
        view.setMedications("${context.getString(R.string.medications)} $asOf",
            items?.medications?.mapNotNull { it.name }?.joinToString("\n")?.ifEmpty { null } ?: none)
        view.setAllergies("${context.getString(R.string.allergies)} $asOf",
            items?.allergies?.mapNotNull { it.name }?.joinToString("\n")?.ifEmpty { null } ?: none)
        view.setConditions("${context.getString(R.string.conditions)} $asOf",
            items?.conditions?.mapNotNull { it.name }?.joinToString("\n")?.ifEmpty { null } ?: none)
    }
}

/**
 * The provider's instructions: cut to a few lines with Read more when long ([toggle] opens and
 * closes them), or in full.
 */
class PatientInstructionsController(private val context: Context, private val view: PatientInstructionsContract) {
    fun showInstructions(call: CallDetails) = show(call, true)

    fun show(call: CallDetails, expandable: Boolean) {
        view.setInstructions(call.chart?.patient_instructions?.ifEmpty { null } ?: context.getString(R.string.none_text), expandable)
        if (expandable) view.setCollapsedState()
    }

    /** [buttonText] is what the Read more / Read less button shows now. */
    fun toggle(buttonText: CharSequence?) {
        if (buttonText.toString() == context.getString(R.string.visit_details_read_more)) view.setExpandedState()
        else view.setCollapsedState()
    }
}

internal fun date(epochSeconds: Long): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(epochSeconds * 1000))

package com.ralbevio.data.wizard.domain.model.practitionerstatus

import android.os.Parcelable
import com.google.gson.Gson
import com.ralbevio.data.wizard.domain.model.common.CalendarAction
import kotlinx.parcelize.Parcelize

/**
 * The member's subscription with a practitioner: what comes next ([content], with the schedule's address), what
 * the member may meet ([exampleCluster]), the care manager, the term ([activeState]) and the other practitioners.
 */
@Parcelize
data class PractitionerSubscription(
    val content: StatusContent,
    val exampleCluster: ExampleCluster,
    val patientExperienceManager: PatientExperienceManager? = null,
    val activeState: ActiveState,
    val providers: List<OtherPractitioner> = emptyList(),
) : Parcelable

@Parcelize
data class StatusContent(val title: String? = null, val ctaTitle: String? = null, val calendarUrl: String? = null) : Parcelable

@Parcelize
data class ExampleCluster(val title: String? = null, val description: String? = null, val ctaTitle: String? = null) : Parcelable

@Parcelize
data class PatientExperienceManager(val name: String? = null, val photoUrl: String? = null) : Parcelable

@Parcelize
data class ActiveState(
    val termPeriod: String? = null,
    val lastDay: String? = null,
    val description: String? = null,
    val faq: StatusFaq? = null,
    val secondFaq: StatusFaq? = null,
) : Parcelable

@Parcelize
data class StatusFaq(val question: String, val answer: String) : Parcelable

/** Another practitioner the member may book, through their schedule's address. */
@Parcelize
data class OtherPractitioner(val name: String, val calendarUrl: String? = null) : Parcelable

/** The page's answer: the schedule to open. */
data class PractitionerStatusForm(val calendarAction: CalendarAction) {
    fun toJson(): String = Gson().toJson(this)
}

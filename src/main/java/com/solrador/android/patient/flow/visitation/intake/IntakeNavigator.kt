package com.solrador.android.patient.flow.visitation.intake

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.Employer
import com.solrador.android.patient.model.PricingSegment
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.model.patientprofile.MemberProfile

/**
 * The visit flow's steps: each screen of a visit hands on to the step after it through here. A
 * visit begins with the patient (IntakeSelectPatientActivity) and the confirmation of their
 * details; then an on-demand visit asks the reason and the member intake, a doctor appointment
 * the provider or time and its slot, a behavioral health appointment the kind of provider; the
 * intake (IntakeMemberFlowHelper) runs last and hands over to the confirmation of the visit.
 * Screens of other parts that a visit passes (eligibility, pricing, insurance, referral) come
 * before the patient's confirmation, so a step that is not in the list goes on to it. Steps are
 * named by class name, so the flow holds screens that are not in the build yet.
 */
class IntakeNavigator private constructor() {

    /** The reason the member chose, as shown in the visit's confirmation. */
    var reasonText: String = ""
        private set

    fun setReasonText(text: String) {
        reasonText = text
    }

    // The booking: the slot is held, the intake comes next.
    fun startIntake(activity: Activity, from: Class<*>, providerId: Int) =
        start(activity, from, providerId, CareType.MEDICAL_APPOINTMENT, VisitType.Medical)

    fun startPsychIntake(activity: Activity, from: Class<*>, providerId: Int, visitType: VisitType) =
        start(activity, from, providerId, CareType.BH_APPOINTMENT, visitType)

    /** The intake of a visit of [careType] (a booked length is already kept). */
    fun startIntake(activity: Activity, from: Class<*>, careType: CareType, visitType: VisitType) =
        start(activity, from, 0, careType, visitType)

    /** A therapy session's length is chosen: the intake of the behavioral health appointment with provider [providerId]. */
    fun toOneStepIntake(activity: Activity, from: Class<*>, providerId: Int, visitType: VisitType) =
        startPsychIntake(activity, from, providerId, visitType)

    private fun start(context: Context, from: Class<*>, providerId: Int, careType: CareType, visitType: VisitType) {
        context.startActivity(Intent().setClassName(context, INTAKE_ENTRY)
            .putExtra("care_type", careType)
            .putExtra("visit_type", visitType)
            .putExtra("selectedProviderId", providerId)
            .putExtra("origin", from.name))
    }

    /** The step after [from] in a visit of [careType]. */
    fun continueFlow(context: Context, from: Class<*>, careType: CareType, providerId: Int, visitType: VisitType?) {
        val steps = when (careType) {
            CareType.ON_DEMAND_VISIT -> ON_DEMAND_STEPS
            CareType.MEDICAL_APPOINTMENT -> if (providerId > 0) PROVIDER_APPOINTMENT_STEPS else MEDICAL_STEPS
            CareType.BH_APPOINTMENT -> if (providerId > 0) PROVIDER_APPOINTMENT_STEPS else BH_STEPS
            CareType.UNKNOWN -> return
        }
        val index = steps.indexOf(from.name)
        // A step of another part (eligibility, pricing, ...) comes before the confirmation.
        val next = if (index < 0) CONFIRM_PATIENT else steps.getOrNull(index + 1) ?: return
        context.startActivity(Intent().setClassName(context, next)
            .putExtra("care_type", careType)
            .putExtra("visit_type", visitType ?: VisitType.Unknown)
            .putExtra("selectedProviderId", providerId)
            .putExtra("providerId", providerId))
    }

    fun startOnDemandVisit(context: Context, from: Class<*>) =
        continueFlow(context, from, CareType.ON_DEMAND_VISIT, 0, VisitType.Medical)

    fun startMedicalAppointment(context: Context, from: Class<*>, providerId: Int) =
        continueFlow(context, from, CareType.MEDICAL_APPOINTMENT, providerId, VisitType.Medical)

    @JvmOverloads
    fun startBehavioralHealth(context: Context, from: Class<*>, providerId: Int, visitType: VisitType? = VisitType.Unknown) =
        continueFlow(context, from, CareType.BH_APPOINTMENT, providerId, visitType)

    // The pharmacy was chosen: the visit goes on, under the pharmacy screens' names.
    fun startMedicalAppointment(context: Context, from: Class<*>, description: String?) = startMedicalAppointment(context, from, 0)

    fun startBhAppointment(context: Context, from: Class<*>, description: String?, previousSection: String?) =
        startBehavioralHealth(context, from, 0)

    fun startBehavioralHealthAppointment(context: Context, from: Class<*>, appointmentId: Int, providerId: Int) =
        startBehavioralHealth(context, from, providerId)

    fun navigateOnDemand(context: Context, from: Class<*>) = startOnDemandVisit(context, from)

    fun navigateMedicalAppointment(context: Context, from: Class<*>, appointmentId: Int) = startMedicalAppointment(context, from, 0)

    fun navigateBhAppointment(context: Context, from: Class<*>, appointmentId: Int, intakeId: Int) = startBehavioralHealth(context, from, 0)

    /** A behavioral health visit of [visitType] (therapy or psychiatry) chosen outside the flow, e.g. after the triage. */
    fun startVisitation(context: Context, from: Class<*>, providerId: Int, visitType: VisitType) =
        startBehavioralHealth(context, from, providerId, visitType)

    /** A doctor's calendar was left for their appointment: the slot and intake follow. */
    fun navigateToAppointment(context: Context, from: Class<*>, providerId: Int) =
        start(context, from, providerId, CareType.MEDICAL_APPOINTMENT, VisitType.Medical)

    /**
     * The patient is chosen (and can be seen): the triage of a behavioral health visit, the
     * requested assessment, or the confirmation of the patient's details. A chosen pricing
     * segment is kept for the visit's price.
     */
    fun makeIntakeFlow(
        activity: Context,
        employers: List<Employer>?,
        isScreening: Boolean,
        isPricing: Boolean,
        isBHTriageFlow: Boolean,
        segment: PricingSegment?,
        accountRepository: Any?,
        dataStoreHelper: Any?,
        bhTriageFlowHelper: Any?,
        sessionManager: Any?,
        isFirstVisit: Boolean,
        selectedProviderId: Int,
        isComplianceFlow: Boolean,
        careType: CareType,
        visitType: VisitType,
        isEmergencyFlow: Boolean,
        memberProfile: MemberProfile? = null,
        showBHAssessment: Boolean = false
    ) {
        if (isPricing && segment != null) (sessionManager as? SessionManager)?.setPricing(segment)
        bhTriage = isBHTriageFlow
        val next = when {
            isBHTriageFlow -> BH_TRIAGE
            showBHAssessment -> ASSESSMENT
            else -> CONFIRM_PATIENT
        }
        activity.startActivity(Intent().setClassName(activity, next)
            .putExtra("selectedProviderId", selectedProviderId)
            .putExtra("care_type", careType)
            .putExtra("visit_type", visitType)
            .putExtra("is_first_visit", isFirstVisit))
    }

    /** The same start under the name the referral screen uses. */
    fun start(
        activity: Activity, employers: List<Employer>?, isScreening: Boolean, isPricing: Boolean, isBHTriageFlow: Boolean,
        segment: PricingSegment?, accountRepository: Any?, dataStoreHelper: Any?, bhTriageFlowHelper: Any?,
        sessionManager: Any?, isFirstVisit: Boolean, selectedProviderId: Int, isComplianceFlow: Boolean, careType: CareType,
        visitType: VisitType, isEmergencyFlow: Boolean, memberProfile: MemberProfile?, showBHAssessment: Boolean
    ) = makeIntakeFlow(activity, employers, isScreening, isPricing, isBHTriageFlow, segment, accountRepository,
        dataStoreHelper, bhTriageFlowHelper, sessionManager, isFirstVisit, selectedProviderId, isComplianceFlow,
        careType, visitType, isEmergencyFlow, memberProfile, showBHAssessment)

    /** A behavioral health visit's schedule request (a referral) being booked, and whether its assessment comes first. */
    private var scheduleRequestUuid: String? = null
    private var showBHAssessment = false

    /**
     * The kind of behavioral health provider is chosen (SelectBHProviderTypeFragment): what the next
     * step needs. The triage's matching (enough therapists open, a first visit, none booked) waits
     * for its screens, which are not in the build.
     */
    fun start(
        activity: Activity, providerId: Int, dataStoreHelper: Any?, accountRepository: Any?, sessionManager: Any?,
        isBHTriageTherapistCountMet: Boolean, isFirstVisit: Boolean, showBHAssessment: Boolean,
        hasUpcomingTherapyAppointment: Boolean, scheduleRequestUuid: String?
    ) {
        this.showBHAssessment = showBHAssessment
        this.scheduleRequestUuid = scheduleRequestUuid
    }

    fun setupIntake(
        activity: Activity, providerId: Int, dataStoreHelper: Any?, accountRepository: Any?, sessionManager: Any?,
        isBHTriageTherapistCountMet: Boolean, isFirstVisit: Boolean, showBHAssessment: Boolean,
        hasUpcomingTherapyAppointment: Boolean, scheduleRequestUuid: String?
    ) = start(activity, providerId, dataStoreHelper, accountRepository, sessionManager, isBHTriageTherapistCountMet,
        isFirstVisit, showBHAssessment, hasUpcomingTherapyAppointment, scheduleRequestUuid)

    /** After the kind of provider: the assessment, the chosen provider's calendar, or the providers of the kind. */
    fun navigate(activity: Activity, from: Class<*>, providerId: Int, visitType: VisitType) {
        val next = when {
            showBHAssessment -> ASSESSMENT
            providerId > 0 -> CALENDAR
            else -> CHOOSE_PROVIDERS
        }
        activity.startActivity(Intent().setClassName(activity, next)
            .putExtra("care_type", CareType.BH_APPOINTMENT)
            .putExtra("visit_type", visitType)
            .putExtra("selectedProviderId", providerId)
            .putExtra("providerId", providerId)
            .putExtra("schedule_request_uuid", scheduleRequestUuid))
    }

    fun openIntake(activity: Activity, from: Class<*>, providerId: Int, visitType: VisitType) =
        navigate(activity, from, providerId, visitType)

    /**
     * The intake's last screen is answered: a visit seen now is confirmed (and paid), an
     * appointment is confirmed with its reminders.
     */
    fun onIntakeComplete(context: Context, careType: CareType, providerId: Int) {
        val next = if (careType == CareType.ON_DEMAND_VISIT) CONFIRM_VISIT else CONFIRM_APPOINTMENT
        context.startActivity(Intent().setClassName(context, next)
            .putExtra("care_type", careType)
            .putExtra("selectedProviderId", providerId))
    }

    /**
     * After the symptoms of a behavioral health visit: a first visit without a health profile
     * has it reviewed first ([forceUpdate]); otherwise the visit goes on after the symptoms.
     */
    fun openNextStep(
        activity: Activity, sessionManager: SessionManager?, dataStoreHelper: Any?, careType: CareType,
        visitType: VisitType, selectedProviderId: Int, forceUpdate: Boolean, profile: MemberProfile?
    ) {
        if (forceUpdate) {
            activity.startActivity(Intent().setClassName(activity, PROFILE_REVIEW).putExtra("care_type", careType)
                .putExtra("visit_type", visitType).putExtra("selectedProviderId", selectedProviderId).putExtra("profile", profile))
        } else {
            onIntakeComplete(activity, careType, selectedProviderId)
        }
    }

    /** Remembers the step the member is at (kept for the analytics of the flow). */
    fun recordStep(activity: Activity, from: Class<*>, providerId: Int, visitType: VisitType) {
        AppSessionHolder.lastStep = from.name
    }

    // the providers' bios go on from here
    private var bhTriage = false

    /** Whether the behavioral health visit under way began with the triage. */
    fun isBhTriage(): Boolean = bhTriage

    /** A doctor chosen from their bio for an appointment: their calendar. */
    fun start(activity: Activity, from: Class<*>, providerId: Int) =
        openCalendar(activity, from, providerId, CareType.MEDICAL_APPOINTMENT, VisitType.Medical)

    /** A therapist or psychiatrist ([visitType]) chosen from their bio: their calendar. */
    fun startIntake(activity: Activity, from: Class<*>, providerId: Int, visitType: VisitType) =
        openCalendar(activity, from, providerId, CareType.BH_APPOINTMENT, visitType)

    private fun openCalendar(activity: Activity, from: Class<*>, providerId: Int, careType: CareType, visitType: VisitType) {
        AppSessionHolder.lastStep = from.name
        activity.startActivity(Intent().setClassName(activity, CALENDAR).putExtra("care_type", careType)
            .putExtra("visit_type", visitType).putExtra("selectedProviderId", providerId).putExtra("providerId", providerId))
    }

    /** The visit goes on from the screen [from] with [next] (a provider's appointment, of [careType]): [next], to start. */
    fun openIntake(from: String, next: Intent, careType: CareType): Intent {
        AppSessionHolder.lastStep = from
        return next.putExtra("care_type", careType).putExtra("origin", from)
    }

    /**
     * The visit flow's session: the signed-in member's session, the kind of reason given and
     * whether the member intake is under way.
     */
    object AppSessionHolder {
        private var sessionManager: SessionManager? = null
        private var visitReasonType: String? = null
        internal var lastStep: String? = null

        @JvmStatic fun get() = this
        @JvmStatic fun getInstance() = this
        @JvmStatic fun instance() = this

        internal fun attach(sessionManager: SessionManager) {
            this.sessionManager = sessionManager
        }

        fun session(): SessionManager? = sessionManager

        fun getAuthToken(): String = sessionManager?.authToken ?: ""

        fun setVisitReasonType(type: String?) {
            visitReasonType = type
        }

        fun getVisitReasonType(): String? = visitReasonType

        /** Whether the member is in the member intake (past the reason, before the confirmation). */
        fun isInIntakeFlow(): Boolean = lastStep != null && visitReasonType != null

        /** A behavioral health visit's reason is given ([from]): its intake comes next. */
        fun continueFlow(activity: Activity, from: Class<*>, providerId: Int, visitType: VisitType?) =
            instance.start(activity, from, providerId, CareType.BH_APPOINTMENT, visitType ?: VisitType.Unknown)

        fun openOnDemand(context: Context, from: Class<*>) = instance.startOnDemandVisit(context, from)
        fun openMedical(context: Context, from: Class<*>, providerId: Int) = instance.startMedicalAppointment(context, from, providerId)
        fun openBehavioral(context: Context, from: Class<*>, providerId: Int, visitType: VisitType?) =
            instance.startBehavioralHealth(context, from, providerId, visitType)
    }

    companion object {
        private const val PACKAGE = "com.solrador.android.patient.flow.visitation"

        /** The member intake's first screen (it reads care_type and selectedProviderId). */
        const val INTAKE_ENTRY = "$PACKAGE.intake.IntakeMemberFlowActivity"
        const val SELECT_PATIENT = "$PACKAGE.intake.IntakeSelectPatientActivity"
        const val CONFIRM_PATIENT = "$PACKAGE.intake.IntakeConfirmPatientActivity"
        const val VISIT_REASON = "$PACKAGE.intake.IntakePurposeOfVisitActivity"
        const val PROVIDER_OR_TIME = "$PACKAGE.appointment.view.ChooseProviderOrTimeActivity"
        const val CALENDAR = "$PACKAGE.appointment.AppointmentCalendarActivity"
        /** The providers' lists (doctors, therapists): their host is in no file yet. */
        const val CHOOSE_PROVIDERS = "$PACKAGE.intake.ChooseProvidersActivity"
        const val BH_PROVIDER_TYPE = "$PACKAGE.intake.SelectBHProviderTypeActivity"
        @JvmField val BH_TRIAGE: String = com.solrador.android.patient.flow.visitation.bhtriage.view.BHTriageActivity::class.java.name
        @JvmField val ASSESSMENT: String = com.solrador.android.patient.flow.visitation.assessments.view.MemberAssessmentActivity::class.java.name
        const val CONFIRM_VISIT = "$PACKAGE.shared.ConfirmVisitActivityV2"
        const val CONFIRM_APPOINTMENT = "$PACKAGE.shared.ConfirmAppointmentActivity"
        const val WAITING_ROOM = "$PACKAGE.waitingroom.WaitingRoomActivity"
        const val PROFILE_REVIEW = "com.solrador.android.patient.flow.profile.patientprofile.MemberProfileActivity"

        private val ON_DEMAND_STEPS = listOf(SELECT_PATIENT, CONFIRM_PATIENT, VISIT_REASON)
        private val MEDICAL_STEPS = listOf(SELECT_PATIENT, CONFIRM_PATIENT, PROVIDER_OR_TIME)
        private val BH_STEPS = listOf(SELECT_PATIENT, CONFIRM_PATIENT, BH_PROVIDER_TYPE)
        /** A provider already chosen: their calendar. */
        private val PROVIDER_APPOINTMENT_STEPS = listOf(SELECT_PATIENT, CONFIRM_PATIENT, CALENDAR)

        private val instance = IntakeNavigator()

        @JvmStatic
        fun getInstance(): IntakeNavigator = instance

        @JvmStatic
        fun get(): IntakeNavigator = instance

        @JvmStatic
        fun navigator(): IntakeNavigator = instance

        @JvmStatic
        fun instance(): IntakeNavigator = instance

        @JvmStatic
        fun create(): IntakeNavigator = instance

        /** The same one, under the name the newer choice screen asks for it by (factory.create()). */
        val factory get() = this
    }
}

/** The visit flow under the name several screens call it by. */
typealias VisitIntakeFlow = IntakeNavigator

package com.solrador.android.patient.flow.visitation.intake

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.Provider
import com.solrador.android.patient.model.patient.Member
import com.solrador.android.patient.model.request.GetMemberIntakeFlowRequest
import com.solrador.android.patient.model.request.SaveIntakeAnswersRequest
import com.solrador.android.patient.model.response.IntakeFlowResponse
import com.solrador.android.patient.model.response.VisitReason
import com.solrador.android.patient.net.service.MemberService
import shared.core.android.base.util.ErrorLogger
import com.solrador.android.util.RxSchedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The member intake: the questions the back end asks before a visit, one screen at a time. The
 * back end answers which of the intake's screens (flows) are still to be answered for the member,
 * the reason and the symptoms, given the flows already completed; each is shown by the screen of
 * its type. When none is left the intake is complete and the visit goes on to its confirmation.
 * Back steps forget the screen left, so it is asked again.
 */
@Singleton
class IntakeMemberFlowHelper @Inject constructor(
    private val memberService: MemberService,
    private val dataStoreHelper: DataStoreHelper,
    private val sessionManager: SessionManager
) {
    private var careType: CareType = CareType.UNKNOWN
    private var selectedProviderId = 0
    private var reasonForVisitId: Int? = null
    private var currentScreenIndex = 0
    private val visitedScreens = mutableListOf<IntakeFlowResponse>()
    private val pendingScreens = mutableListOf<IntakeFlowResponse>()
    /** Uploaded photo ids by the (lowercased) name of the intake screen they were added on. */
    private val photos = mutableMapOf<String, MutableList<Int>>()
    /** The member's answers by their destination, sent with the visit. */
    private val answers = linkedMapOf<String, Any>()

    /** Lists loaded for the current choice of reason; a new reason drops them. */
    val visitReasons = mutableListOf<VisitReason>()
    val providers = mutableListOf<Provider>()
    val timeSlots = mutableListOf<Int>()
    val members = mutableListOf<Member>()

    /** The patient chosen for the visit. */
    var selectedMember: Member? = null

    init {
        IntakeNavigator.AppSessionHolder.attach(sessionManager)
    }

    fun setCareType(careType: CareType) {
        this.careType = careType
    }

    fun getCareType(): CareType = careType

    fun setSelectedProviderId(providerId: Int) {
        selectedProviderId = providerId
    }

    fun setReasonForVisitId(reasonForVisitId: Int?) {
        this.reasonForVisitId = reasonForVisitId
    }

    fun getVisitedScreens(): MutableList<IntakeFlowResponse> = visitedScreens

    fun getPendingScreens(): MutableList<IntakeFlowResponse> = pendingScreens

    fun setCurrentScreenIndex(index: Int) {
        currentScreenIndex = index
    }

    fun getPhotos(): Map<String, List<Int>> = photos

    fun addPhoto(name: String, photoId: Int) {
        val list = photos.getOrPut(name) { mutableListOf() }
        if (!list.contains(photoId)) list.add(photoId)
    }

    fun removePhoto(name: String, photoId: Int) {
        photos[name]?.remove(photoId)
    }

    /**
     * Keeps the answers of the screen shown last (by their destination) and saves them to the
     * member's intake at the back end.
     */
    fun saveAnswers(screenAnswers: Map<String, Any>) {
        answers.putAll(screenAnswers)
        val screen = visitedScreens.lastOrNull() ?: return
        memberService.saveIntakeAnswers(SaveIntakeAnswersRequest(memberId(), screen.id, screenAnswers))
            .compose(RxSchedulers.applySchedulers())
            .subscribe({}, { ErrorLogger.log(it as? Exception ?: RuntimeException(it)) })
    }

    private fun memberId(): Int = dataStoreHelper.getSelectedMemberId().takeIf { it > 0 } ?: sessionManager.memberId

    fun getAnswers(): Map<String, Any> = answers

    /**
     * Shows the next screen of the intake; [restart] starts it over from its first screen. The
     * screens still to answer come from the back end; with none left the intake is complete.
     */
    @JvmOverloads
    fun makeMemberIntakeFlow(context: Context, restart: Boolean = false) {
        // The screen asking is one of the visit's: it carries the visit's care type and provider.
        (context as? Activity)?.intent?.let { intent ->
            (intent.getSerializableExtra("care_type") as? CareType)?.takeIf { it != CareType.UNKNOWN }?.let { careType = it }
            intent.getIntExtra("selectedProviderId", 0).takeIf { it > 0 }?.let { selectedProviderId = it }
        }
        if (restart) {
            visitedScreens.clear()
            pendingScreens.clear()
            currentScreenIndex = 0
        }
        val memberId = memberId()
        val symptoms = (dataStoreHelper.getMedicalSymptoms() + dataStoreHelper.getPsychiatrySymptoms()).mapNotNull { it.id }
        val request = GetMemberIntakeFlowRequest(
            memberId,
            reasonForVisitId,
            CAPABILITIES,
            visitedScreens.map { it.id },
            symptoms.takeIf { it.isNotEmpty() }
        )
        memberService.getMemberIntakeFlow(request)
            .compose(RxSchedulers.applySchedulers())
            .subscribe({ screens ->
                pendingScreens.clear()
                pendingScreens.addAll(screens)
                showNext(context)
            }, { ErrorHandler.showError(context, it) })
    }

    private fun showNext(context: Context) {
        val next = pendingScreens.firstOrNull()
        if (next == null) {
            IntakeNavigator.getInstance().onIntakeComplete(context, careType, selectedProviderId)
            return
        }
        visitedScreens.add(next)
        currentScreenIndex = visitedScreens.size
        val screen = when (next.type) {
            TYPE_PHOTO -> "$PACKAGE.IntakeFlowPhotoActivity"
            TYPE_DURATION -> "$PACKAGE.IntakeDurationActivity"
            TYPE_SYMPTOMS -> "$PACKAGE.view.IntakeSelectSymptomsActivity"
            else -> "$PACKAGE.IntakeFlowInputActivity"
        }
        // Screens are named by class name: the intake's screens come into the build one by one.
        context.startActivity(Intent().setClassName(context, screen)
            .putExtra("intake_response_extra", next)
            .putExtra("care_type", careType)
            .putExtra("selectedProviderId", selectedProviderId))
    }

    /** The member left the current intake screen: it is asked again next time. */
    fun handleBack() {
        if (visitedScreens.isNotEmpty()) visitedScreens.removeAt(visitedScreens.size - 1)
        currentScreenIndex = visitedScreens.size
    }

    fun stepBack() = handleBack()

    fun goBack() = handleBack()

    fun navigateBack() = handleBack()

    /** Forgets the intake: its screens, photos, reason and the lists loaded for it. */
    fun reset() {
        visitedScreens.clear()
        pendingScreens.clear()
        photos.clear()
        answers.clear()
        visitReasons.clear()
        providers.clear()
        timeSlots.clear()
        members.clear()
        currentScreenIndex = 0
        reasonForVisitId = null
        selectedMember = null
    }

    /** Back at home: an intake left unfinished is over, the next visit starts a new one. */
    fun resumeIntake() {
        if (visitedScreens.isNotEmpty() || pendingScreens.isNotEmpty()) reset()
    }

    companion object {
        private const val PACKAGE = "com.solrador.android.patient.flow.visitation.intake"
        const val TYPE_INPUT = "input"
        const val TYPE_PHOTO = "photo"
        const val TYPE_DURATION = "duration"
        const val TYPE_SYMPTOMS = "symptoms"

        /** The kinds of intake screen this app can show. */
        val CAPABILITIES = listOf(TYPE_INPUT, TYPE_PHOTO, TYPE_DURATION, TYPE_SYMPTOMS)
    }
}

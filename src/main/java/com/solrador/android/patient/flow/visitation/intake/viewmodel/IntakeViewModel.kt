package com.solrador.android.patient.flow.visitation.intake.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.MixpanelTracker
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.pricing.PricingHelper
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.PricingSegment
import com.solrador.android.patient.model.Provider
import com.solrador.android.patient.model.ServiceStatus
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.model.request.GetProvidersRequest
import com.solrador.android.patient.net.service.AppointmentService
import com.solrador.android.patient.repository.AppointmentRepository
import com.solrador.android.patient.repository.CallRepository
import com.solrador.android.patient.repository.MemberRepository
import com.solrador.android.util.DateParser
import com.solrador.android.util.applySchedulers
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import java.util.Date

/**
 * The choice between therapy and psychiatry (and, in the newer screen, a doctor visit) of a
 * behavioral health visit: the back end's prices of each kind for the patient and today
 * (`member.get_pricing_segments`), the providers with times open (`psych_appointment.get_providers`)
 * and, on a choice, whether the service is on, anyone can be booked, and what the next step needs.
 */
class IntakeViewModel(
    private val context: Context,
    private val dataStoreHelper: DataStoreHelper,
    private val accountRepository: AccountRepository,
    private val memberRepository: MemberRepository,
    private val appointmentService: AppointmentService,
    private val appointmentRepository: AppointmentRepository,
    private val pricingHelper: PricingHelper,
    private val callRepository: CallRepository,
    private val sessionManager: SessionManager
) : MixpanelTracker((context.applicationContext as? DoDApplication)?.appComponent?.mixpanel()) {

    val progress = MutableLiveData<Boolean>()
    /** The lengths shown ("50min"), for analytics. */
    val segmentLabels = mutableListOf<String>()
    private val disposables = CompositeDisposable()
    private var discounted = false
    private var psychiatrySegments: List<PricingSegment>? = null
    private var medicalSegment: PricingSegment? = null
    private val psychiatryInfo = MutableLiveData<String>()
    private val therapyInfo = MutableLiveData<String>()
    /** The prices and next times shown, by kind (true: psychiatry), for analytics. */
    private val shownPrices = mutableMapOf<Boolean, String>()
    private val availability = mutableMapOf<Boolean, String>()

    fun priceStar(isDiscounted: Boolean): String = if (isDiscounted) "*" else ""

    /** A price shown is discounted: the note under the cards says so. */
    fun applyDiscount(segment: PricingSegment?) {
        if (segment != null) discounted = true
    }

    fun bottomText(): String =
        context.getString(if (discounted) R.string.out_of_pocket_price_w_discount else R.string.out_of_pocket_price_wo_discount)

    fun firstPsychiatrySegment(): PricingSegment? = psychiatrySegments?.getOrNull(0)

    fun secondPsychiatrySegment(): PricingSegment? = psychiatrySegments?.getOrNull(1)

    fun psychiatryPricingSegments(): List<PricingSegment>? = psychiatrySegments

    fun therapyPricingSegments(): List<PricingSegment>? = dataStoreHelper.pricingSegments()

    fun selectedPricingSegment(): PricingSegment? = medicalSegment

    /** A psychiatry follow-up's segment (the back end names it so), not a first evaluation. */
    fun isFollowUp(segment: PricingSegment): Boolean = segment.identifier?.contains("follow", ignoreCase = true) == true

    fun selectPrice(displayPrice: String, isPsychiatry: Boolean) {
        shownPrices[isPsychiatry] = displayPrice
    }

    fun progressLiveData(): LiveData<Boolean> = progress
    fun psychiatryInfoLiveData(): LiveData<String> = psychiatryInfo
    fun therapyInfoLiveData(): LiveData<String> = therapyInfo

    fun trackAccountMixpanel() =
        trackEvent("SELECT BH VISIT TYPE", AnalyticsTracker.properties("PATIENT", if (dataStoreHelper.getSelectedMemberId() > 0) "CHILD" else "SELF"))

    fun trackEvent(event: String, action: String) = trackAction(event, action)

    /** The account again, so that whether this is a first visit of a kind is current. */
    fun refreshAvailability() {
        disposables.add(accountRepository.getAccountInfo(true).applySchedulers().subscribe({}, {}))
    }

    /** The prices of therapy (kept for the visit) and psychiatry, shortest first. */
    fun loadPricing(onError: (Throwable) -> Unit = {}) {
        val today = DateParser.formatDate(Date())
        val uuid = dataStoreHelper.getMemberUuid()
        disposables.add(Single.zip(
            pricingHelper.fetchSegments(CallType.PSYCH, today, uuid, null),
            pricingHelper.fetchSegments(CallType.PSYCHIATRIST, today, uuid, null),
            pricingHelper.fetchSegments(CallType.MD, today, uuid, null),
            Function3 { therapy: List<PricingSegment>, psychiatry: List<PricingSegment>, medical: List<PricingSegment> -> Triple(therapy, psychiatry, medical) })
            .applySchedulers()
            .doOnSubscribe { progress.value = true }
            .subscribe({ (therapy, psychiatry, medical) ->
                dataStoreHelper.setPricingSegments(therapy)
                psychiatrySegments = psychiatry.sortedBy { it.length ?: 0 }
                medicalSegment = medical.minByOrNull { it.length ?: 0 }
                segmentLabels.clear()
                discounted = false
                progress.value = false
            }, { error ->
                progress.value = false
                onError(error)
            }))
    }

    /** The newer screen loads the same prices. */
    fun loadVisitTypes(onError: (Throwable) -> Unit = {}) = loadPricing(onError)

    /** The first open time of a doctor visit, and its length in minutes (null time: none open). */
    fun fetchNextAvailable(onResult: (Int?, Int) -> Unit, onError: (Throwable) -> Unit) {
        disposables.add(openProviders(CallType.MD).applySchedulers()
            .doOnSubscribe { progress.value = true }
            .doFinally { progress.value = false }
            .subscribe({ onResult(firstOpenTime(it), medicalSegment?.segmentLengthInMinutes ?: 0) }, onError))
    }

    /**
     * For psychiatry, then therapy: the first open time with the kind's first length
     * ([onAvailable]), or none ([onUnavailable]); true is psychiatry.
     */
    fun observeNextAvailable(onAvailable: (Int, Int, Boolean) -> Unit, onUnavailable: (Boolean) -> Unit) {
        for (isPsychiatry in listOf(true, false)) {
            disposables.add(openProviders(if (isPsychiatry) CallType.PSYCHIATRIST else CallType.PSYCH).applySchedulers()
                .subscribe({ providers ->
                    val time = firstOpenTime(providers)
                    val segments = if (isPsychiatry) psychiatrySegments else therapyPricingSegments()
                    if (time == null) onUnavailable(isPsychiatry)
                    else onAvailable(time, segments?.minByOrNull { it.length ?: 0 }?.segmentLengthInMinutes ?: 0, isPsychiatry)
                }, { onUnavailable(isPsychiatry) }))
        }
    }

    /** A card's text: when it can next be seen, then its prices (the screen styles both parts). */
    fun setNextAvailableText(text: String, priceInfo: String, isPsychiatry: Boolean) =
        (if (isPsychiatry) psychiatryInfo else therapyInfo).setValue("$text\n\n$priceInfo")

    fun setAvailabilityText(text: String, isPsychiatry: Boolean) {
        availability[isPsychiatry] = text
    }

    /**
     * The member chose [visitType]: a service turned off shows its status; with no provider of the
     * kind open the visit cannot be booked; psychiatry goes on with the member's last psychiatrist
     * when they have times open, and cannot while they have none. Otherwise [onSuccess] gets the
     * kind, the provider (0: none chosen), whether enough therapists are open to match the member
     * with, whether this is the member's first visit of the kind, whether a behavioral health
     * appointment is already booked, and whether an assessment comes first (its screen is not in
     * the build: never).
     */
    fun selectVisitType(
        visitType: VisitType,
        onSuccess: (VisitType, Int, Boolean, Boolean, Boolean, Boolean) -> Unit,
        showServiceDialog: (ServiceStatus) -> Unit,
        showAppointmentDialog: () -> Unit,
        showMinimumTherapyError: () -> Unit
    ) {
        val (callType, service) = when (visitType) {
            VisitType.Psychiatry -> CallType.PSYCHIATRIST to ServiceStatus.TYPE.PSYCHIATRIST_SCHEDULE
            VisitType.Medical -> CallType.MD to ServiceStatus.TYPE.MD_SCHEDULE
            else -> CallType.PSYCH to ServiceStatus.TYPE.PSYCHOLOGIST_SCHEDULE
        }
        trackEvent("BH VISIT TYPE SELECTED", visitType.name)
        disposables.add(Single.zip(memberRepository.getServiceStatuses(), openProviders(callType), appointmentRepository.getScheduledAppointments(),
            Function3 { statuses: List<ServiceStatus>, providers: List<Provider>, booked: com.solrador.android.patient.model.GetScheduledAppointmentsResponse ->
                Triple(statuses, providers, booked.psychologist_appointments.isNotEmpty()) })
            .applySchedulers()
            .doOnSubscribe { progress.value = true }
            .doFinally { progress.value = false }
            .subscribe({ (statuses, providers, hasUpcoming) ->
                val status = statuses.firstOrNull { it.name == service.value() }
                val lastPsychiatrist = dataStoreHelper.getLastPsychiatristId()
                when {
                    status != null && status.isDisabled -> showServiceDialog(status)
                    visitType != VisitType.Medical && providers.isEmpty() -> showAppointmentDialog()
                    visitType == VisitType.Psychiatry && lastPsychiatrist > 0 && providers.none { it.id == lastPsychiatrist } -> showMinimumTherapyError()
                    else -> onSuccess(visitType, if (visitType == VisitType.Psychiatry) lastPsychiatrist else 0,
                        visitType == VisitType.Psychology && providers.size >= TRIAGE_MATCHES,
                        !accountRepository.hadSuccessfulVisit(callType), hasUpcoming, false)
                }
            }, { error -> com.solrador.android.patient.misc.ErrorHandler.showError(context, error) }))
    }

    /** The providers of [callType] with times open to the visit's patient. */
    private fun openProviders(callType: CallType): Single<List<Provider>> =
        appointmentService.getPsychProviders(GetProvidersRequest(callType.value(), dataStoreHelper.getSelectedMemberId()))

    private fun firstOpenTime(providers: List<Provider>): Int? {
        val now = (System.currentTimeMillis() / 1000).toInt()
        return providers.flatMap { it.available_appointments.orEmpty().filterNotNull() }.filter { it > now }.minOrNull()
    }

    override fun onCleared() = disposables.clear()

    companion object {
        /** Therapists open enough to offer the member their top matches. */
        const val TRIAGE_MATCHES = 3
    }
}

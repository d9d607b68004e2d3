/*
 * Backs the profile review with the member profile repository and service: every read, save and
 * removal raises loadingState before it subscribes and lowers it in doFinally, and keeps its
 * subscription in the one disposables container. Saves and removals chain a fresh getMemberProfile
 * after the service's Single, so callers get the updated profile, not the service's Boolean. Every
 * request reads patientId when it is built, so it must be set before the first call. The tap
 * handlers and the confirm button take readOnly as an argument rather than reading the field.
 */
package com.solrador.android.patient.flow.profile.patientprofile.presenter

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.patientprofile.Allergy
import com.solrador.android.patient.model.patientprofile.Condition
import com.solrador.android.patient.model.patientprofile.Medication
import com.solrador.android.patient.model.patientprofile.MemberProfile
import com.solrador.android.patient.model.patientprofile.ProfileFeature
import com.solrador.android.patient.model.patientprofile.Surgery
import com.solrador.android.patient.repository.MemberRepository
import com.solrador.android.util.applySchedulers
import core.common.app.shared.repository.MemberProfileRepository
import core.data.android.app.network.service.MemberProfileService
import core.data.android.app.network.service.MemberProfileService.FeaturesRequest
import core.data.android.app.network.service.MemberProfileService.RemoveFeatureRequest
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * The review of a patient's health profile: reads it, saves the entries an add screen handed over (those not on
 * the profile yet), takes a medication or condition off it, and the review's confirmation.
 */
class ReviewProfilePresenter(
    private val analytics: MixpanelAPI?,
    private val memberProfileRepository: MemberProfileRepository,
    private val memberProfileService: MemberProfileService,
    private val memberRepository: MemberRepository,
    private val dataStoreHelper: DataStoreHelper
) {
    /** A read-only review shows the profile only: no confirmation, no removal. */
    var readOnly = false

    /** The member whose profile this is. */
    var patientId = 0

    /**
     * Every subscription made here is added to it.
     */
    private val disposables = CompositeDisposable()
    /**
     * No initial value: loading holds null until the first request starts.
     */
    private val loadingState = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = loadingState

    /**
     * Failures are only logged, wrapped in an Exception; onLoaded is not called then.
     */
    fun loadProfile(onLoaded: (MemberProfile) -> Unit) = load(onLoaded) { shared.core.android.base.util.ErrorLogger.log(Exception(it)) }

    private fun load(onLoaded: (MemberProfile) -> Unit, onError: (Throwable) -> Unit) {
        // Set directly, so this and every other start of a request must run on the main thread, as
        // LiveData's setValue requires.
        loadingState.value = true
        disposables.add(memberProfileRepository.getMemberProfile(patientId)
            .applySchedulers()
            .doFinally { loadingState.value = false }
            .subscribe(onLoaded, onError))
    }

    /** Saves [call]'s entries, then reads the profile again; with nothing new, [onUnchanged]. */
    private fun <T : ProfileFeature> save(
        added: List<T>, existing: List<T>, call: (FeaturesRequest) -> Single<Boolean>,
        onUnchanged: () -> Unit, onLoaded: (MemberProfile) -> Unit, onError: (Throwable) -> Unit
    ) {
        // Kept: entries with a non-blank name that no existing entry of the same name, compared
        // without case, holds unless that entry is inactive. For example, added Aspirin, a blank
        // one and ibuprofen against existing active aspirin and inactive Ibuprofen leaves only
        // ibuprofen.
        val toSave = added.filter { new ->
            !new.name.isNullOrBlank() && existing.none { it.name.equals(new.name, ignoreCase = true) && it.status != ProfileFeature.STATUS_INACTIVE }
        }
        // With nothing to send, no request runs and the loading flag stays as it was.
        if (toSave.isEmpty()) {
            onUnchanged()
            return
        }
        loadingState.value = true
        // The profile is read again only after the save succeeds; its Boolean is dropped, and a
        // failed save or read goes to onError with no onLoaded.
        disposables.add(call(FeaturesRequest(patientId, toSave))
            .flatMap { memberProfileRepository.getMemberProfile(patientId) }
            .applySchedulers()
            .doFinally { loadingState.value = false }
            .subscribe(onLoaded, onError))
    }

    /**
     * These four differ only in the service call; duplicates are judged against the existing list
     * the caller passes, not a fresh profile read.
     */
    fun saveMedications(added: List<Medication>, existing: List<Medication>, onUnchanged: () -> Unit,
                        onLoaded: (MemberProfile) -> Unit, onError: (Throwable) -> Unit) =
        save(added, existing, memberProfileService::saveMedications, onUnchanged, onLoaded, onError)

    fun saveAllergies(added: List<Allergy>, existing: List<Allergy>, onUnchanged: () -> Unit,
                      onLoaded: (MemberProfile) -> Unit, onError: (Throwable) -> Unit) =
        save(added, existing, memberProfileService::saveAllergies, onUnchanged, onLoaded, onError)

    fun saveConditions(added: List<Condition>, existing: List<Condition>, onUnchanged: () -> Unit,
                       onLoaded: (MemberProfile) -> Unit, onError: (Throwable) -> Unit) =
        save(added, existing, memberProfileService::saveConditions, onUnchanged, onLoaded, onError)

    fun saveSurgeries(added: List<Surgery>, existing: List<Surgery>, onUnchanged: () -> Unit,
                      onLoaded: (MemberProfile) -> Unit, onError: (Throwable) -> Unit) =
        save(added, existing, memberProfileService::saveSurgeries, onUnchanged, onLoaded, onError)

    /**
     * The request inside call is built by the caller, with the patientId of that moment; the uuid
     * goes into it as given, null included.
     */
    private fun remove(call: Single<Boolean>, onLoaded: (MemberProfile) -> Unit, onError: (Throwable) -> Unit) {
        loadingState.value = true
        disposables.add(call.flatMap { memberProfileRepository.getMemberProfile(patientId) }
            .applySchedulers()
            .doFinally { loadingState.value = false }
            .subscribe(onLoaded, onError))
    }

    fun removeMedication(uuid: String?, onLoaded: (MemberProfile) -> Unit, onError: (Throwable) -> Unit) =
        remove(memberProfileService.removeMedication(RemoveFeatureRequest(patientId, uuid)), onLoaded, onError)

    fun removeCondition(uuid: String?, onLoaded: (MemberProfile) -> Unit, onError: (Throwable) -> Unit) =
        remove(memberProfileService.removeCondition(RemoveFeatureRequest(patientId, uuid)), onLoaded, onError)

    /** A section's add action was used ([section]: its title). */
    fun addFeature(action: String, section: String) =
        AnalyticsTracker.track(analytics, "REVIEW PROFILE ACTION", AnalyticsTracker.properties("ACTION", action, "SECTION", section))

    /** A tapped entry: a medication or a condition can be taken off the profile, unless the review is read-only. */
    fun editFeature(feature: ProfileFeature, onMedicationRemove: (Medication) -> Unit,
                    onConditionRemove: (Condition) -> Unit, readOnly: Boolean) {
        // Checks the readOnly argument, not the field of the same name.
        if (readOnly) return
        // Allergies, surgeries and any other entry type fall through and nothing happens.
        when (feature) {
            is Medication -> onMedicationRemove(feature)
            is Condition -> onConditionRemove(feature)
        }
    }

    /** The confirmation: hidden on a read-only review; otherwise it ends the review and the visit goes on. */
    fun bindConfirmButton(button: View, careType: CareType, readOnly: Boolean,
                          onLoaded: (MemberProfile) -> Unit, onConfirmed: () -> Unit) {
        // GONE, so a read-only review leaves no blank space for the button.
        button.visibility = if (readOnly) View.GONE else View.VISIBLE
        button.setOnClickListener {
            // Each tap records the care type's name before onConfirmed runs.
            AnalyticsTracker.track(analytics, "REVIEW PROFILE ACTION", AnalyticsTracker.properties("ACTION", "CONFIRM", "CARE TYPE", careType.name))
            onConfirmed()
        }
    }
}

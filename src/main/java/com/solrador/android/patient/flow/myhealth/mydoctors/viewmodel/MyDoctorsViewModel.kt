/*
 * loadDoctors runs the account, favorites and outside-physician requests together and zips them,
 * so the list is published only when all three succeed. Any single failure sets error instead, and
 * no list is published. items then flattens the three results into dividers, headers, empty rows
 * and doctor rows for MyDoctorsAdapter. The visit and appointment methods may store a provider in
 * DataStoreHelper, track the action, and only then call onReady, so the caller moves on after the
 * choice is saved.
 */
package com.solrador.android.patient.flow.myhealth.mydoctors.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.R
import com.solrador.android.patient.base.MixpanelTracker
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.myhealth.mydoctors.model.MyDoctor
import com.solrador.android.patient.flow.myhealth.mydoctors.model.MyDoctorsViewHolderItem
import com.solrador.android.patient.flow.myhealth.mydoctors.model.MyDoctorsViewHolderItem.GROUP
import com.solrador.android.patient.flow.myhealth.mydoctors.model.MyDoctorsViewHolderItem.ViewHolderType
import com.solrador.android.patient.flow.myhealth.mydoctors.service.MyDoctorsService
import com.solrador.android.patient.misc.DemoModeHelper
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.PrimaryCareProvider
import com.solrador.android.patient.model.Provider
import com.solrador.android.patient.model.request.Base2Request
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.patient.provider.model.ExternalPhysician
import com.solrador.android.patient.provider.service.ExternalPhysiciansRequest
import com.solrador.android.patient.provider.service.ExternalProviderService
import com.solrador.android.util.RxSchedulers
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3

/**
 * The member's doctors: their primary care providers (the account's), their favorite providers (member.get_favorite_providers)
 * and the outside physicians they keep (each group with its header, or its empty row), and how a visit with one
 * of them starts (the provider is kept for the visit flow).
 */
class MyDoctorsViewModel(
    analytics: MixpanelAPI?,
    private val dataStoreHelper: DataStoreHelper,
    private val myDoctorsService: MyDoctorsService,
    private val memberService: MemberService,
    private val externalProviderService: ExternalProviderService,
    private val demoModeHelper: DemoModeHelper
) : MixpanelTracker(analytics) {

    /**
     * loading is true from the start of loadDoctors until its zip ends in success, error or
     * disposal.
     */
    private val loading = MutableLiveData<Boolean>()
    private val error = MutableLiveData<Throwable?>()
    private val doctors = MutableLiveData<List<MyDoctorsViewHolderItem>>()
    private val disposables = CompositeDisposable()

    fun loading(): LiveData<Boolean> = loading

    /**
     * Handed out mutable, so the screen can also set or reset the error.
     */
    fun error(): MutableLiveData<Throwable?> = error

    fun doctors(): LiveData<List<MyDoctorsViewHolderItem>> = doctors

    /** Loads the doctors of the member [uuid] (their outside physicians are kept under it). */
    fun loadDoctors(uuid: String?) {
        loading.value = true
        // A null primaryCareProviders becomes an empty list, and the PCP group is then left out.
        val pcps = memberService.getAccountInfo(Base2Request()).map { it.primaryCareProviders.orEmpty() }
        val favorites = myDoctorsService.getFavoriteProviders(Base2Request())
        val physicians = externalProviderService.getExternalPhysicians(ExternalPhysiciansRequest(user_uuid = uuid))
            .map { list -> list.filter { it.active != false } }
        // Every new call adds another subscription without cancelling earlier ones. All of them
        // end in onCleared.
        disposables.add(Single.zip(pcps, favorites, physicians,
            Function3<List<PrimaryCareProvider>, List<MyDoctor>, List<ExternalPhysician>, List<MyDoctorsViewHolderItem>> { c, f, p -> items(c, f, p) })
            .compose(RxSchedulers.applySchedulers<List<MyDoctorsViewHolderItem>>())
            .doFinally { loading.value = false }
            .subscribe({ doctors.value = it }, { error.value = it }))
    }

    /** The primary care providers first; a favorite who is also the member's primary care provider is listed there. */
    private fun items(pcps: List<PrimaryCareProvider>, favorites: List<MyDoctor>, physicians: List<ExternalPhysician>): List<MyDoctorsViewHolderItem> {
        // Each primary care provider becomes a Provider whose id is used for both id and
        // provider_id, marked is_primary. provider_type falls back to 0 when there is no bio.
        val pcp = pcps.map { Provider(id = it.id, provider_id = it.id, bio = it.bio, state = it.state, specialties = it.specialties,
            shift_status = it.shift_status, provider_type = it.bio?.provider_type ?: 0, is_primary = true) }
        // A favorite whose provider id matches a PCP id is dropped, so the doctor shows once,
        // under PCP. For example, PCP 12 with favorites 12 and 30 leaves only 30 under favorites.
        // apply sets isFavoriteDoctor on the MyDoctor object it is given before converting it.
        val favorite = favorites.filter { f -> pcps.none { it.id == f.getProviderId() } }.map { it.apply { isFavoriteDoctor = true }.toProvider() }
        val items = mutableListOf<MyDoctorsViewHolderItem>()
        // The PCP group exists only when non-empty, so its empty resource 0 is never shown. The
        // favorites and outside groups always appear, with an empty row when they have no doctors.
        // Only the outside group offers add.
        if (pcp.isNotEmpty()) group(items, GROUP.PCP, R.string.my_doctors_pcp_title, 0, pcp.map { doctor(GROUP.PCP, it) }, false)
        group(items, GROUP.FAVORITE, R.string.my_doctors_favorites_title, R.string.my_doctors_favorites_empty,
            favorite.map { doctor(GROUP.FAVORITE, it) }, false)
        group(items, GROUP.EXTERNAL, R.string.my_doctors_external_title, R.string.my_doctors_external_empty,
            physicians.map { p -> MyDoctorsViewHolderItem().apply { doctorGroup = GROUP.EXTERNAL; externalPhysician = p } }, true)
        return items
    }

    private fun doctor(group: GROUP, provider: Provider) = MyDoctorsViewHolderItem().apply { doctorGroup = group; myDoctor = provider }

    private fun group(items: MutableList<MyDoctorsViewHolderItem>, group: GROUP, title: Int, empty: Int,
                      rows: List<MyDoctorsViewHolderItem>, canAdd: Boolean) {
        // Every group after the first gets a divider above its header. With no PCPs, favorites
        // comes first with nothing above it.
        if (items.isNotEmpty()) items.add(MyDoctorsViewHolderItem().apply { viewType = ViewHolderType.DIVIDER })
        items.add(MyDoctorsViewHolderItem().apply {
            viewType = ViewHolderType.HEADER; doctorGroup = group; headingTitleResourceId = title
            // doctorCount counts doctor rows only, so it is 0 when the group shows its empty row.
            doctorCount = rows.size; addTextVisibility = canAdd
        })
        if (rows.isEmpty()) items.add(MyDoctorsViewHolderItem().apply { viewType = ViewHolderType.EMPTY; doctorGroup = group; emptyBodyResourceId = empty })
        else items.addAll(rows)
    }

    /** A visit now with [provider], who is available: the provider is kept for the visit flow. */
    fun startVisitWith(provider: Provider, onReady: () -> Unit) {
        // The stored name is bio salutationAndName, else providerName, else an empty string. The
        // flag is false here, while scheduleBehavioralAppointment passes true only for
        // PSYCHIATRIST.
        dataStoreHelper.setSelectedProvider(provider.bio?.salutationAndName ?: provider.providerName.orEmpty(), false)
        trackAction("MY DOCTORS ACTION", "SEE NOW")
        onReady()
    }

    /** A visit now with the first available provider (the chosen one is not available). */
    fun startFirstAvailableVisit(onReady: () -> Unit) {
        // Nothing is stored here, unlike startVisitWith.
        trackAction("MY DOCTORS ACTION", "FIRST AVAILABLE")
        onReady()
    }

    /** An appointment with a therapist or psychiatrist ([callType]). */
    fun scheduleBehavioralAppointment(onReady: () -> Unit, callType: CallType) {
        // The name is always empty for a behavioral appointment.
        dataStoreHelper.setSelectedProvider("", callType == CallType.PSYCHIATRIST)
        trackAction("MY DOCTORS ACTION", "SCHEDULE")
        onReady()
    }

    /** An appointment with a medical provider. */
    fun scheduleMedicalAppointment(onReady: () -> Unit) {
        // Nothing is stored for a medical appointment.
        trackAction("MY DOCTORS ACTION", "SCHEDULE")
        onReady()
    }

    /**
     * Disposes any load still running, so it sets no LiveData after the ViewModel is gone.
     */
    override fun onCleared() = disposables.clear()
}

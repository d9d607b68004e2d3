package com.solrador.android.patient.flow.shared.informational.presenter

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.myhealth.mydoctors.service.FavoriteProviderRequest
import com.solrador.android.patient.flow.myhealth.mydoctors.service.MyDoctorsService
import com.solrador.android.patient.flow.shared.informational.view.ProviderBioView
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.model.Provider
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.repository.MemberRepository
import com.solrador.android.util.RxSchedulers
import common.domain.app.core.util.VisitTypeMapper
import io.reactivex.disposables.CompositeDisposable

/**
 * A provider's bio (one of the member's doctors): a visit now or an appointment with them (the provider is
 * kept for the visit flow), and removing them from the member's favorites.
 */
class PcpPresenter(
    private val view: ProviderBioView,
    private val apiService: MyDoctorsService,
    private val analytics: MixpanelAPI?,
    private val schedulers: RxSchedulers,
    private val disposables: CompositeDisposable,
    private val patientRepository: MemberRepository,
    private val patientManager: AccountRepository,
    private val provider: Provider,
    private val visitManager: DataStoreHelper
) {
    // the PCP bio's form (SelectProviderAsPcpActivity)
    constructor(view: ProviderBioView, apiClient: MyDoctorsService, accountManager: AccountRepository, pricingManager: DataStoreHelper,
                dialogManager: com.solrador.android.patient.misc.DialogHelper, eventTracker: MixpanelAPI?, patientRepository: MemberRepository,
                provider: Provider, schedulers: RxSchedulers) :
        this(view, apiClient, eventTracker, schedulers, CompositeDisposable(), patientRepository, accountManager, provider, pricingManager)

    private val name: String
        get() = provider.bio?.salutationAndName ?: provider.providerName.orEmpty()

    fun trackAction(action: String) = AnalyticsTracker.track(analytics, "PROVIDER BIO ACTION", AnalyticsTracker.action(action))

    /** An appointment with this provider, of the kind their visits are. */
    fun schedule() {
        visitManager.setSelectedProvider(name, provider.visitType == VisitType.Psychiatry)
        view.startVisit(provider.getProviderId(), provider.visitType, VisitTypeMapper.careTypeFor(provider.visitType))
    }

    /** A visit now with this provider (they are on shift). */
    fun seeProviderNow() {
        visitManager.setSelectedProvider(name, false)
        view.startMedicalVisit()
    }

    /** Takes the provider off the member's favorites (member.remove_favorite_provider). */
    fun removeFavorite() {
        val request = if (provider.visitType == VisitType.Medical) FavoriteProviderRequest(doctor_id = provider.getProviderId())
        else FavoriteProviderRequest(psychologist_id = provider.getProviderId())
        view.showProgress()
        disposables.add(apiService.removeFavoriteProvider(request)
            .compose(schedulers.applySchedulers<Boolean>())
            .doFinally { view.hideProgress() }
            .subscribe({ removed -> if (removed) view.refreshActions() else view.onViewUpdated() }, { view.onViewUpdated() }))
    }

    // the doctor chosen as the member's primary care provider

    fun onSelectClicked() = trackAction("SELECT AS PRIMARY DOCTOR")

    /** Sets the provider as the member's primary care provider; the account is read again and the provider handed back, or the failure told. */
    fun selectAsPrimaryDoctor() {
        view.showProgressDialog()
        disposables.add(apiService.setPrimaryCareProvider(FavoriteProviderRequest(doctor_id = provider.getProviderId()))
            .flatMap { patientManager.getAccountInfo(true) }
            .compose(schedulers.applySchedulers<com.solrador.android.patient.model.account.AccountInfo>())
            .doFinally { view.hideProgressDialog() }
            .subscribe({ view.returnSelectedProvider() }, { view.showSetPrimaryDoctorFailedDialog() }))
    }
}

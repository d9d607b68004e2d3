package com.solrador.android.patient.widget.view

import android.Manifest
import android.app.Activity
import androidx.core.app.ActivityCompat
import app.core.data.remote.service.pharmacy.PharmacyService
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.R
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.onboarding.EndRegContract
import com.solrador.android.patient.flow.visitation.pharmacy.FlowType
import com.solrador.android.patient.flow.visitation.pharmacy.view.PharmacyActivity
import com.solrador.android.patient.misc.DialogHelper
import com.solrador.android.patient.misc.LocationHelper
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.model.request.Base2RequestV16
import com.solrador.android.patient.repository.MemberRepository
import com.solrador.android.util.RxSchedulers
import com.solrador.android.utils.Connectivity
import io.reactivex.disposables.CompositeDisposable

/**
 * The next steps after registration (EndRegFragment): the member greeted by name, and the rows of what to do
 * next: meet the primary care provider (a visit with them), book a mental health appointment, choose a pharmacy
 * (offered while the member keeps none; it needs the location, asked for first), the member's messages, or go on
 * to the app as an existing member (home).
 */
class EndRegPresenter(
    private val activity: Activity,
    private val view: EndRegContract,
    private val pharmacyService: PharmacyService,
    private val dataStoreHelper: DataStoreHelper,
    private val sessionManager: SessionManager,
    private val mixpanelPeople: MixpanelAPI.People?,
    private val accountRepository: AccountRepository,
    private val contextHelper: DialogHelper,
    private val memberRepository: MemberRepository,
    private val locationHelper: LocationHelper,
    private val endRegView: EndRegView
) {
    private val disposables = CompositeDisposable()

    fun init() {
        endRegView.setWelcomeText(activity.getString(R.string.end_reg_welcome, sessionManager.getDisplayName()))
    }

    /** Drops the running loads; the screen calls this when it is destroyed. */
    fun onDestroy() = disposables.dispose()

    /** The pharmacy row is read again on each return (a pharmacy chosen meanwhile hides it). */
    fun onResume() = loadPharmacies()

    fun onConnectedToNetwork() = loadPharmacies()

    /** With the visit's permissions held, the location settings are checked too. */
    fun permissionGranted() = view.requestLocationSettings()

    private fun loadPharmacies() {
        disposables.clear()
        view.showProgress()
        disposables.add(pharmacyService.getMemberPharmacies(Base2RequestV16())
            .compose(RxSchedulers.applySchedulers())
            .doFinally { view.hideProgress() }
            .subscribe({ endRegView.setPharmacyVisible(it.isEmpty()) }, view::onError))
    }

    /** A visit with the member's primary care provider. */
    fun scheduleVisitButtonClicked() {
        val pcp = accountRepository.getPrimaryCareProvider() ?: return
        Navigator.startVisit(activity, pcp.id, VisitType.Medical, CareType.MEDICAL_APPOINTMENT)
    }

    fun onBHScheduleButtonClicked() = view.openBhAppointment()

    /** The pharmacy picker; without the location permission it is asked for first (request 6 comes back here). */
    fun choosePharmacy() {
        if (!Connectivity.hasLocationPermission(activity)) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 6)
            return
        }
        activity.startActivity(PharmacyActivity.getIntent(activity, FlowType.END_REG))
    }

    fun openMessages() = Navigator.openMedicalQuestions(activity)

    fun dentalInsuranceClicked() = Navigator.openInsurance(activity)

    /** The member goes on to the app: home, and the next steps close. */
    fun existingClientClicked() {
        Navigator.goHome(activity)
        activity.finish()
    }
}

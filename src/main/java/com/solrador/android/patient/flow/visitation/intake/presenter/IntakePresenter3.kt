package com.solrador.android.patient.flow.visitation.intake.presenter

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.intake.view.IntakeView3
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.model.PhoneNumberType
import com.solrador.android.patient.model.SavePhoneNumberRequest
import com.solrador.android.patient.model.request.UpdateNameRequest
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.patient.net.service.ProfileService
import com.solrador.android.util.RxSchedulers
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * Saves the patient's corrected details: the account holder's name (profile.update_name) when it
 * changed, and the account's phone number (member.save_phone_number) when it changed. A child's
 * name is theirs, not the account's, so only the number is saved for a child's visit. With nothing
 * changed the form goes back as it came.
 */
class IntakePresenter3(
    private val accountRepository: AccountRepository,
    private val profileService: ProfileService,
    private val memberService: MemberService,
    private val dataStoreHelper: DataStoreHelper,
    private val mixpanel: MixpanelAPI?,
    private val view: IntakeView3
) {
    private val disposables = CompositeDisposable()

    fun start() = AnalyticsTracker.trackScreenView(mixpanel, "EDIT PATIENT INFORMATION", null)

    fun trackClick(action: String) = AnalyticsTracker.trackAction(mixpanel, "EDIT PATIENT INFORMATION ACTION", action)

    fun savePatientInformation(firstName: String, lastName: String, phoneNumber: String, custodial: Boolean) {
        val saves = mutableListOf<Single<*>>()
        if (!custodial && (firstName != accountRepository.firstName || lastName != accountRepository.lastName)) {
            saves += profileService.updateName(UpdateNameRequest(firstName, lastName))
        }
        if (phoneNumber != accountRepository.phoneNumber) {
            saves += memberService.savePhoneNumber(SavePhoneNumberRequest(phoneNumber, PhoneNumberType.CELL))
        }
        if (saves.isEmpty()) {
            view.navigateBack()
            return
        }
        view.showProgress()
        disposables.add(Single.concat(saves).toList()
            .doOnSuccess { accountRepository.clear() }
            .compose(RxSchedulers.applySchedulers())
            .doFinally { view.hideProgress() }
            .subscribe({ view.finishWithSuccess() }, view::showError))
    }
}

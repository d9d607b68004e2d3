package com.solrador.android.patient.flow.visitation.intake.presenter

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.model.request.UpdateEmailRequest
import com.solrador.android.patient.model.request.VerifyPasswordRequest
import com.solrador.android.patient.net.service.ProfileService
import com.solrador.android.util.RxSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.File

/** The screen changing the member's email before a visit (IntakeUpdateEmailActivity). */
interface UpdateEmailView {
    fun showProgress()

    fun hideProgress()

    fun showError(throwable: Throwable)

    fun onEmailUpdated(email: String)
}

/**
 * Changes the member's sign-in email: the password is checked first (profile.verify_password),
 * and its token carries the change (profile.update_email). The account is then fetched again, so
 * the screens before show the new address.
 */
class UpdateEmailPresenter(
    private val view: UpdateEmailView,
    private val filesDir: File,
    private val profileService: ProfileService,
    private val accountRepository: AccountRepository,
    private val sessionManager: SessionManager,
    private val mixpanel: MixpanelAPI?
) {
    private val disposables = CompositeDisposable()

    fun onCreate() = AnalyticsTracker.trackScreenView(mixpanel, "UPDATE EMAIL", null)

    fun onDestroy() = disposables.clear()

    fun updateEmail(email: String, password: String) {
        view.showProgress()
        disposables.add(profileService.verifyPassword(VerifyPasswordRequest(accountRepository.email ?: sessionManager.email(), password))
            .flatMap { profileService.updateEmail(UpdateEmailRequest(email, it.verification_token)) }
            .flatMap { accountRepository.getAccountInfo(true) }
            .compose(RxSchedulers.applySchedulers())
            .doFinally { view.hideProgress() }
            .subscribe({ view.onEmailUpdated(email) }, view::showError))
    }
}

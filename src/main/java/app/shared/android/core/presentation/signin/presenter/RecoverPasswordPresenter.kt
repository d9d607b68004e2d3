package app.shared.android.core.presentation.signin.presenter

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.flow.signin.view.RecoverPasswordView
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.model.request.RecoverPasswordRequest
import com.solrador.android.patient.net.service.MemberService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Asks the back end to mail a password-reset link to an address and tells the view how it went;
 * the loading state is shown for the length of the request.
 */
class RecoverPasswordPresenter(
    private val context: Context,
    private val view: RecoverPasswordView,
    private val memberService: MemberService,
    private val mixpanel: MixpanelAPI?
) {
    fun requestRecovery(email: String) {
        AnalyticsTracker.track(mixpanel, "RECOVER PASSWORD", null)
        view.showLoading()
        memberService.resetPassword(RecoverPasswordRequest(email))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                view.hideLoading()
                view.showRecoverySent(email)
            }, {
                view.hideLoading()
                view.showError(it)
            })
    }

    fun onRecoverySent() {
        AnalyticsTracker.track(mixpanel, "RECOVER PASSWORD SENT", null)
    }
}

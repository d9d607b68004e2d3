package com.solrador.android.patient.flow.help.presenter

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.help.view.AskMedicalQuestionView
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.model.request.Base2Request
import com.solrador.android.patient.net.service.MemberRestService
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.util.RxSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Asking the care team a medical question: the reasons to choose from, the typed question kept
 * (a draft, and through sign-in), and sending it (after sign-in when the member is signed out).
 */
class AskMedicalQuestionPresenter(
    private val view: AskMedicalQuestionView,
    private val mixpanel: MixpanelAPI?,
    private val dataStoreHelper: DataStoreHelper,
    private val sessionManager: SessionManager,
    private val memberService: MemberService,
    private val accountRepository: AccountRepository,
    private val memberRestService: MemberRestService
) {
    private val disposables = CompositeDisposable()

    fun onViewCreated() {
        AnalyticsTracker.track(mixpanel, "ASK MEDICAL QUESTION", null)
    }

    fun loadContactReasons() {
        disposables.add(
            memberService.getContactReasons(Base2Request())
                .compose(RxSchedulers.applySchedulers())
                .subscribe({ view.showContactReasons(it.toMutableList()) }, { view.showError(it) })
        )
    }

    /** An empty question goes back to its field; a signed-out member signs in first. */
    fun onSubmitClicked(text: String) {
        when {
            text.isBlank() -> view.focusMessageInput()
            !sessionManager.isLoggedIn -> view.onSubmitClicked()
            else -> view.submitQuestion(text)
        }
    }

    /** Keeps [text] to send later (an empty one clears the draft). */
    fun saveMessage(text: String) = dataStoreHelper.setSavedQuestion(text.ifBlank { null })

    fun onQuestionSubmitted(reason: String?) {
        AnalyticsTracker.track(mixpanel, "SUBMITTED QUESTION", AnalyticsTracker.properties("REASON", reason))
    }
}

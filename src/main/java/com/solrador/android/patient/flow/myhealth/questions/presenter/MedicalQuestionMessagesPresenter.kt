package com.solrador.android.patient.flow.myhealth.questions.presenter

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.myhealth.questions.view.MedicalQuestionMessagesView
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.DialogHelper
import com.solrador.android.patient.model.MedicalQuestion
import com.solrador.android.patient.model.QuestionType
import com.solrador.android.patient.model.request.QuestionMessagesRequest
import com.solrador.android.patient.model.request.SendQuestionMessageRequest
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.patient.net.service.ProviderService
import com.solrador.android.util.RxSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * A medical question's messages: loads them (a failed load offers to try again), sends the
 * member's replies, and leads on from the thread (a visit from home, or a new question).
 */
class MedicalQuestionMessagesPresenter(
    private val view: MedicalQuestionMessagesView,
    private val memberService: MemberService,
    private val providerService: ProviderService,
    private val accountRepository: AccountRepository,
    private val mixpanel: MixpanelAPI?,
    private val dialogHelper: DialogHelper
) {
    private val disposables = CompositeDisposable()
    private var questionId = 0
    private var questionType: QuestionType = QuestionType.MD
    private var loading = false

    /** The screen shows question [id] of [type]; loads it unless a load is under way. */
    fun start(id: Int, type: QuestionType?) {
        AnalyticsTracker.track(mixpanel, "VIEWED MESSAGES", AnalyticsTracker.properties("TYPE", type?.name))
        if (!loading) loadMessages(type ?: QuestionType.MD, id)
    }

    fun loadMessages(type: QuestionType, id: Int) {
        questionType = type
        questionId = id
        loading = true
        disposables.add(
            memberService.getQuestionMessages(QuestionMessagesRequest(id, type.value()))
                .compose(RxSchedulers.applySchedulers())
                .doFinally { loading = false }
                .subscribe({ view.showQuestion(it) }, { showLoadFailed() })
        )
    }

    /** A question handed over whole (a mock question): nothing to load. */
    fun onQuestionLoaded(question: MedicalQuestion) = view.showQuestion(question)

    fun reload() = loadMessages(questionType, questionId)

    fun sendMessage(message: String, id: Int) {
        view.showProgress(true)
        AnalyticsTracker.track(mixpanel, "SENT MESSAGE", AnalyticsTracker.properties("TYPE", questionType.name))
        disposables.add(
            memberService.sendQuestionMessage(SendQuestionMessageRequest(id, questionType.value(), message))
                .compose(RxSchedulers.applySchedulers())
                .doFinally { view.showProgress(false) }
                .subscribe({ view.onMessageSent(it) }, { view.showError(it) })
        )
    }

    /** A provider's message suggested a visit: the member goes home to book one. */
    fun onSeeProviderClicked() {
        AnalyticsTracker.track(mixpanel, "MESSAGE ACTION", AnalyticsTracker.action("SEE PROVIDER"))
        view.onCloseRequested()
    }

    /** The question is resolved: a follow-up goes in a new question. */
    fun onAskNewQuestionClicked() = view.navigateToAskQuestion()

    fun close() = disposables.clear()

    private fun showLoadFailed() {
        view.showProgress(false)
        val context = view as? Context ?: return
        dialogHelper.showDialog(context, context.getString(R.string.oldmessages_load_title), context.getString(R.string.oldmessages_load_failed),
            context.getString(R.string.oldmessages_try_again), context.getString(android.R.string.cancel),
            object : DialogHelper.DialogCallback() { override fun onPositiveClick() = view.onReloadRequested() },
            null, false, "MESSAGES NOT LOADED")
    }
}

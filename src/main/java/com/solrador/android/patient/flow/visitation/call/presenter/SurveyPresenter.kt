package com.solrador.android.patient.flow.visitation.call.presenter

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.common.api.service.CallService
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.flow.visitation.call.contract.SurveyView
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.request.SurveyAnswerRequest
import com.solrador.android.patient.model.survey.Answer
import com.solrador.android.patient.model.survey.Question
import com.solrador.android.patient.model.survey.Survey
import com.solrador.android.util.RxSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import shared.core.android.base.util.ErrorLogger

/**
 * The ROI question after a visit (what the member would have done without it): the question and
 * its answers are shown once started; the chosen answer is saved at the back end, then the visit's
 * finish screen follows (an answer that could not be saved does not hold the member back).
 */
class SurveyPresenter(
    private val view: SurveyView,
    private val mixpanel: MixpanelAPI?,
    private val accountRepository: AccountRepository
) {
    private val survey = BehaviorSubject.create<Survey>()
    private val disposables = CompositeDisposable()
    private var pending: Survey? = null

    /** The question [text] with its [answers], numbered from 1 in order. */
    fun setQuestion(text: String, answers: Array<String>) {
        pending = Survey(Question(ROI_QUESTION_ID, text), answers.mapIndexed { i, a -> Answer(i + 1, a, null, a.uppercase()) })
    }

    fun observeSurvey(): Observable<Survey> = survey

    fun start() {
        AnalyticsTracker.track(mixpanel, "ROI SURVEY", null)
        pending?.let { survey.onNext(it) }
    }

    fun sendAnswer(callId: Int, callType: CallType, callService: CallService, questionId: Number, answer: Answer) {
        AnalyticsTracker.track(mixpanel, "ROI SURVEY ACTION", AnalyticsTracker.properties("ACTION", answer.event_name))
        disposables.add(callService.saveSurveyAnswer(SurveyAnswerRequest(callId, callType.value(), questionId.toInt(), answer.id?.toInt() ?: 0))
            .compose(RxSchedulers.applySchedulers())
            .subscribe({ view.navigateToFinished() }, {
                ErrorLogger.log(it as? Exception ?: RuntimeException(it))
                view.navigateToFinished()
            }))
    }

    private companion object {
        const val ROI_QUESTION_ID = 1
    }
}

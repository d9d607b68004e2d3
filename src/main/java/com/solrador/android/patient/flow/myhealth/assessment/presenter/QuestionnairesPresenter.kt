/*
 * Loads the member's requested assessments, orders and marks them, and reports how many are due.
 * It then hands the view one flat list of title ids and assessments, or shows the empty state. The
 * isFutureAssessment flag set during loading is what onQuestionnaireSelected later reads to report
 * DUE or COMPLETED.
 */
package com.solrador.android.patient.flow.myhealth.assessment.presenter

import app.core.domain.common.api.assessment.AssessmentService
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.R
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.flow.myhealth.questionnaires.view.QuestionnairesView
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.DemoModeHelper
import com.solrador.android.patient.model.request.GetRequestedPsychAssessmentsRequest
import com.solrador.android.patient.model.response.Assessment
import com.solrador.android.util.RxSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The member's questionnaires: those still to fill in (soonest due first), then those completed
 * (latest first), each list under its section title (a string resource id); none at all shows the
 * empty state.
 */
class QuestionnairesPresenter(
    private val view: QuestionnairesView,
    private val assessmentService: AssessmentService,
    private val sessionManager: SessionManager,
    private val mixpanel: MixpanelAPI?,
    private val demoModeHelper: DemoModeHelper
) {
    private val disposables = CompositeDisposable()

    fun loadQuestionnaires() {
        // Progress is shown before the request and hidden in doFinally, after success and error
        // alike.
        view.showProgress()
        disposables.add(
            assessmentService.getRequestedAssessments(GetRequestedPsychAssessmentsRequest())
                .compose(RxSchedulers.applySchedulers())
                .doFinally { view.hideProgress() }
                .subscribe({ response ->
                    val future = response.futureAssessments.onEach { it.isFutureAssessment = true }.sortedBy { it.dueDate ?: Long.MAX_VALUE }
                    // A completed questionnaire with no completedDate counts as 0 and so goes
                    // last. In the same way, a due one with no dueDate sorts after all dated ones,
                    // as Long.MAX_VALUE.
                    val past = response.pastAssessments.orEmpty().sortedByDescending { it.completedDate ?: 0L }
                    // NUMBER DUE is sent as text and counts only the questionnaires still to fill
                    // in.
                    AnalyticsTracker.track(mixpanel, "QUESTIONNAIRES", AnalyticsTracker.properties("NUMBER DUE", future.size.toString()))
                    if (future.isEmpty() && past.isEmpty()) {
                        view.showEmptyState()
                    } else {
                        view.hideEmptyState()
                        view.showItems(section(R.string.questionnaires_due, future) + section(R.string.questionnaires_completed, past))
                    }
                }, { view.showError(it) })
        )
    }

    /** A questionnaire of the list was tapped. */
    fun onQuestionnaireSelected(assessment: Assessment) {
        AnalyticsTracker.track(mixpanel, "QUESTIONNAIRES ACTION", AnalyticsTracker.action(if (assessment.isFutureAssessment) "DUE" else "COMPLETED"))
    }

    /**
     * An empty list gives no title at all. Otherwise the title id heads its items; for example,
     * two due and none completed yields [questionnaires_due, a1, a2].
     */
    private fun section(title: Int, assessments: List<Assessment>): List<Any> =
        if (assessments.isEmpty()) emptyList() else listOf<Any>(title) + assessments
}

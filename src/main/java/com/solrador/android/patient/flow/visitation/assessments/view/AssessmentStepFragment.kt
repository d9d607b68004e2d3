package com.solrador.android.patient.flow.visitation.assessments.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import app.core.domain.common.api.assessment.AssessmentService
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.myhealth.assessment.AssessmentType
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.patient.model.AssessmentAnswerType
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.VisitType
import com.solrador.android.patient.model.request.SavePsychAssessmentRequest
import com.solrador.android.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * An assessment answered a question at a time, as its host's extras (MemberAssessmentActivity)
 * name it: a requested assessment's questionnaires (assessment_flows), or before a behavioral
 * health visit the GAD-7 and the PHQ-9 (as the older intake asked them). Each question is answered
 * from not at all to nearly every day (AssessmentAnswerType); Back goes to the question before.
 * The last answer saves them all for the patient; then the visit goes on (the confirmation of the
 * patient's details), or the requested assessment is done (RESULT_OK). A save refused is shown and
 * the last question stays.
 */
class AssessmentStepFragment : Fragment() {
    @Inject
    lateinit var assessmentService: AssessmentService

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    private val disposables = CompositeDisposable()
    /** The questions in order: the questionnaire and the question's place in it. */
    private val steps = ArrayList<Pair<String, Int>>()
    private val answers = LinkedHashMap<String, IntArray>()
    private var step = 0

    private lateinit var title: TextView
    private lateinit var question: TextView
    private lateinit var progress: TextView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as DoDApplication).getAppComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_assessment_step, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        title = view.findViewById(R.id.title)
        question = view.findViewById(R.id.question)
        progress = view.findViewById(R.id.progress_text)
        val flows = arguments?.getStringArrayList("assessment_flows") ?: arrayListOf(GAD_7, PHQ_9)
        flows.forEach { flow ->
            val texts = QUESTIONS[flow]?.let { resources.getStringArray(it) } ?: return@forEach
            answers[flow] = IntArray(texts.size)
            texts.indices.forEach { steps.add(flow to it) }
        }
        listOf(R.id.not_at_all, R.id.several_days, R.id.more_than_half, R.id.nearly_everyday).forEachIndexed { index, id ->
            view.findViewById<View>(id).setOnClickListener { answer(AssessmentAnswerType.values()[index]) }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (step > 0) show(step - 1) else { isEnabled = false; requireActivity().onBackPressedDispatcher.onBackPressed() }
        }
        if (steps.isEmpty()) save() else show(0)
    }

    private fun show(index: Int) {
        step = index
        val (flow, place) = steps[index]
        title.setText(if (flow == GAD_7) R.string.assessment_title_gad_7 else R.string.assessment_title_phq_9)
        question.text = resources.getStringArray(QUESTIONS.getValue(flow))[place]
        progress.text = getString(R.string.assessment_progress_label, index + 1, steps.size)
    }

    private fun answer(answer: AssessmentAnswerType) {
        val (flow, place) = steps[step]
        answers.getValue(flow)[place] = answer.value()
        if (step + 1 < steps.size) show(step + 1) else save()
    }

    /** All answered: the answers are saved for the patient, for the visit or the requested assessment's call. */
    private fun save() {
        val args = arguments ?: Bundle()
        val visitType = args.getSerializable("visit_type") as? VisitType
        val type = args.getSerializable("assessment_type") as? AssessmentType ?: AssessmentType.of(visitType)
        val memberId = args.getInt("assessment_member_id").takeIf { it > 0 } ?: dataStoreHelper.getSelectedMemberId()
        val callId = args.getInt("assessment_call_id").takeIf { it > 0 }
        val request = SavePsychAssessmentRequest(HashMap<String, Any>(answers.mapValues { it.value.toList() }),
            memberId.takeIf { it > 0 && it != sessionManager.memberId }, callId, type.callType)
        val host = requireActivity() as ProgressDialogHelper
        host.onToggleProgressDialog(true)
        disposables.add(assessmentService.savePsychAssessments(request)
            .applySchedulers()
            .doFinally { host.onToggleProgressDialog(false) }
            .subscribe({ onSaved(args, callId, visitType) }, { ErrorHandler.showError(this, it) }))
    }

    private fun onSaved(args: Bundle, callId: Int?, visitType: VisitType?) {
        val activity = activity ?: return
        if (callId == null) {
            val careType = args.getSerializable("care_type") as? CareType ?: CareType.BH_APPOINTMENT
            IntakeNavigator.get().continueFlow(activity, MemberAssessmentActivity::class.java, careType,
                args.getInt("selectedProviderId"), visitType)
        } else {
            activity.setResult(Activity.RESULT_OK)
        }
        activity.finish()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        const val GAD_7 = "GAD_7"
        const val PHQ_9 = "PHQ_9"

        /** Each questionnaire's questions. */
        private val QUESTIONS = mapOf(GAD_7 to R.array.gad_7_questions, PHQ_9 to R.array.psych_assessment_questions)
    }
}

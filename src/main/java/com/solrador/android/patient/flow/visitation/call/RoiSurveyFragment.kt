/*
 * Shows a survey question with one tappable answer view per answer, sends the tapped answer to
 * SurveyPresenter, and moves to FinishedFragment when navigateToFinished is called. Its arguments
 * are built by newArguments and read lazily, with fallbacks when missing. In onActivityCreated it
 * injects dependencies, gives the presenter the question text and answer strings, subscribes to
 * the presenter's survey stream, then starts the presenter. The subscription is disposed when the
 * view is destroyed.
 */
package com.solrador.android.patient.flow.visitation.call

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.visitation.call.contract.SurveyView
import com.solrador.android.patient.flow.visitation.call.presenter.SurveyPresenter
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.survey.Answer
import com.solrador.android.patient.model.survey.Survey
import com.solrador.android.patient.widget.view.CustomFontTextView
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import javax.inject.Inject
import com.solrador.android.patient.ViewIds
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.common.api.service.CallService

/*
 * Shows the ROI survey question and its answers.
 * Reads its arguments (call type, call id, lab order id and rating) from newArguments(...).
 *
 * presenter: SurveyPresenter
 */

class RoiSurveyFragment : BaseFragment2(), SurveyView {

    @Inject
    lateinit var callService: CallService
    @Inject
    lateinit var accountRepository: AccountRepository

    /**
     * Falls back to CallType.UNKNOWN when there are no arguments or the stored value is not a
     * CallType.
     */
    private val callType by lazy {
        arguments?.getSerializable(CALL_TYPE) as? CallType ?: CallType.UNKNOWN
    }

    /**
     * Is -1 when the argument is absent; it is sent unchanged with every answer.
     */
    private val callId by lazy {
        arguments?.getInt(CALL_ID, -1) ?: -1
    }

    private val labOrderId by lazy {
        arguments?.getInt(LAB_ORDER_ID, -1) ?: -1
    }

    /**
     * Defaults to 0; it is only passed on to FinishedFragment.
     */
    private val rating by lazy {
        arguments?.getInt(RATING_EXTRA, 0) ?: 0
    }

    private var surveyDisposable: Disposable? = null

    /**
     * Built on first use, which must come after injection because accountRepository is lateinit
     * and would throw if read earlier.
     */
    val presenter by lazy {
        SurveyPresenter(this, activityInjector, accountRepository)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_roi_survey, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity?.applicationContext as DoDApplication).appComponent.inject(this)
        presenter.setQuestion(getString(R.string.roi_question), resources.getStringArray(R.array.roi_answers_text))
        loadSurvey()
    }

    /*
     * Binds the survey once the presenter emits it, then starts the presenter
     */
    private fun loadSurvey() {
        // Drops any earlier subscription so a second load does not bind the same survey twice.
        surveyDisposable?.dispose()
        // The mapping function does all the binding; the mapped value is thrown away.
        surveyDisposable = presenter.observeSurvey()
                .map(SurveyBinder(this))
                .subscribe()

        // Called after subscribing, so the binder is already attached when start runs.
        presenter.start()
    }

    /*
     * Binds the survey's question and answers to the fragment's views
     */

    private class SurveyBinder(private val fragment: RoiSurveyFragment) : Function<Any, Any>
    {
        /**
         * Needs the fragment's view and the survey's answers to be non-null. Views are appended
         * without clearing, so each emission adds another full set of answers.
         */
        fun bindSurvey(survey: Survey) {
            val questionView: TextView = fragment.view!!.findViewById<CustomFontTextView>(ViewIds.tell_us_more_description)
            questionView.text = survey.question?.text

            for (answer in survey.answers!!) {
                val answerView = AnswerView(fragment.requireActivity())
                answerView.setContent(answer)
                fragment.view!!.findViewById<LinearLayout>(ViewIds.answers_layout).addView(answerView)
                answerView.setOnClickListener(AnswerClickListener(answer, this, survey))
            }
        }

        /**
         * Casts the emission to Survey and returns Unit, since the mapped value is never used.
         */
        override fun apply(o: Any): Any {
            bindSurvey(o as Survey)
            return Unit
        }

        /*
         * Sends the chosen answer to the presenter
         */

        private class AnswerClickListener(private val answer: Answer, private val binder: SurveyBinder, private val survey: Survey) : View.OnClickListener
        {
            // Sends the fragment's call id, call type and CallService with the question id, which
            // must be non-null here.
            override fun onClick(view: View) {
                    binder.fragment.presenter.sendAnswer(binder.fragment.callId, binder.fragment.callType, binder.fragment.callService,
                            survey.question?.id!!, answer)
            }
        }
    }

    override fun onReset() {}

    /**
     * Back navigation is blocked while the survey is shown.
     */
    override fun allowsBackNavigation() = false

    /**
     * Disposing here stops a later emission from binding to a view that no longer exists.
     */
    override fun onDestroyView() {
        surveyDisposable?.dispose()
        surveyDisposable = null
        super.onDestroyView()
    }

    override fun navigateToFinished() {
        findNavController().navigate(R.id.actionFinishedFragment, FinishedFragment.create(
                rating, labOrderId))
    }

    companion object {
        private const val CALL_TYPE = "call_type"
        private const val CALL_ID = "call_id"
        private const val LAB_ORDER_ID = "lab_order_id"
        private const val RATING_EXTRA = "rating_extra"

        /**
         * Takes its parameters in the order rating, callType, labOrderId, callId, which differs
         * from the order they are stored in.
         */
        @JvmStatic
        fun newArguments(rating: Int, callType: CallType, labOrderId: Int, callId: Int): Bundle {
            return Bundle().apply {
                putSerializable(CALL_TYPE, callType)
                putInt(CALL_ID, callId)
                putInt(LAB_ORDER_ID, labOrderId)
                putInt(RATING_EXTRA, rating)
            }
        }
    }
}

/*
 * Screen where the member writes what they want to discuss before coaching starts, built on the
 * shared question fragment. On view creation it injects dependencies, asks the InitialQuestion
 * view model to load its state, and observes that state to show or hide the progress dialog and
 * report errors. Sending a message hands the view model a callback. On success the callback opens
 * the questionnaire for the returned question id and closes the hosting activity with RESULT_OK.
 * On failure it reports a generic error.
 */
package com.solrador.android.patient.flow.coaching

import android.app.Activity
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs

import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseQuestionFragment
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.coaching.viewmodel.InitialQuestion
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.QuestionType

import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.patient.repository.MemberRepository
import com.solrador.android.util.AnnotationType
import common.core.app.base.viewmodel.FactoryProvider
import common.core.app.base.viewmodel.FragmentOwnerProvider
import common.core.app.base.viewmodel.LazyViewModel
import com.solrador.android.util.addAnnotation
import com.solrador.android.util.toSpannableString

import javax.inject.Inject

class CoachingInitialQuestionFragment : BaseQuestionFragment() {

    @Inject
    lateinit var memberRepository: MemberRepository

    private val args by navArgs<CoachingArgs>()
    /**
     * The factory reads memberRepository, which is only injected in onViewCreated, so this view
     * model must not be touched before injection runs.
     */
    private val viewModel: InitialQuestion by FragmentOwnerProvider(this).let { ownerProducer ->
        LazyViewModel(createViewModelLazy(InitialQuestion::class, { ownerProducer().viewModelStore },
                factoryProducer = FactoryProvider { InitialQuestion(dataRepository, memberRepository) }))
    }

    override val contactReasonAdapter: Nothing?
        get() = null
    override val maxStep: Int
        get() = 8
    override val minStep: Int
        get() = 0
    override val promptText: String
        get() = getString(R.string.whats_on_your_mind_today)
    override val titleText: String
        get() = getString(R.string.i_d_like_to_talk_about)
    /**
     * A getter, so the text is rebuilt on each read: the disclaimer, then the phone number and a
     * period, both bold. requireContext means it can only be read while the fragment is attached.
     */
    override val disclaimerText: SpannableString
        get() = TextUtils.concat(getText(R.string.coaching_initial_question_disclaimer),
                getString(R.string.suicide_prevention_phone_number).addAnnotation(AnnotationType.BOLD)
                , ".".addAnnotation(AnnotationType.BOLD)).toSpannableString(requireContext())

    override fun sendMessage(message: String) {
        // The callback hides the progress dialog before branching, so it is hidden whatever the
        // outcome.
        viewModel.sendMessage(message) { viewState ->
            onToggleProgressDialog(false)

            // Success and Failure arrive only through this callback; the LiveData observer below
            // ignores them in its else branch.
            if (viewState is InitialQuestion.ViewState.Success) {
                Navigator.openQuestionnaire(activity, viewState.nextQuestionId, QuestionType.MD)
                // The activity finishes after the questionnaire is launched, and RESULT_OK tells
                // the caller the coaching flow went ahead.
                requireActivity().apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            } else if (viewState is InitialQuestion.ViewState.Failure) {
                // Failure carries no throwable here, so the member sees a generic message rather
                // than the underlying cause.
                ErrorHandler.report(requireActivity(),
                        Throwable(requireContext().getString(R.string.generic_error_message)))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().applicationContext as DoDApplication).appComponent.inject(this)

        viewModel.loadState()
        observeViewState()
    }

    private fun observeViewState() {
        // Observing with viewLifecycleOwner drops callbacks once the view is destroyed, and keeps
        // observers from piling up when the view is recreated.
        viewModel.viewState.observe(viewLifecycleOwner, Observer { viewState ->
            when (viewState) {
                is InitialQuestion.ViewState.Loading -> onToggleProgressDialog(true)
                is InitialQuestion.ViewState.Idle -> onToggleProgressDialog(false)
                is InitialQuestion.ViewState.Error -> ErrorHandler.report(requireActivity(), viewState.throwable)
                else -> { }
            }
        })
    }
}

/*
 * Shows the member's medical questions in a list, loaded through MedicalQuestionListViewModel and
 * rendered by QuestionListAdapter, with an empty-state view when the list is empty. Tapping a row
 * records its index in the view model and opens the messages screen; when that screen closes, the
 * recorded row is redrawn. The ask-question buttons start a separate screen, and the whole list is
 * reloaded only if that screen returns RESULT_OK. Dependencies are injected in onViewCreated, and
 * the view model is created lazily from them, so it must not be touched before injection.
 */
package com.solrador.android.patient.flow.myhealth.message.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.help.AskMedicalQuestionActivity
import com.solrador.android.patient.flow.myhealth.questions.adapter.QuestionListAdapter
import com.solrador.android.patient.flow.myhealth.questions.viewmodel.MedicalQuestionListViewModel
import com.solrador.android.patient.flow.myhealth.message.activity.MedicalQuestionMessagesListActivity
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.DemoModeHelper
import com.solrador.android.patient.widget.view.CustomFontButton
import app.core.common.lib.model.DataSection
import com.solrador.android.patient.misc.ErrorHandler.ErrorReporter
import com.solrador.android.patient.repository.MemberRepository
import common.core.app.base.viewmodel.FactoryProvider
import common.core.app.base.viewmodel.FragmentOwnerProvider
import common.core.app.base.viewmodel.LazyViewModel
import javax.inject.Inject

class MedicalQuestionListFragment : BaseFragment2() {

    @Inject
    lateinit var memberRepository: MemberRepository

    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    @Inject
    lateinit var demoModeHelper: DemoModeHelper

    private val ownerProvider = FragmentOwnerProvider(this)
    /**
     * Runs only when viewModel is first read; memberRepository and demoModeHelper are lateinit, so
     * reading viewModel before inject() throws UninitializedPropertyAccessException.
     */
    private val factoryProvider = FactoryProvider {
        MedicalQuestionListViewModel(appContext, memberRepository, demoModeHelper)
    }
    private val viewModelLazy: Lazy<MedicalQuestionListViewModel> = LazyViewModel(
        createViewModelLazy(
            MedicalQuestionListViewModel::class,
            { ownerProvider.owner.viewModelStore },
            factoryProducer = factoryProvider
        )
    )
    private val viewModel: MedicalQuestionListViewModel by viewModelLazy

    /**
     * Assigned in setupRecyclerView; the view-state observer and the result callbacks use it, so
     * setup must run before observing.
     */
    lateinit var adapter: QuestionListAdapter

    // Refreshes the opened question once its message list is closed
    private val messagesLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A negative index means no row has been recorded, so nothing is redrawn. For example,
        // tapping the third row stores 2, and closing its messages screen calls refreshItem(2).
        if (viewModel.selectedIndex >= 0) {
            adapter.refreshItem(viewModel.selectedIndex)
        }
    }

    /**
     * Registered as a field because AndroidX requires result launchers to be registered before the
     * fragment is created. A cancelled or failed ask-question screen leaves the list unchanged.
     */
    private val askQuestionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            viewModel.refresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.activity_medical_questions_list,
            container, false
        )
    }

    override fun onPostCreate() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().applicationContext as DoDApplication).appComponent.inject(this)

        // The adapter must exist before the observer below can deliver a Loaded state.
        setupRecyclerView(view)
        setupEmptyStateButton(view)

        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                // Loading and Idle only toggle the progress dialog. Failed hands the error to
                // ErrorReporter without changing the list or the empty state.
                MedicalQuestionListViewModel.ViewState.Loading -> onToggleProgressDialog(true)
                MedicalQuestionListViewModel.ViewState.Idle -> onToggleProgressDialog(false)
                is MedicalQuestionListViewModel.ViewState.Failed -> ErrorReporter.report(
                    this,
                    viewState.error
                )
                is MedicalQuestionListViewModel.ViewState.Loaded -> {
                    val clEmptyState: ConstraintLayout = view.findViewById(R.id.empty_state)
                    // An empty result only makes the empty-state view visible; submitList is not
                    // called in that case.
                    if (viewState.questions.isNotEmpty()) {
                        clEmptyState.visibility = View.GONE
                        adapter.submitList(viewState.questions)
                    } else {
                        clEmptyState.visibility = View.VISIBLE
                    }
                    // Loaded also closes the progress dialog, so Idle is not needed afterwards.
                    onToggleProgressDialog(false)
                }
            }
        }

        // Runs each time the view is recreated, so returning to this fragment reloads the list.
        viewModel.refresh()
    }

    private fun setupEmptyStateButton(view: View) {
        view.findViewById<CustomFontButton>(R.id.empty_state_ask_a_new_question)
            .setOnClickListener {
                onAskQuestionClicked()
            }
    }

    private fun setupRecyclerView(view: View) {
        view.findViewById<RecyclerView>(R.id.medical_questions_recyclerview).also { recyclerView ->
            adapter = QuestionListAdapter(
                { question, idx ->
                    if (question.unread_messages > 0) {
                        // The event is tracked only for questions with at least one unread
                        // message.
                        viewModel.trackMixpanel("VIEWED NEW MESSAGE")
                    }
                    // Stored before launching so the messages result callback knows which row to
                    // refresh.
                    viewModel.selectedIndex = idx
                    when {
                        // Mock questions are passed to the messages screen as whole objects. Other
                        // questions are passed by id and question type.
                        question.isMockQuestion -> messagesLauncher.launch(
                            MedicalQuestionMessagesListActivity.createIntentForQuestion(
                                recyclerView.context,
                                question
                            )
                        )
                        else -> messagesLauncher.launch(
                            MedicalQuestionMessagesListActivity.createIntentForQuestionId(
                                recyclerView.context,
                                question.id,
                                question.getQuestionType()
                            )
                        )
                    }
                },
                {
                    // The adapter's second callback opens the same ask-question flow as the
                    // empty-state button.
                    onAskQuestionClicked()
                }
            )
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    recyclerView.context,
                    DividerItemDecoration.VERTICAL
                )
            )
        }
    }

    private fun onAskQuestionClicked() {
        // Marks the MESSAGES section as seen and logs an analytics event before the ask-question
        // screen opens.
        dataStoreHelper.markSectionSeen(DataSection.MESSAGES, appContext)
        AnalyticsTracker.trackEvent(
            appContext,
            "ASK A QUESTION",
            AnalyticsTracker.eventParams("FLOW", "MESSAGE", "TYPE", "MEDICAL")
        )
        askQuestionLauncher.launch(
            AskMedicalQuestionActivity.createIntent(
                requireContext()
            )
        )
    }

    override fun hasToolbar(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

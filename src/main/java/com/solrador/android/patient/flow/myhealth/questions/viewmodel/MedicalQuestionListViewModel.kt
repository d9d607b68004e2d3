/*
 * refresh moves viewState to Loading, then to Loaded with the sorted questions or to Failed. It
 * starts at Idle before any refresh. selectedIndex lives here so the opened row survives the
 * screen being recreated. trackMixpanel finds the analytics client through the application.
 */
package com.solrador.android.patient.flow.myhealth.questions.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.DemoModeHelper
import com.solrador.android.patient.model.MedicalQuestion
import com.solrador.android.patient.repository.MemberRepository
import com.solrador.android.util.RxSchedulers
import io.reactivex.disposables.CompositeDisposable

/** The member's medical questions, those with the newest message first. */
class MedicalQuestionListViewModel(
    private val appContext: Context,
    private val memberRepository: MemberRepository,
    private val demoModeHelper: DemoModeHelper
) : ViewModel() {

    sealed class ViewState {
        object Loading : ViewState()
        object Idle : ViewState()
        data class Failed(val error: Throwable) : ViewState()
        data class Loaded(val questions: List<MedicalQuestion>) : ViewState()
    }

    /**
     * Starts at Idle, so observers see Idle before the first refresh.
     */
    private val state = MutableLiveData<ViewState>(ViewState.Idle)
    val viewState: LiveData<ViewState> get() = state

    /** The row whose messages were opened last (-1: none). */
    var selectedIndex = -1

    private val disposables = CompositeDisposable()

    fun refresh() {
        state.value = ViewState.Loading
        disposables.add(
            memberRepository.getMedicalQuestions()
                .compose(RxSchedulers.applySchedulers())
                .subscribe({ questions ->
                    state.value = ViewState.Loaded(questions.sortedByDescending { it.latest_message.sent_at })
                }, { state.value = ViewState.Failed(it) })
        )
    }

    fun trackMixpanel(event: String) {
        // If the application is not a DoDApplication, the client is null and is passed on as null.
        val mixpanel = (appContext.applicationContext as? DoDApplication)?.appComponent?.mixpanel()
        AnalyticsTracker.track(mixpanel, event, AnalyticsTracker.properties("DEMO", demoModeHelper.isDemoMode().toString()))
    }

    /**
     * Ends any fetch still running, so it no longer sets state.
     */
    override fun onCleared() = disposables.clear()
}

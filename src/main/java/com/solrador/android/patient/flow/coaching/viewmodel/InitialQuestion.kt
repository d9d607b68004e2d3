package com.solrador.android.patient.flow.coaching.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.repository.MemberRepository
import com.solrador.android.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The member's first message to a coach: sent, it opens the member's coaching thread, whose
 * question id the screen goes on to. The state outlives the screen's view (Loading while a send
 * is under way).
 */
class InitialQuestion(private val mixpanel: MixpanelAPI?, private val memberRepository: MemberRepository) : ViewModel() {

    sealed class ViewState {
        object Idle : ViewState()
        object Loading : ViewState()
        class Error(val throwable: Throwable) : ViewState()
        /** The coaching thread is open: [nextQuestionId] is its question. */
        class Success(val nextQuestionId: Int) : ViewState()
        object Failure : ViewState()
    }

    private val state = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> get() = state
    private val disposables = CompositeDisposable()

    /** Shows the state kept (Idle when nothing was sent yet). */
    fun loadState() {
        state.value = state.value ?: ViewState.Idle
    }

    /** Sends [message]; [onResult] gets Success with the thread's question, or Failure. */
    fun sendMessage(message: String, onResult: (ViewState) -> Unit) {
        AnalyticsTracker.track(mixpanel, "COACHING INITIAL QUESTION", null)
        state.value = ViewState.Loading
        disposables.add(memberRepository.startCoachingThread(message).applySchedulers()
            .subscribe({ finish(ViewState.Success(it), onResult) }, { finish(ViewState.Failure, onResult) }))
    }

    private fun finish(result: ViewState, onResult: (ViewState) -> Unit) {
        state.value = ViewState.Idle
        onResult(result)
    }

    override fun onCleared() = disposables.clear()
}

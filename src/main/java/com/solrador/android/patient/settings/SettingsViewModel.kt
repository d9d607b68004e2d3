package com.solrador.android.patient.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.base.MixpanelTracker
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.util.RxSchedulers
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject

/**
 * What the account settings' view models share: the screen's events, whether a call to the back
 * end is under way (the screen shows its progress dialog meanwhile), and the calls themselves,
 * run off the main thread with their outcome delivered on it; they are dropped with the screen.
 */
open class SettingsViewModel(protected val mixpanel: MixpanelAPI?) : MixpanelTracker(mixpanel) {

    protected val loadingState = MutableLiveData(false)
    val loading: LiveData<Boolean> get() = loadingState
    private val calls = CompositeDisposable()

    fun loading(): LiveData<Boolean> = loadingState

    fun trackEvent(event: String, action: String?) = AnalyticsTracker.trackAction(mixpanel, event, action)

    fun trackAction(event: String, properties: JSONObject?) = AnalyticsTracker.track(mixpanel, event, properties)

    fun trackError(event: String, properties: JSONObject?) = AnalyticsTracker.track(mixpanel, event, properties)

    /** Runs [call] with the progress shown; [onSuccess] or [onError] gets its outcome. */
    protected fun <T : Any> run(call: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
        loadingState.value = true
        calls.add(call.compose(RxSchedulers.applySchedulers<T>()).subscribe({
            loadingState.value = false
            onSuccess(it)
        }, {
            loadingState.value = false
            onError(it)
        }))
    }

    override fun onCleared() = calls.clear()
}

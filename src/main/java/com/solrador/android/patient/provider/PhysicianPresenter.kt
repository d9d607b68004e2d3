/*
 * Runs the outside physician calls of ExternalProviderService (add, update and delete) through one
 * helper that shows progress around each call and then passes the result or error to the caller.
 * Screen views and taps go to Mixpanel through AnalyticsTracker; clear() drops the calls still
 * under way.
 */
package com.solrador.android.patient.provider

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.provider.model.ExternalPhysician
import com.solrador.android.patient.provider.service.ExternalPhysiciansRequest
import com.solrador.android.patient.provider.service.ExternalProviderService
import com.solrador.android.util.RxSchedulers
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * The member's outside physicians at the back end (added, changed, removed) and the screen's
 * events; [showProgress] shows the screen's progress while a call is under way.
 */
class PhysicianPresenter(
    private val mixpanel: MixpanelAPI?,
    private val service: ExternalProviderService,
    private val showProgress: (Boolean) -> Unit
) {
    private val calls = CompositeDisposable()

    fun trackScreen(screen: String) = AnalyticsTracker.track(mixpanel, screen, null)

    fun trackAddEvent(action: String) = AnalyticsTracker.trackAction(mixpanel, "ADD EXTERNAL PHYSICIAN ACTION", action)

    fun trackEditEvent(action: String) = AnalyticsTracker.trackAction(mixpanel, "EDIT EXTERNAL PHYSICIAN ACTION", action)

    fun addPhysician(physician: ExternalPhysician, onSuccess: (ExternalPhysician) -> Unit, onError: (Throwable) -> Unit) =
        run(service.addExternalPhysician(physician), onSuccess, onError)

    fun updatePhysician(physician: ExternalPhysician, onSuccess: (ExternalPhysician) -> Unit, onError: (Throwable) -> Unit) =
        run(service.updateExternalPhysician(physician), onSuccess, onError)

    /**
     * Delete sends only the physician's uuid, wrapped in an ExternalPhysiciansRequest, and reports
     * a Boolean rather than a physician.
     */
    fun deletePhysician(uuid: String, onSuccess: (Boolean) -> Unit, onError: (Throwable) -> Unit) =
        run(service.deleteExternalPhysician(ExternalPhysiciansRequest(uuid = uuid)), onSuccess, onError)

    /**
     * T is non-null because an RxJava Single cannot emit null.
     */
    private fun <T : Any> run(call: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
        // Progress is turned on before subscribing, and each outcome turns it off before calling
        // back, so a callback that starts another call shows progress again right away.
        showProgress(true)
        calls.add(call.compose(RxSchedulers.applySchedulers<T>()).subscribe({
            showProgress(false)
            onSuccess(it)
        }, {
            showProgress(false)
            onError(it)
        }))
    }

    /** Drops the calls under way (the screen is gone). */
    fun clear() = calls.clear()
}

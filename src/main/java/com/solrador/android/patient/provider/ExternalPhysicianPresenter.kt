/*
 * Sends an external physician to ExternalProviderService, as new (add) or changed (update), and
 * hands the saved physician or the error to the caller's callbacks. The form's views and taps go
 * to Mixpanel through AnalyticsTracker. Each call's subscription is kept until clear().
 */
package com.solrador.android.patient.provider

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.provider.model.ExternalPhysician
import com.solrador.android.patient.provider.service.ExternalProviderService
import com.solrador.android.util.RxSchedulers
import io.reactivex.disposables.CompositeDisposable

/** Adds or changes a member's external physician at the back end, and tracks the form's screen and taps. */
class ExternalPhysicianPresenter(private val service: ExternalProviderService, private val mixpanel: MixpanelAPI?) {

    /**
     * Holds every call under way; clear() disposes them so no callback reaches a view that is
     * gone, and it leaves the container usable for later calls.
     */
    private val disposables = CompositeDisposable()

    fun trackScreen(screen: String) = AnalyticsTracker.track(mixpanel, screen, null)

    fun trackAddAction(action: String) = AnalyticsTracker.trackAction(mixpanel, "ADD EXTERNAL PHYSICIAN ACTION", action)

    /**
     * This event name differs from the EDIT name that PhysicianPresenter uses.
     */
    fun trackUpdateAction(action: String) = AnalyticsTracker.trackAction(mixpanel, "UPDATE EXTERNAL PHYSICIAN ACTION", action)

    fun add(physician: ExternalPhysician, onSaved: (ExternalPhysician) -> Unit, onError: (Throwable) -> Unit) {
        disposables.add(service.addExternalPhysician(physician).compose(RxSchedulers.applySchedulers<ExternalPhysician>()).subscribe(onSaved, onError))
    }

    fun update(physician: ExternalPhysician, onSaved: (ExternalPhysician) -> Unit, onError: (Throwable) -> Unit) {
        disposables.add(service.updateExternalPhysician(physician).compose(RxSchedulers.applySchedulers<ExternalPhysician>()).subscribe(onSaved, onError))
    }

    fun clear() = disposables.clear()
}

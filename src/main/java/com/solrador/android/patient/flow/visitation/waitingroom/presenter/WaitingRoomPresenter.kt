package com.solrador.android.patient.flow.visitation.waitingroom.presenter

import android.content.Context
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.flow.visitation.waitingroom.view.WaitingRoomView
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.model.request.TextUpdatesRequest
import com.solrador.android.util.RxSchedulers
import com.solrador.android.util.StringUtils
import io.reactivex.disposables.CompositeDisposable

/**
 * Text updates about a visit in the waiting room: the number they go to (the account's, unless
 * the member gives another) is handed to the back end with the visit (call.enable_text_updates).
 */
class WaitingRoomPresenter(private val view: WaitingRoomView, context: Context) {
    private val component = (context.applicationContext as DoDApplication).appComponent
    private val memberService = component.memberService()
    private val mixpanel = component.mixpanel()
    private val disposables = CompositeDisposable()

    fun start() = AnalyticsTracker.trackScreenView(mixpanel, "ENABLE TEXT UPDATES", null)

    fun trackAction(action: String) = AnalyticsTracker.trackAction(mixpanel, "ENABLE TEXT UPDATES ACTION", action)

    /** The account's number, formatted, or null when it has none. */
    fun savedPhone(): String? = component.accountRepository().phoneNumber?.let { StringUtils.formatPhoneNumber(it) }

    fun submitPhone(phone: String, callId: Int) {
        trackAction("ENABLE")
        disposables.add(memberService.enableTextUpdates(TextUpdatesRequest(callId, StringUtils.stripNonDigits(phone)))
            .compose(RxSchedulers.applySchedulers())
            .subscribe({ view.finishWithSuccess() }, view::showError))
    }
}

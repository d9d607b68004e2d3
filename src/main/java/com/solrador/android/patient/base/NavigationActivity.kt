package com.solrador.android.patient.base

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.model.Call
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.call.CallDetails
import com.solrador.android.patient.repository.CallRepository
import com.solrador.android.patient.tracking.ApiCallback
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/** The second generation's screen base (its link router): the callback client [api], the member's settings, analytics. */
abstract class NavigationActivity : BaseActivity() {

    @Inject
    lateinit var api: Api

    @Inject
    lateinit var preferences: DataStoreHelper

    /** The analytics instance (as [tracker]); nothing is tracked while it is null. */
    @JvmField
    protected var tracking: MixpanelAPI? = null

    /** A partner's link: the tree names no operation for the partner's details (only its request), so home. */
    protected fun openPartner(partnerId: String) {
        Navigator.goToHome(this)
        finish()
    }

    /** The older callback client, over the visit calls of the back end. */
    class Api @Inject constructor(private val calls: CallRepository) {

        /** Visit [callId] of [type], as the older [Call], to [callback] on the main thread. */
        fun getAppointment(callId: Int, type: CallType?, callback: ApiCallback<Call>) {
            calls.getCallDetails(type, callId).map { it.toCall() }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ callback.onSuccess(it) }, { callback.fail(null, it) })
        }

        private fun CallDetails.toCall(): Call {
            val psychiatrist = callType == CallType.PSYCHIATRIST
            return Call(appointment_info?.appointment_status?.value ?: 0, appointment_info?.appointment_time ?: 0, segment.length ?: 0,
                provider_bio?.name, psychiatrist, call_id, false, if (psychiatrist) CallType.PSYCH else callType,
                provider_bio?.provider_type_id ?: 0, appointment_info?.free_cancellation ?: false, null, provider_bio?.picUrl)
        }
    }
}

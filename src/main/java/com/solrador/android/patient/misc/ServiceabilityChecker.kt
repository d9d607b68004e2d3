package com.solrador.android.patient.misc

import android.content.Context
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.ServiceabilityZippedResponse
import com.solrador.android.patient.model.request.GetServiceabilityRequestV2
import com.solrador.android.util.applySchedulers
import io.reactivex.Single

/**
 * Whether the member can be seen where they are (the device's last location), before a visit of a
 * care type goes on: the screens' serviceability check (the callers' made-up `DialogHelper.l`).
 */
class ServiceabilityChecker(private val context: Context) {
    private val memberService get() = (context.applicationContext as DoDApplication).appComponent.memberService()
    private val dataStoreHelper get() = DataStoreHelper(context)

    fun checkServiceability(isMinor: Boolean, autoHold: Boolean, forAppointment: Boolean, callType: CallType?,
                            careType: CareType?): Single<ServiceabilityZippedResponse> =
        memberService.getServiceability(GetServiceabilityRequestV2(dataStoreHelper.getLatitude().ifEmpty { null },
            dataStoreHelper.getLongitude().ifEmpty { null }, isMinor, autoHold, forAppointment, null))
            .map { ServiceabilityZippedResponse(serviceabilityResponse = it) }
            .applySchedulers()
}

/*
 * Provides a factory for the Intent that starts the post-video-visit flow, carrying the call id,
 * the call type and a lab order id as extras.
 */
package com.solrador.android.patient.flow.visitation.call

import android.content.Context
import android.content.Intent
import com.solrador.android.patient.model.CallType

class PostVideoVisitFlowActivity : BaseCallFlowActivity() {
    companion object {
        @JvmStatic
        fun createIntent(
            context: Context?,
            callId: Int,
            callType: CallType,
            labOrderId: Int,
        ): Intent =
            Intent(context, PostVideoVisitFlowActivity::class.java).apply {
                putExtra("call_id", callId)
                // This putExtra call compiles only because CallType fits one of Intent's
                // Serializable or Parcelable overloads.
                putExtra("call_type", callType)
                putExtra("lab_order_id", labOrderId)
            }
    }
}

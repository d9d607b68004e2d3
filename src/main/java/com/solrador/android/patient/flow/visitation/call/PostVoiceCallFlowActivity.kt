/*
 * Provides a factory for the Intent that starts the post-voice-call flow, carrying only the call
 * id and call type, with no lab order id.
 */
package com.solrador.android.patient.flow.visitation.call

import android.content.Context
import android.content.Intent
import com.solrador.android.patient.model.CallType

class PostVoiceCallFlowActivity : BaseCallFlowActivity() {
    companion object {
        @JvmStatic
        fun createIntent(
            context: Context?,
            callId: Int,
            callType: CallType,
        ): Intent =
            Intent(context, PostVoiceCallFlowActivity::class.java).apply {
                putExtra("call_id", callId)
                putExtra("call_type", callType)
            }
    }
}

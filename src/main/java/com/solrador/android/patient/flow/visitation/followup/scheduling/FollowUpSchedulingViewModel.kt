package com.solrador.android.patient.flow.visitation.followup.scheduling

import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModel
import com.solrador.android.patient.model.call.CallV2

/** The follow-up sessions' booking as it came back: all booked, or those that were not (a visit without an id). */
class FollowUpSchedulingViewModel(@DrawableRes val iconResId: Int) : ViewModel() {
    fun scheduleCalls(calls: List<CallV2>, onSuccess: (List<CallV2>) -> Unit, onFailure: (List<CallV2>) -> Unit) {
        val (booked, failed) = calls.partition { it.callId > 0 }
        if (failed.isEmpty()) onSuccess(booked) else onFailure(failed)
    }
}

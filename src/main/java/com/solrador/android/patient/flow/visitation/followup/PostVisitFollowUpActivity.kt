package com.solrador.android.patient.flow.visitation.followup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solrador.android.patient.flow.visitation.VisitDetailArgs
import com.solrador.android.patient.model.lab.FollowUpRequest

/**
 * Several therapy sessions booked for the follow-up a provider asked for after a visit (the visit's details, the
 * schedule_appointment_nav_graph): the sessions chosen on the calendar, verified, confirmed.
 */
class PostVisitFollowUpActivity : BaseFollowUpActivity() {
    override fun initViews() {}

    override fun getStartDestinationFragmentBundle(): Bundle? =
        VisitDetailArgs(callType = followUpRequest.callType, holds = emptyArray(), request = followUpRequest).toBundle()

    private val followUpRequest: FollowUpRequest
        get() = intent.getParcelableExtra(EXTRA_FOLLOW_UP_REQUEST)!!

    companion object {
        const val EXTRA_FOLLOW_UP_REQUEST = "follow_up_request"

        @JvmStatic
        fun createIntent(context: Context, request: FollowUpRequest): Intent =
            Intent(context, PostVisitFollowUpActivity::class.java).putExtra(EXTRA_FOLLOW_UP_REQUEST, request as android.os.Parcelable)
    }
}

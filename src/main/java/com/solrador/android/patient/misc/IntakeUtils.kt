package com.solrador.android.patient.misc

import android.app.Activity
import android.content.Intent
import com.solrador.android.patient.flow.visitation.intake.PurposeOfVisitActivity
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.patient.Member
import com.solrador.android.patient.model.request.ClearIntakeRequest
import com.solrador.android.patient.net.service.MemberService
import shared.core.android.base.util.ErrorLogger
import io.reactivex.schedulers.Schedulers

/**
 * The member left the visit's reason: the intake answers given so far are dropped at the back
 * end (in the background), so the next visit starts a new intake.
 */
object IntakeUtils {
    @JvmStatic
    fun clearIntake(memberService: MemberService, member: Member?) =
        send(memberService, ClearIntakeRequest(memberId = member?.memberId?.takeIf { it > 0 }))

    /** The same for the visit under way ([callId]). */
    @JvmStatic
    fun reportIntakeBack(memberService: MemberService, callId: Int) =
        send(memberService, ClearIntakeRequest(callId = callId.takeIf { it > 0 }))

    /** The same while scheduling: the signed-in member's answers. */
    @JvmStatic
    fun reportScheduleBack(memberService: MemberService) = send(memberService, ClearIntakeRequest())

    private fun send(memberService: MemberService, request: ClearIntakeRequest) {
        memberService.clearIntake(request).subscribeOn(Schedulers.io()).subscribe({}, { ErrorLogger.log(it as? Exception ?: RuntimeException(it)) })
    }
}

/** The member's reason is not in the list: the free-text reason screen, with what was searched. */
fun openOtherReason(activity: Activity, providerId: Int, careType: CareType, query: CharSequence?) {
    activity.startActivity(Intent(activity, PurposeOfVisitActivity::class.java)
        .putExtra("selectedProviderId", providerId)
        .putExtra("care_type", careType)
        .putExtra("free_typed_reason_extra", query))
}

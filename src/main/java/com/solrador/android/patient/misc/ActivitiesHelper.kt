package com.solrador.android.patient.misc

import android.content.Context
import android.content.Intent

/** Intents of the older app's screens that other screens start. */
object ActivitiesHelper {
    /**
     * The basic information (name, phone, text messages) that a visit needs (`flow/shared/BasicInfoActivity`).
     */
    @JvmStatic
    fun getBasicIntent(context: Context, shouldAddInsurance: Boolean, selectedProviderId: Int): Intent =
        com.solrador.android.patient.flow.shared.BasicInfoActivity.createIntent(context, shouldAddInsurance, selectedProviderId)

    // the home

    private const val HOME = "com.solrador.android.patient.base.NewTabActivity"

    /** The home (its tabs), over the screens below it. */
    @JvmStatic
    fun getHomeIntent(context: Context): Intent =
        Intent().setClassName(context, HOME).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)

    @JvmStatic
    fun openHome(context: Context, extras: android.os.Bundle?) = Navigator.startHome(context, extras)

    /** The home on its Get care tab. */
    @JvmStatic
    fun openGetCare(context: Context) =
        context.startActivity(getHomeIntent(context).putExtra("deep_link_home_tab_id", com.solrador.android.patient.R.id.getCareFragment))

    /** The survey after visit [callId] (the visit flow's rating screen, named by class name until it is in the build). */
    @JvmStatic
    fun openSurvey(context: Context, callId: Int, callType: com.solrador.android.patient.model.CallType?) = context.startActivity(
        Intent().setClassName(context, "com.solrador.android.patient.flow.visitation.ondemand.RateUsActivity")
            .putExtra("call_id", callId).putExtra("call_type", callType))

    /** The appointment that rings now: its appointment screen, the provider ready. */
    @JvmStatic
    fun openRingingAppointment(context: Context, appointment: com.solrador.android.patient.model.FutureAppointment) =
        context.startActivity(Navigator.preAppointmentIntent(context, appointment.call_id, appointment.provider_type, true))

    /** A call pending or ringing: its appointment screen, waiting for the provider. */
    @JvmStatic
    fun openPendingCall(context: Context, callId: Int, providerType: com.solrador.android.patient.model.ProviderType) =
        context.startActivity(Navigator.preAppointmentIntent(context, callId, providerType, false))

    /** The video call of [call] (the visit flow's call screen) over [mediaType]. */
    @JvmStatic
    fun startVideoCall(context: Context, call: com.solrador.android.patient.model.call.CallV2,
                       mediaType: com.solrador.android.patient.model.request.MediaType?, careType: com.solrador.android.patient.model.CareType) =
        context.startActivity(com.solrador.android.patient.flow.visitation.call.CallActivityV2.createIntent(context, call, careType)
            .putExtra("media_type", mediaType?.name))
}

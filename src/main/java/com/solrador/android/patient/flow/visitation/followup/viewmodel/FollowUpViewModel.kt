package com.solrador.android.patient.flow.visitation.followup.viewmodel

import androidx.lifecycle.ViewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.data.logging.AnalyticsLogger
import com.solrador.android.patient.repository.AppointmentRepository
import com.solrador.android.patient.repository.CallRepository

/** The multiple follow-ups' host's view model (its pages keep their own). */
class FollowUpViewModel(
    private val metrics: MixpanelAPI?,
    private val appointmentRepository: AppointmentRepository,
    private val callRepository: CallRepository,
    private val logger: AnalyticsLogger
) : ViewModel()

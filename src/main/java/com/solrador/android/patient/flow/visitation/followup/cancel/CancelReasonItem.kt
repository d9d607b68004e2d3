package com.solrador.android.patient.flow.visitation.followup.cancel

/** A row of the follow-up's skip choices: its [label], whether it is a reason given, whether it goes back, its [code]. */
data class CancelReasonItem(val label: String, val isReason: Boolean, val isBack: Boolean, val code: String)

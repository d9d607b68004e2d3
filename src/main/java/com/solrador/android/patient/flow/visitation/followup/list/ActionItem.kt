package com.solrador.android.patient.flow.visitation.followup.list

/**
 * A choice of the skip sheet: its [text]; whether choosing it tells the back end the follow-up is
 * declined ([sendsRejection]); whether it goes back to the times ([isBack]); its analytics value.
 */
data class ActionItem(val text: String, val sendsRejection: Boolean, val isBack: Boolean, val mixpanelValue: String)

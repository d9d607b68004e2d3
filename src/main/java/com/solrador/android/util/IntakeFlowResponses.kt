package com.solrador.android.util

import android.content.Context
import com.solrador.android.common.util.ServiceStatusDialogs
import com.solrador.android.patient.misc.DialogHelper
import com.solrador.android.patient.model.DodErrorModal
import com.solrador.android.patient.model.response.IntakeFlowResponse
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId

/**
 * A step's answer that may carry an intake screen for the member (a modal, by itself or inside an error's): it is
 * shown, and [onModalShown] runs; an answer without one runs [onContinue]. [onDismiss] is the modal's close.
 */
fun handleIntakeFlowResponse(context: Context, response: Any?, dialogHelper: DialogHelper, onModalShown: () -> Unit,
                             onContinue: () -> Unit, onDismiss: () -> Unit) {
    val modal = (response as? IntakeFlowResponse) ?: (response as? DodErrorModal)?.modal
    if (modal == null) return onContinue()
    ServiceStatusDialogs.createIntakeFlowModal(context, modal, null).setOnDismissListener { onDismiss() }
    onModalShown()
}

/** A time in epoch seconds (a slot id) as its day here. */
fun Int.toDate(): LocalDate = Instant.ofEpochSecond(toLong()).atZone(ZoneId.systemDefault()).toLocalDate()

package com.solrador.android.patient.flow.myhealth.presenter

import com.solrador.android.common.api.service.CallService
import com.solrador.android.patient.flow.myhealth.view.ReceiptContractView
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.ReceiptRequest
import com.solrador.android.patient.model.ReceiptResponse
import com.solrador.android.patient.model.ReceiptType
import com.solrador.android.patient.model.call.CallV2
import com.solrador.android.util.RxSchedulers

/** Has the back end make a visit's receipt (simple or detailed) and hands its address to the screen. */
class ReceiptGenerator(private val callService: CallService, private val view: ReceiptContractView, private val call: CallV2?) {

    fun generateReceipt(type: ReceiptType) {
        val visit = call ?: return view.showError()
        view.showProgress()
        callService.generateReceipt(ReceiptRequest(visit.callId, CallType.toProviderTypeString(visit.callType), type.value()))
            .compose(RxSchedulers.applySchedulers<ReceiptResponse>())
            .doFinally { view.hideProgress() }
            .subscribe({ view.downloadReceipt(it.receipt_url) }, { view.showError(it) })
    }

    /** The receipt file's name: the last part of its address. */
    fun getDocumentName(url: String?): String =
        url?.substringBefore('?')?.substringAfterLast('/')?.ifEmpty { null } ?: "receipt_${call?.callId ?: 0}.pdf"
}

package com.solrador.android.patient.model

import k.b.u
import k.b.x

/**
 * Each callback maps to one Action; credentials pass through only for encrypt and decrypt.
 */
class FingerPrintScannedSingle : u<FingerPrintScannedResult>(), FingerPrintScannedCallback {

    /**
     * Null until subscribed; callbacks arriving earlier are dropped, not queued.
     */
    var observer: x<in FingerPrintScannedResult>? = null

    override fun onCancelled() {
        observer?.onSuccess(FingerPrintScannedResult(FingerPrintScannedResult.Action.CANCELLED))
    }

    override fun onDecrypt(credentials: String?) {
        observer?.onSuccess(FingerPrintScannedResult(FingerPrintScannedResult.Action.DECRYPTED, credentials))
    }

    override fun onEncrypt(credentials: String?) {
        observer?.onSuccess(FingerPrintScannedResult(FingerPrintScannedResult.Action.ENCRYPTED, credentials))
    }

    override fun onError() {
        observer?.onSuccess(FingerPrintScannedResult(FingerPrintScannedResult.Action.ERROR))
    }

    /**
     * Replaces any earlier observer, so only the most recent subscriber receives later results.
     */
    override fun subscribeActual(observer: x<in FingerPrintScannedResult>) {
        this.observer = observer
    }

    override fun onPasswordEntered() {
        observer?.onSuccess(FingerPrintScannedResult(FingerPrintScannedResult.Action.PASSWORD_ENTERED))
    }

    override fun onPasswordRequired() {
        observer?.onSuccess(FingerPrintScannedResult(FingerPrintScannedResult.Action.PASSWORD_REQUIRED))
    }

    override fun onUsePassword() {
        observer?.onSuccess(FingerPrintScannedResult(FingerPrintScannedResult.Action.USE_PASSWORD))
    }
}

/*
 * Adapts the callback interface into an RxJava Single. Subscribing stores the observer, and each
 * callback wraps its outcome in a FingerPrintScannedResult and delivers it through onSuccess.
 * Failures arrive as an ERROR result rather than through onError, so subscribers branch on the
 * action.
 */
package com.solrador.android.patient.model

import io.reactivex.Single
import io.reactivex.SingleObserver

class FingerPrintScannedSingle : Single<FingerPrintScannedResult>(), FingerPrintScannedCallback {

    /**
     * Stays null until someone subscribes, so the safe calls silently drop any callback that
     * arrives earlier.
     */
    var observer: SingleObserver<in FingerPrintScannedResult>? = null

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

    override fun subscribeActual(observer: SingleObserver<in FingerPrintScannedResult>) {
        // A later subscriber replaces the stored one, so only the most recent observer receives
        // results.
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

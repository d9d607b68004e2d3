/*
 * Callbacks reporting each outcome of a fingerprint or password step; encrypt and decrypt pass
 * credentials along.
 */
package com.solrador.android.patient.model

interface FingerPrintScannedCallback {

    fun onUsePassword()

    fun onPasswordEntered()

    fun onCancelled()

    fun onEncrypt(credentials: String?)

    fun onDecrypt(credentials: String?)

    fun onError()

    fun onPasswordRequired()

}

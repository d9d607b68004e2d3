/*
 * Holds one fingerprint outcome. Only the encrypt and decrypt callbacks fill value, with
 * credentials.
 */
package com.solrador.android.patient.model

class FingerPrintScannedResult(val action: Action, val value: String? = null) {

    enum class Action {
        USE_PASSWORD,
        CANCELLED,
        DECRYPTED,
        ENCRYPTED,
        ERROR,
        PASSWORD_ENTERED,
        PASSWORD_REQUIRED
    }
}

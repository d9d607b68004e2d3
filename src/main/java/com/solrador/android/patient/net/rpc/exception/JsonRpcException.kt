/*
 * Reports a JSON-RPC failure as an IOException with the server message, request id and numeric
 * code. ERROR.fromValue maps that code to a known case.
 */
package com.solrador.android.patient.net.rpc.exception

import com.solrador.android.patient.model.BaseEnum
import java.io.IOException

class JsonRpcException(
    var errorMessage: String?,
    var requestId: Long,
    var errorCode: Int
) : IOException(errorMessage) {

    override val message: String
        get() {
            // Returns errorMessage when set, otherwise the superclass message or an empty string,
            // so callers never get null.
            return if (errorMessage != null && errorMessage != null)
                errorMessage ?: ""
            else super.message ?: ""
        }

    enum class ERROR(val value: Int) : BaseEnum<Int> {
        APPOINTMENT_NOT_AVAILABLE(11002),
        AUTH_ERROR_CODE(1000),
        APPOINTMENT_CANNOT_BE_CANCELLED(11030),
        CANCELLATION_FEE_CONFIRMATION_REQUIRED(11031),
        QUESTION_LIMIT_MET(15004);

        /**
         * Exposes the constructor code, boxed as Int?, for BaseEnum.
         */
        override fun value(): Int? {
            return value
        }

        companion object {

            /**
             * Scans every constant linearly: 1000 gives AUTH_ERROR_CODE, while null or an unlisted
             * code such as 9999 gives null.
             */
            fun fromValue(value: Int?): JsonRpcException.ERROR? {
                for (result in values()) {
                    if (value != null && result.value == value) {
                        return result
                    }
                }
                return null
            }
        }
    }
}

/*
 * Maps the payment type codes "1", "2" and "3" to enum constants and back.
 */
package com.solrador.android.patient.model

enum class PaymentType(val type : String?) : BaseEnum<String?> {
    CREDIT_CARD("1"),
    PAYPAL("2"),
    VENMO("3");

    override fun value(): String? {
        return type
    }

    companion object {
        /**
         * Linear scan over all constants; null or an unmatched code returns null.
         */
        fun fromValue(type: String?): PaymentType? {
            for (c in PaymentType.values()) {
                if (c.value() == type) {
                    return c
                }
            }

            return null
        }
    }
}

package com.solrador.android.patient.model

/** The card brand of a saved payment method (PaymentDetail.card_type), for its badge. */
enum class CreditCardType(private val value: String) : BaseEnum<String> {
    VISA("Visa"),
    MASTERCARD("MasterCard"),
    AMEX("American Express");

    override fun value(): String? = value

    companion object {
        /** Matches the brand name case-insensitively; an unknown or null brand gives null. */
        @JvmStatic
        fun fromValue(value: String?): CreditCardType? = values().firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}

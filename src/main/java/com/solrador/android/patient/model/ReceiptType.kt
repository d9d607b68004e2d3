/*
 * Receipt formats, each encoded as a one-letter code returned by value().
 */
package com.solrador.android.patient.model

enum class ReceiptType(val type: String) : BaseEnum<String> {
    SIMPLE("S"),
    DETAILED("D");

    override fun value(): String {
        return type
    }

    companion object {
        /**
         * The match is exact and case-sensitive. Unmatched codes such as "X" or "d" fall back to
         * SIMPLE.
         */
        fun fromValue(type: String): ReceiptType {
            return values().firstOrNull { it.value() == type } ?: SIMPLE
        }
    }
}

/*
 * Maps media types to the integer codes 1 to 3 and back; value() gives the code through BaseEnum,
 * and fromValue reverses it.
 */
package com.solrador.android.patient.model.request

import com.solrador.android.patient.model.BaseEnum

enum class MediaType(val type: Int) : BaseEnum<Int> {
    ADDLIVE(1),
    TWILIO_VIDEO(2),
    TWILIO_VOICE(3),;

    override fun value(): Int {
        return type
    }

    companion object {

        /**
         * Scans every constant in order and returns null for any code without a match, such as 4.
         */
        fun fromValue(type: Int): MediaType? {
            for (mediaType in MediaType.values()) {
                if (mediaType.value() == type) {
                    return mediaType
                }
            }
            return null
        }
    }
}

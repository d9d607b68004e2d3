/*
 * Plain JSON holder pairing an optional list of cards with an optional type from the nested
 * CardType enum.
 */
package com.solrador.android.patient.model

import com.fasterxml.jackson.annotation.JsonProperty

data class WaitingRoomCard constructor(
        @JsonProperty("cards") val cards: List<DoDCard>?,
        @JsonProperty("type") val type: CardType?
) {

    enum class CardType {
        TEXT, TEXT_SUCCESS, BH_ACCESSMENT, BLOG, TIPS, VOICE_PRE_CONNECT, VOICE_CALL_IN_PROGRESS
    }
}

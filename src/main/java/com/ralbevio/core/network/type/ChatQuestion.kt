package com.ralbevio.core.network.type

import l2.u0_2

class ChatQuestion {
    companion object {
        /**
         * Groups the multi-select, single-select and text question types under ChatQuestion.
         */
        val type: u0_2 = u0_2(
            "ChatQuestion",
            com.ralbevio.core.network.type.ChatMultiSelectQuestion.type,
            com.ralbevio.core.network.type.ChatSingleSelectQuestion.type,
            com.ralbevio.core.network.type.ChatTextQuestion.type
        )
    }
}

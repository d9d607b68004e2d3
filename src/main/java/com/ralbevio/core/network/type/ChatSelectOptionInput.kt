/*
 * Holds one option's id and text, used by both the single-select and multi-select question inputs.
 */
package com.ralbevio.core.network.type

data class ChatSelectOptionInput(
    val id: String,
    val text: String
)

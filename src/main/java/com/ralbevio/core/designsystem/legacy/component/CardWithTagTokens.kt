/*
 * A Card that inflates a layout holding a button, a container, a text view and a Flow helper,
 * checks that each is present, and keeps an insertion-ordered map of tokens keyed by string id.
 */
package com.ralbevio.core.designsystem.legacy.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import cardbindings.CardWithTagTokensBinding
import com.solrador.android.patient.R
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.core.designsystem.component.Card

@StabilityInferred(parameters = 0)
class CardWithTagTokens @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Card(context, attrSet, defStyleAttr) {
    /**
     * A LinkedHashMap keeps keys in insertion order, so getTokenIds iterates tokens in the order
     * they were put.
     */
    val tokens = LinkedHashMap<String, Any>()

    init {
        LayoutInflater.from(context).inflate(R.layout.card_with_tag_tokens, this)
        // Tracks the id being looked up, so the exception below names the first child that is
        // missing.
        var missingId = R.id.button
        run {
            ViewBindings.findChildViewById<Button>(this, missingId) ?: return@run null
            missingId = R.id.container
            ViewBindings.findChildViewById<ConstraintLayout>(this, missingId) ?: return@run null
            missingId = R.id.text
            ViewBindings.findChildViewById<TextView>(this, missingId) ?: return@run null
            missingId = R.id.tokensFlow
            ViewBindings.findChildViewById<Flow>(this, missingId) ?: return@run null
            // The binding built here is only tested for null and is not stored on the card.
            CardWithTagTokensBinding(this)
        } ?: throw NullPointerException(
            "Missing required view with ID: ".plus(resources.getResourceName(missingId))
        )
    }

    /**
     * Returns the map's live key set, so later changes to tokens show through it.
     */
    fun getTokenIds() = tokens.keys
}

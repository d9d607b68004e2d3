/*
 * Builds a card view that inflates its own layout during construction and exposes the bound
 * children through binding. The layout is inflated unattached and then added as the card's single
 * child, so the card's ConstraintLayout wraps the inflated root. If a required child is missing,
 * construction fails.
 */
package com.ralbevio.feature.messaging.presentation.conversation

import conversationbinding.ViewConversationTopCardBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.solrador.android.patient.R

class ConversationTopCardView
    /**
     * Generates the one-, two- and three-argument constructors, so the card can be created from
     * code or inflated from XML.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = defaultFlags,
    ) : ConstraintLayout(context, attrs, defStyleAttr) {
        // Assigned once in init, so it is always set whenever construction succeeds.
        val binding: ViewConversationTopCardBinding

        companion object {
            const val defaultFlags = 0
        }

        init {
            // With attachToRoot false, inflate returns the layout's own root, which the lookups
            // and the ConstraintLayout cast below need.
            val view = LayoutInflater.from(context).inflate(R.layout.view_conversation_top_card, this, false)
            addView(view)
            // bind views by hand, failing with the id of the first missing one
            var missingId = R.id.animation_view
            // Stays null unless every lookup succeeds, and a null value triggers the throw after
            // the chain.
            var cardBinding: ViewConversationTopCardBinding? = null
            val animationView = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.animation_view)
            if (animationView != null) {
                missingId = R.id.body
                val body = ViewBindings.findChildViewById<TextView>(view, R.id.body)
                if (body != null) {
                    missingId = R.id.divider
                    val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
                    if (divider != null) {
                        missingId = R.id.image_view
                        val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.image_view)
                        if (imageView != null) {
                            missingId = R.id.link
                            val link = ViewBindings.findChildViewById<TextView>(view, R.id.link)
                            if (link != null) {
                                missingId = R.id.text_container
                                // text_container must exist but is not stored in the binding.
                                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.text_container) != null) {
                                    missingId = R.id.title
                                    val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                                    if (title != null) {
                                        cardBinding =
                                            ViewConversationTopCardBinding(
                                                view as ConstraintLayout,
                                                animationView,
                                                body,
                                                divider,
                                                imageView,
                                                link,
                                                title,
                                            )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // missingId holds the last id tried, so if link is absent the message names link.
            // addView has already run by the time this throws.
            binding = cardBinding
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }

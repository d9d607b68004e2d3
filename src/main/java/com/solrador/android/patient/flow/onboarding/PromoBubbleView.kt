/*
 * Builds a collapsible promotion bubble by inflating promo_popover into a horizontal LinearLayout.
 * The heading always stays visible, while collapse and expand hide or show the body and link text
 * and swap the close arrow icon. Callers fill the text through bindContent, attach a link listener
 * with setUrlClick, and theme it by passing color resource ids.
 */
package com.solrador.android.patient.flow.onboarding

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.solrador.android.util.bindView
import com.solrador.android.patient.R
import com.solrador.android.patient.widget.view.CustomFontTextView

/**
 * The two-argument constructor is the one used when the view is inflated from XML.
 */
class PromoBubbleView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), PromoBubbleContract.View {

    /**
     * These lookups only work after init has inflated the child layout into this view.
     */
    val icon: ImageView by bindView(R.id.promo_icon)
    val headingText: CustomFontTextView by bindView(R.id.heading)
    private val bodyText: CustomFontTextView by bindView(R.id.body)
    private val urlText: CustomFontTextView by bindView(R.id.url)
    val close: ImageView by bindView(R.id.close)

    init {
        orientation = HORIZONTAL
        inflate(context, R.layout.promo_popover, this)
    }

    /**
     * The close icon doubles as the toggle, showing an expand arrow while collapsed.
     */
    override fun collapse() {
        close.setImageResource(R.drawable.expand_arrow)
        bodyText.visibility = GONE
        urlText.visibility = GONE
    }

    /**
     * Only makes the bubble visible; nothing here hides it again.
     */
    override fun show() {
        visibility = VISIBLE
    }

    override fun expand() {
        close.setImageResource(R.drawable.collapse_arrow)
        bodyText.visibility = VISIBLE
        urlText.visibility = VISIBLE
    }

    /**
     * A null argument clears that text view instead of keeping its old text.
     */
    override fun bindContent(heading: String?, body: String?, url: String?) {

        headingText.text = heading
        bodyText.text = body
        urlText.text = url
    }

    /**
     * Only the link text is clickable; the heading and body get no listener.
     */
    override fun setUrlClick(listener: OnClickListener) {
        urlText.setOnClickListener(listener)
    }

    /**
     * Both icons receive the same resolved color, so they always match.
     */
    fun setIconTint(@ColorRes id: Int) {
        ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(ContextCompat.getColor(context, id)))
        ImageViewCompat.setImageTintList(close, ColorStateList.valueOf(ContextCompat.getColor(context, id)))
    }

    fun setLinkColor(@ColorRes id: Int) {
        urlText.setTextColor(ContextCompat.getColor(context, id))
    }

    /**
     * Leaves the link untouched, so its color is set separately through setLinkColor.
     */
    fun setTextColor(@ColorRes id: Int) {
        headingText.setTextColor(ContextCompat.getColor(context, id))
        bodyText.setTextColor(ContextCompat.getColor(context, id))
    }
}

/*
 * Shows a labelled body of text in a card that collapses long text to a line limit and offers a
 * toggle to expand or collapse it. bind fills the label and body, then waits for layout to count
 * the rendered lines; if there are more than the limit, it trims the text and calls installToggle.
 * setupMoreToggle turns the same toggle into a link that runs a caller's action.
 */
package com.solrador.android.patient.widget.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView

import com.solrador.android.patient.R

import app.shared.android.base.StyleableAttrs
import com.solrador.android.util.bindView
import com.solrador.android.util.nullIfBlank

class DoDExpandableContentWithLabelCardView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val labelTextView: CustomFontTextView by bindView(R.id.label_content_expandable_label_id)
    private val contentTextView: CustomFontTextView by bindView(R.id.label_content_expandable_content_id)
    private val toggleText: CustomFontTextView by bindView(R.id.label_content_expandable_toggle_text)
    private val toggleIcon: ImageView by bindView(R.id.label_content_expandable_toggle_icon)
    /**
     * Line limit used when collapsed. It starts at 4 and keeps the last value passed to bind, so a
     * later bind without a limit reuses it.
     */
    private var maxLinesRequirement = 4
    /**
     * Full line count recorded after layout; expanding restores maxLines to this value.
     */
    private var lineCount = 0

    init {
        inflateLayout()
        applyStyleAttributes(attrs)
    }

    private fun applyStyleAttributes(attrs: AttributeSet?) {
        attrs?.let {
            context.obtainStyledAttributes(it, StyleableAttrs.labelText).recycle()
        }
    }

    /**
     * The tag on toggleText holds the string resource id of the current label and acts as the
     * expanded/collapsed flag. One TypedValue is reused to read each arrow rotation dimen as a
     * float.
     */
    private fun installToggle() {
        val value = TypedValue()
        toggleText.visibility = VISIBLE
        toggleIcon.visibility = VISIBLE
        toggleText.setTag(R.string.see_more)
        toggleText.text = context.getString(R.string.see_more)
        context.resources.getValue(R.dimen.arrow_down_rotation, value, true)
        toggleIcon.rotation = value.float
        toggleText.setOnClickListener {
            // For example, with lineCount 10 and a limit of 4, a click here shows all 10 lines and
            // points the arrow up, and the next click returns to 4.
            if (it.tag == R.string.see_more) {
                contentTextView.maxLines = lineCount
                it.setTag(R.string.see_less)
                toggleText.text = context.getString(R.string.see_less)
                context.resources.getValue(R.dimen.arrow_up_rotation, value, true)
                toggleIcon.rotation = value.float
            } else {
                contentTextView.maxLines = maxLinesRequirement
                it.setTag(R.string.see_more)
                toggleText.text = context.getString(R.string.see_more)
                context.resources.getValue(R.dimen.arrow_down_rotation, value, true)
                toggleIcon.rotation = value.float
            }
        }
    }

    private fun inflateLayout() {
        inflate(context, R.layout.view_label_content_expandable, this)
    }

    /**
     * Hides the card when body is null or blank; otherwise it shows the card and waits for layout
     * before deciding whether to collapse.
     */
    fun bind(labelResourceId: Int, body: String?, maxLinesLimit: Int? = null) {
        if (body.nullIfBlank() != null) {
            maxLinesRequirement = maxLinesLimit ?: maxLinesRequirement
            visibility = VISIBLE
            labelTextView.text = context.getString(labelResourceId)
            contentTextView.ellipsize = TextUtils.TruncateAt.END
            // Clears any earlier collapse and toggle so the line count measured after layout
            // covers the whole body.
            contentTextView.maxLines = Int.MAX_VALUE
            toggleText.visibility = GONE
            toggleIcon.visibility = GONE
            contentTextView.text = body
            // Once laid out, collapse the text and show the toggle if it exceeds the line limit
            contentTextView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Waits for a pass in which the text has a real height, then removes itself so
                    // the check runs once per bind.
                    if (contentTextView.height > 0) {
                        contentTextView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        lineCount = contentTextView.lineCount
                        if (lineCount > maxLinesRequirement) {
                            contentTextView.maxLines = maxLinesRequirement
                            installToggle()
                        }
                    }
                }
            })
            if (contentTextView != null) {
                return
            }
        }
        visibility = GONE
    }

    /**
     * Resets the arrow, stores labelResourceId on the icon's tag and replaces any expand/collapse
     * click handler with action.
     */
    fun setupMoreToggle(labelResourceId: Int, action: () -> Unit) {
        toggleIcon.visibility = VISIBLE
        toggleIcon.rotation = 0f
        toggleIcon.setTag(labelResourceId)
        toggleText.visibility = VISIBLE
        toggleText.setText(R.string.more)
        toggleText.setOnClickListener { action.invoke() }
    }

}

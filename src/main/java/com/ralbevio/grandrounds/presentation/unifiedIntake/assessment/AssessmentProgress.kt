package com.ralbevio.grandrounds.presentation.unifiedIntake.assessment

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.ralbevio.grandrounds.R

/** A flow's progress: a bar of steps done out of the total, with a "done of total" label above it. */
class AssessmentProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val label = TextView(context)
    private val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)

    init {
        orientation = VERTICAL
        addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun hideProgressLabel() {
        label.visibility = GONE
    }

    /** The done part is drawn with [progressDrawable] over [backgroundDrawable], which fills the whole bar. */
    fun setProgressDrawables(@DrawableRes progressDrawable: Int, @DrawableRes backgroundDrawable: Int) {
        val done = ClipDrawable(ContextCompat.getDrawable(context, progressDrawable), Gravity.START, ClipDrawable.HORIZONTAL)
        val layers = LayerDrawable(arrayOf(ContextCompat.getDrawable(context, backgroundDrawable), done))
        layers.setId(0, android.R.id.background)
        layers.setId(1, android.R.id.progress)
        bar.progressDrawable = layers
    }

    /** Starts over at 0 of [max] steps. */
    fun initialize(max: Int) {
        bar.max = max
        bar.progress = 0
        updateLabel()
    }

    /** Shows [currentProgress] steps done. */
    fun increment(currentProgress: Int) {
        bar.progress = currentProgress
        updateLabel()
    }

    private fun updateLabel() {
        label.text = context.getString(R.string.assessment_progress_label, bar.progress, bar.max)
    }
}

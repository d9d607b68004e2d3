/*
 * A frame that inflates a single LinearProgressIndicator and exposes animated progress, corner
 * style and track thickness. The corner style and an optional thickness are read from styled
 * attributes while it is built. Later calls act directly on the indicator.
 */
package com.ralbevio.core.designsystem.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.solrador.android.patient.R
import com.google.android.material.progressindicator.LinearProgressIndicator
import an.ProgressBarBinding
import styleables.ComponentStyleables
import l8.ProgressBarRadius

class ProgressBar @JvmOverloads constructor(
    context: Context,
    attrSet: AttributeSet? = null
) : FrameLayout(context, attrSet) {

    private val binding: ProgressBarBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.progress_bar, this)
        val indicator = ViewBindings.findChildViewById<LinearProgressIndicator>(this, R.id.progress_bar_content)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.progress_bar_content))
        binding = ProgressBarBinding(this, indicator)

        val attributes = context.theme.obtainStyledAttributes(attrSet, ComponentStyleables.ProgressBarStyleable,0, 0)
        // Attribute 0 is the radius index, and a missing value maps to the first ProgressBarRadius
        // entry.
        setRadius(ProgressBarRadius.entries[attributes.getInt(0, 0)])

        // -1 marks an absent attribute, which leaves the thickness from the inflated layout in
        // place.
        val trackThickness = attributes.getDimension(1, -1f)
        if (trackThickness != -1f) {
            setTrackThickness(trackThickness)
        }
        attributes.recycle()
    }

    fun setProgress(progress: Int) {
        // Passing true animates the change instead of jumping to the new value.
        binding.indicator.setProgress(progress, true)
    }

    fun setRadius(radius: ProgressBarRadius) {
        binding.indicator.setTrackCornerRadius(when(radius) {
            // Rounded asks for the largest possible corner radius; Round gives square corners with
            // radius 0.
            ProgressBarRadius.Rounded -> Int.MAX_VALUE
            ProgressBarRadius.Round -> 0
        })
    }

    fun setTrackThickness(thickness: Float) {
        // The fraction is truncated toward zero, so 4.7 becomes 4.
        binding.indicator.setTrackThickness(thickness.toInt())
    }
}

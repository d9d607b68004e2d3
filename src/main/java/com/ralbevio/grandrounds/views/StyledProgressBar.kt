/*
 * Inflates the progress bar layout directly into this FrameLayout during construction, so the view
 * is complete without further calls or any state of its own.
 */
package com.ralbevio.grandrounds.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.ralbevio.grandrounds.R

/**
 * Styled Progress Bar
 */
@StabilityInferred(parameters = 0)
class StyledProgressBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_styled_progress_bar, this, true)
    }
}

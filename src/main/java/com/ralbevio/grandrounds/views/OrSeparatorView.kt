/*
 * A constraint layout that inflates a fixed separator layout into itself and adds no behaviour of
 * its own.
 */
package com.ralbevio.grandrounds.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralbevio.grandrounds.R

internal class OrSeparatorView
@JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    init {

        // Attaching to this keeps the inflated layout's children as direct content of the view.
        LayoutInflater.from(context)
            .inflate(
                R.layout.or_separator_view,
                this,
                true
            )
    }
}

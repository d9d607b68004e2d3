/*
 * Inflates the section layout into itself; callers fill it through the public binding.
 */
package com.ralbevio.grandrounds.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ralbevio.grandrounds.databinding.SectionedRowsViewBinding

/** A titled section whose rows go into its card container. */
class SectionedRowsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attach set, so the layout is already this frame's child.
     */
    val binding = SectionedRowsViewBinding.inflate(LayoutInflater.from(context), this, true)
}

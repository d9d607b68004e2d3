/*
 * Full-screen frame that inflates a modal layout with a close button and lets the caller attach
 * the close action.
 */
package com.ralbevio.grandrounds.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import views.setSafeClickListener
import com.ralbevio.grandrounds.databinding.ViewClosableFullScreenModalBinding

class ClosableFullScreenModal @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    private val binding =
        ViewClosableFullScreenModalBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The callback receives the close button's view, not this modal.
     */
    fun setCloseButtonOnClickListener(onSafeClick: (View) -> Unit) {
        binding.fullScreenModalCloseButton.setSafeClickListener { onSafeClick(it) }
    }
}

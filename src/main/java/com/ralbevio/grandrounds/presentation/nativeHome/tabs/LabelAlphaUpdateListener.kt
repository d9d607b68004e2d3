/*
 * Sets the fragment's loading-label alpha from each animated float value, during animateLabel's
 * fade-in.
 */
package com.ralbevio.grandrounds.presentation.nativeHome.tabs

import android.animation.ValueAnimator

class LabelAlphaUpdateListener(private val fragment: BrowserFragment) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        fragment.binding.tvLoadingMsg.alpha = animation.animatedValue as Float
    }
}

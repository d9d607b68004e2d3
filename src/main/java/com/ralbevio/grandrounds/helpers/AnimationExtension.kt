/*
 * Adds lambda hooks for a single phase of an Animation. Each hook returns the animation itself, so
 * calls can chain.
 */
package com.ralbevio.grandrounds.helpers

import android.view.animation.Animation

/**
 * Sets a new listener, which replaces any earlier one. Chaining this with onAnimationStart keeps
 * only whichever hook was set last.
 */
fun Animation.onAnimationEnd(action: (Animation) -> Unit) = apply {
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}
        override fun onAnimationEnd(animation: Animation) { action(animation) }
        override fun onAnimationRepeat(animation: Animation) {}
    })
}

/**
 * Same pattern for the start phase, and it also replaces any listener set before.
 */
fun Animation.onAnimationStart(action: (Animation) -> Unit) = apply {
    setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) { action(animation) }
        override fun onAnimationEnd(animation: Animation) {}
        override fun onAnimationRepeat(animation: Animation) {}
    })
}

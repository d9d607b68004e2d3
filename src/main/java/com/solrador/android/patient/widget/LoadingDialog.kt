/*
 * Shows a dialog whose content is one image spinning in place, all set up in the constructor, so a
 * caller only has to show and later dismiss it.
 */
package com.solrador.android.patient.widget

import android.app.Dialog
import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView

/** A blocking dialog turning the loader image [loaderRes] while the screen waits. */
class LoadingDialog(context: Context, loaderRes: Int) : Dialog(context) {
    init {
        // The back key and taps outside can't close it, so whoever shows it must dismiss it.
        setCancelable(false)
        setContentView(ImageView(context).apply {
            setImageResource(loaderRes)
            // The pivot is at 0.5 of the view's own width and height, so the image turns about its
            // centre: one full turn every 1000 ms at constant speed, repeated without end.
            startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 1000
                repeatCount = Animation.INFINITE
                interpolator = LinearInterpolator()
            })
        })
    }
}

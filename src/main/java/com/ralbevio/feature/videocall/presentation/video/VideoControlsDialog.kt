package com.ralbevio.feature.videocall.presentation.video

import android.content.Context
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.solrador.android.patient.R

/**
 * The note shown over the call while the provider's video is the main one: that the member is
 * connected. It lets touches through to the call's controls.
 */
internal class VideoControlsDialog(context: Context) : AppCompatDialog(context) {
    init {
        setContentView(TextView(context).apply { setText(R.string.videocall_connected) })
        window?.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }
}

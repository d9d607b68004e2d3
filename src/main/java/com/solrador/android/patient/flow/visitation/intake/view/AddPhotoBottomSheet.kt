/*
 * Builds a bottom sheet once, in the constructor, whose camera and gallery rows pass taps to the
 * presenter. show, dismiss and isShowing only wrap that dialog. The rows do not close the sheet
 * themselves. The photo view must also be a Context, or the cast throws.
 */
package com.solrador.android.patient.flow.visitation.intake.view

import android.content.Context
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.visitation.intake.presenter.IntakeFlowPhotoPresenter

/** Where a photo comes from: the camera or the gallery. [view] is the photo screen. */
class AddPhotoBottomSheet(view: IntakeFlowPhotoView, presenter: IntakeFlowPhotoPresenter) {
    private val dialog = BottomSheetDialog(view as Context).apply {
        setContentView(LayoutInflater.from(context).inflate(R.layout.bottom_sheet_add_photo, null).also {
            it.findViewById<android.view.View>(R.id.add_photo_camera).setOnClickListener { presenter.onCameraSelected() }
            it.findViewById<android.view.View>(R.id.add_photo_gallery).setOnClickListener { presenter.onGallerySelected() }
        })
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    fun isShowing() = dialog.isShowing
}

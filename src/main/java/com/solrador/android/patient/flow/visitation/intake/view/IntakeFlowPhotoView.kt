package com.solrador.android.patient.flow.visitation.intake.view

import android.net.Uri
import java.io.InputStream

/** What the intake's photo screen shows for its presenter, the photo grid and the add-photo sheet. */
interface IntakeFlowPhotoView {
    fun onPhotoPositionChanged(photoId: Int, position: Int)

    fun onPhotoRemoved(photoId: Int)

    fun onImageCaptureError()

    fun onUploadSucceeded()

    fun getRealPathFromUri(uri: Uri): String?

    fun getFilePathFromUri(uri: Uri): String?

    fun onAddPhotoSelected(isReviewMode: Boolean = false)

    fun openPhotoStream(uri: Uri): InputStream?

    fun onHideProgress()

    fun onShowProgress()

    fun onCameraSelected()

    fun onGallerySelected()
}

package com.solrador.android.patient.flow.visitation.intake.presenter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.intake.IntakeMemberFlowHelper
import com.solrador.android.patient.flow.visitation.intake.view.IntakeFlowPhotoView
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.util.RxSchedulers
import io.reactivex.disposables.CompositeDisposable
import shared.mobile.android.core.network.service.DeletePhotoRequest
import shared.mobile.android.core.network.service.PhotoService
import shared.mobile.android.core.network.service.UploadPhotoRequest
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Locale

/**
 * The intake's photo screen: a picked or taken picture is scaled down, uploaded for the intake
 * screen shown (the last one visited) and kept by the intake under the screen's name; a photo
 * removed is deleted at the back end. One upload runs at a time.
 */
class IntakeFlowPhotoPresenter(
    private val view: IntakeFlowPhotoView,
    private val session: SessionManager?,
    private val mixpanel: MixpanelAPI?,
    private val sessionManager: SessionManager,
    private val photoService: PhotoService,
    private val intakeMemberFlowHelper: IntakeMemberFlowHelper,
    private val dataStoreHelper: DataStoreHelper
) {
    private val disposables = CompositeDisposable()
    private var uploading = false

    private fun memberId(): Int =
        dataStoreHelper.getSelectedMemberId().takeIf { it > 0 } ?: (session ?: sessionManager).memberId

    private fun screenKey(): String? = intakeMemberFlowHelper.getVisitedScreens().lastOrNull()?.name?.lowercase(Locale.US)

    fun trackScreenEvent() = AnalyticsTracker.track(mixpanel, "PHOTOS", AnalyticsTracker.properties())

    fun trackAction(event: String, action: String) = AnalyticsTracker.trackAction(mixpanel, event, action)

    /** The picture at [uri], scaled so its longer side is at most [MAX_SIDE] pixels; null if it cannot be read. */
    fun getBitmap(uri: Uri): Bitmap? {
        val bitmap = view.openPhotoStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return null
        val scale = MAX_SIDE.toFloat() / maxOf(bitmap.width, bitmap.height)
        if (scale >= 1f) return bitmap
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true)
    }

    /** Uploads the picture; it takes the next place in the screen's photos (the grid's). */
    fun uploadPhoto(uri: Uri, bitmap: Bitmap?) {
        val screen = intakeMemberFlowHelper.getVisitedScreens().lastOrNull()
        if (bitmap == null || screen == null) {
            view.onImageCaptureError()
            return
        }
        val position = intakeMemberFlowHelper.getPhotos()[screenKey()]?.size ?: 0
        val bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 85, it) }.toByteArray()
        val name = (view.getFilePathFromUri(uri) ?: view.getRealPathFromUri(uri))?.let { File(it).name } ?: "photo.jpg"
        uploading = true
        view.onShowProgress()
        disposables.add(photoService.uploadPhoto(UploadPhotoRequest(memberId(), screen.id, name, Base64.encodeToString(bytes, Base64.NO_WRAP)))
            .compose(RxSchedulers.applySchedulers())
            .doFinally { uploading = false; view.onHideProgress() }
            .subscribe({ photoId ->
                view.onPhotoPositionChanged(photoId, position)
                view.onUploadSucceeded()
            }, { view.onImageCaptureError() }))
    }

    /** Deletes an uploaded photo; the grid drops it once the back end has. */
    fun removePhoto(photoId: Int) {
        if (photoId <= 0) return
        trackAction("REVIEW PHOTOS ACTION", "REMOVE")
        view.onShowProgress()
        disposables.add(photoService.deletePhoto(DeletePhotoRequest(memberId(), photoId))
            .compose(RxSchedulers.applySchedulers())
            .doFinally { view.onHideProgress() }
            .subscribe({ view.onPhotoRemoved(photoId) }, { view.onImageCaptureError() }))
    }

    /** Shows the progress while an upload is under way (when [showDialog]), else hides it. */
    fun refresh(showDialog: Boolean) {
        if (uploading && showDialog) view.onShowProgress() else view.onHideProgress()
    }

    fun onAddPhotoSelected() = view.onAddPhotoSelected(true)

    fun onCameraSelected() {
        trackAction("ADD PHOTO ACTION", "CAMERA")
        view.onCameraSelected()
    }

    fun onGallerySelected() {
        trackAction("ADD PHOTO ACTION", "GALLERY")
        view.onGallerySelected()
    }

    fun dispose() = disposables.clear()

    companion object {
        const val MAX_SIDE = 1280
    }
}

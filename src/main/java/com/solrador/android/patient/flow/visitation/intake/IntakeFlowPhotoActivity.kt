/*
 * Shows one intake step where the user attaches photos, adds each from the camera or a content
 * picker, and hands it to the presenter for upload. A picked image comes back as a Uri in
 * onActivityResult. The presenter turns it into a bitmap, which the adapter shows at once, and
 * then uploads it. The presenter reports back through the view callbacks, which update the adapter
 * and re-enable the done button. Photo ids are kept in the intake helper under the step name in
 * lower case, so setupPhotoGrid can restore them when the screen is reopened. Injection in
 * onCreate has to come before any use of the lazy presenter, because the presenter reads the
 * injected fields.
 */
package com.solrador.android.patient.flow.visitation.intake

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.intake.view.AddPhotoBottomSheet
import com.solrador.android.patient.flow.visitation.intake.view.IntakeFlowPhotoView
import com.solrador.android.patient.flow.visitation.intake.view.PhotoAdapter
import com.solrador.android.patient.flow.visitation.intake.presenter.IntakeFlowPhotoPresenter
import com.solrador.android.patient.misc.UriFileUtils
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.response.IntakeFlowResponse
import com.solrador.android.patient.R
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.android.synthetic.main.activity_intake_flow_photo.*
import shared.mobile.android.core.network.service.PhotoService
import com.solrador.android.utils.Connectivity
import com.solrador.android.util.showDoDSnackBar
import java.io.InputStream
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.JvmField

class IntakeFlowPhotoActivity : ProgressDialogHelper(), IntakeFlowPhotoView {

    @Inject
    lateinit var intakeMemberFlowHelper: IntakeMemberFlowHelper
    @JvmField
    @Inject
    var mixpanel: MixpanelAPI? = null
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var photoService: PhotoService
    @Inject
    lateinit var dataStoreHelper: DataStoreHelper
    lateinit var addPhotoBottomSheetDialog: AddPhotoBottomSheet
    private lateinit var photoAdapter: PhotoAdapter
    /**
     * If the extra is missing or is not a CareType, the value falls back to UNKNOWN, and then both
     * back and next skip the intake helper.
     */
    private val careType: CareType by lazy {
        intent.getSerializableExtra("care_type") as? CareType
            ?: CareType.UNKNOWN
    }
    /**
     * The launching intent must carry an IntakeFlowResponse under this key; otherwise the cast
     * throws the first time this is read, which happens in init.
     */
    private val intakeResponse: IntakeFlowResponse by lazy {
        intent.getParcelableExtra<Parcelable>("intake_response_extra") as IntakeFlowResponse
    }
    /**
     * Built lazily so it is first created inside init, after the injection in onCreate has filled
     * mixpanel, sessionManager, photoService and the helpers.
     */
    private val presenter: IntakeFlowPhotoPresenter by lazy {
        IntakeFlowPhotoPresenter(
            view = this,
            session = IntakeNavigator.AppSessionHolder.instance().session(),
            mixpanel = mixpanel,
            sessionManager = sessionManager,
            photoService = photoService,
            intakeMemberFlowHelper = intakeMemberFlowHelper,
            dataStoreHelper = dataStoreHelper
        )
    }


    companion object {
        /**
         * These codes only separate this screen's own results from others; onActivityResult treats
         * camera and gallery results the same way.
         */
        private const val CAMERA_REQUEST_CODE = 123
        private const val GALLERY_REQUEST_CODE = 124
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (application as DoDApplication).appComponent.inject(this)
        setContentView(R.layout.activity_intake_flow_photo)
        init()
        presenter.trackScreenEvent()
    }

    override fun onBackPressed() {
        when (careType) {
            // For these three care types, the helper's goBack runs before the normal back
            // handling, so the flow state steps back together with the screen.
            CareType.ON_DEMAND_VISIT, CareType.MEDICAL_APPOINTMENT, CareType.BH_APPOINTMENT -> {
                intakeMemberFlowHelper.goBack()
            }
            else -> {
            }
        }
        super.onBackPressed()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_16dp)
    }

    /**
     * The adapter moves the photo and its id is recorded under the step key, so it appears again
     * in setupPhotoGrid.
     */
    override fun onPhotoPositionChanged(photoId: Int, position: Int) {
        photoAdapter.updatePhoto(photoId, position)
        // Lower-casing with Locale.US makes the key match the one setupPhotoGrid reads, whatever
        // the device locale; for example "Rash" becomes "rash".
        intakeMemberFlowHelper.addPhoto(intakeResponse.name.lowercase(Locale.US), photoId)
    }

    override fun onPhotoRemoved(photoId: Int) {
        intakeMemberFlowHelper.removePhoto(intakeResponse.name.lowercase(Locale.US), photoId)
        photoAdapter.removePhoto(photoId)
    }

    /**
     * The done button was disabled when the image arrived in onActivityResult; this turns it back
     * on after a failure.
     */
    override fun onImageCaptureError() {
        photoAdapter.onUploadFailed()
        showDoDSnackBar(
            findViewById(android.R.id.content),
            getString(R.string.image_capture_error_message),
            false,
            true
        )
        doneButton.isEnabled = true
    }

    override fun onUploadSucceeded() {
        photoAdapter.markUploaded()
        showDoDSnackBar(
            findViewById(android.R.id.content),
            getString(R.string.photo_upload_successful_message),
            true,
            true
        )
        // The button is enabled again after a successful upload.
        doneButton.isEnabled = true
    }

    override fun getRealPathFromUri(uri: Uri): String? {
        return UriFileUtils.getPath(this, uri)
    }

    override fun getFilePathFromUri(uri: Uri): String? {
        return UriFileUtils.getPath(this, uri)
    }

    override fun onAddPhotoSelected(isReviewMode:Boolean) {
        addPhotoBottomSheetDialog.show()
    }

    /**
     * ContentResolver may return null here, and the caller owns any stream it gets and has to
     * close it.
     */
    override fun openPhotoStream(uri: Uri): InputStream? {
        return contentResolver.openInputStream(uri)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Connectivity sees every permission result first; the camera is then launched only for
        // the camera request code with a first grant that was granted. A cancelled request gives
        // empty arrays, so nothing launches.
        Connectivity.handlePermissionResult(this, permissions, grantResults)
        // If request is cancelled, the result arrays are empty.
        if (requestCode == Connectivity.cameraRequestCode() &&
            grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            launchCamera()
        }
    }

    override fun onHideProgress() {
        onToggleProgressDialog(false)
    }

    override fun onShowProgress() {
        onToggleProgressDialog(true, false)
    }

    private fun setupPhotoGrid() {
        // The column count is the screen width without the grid's side margins, divided by one
        // thumbnail plus its inset, using integer division. For example, 1080 px wide with 32 px
        // margins on each side, a 200 px thumbnail and a 16 px inset gives (1080 − 64) / 216 = 4
        // columns.
        val currentMargins = photosGridView.layoutParams as ViewGroup.MarginLayoutParams
        val gridMarginWidth = currentMargins.marginStart + currentMargins.marginEnd
        val wImage = resources.getDimensionPixelSize(R.dimen.photo_thumbnail_size)
        val wMargin = resources.getDimensionPixelSize(R.dimen.margin_inset)
        val numColumns =
            (resources.displayMetrics.widthPixels - gridMarginWidth) / (wImage + wMargin)
        val layoutManagerGrid = GridLayoutManager(this, numColumns)
        photosGridView.layoutManager = layoutManagerGrid
        photoAdapter = PhotoAdapter(presenter = presenter)
        photosGridView.adapter = photoAdapter
        // populate previously picked photos
        val previouslyPickedPhotos = intakeMemberFlowHelper.getPhotos()
        val key = intakeResponse.name.lowercase(Locale.US)
        val prePickedPhotos = previouslyPickedPhotos[key]
        // When this step already has photos, the adapter is filled and the screen goes straight to
        // review mode, with only the done button showing.
        if (prePickedPhotos != null && prePickedPhotos.isNotEmpty()) {
            photoAdapter.setPhotos(prePickedPhotos)
            addPhotoButton.visibility = View.GONE
            skipButton.visibility = View.GONE
            doneButton.visibility = View.VISIBLE
        }
    }

    private fun updateButtonsForPhotos() {
        // This only ever switches to review mode and never switches back, even if the adapter
        // later becomes empty.
        if (photoAdapter.itemCount > 0) {
            addPhotoButton.visibility = View.GONE
            skipButton.visibility = View.GONE
            doneButton.visibility = View.VISIBLE
        }
    }

    private fun launchCamera() {
        val cameraIntent = Intent(this, com.solrador.android.patient.flow.visitation.call.CameraActivity::class.java).putExtra("from_photo_intake", true)
        startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE)
    }

    override fun onCameraSelected() {
        addPhotoBottomSheetDialog.dismiss()
        // Without the permission, nothing launches here; the camera then starts from
        // onRequestPermissionsResult once a grant arrives.
        if (Connectivity.hasCameraPermission(this))
            launchCamera()
    }

    private fun launchGalleryPicker() {
        // CATEGORY_OPENABLE limits results to Uris that openInputStream can read, which
        // openPhotoStream relies on.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        val mimeTypes = arrayOf("image/*")
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        val chooserIntent = Intent.createChooser(intent, getString(R.string.choose_a_file))
        // If no app can handle the picker intent, nothing starts and the user gets no feedback.
        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(chooserIntent, GALLERY_REQUEST_CODE)
        }
    }

    override fun onGallerySelected() {
        addPhotoBottomSheetDialog.dismiss()
        launchGalleryPicker()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only a successful camera or gallery result that carries a data Uri adds a photo.
        if (resultCode == Activity.RESULT_OK &&
            (requestCode == CAMERA_REQUEST_CODE || requestCode == GALLERY_REQUEST_CODE)
        ) {
            val imageUri = if (intent?.data != null) {
                intent?.data
            } else {
                null
            }
            if (imageUri != null) {
                // Done stays disabled until the presenter calls onUploadSucceeded or
                // onImageCaptureError. The bitmap goes into the adapter before the upload, so the
                // thumbnail shows right away.
                doneButton.isEnabled = false
                val bitmap = presenter.getBitmap(imageUri)
                photoAdapter.addPhoto(bitmap)
                presenter.uploadPhoto(imageUri, bitmap)
            }
            updateButtonsForPhotos()
        }
        // This runs for every activity result, including cancelled ones and unrelated request
        // codes.
        presenter.refresh(showDialog = true)
        super.onActivityResult(requestCode, resultCode, intent)
    }

    private fun init() {
        titleView.text = intakeResponse.header?.text
        descriptionView.text = intakeResponse.bodyText?.bodyText
        addPhotoBottomSheetDialog = AddPhotoBottomSheet(
            view = this,
            presenter = presenter
        )
        // The bottom sheet is created first, and the grid setup creates photoAdapter; the click
        // listeners below and later callbacks need both to exist.
        setupPhotoGrid()
        skipButton.setOnClickListener {
            presenter.trackAction("PHOTOS ACTION", "SKIP")
            next()
        }
        addPhotoButton.setOnClickListener {
            // The tracked label is the button's current text in upper case, so it follows whatever
            // the layout shows.
            presenter.trackAction("PHOTOS ACTION", addPhotoButton.text.toString().uppercase(Locale.US))
            onAddPhotoSelected()
        }
        doneButton.setOnClickListener {
            presenter.trackAction("REVIEW PHOTOS ACTION", "DONE")
            next()
        }
    }

    private fun next() {
        // Skip and done only move the flow forward for these three care types; for any other type
        // the user stays on this screen.
        when (careType) {
            CareType.ON_DEMAND_VISIT, CareType.MEDICAL_APPOINTMENT, CareType.BH_APPOINTMENT -> {
                intakeMemberFlowHelper.makeMemberIntakeFlow(
                    context = this
                )
            }
            else -> {
            }
        }
    }

}

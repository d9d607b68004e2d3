package sa

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import an.ButtonBinding
import com.solrador.android.patient.R

/** A row of the file-selection sheet: its views, title, icon and what a tap does. */
sealed class FileSelectionRowItem(
    val binding: ButtonBinding,
    @StringRes val titleRes: Int,
    @DrawableRes val iconRes: Int,
) {
    var onClicked: (() -> Unit)? = null
}

/** Take a photo with the camera. */
class CameraRowItem(binding: ButtonBinding) :
    FileSelectionRowItem(binding, R.string.file_selection_camera, R.drawable.ic_camera)

/** Pick a photo from the gallery. */
class GalleryRowItem(binding: ButtonBinding) :
    FileSelectionRowItem(binding, R.string.file_selection_gallery, R.drawable.ic_file_medical_regular)

/** Pick a file from the device's files. */
class LibraryRowItem(binding: ButtonBinding) :
    FileSelectionRowItem(binding, R.string.file_selection_library, R.drawable.ic_folder_medical_regular)

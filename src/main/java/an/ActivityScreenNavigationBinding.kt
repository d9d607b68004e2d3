package an

import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/** The file-selection sheet (R.layout.file_selection_bottom_sheet): its camera, gallery and library rows. */
class ActivityScreenNavigationBinding(
    private val rootView: LinearLayout,
    val cameraRow: ButtonBinding,
    val galleryRow: ButtonBinding,
    val libraryRow: ButtonBinding,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}

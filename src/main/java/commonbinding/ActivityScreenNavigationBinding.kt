package commonbinding

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/** The allergy edit sheet (R.layout.allergy_list_page_edit_dialog): its action rows, title and close button. */
class ActivityScreenNavigationBinding(
    private val rootView: LinearLayout,
    val allergyListPageEditDialogActions: View,
    val allergyListPageEditDialogTitle: View,
    val ivClose: View,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}

/*
 * Inflates the lab details page and builds one binding for the page plus three nested item
 * bindings, for the hours, info and phone rows. The page's inflate finds each row's root by id and
 * hands it to LabDetailsItemBinding.bind, which then searches only inside that row. Because of
 * this, the three rows can reuse the same child ids without finding each other's views.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.ralbevio.core.designsystem.legacy.component.CustomMapView
import com.solrador.android.patient.R

/** The views of fragment_lab_details_page: the lab on the map, its address, hours and phone rows, the choose button. */
class FragmentLabDetailsPageBinding(
    private val rootView: LinearLayout,
    val labDetailsChooseLabButton: MaterialButton,
    val labDetailsHoursItem: LabDetailsItemBinding,
    val labDetailsInfoContainer: LabDetailsItemBinding,
    val labDetailsMapView: CustomMapView,
    val labDetailsPhoneItem: LabDetailsItemBinding,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentLabDetailsPageBinding {
            val root = inflater.inflate(R.layout.fragment_lab_details_page, parent, false) as LinearLayout
            if (attachToParent) parent?.addView(root)
            // Each row's root comes from a page-level lookup. If a row's id is missing, bind
            // receives null and throws, because its parameter is a non-null Kotlin type.
            return FragmentLabDetailsPageBinding(
                root,
                root.findViewById(R.id.labDetailsChooseLabButton),
                LabDetailsItemBinding.bind(root.findViewById(R.id.labDetailsHoursItem)),
                LabDetailsItemBinding.bind(root.findViewById(R.id.labDetailsInfoContainer)),
                root.findViewById(R.id.labDetailsMapView),
                LabDetailsItemBinding.bind(root.findViewById(R.id.labDetailsPhoneItem)),
            )
        }
    }
}

/** A row of item_lab_details: a description over its value. */
class LabDetailsItemBinding(
    private val rootView: LinearLayout,
    val labDetailsItem: View,
    val labDetailsItemDescription: TextView,
    val labDetailsItemValue: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): LabDetailsItemBinding = LabDetailsItemBinding(
            view as LinearLayout,
            view.findViewById(R.id.labDetailsItem),
            view.findViewById(R.id.labDetailsItemDescription),
            view.findViewById(R.id.labDetailsItemValue),
        )
    }
}

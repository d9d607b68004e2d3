/*
 * Holds the views of the insurance details layout, each found once by id when the binding is made,
 * so a screen reads them as fields. inflate builds the ScrollView root, attaches it to parent if
 * asked, and passes every found view to the constructor in declaration order.
 */
package insurancebinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ralbevio.core.designsystem.component.Dropdown
import com.ralbevio.core.designsystem.component.TextField
import com.ralbevio.core.designsystem.views.DateInput
import com.solrador.android.patient.R

/** The views of fragment_insurance_info_collection_page. */
class FragmentInsuranceInfoCollectionPageBinding(
    private val rootView: ScrollView,
    val headerText: TextView,
    val subHeaderText: TextView,
    val firstNameField: TextField,
    val lastNameField: TextField,
    val dateOfBirthInput: DateInput,
    val legalSexField: Dropdown,
    val memberIdField: TextField,
    val groupIdField: TextField,
    val nextButton: Button,
    val skipButton: Button,
) : ViewBinding {
    override fun getRoot(): ScrollView = rootView

    companion object {
        /**
         * Lets Java callers call inflate on the class itself.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentInsuranceInfoCollectionPageBinding {
            // The layout is inflated with attachToRoot false so the call returns the layout's own
            // root, which is what the cast to ScrollView needs; with true it would return parent
            // instead. Attaching is done by hand on the next line.
            val root = inflater.inflate(R.layout.fragment_insurance_info_collection_page, parent, false) as ScrollView
            // With a null parent nothing is attached, even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            // The arguments must follow the constructor's order: each found view is bound to the
            // property in the same position.
            return FragmentInsuranceInfoCollectionPageBinding(
                root, root.findViewById(R.id.headerText), root.findViewById(R.id.subHeaderText),
                root.findViewById(R.id.firstNameField), root.findViewById(R.id.lastNameField),
                root.findViewById(R.id.dateOfBirthInput), root.findViewById(R.id.legalSexField),
                root.findViewById(R.id.memberIdField), root.findViewById(R.id.groupIdField),
                root.findViewById(R.id.nextButton), root.findViewById(R.id.skipButton),
            )
        }
    }
}

/*
 * Builds the local physician page from its layout. inflate inflates the ScrollView root, looks up
 * the heading, the name and address text fields, the state and country dropdowns and the Continue
 * button by id, and passes them to the constructor. The root is inflated detached and is added to
 * the parent only when attachToParent asks for it.
 */
package com.solrador.android.patient.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.core.designsystem.component.Dropdown
import com.ralbevio.core.designsystem.component.TextField
import com.solrador.android.patient.R

/** The local physician page (R.layout.fragment_add_local_physician_page): its heading, fields and Continue. */
class FragmentAddLocalPhysicianPageBinding(
    private val rootView: ScrollView,
    val pageHeader: TextView,
    val physicianNameField: TextField,
    val address1Field: TextField,
    val address2Field: TextField,
    val cityField: TextField,
    val stateDropdown: Dropdown,
    val zipField: TextField,
    val countryDropdown: Dropdown,
    val pageContinueButton: Button,
) : ViewBinding {
    /**
     * The ScrollView the layout was inflated into, which the caller uses as the page's view.
     */
    override fun getRoot(): ScrollView = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentAddLocalPhysicianPageBinding {
            // With attachToParent false, inflate returns the layout's own root, which the cast to
            // ScrollView needs; true would return the parent instead.
            val root = inflater.inflate(R.layout.fragment_add_local_physician_page, parent, false) as ScrollView
            // With a null parent, nothing is attached even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            // The lookups match the constructor's parameters by position, so their order must
            // follow the constructor's.
            return FragmentAddLocalPhysicianPageBinding(
                root,
                root.findViewById(R.id.page_header),
                root.findViewById(R.id.physician_name_field),
                root.findViewById(R.id.address1_field),
                root.findViewById(R.id.address2_field),
                root.findViewById(R.id.city_field),
                root.findViewById(R.id.state_dropdown),
                root.findViewById(R.id.zip_field),
                root.findViewById(R.id.country_dropdown),
                root.findViewById(R.id.page_continue_button),
            )
        }
    }
}

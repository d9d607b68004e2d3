/*
 * Shows a bottom sheet with one row per person and returns the tapped person to the caller through
 * the Fragment Result API. The rows are built by hand into a vertical LinearLayout. newInstance
 * puts the persons and the selected person into the arguments, and onCreateView reads them back
 * and checks the row whose person equals the selected one.
 */
package com.ralbevio.grandrounds.presentation.telemedicine.intake

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralbevio.grandrounds.databinding.ItemIntakeBottomSheetPersonBinding
import com.ralbevio.grandrounds.presentation.insurance.Person

/**
 * Lists the persons to choose from, the selected one checked. A tap hands the person back as the
 * fragment result "REQUEST_CLICKED_PERSON" (key "RESULT_CLICKED_PERSON") and closes the sheet.
 */
class IntakeBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        // A missing list gives an empty sheet.
        val persons = BundleCompat.getParcelableArrayList(args, ARG_PERSONS, Person::class.java).orEmpty()
        val selected = BundleCompat.getParcelable(args, ARG_SELECTED, Person::class.java)
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            persons.forEach { person ->
                val row = ItemIntakeBottomSheetPersonBinding.inflate(inflater, this, false)
                // trim drops the space when a name part is empty, so "Ana" and "" give "Ana".
                row.name.text = "${person.firstName} ${person.lastName}".trim()
                // Takes the first letter of each name part and skips empty parts: "Ana" and "Lee"
                // give "AL", while "Ana" and "" give "A".
                row.avatar.initials = listOf(person.firstName, person.lastName).mapNotNull { it.firstOrNull() }.joinToString("")
                // The current user reads "You", and others show the raw value of their
                // relationship, or nothing if they have none.
                row.subtext.text = if (person.isCurrentUser) "You" else person.relationshipType?.rawValue.orEmpty()
                row.checkmarkIcon.isVisible = person == selected
                row.root.setOnClickListener {
                    // Set on the parent fragment manager, so the listener registered there for
                    // REQUEST_CLICKED_PERSON receives the person under RESULT_CLICKED_PERSON.
                    setFragmentResult(REQUEST_CLICKED_PERSON, bundleOf(RESULT_CLICKED_PERSON to person))
                    dismiss()
                }
                addView(row.root)
            }
        }
    }

    companion object {
        const val REQUEST_CLICKED_PERSON = "REQUEST_CLICKED_PERSON"
        const val RESULT_CLICKED_PERSON = "RESULT_CLICKED_PERSON"
        private const val ARG_PERSONS = "persons"
        private const val ARG_SELECTED = "selected"

        fun newInstance(persons: List<Person>, selected: Person) = IntakeBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(ARG_PERSONS, ArrayList(persons))
                putParcelable(ARG_SELECTED, selected)
            }
        }
    }
}

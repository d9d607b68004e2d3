// The view accessors that the Kotlin Android Extensions plugin generated for layout fragment_review_profile.
package kotlinx.android.synthetic.main.fragment_review_profile

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.solrador.android.patient.R
import com.solrador.android.patient.flow.profile.patientprofile.view.ReviewProfileSectionCardView

/**
 * The toolbar, the collapsing toolbar and the confirm button use requireView(), so reading them
 * when the fragment has no view throws IllegalStateException.
 */
val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
val Fragment.collapsingToolbar: CollapsingToolbarLayout get() = requireView().findViewById(R.id.collapsingToolbar)
/**
 * The five section cards read the view through view?, so they return null instead of throwing when
 * the fragment has no view, and callers must handle that null.
 */
val Fragment.medicationsSection: ReviewProfileSectionCardView? get() = view?.findViewById(R.id.medicationsSection)
val Fragment.allergiesSection: ReviewProfileSectionCardView? get() = view?.findViewById(R.id.allergiesSection)
val Fragment.conditionsSection: ReviewProfileSectionCardView? get() = view?.findViewById(R.id.conditionsSection)
val Fragment.surgeriesSection: ReviewProfileSectionCardView? get() = view?.findViewById(R.id.surgeriesSection)
val Fragment.familyHistorySection: ReviewProfileSectionCardView? get() = view?.findViewById(R.id.familyHistorySection)
/**
 * Back to requireView(): unlike the sections above, the confirm button is never null, and reading
 * it without a view throws.
 */
val Fragment.confirmButton: View get() = requireView().findViewById(R.id.confirmButton)

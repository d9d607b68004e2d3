// The view accessors that the Kotlin Android Extensions plugin generated for layout fragment_visit_details.
package kotlinx.android.synthetic.main.fragment_visit_details

import android.view.View
import androidx.fragment.app.Fragment
import com.solrador.android.patient.R

val Fragment.visitDetailRootLayout: View get() = requireView().findViewById(R.id.visitDetailRootLayout)

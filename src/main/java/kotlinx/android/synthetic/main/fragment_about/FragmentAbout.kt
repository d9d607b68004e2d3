// The view accessors that the Kotlin Android Extensions plugin generated for layout fragment_about.
package kotlinx.android.synthetic.main.fragment_about

import android.view.View
import androidx.fragment.app.Fragment
import com.solrador.android.patient.R

val Fragment.aboutOurMissionLayout: View get() = requireView().findViewById(R.id.aboutOurMissionLayout)
val Fragment.aboutTeamLayout: View get() = requireView().findViewById(R.id.aboutTeamLayout)
val Fragment.aboutPrivacyLayout: View get() = requireView().findViewById(R.id.aboutPrivacyLayout)

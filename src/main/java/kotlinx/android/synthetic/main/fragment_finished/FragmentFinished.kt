// The view accessors that the Kotlin Android Extensions plugin generated for layout fragment_finished.
package kotlinx.android.synthetic.main.fragment_finished

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.solrador.android.patient.R

/**
 * Each accessor looks its view up again on every read, with nothing cached, and requireView()
 * throws IllegalStateException when the fragment has no view, so read these only between
 * onCreateView and onDestroyView.
 */
val Fragment.finishedFragmentBodyTextView: TextView get() = requireView().findViewById(R.id.finishedFragmentBodyTextView)
/**
 * The declared type is the type findViewById is asked to return, so if the layout's widget for an
 * id changes, its type here must change with it.
 */
val Fragment.finishedFragmentMyLabButton: TextView get() = requireView().findViewById(R.id.finishedFragmentMyLabButton)
val Fragment.finishedFragmentVisitHistoryTextView: TextView get() = requireView().findViewById(R.id.finishedFragmentVisitHistoryTextView)
/**
 * Typed only as View, so callers reach nothing past View's members without a cast.
 */
val Fragment.finishedFragmentInvitesLinearLayout: View get() = requireView().findViewById(R.id.finishedFragmentInvitesLinearLayout)
val Fragment.finishedFragmentShareExperienceLinearLayout: View get() = requireView().findViewById(R.id.finishedFragmentShareExperienceLinearLayout)
val Fragment.finishedFragmentRateUsTextView: TextView get() = requireView().findViewById(R.id.finishedFragmentRateUsTextView)
val Fragment.finishedFragmentTextMessageTextView: TextView get() = requireView().findViewById(R.id.finishedFragmentTextMessageTextView)
val Fragment.finishedFragmentEmailTextView: TextView get() = requireView().findViewById(R.id.finishedFragmentEmailTextView)
val Fragment.finishedFragmentFacebookTextView: TextView get() = requireView().findViewById(R.id.finishedFragmentFacebookTextView)

// The view accessors that the Kotlin Android Extensions plugin generated for layout fragment_select_segment_length.
package kotlinx.android.synthetic.main.fragment_select_segment_length

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R

val Fragment.rvSegments: RecyclerView get() = requireView().findViewById(R.id.rvSegments)

// The view accessors that the Kotlin Android Extensions plugin generated for layout fragment_current_insurance.
package kotlinx.android.synthetic.main.fragment_current_insurance

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R

val Fragment.current_insurance_recyclerview: RecyclerView get() = requireView().findViewById(R.id.current_insurance_recyclerview)

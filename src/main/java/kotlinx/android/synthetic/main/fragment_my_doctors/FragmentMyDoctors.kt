// The view accessors that the Kotlin Android Extensions plugin generated for layout fragment_my_doctors.
package kotlinx.android.synthetic.main.fragment_my_doctors

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R

val Fragment.myDoctorsRecyclerView: RecyclerView get() = requireView().findViewById(R.id.myDoctorsRecyclerView)

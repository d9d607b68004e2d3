// The view accessors that the Kotlin Android Extensions plugin generated for layout fragment_pharmacy_list.
package kotlinx.android.synthetic.main.fragment_pharmacy_list

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R

val Fragment.emptyTextView: TextView get() = requireView().findViewById(R.id.emptyTextView)
val Fragment.pharmacyListView: RecyclerView get() = requireView().findViewById(R.id.pharmacyListView)
val Fragment.btnAddNewPharmacy: Button get() = requireView().findViewById(R.id.btnAddNewPharmacy)

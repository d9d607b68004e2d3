// The view accessors that the Kotlin Android Extensions plugin generated for layout activity_intake_select_patient.
package kotlinx.android.synthetic.main.activity_intake_select_patient

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R

val Activity.patientsRecyclerView: RecyclerView get() = findViewById(R.id.patientsRecyclerView)

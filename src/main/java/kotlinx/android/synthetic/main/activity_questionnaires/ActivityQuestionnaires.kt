// The view accessors that the Kotlin Android Extensions plugin generated for layout activity_questionnaires.
package kotlinx.android.synthetic.main.activity_questionnaires

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R

val Activity.emptyStateTextView: TextView get() = findViewById(R.id.emptyStateTextView)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)
val Activity.progressBar: View get() = findViewById(R.id.progressBar)

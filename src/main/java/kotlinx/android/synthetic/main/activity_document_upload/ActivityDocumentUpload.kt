// The view accessors that the Kotlin Android Extensions plugin generated for layout activity_document_upload.
package kotlinx.android.synthetic.main.activity_document_upload

import android.app.Activity
import android.view.View
import android.widget.RadioGroup
import com.solrador.android.patient.R
import com.solrador.android.patient.widget.view.DoDInputLayout

val Activity.document_title: DoDInputLayout get() = findViewById(R.id.document_title)
val Activity.patientGroupView: RadioGroup get() = findViewById(R.id.patientGroupView)
val Activity.container: View get() = findViewById(R.id.container)

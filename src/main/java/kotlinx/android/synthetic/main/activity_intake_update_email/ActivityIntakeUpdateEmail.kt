// The view accessors that the Kotlin Android Extensions plugin generated for layout activity_intake_update_email.
package kotlinx.android.synthetic.main.activity_intake_update_email

import android.app.Activity
import com.solrador.android.patient.R
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.DoDEmailLayout
import com.solrador.android.patient.widget.view.DodPasswordLayout

val Activity.email_layout: DoDEmailLayout get() = findViewById(R.id.email_layout)
val Activity.password_layout: DodPasswordLayout get() = findViewById(R.id.password_layout)
val Activity.update_email_button: CustomFontButton get() = findViewById(R.id.update_email_button)

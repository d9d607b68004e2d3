// The view accessors that the Kotlin Android Extensions plugin generated for layout activity_ask_medical_question.
package kotlinx.android.synthetic.main.activity_ask_medical_question

import android.app.Activity
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.solrador.android.patient.R
import com.solrador.android.patient.widget.view.DoDMultilineInputLayout

/**
 * Every read runs findViewById again, so keep a local reference when touching the same view
 * several times in one pass.
 */
val Activity.titleView: TextView get() = findViewById(R.id.titleView)
/**
 * message_hint is typed as a DoDMultilineInputLayout, so it is the input layout itself, not a text
 * view.
 */
val Activity.message_hint: DoDMultilineInputLayout get() = findViewById(R.id.message_hint)
val Activity.support_phone: TextView get() = findViewById(R.id.support_phone)
val Activity.contact_reason_input: AutoCompleteTextView get() = findViewById(R.id.contact_reason_input)
/**
 * contact_reason_layout and contact_reason_input are separate lookups: the layout is a
 * TextInputLayout and the input is an AutoCompleteTextView.
 */
val Activity.contact_reason_layout: TextInputLayout get() = findViewById(R.id.contact_reason_layout)
val Activity.message_secondary_layout: View get() = findViewById(R.id.message_secondary_layout)
val Activity.ask_medical_question_original_view: View get() = findViewById(R.id.ask_medical_question_original_view)

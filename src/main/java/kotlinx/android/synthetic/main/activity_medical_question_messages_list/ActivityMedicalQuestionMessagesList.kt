// The view accessors that the Kotlin Android Extensions plugin generated for layout activity_medical_question_messages_list.
package kotlinx.android.synthetic.main.activity_medical_question_messages_list

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.solrador.android.patient.widget.view.DoDMultilineInputLayout

val Activity.sendButton: View get() = findViewById(R.id.sendButton)
val Activity.messageText: DoDMultilineInputLayout get() = findViewById(R.id.messageText)
val Activity.recyclerView: RecyclerView get() = findViewById(R.id.recyclerView)

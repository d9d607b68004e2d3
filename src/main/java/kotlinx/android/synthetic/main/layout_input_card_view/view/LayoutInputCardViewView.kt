// The view accessors that the Kotlin Android Extensions plugin generated for layout layout_input_card_view.
package kotlinx.android.synthetic.main.layout_input_card_view.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.solrador.android.patient.R

val View.cardTextView: TextView get() = findViewById(R.id.cardTextView)
val View.cardContentView: LinearLayout get() = findViewById(R.id.cardContentView)

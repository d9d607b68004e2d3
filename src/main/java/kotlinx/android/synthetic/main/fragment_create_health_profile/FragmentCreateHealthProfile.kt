// The view accessors that the Kotlin Android Extensions plugin generated for layout fragment_create_health_profile.
package kotlinx.android.synthetic.main.fragment_create_health_profile

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.solrador.android.patient.R
import com.solrador.android.patient.widget.view.CustomFontButton

/**
 * toolbar is the androidx.appcompat Toolbar; each read calls requireView() and searches by id, so
 * it throws when the fragment has no view.
 */
val Fragment.toolbar: Toolbar get() = requireView().findViewById(R.id.toolbar)
val Fragment.titleText: TextView get() = requireView().findViewById(R.id.titleText)
val Fragment.bodyText: TextView get() = requireView().findViewById(R.id.bodyText)
/**
 * continueButton is typed as CustomFontButton, so the view under this id must be of that class.
 */
val Fragment.continueButton: CustomFontButton get() = requireView().findViewById(R.id.continueButton)

// The view accessors that the Kotlin Android Extensions plugin generated for layout fragment_provider_filter.
package kotlinx.android.synthetic.main.fragment_provider_filter

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.solrador.android.patient.R
import com.solrador.android.patient.widget.view.CustomFontButton

/**
 * Each accessor finds its view anew on every read, and requireView() throws IllegalStateException
 * when the fragment has no view.
 */
val Fragment.providerFilterResultsButton: CustomFontButton get() = requireView().findViewById(R.id.providerFilterResultsButton)
/**
 * Availability and gender are Material TabLayouts, so the chosen value is read from their selected
 * tab.
 */
val Fragment.providerFilterAvailabilityTabLayout: TabLayout get() = requireView().findViewById(R.id.providerFilterAvailabilityTabLayout)
val Fragment.providerFilterAvailabilityTextView: TextView get() = requireView().findViewById(R.id.providerFilterAvailabilityTextView)
val Fragment.providerFilterGenderTabLayout: TabLayout get() = requireView().findViewById(R.id.providerFilterGenderTabLayout)
/**
 * The language, focus area and reset views are typed as plain View, which leaves only View's
 * members such as click listeners.
 */
val Fragment.providerFilterLanguageView: View get() = requireView().findViewById(R.id.providerFilterLanguageView)
val Fragment.providerFilterFocusAreaView: View get() = requireView().findViewById(R.id.providerFilterFocusAreaView)
val Fragment.providerFilterResetView: View get() = requireView().findViewById(R.id.providerFilterResetView)

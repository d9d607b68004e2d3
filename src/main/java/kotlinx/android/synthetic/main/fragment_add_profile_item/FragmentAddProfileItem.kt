// The view accessors that the Kotlin Android Extensions plugin generated for layout fragment_add_profile_item.
package kotlinx.android.synthetic.main.fragment_add_profile_item

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.solrador.android.patient.R

/**
 * These accessors can be read only between onCreateView and onDestroyView, because requireView()
 * throws otherwise; each read repeats the lookup.
 */
val Fragment.add_profile_item_description: TextView get() = requireView().findViewById(R.id.add_profile_item_description)
/**
 * add_profile_item_list_container is typed as a LinearLayout, so rows can be added to it directly.
 */
val Fragment.add_profile_item_list_container: LinearLayout get() = requireView().findViewById(R.id.add_profile_item_list_container)
val Fragment.add_profile_item_add_button: View get() = requireView().findViewById(R.id.add_profile_item_add_button)
val Fragment.add_profile_item_save_button: View get() = requireView().findViewById(R.id.add_profile_item_save_button)

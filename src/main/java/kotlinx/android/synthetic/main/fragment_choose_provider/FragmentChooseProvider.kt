// The view accessors that the Kotlin Android Extensions plugin generated for layout fragment_choose_provider.
package kotlinx.android.synthetic.main.fragment_choose_provider

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R

val Fragment.chooseProviderTitle: TextView get() = requireView().findViewById(R.id.chooseProviderTitle)
val Fragment.providersRecyclerView: RecyclerView get() = requireView().findViewById(R.id.providersRecyclerView)
val Fragment.empty_state: LinearLayout get() = requireView().findViewById(R.id.empty_state)

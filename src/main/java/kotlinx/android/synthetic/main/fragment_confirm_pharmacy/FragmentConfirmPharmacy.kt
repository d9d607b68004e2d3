// The view accessors that the Kotlin Android Extensions plugin generated for layout fragment_confirm_pharmacy.
package kotlinx.android.synthetic.main.fragment_confirm_pharmacy

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.MapView
import com.solrador.android.patient.R

/**
 * pharmacyStaticMapView is a Google Maps MapView, which draws only when the host forwards its
 * lifecycle calls (onCreate, onResume and so on); this accessor does not forward them.
 */
val Fragment.pharmacyStaticMapView: MapView get() = requireView().findViewById(R.id.pharmacyStaticMapView)
val Fragment.progressBar: ProgressBar get() = requireView().findViewById(R.id.progressBar)
val Fragment.daysTextView: TextView get() = requireView().findViewById(R.id.daysTextView)
val Fragment.hoursTextView: TextView get() = requireView().findViewById(R.id.hoursTextView)
/**
 * daysTextView, hoursTextView and hoursContainer are each found separately in the whole fragment
 * view, not within one another.
 */
val Fragment.hoursContainer: View get() = requireView().findViewById(R.id.hoursContainer)
val Fragment.expand: TextView get() = requireView().findViewById(R.id.expand)
val Fragment.pharmacyInfoTextView: TextView get() = requireView().findViewById(R.id.pharmacyInfoTextView)
/**
 * usePharmacyButton and chooseAnotherPharmacyButton are Buttons, and both are looked up again on
 * each read.
 */
val Fragment.usePharmacyButton: Button get() = requireView().findViewById(R.id.usePharmacyButton)
val Fragment.chooseAnotherPharmacyButton: Button get() = requireView().findViewById(R.id.chooseAnotherPharmacyButton)

/*
 * Lets the member pick the find care search location, either by typing a zip code or from the
 * device's location, and passes the result to an AddressSelectionListener. Both paths go through
 * geocode, which asks the platform Geocoder for one US-locale match and turns any exception or
 * empty result into null. They then go through select, which builds the display strings, notifies
 * the listener and dismisses. A null geocode result only reveals the error text, and the dialog
 * stays open for another try.
 */
package com.ralbevio.grandrounds.presentation.findcare

import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.gms.maps.model.LatLng
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.sp.SPHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import location.FindCareLocation
import location.LocationFetcher
import java.util.Locale

/**
 * The find care search location: a zip code the member types, or the device's current location. The place found
 * (through the platform geocoder) goes to the listener; the caller keeps it.
 */
@AndroidEntryPoint(androidx.fragment.app.DialogFragment::class)
class SearchOptionLocationDialogFragment : Hilt_SearchOptionLocationDialogFragment() {

    @Inject
    lateinit var appLevelData: AppLevelData

    @Inject
    lateinit var spHelper: SPHelper

    /**
     * Set by the caller after display; without one, a choice only dismisses the dialog.
     */
    private var listener: AddressSelectionListener? = null

    fun setListener(listener: AddressSelectionListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.solrador.android.patient.R.style.AppTheme_FullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_search_option_location, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val zipInput = view.findViewById<EditText>(R.id.zip_code)
        val error = view.findViewById<TextView>(R.id.location_error)
        // Prefill order: the zip passed to display, then the saved find care preference's zip,
        // then empty.
        zipInput.setText(arguments?.getString(SELECTED_ZIP) ?: spHelper.findCareLocationPreference?.zip.orEmpty())
        view.findViewById<Button>(R.id.done).setOnClickListener {
            // Trimmed so stray spaces from the keyboard do not reach the geocoder.
            val zip = zipInput.text.toString().trim()
            val address = geocode { it.getFromLocationName(zip, 1) }
            if (address == null) error.visibility = View.VISIBLE else select(zip, address, false)
        }
        view.findViewById<Button>(R.id.use_current_location).setOnClickListener {
            LocationFetcher(requireActivity() as ComponentActivity) { location ->
                val address = location?.let { fix -> geocode { it.getFromLocation(fix.latitude, fix.longitude, 1) } }
                if (location == null || address == null) {
                    error.visibility = View.VISIBLE
                } else {
                    // The postal code comes from the reverse lookup and may be null; the
                    // coordinates are the device fix rather than the geocoded address's.
                    select(address.postalCode, address, true, LatLng(location.latitude, location.longitude))
                }
            }.fetchLocationAndInvoke()
        }
        view.findViewById<View>(R.id.close).setOnClickListener { dismiss() }
    }

    /**
     * The lookup runs on the calling thread. runCatching turns a geocoder failure, such as an
     * unavailable service, into null, the same as no match.
     */
    @Suppress("DEPRECATION")
    private fun geocode(lookup: (Geocoder) -> List<Address>?): Address? =
        runCatching { lookup(Geocoder(requireContext(), Locale.US))?.firstOrNull() }.getOrNull()

    private fun select(zip: String?, address: Address, isCurrentLocation: Boolean, latLng: LatLng = LatLng(address.latitude, address.longitude)) {
        // City and state are joined, skipping null parts: "Springfield" and "IL" give
        // "Springfield, IL", only "IL" gives "IL", and neither gives an empty string.
        val cityState = listOfNotNull(address.locality, address.adminArea).joinToString(", ")
        // The first address line is the label, falling back to the city and state.
        listener?.addressSelected(zip, latLng, address.getAddressLine(0) ?: cityState, cityState, isCurrentLocation)
        dismiss()
    }

    companion object {
        private const val SELECTED_ZIP = "selected_zip"

        @JvmStatic
        fun display(fragmentManager: FragmentManager, selectedLocation: FindCareLocation?): SearchOptionLocationDialogFragment {
            val fragment = SearchOptionLocationDialogFragment()
            fragment.arguments = Bundle().apply { putString(SELECTED_ZIP, selectedLocation?.zip) }
            fragment.show(fragmentManager, "search_option_dialog_location")
            return fragment
        }
    }
}

/*
 * Shows one pharmacy's name, address, map pin and opening hours, and lets the patient confirm it
 * or go back to pick another. onActivityCreated asks the view model to load the pharmacy named by
 * the navigation arguments. Its success callback fills the info text, starts the map once, then
 * either builds the hours text or hides the hours block, and reveals the two action buttons. The
 * hours strings are cached in fields so the expand toggle can switch between today's line and the
 * full week without recomputing them. Confirming calls selectPharmacy and, only on success, starts
 * the intake flow chosen by the care type argument.
 */
package com.solrador.android.patient.flow.visitation.pharmacy.view

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator
import com.solrador.android.patient.flow.visitation.pharmacy.viewmodel.PharmacyViewModel
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.PharmacyHours
import com.solrador.android.patient.model.PharmacyResult
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import com.solrador.android.patient.misc.ErrorHandler.ErrorReporter
import app.core.data.remote.service.pharmacy.PharmacyService

import kotlinx.android.synthetic.main.fragment_confirm_pharmacy.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

class ConfirmPharmacyFragment : BasePharmacyFragment() {

  companion object {
    /**
     * Turns the 0 = Monday index used by the hours map into Calendar's weekday constants, the
     * inverse of getTodayIndex; any index outside 0..6 gives -1.
     */
    private fun toCalendarDay(day: Int) =
      when (day) {
        0 -> Calendar.MONDAY
        1 -> Calendar.TUESDAY
        2 -> Calendar.WEDNESDAY
        3 -> Calendar.THURSDAY
        4 -> Calendar.FRIDAY
        5 -> Calendar.SATURDAY
        6 -> Calendar.SUNDAY
        else -> -1
      }
  }

  @Inject
  lateinit var pharmacyService: PharmacyService

  @Inject
  lateinit var dataStoreHelper: DataStoreHelper

  private val args by navArgs<PharmacyListArgs>()

  /**
   * Lazy because the factory needs the fields injected in onCreate; ViewModelProvider returns the
   * same instance to this fragment while its owner lives.
   */
  private val viewModel by lazy {
    ViewModelProvider(this, ViewModelFactory {
      PharmacyViewModel(mixpanel, pharmacyService, dataStoreHelper)
    }).get(PharmacyViewModel::class.java)
  }

  /**
   * Stays null until the getMapAsync callback runs, and is reset in onDestroyView so a recreated
   * view asks for a fresh map.
   */
  private var map: GoogleMap? = null

  /**
   * These three texts are written by showHours and only read back by the expand toggle.
   */
  private var expandedDaysText: String? = null
  private var expandedHoursText: String? = null
  private var todayHoursText: String? = null
  private var hoursExpanded = false
  /**
   * Set in showPharmacyInfo, which runs before the load callback makes the action buttons visible;
   * the use button reads its pharm_id.
   */
  private lateinit var pharmacy: PharmacyResult

  override fun isCustomToolbar() = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    (activity?.application as DoDApplication).appComponent.inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = inflater.inflate(R.layout.fragment_confirm_pharmacy, container, false)

  override fun onDestroyView() {
    // The map view is destroyed before the fragment's own teardown, and map is cleared so a later
    // showPharmacyInfo requests it again.
    pharmacyStaticMapView.onDestroy()
    super.onDestroyView()
    map = null
  }

  override fun onLowMemory() {
    super.onLowMemory()
    pharmacyStaticMapView.onLowMemory()
  }

  override fun onPause() {
    super.onPause()
    pharmacyStaticMapView.onPause()
  }

  override fun onResume() {
    super.onResume()
    pharmacyStaticMapView.onResume()
  }

  override fun onStart() {
    super.onStart()
    pharmacyStaticMapView.onStart()
  }

  override fun onStop() {
    super.onStop()
    pharmacyStaticMapView.onStop()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    // Bound to viewLifecycleOwner so the observers stop when the view is destroyed and are not
    // stacked on re-creation.
    viewModel.progressDialogVisible().observe(viewLifecycleOwner, Observer {
      onToggleProgressDialog(it)
    })

    viewModel.progressBarVisible()
      .observe(viewLifecycleOwner, Observer { showProgress ->
        progressBar.visibility = if (showProgress) View.VISIBLE else View.GONE
      })

    setupClickListeners()
  }

  // Pharmacy hours are keyed by day index, 0 = Monday .. 6 = Sunday
  private fun getTodayIndex() = when (Calendar.getInstance(Locale.US).get(Calendar.DAY_OF_WEEK)) {
    // Calendar counts Sunday as 1 and Monday as 2, so Sunday is moved to the end: a Sunday today
    // gives 6, a Wednesday gives 2.
    Calendar.MONDAY -> 0
    Calendar.TUESDAY -> 1
    Calendar.WEDNESDAY -> 2
    Calendar.THURSDAY -> 3
    Calendar.FRIDAY -> 4
    Calendar.SATURDAY -> 5
    Calendar.SUNDAY -> 6
    else -> -1
  }

  /**
   * Moves the current calendar to that weekday and formats its full English name, so 2 gives
   * "Wednesday".
   */
  private fun getDayName(day: Int): String {
    val cal = Calendar.getInstance(Locale.US)
    cal.set(Calendar.DAY_OF_WEEK, toCalendarDay(day))
    return SimpleDateFormat("EEEE", Locale.US).format(cal.time)
  }

  /**
   * Places the open and close times on today's date only so SimpleDateFormat can render them; open
   * 9:00 and close 17:30 give "9:00 AM - 5:30 PM".
   */
  private fun formatHours(hours: PharmacyHours): String {
    val cal = Calendar.getInstance(Locale.US)
    val year = cal.get(Calendar.YEAR)
    val month = cal.get(Calendar.MONTH)
    val day = cal.get(Calendar.DAY_OF_MONTH)
    cal.set(
      year,
      month,
      day,
      hours.openHour,
      hours.openMinute,
      0
    )
    val sdf = SimpleDateFormat("h:mm a", Locale.US)
    val startDate = sdf.format(cal.time)
    cal.set(
      year,
      month,
      day,
      hours.closeHour,
      hours.closeMinute,
      0
    )
    val endDate = sdf.format(cal.time)
    return "$startDate - $endDate"
  }

  /**
   * A day with no key in the map shows the closed string; the result is also stored in
   * todayHoursText.
   */
  private fun getTodayHoursText(hours: Map<Int, PharmacyHours>): String {
    val today = getTodayIndex()
    val todayHours = if (hours.containsKey(today)) {
      formatHours(hours.getValue(today))
    } else {
      getString(R.string.pharmacy_hours_closed)
    }
    todayHoursText = todayHours
    return todayHours
  }

  private fun clearHours() {
    daysTextView.text = ""
    hoursTextView.text = ""
    // INVISIBLE rather than GONE keeps the block's space in the layout.
    hoursContainer.visibility = View.INVISIBLE
  }

  private fun showHours(hours: Map<Int, PharmacyHours>) {
    todayHoursText = getTodayHoursText(hours)
    var daysText = ""
    var hoursText = ""
    // Always seven rows Monday to Sunday, with missing days shown as closed; keys outside 0..6 are
    // never read, and each row ends in a newline.
    for (i in 0..6) {
      val hoursForDay = if (hours.containsKey(i)) {
        formatHours(hours.getValue(i))
      } else {
        getString(R.string.pharmacy_hours_closed)
      }
      daysText += getDayName(i) + "\n"
      hoursText += hoursForDay + "\n"
    }

    expandedDaysText = daysText
    expandedHoursText = hoursText

    // Each load starts collapsed, showing only today's hours under the "today" label.
    daysTextView.text = getString(R.string.today)
    hoursTextView.text = todayHoursText
    hoursContainer.visibility = View.VISIBLE
    expand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more, 0)
    hoursExpanded = false

    viewModel.trackPharmacyViewed(todayHoursText, args.source)
  }

  private fun showPharmacyInfo(pharmacy: PharmacyResult) {
    // Only the first and last comma-separated parts are shown, so "A, B, C" gives "A" and "C"; an
    // address without commas shows its one part on two lines.
    val addressParts = pharmacy.address.split(",")
    val address = addressParts.firstOrNull()
    val stateZip = addressParts.lastOrNull()
    val text = pharmacy.name +
      (if (address.isNullOrEmpty()) "" else "\n${address.trim()}") +
      (if (stateZip.isNullOrEmpty()) "" else "\n${stateZip.trim()}")
    val spanText = SpannableString(text)
    pharmacyInfoTextView.text = spanText
    this.pharmacy = pharmacy

    // The map is set up only once per view, so a later load with a map already set updates the
    // text but not the pin.
    if (map == null) {
      pharmacyStaticMapView.getMapAsync {
        it?.uiSettings?.isZoomControlsEnabled = false
        it?.uiSettings?.isZoomGesturesEnabled = false

        // The map view becomes visible only after its tiles have loaded.
        it?.setOnMapLoadedCallback {
          pharmacyStaticMapView.visibility = View.VISIBLE
        }

        map = it
        moveMapTo(pharmacy.latitude, pharmacy.longitude)
        pharmacyStaticMapView.isClickable = false
      }
    }
  }

  private fun moveMapTo(lat: Double, lng: Double) {
    val markerOptions = MarkerOptions()
    markerOptions.position(LatLng(lat, lng))
    val marker = map?.addMarker(markerOptions)
    // Centres at zoom 15 on the marker, falling back to the option's position if addMarker returns
    // null.
    map?.moveCamera(CameraUpdateFactory.newLatLngZoom(marker?.position ?: markerOptions.position, 15f))
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The map view's onCreate comes here, ahead of the onStart forwarded later.
    pharmacyStaticMapView.onCreate(savedInstanceState)
    viewModel.loadPharmacy(
      args.pharmacyId,
      {
        val hours = it.time_details
        showPharmacyInfo(it)
        // Null or empty hours hide the block and track the view with no hours text.
        if (!hours.isNullOrEmpty()) {
          showHours(hours)
        } else {
          clearHours()
          viewModel.trackPharmacyViewed(null, args.source)
        }
        usePharmacyButton.visibility = View.VISIBLE
        chooseAnotherPharmacyButton.visibility = View.VISIBLE
      },
      { ErrorReporter.handleError(this, it) }
    )
  }

  override fun onDataRefresh() {
    // A data refresh ends the whole activity instead of reloading this screen.
    requireActivity().finish()
  }

  private fun setupClickListeners() {

    usePharmacyButton.setOnClickListener {
      // startVisit runs only on success, while the use event is tracked at once whatever the
      // outcome.
      viewModel.selectPharmacy(
        pharmacy.pharm_id,
        { startVisit() },
        { ErrorReporter.handleError(this, it) })
      viewModel.trackUsePharmacy()
    }

    chooseAnotherPharmacyButton.setOnClickListener {
      // Returns to the map picker with the same arguments, so the source, care type and ids carry
      // over.
      findNavController().navigate(R.id.pharmacyMapFragment, args.toBundle())
      viewModel.trackChooseAnotherPharmacy()
    }

    expand.setOnClickListener {
      hoursExpanded = !hoursExpanded
      if (hoursExpanded) {
        expand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_less, 0)
        daysTextView.text = expandedDaysText
        hoursTextView.text = expandedHoursText
        viewModel.trackHoursExpanded()
      } else {
        expand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_expand_more, 0)
        daysTextView.text = getString(R.string.today)
        hoursTextView.text = todayHoursText
      }
    }
  }

  private fun startVisit() {
    // Care types other than these three do nothing, leaving the patient on this screen after a
    // successful selection.
    when (args.careType) {
      CareType.ON_DEMAND_VISIT -> {
        IntakeNavigator.getInstance().startOnDemandVisit(
          requireActivity(),
          requireActivity()::class.java
        )
      }
      CareType.MEDICAL_APPOINTMENT -> {
        IntakeNavigator.getInstance().startMedicalAppointment(
          requireActivity(),
          requireActivity()::class.java,
          args.appointmentId
        )
      }
      CareType.BH_APPOINTMENT -> {
        IntakeNavigator.getInstance().startBehavioralHealthAppointment(
          requireActivity(),
          requireActivity()::class.java,
          args.appointmentId,
          args.providerId
        )
      }
      else -> Unit
    }
  }
}

/*
 * Fills one card per provider location with the insurance network status, distance, name, address,
 * today's hours, a tappable phone number, Blue Distinction badges and a button that opens a
 * location details dialog. setData replaces the locations, the provider and the plan-year flag,
 * then passes the list to submitList. Binding and item count index the adapter's own locations
 * field, not the ListAdapter's current list. onBindViewHolder hands network status to setUpStatus
 * only when providerSearch has a selected plan. Whether networkStatus ends up hidden then decides
 * how the location name is announced. Both click handlers cast the host activity to
 * FindCareProviderDetailsActivity.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.databinding.ItemProviderDetailsLocationCardBinding
import com.ralbevio.grandrounds.data.model.providerSearch.Location
import com.ralbevio.grandrounds.data.model.providerSearch.Provider
import com.ralbevio.grandrounds.data.model.providerSearch.ProviderSearch
import com.ralbevio.grandrounds.presentation.findcare.InsurancePlan
import contextutils.findActivity
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

internal class ProviderLocationsAdapter(
    var locations: List<Location> = ArrayList(),
    var provider: Provider,
    var providerSearch: ProviderSearch?,
) : ListAdapter<Location, ProviderLocationsAdapter.LocationViewHolder>(DIFF_CALLBACK) {

    /**
     * Passed to getMatchingPlan to choose which plan year a location's plan is matched against; it
     * is false until setData sets it.
     */
    private var shouldShowNextPlanYear: Boolean = false

    /**
     * Recycled holders keep earlier values, so the distance and contact views are cleared before
     * being set conditionally, and every visibility is assigned on both branches.
     */
    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        val locationsLayoutBinding = holder.binding
        val currentLocation = locations[position]
        val context = holder.itemView.context
        val selectedInsurancePlan = providerSearch?.selectedInsurancePlan
        // With no selected plan there is nothing to match, so the status row and its divider are
        // hidden.
        if (selectedInsurancePlan == null) {
            locationsLayoutBinding.networkStatus.visibility = View.GONE

            locationsLayoutBinding.divider.visibility = View.GONE
        } else {
            setUpStatus(currentLocation, selectedInsurancePlan, holder, position)
        }
        val locationPositionNumber = position + 1
        val geoLocation = currentLocation.distance
        val addressLine1 = currentLocation.address1
        var sanitizedLocationName = addressLine1
        val distinctions = currentLocation.blueDistinction
        // Rounds up to one decimal through the value's decimal string, so 2.31 becomes 2.4 and 2.0
        // stays 2.0.
        val distanceAway = geoLocation?.value?.let { BigDecimal(it.toString()).setScale(1, RoundingMode.UP).toDouble() }

        locationsLayoutBinding.tvDistance.text = null
        locationsLayoutBinding.tvDistance.contentDescription = null
        distanceAway?.let {
            // Singular only when the rounded value is exactly 1.0: 0.95 rounds up to 1.0 and picks
            // quantity 1, while 1.01 becomes 1.1 and picks quantity 2.
            val numberOfMilesAwayString = context.resources.getQuantityString(
                R.plurals.miles,
                if (it == 1.0) 1 else 2,
                distanceAway,
            )
            locationsLayoutBinding.tvDistance.text = numberOfMilesAwayString
            locationsLayoutBinding.tvDistance.contentDescription =
                context.getString(R.string.provider_details_location_distance_talkback, numberOfMilesAwayString)
        }

        val formattedAddress = currentLocation.formattedAddress()

        // Only a null address1 falls back to the formatted address; an empty address1 stays as the
        // name.
        if (sanitizedLocationName == null) {
            sanitizedLocationName = formattedAddress
        }
        // When the network status is hidden, the position number is read together with the location name
        val positionNumber =
            if (locationsLayoutBinding.networkStatus.isGone) context.getString(R.string.provider_details_location_position_name_talkback, locationPositionNumber) else ""
        // When the status row is visible, its own description already carries the position, so
        // positionNumber is empty here.
        locationsLayoutBinding.tvLocationName.contentDescription = "$positionNumber $sanitizedLocationName"
        locationsLayoutBinding.tvLocationName.text =
            context.getString(R.string.provider_details_location_position_name, locationPositionNumber, sanitizedLocationName)
        locationsLayoutBinding.tvAddress.text = formattedAddress
        // The address row is hidden when address1 is null or empty, so the fallback name and the
        // address are not both shown.
        locationsLayoutBinding.tvAddress.visibility = if (addressLine1.isNullOrEmpty()) GONE else VISIBLE
        locationsLayoutBinding.telehealthOffered.visibility =
            if (currentLocation.telehealthOffered || currentLocation.virtualCareOffered) VISIBLE else GONE
        val dayScheduleList = currentLocation.daySchedules
        // 1: Sunday, 2: Monday, 3: Tuesday, 4: Wednesday, 5: Thursday, 6: Friday, 7: Saturday.
        val dayToCheck = if ((Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) == 1) 7 else (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1)
        val daySchedule = dayScheduleList?.firstOrNull { it.dayOfWeek == dayToCheck }
        val hoursForDayString =
            daySchedule?.let { dailySchedule ->

                val openingTimeLocalTime = SimpleDateFormat("H:mm", Locale.ENGLISH).parse(dailySchedule.opensAt)
                // Times are read as 24-hour "H:mm" and rewritten as 12-hour with AM/PM, so "13:30"
                // becomes "1:30 PM"; a null parse result becomes an empty string.
                val closingTimeLocalTime = SimpleDateFormat("H:mm", Locale.ENGLISH).parse(dailySchedule.closesAt)
                val formattedOpeningTimeString = openingTimeLocalTime?.let { openingTimeLocal -> SimpleDateFormat("h:mm a", Locale.ENGLISH).format(openingTimeLocal) } ?: ""
                val formattedClosingTimeString = closingTimeLocalTime?.let { closingTimeLocalTime -> SimpleDateFormat("h:mm a", Locale.ENGLISH).format(closingTimeLocalTime) } ?: ""

                val currentDate = Date()
                // The weekday label comes from today's date, giving for example "Mon 9:00 AM -
                // 5:00 PM"; with no schedule for today, the unavailable text is used instead.
                val currentDayFormatted = SimpleDateFormat("EE", Locale.ENGLISH).format(currentDate)

                "$currentDayFormatted $formattedOpeningTimeString - $formattedClosingTimeString"
            }
                ?: context.getString(R.string.provider_details_unavailable_data)
        locationsLayoutBinding.hoursToday.text = hoursForDayString

        locationsLayoutBinding.tvContact.text = null
        locationsLayoutBinding.tvContact.contentDescription = null
        locationsLayoutBinding.tvContact.setOnClickListener(null)
        // See if we have a janky phone number, and if so reformat it
        currentLocation.phone?.let { phone ->
            val phoneNumberFormatted =
                if (phone.length == 10) {
                    StringBuilder(phone)
                        .insert(3, "-")
                        .insert(7, "-")
                        .toString()
                } else {
                    phone
                }

            locationsLayoutBinding.tvContact.text = phoneNumberFormatted
            locationsLayoutBinding.tvContact.contentDescription =
                context.getString(R.string.provider_details_call_cta_talkback, sanitizedLocationName, phoneNumberFormatted)
            locationsLayoutBinding.tvContact.setOnClickListener {
                val callIntent = Intent(Intent.ACTION_DIAL)
                // The dial URI uses the raw phone string, not the dashed display form. ACTION_DIAL
                // opens the dialer without placing the call.
                val uriString = "tel:$phone"
                callIntent.data = Uri.parse(uriString)
                val context = holder.itemView.context
                // The call event is logged on the host activity before the dialer is launched.
                val commonHostActivity = context.findActivity()
                (commonHostActivity as FindCareProviderDetailsActivity).logCallProviderEvent(currentLocation)
                // If no app handles the dial intent, the ActivityNotFoundException is swallowed
                // and the tap does nothing further.
                try {
                    holder.itemView.context.startActivity(callIntent)
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
        // A null providerSearch counts as false here, so the badges stay hidden.
        if (providerSearch?.displayBlueDistinction == true) {
            val centerItems = distinctions?.centers
            val isBlueCenter = !centerItems.isNullOrEmpty()
            val isBlueCenterPlus = !distinctions?.centersPlus.isNullOrEmpty()
            // Null distinctions, or a null flag, count as not awarded.
            val isBlueCenterTotalCare = distinctions?.totalCare ?: false
            val isBlueCenterTotalCarePlus = distinctions?.totalCarePlus ?: false
            // Hide the award wrapper when none of the four distinctions apply
            locationsLayoutBinding.awardWrapper.visibility =
                if (!isBlueCenter && !isBlueCenterPlus && !isBlueCenterTotalCare && !isBlueCenterTotalCarePlus) {
                    GONE
                } else {
                    VISIBLE
                }
            locationsLayoutBinding.ivBlueDistinctionCenter.visibility = if (isBlueCenter) VISIBLE else GONE
            locationsLayoutBinding.ivBlueDistinctionCenterPlus.visibility = if (isBlueCenterPlus) VISIBLE else GONE
            locationsLayoutBinding.ivBlueDistinctionTotalCare.visibility = if (isBlueCenterTotalCare) VISIBLE else GONE
            locationsLayoutBinding.ivBlueDistinctionTotalCarePlus.visibility = if (isBlueCenterTotalCarePlus) VISIBLE else GONE
        } else {
            locationsLayoutBinding.awardWrapper.visibility = View.GONE
        }

        locationsLayoutBinding.viewAllLocationDetailsBtn.contentDescription =
            context.getString(R.string.provider_details_view_details_cta_talkback, sanitizedLocationName)
        locationsLayoutBinding.viewAllLocationDetailsBtn.setOnClickListener {
            with(holder) {
                val context = itemView.context
                val appCompatActivity = context.findActivity() as FindCareProviderDetailsActivity
                val fragmentManager = appCompatActivity.supportFragmentManager
                // The dialog is shown through the host activity's supportFragmentManager and
                // receives this location's locationDetails.
                LocationDetailsDialogFragment.display(fragmentManager, currentLocation.locationDetails())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val binding = ItemProviderDetailsLocationCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LocationViewHolder(binding)
    }

    /**
     * Resolves the network status of the plan this location shares with the selected plan. An
     * unmapped status hides the row and divider, just as having no plan does. Otherwise it sets
     * the text, the icon, the optional tier subheader and a description that includes the 1-based
     * position.
     */
    private fun setUpStatus(
        currentLocation: Location,
        selectedInsurancePlan: InsurancePlan,
        holder: LocationViewHolder,
        position: Int,
    ) {
        val binding = holder.binding
        val matchingPlan = currentLocation.getMatchingPlan(selectedInsurancePlan, shouldShowNextPlanYear)

        val providerNetworkStatus: ProviderNetworkStatus = ProviderNetworkStatus.getProviderNetworkStatus(matchingPlan?.networkStatus)
        if (providerNetworkStatus.isUnmapped) {
            binding.networkStatus.visibility = View.GONE
            binding.divider.visibility = View.GONE
        } else {
            binding.networkStatus.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE

            binding.networkStatusSubHeader.apply {
                val tieredNetworkStatusCopyDescription = providerNetworkStatus.getTieredNetworkStatusDescription()?.let {
                    context.getString(it)
                }
                // The subheader appears only when the status provides a tier description resource.
                isVisible = tieredNetworkStatusCopyDescription != null
                text = tieredNetworkStatusCopyDescription
            }
            val providerStatusText =
                binding.root.context.getString(providerNetworkStatus.statusForPlanCopy)
            binding.networkStatus.text = providerStatusText
            binding.networkStatus.setCompoundDrawablesWithIntrinsicBounds(providerNetworkStatus.icon, 0, 0, 0)
            binding.networkStatus.contentDescription =
                binding.root.context.getString(R.string.provider_details_location_position_status_talkback, position + 1, providerStatusText)
        }
    }

    /**
     * Counts the locations field, which is the same list onBindViewHolder indexes.
     */
    override fun getItemCount() = locations.size

    /**
     * Updates the fields read during binding first, then gives the same list to submitList so
     * DiffUtil can work out the change notifications.
     */
    fun setData(
        newLocations: List<Location> = ArrayList(),
        newProvider: Provider,
        shouldShowNextPlanYear: Boolean,
    ) {
        this.locations = newLocations
        this.provider = newProvider
        this.shouldShowNextPlanYear = shouldShowNextPlanYear
        submitList(newLocations)
    }

    class LocationViewHolder(val binding: ItemProviderDetailsLocationCardBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Uses Location equality both for identity and for contents, so an item with any changed
         * field is treated as a removal plus an insertion, not as an update.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Location>() {

            override fun areItemsTheSame(oldItem: Location, newItem: Location) =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: Location, newItem: Location) =
                oldItem == newItem
        }
    }
}

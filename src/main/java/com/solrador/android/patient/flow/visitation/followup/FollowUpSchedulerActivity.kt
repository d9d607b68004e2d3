package com.solrador.android.patient.flow.visitation.followup

import android.location.Location
import app.core.common.shared.util.DateTimeUtils
import com.solrador.android.patient.model.GetServiceabilityResponse
import com.solrador.android.patient.model.HoldAppointmentResponse
import com.solrador.android.patient.model.PricingSegment
import com.solrador.android.patient.model.followup.ProviderAvailabilityResponse
import k.b.e0.c
import k.b.e0.o_2

class FollowUpSchedulerActivity {
    /**
     * Combines both inputs unchanged into one Pair.
     */
    object ServiceabilityPricingPairer: c<GetServiceabilityResponse, List<PricingSegment>, Pair<GetServiceabilityResponse, List<PricingSegment>>> {
        override fun a(serviceabilityResponse: GetServiceabilityResponse, pricings: List<PricingSegment>)
                : Pair<GetServiceabilityResponse, List<PricingSegment>> = Pair(serviceabilityResponse, pricings)
    }

    object LocationPricingPairer: c<List<PricingSegment>, Location, Pair<List<PricingSegment>, Location>> {
        override fun a(segmentArray: List<PricingSegment>, response: Location)
                : Pair<List<PricingSegment>, Location> = Pair(segmentArray, response)
    }

    /**
     * Day keys keep the order in which each day first appears, and each day's list keeps input
     * order. An empty input gives an empty map.
     */
    object AppointmentsByDayGrouper: o_2<List<Long>, LinkedHashMap<Long, MutableList<Long>>> {
        override fun apply(appointmentList: List<Long>): LinkedHashMap<Long, MutableList<Long>> {
            val appointments = LinkedHashMap<Long, MutableList<Long>>()
            val dateTimeUtils = DateTimeUtils.getInstance()

            appointmentList.forEach {
                val key = dateTimeUtils.getDayKey(it)

                if (appointments.containsKey(key)) {
                    appointments[key]?.add(it)
                }

                else appointments[key] = mutableListOf(it)
            }

            return appointments
        }
    }

    /**
     * Any error while holding is treated as serviceable, the same as a successful response.
     */
    object HoldErrorToServiceable: o_2<Throwable, HoldResult> {
        override fun apply(response: Throwable): HoldResult = HoldResult.IS_SERVICEABLE
    }


    object HoldResponseToServiceable: o_2<HoldAppointmentResponse, HoldResult> {
        override fun apply(response: HoldAppointmentResponse): HoldResult = HoldResult.IS_SERVICEABLE
    }



    /**
     * Converts seconds to milliseconds, drops duplicates and sorts ascending. For example, times
     * 120, 60, 120 become 60000 and 120000. Null slots and null time lists are skipped, but a null
     * time inside a list throws.
     */
    class AvailableSlotTimesMapper(): Function1<ProviderAvailabilityResponse, List<Long>> {
        override fun invoke(response: ProviderAvailabilityResponse): List<Long> {
            //gather valid times, convert to milliseconds
            val availableTimes = HashSet<Long>()

            response.slotObjects?.forEach { slotObj ->
                slotObj?.availableAppointments?.forEach { timeInSeconds ->
                    availableTimes.add(timeInSeconds!!.toLong() * 1000L)
                }
            }

            //a set has no order, so sort the times ascending
            return availableTimes.sortedWith(AscendingLongComparator<Long>()).toList()
        }

        /**
         * T must be a Number, or the cast throws ClassCastException.
         */
        class AscendingLongComparator<T> : Comparator<T> {
            override fun compare(a: T, b: T) = compareValues((a as Number).toLong(), (b as Number).toLong())
        }
    }
}

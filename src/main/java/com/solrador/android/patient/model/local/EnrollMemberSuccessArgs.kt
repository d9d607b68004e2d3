/*
 * Groups a pricing segment, service-covered type codes and an optional virtual primary into one
 * Parcelable value for passing between Android components.
 */
package com.solrador.android.patient.model.local

import android.os.Parcelable
import com.solrador.android.patient.model.AllPricingSegment
import com.solrador.android.patient.model.insurance.VirtualPrimary
import kotlinx.android.parcel.Parcelize

/**
 * Only virtualPrimary may be null; the other two must be given when the object is built.
 */
@Parcelize
data class EnrollMemberSuccessArgs (
    val allPricingSegment: AllPricingSegment,
    val serviceCoveredType: MutableList<Int>,
    val virtualPrimary: VirtualPrimary?
): Parcelable

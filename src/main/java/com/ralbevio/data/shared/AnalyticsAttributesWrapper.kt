/*
 * Wraps one screen-flow analytics attribute so it can travel as a Parcelable, with
 * AnalyticsAttributeParceler doing its reading and writing.
 */
package com.ralbevio.data.shared

import android.os.Parcelable
import com.ralbevio.data.shared.fragment.ScreenFlowFragment
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Parcelize uses the TypeParceler-registered parceler for this property instead of its built-in
 * handling.
 */
@Parcelize
data class AnalyticsAttributesWrapper(
    @TypeParceler<ScreenFlowFragment.AnalyticsAttribute, AnalyticsAttributeParceler>
    val analyticsAttribute: ScreenFlowFragment.AnalyticsAttribute,
): Parcelable

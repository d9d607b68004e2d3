/*
 * Maps an icon name sent by the backend to a drawable. It tries a fixed table first, then a lookup
 * by resource name, and finally a generic medical file icon. An error is logged whenever the table
 * has no entry.
 */
package com.ralbevio.grandrounds.helpers

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.solrador.android.patient.R

import logging.LoggerFactory
import logging.logAttributes

/**
 * The suppression covers the getIdentifier name lookup used for unmapped names.
 */
@SuppressLint("DiscouragedApi")
fun mapBackendIconStringToDrawable(context: Context, iconString: String?): Drawable? {
    // Several backend aliases share one drawable, for example heartbeat and heart-monitor-regular.
    val resourceId = when (iconString) {
        "search-person-regular" -> R.drawable.ic_search_person_regular
        "shield-medical-regular", "id-card" -> R.drawable.ic_shield_medical_regular
        "dots-horizontal-regular", "ellipsis-h" -> R.drawable.ic_dots_horizontal_regular
        "wrench", "wrench-regular" -> R.drawable.ic_wrench_regular
        "heartbeat", "heart-monitor-regular" -> R.drawable.ic_heart_monitor_regular
        "person-doctor-regular" -> R.drawable.ic_person_doctor_regular
        "thermometer-half" -> R.drawable.ic_thermometer_medium_regular
        "file-financial-regular", "money-bill-alt" -> R.drawable.ic_file_financial_regular
        "pill-bottle-regular" -> R.drawable.ic_pill_bottle_regular
        else -> null
    } ?: run {
        val logger = LoggerFactory.resourceLogger
        logger.e("Missing drawable mapping", attributes = logAttributes { "iconString" put iconString })
        // Unmapped icons are looked up by name, with a generic icon as the last resort
        val fallbackName = "drawable/ic_${iconString?.replace("-", "_")}"
        // getIdentifier returns 0 when no drawable has that name. A null iconString builds
        // drawable/ic_null, and pill-bottle builds drawable/ic_pill_bottle.
        val backendResourceId = context.resources.getIdentifier(fallbackName, null, context.packageName)
        if (backendResourceId != 0) backendResourceId else R.drawable.ic_file_medical_bold
    }

    return ContextCompat.getDrawable(context, resourceId)
}

/*
 * Supplies the profile screen's dropdown options for sex assigned at birth and phone type, and
 * shows its save and info banners. Phone-type labels come from a string array, matched by position
 * in a fixed list.
 */
package com.ralbevio.grandrounds.helpers

import android.app.Activity
import android.content.Context
import com.ralbevio.core.network.type.BiologicalSex
import com.ralbevio.core.network.type.PhoneTypeEnum
import com.ralbevio.grandrounds.extensions.showSnackBar
import com.ralbevio.grandrounds.presentation.nativeHome.profile.LocalDropdownDataSelectionModel
import com.solrador.android.patient.R
import formatting.describeBiologicalSex

/** The profile screen's choice lists and the messages it shows after a save. */
object ProfileHelper {
    /**
     * This order must match the phone_types array, because convertEnumToString looks labels up by
     * index.
     */
    private val phoneTypes = listOf(PhoneTypeEnum.mobile, PhoneTypeEnum.home, PhoneTypeEnum.work)

    /**
     * Always offers three options, labelled by describeBiologicalSex from each enum name.
     */
    fun getListOfSexAssignedAtBirth(context: Context): List<LocalDropdownDataSelectionModel> =
        listOf(BiologicalSex.FEMALE, BiologicalSex.MALE, BiologicalSex.OTHER)
            .map { LocalDropdownDataSelectionModel(it, it.name.describeBiologicalSex()) }

    fun getListOfPhoneType(context: Context): List<LocalDropdownDataSelectionModel> =
        phoneTypes.map { LocalDropdownDataSelectionModel(it, convertEnumToString(it, context)) }

    /** The phone type's label (the `phone_types` entries, in the order mobile, home, work); other types by name. */
    fun convertEnumToString(phoneType: PhoneTypeEnum, context: Context): String =
        context.resources.getStringArray(R.array.phone_types).getOrNull(phoneTypes.indexOf(phoneType)) ?: phoneType.rawValue

    /**
     * Shows the shared success message through the showSnackBar extension.
     */
    fun successTopNotification(activity: Activity) = activity.showSnackBar(activity.getString(R.string.success_state_message), true)

    fun failureTopNotification(activity: Activity) = activity.showSnackBar(activity.getString(R.string.failure_state_message), true)

    /**
     * Title and description go on separate lines of one banner.
     */
    fun infoTopNotification(title: String, description: String, activity: Activity) =
        activity.showSnackBar("$title\n$description", false)
}

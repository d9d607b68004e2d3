/*
 * Carries the coaching navigation graph's arguments to and from a Bundle under the keys
 * memberUuid, gender and focusAreas; fromBundle reads back what toBundle writes.
 */
package com.ralbevio.grandrounds

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import com.ralbevio.grandrounds.data.model.FocusArea
import com.ralbevio.grandrounds.data.model.Gender

/** The coaching graph's arguments: the member, their gender and the focus areas coaching offers them. */
data class CoachingNavGraphArgs(
    val memberUuid: String,
    val gender: Gender,
    val focusAreas: Array<FocusArea>,
) : NavArgs {
    fun toBundle(): Bundle = bundleOf("memberUuid" to memberUuid, "gender" to gender, "focusAreas" to focusAreas)

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CoachingNavGraphArgs {
            // The class loader is set first so that the custom classes stored in the bundle can be
            // read back.
            bundle.classLoader = CoachingNavGraphArgs::class.java.classLoader
            // Each key is required, and a missing value throws IllegalArgumentException naming the
            // key. The parcelable array is then cast element by element back into a FocusArea
            // array.
            return CoachingNavGraphArgs(
                requireNotNull(bundle.getString("memberUuid")) { "memberUuid is missing" },
                requireNotNull(BundleCompat.getSerializable(bundle, "gender", Gender::class.java)) { "gender is missing" },
                requireNotNull(BundleCompat.getParcelableArray(bundle, "focusAreas", FocusArea::class.java)) { "focusAreas is missing" }
                    .map { it as FocusArea }.toTypedArray(),
            )
        }
    }
}

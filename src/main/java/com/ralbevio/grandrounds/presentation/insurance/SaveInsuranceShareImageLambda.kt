/*
 * Renders the given share view to a bitmap and saves it as a PNG under id/card through the
 * activity's saveInLocal. It returns the file saveInLocal gives back.
 */
package com.ralbevio.grandrounds.presentation.insurance

import android.view.View
import com.ralbevio.grandrounds.extensions.getBitmap
import java.io.File
import kotlinx.coroutines.CoroutineScope

internal class SaveInsuranceShareImageLambda(private val insuranceShareView: View, private val activity: InsuranceCardActivity) : suspend (CoroutineScope) -> File? {
    override suspend fun invoke(scope: CoroutineScope): File? {
        val bitmap = insuranceShareView.getBitmap()
        if (bitmap != null) {
            return activity.saveInLocal("id/card", "insurance_medical_info.png", bitmap)
        }
        // Null when the view yields no bitmap, so no file is written.
        return null
    }
}

/*
 * Captures the activity's other services container as a bitmap, passing true to getBitmap, and
 * saves it under id/card through saveInLocal. It returns null when no bitmap is produced.
 */
package com.ralbevio.grandrounds.presentation.insurance

import com.ralbevio.grandrounds.extensions.getBitmap
import java.io.File
import kotlinx.coroutines.CoroutineScope

internal class SaveOtherServicesImageLambda(private val activity: InsuranceCardActivity) : suspend (CoroutineScope) -> File? {
    override suspend fun invoke(scope: CoroutineScope): File? {
        val bitmap = activity.binding.llOtherServicesOuterContainer.getBitmap(true)
        if (bitmap != null) {
            return activity.saveInLocal("id/card", "insurance_other_services_contact.png", bitmap)
        }
        return null
    }
}

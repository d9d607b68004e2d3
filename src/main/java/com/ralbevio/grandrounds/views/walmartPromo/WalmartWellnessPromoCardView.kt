package com.ralbevio.grandrounds.views.walmartPromo

import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.solrador.android.patient.R

/**
 * A null contentDescription makes the image decorative for accessibility. Only the start corners
 * are rounded, and Crop fills the clipped bounds.
 */
internal val walmartWellnessPromoImage: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.walmart_wellness_promo_image),
        contentDescription = null,
        modifier = Modifier.clip(RoundedCornerShape(topStart = 24.dp, bottomStart = 24.dp)),
        contentScale = ContentScale.Crop
    )
}

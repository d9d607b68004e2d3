/*
 * Events a promo card sends upward; a button click carries its screen flow, analytics event and a
 * possibly null Activity.
 */
package com.ralbevio.grandrounds.views.walmartPromo

import android.app.Activity
import com.ralbevio.data.shared.ScreenFlowControl
import com.ralbevio.data.shared.domain.analytics.DomainAnalyticsEvent

sealed interface WalmartWellnessPromoCardActions {
    data class OnCardButtonClicked(
        val screenflow: ScreenFlowControl,
        val event: DomainAnalyticsEvent,
        val activity: Activity?
    ) : WalmartWellnessPromoCardActions
}

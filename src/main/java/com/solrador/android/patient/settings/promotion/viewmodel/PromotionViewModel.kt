package com.solrador.android.patient.settings.promotion.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.model.PromotionCouponV2
import com.solrador.android.patient.model.PromotionV2
import com.solrador.android.patient.settings.SettingsViewModel
import com.solrador.android.util.DateParser

/**
 * A promotion the member qualifies for: what it offers (its description, the visits' promotional
 * prices, when it ends, its terms) and whether it is applied to their account yet.
 */
class PromotionViewModel(mixpanel: MixpanelAPI?, private val accountRepository: AccountRepository) : SettingsViewModel(mixpanel) {

    val isLoading: LiveData<Boolean> get() = loading
    val description = MutableLiveData<String?>()
    val expirationSeconds = MutableLiveData<Int>()
    val coupons = MutableLiveData<List<PromotionCouponV2>?>()
    val isApplied = MutableLiveData<Boolean?>()
    /** The promotion shown (its terms are read from it). */
    val terms = MutableLiveData<PromotionV2?>()
    private var screenName = "PROMOTION"

    fun setup(promotion: PromotionV2, screenName: String) {
        this.screenName = screenName
        show(promotion)
        trackMixpanel(screenName)
    }

    private fun show(promotion: PromotionV2) {
        terms.value = promotion
        description.value = promotion.description
        promotion.expires_at?.let { expirationSeconds.value = DateParser.toEpochSeconds(it) }
        if (coupons.value == null) coupons.value = promotion.segments_pricing
        isApplied.value = promotion.isRegistered()
    }

    fun trackEvent(action: String) = trackEvent("PROMOTION ACTION", action)

    fun applyPromotion(onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        run(accountRepository.applyPromotion(terms.value?.id), {
            terms.value = it
            it?.let { promotion -> show(promotion) }
            onSuccess()
        }, onError)
    }
}

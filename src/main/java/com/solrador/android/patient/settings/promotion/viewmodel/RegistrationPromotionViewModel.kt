package com.solrador.android.patient.settings.promotion.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.misc.LocationHelper
import com.solrador.android.patient.model.PromotionV2
import com.solrador.android.patient.model.request.RegistrationPromotionRequest
import com.solrador.android.patient.settings.SettingsViewModel

/**
 * The end of registration's promotion check: the promotions offered where the member is (the device's last
 * location; none known: offered anywhere), the first one not applied yet handed on; none, or a failed check,
 * hands on null (registration goes on without a promotion).
 */
class RegistrationPromotionViewModel(mixpanel: MixpanelAPI?, private val accountRepository: AccountRepository,
                                     private val locationHelper: LocationHelper) : SettingsViewModel(mixpanel) {

    val progress: LiveData<Boolean> get() = loading

    fun loadPromotion(owner: LifecycleOwner, onLoaded: (PromotionV2?) -> Unit) {
        val request = locationHelper.getLocation().map { RegistrationPromotionRequest(it.latitude, it.longitude) }
            .onErrorReturn { RegistrationPromotionRequest(null, null) }
        run(request.flatMap { accountRepository.getRegistrationPromotions(it) },
            { promotions -> onLoaded(promotions.firstOrNull { !it.isRegistered() }) },
            { onLoaded(null) })
    }
}

package com.solrador.android.patient.flow.shared.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.misc.ServiceabilityChecker
import com.solrador.android.patient.model.ApplyCouponRequest
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.util.applySchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * The coupon screen's logic: a code applied to the member's account (`members.apply_coupon`), the screen's
 * progress while it runs, and its analytics. The serviceability checker the screen hands over is kept; nothing
 * in the tree says what the coupon screen asked it.
 */
class ApplyCouponViewModel(
    private val mixpanel: MixpanelAPI?,
    private val memberService: MemberService,
    private val serviceabilityChecker: ServiceabilityChecker,
    private val dataStoreHelper: DataStoreHelper
) : ViewModel() {

    private val disposables = CompositeDisposable()
    private val loading = MutableLiveData<Boolean>()

    /** Whether the coupon is being applied. */
    val loadingState: LiveData<Boolean> = loading

    fun trackMixpanel(event: String) = AnalyticsTracker.track(mixpanel, event, null)

    fun trackFailure(event: String, couponCode: String, errorMessage: String) =
        AnalyticsTracker.track(mixpanel, event, AnalyticsTracker.properties("COUPON CODE", couponCode, "ERROR", errorMessage))

    fun isLoggedIn(): Boolean = dataStoreHelper.isLoggedIn()

    /**
     * Applies [couponCode]: when the back end answers with no coupon (nothing was applied) [onNothingApplied],
     * when it answers with the coupon [onApplied], and when it refuses the code or cannot be reached [onFailure].
     */
    fun applyCoupon(couponCode: String, onNothingApplied: () -> Unit, onApplied: () -> Unit, onFailure: (Throwable) -> Unit) {
        loading.value = true
        disposables.add(memberService.applyCoupon(ApplyCouponRequest(couponCode)).applySchedulers()
            .doFinally { loading.value = false }
            .subscribe({ response ->
                if (response.coupon == null) {
                    onNothingApplied()
                } else {
                    trackMixpanel("APPLY COUPON SUCCESS")
                    onApplied()
                }
            }, { onFailure(it) }))
    }

    override fun onCleared() {
        disposables.clear()
    }
}

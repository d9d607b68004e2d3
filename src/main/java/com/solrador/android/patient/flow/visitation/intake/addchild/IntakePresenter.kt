package com.solrador.android.patient.flow.visitation.intake.addchild

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.misc.AnalyticsTracker
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.SaveCustodialAccountRequest
import com.solrador.android.patient.net.service.ProfileService
import com.solrador.android.patient.repository.MemberRepository
import com.solrador.android.util.RxSchedulers
import io.reactivex.disposables.CompositeDisposable

/** Adding a child (a custodial account) for a visit, for IntakeAddChildActivity. */
interface IntakeView {
    fun showProgress()

    fun hideProgress()

    fun showError(throwable: Throwable)

    /** The child was added as member [memberId]: the visit goes on for them. */
    fun onMemberSelected(memberId: Int, member_uuid: String)

    /** The member left the screen (Back). */
    fun onBackNavigated() {}
}

/**
 * Saves the child the member adds as a custodial account at the back end; the new child becomes
 * the visit's patient (its id, uuid and date of birth kept with the visit).
 */
class IntakePresenter(
    private val view: IntakeView,
    private val profileService: ProfileService,
    private val memberRepository: MemberRepository,
    private val dataStoreHelper: DataStoreHelper,
    private val mixpanel: MixpanelAPI?
) {
    private val disposables = CompositeDisposable()
    private var memberId = 0
    private var memberUuid: String? = null

    fun getMemberId(): Int = memberId

    fun getMemberUuid(): String? = memberUuid

    fun saveCustodialAccount(request: SaveCustodialAccountRequest, careType: CareType) {
        view.showProgress()
        disposables.add(profileService.saveCustodialAccount(request)
            .compose(RxSchedulers.applySchedulers())
            .doFinally { view.hideProgress() }
            .subscribe({ child ->
                memberId = child.custodial_member_id
                memberUuid = child.custodial_member_user_uuid
                dataStoreHelper.setSelectedMemberId(memberId)
                dataStoreHelper.saveMemberUuid(memberUuid)
                dataStoreHelper.setDateOfBirth(memberId, request.dob)
                AnalyticsTracker.track(mixpanel, "ADD CHILD ACTION", AnalyticsTracker.properties("ACTION", "SUBMIT", "CARE TYPE", careType.name))
                view.onMemberSelected(memberId, child.custodial_member_user_uuid)
            }, view::showError))
    }

    fun onScreenLoaded() = AnalyticsTracker.track(mixpanel, "ADD CHILD", null)

    fun onGenderInfoClicked() = AnalyticsTracker.track(mixpanel, "ADD CHILD ACTION", AnalyticsTracker.properties("GENDER INFO"))
}

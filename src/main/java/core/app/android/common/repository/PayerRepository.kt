package core.app.android.common.repository

import com.solrador.android.patient.model.insurance.MemberInsurance
import com.solrador.android.patient.model.request.Base2Request
import core.common.app.base.network.eligibility.EligibilityService
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/** The insurances of the member and their custodial accounts, and who holds each account. */
@Singleton
class PayerRepository @Inject constructor(private val eligibilityService: EligibilityService) {

    /** Each custodial account's holder (the signed-in member), by the account's id; read by getPayerFor. */
    private val holders = mutableMapOf<Int?, MemberInsurance>()

    /** The signed-in member first, then their custodial accounts. */
    fun memberInsurances(): Single<List<MemberInsurance>> =
        eligibilityService.getMemberInsurances(Base2Request()).map { member ->
            val custodial = member.custodial_accounts.orEmpty()
            synchronized(holders) {
                holders.clear()
                custodial.forEach { holders[it.id] = member }
            }
            listOf(member) + custodial
        }

    /** The account holder who pays for [memberInsurance]'s cover: null for the signed-in member. */
    fun getPayerFor(memberInsurance: MemberInsurance): MemberInsurance? =
        synchronized(holders) { holders[memberInsurance.id]?.takeIf { it !== memberInsurance && it.uuid != memberInsurance.uuid } }

    // profile: adding an insurance

    fun saveInsurance(request: com.solrador.android.patient.model.insurance.SaveInsuranceRequest) = eligibilityService.saveInsurance(request)

    /** The visit kinds covered by [payerId]'s insurance of the member, or of [custodialId]. */
    fun coveredTypes(payerId: Int, custodialId: Int?): Single<List<Int>> =
        eligibilityService.getCoveredTypes(com.solrador.android.patient.model.insurance.CoveredTypesRequest(payerId, custodialId))
}

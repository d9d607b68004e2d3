package core.common.app.base.network.eligibility

import com.solrador.android.patient.model.insurance.DeleteInsuranceRequest
import com.solrador.android.patient.model.insurance.MemberInsurance
import com.solrador.android.patient.model.request.Base2Request
import com.solrador.android.patient.net.rpc.RpcMethod
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** The member's insurances on the JSON-RPC back end (Retrofit with JsonRpcConverterFactory). */
interface EligibilityService {

    /** The signed-in member with their insurance, and each custodial account with its own. */
    @RpcMethod("member.get_member_insurances")
    @POST("rpc")
    fun getMemberInsurances(@Body request: Base2Request): Single<MemberInsurance>

    /** Deletes the insurance of the member, or of the custodial member named in [request]. */
    @RpcMethod("member.delete_insurance")
    @POST("rpc")
    fun deleteInsurance(@Body request: DeleteInsuranceRequest): Single<Boolean>

    // profile: adding an insurance

    /** The payers a member can add an insurance of. */
    @RpcMethod("member.get_payers")
    @POST("rpc")
    fun getPayers(@Body request: com.solrador.android.patient.model.GetPayersRequest): Single<List<com.solrador.android.patient.model.Payer>>

    /** Saves the member's (or a custodial member's) ids for a payer; the back end checks them with the payer. */
    @RpcMethod("member.save_insurance")
    @POST("rpc")
    fun saveInsurance(@Body request: com.solrador.android.patient.model.insurance.SaveInsuranceRequest): Single<com.solrador.android.patient.model.insurance.SaveInsuranceResponse>

    /** The visit kinds (call types) that the insurance on file covers. */
    @RpcMethod("member.get_covered_types")
    @POST("rpc")
    fun getCoveredTypes(@Body request: com.solrador.android.patient.model.insurance.CoveredTypesRequest): Single<List<Int>>
}

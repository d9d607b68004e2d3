package core.data.android.app.network.service

import com.fasterxml.jackson.annotation.JsonProperty
import com.solrador.android.patient.model.patientprofile.ProfileFeature
import com.solrador.android.patient.model.request.Base2Request
import com.solrador.android.patient.net.rpc.RpcMethod
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The health profile's changes on the JSON-RPC back end (the profile itself is read with member.get_profile,
 * MemberProfileRepository). The tree names no method for them: these names follow member.get_profile's.
 */
interface MemberProfileService {
    @RpcMethod("member.save_medications")
    @POST("rpc")
    fun saveMedications(@Body request: FeaturesRequest): Single<Boolean>

    @RpcMethod("member.save_allergies")
    @POST("rpc")
    fun saveAllergies(@Body request: FeaturesRequest): Single<Boolean>

    @RpcMethod("member.save_conditions")
    @POST("rpc")
    fun saveConditions(@Body request: FeaturesRequest): Single<Boolean>

    @RpcMethod("member.save_surgeries")
    @POST("rpc")
    fun saveSurgeries(@Body request: FeaturesRequest): Single<Boolean>

    @RpcMethod("member.remove_medication")
    @POST("rpc")
    fun removeMedication(@Body request: RemoveFeatureRequest): Single<Boolean>

    @RpcMethod("member.remove_condition")
    @POST("rpc")
    fun removeCondition(@Body request: RemoveFeatureRequest): Single<Boolean>

    // the health profile: the conditions' choices and the family history, named after their callers
    /** The conditions the member chooses from: [ConditionsRequest.flowType] 2 their own, 4 their relatives'. */
    @RpcMethod("member.get_conditions")
    @POST("rpc")
    fun getConditions(@Body request: ConditionsRequest): Single<List<com.solrador.android.patient.model.patientprofile.Condition>>

    @RpcMethod("member.save_family_history")
    @POST("rpc")
    fun saveFamilyHistory(@Body request: FamilyHistoryRequest): Single<Boolean>

    class ConditionsRequest(@get:JsonProperty("flow_type") val flowType: Int) : Base2Request()

    /** Member [memberId]'s relatives with a condition (one entry a relative and condition). */
    class FamilyHistoryRequest(
        @get:JsonProperty("member_id") val memberId: Int,
        @get:JsonProperty("family_history") val choices: List<com.solrador.android.patient.model.patientprofile.FamilyHistoryChoicesObject>
    ) : Base2Request()

    /** Entries added to member [memberId]'s profile. */
    class FeaturesRequest(
        @get:JsonProperty("member_id") val memberId: Int,
        @get:JsonProperty("features") val features: List<ProfileFeature>
    ) : Base2Request()

    /** The entry [uuid] of member [memberId]'s profile, no longer active. */
    class RemoveFeatureRequest(
        @get:JsonProperty("member_id") val memberId: Int,
        @get:JsonProperty("uuid") val uuid: String?
    ) : Base2Request()
}

package shared.mobile.android.core.network.service

import com.fasterxml.jackson.annotation.JsonProperty
import com.solrador.android.patient.model.request.Base2Request
import com.solrador.android.patient.net.rpc.RpcMethod
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** The photos a member adds to an intake screen (JSON-RPC): uploaded as JPEG in Base64, removed by id. */
interface PhotoService {
    /** Answers the new photo's id. */
    @RpcMethod("member.upload_intake_photo")
    @POST("rpc")
    fun uploadPhoto(@Body request: UploadPhotoRequest): Single<Int>

    @RpcMethod("member.delete_intake_photo")
    @POST("rpc")
    fun deletePhoto(@Body request: DeletePhotoRequest): Single<Boolean>
}

class UploadPhotoRequest(
    @JsonProperty("member_id") val memberId: Int,
    @JsonProperty("flow_id") val flowId: Int,
    @JsonProperty("file_name") val fileName: String,
    @JsonProperty("file_data") val fileData: String
) : Base2Request()

class DeletePhotoRequest(
    @JsonProperty("member_id") val memberId: Int,
    @JsonProperty("photo_id") val photoId: Int
) : Base2Request()

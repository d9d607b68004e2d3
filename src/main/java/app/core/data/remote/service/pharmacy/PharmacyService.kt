package app.core.data.remote.service.pharmacy

import com.solrador.android.patient.model.AddFavoritePharmacyRequest
import com.solrador.android.patient.model.PharmacyResult
import com.solrador.android.patient.model.SearchPharmaciesRequest
import com.solrador.android.patient.model.request.Base2RequestV16
import com.solrador.android.patient.net.rpc.RpcMethod
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** The member's pharmacies (the older app's JSON-RPC back end). */
interface PharmacyService {
    /** The pharmacies the member keeps, the preferred one marked. */
    @RpcMethod("pharmacy.get_member_pharmacies")
    @POST("rpc")
    fun getMemberPharmacies(@Body request: Base2RequestV16): Single<List<PharmacyResult>>

    /** One pharmacy with its opening hours. */
    @RpcMethod("pharmacy.get_details")
    @POST("rpc")
    fun getPharmacy(@Body request: AddFavoritePharmacyRequest): Single<PharmacyResult>

    /** Keeps a pharmacy with the member's (from the picker). */
    @RpcMethod("pharmacy.add_favorite")
    @POST("rpc")
    fun addFavoritePharmacy(@Body request: AddFavoritePharmacyRequest): Single<Boolean>

    /** Makes a kept (or picked) pharmacy the member's preferred one, where prescriptions go. */
    @RpcMethod("pharmacy.set_preferred")
    @POST("rpc")
    fun setPreferredPharmacy(@Body request: AddFavoritePharmacyRequest): Single<Boolean>

    @RpcMethod("pharmacy.remove_favorite")
    @POST("rpc")
    fun removeFavoritePharmacy(@Body request: AddFavoritePharmacyRequest): Single<Boolean>

    @RpcMethod("pharmacy.search")
    @POST("rpc")
    fun searchPharmacies(@Body request: SearchPharmaciesRequest): Single<List<PharmacyResult>>
}

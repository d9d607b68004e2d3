package com.solrador.android.patient.misc

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.core.repository.AccountRepository
import com.solrador.android.patient.base.FlowApi
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.model.LegalAgreementVersion
import com.solrador.android.patient.model.account.AccountInfo
import com.solrador.android.patient.tracking.ApiCallback

/**
 * The first generation's account refresh around its agreements: the settings read the member's
 * account again (its name, insurance and employer, kept on the session) and keep the member's
 * legal documents current.
 */
object AgreementFlowHelper {

    /** What runs once the account is read again (update: onComplete; loadAgreements: onLoaded). */
    abstract class AgreementCallback {
        open fun onComplete() {}

        open fun onLoaded() {}
    }

    /** Reads the account again (the session keeps it); [callback] runs once it is read (not when the read fails). */
    @JvmStatic
    fun update(user: AccountRepository?, api: FlowApi, session: SessionManager, screenName: String?, callback: AgreementCallback?) {
        api.getAccount(object : ApiCallback<AccountInfo>() {
            override fun onSuccess(result: AccountInfo) {
                callback?.onComplete()
            }
        })
    }

    /** Fetches the member's legal documents again, so the versions the screens read are current. */
    @JvmStatic
    fun sync(api: FlowApi, session: SessionManager) {
        api.getLegalDocuments(object : ApiCallback<List<LegalAgreementVersion>>() {})
    }

    // the first generation's flow screens read the account (their partner) and agreements again
    /** Reads the account and the member's legal documents again through [profile]; [callback] runs once they are read. */
    @JvmStatic
    fun loadAgreements(profile: FlowResource, summary: FlowResource, secrets: FlowResource, analytics: MixpanelAPI?, callback: AgreementCallback) =
        profile.reload { callback.onLoaded() }
}

package com.ralbevio.grandrounds.presentation.claimsSupport.screens.caseLanding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.ralbevio.grandrounds.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The claims-support case: its landing page, and its details page opened from it. The case comes as a claims-support
 * link ("claims-support/<service delivery id>/..."), or as a service delivery id alone.
 */
@AndroidEntryPoint(com.ralbevio.grandrounds.presentation.base.BaseActivity::class)
class ClaimsSupportCaseLandingActivity : Hilt_ClaimsSupportCaseLandingActivity() {

    private val viewModel: ClaimsSupportCaseLandingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout's host shows the case's graph: the landing page first.
        setContentView(R.layout.activity_claims_support_case_landing)
        if (savedInstanceState == null) {
            viewModel.didReceiveData(casePath(intent.getStringExtra(CASE_LINK), intent.getStringExtra(SERVICE_DELIVERY_ID)))
        }
    }

    companion object {
        const val CASE_LINK = "case_link"
        const val SERVICE_DELIVERY_ID = "service_delivery_id"

        /** The link's path as the view model reads it; a service delivery id alone stands for its landing page. */
        fun casePath(caseLink: String?, serviceDeliveryId: String?): String =
            caseLink?.takeIf { it.isNotEmpty() }?.removePrefix("/") ?: "claims-support/${serviceDeliveryId.orEmpty()}/case"

        fun getIntent(context: Context, caseLink: String, serviceDeliveryId: String): Intent =
            Intent(context, ClaimsSupportCaseLandingActivity::class.java)
                .putExtra(CASE_LINK, caseLink)
                .putExtra(SERVICE_DELIVERY_ID, serviceDeliveryId)
    }
}

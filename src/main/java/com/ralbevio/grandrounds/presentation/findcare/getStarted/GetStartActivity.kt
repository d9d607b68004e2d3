/*
 * Shows the doctor match promotion screen. When the member taps get started, it records an
 * analytics click carrying the search and promotion ids and then sends the member home to tab
 * index 2. Its data arrives only through the extras set by getIntent; the promotion is read at tap
 * time and may be absent.
 */
package com.ralbevio.grandrounds.presentation.findcare.getStarted

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralbevio.grandrounds.databinding.ActivityGetStartBinding
import com.ralbevio.grandrounds.presentation.base.BaseActivity
import com.ralbevio.grandrounds.presentation.findCareInterview.AnalyticsData
import com.ralbevio.grandrounds.presentation.findCareInterview.PromotionWebViewData
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import snowplow.SnowplowEvent
import snowplow.SnowplowHelper
import javax.inject.Inject

/** The results list's doctor match promotion: the care team finds a doctor for the member's search (through messages). */
@AndroidEntryPoint(BaseActivity::class)
class GetStartActivity : Hilt_GetStartActivity() {

    @Inject
    lateinit var snowplowHelper: SnowplowHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityGetStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.getStartedButton.setOnClickListener {
            val promotion = intent.getSerializableExtra(EXTRA_PROMOTION) as? PromotionWebViewData
            // org.json drops a key whose value is null, so a missing promotion or search id leaves
            // its field out of the payload.
            val payload = JSONObject()
                .put("search_id", intent.getStringExtra(EXTRA_SEARCH_ID))
                .put("term_uid", promotion?.termUid)
                .put("wizard_product_selection_id", promotion?.wizardProductSelectionId)
            snowplowHelper.trackJsonEvent(SnowplowEvent.CLICK_CONCIERGE_REFERRAL_ESCALATION, payload, false)
            // The click event is sent before navigating away.
            takeToHome("GetStartActivity", tabToOpen = 2)
        }
    }

    /**
     * Up closes this screen without going home.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        const val EXTRA_PROMOTION = "promotionWebViewData"
        const val EXTRA_ANALYTICS = "analyticsData"
        const val EXTRA_SEARCH_ID = "searchId"

        /**
         * The promotion and analytics data are Serializable extras and may be null; searchId is
         * required.
         */
        fun getIntent(context: Context, promotionWebViewData: PromotionWebViewData?, analyticsData: AnalyticsData?, searchId: String): Intent =
            Intent(context, GetStartActivity::class.java)
                .putExtra(EXTRA_PROMOTION, promotionWebViewData)
                .putExtra(EXTRA_ANALYTICS, analyticsData)
                .putExtra(EXTRA_SEARCH_ID, searchId)
    }
}

/*
 * Shows a community request web form inside a web view, but only when the "communities" feature
 * flag is on. Callers launch it through getIntent, which packs the badge into a parcelable Extras;
 * the lazy community property reads it back and picks the query value appended to the selected
 * base URL. The web view gets a callback that supplies the session access token and can start
 * another activity while closing this one. Back presses walk the web view's history before falling
 * through to the base activity.
 */
package com.ralbevio.grandrounds.presentation.communities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import performance.PageAttributesProvider

import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.data.model.Result
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.databinding.ActivityRequestScreenBinding
import com.ralbevio.grandrounds.presentation.base.SecureActivity
import com.ralbevio.grandrounds.views.CustomWebView

import badge.ProviderBadge

import kotlinx.parcelize.Parcelize

private const val COMMUNITIES_FLAG = "communities"
private const val EXTRAS = "extras"

class CommunitiesRequestScreenActivity : SecureActivity(), PageAttributesProvider {

    /**
     * Lazy, so the intent is read only once the activity exists; null when the extras or the
     * parcel are absent.
     */
    val community: ProviderBadge? by lazy {
        intent.extras?.getParcelable<Extras>(EXTRAS)?.community
    }

    /**
     * Cached on first use, so a base URL changed later is not seen by this instance.
     */
    val baseURL by lazy {
        this.spHelperBase.selectedGRUrl
    }

    lateinit var spHelper: SPHelper

    private lateinit var binding: ActivityRequestScreenBinding

    /**
     * Rebuilt on each access; it names this page, its journey and its team for performance
     * tracking.
     */
    override val pageAttributes: PageAttributes
        get() = PageAttributes(
            "Communities Request",
            EssentialJourney.MANAGE_CARE,
            IHTeam.PROVIDER_CHOICE_AND_ROUTING
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRequestScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { onHandleBackPressed() }

        // Without the feature flag only the error view is shown
        if (ffClient.isFeatureEnabled(COMMUNITIES_FLAG, false)) {
            binding.requestScreenContentWebview.setup(customWebViewCallBack)
            // Only LGBTQ maps to "lgbtq"; any other badge, or a null community, gives "black",
            // e.g. LGBTQ loads "<baseURL>/communities/request/new?community=lgbtq".
            val community = if (community == ProviderBadge.LGBTQ) "lgbtq" else "black"
            binding.requestScreenContentWebview.loadUrl(
                "$baseURL/communities/request/new?community=$community"
            )
        } else {
            binding.requestScreenContentWebview.visibility = View.GONE
            binding.requestScreenError.root.visibility = View.VISIBLE
        }
    }

    /**
     * Each back press pops one web page, and the activity leaves only when the web view has no
     * history left.
     */
    override fun onHandleBackPressed() {
        if (binding.requestScreenContentWebview.canGoBack()) {
            binding.requestScreenContentWebview.goBack()
        } else {
            super.onHandleBackPressed()
        }
    }

    override fun shouldHandleBackPress(): Boolean = true

    private val customWebViewCallBack = object : CustomWebView.CallBack {
        // Finishing right after starting removes this form from the back stack, so Back does not
        // return to it.
        override fun navigateAndFinish(intent: Intent) {
            run {
                this@CommunitiesRequestScreenActivity.startActivity(intent)
                this@CommunitiesRequestScreenActivity.finish()
            }
        }

        // Falls back to an empty string when no token is stored, because the property is non-null.
        override val accessToken: String
            get() = this@CommunitiesRequestScreenActivity.sessionDataRepository.fetchAccessToken() ?: ""

        override suspend fun downloadIfPDF(url: String): Result<Uri?> {
            TODO("Not yet implemented")
        }
    }

    companion object {
        /**
         * The only place the badge is supplied; an intent built without it leaves community null,
         * so the form loads with "black".
         */
        fun getIntent(context: Context, community: ProviderBadge): Intent =
            Intent(context, CommunitiesRequestScreenActivity::class.java).apply {
                putExtra(EXTRAS, Extras(community))
            }

        @Parcelize
        data class Extras(val community: ProviderBadge) : Parcelable
    }
}

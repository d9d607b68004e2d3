/*
 * Shows the services a provider offers as a tappable list, and opens a cost estimate for the
 * service the user picks. getIntent packs every input into one parcelable Extra under
 * "key_extras", and the lazy extras property unpacks it. onCreate logs a page view to two
 * analytics trackers, fills the header and attaches ResultsListAdapter. When there are more than
 * MAX_SERVICE_COUNT services, the adapter starts with a capped list whose last slot is a "see all"
 * row. Tapping that row calls back into getMoreItems, which appends the rest of the services.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrador.android.patient.R
import com.ralbevio.core.feature.performance.EssentialJourney
import com.ralbevio.core.feature.performance.PageAttributes
import com.ralbevio.core.foundation.logging.IHTeam
import com.ralbevio.grandrounds.analytics.amplitude.findcare.ViewFollowUpQuestionPage
import com.ralbevio.grandrounds.analytics.snowplow.findcare.ViewFollowUpQuestionPageSnowplowEvent
import com.ralbevio.grandrounds.data.model.providerSearch.Service
import com.ralbevio.grandrounds.databinding.ActivityReasonVisitBinding
import com.ralbevio.grandrounds.databinding.ItemSeeAllBinding
import com.ralbevio.grandrounds.databinding.ItemServiceBinding
import com.ralbevio.grandrounds.extensions.safeSubList
import com.ralbevio.grandrounds.presentation.feedback.BaseSurveyParams
import com.ralbevio.grandrounds.presentation.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import performance.startInitialLoadSpan
import snowplow.SnowplowHelper
import performance.PageAttributesProvider
import views.setSafeOnClickListener

@AndroidEntryPoint(BaseActivity::class)
class ReasonVisitActivity : Hilt_ReasonVisitActivity(), PageAttributesProvider {
    companion object {
        /**
         * Number of service rows shown before the "see all" row, which sits at this position
         * (0-based).
         */
        private const val MAX_SERVICE_COUNT = 10
        /**
         * The first list takes one service more than MAX_SERVICE_COUNT. The see-all row covers the
         * slot of that extra service, and it shows as a normal row once the list is expanded.
         */
        private const val INITIAL_LIMIT = MAX_SERVICE_COUNT + 1
        /**
         * Builds the launch intent. Callers must use it, because extras fails if the "key_extras"
         * Extra is not in the intent.
         */
        fun getIntent(
            context: Context,
            services: List<Service>,
            npis: List<String>,
            provider: String,
            percentRank: Float,
            rank: Int,
            providerType: String,
            medicalTermUid: String,
            providerUid: String,
            searchId: String,
            errorSource: String,
            dataSource: String,
            isFacility: Boolean,
            userId: String?,
            insurancePlanId: Int?,
            carrierName: String?,
            currentYearPlan: Boolean,
            surveyParams: BaseSurveyParams?,
            displayedPriceRating: String,
        ): Intent = Intent(context, ReasonVisitActivity::class.java).apply {
            val extras = Extra(
                services,
                npis,
                provider,
                percentRank,
                rank,
                providerType,
                medicalTermUid,
                providerUid,
                searchId,
                errorSource,
                dataSource,
                isFacility,
                userId,
                insurancePlanId,
                carrierName,
                currentYearPlan,
                surveyParams,
                displayedPriceRating,
            )
            putExtra("key_extras", extras)
        }
    }

    private lateinit var binding: ActivityReasonVisitBinding

    @Inject
    lateinit var snowplowHelper: SnowplowHelper

    /**
     * Read once, on first access. It must not be touched before the activity has its intent, which
     * also applies to adapter and getFirstItems.
     */
    val extras: Extra by lazy {
        // The typed overload is only used above API 33
        val extra = if (Build.VERSION.SDK_INT > 33) {
            intent.getParcelableExtra("key_extras", Extra::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("key_extras") as? Extra
        }
        // Throws if the extra is missing or is not an Extra, so a bad launch crashes here instead
        // of later.
        extra!!
    }

    /**
     * Built on first use in onCreate from the capped list. Later growth comes only from
     * getMoreItems mutating items.
     */
    val adapter: ResultsListAdapter by lazy {
        ResultsListAdapter(
            getFirstItems(),
            this,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects snowplowHelper in the generated superclass, so it is ready only after this
        // call.
        super.onCreate(savedInstanceState)
        // The span covers inflation, analytics and list setup, and it stops at the end of
        // onCreate.
        val pageTrace = startInitialLoadSpan(this)
        binding = ActivityReasonVisitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.reasonToolbar.apply {
            setNavigationOnClickListener { finish() }
        }

        // Both trackers take extras.npis.first(), so the page needs at least one NPI or this
        // throws.
        trackViewFollowUpQuestionPage()

        // Facility results read as "at" the provider and individual providers as "with" them. The
        // word is then passed into header_reason along with the provider name.
        val hereWith = when (extras.isFacility) {
            true -> getString(R.string.at)
            else -> getString(R.string.with)
        }

        binding.serviceHeader.text = getString(R.string.header_reason, hereWith, extras.provider)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ReasonVisitActivity)
            adapter = this@ReasonVisitActivity.adapter
        }

        adapter.notifyDataSetChanged()
        pageTrace.stop()
    }

    /**
     * Holds a mutable service list owned by the activity and a back-reference used for extras,
     * starting activities and loading more items.
     */
    class ResultsListAdapter(
        var items: MutableList<Service> = ArrayList(),
        var activity: ReasonVisitActivity,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Once set, it stays true, so the see-all row never comes back for this adapter.
         */
        private var hasShownMore: Boolean = false
        private val viewTypeService = 0
        private val viewTypeViewMore = viewTypeService + 1

        // The row after the first services shows "see all" until the list is expanded
        override fun getItemViewType(position: Int): Int {
            // Example with 15 services: items holds 11, so positions 0 to 9 are services and
            // position 10 is see-all. With exactly 10 services, position 10 never exists.
            return if (position == MAX_SERVICE_COUNT && !hasShownMore) viewTypeViewMore else viewTypeService
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                viewTypeViewMore -> {
                    val binding = ItemSeeAllBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    ViewMoreViewHolder(binding)
                }
                else -> {
                    val binding = ItemServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    ServiceViewHolder(binding)
                }
            }
        }

        /**
         * Dispatches on the holder class rather than on position, so each row follows the type
         * chosen in getItemViewType.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ViewMoreViewHolder) {
                holder.binding.seeAllText
                    .setSafeOnClickListener {
                        // Set before loading more, because the rebind triggered by getMoreItems
                        // must already see position 10 as a service row.
                        hasShownMore = true
                        this.activity.getMoreItems()
                    }
            } else if (holder is ServiceViewHolder) {
                // Filled only for service rows. The see-all row never reads items, so the extra
                // service it hides is not shown until expansion.
                holder.binding.serviceText.text = items[position].serviceName
                holder.binding.cardView.setSafeOnClickListener {
                    // Passes this row's service name and id, plus the provider and plan fields
                    // from extras, to CostEstimateActivity. isFacility and errorSource are not
                    // passed on.
                    activity.startActivity(
                        CostEstimateActivity.getIntent(
                            activity.applicationContext,
                            items[position].serviceName,
                            activity.extras.npis,
                            items[position].id,
                            activity.extras.provider,
                            activity.extras.percentRank,
                            activity.extras.rank,
                            activity.extras.providerType,
                            activity.extras.medicalTermUid,
                            activity.extras.providerUid,
                            activity.extras.searchId,
                            activity.extras.dataSource,
                            activity.extras.userId,
                            activity.extras.insurancePlanId,
                            activity.extras.carrierName,
                            activity.extras.currentYearPlan,
                            activity.extras.surveyParams,
                            activity.extras.displayedPriceRating,
                        ),
                    )
                }
            }
        }

        /**
         * No extra row is added for see-all, because it takes over an existing slot, so the count
         * always matches items.
         */
        override fun getItemCount(): Int = items.size

        class ServiceViewHolder(val binding: ItemServiceBinding) : RecyclerView.ViewHolder(binding.root)

        class ViewMoreViewHolder(val binding: ItemSeeAllBinding) : RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Appends every service from index INITIAL_LIMIT onward, the part getFirstItems left out.
     * Example: with 15 services, indices 11 to 14 are added, for 15 rows in total.
     */
    fun getMoreItems() {
        adapter.items.addAll(safeSubList(extras.services, INITIAL_LIMIT, extras.services.size))
        adapter.notifyDataSetChanged()
    }

    /**
     * Parcelized so the full set of search, provider and plan fields can travel through one intent
     * extra. The getIntent arguments map onto these fields in the same order.
     */
    @Parcelize
    data class Extra(
        val services: List<Service>,
        val npis: List<String>,
        val provider: String,
        val percentRank: Float,
        val rank: Int,
        val providerType: String,
        val medicalTermUid: String,
        val providerUid: String,
        val searchId: String,
        val errorSource: String,
        val dataSource: String,
        val isFacility: Boolean,
        val userId: String?,
        val insurancePlanId: Int?,
        val carrierName: String?,
        val currentYearPlan: Boolean,
        val surveyParams: BaseSurveyParams?,
        val displayedPriceRating: String,
    ) : Parcelable

    /**
     * Sends the same page-view fields to both trackers, with the source label written in each
     * tracker's own style.
     */
    private fun trackViewFollowUpQuestionPage() {
        AnalyticsTracker.track(
            ViewFollowUpQuestionPage(
                extras.percentRank,
                extras.rank,
                extras.providerType,
                extras.medicalTermUid,
                extras.providerUid,
                extras.npis.first(),
                extras.searchId,
                "Provider Baseball Card",
            ),
            true,
        )

        snowplowHelper.trackEvent(
            ViewFollowUpQuestionPageSnowplowEvent(
                appLevelData.customerId,
                extras.percentRank,
                extras.rank,
                extras.providerType,
                extras.medicalTermUid,
                extras.providerUid,
                extras.npis.first(),
                extras.searchId,
                "provider_baseball_card",
            ),
            false,
        )
    }

    /**
     * Capped at INITIAL_LIMIT only when there are more than MAX_SERVICE_COUNT services, so the
     * see-all row appears only when there is something hidden. Both branches return a new mutable
     * list, so adding to it does not change extras.services.
     */
    fun getFirstItems(): MutableList<Service> {
        return if (extras.services.size > MAX_SERVICE_COUNT) {
            safeSubList(extras.services, 0, INITIAL_LIMIT).toMutableList()
        } else {
            extras.services.toMutableList()
        }
    }

    /**
     * Rebuilt on each read, and it always names this page and its journey and team for performance
     * reporting.
     */
    override val pageAttributes: PageAttributes get() =
        PageAttributes(
            "Visit Reason",
            EssentialJourney.SCHEDULE_VIRTUAL_CARE,
            IHTeam.PROVIDER_CHOICE_AND_ROUTING,
        )
}

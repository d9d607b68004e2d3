/*
 * Runs find care's typed search. Each text change either resets to the default list or searches
 * near the location taken from the intent, and the view model's viewState fills the list. A chosen
 * item is logged twice through the view model and turned into a SearchItemResult. It is then
 * passed, with the plan, patient, address and zip carried in the intent, to
 * FindCareRecommendationHelper.startInterview. The latest omnibox suggestion event id is kept so
 * the term selection event can refer to it.
 */
package com.ralbevio.grandrounds.presentation.findcare

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.databinding.ActivityFindCareSearchBinding
import com.ralbevio.grandrounds.helpers.FindCareRecommendationHelper
import com.ralbevio.grandrounds.presentation.base.BaseActivity
import com.ralbevio.grandrounds.presentation.findcare.adapters.FindCareSearchAdapter
import com.ralbevio.grandrounds.presentation.findcare.adapters.SearchItem
import com.ralbevio.grandrounds.presentation.findcare.adapters.SearchItemContinueWith
import com.ralbevio.grandrounds.presentation.findcare.adapters.SearchItemResult
import com.ralbevio.grandrounds.presentation.findcare.adapters.SearchItemResultType
import com.ralbevio.grandrounds.presentation.findcare.adapters.SearchItemSeeAllMatching
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import snowplow.SnowplowHelper

/**
 * Find care's search box: suggestions for the typed text (terms, people and places) near the chosen location;
 * the one chosen starts the care interview with the pill boxes' patient, location and plan.
 */
@AndroidEntryPoint(BaseActivity::class)
class FindCareSearchActivity : Hilt_FindCareSearchActivity(), SearchItemSelected {

    @Inject
    lateinit var snowplowHelper: SnowplowHelper

    @Inject
    lateinit var remoteRepo: RemoteRepo

    private val viewModel: FindCareSearchViewModel by viewModels()
    private lateinit var binding: ActivityFindCareSearchBinding
    private lateinit var adapter: FindCareSearchAdapter
    /**
     * Set whenever a result list arrives; SearchFail leaves it unchanged, and it stays null until
     * the first list arrives.
     */
    private var omniboxSuggestionEventId: String? = null

    /**
     * Read from the intent on each use; missing coordinates fall back to 0.0, 0.0.
     */
    private val latLng: LatLng
        get() = LatLng(intent.getDoubleExtra(EXTRA_LATITUDE, 0.0), intent.getDoubleExtra(EXTRA_LONGITUDE, 0.0))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFindCareSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The adapter starts empty and receives items only through addItems.
        adapter = FindCareSearchAdapter(mutableListOf(), this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        viewModel.pillBoxSetUpData.observe(this) { binding.pillBoxes.setUp(it) }
        viewModel.getPillBoxData()
        // SearchFail offers just a continue-with row for the term and, unlike the other two
        // states, leaves omniboxSuggestionEventId as it was.
        viewModel.viewState.observe(this) { state ->
            when (state) {
                is FindCareViewState.ResetSearch -> showItems(state.items, state.omniboxSuggestionEventId)
                is FindCareViewState.SearchSuccess -> showItems(state.items, state.omniboxSuggestionEventId)
                is FindCareViewState.SearchFail -> adapter.addItems(listOf(SearchItemContinueWith(state.searchTerm)))
            }
        }
        binding.cancelButton.setOnClickListener { finish() }
        binding.clearBtn.setOnClickListener { binding.searchInput.text.clear() }
        // Every change, including clearing the box or the setText below, goes through search.
        binding.searchInput.doAfterTextChanged { text -> search(text?.toString().orEmpty()) }
        val careCenter = intent.getStringExtra(EXTRA_CARE_CENTER)
        // A care center passed in is typed into the box, and the watcher registered above then
        // runs the search, so the watcher must be set before this line.
        if (careCenter.isNullOrBlank()) viewModel.resetSearch(false) else binding.searchInput.setText(careCenter)
    }

    private fun search(text: String) {
        if (text.isBlank()) {
            viewModel.resetSearch(false)
        } else {
            // Each non-blank change launches its own search in the activity's lifecycle scope;
            // nothing here cancels an earlier one.
            lifecycleScope.launch { viewModel.search(text, latLng, false) }
        }
    }

    private fun showItems(items: List<SearchItem>, eventId: String) {
        omniboxSuggestionEventId = eventId
        adapter.addItems(items)
    }

    /**
     * searchRank goes only to logging; the id returned by logSelectTermEvent is passed on to the
     * interview.
     */
    override fun onSearchItemSelected(searchItem: SearchItem, searchRank: Int) {
        viewModel.logSelectSearchItemEvent(searchItem, searchRank)
        val selectTermEventId = viewModel.logSelectTermEvent(omniboxSuggestionEventId, searchItem)
        // See-all and continue-with rows become a provider name search for their term, with an
        // empty uid and UNKNOWN type; see-all keeps its first provider type, if any. Any other
        // item stops here after both log calls.
        val result = when (searchItem) {
            is SearchItemResult -> searchItem
            is SearchItemSeeAllMatching ->
                SearchItemResult(searchItem.searchTerm, "", SearchItemResultType.UNKNOWN, searchItem.providerTypes?.firstOrNull(), PROVIDER_NAME_SEARCH)
            is SearchItemContinueWith ->
                SearchItemResult(searchItem.searchTerm, "", SearchItemResultType.UNKNOWN, null, PROVIDER_NAME_SEARCH)
            else -> return
        }
        // A plan id of -1 means no plan, because getIntent stores a null planId as -1 and it is
        // read back with the same default.
        FindCareRecommendationHelper.startInterview(
            result,
            latLng,
            intent.getStringExtra(EXTRA_PLAN_NAME),
            intent.getIntExtra(EXTRA_PLAN_ID, -1),
            intent.getStringExtra(EXTRA_ADDRESS),
            intent.getStringExtra(EXTRA_PATIENT_NAME),
            intent.getStringExtra(EXTRA_PATIENT_ID),
            viewModel.isCommonSearch(result.uid),
            this,
            intent.getStringExtra(EXTRA_PLAN_SLUG),
            intent.getStringExtra(EXTRA_ZIP),
            selectTermEventId,
            intent.getBooleanExtra(EXTRA_OPEN_ENROLLMENT, false),
        )
    }

    companion object {
        /**
         * The search type given to results built from see-all and continue-with rows.
         */
        private const val PROVIDER_NAME_SEARCH = "provider_name_search"
        private const val EXTRA_LATITUDE = "extra_latitude"
        private const val EXTRA_LONGITUDE = "extra_longitude"
        private const val EXTRA_PLAN_NAME = "extra_plan_name"
        private const val EXTRA_PLAN_ID = "extra_plan_id"
        private const val EXTRA_ADDRESS = "extra_address"
        private const val EXTRA_PATIENT_NAME = "extra_patient_name"
        private const val EXTRA_PATIENT_ID = "extra_patient_id"
        private const val EXTRA_OPEN_ENROLLMENT = "extra_open_enrollment"
        private const val EXTRA_PLAN_SLUG = "extra_plan_slug"
        private const val EXTRA_ZIP = "extra_zip"
        private const val EXTRA_CARE_CENTER = "extra_care_center"

        /**
         * onCreate, the latLng getter and onSearchItemSelected read these extras back; a null or
         * blank careCenter opens the screen on the reset list.
         */
        fun getIntent(
            context: Context,
            latLng: LatLng,
            planName: String?,
            planId: Int?,
            address: String?,
            patientName: String?,
            patientId: String?,
            openEnrollment: Boolean,
            planSlug: String?,
            zip: String?,
            careCenter: String?,
        ): Intent = Intent(context, FindCareSearchActivity::class.java)
            .putExtra(EXTRA_LATITUDE, latLng.latitude)
            .putExtra(EXTRA_LONGITUDE, latLng.longitude)
            .putExtra(EXTRA_PLAN_NAME, planName)
            .putExtra(EXTRA_PLAN_ID, planId ?: -1)
            .putExtra(EXTRA_ADDRESS, address)
            .putExtra(EXTRA_PATIENT_NAME, patientName)
            .putExtra(EXTRA_PATIENT_ID, patientId)
            .putExtra(EXTRA_OPEN_ENROLLMENT, openEnrollment)
            .putExtra(EXTRA_PLAN_SLUG, planSlug)
            .putExtra(EXTRA_ZIP, zip)
            .putExtra(EXTRA_CARE_CENTER, careCenter)
    }
}

/*
 * Loads benefit directories from the remote repository, builds a per-directory item map plus a
 * list of filter words, and publishes the resulting list and filters through resultsData.
 * getBenefits must finish a successful load before retrieveItems or getFilter are called, because
 * they read the lateinit benefits list and the state built by getItemsAndFilters. External link
 * clicks become dialog states on navigateExternalLink, and benefit taps are resolved by
 * VirtualCareManager into actions on a shared flow.
 */
package com.ralbevio.grandrounds.presentation.benefits

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralbevio.core.feature.viewmodel.DefaultGRViewModel
import com.ralbevio.grandrounds.ViewAllServicesQuery
import com.ralbevio.grandrounds.analytics.amplitude.BenefitsClickExternalEvent
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.extensions.getProfile
import com.ralbevio.grandrounds.helpers.SingleLiveEvent
import com.ralbevio.grandrounds.presentation.nativeHome.virtualcare.VirtualCareAction
import com.ralbevio.grandrounds.presentation.nativeHome.virtualcare.VirtualCareManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import logging.LogAttributes
import logging.LogEvent
import logging.LoggerFactory
import org.json.JSONObject
import snowplow.SnowplowEvent
import snowplow.SnowplowHelper
import analytics.AnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BenefitsVM @Inject constructor(
    private val repo: RemoteRepo,
    private val snowplowHelper: SnowplowHelper,
    private val appLevelData: AppLevelData,
    private val virtualCareManager: VirtualCareManager,
) : DefaultGRViewModel(true) {
    /**
     * Assigned only after a successful, non-empty load; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var benefits: List<ViewAllServicesQuery.BenefitDirectory>
    /**
     * Number of Benefit entries produced by the most recent retrieveItems call.
     */
    var numberOfBenefits: Int = 0

    private var masterFilterWordsList: MutableList<String> = mutableListOf()
    /**
     * Keyed by directory name; each load overwrites keys, and nothing here removes them.
     */
    private var benefitsMap = mutableMapOf<String, List<BenefitsItem>>()
    var resultsData = SingleLiveEvent<Results>()

    /**
     * Created with no replay or buffer, so emit suspends until every current collector has
     * received the action, and an action emitted with no collectors is dropped.
     */
    private val _virtualCareAction = MutableSharedFlow<VirtualCareAction>()
    val virtualCareAction = _virtualCareAction.asSharedFlow()
    private val _navigateExternalLink = MutableLiveData<NavigateToExternalLink?>()
    val navigateExternalLink = _navigateExternalLink as LiveData<NavigateToExternalLink?>

    /**
     * Any Throwable thrown while launching is swallowed. The load itself runs in the child
     * coroutine that benefitsResults starts.
     */
    fun getBenefits(allString: String) {
        viewModelScope.launch {
            try {
                benefitsResults(allString)
            } catch (e: Throwable) {
                null
            }
        }
    }

    /**
     * Runs on Dispatchers.IO, so LiveData is updated with postValue. endInitialLoadTrace is
     * reached after success, empty data and failure alike.
     */
    private fun benefitsResults(allString: String) =
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = repo.getBenefitsInfo()) {
                is Success -> {
                    if (result.data.isNotEmpty()) {
                        benefits = result.data
                        getItemsAndFilters(benefits, allString)
                        // The filter list is copied so that a later clear in getItemsAndFilters
                        // does not change the list already published.
                        resultsData.postValue(Results.Success(retrieveItems(allString, allString), masterFilterWordsList.toList()))
                        retrieveItems(allString, allString)
                    } else {
                        resultsData.postValue(Results.Failure)
                    }
                }
                is Failure -> resultsData.postValue(Results.Failure)
            }

            endInitialLoadTrace()
        }

    @VisibleForTesting
    fun getFilter(index: Int) = masterFilterWordsList[index]

    /**
     * Example: directories Dental with two items and Vision with one give the filters [allString,
     * Dental, Vision] and map Dental to [SectionTitle, Benefit, Benefit]. A single directory gets
     * no allString filter.
     */
    fun getItemsAndFilters(
        benefitsList: List<ViewAllServicesQuery.BenefitDirectory>,
        allString: String,
    ) {
        //  reset filters list
        masterFilterWordsList.clear()
        benefitsList.forEach { directory: ViewAllServicesQuery.BenefitDirectory ->
            masterFilterWordsList.add(directory.name)
            val all = mutableListOf<BenefitsItem>()
            // Titles in the map use directory.name, while the allString branch of retrieveItems
            // uses directory.title.
            all.add(BenefitsItem.SectionTitle(directory.name))

            directory.items.forEach {
                all.add(BenefitsItem.Benefit(it))
            }
            benefitsMap[directory.name] = all
        }

        //  Add all to the list of filters
        if (masterFilterWordsList.size >= 2) masterFilterWordsList.add(0, allString)
    }

    /**
     * A Left result is logged together with the benefit as an attribute, and a Right result is
     * emitted to virtualCareAction.
     */
    fun getVirtualCare(
        benefit: Benefit,
        context: Context,
    ) = viewModelScope.launch {
        virtualCareManager.getVirtualCareFromBenefit(benefit, context)
            .onLeft {
                val logger = LoggerFactory.logger
                val attributes = LogAttributes()
                attributes.add(benefit, "benefit")
                logger.log(LogEvent("Unsupported benefit", null, logger.config.level, attributes))
            }
            .onRight { _virtualCareAction.emit(it) }
    }

    fun logClickExternalLink(item: ViewAllServicesQuery.Item) {
        // Clears any pending dialog state before the click is tracked.
        _navigateExternalLink.value = null
        AnalyticsTracker.track(BenefitsClickExternalEvent(item.name, "Quicklink"))
        snowplowHelper.trackEvent(
            SnowplowEvent.FOLLOWED_EXTERNAL_LINK_THROUGH_MODAL,
            JSONObject().also { jsonObject ->
                    jsonObject.put("link_name", item.name)
                    // Puts null when any link in the profile chain is missing.
                    jsonObject.put("customer_id", appLevelData.loggedInUser.getProfile()?.member?.coverage?.customer?.id?.toInt())
                    jsonObject.put("healthcare_service_id", item.healthcareServiceId)
                    jsonObject.put("source", "quicklink")
                },
            false,
        )
    }

    fun onDismissDialog() {
        _navigateExternalLink.value = null
    }

    fun onExternalLinkClicked(item: ViewAllServicesQuery.Item) {
        // An item without a linkUrl leaves the dialog state unchanged.
        val url = item.linkUrl ?: return
        // Links to either SSO host use the tagline as the service name. All other links carry the
        // leaving-site message and button text.
        if (url.contains("auth.sso-primary.example") || url.contains("auth.sso-secondary.example")) {
            _navigateExternalLink.value = NavigateToExternalLink.SsoExternalLink(item, item.tagline, url)
        } else {
            _navigateExternalLink.value = NavigateToExternalLink.ExternalLink(item, item.leavingSiteMessage, item.leavingSiteActionText, url)
        }
    }

    /**
     * For allString, this rebuilds the list from benefits and counts every item. Any other word
     * returns the mapped list, and the count subtracts the one section title. For example, Dental
     * with entries [title, a, b] gives a count of 2. A word that is not in the map throws a
     * NullPointerException at the !! operator.
     */
    fun retrieveItems(
        word: String,
        allString: String,
    ): List<BenefitsItem> {
        numberOfBenefits = 0
        val results = mutableListOf<BenefitsItem>()

        if (word == allString) {
            benefits.forEach { directory: ViewAllServicesQuery.BenefitDirectory ->
                results.add(BenefitsItem.SectionTitle(directory.title))
                directory.items.forEach {
                    // Count the benefits added
                    numberOfBenefits += 1
                    results.add(BenefitsItem.Benefit(it))
                }
            }
        } else {
            numberOfBenefits = benefitsMap[word]!!.size - 1
            results.addAll(benefitsMap[word]!!)
        }
        return results
    }

    /**
     * A row in the benefits list: either a section header or a single benefit item.
     */
    sealed class BenefitsItem {
        class SectionTitle(val title: String) : BenefitsItem()

        class Benefit(val item: ViewAllServicesQuery.Item) : BenefitsItem()
    }

    /**
     * The dialog to show for an external link. The SSO variant carries only a service name instead
     * of leaving-site text.
     */
    sealed class NavigateToExternalLink {
        data class ExternalLink(val item: ViewAllServicesQuery.Item, val description: String?, val btnText: String?, val url: String) : NavigateToExternalLink()

        data class SsoExternalLink(val item: ViewAllServicesQuery.Item, val serviceName: String, val url: String) : NavigateToExternalLink()
    }

    /**
     * Success carries both the item list and the filter words shown to the user.
     */
    sealed class Results {
        class Success(val benefitsList: List<BenefitsItem>, val filterList: List<String>) :
            Results()

        object Failure : Results()
    }
}

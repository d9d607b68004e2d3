/*
 * Backs the find-care screen. Most public methods launch work in viewModelScope, usually on the
 * injected io or default dispatcher. That work reads the logged-in user from AppLevelData, calls
 * RemoteRepo or SPHelper, and publishes the outcome through viewState, resultsData,
 * onCoreBHAvailable or commonSearchListFlow for the screen to observe. Card-click handlers pick a
 * navigation state and log analytics to Snowplow, AnalyticsTracker and FindCareAnalyticsHelper.
 * The coaching field is shared state: updateCoaching refreshes it quietly, and
 * onCoachingCardClicked fetches it only while it is still null. getTileData fills tilesList before
 * posting TilesResultSuccess, so observers can read tilesList when that signal arrives.
 */
package com.ralbevio.grandrounds.presentation.findcare

import analytics.AnalyticsTracker
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.ralbevio.core.feature.viewmodel.DefaultGRViewModel
import com.ralbevio.grandrounds.FeaturedServiceTilesQuery
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.model.Coaching
import com.ralbevio.grandrounds.data.model.Failure
import com.ralbevio.grandrounds.data.model.Success
import com.ralbevio.grandrounds.data.repositories.RemoteRepo
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.extensions.getAvailableInsurancePlan
import com.ralbevio.grandrounds.extensions.getDependents
import com.ralbevio.grandrounds.extensions.getProfile
import com.ralbevio.grandrounds.helpers.FindCareAnalyticsHelper
import com.ralbevio.grandrounds.helpers.FindCareHelper
import com.ralbevio.grandrounds.helpers.InitiateVirtualCareEventParams
import com.ralbevio.grandrounds.helpers.SingleLiveEvent
import com.ralbevio.grandrounds.helpers.UnifiedAppHelper
import com.ralbevio.grandrounds.presentation.findcare.adapters.CommonSearchModel
import com.ralbevio.grandrounds.presentation.findcare.adapters.SearchItemResult
import com.ralbevio.grandrounds.presentation.findcare.adapters.SearchItemResultType
import com.ralbevio.grandrounds.presentation.virtualcare.scheduling.MemberAppointmentData
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import featureflags.FeatureFlagClient
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import snowplow.SnowplowEvent
import snowplow.SnowplowHelper

@HiltViewModel
class FindCareViewModel @Inject constructor(
  private val spHelper: SPHelper,
  internal val appLevelData: AppLevelData,
  internal val remoteRepo: RemoteRepo,
  private val unifiedAppHelper: UnifiedAppHelper,
  private val snowplowHelper: SnowplowHelper,
  private val dispatcherProvider: DispatcherProvider,
  private val findCareAnalyticsHelper: FindCareAnalyticsHelper,
  private val ffClient: FeatureFlagClient,
) : DefaultGRViewModel(true) {
  /**
   * Holds coaching data between calls. It stays null until a fetch succeeds, and a later failed
   * fetch resets it to null because getCoaching returns null on Failure.
   */
  private var coaching: Coaching? = null

  companion object {
    /**
     * A fixed search entry labelled Virtual Coaching, with UNKNOWN type, null provider type and
     * empty uid and source type.
     */
    val COACHING_SEARCH_ITEM =
      SearchItemResult("Virtual Coaching", "", SearchItemResultType.UNKNOWN, null, "")
  }

  val viewState = SingleLiveEvent<FindCareFragmentViewState>()
  val onCoreBHAvailable = SingleLiveEvent<OnCoreBHAvailable>()
  /**
   * Replaced as a whole by getTileData on success; it is not cleared on failure, so earlier tiles
   * stay readable.
   */
  var tilesList: List<FeaturedServiceTilesQuery.FeaturedServiceTile> = mutableListOf()
  val resultsData = SingleLiveEvent<ResultsData>()

  /**
   * Neither result carries data: success means tilesList now holds the tiles, and failure covers
   * both a failed request and a response without tiles.
   */
  sealed class ResultsData {
    class TilesResultSuccess() : ResultsData()

    class TilesResultFailure() : ResultsData()
  }

  /**
   * Starts empty and is written only by getCommonSearchList.
   */
  private val _commonSearchListFlow: MutableStateFlow<List<CommonSearchModel>> =
    MutableStateFlow(emptyList())
  val commonSearchListFlow: StateFlow<List<CommonSearchModel>> = _commonSearchListFlow.asStateFlow()

  /**
   * Returns the coaching data on Success. On Failure it returns null and posts an Error state only
   * when showError is true, so background refreshes stay silent.
   */
  private suspend fun getCoaching(showError: Boolean): Coaching? {
    return when (val result = remoteRepo.getCoaching()) {
      is Success -> result.data
      is Failure -> {
        if (showError) {
          viewState.postValue(FindCareFragmentViewState.Error(result.error))
        }
        null
      }
    }
  }

  private fun logFeaturedServiceCardClicked(
    service: String,
    waitTime: Double? = null,
    pcpAvailability: String? = null,
  ) {
    // Optional keys are added only when their argument is non-null, so absent values leave the key
    // out of the payload rather than sending null.
    val properties =
      JSONObject().apply {
        put(
          "customer_id",
          appLevelData.loggedInUser.getProfile()?.member?.coverage?.customer?.id?.toInt(),
        )
        put("service", service)
        put("user_id", appLevelData.loggedInUser.getProfile()?.analyticsId)
        if (waitTime != null) {
          put("wait_time", waitTime)
        }
        if (pcpAvailability != null) {
          put("pcp_availability", pcpAvailability)
        }
      }
    snowplowHelper.track(SnowplowEvent.CLICK_FEATURED_SERVICE, properties, false)

    // The second payload, for AnalyticsTracker, takes the customer id from appLevelData.customerId
    // instead of the profile, omits user_id, and uses title-cased keys for the optional values.
    val mixpanelProperties =
      JSONObject().apply {
        put("customer_id", appLevelData.customerId)
        put("service", service)
        if (waitTime != null) {
          put("Wait Time", waitTime)
        }
        if (pcpAvailability != null) {
          put("PCP Availability", pcpAvailability)
        }
      }
    AnalyticsTracker.trackEvent("Click Service on Get Care", mixpanelProperties)
  }

  /**
   * Requests product recommendations with no answers, reads the options of the question "need",
   * turns them into SearchItemResults and saves them as default suggestions. endInitialLoadTrace
   * runs after the request whether or not it succeeded.
   */
  fun fetchDefaultSearchTerms(): Job = viewModelScope.launch(dispatcherProvider.io) {
    val response = remoteRepo.getProductRecommendation(emptyList())
    if (response is Success) {
      response.data.questions
        .filterNotNull()
        .firstOrNull { it.question == "need" }
        ?.questionInput
        ?.options
        ?.filterNotNull()
        // Keep options whose value wraps a single keyed object that carries a uid and whose
        // embedded metadata carries a medicalTerm entry
        ?.filter {
          val hasInput = it.input != null
          val valueObject = it.value as? JSONObject
          // Only the first key of the value object is read; its nested object must contain uid.
          val innerObject = valueObject?.opt(valueObject.keys().next()) as? JSONObject
          val embeddedObj = it.embedded
          // The embedded metadata can arrive either as a Map or as a JSONObject, and both shapes
          // are accepted.
          val hasMedicalTerm = (embeddedObj as? Map<*, *>)?.get("medicalTerm") is Map<*, *> ||
            (embeddedObj as? JSONObject)?.optJSONObject("medicalTerm") != null
          hasInput && innerObject?.has("uid") == true && hasMedicalTerm
        }
        ?.map {
          // The hard casts here rely on the shapes the filter above has already checked. For
          // example, value {"k": {"uid": "u1"}} yields type getSearchItemResult("k") and id "u1".
          val valueObject = it.value as JSONObject
          val uid = valueObject.keys().next()
          val uidValue = (valueObject.get(uid) as JSONObject).getString("uid")
          // Builds a (sourceType, providerType) pair. In the Map shape a missing key becomes the
          // text "null" through toString, while in the JSONObject shape getString throws.
          val coverageMetadata =
            when (val embeddedObj = it.embedded) {
              is Map<*, *> -> {
                val embeddedMedical = embeddedObj["medicalTerm"] as Map<*, *>
                embeddedMedical["sourceType"].toString() to
                    embeddedMedical["providerType"].toString()
              }

              else -> {
                val embeddedMedical = (embeddedObj as JSONObject).getJSONObject("medicalTerm")
                embeddedMedical.getString("sourceType").toString() to
                    embeddedMedical.getString("providerType").toString()
              }
            }
          val sourceType = coverageMetadata.first
          val providerType = coverageMetadata.second
          // The pair is unpacked into arguments in the order provider type first, then source
          // type.
          SearchItemResult(
            it.input!!,
            uidValue!!,
            SearchItemResultType.getSearchItemResult(uid!!),
            providerType,
            sourceType
          )
        }?.let {
          // The result is saved even when every option was filtered out; in that case the saved
          // list is empty. Nothing is saved only when the question or its options are missing.
          spHelper.saveDefaultSearchSuggestions(it)
        }
    }
    endInitialLoadTrace()
  }

  /**
   * The first callback posts plans only when the response contains availableInsurancePlans. The
   * second callback falls back to the plans already on the logged-in user and posts them only if
   * there are any.
   */
  fun getAvailableInsurancePlans(): Job = viewModelScope.launch(dispatcherProvider.io) {
    remoteRepo.getAvailableInsurancePlans(
      { data ->
        data.me?.member?.availableInsurancePlans?.let {
          viewState.postValue(
            FindCareFragmentViewState.InsurancePlansResult(plans = it.mapToInsurancePlan())
          )
        }
      },
      {
        val insurancePlans = appLevelData.loggedInUser.getAvailableInsurancePlan()
        if (!insurancePlans.isNullOrEmpty()) {
          viewState.postValue(
            FindCareFragmentViewState.InsurancePlansResult(plans = insurancePlans),
          )
        }
      }
    )
  }

  /**
   * Prefers the list cached in SPHelper and calls the remote only when that list is null or empty.
   * A remote failure publishes an empty list.
   */
  fun getCommonSearchList() {
    viewModelScope.launch(dispatcherProvider.io) {
      val list = spHelper.getCommonSearchList()
      if (!list.isNullOrEmpty()) {
        _commonSearchListFlow.update { list }
      } else {
        _commonSearchListFlow.update {
          (remoteRepo.fetchCommonSearchTerms() as? Success)?.data ?: emptyList()
        }
      }
    }
  }

  /**
   * A missing member profile still yields a result: first name "ME" and an empty last name and id.
   */
  fun getDependents(): Job {
    return viewModelScope.launch(dispatcherProvider.default) {
      val dependents = appLevelData.loggedInUser.getDependents() ?: emptyList()
      val member = appLevelData.loggedInUser.getProfile()?.member
      val firstName = member?.firstName ?: "ME"
      val lastName = member?.lastName ?: ""
      val id = member?.id ?: ""

      viewState.postValue(FindCareFragmentViewState.GetDependentsResult(dependents.toList(), firstName, lastName, id))
    }
  }

  fun getFeaturedServicesState(id: String, isCurrentUser: Boolean): UnifiedAppHelper.FeaturedServicesState {
    return unifiedAppHelper.getFeaturedServicesStateForMember(id, isCurrentUser)
  }

  /**
   * A response without tiles is reported as a failure, and null entries are dropped from the list.
   */
  fun getTileData(): Job {
    return viewModelScope.launch(dispatcherProvider.io) {
      when (val response = remoteRepo.retrieveFeaturedServiceTiles()) {
        is Success -> {
          val tiles = response.data.me?.clientFeatures?.findCarePage?.featuredServiceTiles
          if (tiles != null) {
            tilesList = tiles.filterNotNull().toMutableList()
            resultsData.postValue(ResultsData.TilesResultSuccess())
          } else {
            resultsData.postValue(ResultsData.TilesResultFailure())
          }
        }
        is Failure -> resultsData.postValue(ResultsData.TilesResultFailure())
      }
    }
  }

  fun goToAccountProvisioning(intent: Intent) {
    viewState.postValue(FindCareFragmentViewState.GoToAccountProvisioning(intent))
  }

  /**
   * Featured services appear only when the helper enables them and the homepage-redesign-m1 flag
   * is off.
   */
  fun hasFeaturedServices(): Boolean {
    return unifiedAppHelper.isFeaturedServicesEnabled() && !isCareNavAppConsolidationEnabled()
  }

  fun isCareNavAppConsolidationEnabled(): Boolean {
    // false is passed as the default value for the flag.
    return ffClient.isEnabled("homepage-redesign-m1", false)
  }

  fun onBehavioralHealthCardClicked() {
    logFeaturedServiceCardClicked("virtual_behavioral_health")
    // Assigns value synchronously instead of posting it, unlike the handlers that run on
    // background dispatchers.
    viewState.value = FindCareFragmentViewState.GoToShortTermTherapy
    findCareAnalyticsHelper.logInitiateVirtualCareEvent(InitiateVirtualCareEventParams("STT"))
  }

  /**
   * The initiate event is logged at once on click, whatever the fetch returns. The featured-card
   * click is logged only after coaching data is available.
   */
  fun onCoachingCardClicked() {
    viewModelScope.launch(dispatcherProvider.io) {
      if (coaching == null) {
        coaching = getCoaching(true)
      }
      coaching?.also { coaching ->
        val destination = if (coaching.shouldShowWelcomeScreen) {
          FindCareFragmentViewState.GoToCoachingWelcome(coaching.welcome)
        } else {
          // A missing conversation id becomes an empty string.
          FindCareFragmentViewState.GoToCoachingChat(coaching.conversationId ?: "")
        }
        viewState.postValue(destination)
        logFeaturedServiceCardClicked("coaching")
      }
    }
    findCareAnalyticsHelper.logInitiateVirtualCareEvent(InitiateVirtualCareEventParams("BH Coaching"))
  }

  fun onContactUsClicked() {
    viewState.postValue(FindCareFragmentViewState.GoToMessagesTab)
  }

  fun onCoreBehavioralHealthCardClicked(dependentItem: DependentItem? = null): Job =
    viewModelScope.launch {
      // When core behavioral health is disabled, it returns without navigating or logging.
      if (!unifiedAppHelper.isCoreBHEnabled()) return@launch
      // The external patient id is the fhirPatientId of the dependent whose userId matches the
      // item. It is null for the member themself or when no dependent matches.
      val externalPatientId = dependentItem?.let { item ->
        appLevelData.loggedInUser.getDependents()?.find { it.userId == item.id }?.fhirPatientId
      }
      val memberAppointmentData =
        MemberAppointmentData.createWithDefaultContent(
          patientId = appLevelData.jarvisPatientId,
          externalPatientId = externalPatientId,
        )
      viewState.value =
          FindCareFragmentViewState.GoToCoreBHPsychSelection(memberAppointmentData, true)
      findCareAnalyticsHelper.logInitiateVirtualCareEvent(
        InitiateVirtualCareEventParams("BH")
      )
    }

  fun onVirtualUrgentCareCardClicked() {
    // The first callback navigates to urgent-care intake; the second logs the initiate event with
    // the intake control flow marked on.
    FindCareHelper.validateVirtualUrgentCare(
      {
        viewState.value = FindCareFragmentViewState.GoToUrgentCareIntake
      },
      {
        findCareAnalyticsHelper.logInitiateVirtualCareEvent(
          InitiateVirtualCareEventParams("UC", isIntakeControlFlowOn = true)
        )
      }
    )
  }

  fun triggerViewConversationEventLogging() {
    AnalyticsTracker.trackEvent(
      "View Conversation",
      JSONObject().apply {
        put("Topic", "Coaching")
      }
    )
  }

  /**
   * Errors are swallowed by runCatching and no error state is shown. A failure leaves coaching
   * null, so the next coaching-card click fetches again with errors shown.
   */
  fun updateCoaching() {
    viewModelScope.launch(dispatcherProvider.io) {
      runCatching {
        coaching = getCoaching(false)
      }
    }
  }

  /**
   * Posts the current core behavioral health flag so the screen can show or hide that feature.
   */
  fun validateAndDisplayCoreBHFeature(): Job = viewModelScope.launch(dispatcherProvider.default) {
    onCoreBHAvailable.postValue(
      OnCoreBHAvailable(
        isEnabled = unifiedAppHelper.isCoreBHEnabled()
      )
    )
  }
}

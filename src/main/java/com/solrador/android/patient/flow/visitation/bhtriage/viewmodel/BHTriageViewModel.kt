package com.solrador.android.patient.flow.visitation.bhtriage.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.R
import com.solrador.android.patient.base.MixpanelTracker
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.model.CallType
import com.solrador.android.patient.model.FocusArea
import com.solrador.android.patient.model.Provider
import com.solrador.android.patient.model.patientprofile.BHTriageFlowItem
import com.solrador.android.patient.model.request.BHTriageNextFlowsRequest
import com.solrador.android.patient.model.request.GetProvidersRequest
import com.solrador.android.patient.model.response.IntakeFlowResponse
import com.solrador.android.patient.net.service.AppointmentService
import com.solrador.android.patient.net.service.BHTriageService
import com.solrador.android.util.applySchedulers
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * The behavioral health triage, one for its host (BHTriageActivity) so that the answers carry from
 * screen to screen. After each step the back end names the steps still to come for the answers given
 * so far (bh_triage.get_next_flows); none left ends the triage with its matches: the therapists open
 * to the patient (psych_appointment.get_providers) who treat the focus areas chosen (the most of them
 * first) and are of the gender preferred.
 */
class BHTriageViewModel(
    mixpanel: MixpanelAPI?,
    private val triageService: BHTriageService,
    private val appointmentService: AppointmentService,
    private val dataStoreHelper: DataStoreHelper,
    private val sessionManager: SessionManager
) : MixpanelTracker(mixpanel) {
    private val disposables = CompositeDisposable()
    private val mainMember = MutableLiveData<Boolean>()
    private val answer1 = MutableLiveData<Int>()
    private val answer2 = MutableLiveData<Int>()
    private val seeAll = MutableLiveData<Pair<Boolean, Int>>()

    /** The steps done (the back end's flow ids) and the one on screen. */
    private val completed = mutableListOf<Int>()
    private var current: IntakeFlowResponse? = null
    private val assessments = HashMap<String, Any>()
    /** The PHQ-2's answers by question (1, 2): the answer's place, 0 (not at all) to 3 (nearly every day). */
    private val answers = HashMap<Int, Int>()
    private val goals = ArrayList<BHTriageFlowItem>()
    /** The focus areas chosen. */
    val selectedItems = ArrayList<BHTriageFlowItem>()
    private var gender = NO_PREFERENCE
    private var genderId = -1

    /** The therapists open to the patient; the focus areas offered are theirs. */
    var providers: List<Provider> = emptyList()
        private set
    private var loaded = false
    private var selection: ((List<BHTriageFlowItem>, List<BHTriageFlowItem>, Boolean) -> Unit)? = null

    /** Whether the patient is the account holder (else one of their children: the texts speak of them). */
    fun isMainMember(): LiveData<Boolean> = mainMember

    fun loadMemberStatus() {
        val patient = dataStoreHelper.getSelectedMemberId()
        mainMember.value = patient == 0 || patient == sessionManager.memberId
    }

    fun initialize() = loadMemberStatus()

    // The introduction

    fun onHelpMeChooseClicked(onError: (Throwable) -> Unit, onSuccess: () -> Unit, onPhq2: () -> Unit,
                              onFocusAreas: () -> Unit, onSymptomChecklist: () -> Unit) {
        completed.clear()
        current = null
        next(onError, onSuccess, mapOf(PHQ2 to onPhq2, FOCUS_AREAS to onFocusAreas, SYMPTOM_CHECKLIST to onSymptomChecklist))
    }

    fun onScheduleDirectlyClicked(onSchedule: () -> Unit) {
        trackAction("BH TRIAGE INTRO ACTION", "SCHEDULE DIRECTLY")
        onSchedule()
    }

    // The PHQ-2

    fun question1Answer(): LiveData<Int> = answer1

    fun question2Answer(): LiveData<Int> = answer2

    fun selections(): MutableMap<Int, Int> = answers

    fun restoreAnswers() {
        answers[1]?.let { answer1.value = it }
        answers[2]?.let { answer2.value = it }
    }

    /**
     * Both questions answered: a score (the sum) of 3 or more is a positive screen, which leaves the
     * triage for the member's chief concerns; a lower one goes on with the score. An answer missing
     * goes back to the introduction.
     */
    fun onPhq2Submitted(first: Int?, second: Int?, onError: (Throwable) -> Unit, onNext: () -> Unit, onBack: () -> Unit,
                        onFocusAreas: () -> Unit, onScheduleOther: () -> Unit) {
        if (first == null || first < 0 || second == null || second < 0) return onBack()
        answers[1] = first
        answers[2] = second
        val score = first + second
        assessments[PHQ2] = score
        trackAction("BH TRIAGE PHQ2 ACTION", "SCORE $score")
        if (score >= PHQ2_POSITIVE_SCORE) return onScheduleOther()
        next(onError, onNext, mapOf(FOCUS_AREAS to onFocusAreas))
    }

    /** The member assesses themselves: the PHQ-2 is passed without answers. */
    fun onSelfAssessClicked(onError: (Throwable) -> Unit, onNext: () -> Unit, onBack: () -> Unit,
                            onFocusAreas: () -> Unit, onScheduleOther: () -> Unit) {
        answers.clear()
        assessments.remove(PHQ2)
        next(onError, onNext, mapOf(FOCUS_AREAS to onFocusAreas))
    }

    // The focus areas

    fun loadData() {
        disposables.add(loadProviders().applySchedulers().subscribe({ publishSelection() }, { selectionError?.invoke(it) }))
    }

    private var selectionError: ((Throwable) -> Unit)? = null

    /** [onSelection] gets the focus areas shown, those chosen and whether more can be shown. */
    fun observeSelection(onSelection: (List<BHTriageFlowItem>, List<BHTriageFlowItem>, Boolean) -> Unit, onError: (Throwable) -> Unit) {
        selection = onSelection
        selectionError = onError
        if (loaded) publishSelection()
    }

    fun selectFocusArea(focusArea: FocusArea) {
        val item = BHTriageFlowItem(focusArea = focusArea)
        if (item !in selectedItems) selectedItems.add(item)
    }

    fun removeFocusArea(focusArea: FocusArea) {
        selectedItems.remove(BHTriageFlowItem(focusArea = focusArea))
    }

    /** A focus area chosen from all of them (the expanded list): it is shown with the first ones. */
    fun applyFocusArea(focusArea: FocusArea, onSelection: (List<BHTriageFlowItem>, List<BHTriageFlowItem>) -> Unit) {
        selectFocusArea(focusArea)
        onSelection(shownFocusAreas(), selectedItems.toList())
    }

    /** The matches' ids (as the triage's result). */
    val selectedProviders: IntArray get() = triageResult()

    /** None chosen does not go on; else the steps to come, then the matches (or, none matching, the intake). */
    fun handleSelection(selectedCount: Int?, onError: (Throwable) -> Unit, onProviders: () -> Unit, onIntake: () -> Unit,
                        onCheckIn: () -> Unit, onSummary: () -> Unit) {
        if (selectedCount == null || selectedCount == 0) return onError(IllegalStateException("Choose at least one focus area"))
        next(onError, { if (selectedProviders.isNotEmpty()) onProviders() else onIntake() },
            mapOf(CHECK_IN to onCheckIn, SUMMARY to onSummary))
    }

    private fun focusAreas() = providers.flatMap { it.bio?.focus_areas.orEmpty() }.distinctBy { it.uuid }
        .sortedBy { it.order_weight ?: Int.MAX_VALUE }.map { BHTriageFlowItem(focusArea = it) }

    private fun shownFocusAreas(): List<BHTriageFlowItem> {
        val first = focusAreas().take(SHOWN_FOCUS_AREAS)
        return first + selectedItems.filter { it !in first }
    }

    private fun publishSelection() {
        val shown = shownFocusAreas()
        selection?.invoke(shown, selectedItems.toList(), focusAreas().size > shown.size)
    }

    // The goals and the gender

    fun toFlowItems(goals: Array<String>): List<BHTriageFlowItem> = goals.map { BHTriageFlowItem(goal = it) }

    fun selectedGoals(): MutableList<BHTriageFlowItem>? = goals

    fun goals(): MutableList<BHTriageFlowItem> = goals

    fun submitGoals(items: List<BHTriageFlowItem>?, onError: (Throwable) -> Unit, onResult: () -> Unit, onEnd: () -> Unit,
                    onGender: () -> Unit, onFocusAreas: () -> Unit) {
        val chosen = items?.toList().orEmpty()
        goals.clear()
        goals.addAll(chosen)
        next(onError, onResult, mapOf(END to onEnd, GENDER to onGender, FOCUS_AREAS to onFocusAreas))
    }

    fun skipGoals(onError: (Throwable) -> Unit, onResult: () -> Unit, onEnd: () -> Unit, onGender: () -> Unit, onFocusAreas: () -> Unit) =
        submitGoals(null, onError, onResult, onEnd, onGender, onFocusAreas)

    /** The genders a member can prefer (a string and the back end's value; "?" is no preference). */
    fun genderOptions(): List<Pair<Int, String>> = listOf(
        R.string.bh_triage_gender_female to "female", R.string.bh_triage_gender_male to "male",
        R.string.bh_triage_gender_no_preference to NO_PREFERENCE)

    fun selectedGenderId(): Int = genderId

    fun updateGender(value: String) {
        gender = value
        genderId = genderOptions().indexOfFirst { it.second == value }
    }

    fun onGenderSelected(id: Int, text: String, onError: (Throwable) -> Unit, onResult: () -> Unit, onEnd: () -> Unit,
                         onFocusAreas: () -> Unit, onNextStep: () -> Unit) {
        trackAction("BH TRIAGE GENDER ACTION", text)
        updateGender(genderOptions().getOrNull(id)?.second ?: NO_PREFERENCE)
        next(onError, onResult, mapOf(END to onEnd, FOCUS_AREAS to onFocusAreas, CHECK_IN to onNextStep))
    }

    // The symptom checklist and the check-in

    fun submitSymptoms(symptoms: List<String>, onError: (Throwable) -> Unit, onGoals: () -> Unit, onFocusAreas: () -> Unit, onResult: () -> Unit) {
        assessments[SYMPTOM_CHECKLIST] = symptoms
        next(onError, onResult, mapOf(GOALS to onGoals, FOCUS_AREAS to onFocusAreas))
    }

    fun submitCheckIn(answer: Int, onError: (Throwable) -> Unit, onSummary: () -> Unit, onResult: () -> Unit) {
        assessments[CHECK_IN] = answer
        next(onError, onResult, mapOf(SUMMARY to onSummary))
    }

    /** The answers given: goals, focus areas, the gender preferred (null: none). */
    fun summary(): Triple<List<String>, List<String>, String?> = Triple(goals.mapNotNull { it.name },
        selectedItems.mapNotNull { it.name }, gender.takeIf { it != NO_PREFERENCE })

    // The matches

    /** The matches' ids: the therapists who treat the focus areas chosen (all when none), the most first, of the gender preferred. */
    fun triageResult(): IntArray {
        val areas = selectedItems.mapNotNull { it.focusArea?.uuid }
        return providers.filter { gender == NO_PREFERENCE || (it.gender ?: it.bio?.gender).equals(gender, true) }
            .map { it to it.bio?.focus_areas.orEmpty().count { area -> area.uuid in areas } }
            .filter { areas.isEmpty() || it.second > 0 }
            .sortedByDescending { it.second }
            .map { it.first.getProviderId() }.toIntArray()
    }

    /** Whether more therapists are open than the top matches, and how many. */
    fun seeAllState(): LiveData<Pair<Boolean, Int>> = seeAll

    /** The therapists are read again (their times may have gone). */
    fun refresh() {
        loaded = false
    }

    fun loadTopMatches(ids: IntArray, onSuccess: (Array<Provider>) -> Unit, onFailure: (Throwable) -> Unit) {
        disposables.add(loadProviders().applySchedulers().subscribe({ all ->
            val top = ids.toList().mapNotNull { id -> all.firstOrNull { it.getProviderId() == id } }.take(TOP_MATCHES)
            seeAll.value = Pair(all.size > top.size, all.size)
            onSuccess(top.toTypedArray())
        }, onFailure))
    }

    private fun loadProviders(): Single<List<Provider>> = if (loaded) Single.just(providers) else
        appointmentService.getPsychProviders(GetProvidersRequest(CallType.PSYCH.value(), dataStoreHelper.getSelectedMemberId()))
            .doOnSuccess { providers = it; loaded = true }

    /**
     * The step on screen is done: the back end names the next, which goes to its screen in [steps];
     * none left is [onDone] (the therapists read by then); one this screen has no way to is an error.
     */
    private fun next(onError: (Throwable) -> Unit, onDone: () -> Unit, steps: Map<String, () -> Unit>) {
        current?.let { if (it.id !in completed) completed.add(it.id) }
        val request = BHTriageNextFlowsRequest(MEMBER_QUEUE, completed.toList(), goal = goals.mapNotNull { it.goal },
            preferred_focus_areas = selectedItems.mapNotNull { it.focusArea?.name }.ifEmpty { null },
            preferred_gender = gender.takeIf { it != NO_PREFERENCE }, assessments = HashMap(assessments).ifEmpty { null })
        disposables.add(triageService.getNextFlows(request).flatMap { flows -> loadProviders().map { flows } }
            .applySchedulers()
            .subscribe({ response ->
                current = response.flows.firstOrNull()
                val name = current?.name
                when {
                    name == null -> onDone()
                    name in steps -> steps.getValue(name)()
                    else -> onError(IllegalStateException("No way from this step to the triage's \"$name\""))
                }
            }, onError))
    }

    override fun onCleared() = disposables.clear()

    companion object {
        /** The back end's names of the triage's steps. */
        const val PHQ2 = "phq2"
        const val FOCUS_AREAS = "focus_areas"
        const val SYMPTOM_CHECKLIST = "symptom_checklist"
        const val GOALS = "goals"
        const val GENDER = "gender"
        const val CHECK_IN = "check_in"
        const val SUMMARY = "summary"
        const val END = "end"
        const val MEMBER_QUEUE = "therapy"
        const val NO_PREFERENCE = "?"
        const val PHQ2_POSITIVE_SCORE = 3
        const val SHOWN_FOCUS_AREAS = 6
        const val TOP_MATCHES = 3
    }
}

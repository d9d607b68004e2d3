/*
 * Shows a member's health profile for review in five sections (medications, allergies, conditions,
 * surgeries and family history), each filled through the section view's setItems with a title row
 * followed by either the matching profile items or an empty-list message. In onCreate it injects
 * its dependencies, takes the starting profile from the navigation arguments and, unless
 * read-only, saves any features handed back in those arguments and, for a new flow, the host
 * activity's draft. Once the activity exists it observes the presenter's loading state, sets up
 * the toolbar, binds every section and the confirm button, then asks the presenter to load the
 * profile. Every presenter result returns through onMemberProfileLoaded, which stores the profile
 * and rebinds the five sections. Confirming starts the intake flow chosen by the care type.
 */
package com.solrador.android.patient.flow.profile.patientprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.profile.patientprofile.presenter.ReviewProfilePresenter
import com.solrador.android.patient.flow.visitation.intake.IntakeMemberFlowHelper
import com.solrador.android.patient.flow.visitation.intake.IntakeNavigator
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.patientprofile.Allergy
import com.solrador.android.patient.model.patientprofile.Condition
import com.solrador.android.patient.model.patientprofile.Medication
import com.solrador.android.patient.model.patientprofile.MemberProfile
import com.solrador.android.patient.model.patientprofile.ProfileFeature
import com.solrador.android.patient.model.patientprofile.Surgery
import com.solrador.android.patient.widget.Dialogs
import com.solrador.android.patient.misc.ErrorHandler
import core.data.android.app.network.service.MemberProfileService
import com.solrador.android.patient.net.service.MemberService
import core.common.app.shared.repository.MemberProfileRepository
import com.solrador.android.patient.repository.MemberRepository
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_review_profile.*

class ReviewProfileFragment : BaseFragment2() {

    // The injected fields are filled by the app component in onCreate; reading any of them before
    // that throws, since they are lateinit.
    @Inject
    lateinit var memberProfileLocalStore: MemberService

    @Inject
    lateinit var memberProfileService: MemberProfileService

    @Inject
    lateinit var memberRepository: MemberRepository

    @Inject
    lateinit var memberProfileRepository: MemberProfileRepository

    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    @Inject
    lateinit var sessionStore: SessionManager

    @Inject
    lateinit var intakeMemberFlowHelper: IntakeMemberFlowHelper

    // Latest profile shown; set from the navigation arguments in onCreate and replaced by each
    // presenter result. The section binders treat null like an empty list.
    private var memberProfile: MemberProfile? = null

    // Navigation arguments are read lazily from the fragment's arguments on first access.
    private val navArgs by navArgs<ReviewProfileArgs>()

    // Handed to the presenter through onFeatureEdit so that a remove action on a medication or
    // condition opens a confirmation dialog here instead of removing at once.
    private val onMedicationRemove = { medication: Medication ->
        showRemoveMedicationDialog(medication)
    }
    private val onConditionRemove = { condition: Condition -> showRemoveConditionDialog(condition) }
    // Given to every section's setItems; forwards the edited feature together with both remove
    // callbacks and the read-only flag.
    private val onFeatureEdit = { feature: ProfileFeature ->
        presenter.editFeature(feature, onMedicationRemove, onConditionRemove, isReadOnly)
    }

    // Lazy, so the presenter is built on first use, after onCreate's injection has filled the
    // repositories and services it is built from; building it earlier would read uninitialized
    // lateinit fields.
    private val presenter by lazy {
        ReviewProfilePresenter(
            analytics,
            memberProfileRepository,
            memberProfileService,
            memberRepository,
            dataStoreHelper
        )
    }

    // The single success callback passed to presenter calls; it rebinds the five sections but not
    // the confirm button, which is wired once in bindAllSections.
    private val onMemberProfileLoaded: (MemberProfile) -> Unit = { newMemberProfile ->
        setMemberProfile(newMemberProfile)
        refreshSections()
    }
    private val onError: (Throwable) -> Unit = { error -> handleError(error) }

    // getString needs the fragment attached to a context, so each string is resolved lazily on the
    // first bind, not at construction.
    private val medicationsTitle by lazy { getString(R.string.title_review_profile_medications) }
    private val emptyMedicationsMessage by lazy { getString(R.string.none_medications_text) }
    private val allergiesTitle by lazy { getString(R.string.title_review_profile_allergies) }
    private val emptyAllergiesMessage by lazy { getString(R.string.none_allergies_text) }
    private val conditionsTitle by lazy { getString(R.string.title_review_profile_conditions) }
    private val emptyConditionsMessage by lazy { getString(R.string.none_conditions_text) }
    private val surgeriesTitle by lazy { getString(R.string.title_review_profile_surgeries) }
    private val emptySurgeriesMessage by lazy { getString(R.string.none_surgeries_text) }
    private val familyHistoryTitle by lazy {
        getString(R.string.title_review_profile_family_history)
    }
    private val emptyFamilyHistoryMessage by lazy { getString(R.string.none_family_history_text) }

    private fun showRemoveConditionDialog(condition: Condition) {
        // The custodial wording is used whenever the viewer is not the main account holder.
        val conditionRemoveContent = if (isMainAccountHolder) {
            getString(R.string.dialog_content_remove_medical_condition, condition.name)
        } else {
            getString(R.string.dialog_content_remove_medical_condition_custodial, condition.name)
        }
        // The third argument is the name the dialog is tagged with for analytics.
        showConfirmDialog(
            R.string.dialog_title_remove_medical_condition,
            conditionRemoveContent,
            "REMOVE MEDICAL CONDITION CONFIRMATION"
        ) {
            // Runs only on the positive button; the removal is keyed by the condition's uuid and
            // the updated profile comes back through onMemberProfileLoaded.
            presenter.removeCondition(condition.uuid, onMemberProfileLoaded, onError)
        }
    }

    private fun showRemoveMedicationDialog(medication: Medication) {
        val medicationRemoveContent =
            if (isMainAccountHolder) {
                getString(R.string.dialog_content_remove_medication, medication.name)
            } else {
                getString(R.string.dialog_content_remove_medication_custodial, medication.name)
            }
        showConfirmDialog(
            R.string.dialog_title_remove_medication,
            medicationRemoveContent,
            "REMOVE MEDICATION CONFIRMATION"
        ) {
            // Same pattern as condition removal: only a confirmed press removes, by uuid, and the
            // result rebinds the sections.
            presenter.removeMedication(medication.uuid, onMemberProfileLoaded, onError)
        }
    }

    private fun setMemberProfile(newMemberProfile: MemberProfile) {
        memberProfile = newMemberProfile
    }

    private fun refreshSections() {
        bindMedicationsSection()
        bindAllergiesSection()
        bindConditionsSection()
        bindSurgeriesSection()
        bindFamilyHistorySection()
    }

    private fun showConfirmDialog(
        titleResId: Int,
        content: String,
        dialogName: String,
        okClickListener: Dialogs.DialogButtonListener
    ) {
        // The dialog is built on the activity; the positive button runs the caller's listener, and
        // the negative button gets an empty listener so pressing it triggers no action of its own.
        val builder = Dialogs.alertBuilder(requireActivity(), titleResId)
        builder.setTag(dialogName, analytics)
        builder.setMessage(content)
        builder.setPositiveButton(R.string.confirm_txt, okClickListener)
        builder.setNegativeButton(R.string.go_back_txt, Dialogs.DialogButtonListener { })
        builder.create().show()
    }

    private fun bindAllergiesSection() {
        // Synthetic view lookups return null when the view is not there, so ?.apply skips binding
        // in that case.
        allergiesSection?.apply {
            val listTitle = allergiesTitle
            val onEmptyListMessage = emptyAllergiesMessage
            val profileItemsList = memberProfile?.allergies
                ?.filter { allergy -> allergy.status == "Active" }
            val featuresList = buildSectionItems(listTitle, onEmptyListMessage, profileItemsList)
            // Called by the section's add action with a string that is forwarded to
            // presenter.addFeature after navigating to the allergy screen with an empty starting
            // array.
            val actionCallback: (String) -> Unit = {
                findNavController().navigate(
                    ReviewProfileDirections.allergy(
                        navArgs.careType,
                        navArgs.patientId,
                        navArgs.memberId,
                        isMainAccountHolder,
                        false,
                        emptyArray<Allergy>()
                    )
                )
                presenter.addFeature("ADD", it)
            }

            // The number identifies the section to setItems; the sections pass 0 for medications,
            // 1 for allergies, 2 for conditions, 3 for surgeries and 4 for family history.
            setItems(
                featuresList,
                1,
                navArgs.careType,
                actionCallback,
                onFeatureEdit
            )
        }
    }

    // Saves the new features passed in the navigation arguments
    private fun saveNewFeatures() {
        // The feature type is chosen from the first element's runtime class name and the whole
        // array is then treated as that type. For example, two Medication objects match the
        // Medication branch and both go to saveMedications; an empty array, or a class name
        // matching none of the four branches, saves nothing.
        val listToSave = navArgs.features
        if (listToSave.isNotEmpty()) {
            when (listToSave.first().javaClass.name) {
                Medication::class.java.name -> {
                    val medications = ArrayList<Medication>().also {
                        it.addAll(listToSave.toList() as Collection<Medication>)
                    }
                    // Each save gets the new items, the profile's current list of that kind (empty
                    // when no profile is held), a callback that rebinds all sections, and the
                    // usual success and error callbacks.
                    presenter.saveMedications(
                        medications,
                        memberProfile?.medications ?: emptyList(),
                        { refreshAllSections() },
                        onMemberProfileLoaded,
                        onError
                    )
                }
                Allergy::class.java.name -> {
                    val allergies = ArrayList<Allergy>().also {
                        it.addAll(listToSave.toList() as Collection<Allergy>)
                    }
                    presenter.saveAllergies(
                        allergies,
                        memberProfile?.allergies ?: emptyList(),
                        { refreshAllSections() },
                        onMemberProfileLoaded,
                        onError
                    )
                }
                Condition::class.java.name -> {
                    val conditions = ArrayList<Condition>().also {
                        it.addAll(listToSave.toList() as Collection<Condition>)
                    }
                    presenter.saveConditions(
                        conditions,
                        memberProfile?.conditions ?: emptyList(),
                        { refreshAllSections() },
                        onMemberProfileLoaded,
                        onError
                    )
                }
                Surgery::class.java.name -> {
                    val surgeries = ArrayList<Surgery>().also {
                        it.addAll(listToSave.toList() as Collection<Surgery>)
                    }
                    presenter.saveSurgeries(
                        surgeries,
                        memberProfile?.surgeries ?: emptyList(),
                        { refreshAllSections() },
                        onMemberProfileLoaded,
                        onError
                    )
                }
            }
        }
    }

    // Same shape as the allergy section; only conditions with status "Active" are shown.
    private fun bindConditionsSection() {
        conditionsSection?.apply {
            val listTitle = conditionsTitle
            val onEmptyListMessage = emptyConditionsMessage
            val profileItemsList = memberProfile?.conditions
                ?.filter { condition -> condition.status == "Active" }
            val featuresList = buildSectionItems(listTitle, onEmptyListMessage, profileItemsList)
            val actionCallback: (String) -> Unit = {
                findNavController().navigate(
                    ReviewProfileDirections.condition(
                        navArgs.careType,
                        navArgs.patientId,
                        navArgs.memberId,
                        isMainAccountHolder,
                        false,
                        emptyArray<Condition>()
                    )
                )
                presenter.addFeature("ADD", it)
            }

            setItems(
                featuresList,
                2,
                navArgs.careType,
                actionCallback,
                onFeatureEdit
            )
        }
    }

    // Collapses family conditions by name into one row listing each distinct relative. For
    // example, (Diabetes, Mother), (Diabetes, Father), (Diabetes, Mother), (Asthma, no relative)
    // give "Diabetes (Mother, Father)" and "Asthma". Entries with a null or empty name are
    // dropped.
    private fun bindFamilyHistorySection() {
        val formattedFamilyConditionsList: MutableList<String> = ArrayList<String>()
        val conditionRelativeMap = HashMap<String, String?>()
        memberProfile?.familyConditions?.forEach { condition ->
            if (!condition.name.isNullOrEmpty()) {
                if (conditionRelativeMap.containsKey(condition.name!!)) {
                    val conditionRelatives = conditionRelativeMap[condition.name!!]
                    // The duplicate check compares against each single relative already listed.
                    if (!condition.relative.isNullOrEmpty() && (conditionRelatives.isNullOrEmpty() ||
                        !conditionRelatives.split(", ").contains(condition.relative!!))
                    ) {
                        conditionRelativeMap[condition.name!!] =
                            if (conditionRelatives.isNullOrEmpty()) condition.relative
                            else "$conditionRelatives, ${condition.relative}"
                    }
                } else {
                    // If the first entry for a name has no relative, the stored value is null, and
                    // the first later relative for that name replaces it above.
                    conditionRelativeMap[condition.name!!] = condition.relative
                }
            }
        }

        // HashMap iteration order is not insertion order, so rows can appear in a different order
        // than the profile lists them.
        conditionRelativeMap.entries.forEach { (conditionName, conditionRelatives) ->
            formattedFamilyConditionsList += if (conditionRelatives.isNullOrEmpty()) conditionName
            else "$conditionName ($conditionRelatives)"
        }

        // Unlike the other sections, this one receives formatted strings rather than profile
        // objects.
        familyHistorySection?.apply {
            val listTitle = familyHistoryTitle
            val onEmptyListMessage = emptyFamilyHistoryMessage
            val profileItemsList = formattedFamilyConditionsList
            val featuresList = buildSectionItems(listTitle, onEmptyListMessage, profileItemsList)
            // The add action opens the family history screen with an empty Condition array.
            val actionCallback: (String) -> Unit = {
                findNavController().navigate(
                    ReviewProfileDirections.familyHistory(
                        navArgs.careType,
                        navArgs.patientId,
                        navArgs.memberId,
                        isMainAccountHolder,
                        false,
                        emptyArray<Condition>()
                    )
                )
                presenter.addFeature("ADD", it)
            }

            setItems(
                featuresList,
                4,
                navArgs.careType,
                actionCallback,
                onFeatureEdit
            )
        }
    }

    private fun bindMedicationsSection() {
        medicationsSection?.apply {
            val listTitle = medicationsTitle
            val onEmptyListMessage = emptyMedicationsMessage
            // Medications are shown when their status is "Active" or "Unknown"; every other status
            // is hidden.
            val profileItemsList = memberProfile?.medications?.filter { medication ->
                medication.status == "Active" ||
                        medication.status == "Unknown"
            }
            val featuresList = buildSectionItems(listTitle, onEmptyListMessage, profileItemsList)
            val actionCallback: (String) -> Unit = {
                findNavController().navigate(
                    ReviewProfileDirections.medication(
                        navArgs.careType,
                        navArgs.patientId,
                        navArgs.memberId,
                        isMainAccountHolder,
                        false,
                        emptyArray<Medication>()
                    )
                )
                presenter.addFeature("ADD", it)
            }

            setItems(
                featuresList,
                0,
                navArgs.careType,
                actionCallback,
                onFeatureEdit
            )
        }
    }

    private fun bindSurgeriesSection() {
        surgeriesSection?.apply {
            val listTitle = surgeriesTitle
            val onEmptyListMessage = emptySurgeriesMessage
            // Surgeries are not filtered by status, so every surgery in the profile is listed.
            val profileItemsList = memberProfile?.surgeries
            val featuresList = buildSectionItems(listTitle, onEmptyListMessage, profileItemsList)
            val actionCallback: (String) -> Unit = {
                findNavController().navigate(
                    ReviewProfileDirections.surgery(
                        navArgs.careType,
                        navArgs.patientId,
                        navArgs.memberId,
                        isMainAccountHolder,
                        false,
                        emptyArray<Surgery>()
                    )
                )
                presenter.addFeature("ADD", it)
            }

            setItems(
                featuresList,
                3,
                navArgs.careType,
                actionCallback,
                onFeatureEdit
            )
        }
    }

    private fun bindConfirmButton() {
        // The trailing lambda starts the intake flow; the presenter also gets the button, care
        // type, read-only flag and the success callback.
        presenter.bindConfirmButton(
            confirmButton,
            navArgs.careType,
            isReadOnly,
            onMemberProfileLoaded
        ) {
            startIntakeFlow()
        }
    }

    private fun handleError(error: Throwable) {
        ErrorHandler.reportError(this, error)
    }

    // Same section binding as refreshAllSections plus the confirm button; it runs only from
    // onActivityCreated, so the button is wired once while sections rebind on every profile
    // update.
    private fun bindAllSections() {
        bindMedicationsSection()
        bindAllergiesSection()
        bindConditionsSection()
        bindSurgeriesSection()
        bindFamilyHistorySection()
        bindConfirmButton()
    }

    private fun setupToolbar() {
        // The host activity must be a MemberProfileActivity; with any other host this cast throws.
        val activity = (requireActivity() as MemberProfileActivity).also {
            it.setSupportActionBar(toolbar)
        }
        val actionBar = (activity as AppCompatActivity).supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_16dp)
        }
        // The collapsing toolbar title uses the custodial variant when the viewer is not the main
        // account holder.
        collapsingToolbar
            .setTitle(
                getString(
                    if (isMainAccountHolder) R.string.title_review_profile_v2
                    else R.string.title_review_profile_v2_custodial
                )
            )
    }

    // Both flags are read from the navigation arguments on every access rather than cached.
    private val isMainAccountHolder
        get() = navArgs.isMainAccountHolder

    private val isReadOnly
        get() = navArgs.readOnly

    // The title is always the first element. For example, a null or empty list gives [title,
    // emptyListMessage], and two items a and b give [title, a, b].
    private fun buildSectionItems(
        title: String,
        emptyListMessage: String,
        profileItemsList: List<Any?>?
    ): List<Any?> {
        val itemsList = listOf<Any>(title)

        return if (profileItemsList == null || profileItemsList.isEmpty()) {
            itemsList + emptyListMessage
        } else {
            itemsList + profileItemsList
        }
    }

    private fun startIntakeFlow() {
        // Guarded by isAdded because this runs from a presenter callback that may arrive after the
        // fragment has been detached, when requireActivity would throw.
        if (isAdded) {
            when (navArgs.careType) {
                // On-demand visits and medical appointments start the member intake flow;
                // behavioral health appointments report intake as complete with the host's
                // provider id; every other care type does nothing.
                CareType.ON_DEMAND_VISIT,
                CareType.MEDICAL_APPOINTMENT -> {
                    intakeMemberFlowHelper.makeMemberIntakeFlow(requireActivity())
                }
                CareType.BH_APPOINTMENT -> {
                    IntakeNavigator.get().onIntakeComplete(
                        requireActivity(),
                        navArgs.careType,
                        (requireActivity() as MemberProfileActivity).providerId
                    )
                }
                else -> { /* ignored */ }
            }
        }
    }

    // Used as the refresh callback passed with each save from saveNewFeatures.
    private fun refreshAllSections() {
        bindMedicationsSection()
        bindAllergiesSection()
        bindConditionsSection()
        bindSurgeriesSection()
        bindFamilyHistorySection()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireContext().applicationContext as DoDApplication).appComponent.inject(this)
        // The profile from the arguments is stored before the saves so their current lists come
        // from it.
        setMemberProfile(navArgs.memberProfile)
        // The presenter's read-only flag and patient id are set before any save call uses it.
        presenter.readOnly = isReadOnly
        presenter.patientId = navArgs.patientId
        // Read-only views never save anything on creation.
        if (!isReadOnly) {
            saveNewFeatures()
            if (navArgs.newFlow) saveProfileDraft()
        }
    }

    // the new-profile flow's answers, kept by the host until the flow reaches the review
    private fun saveProfileDraft() = (requireActivity() as MemberProfileActivity).profileDraft.run {
        // Saves the draft's medications, allergies and surgeries, each against an empty existing
        // list and with no refresh callback; results still come back through
        // onMemberProfileLoaded.
        presenter.saveMedications(medications, emptyList(), {}, onMemberProfileLoaded, onError)
        presenter.saveAllergies(allergies, emptyList(), {}, onMemberProfileLoaded, onError)
        presenter.saveSurgeries(surgeries, emptyList(), {}, onMemberProfileLoaded, onError)
        // The draft lists are replaced with empty ones afterwards, so a later call with the same
        // draft has nothing left to save.
        setMedications(ArrayList())
        saveAllergies(ArrayList())
        setSurgeries(ArrayList())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_review_profile, container, false)
    }

    override fun onViewReady() {
    }

    override fun usesBackNavigation(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // By now the view is inflated, so the synthetic section views can be found.
        super.onActivityCreated(savedInstanceState)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        presenter.loading.observe(viewLifecycleOwner, Observer { isLoading: Boolean ->
            showProgress(isLoading, false)
        })

        // Order matters: the toolbar and sections are bound from the profile already held, and
        // only then is a fresh load requested, whose result rebinds the sections.
        setupToolbar()
        bindAllSections()
        presenter.loadProfile(onMemberProfileLoaded)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

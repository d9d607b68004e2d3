/*
 * Shows one choices view per condition received through navigation arguments, so the user can
 * enter relatives per condition, add more entries or remove them, and then submit. onCreate
 * injects dependencies and hands the patient id to the view model. onActivityCreated then observes
 * the loading state and builds the toolbar and header, and the header setup fills the list. The
 * list is rebuilt from choices saved in the IntakeService singleton when there are any; otherwise
 * it gets one empty view per condition. Going back collects the current entries and saves them
 * there, so returning to the screen restores them.
 */
package com.solrador.android.patient.flow.profile.patientprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import shared.core.android.ui.error.handling.reportError
import core.data.android.app.network.service.MemberProfileService
import com.solrador.android.patient.R
import com.solrador.android.patient.base.BaseFragment2
import com.solrador.android.patient.base.DoDApplication
import com.solrador.android.patient.data.SessionManager
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.profile.patientprofile.view.FamilyHistoryChoicesCallbacks
import com.solrador.android.patient.flow.profile.patientprofile.view.FamilyHistoryChoicesView
import com.solrador.android.patient.flow.profile.patientprofile.viewmodel.FamilyHistoryViewModel
import com.solrador.android.patient.flow.visitation.intake.IntakeService
import com.solrador.android.patient.model.patientprofile.Condition
import com.solrador.android.patient.model.patientprofile.FamilyHistoryChoicesObject
import com.solrador.android.patient.widget.Dialogs
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.CustomFontTextView
import javax.inject.Inject

/**
* Fragment to show the User the current relatives that have a condition and allow them to add
* more.
*/

class FamilyHistoryRelativesFragment : BaseFragment2(), FamilyHistoryChoicesCallbacks {

    @Inject
    lateinit var memberProfileService: MemberProfileService

    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * IntakeService is obtained as a shared instance, which lets saved choices outlive this
     * fragment and be read by the next instance of the screen.
     */
    private val intakeService: IntakeService by lazy { IntakeService.getInstance() }
    private val args: FamilyHistoryRelativesFragmentArgs by navArgs()
    private val isMember by lazy { args.isMember }
    private val viewModel by lazy { FamilyHistoryViewModel(hostActivity, memberProfileService, dataStoreHelper) }
    /**
     * The order of this list decides the order in which condition views are first laid out.
     */
    private val conditions by lazy { args.conditions.toList() }
    /**
     * Read again from IntakeService on each access, so it reflects whatever was saved most
     * recently.
     */
    val savedChoices: HashMap<String, ArrayList<FamilyHistoryChoicesObject>>
        get() = intakeService.getSavedFamilyHistoryChoices()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_family_history_relatives, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Tied to viewLifecycleOwner, so progress updates stop once the view is destroyed.
        viewModel.getLoadingState().observe(viewLifecycleOwner, Observer { onToggleProgressDialog(it) })

        setupToolbar()
        // setupHeader also builds the choice views, so it needs the inflated view from
        // onCreateView.
        setupHeader()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity().applicationContext as DoDApplication).appComponent.inject(this)

        // This is the first access to viewModel, after injection, because its lazy initializer
        // reads the lateinit services; touching it earlier would throw
        // UninitializedPropertyAccessException.
        viewModel.patientId = args.patientId
        viewModel.onScreenCreated()
    }

    override fun shouldPopOnBack() = true

    /**
     *  Adds a [FamilyHistoryChoicesView] for [item] to the LinearLayout at indexInParent + 1 to allow correct
     *  ordering of the views if the users clicks add another at a different conditions section.
     */

    override fun onAddAnother(item: Condition, indexInParent: Int) {
        // For example, with views at positions 0, 1 and 2, tapping add another on position 1
        // inserts the new empty view at 2 and shifts the old one to 3.
        addConditionLayout(
            condition = item,
            savedItem = emptyList(),
            indexInParent = indexInParent + 1
        )
    }

    override fun onRemove(item: Condition, index: Int) {
        val dialog = Dialogs.newBuilder(
            requireActivity(),
            getString(R.string.remove_condition_dialog_title, item.name)
        )
        dialog.setMessage(
            if (isMember) getString(
                R.string.remove_condition_dialog_body_member,
                item.name
            ) else getString(R.string.remove_condition_dialog_body_child, item.name)
        )
        dialog.setCancelable(true)
        dialog.setPositiveButton(R.string.remove_condition_dialog_primary_cta, object : Dialogs.DialogButtonListener {
            override fun onClick() {
                // The index is the one passed when the dialog opened and is used directly as the
                // child position to remove.
                removeChoice(index)
            }
        })
        dialog.setNegativeButton(R.string.go_back_txt, object : Dialogs.DialogButtonListener {
            override fun onClick() {}
        })
        dialog.show()
        viewModel.onRemoveDialogShown()
    }

    override fun hideKeyboard() {
        hideSoftKeyboard(requireActivity().currentFocus)
    }

    override fun onNavigateBack() {
        val layout = requireView().findViewById<LinearLayout>(R.id.family_history_detail_choices_layout)
        // The entries are stored before popping so that setupChoices restores them when the screen
        // is shown again.
        saveChoices(viewModel.collectChoices(layout))
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun addConditionLayout(condition: Condition, savedItem: List<FamilyHistoryChoicesObject>, indexInParent: Int) {
        val ctx = requireContext()
        val layout = FamilyHistoryChoicesView(
            ctx,
            condition,
            this,
            savedItem
        )
        // The id comes from the condition's uuid, so it is the same for every view added for that
        // condition.
        layout.id = condition.uuid.hashCode()
        requireView().findViewById<LinearLayout>(R.id.family_history_detail_choices_layout)
            .addView(layout, indexInParent)
    }

    private fun setupChoices() {
        val savedHistoryChoices = savedChoices

        if (savedHistoryChoices.isNotEmpty()) {
            restoreChoices(savedHistoryChoices)
            collapseChoices()
        } else {
            /* This will loop through to show each of the conditions that were passed into this view */
            for (condition in conditions) {
                // Passing the current child count appends, so the views follow the order of
                // conditions.
                addConditionLayout(
                    condition = condition,
                    savedItem = emptyList(),
                    indexInParent = requireView().findViewById<LinearLayout>(R.id.family_history_detail_choices_layout).childCount
                )
            }
        }
    }

    /**
     * For each condition marked prompt, this collapses the last choices view showing that
     * condition. Only the title search further down affects which view is collapsed.
     */
    private fun collapseChoices() {
        val viewTagMap = mutableMapOf<String, Int>()

        conditions.forEach {
            if (it.prompt == true) {
                viewTagMap[it.name.toString()] = requireView().findViewById<LinearLayout>(R.id.family_history_detail_choices_layout).childCount
            }
        }

        val promptConditions = conditions.filter { it.prompt == true }

        /* If a condition has prompt true, collapse the last choices view shown for it */
        promptConditions.forEach { condition ->
            val representatives = arrayListOf<View>()
            // findViewsWithText with FIND_VIEWS_WITH_TEXT matches text that contains the given
            // string, ignoring case.
            requireView().findViewById<LinearLayout>(R.id.family_history_detail_choices_layout).findViewsWithText(
                representatives,
                context?.getString(R.string.add_another_type_of, condition.name),
                View.FIND_VIEWS_WITH_TEXT
            )
            val textView = arrayListOf<View>()
            requireView().findViewById<LinearLayout>(R.id.family_history_detail_choices_layout).findViewsWithText(
                textView,
                condition.name, View.FIND_VIEWS_WITH_TEXT
            )
            val titleTextView = textView
            // Only title text views qualify. lastOrNull picks the one found last, and the title's
            // grandparent is expected to be the FamilyHistoryChoicesView; any other type there
            // makes the cast throw.
            val view = titleTextView.lastOrNull { it.id == R.id.family_history_choice_title }
            (view?.parent?.parent?.let { it as FamilyHistoryChoicesView })?.collapse()
        }
    }

    private fun setupToolbar() {
        (requireActivity() as MemberProfileActivity).let {
            // The cast requires the host to be MemberProfileActivity and throws a
            // ClassCastException under any other activity.
            it.setSupportActionBar(requireView().findViewById(R.id.toolbar))
            it.supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_16dp)
            }
        }
    }

    private fun setupHeader() {
        requireView().findViewById<CustomFontTextView>(R.id.titleView).text = getString(R.string.which_relatives)
        requireView().findViewById<CustomFontTextView>(R.id.family_history_detail_sub_heading).text =
            if (isMember) getString(R.string.family_history_detail_sub_heading_member)
            else getString(R.string.family_history_detail_sub_heading_child)
        requireView().findViewById<CustomFontButton>(R.id.family_history_detail_continue_button).apply {
            setOnClickListener {
                val linearLayout = requireView().findViewById<LinearLayout>(R.id.family_history_detail_choices_layout)
                // Validation runs over every child before anything is sent, so submitChoices is
                // only reached when all views pass.
                if (validateChoices(linearLayout)) {
                    val layout = requireView().findViewById<LinearLayout>(R.id.family_history_detail_choices_layout)
                    // navigateToReview and onError are passed to the view model as function
                    // references for it to call back.
                    viewModel.submitChoices(
                        layout,
                        ::navigateToReview,
                        ::onError
                    )
                }
            }
        }

        // The choice views are built last, after the header texts and button listener are in
        // place.
        setupChoices()
    }

    private fun onError(it: Throwable) {
        reportError(it)
    }

    private fun navigateToReview() {
        // Forwards the incoming arguments to the review screen with an empty array as the final
        // argument.
        findNavController().navigate(
            FamilyHistoryRelativesFragmentDirections.familyHistoryRelativesToReviewProfile(
                args.careType,
                args.visitType,
                args.patientId,
                isMember,
                args.isNewProfile,
                emptyArray()
            )
        )
    }

    private fun removeChoice(indexToBeRemoved: Int) {
        requireView().findViewById<LinearLayout>(R.id.family_history_detail_choices_layout).removeViewAt(indexToBeRemoved)

        // Removing the last view pops straight back without calling saveChoices, unlike
        // onNavigateBack.
        if (requireView().findViewById<LinearLayout>(R.id.family_history_detail_choices_layout).childCount <= 0) {
            /* If the user gets to the point where all conditions are removed, go back */
            findNavController().popBackStack()
        } else {
            collapseChoices()
        }
    }

    /**
     * Each condition, in list order, gets one view per saved entry whose key starts with the
     * condition name, ignoring case, or a single empty view when none match. For example, a
     * condition named "Asthma" with saved keys "asthma-a" and "asthma-b" gets two views. Within
     * one condition the views follow the HashMap's iteration order, which is not defined.
     */
    private fun restoreChoices(savedHistoryChoices: HashMap<String, ArrayList<FamilyHistoryChoicesObject>>) {
        conditions.forEach { condition ->
            val choices = mutableMapOf<String, ArrayList<FamilyHistoryChoicesObject>>()

            savedHistoryChoices.entries.forEach { entry ->
                if (entry.key.startsWith(condition.name ?: "", ignoreCase = true)) {
                    choices[entry.key] = entry.value
                }
            }

            if (choices.isNotEmpty()) {
                choices.forEach { choice ->
                    val savedChoice = if (choice.value.isNullOrEmpty()) emptyList() else choice.value
                    addConditionLayout(condition, savedChoice, requireView().findViewById<LinearLayout>(R.id.family_history_detail_choices_layout).childCount)
                }
            } else {
                addConditionLayout(condition, emptyList(), requireView().findViewById<LinearLayout>(R.id.family_history_detail_choices_layout).childCount)
            }
        }
    }

    /**
     * The loop does not stop at the first failure, so every incomplete view shows its error at
     * once. Each child is cast to FamilyHistoryChoicesView and throws if it is anything else.
     */
    private fun validateChoices(layout: LinearLayout): Boolean {
        var valid = true

        for (i in 0 until layout.childCount) {
            val choice = layout.getChildAt(i) as FamilyHistoryChoicesView
            choice.apply {
                if (relativeList.isNullOrEmpty()) {
                    lastInputLayout?.inputLayout?.error = getString(R.string.missing_information)
                    valid = false
                } else if (item.prompt == true && type.isNullOrBlank()) {
                    typeInput.setError(R.string.missing_information)
                    valid = false
                }
            }
        }

        return valid
    }

    /**
     * The map goes to IntakeService, and setupChoices reads it back through savedChoices.
     */
    fun saveChoices(saveInputState: HashMap<String, ArrayList<FamilyHistoryChoicesObject>>) {
        intakeService.saveFamilyHistoryChoices(saveInputState)
    }
}

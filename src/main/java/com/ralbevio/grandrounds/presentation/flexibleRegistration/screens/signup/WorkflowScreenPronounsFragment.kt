/*
 * Shows a pronoun checklist as one step of a workflow signup: three fixed pronoun options followed
 * by one editable self-described entry, all in a single RecyclerView backed by
 * CheckboxItemListAdapter. setupView rebuilds the adapter from any earlier PronounsSelection
 * carried by the ScreenInfo, so returning to the step restores the prior choice. The Next button
 * is enabled only while the adapter reports selected items; tapping it turns those items into a
 * PronounsSelection and sends it through workflowViewModel. Skip sends an empty selection flagged
 * shouldSkip instead, and both buttons then report their action id through submitActionEvent.
 */
package com.ralbevio.grandrounds.presentation.flexibleRegistration.screens.signup

import extensions.setThrottleOnClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.amplitude.android.sessionreplay.SessionReplay
import com.solrador.android.patient.R
import com.ralbevio.grandrounds.databinding.FragmentScreenPronounsBinding
import com.ralbevio.grandrounds.presentation.flexibleRegistration.components.CheckboxItemListAdapter
import com.ralbevio.grandrounds.presentation.flexibleRegistration.components.CheckboxItemListAdapter.ItemSelectedListener
import com.ralbevio.grandrounds.presentation.flexibleRegistration.components.CheckboxItemModel
import com.ralbevio.grandrounds.presentation.workflow.BaseWorkflowScreenFragment
import com.ralbevio.grandrounds.presentation.workflow.WorkflowActivity
import decoration.SpacingItemDecoration
import workflow.Pronoun
import workflow.PronounsSelection
import workflow.ScreenAction
import workflow.ScreenInfo
import workflow.ScreenTag
import workflow.WorkflowAction
import kotlin.jvm.JvmStatic
import util.isNotNullEmptyOrBlank
import bindings.BindingDelegate
import bindings.BindingFragment
import unnamed.PronounsSubmitRequest

class WorkflowScreenPronounsFragment: BaseWorkflowScreenFragment(), BindingFragment<FragmentScreenPronounsBinding> by BindingDelegate<FragmentScreenPronounsBinding>(), ItemSelectedListener {

    override val titleTextAndNeedShow: Pair<String, Boolean> get() = Pair(getString(R.string.pronouns_screen_title), true)
    companion object {
        private val WORKFLOW_SCREEN = ScreenTag.PRONOUNS

        @JvmStatic
        fun newInstance() = WorkflowScreenPronounsFragment()
    }
    override val eventScreenTagForAnalytic: ScreenTag get() = WORKFLOW_SCREEN


    //validation
    override fun validateSelection(isValidSelection: Boolean) {
        // Called from onResume here and, as the adapter's ItemSelectedListener, whenever the
        // selection changes, so the button tracks whether anything is checked.
        binding.nextButton.isEnabled = isValidSelection
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return initBinding(
            lifecycleOwner = this,
            binding = FragmentScreenPronounsBinding.inflate(inflater, container, false),
            onBound = null
        )
    }

    override fun onResume() {
        super.onResume()
        // Relies on setupView having installed the adapter before resume, because the non-nullable
        // cast throws if the adapter is still null.
        val adapter = binding.pronounsRecyclerView.adapter as CheckboxItemListAdapter
        val hasValidSelection = adapter.selectedItems.isNotEmpty()
        validateSelection(isValidSelection = hasValidSelection)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        setListeners()
        unmaskViewsForSessionReplay()
        setUpAccessibility()
    }

    override fun setupView(screen: ScreenInfo) {
        with(binding) {
            // Any other screenAction type gives null, so the list is built with nothing checked
            // and an empty self-described text.
            val previousSelection = (screen.screenAction as? ScreenAction.PronounsSelectionScreenAction)?.pronouns
            val listCheckboxItem = getPronounsList(pronouns = previousSelection, selectedPronouns = previousSelection?.pronouns.orEmpty())
            pronounsRecyclerView.adapter = CheckboxItemListAdapter(listCheckboxItem,  this@WorkflowScreenPronounsFragment)
        }
    }

    private fun submitScreen(shouldSkip: Boolean = false) {
        if (shouldSkip) {
            // The skip payload carries an empty string for selfDescribed, whereas the normal path
            // below uses null when no text was entered.
            val pronounsSelection = PronounsSelection(
                pronouns = emptyList(),
                selfDescribed = "",
                shouldSkip = true
            )
            submitScreen(pronouns = pronounsSelection)
            return
        }
        // The editable item contributes text and never a Pronoun, and fixed items contribute only
        // their enum. For example, HE and THEY checked plus the editable item checked with only
        // spaces gives pronouns [HE, THEY] and selfDescribed null, because blank text is dropped.
        val itemList = (binding.pronounsRecyclerView.adapter as CheckboxItemListAdapter).selectedItems
        var selfDescribed: String? = null
        val listPronouns = mutableListOf<Pronoun>()
        itemList.forEach { checkboxItem ->
            if (checkboxItem.isEditable) {
                if (checkboxItem.enteredText.isNotNullEmptyOrBlank()) {
                    selfDescribed = checkboxItem.enteredText
                }
            } else {
                (checkboxItem.typeOfEnum as? Pronoun)?.let { listPronouns.add(it) }
            }
        }
        val pronounsSelection = PronounsSelection(
            pronouns = listPronouns,
            selfDescribed = selfDescribed,
            shouldSkip = false
        )
        submitScreen(pronouns = pronounsSelection)
    }


    /**
     * The two submitScreen overloads differ by parameter type, so the no-argument call from the
     * Next button resolves to the Boolean version with shouldSkip false.
     */
    private fun submitScreen(pronouns: PronounsSelection) = workflowViewModel.submitScreen(
        action = WorkflowAction.SUBMIT,
        submittedData = PronounsSubmitRequest(pronouns = pronouns)
    )

    /**
     * Option order HE, SHE, THEY fixes the display order, and each box is pre-checked only if its
     * enum appears in selectedPronouns.
     */
    private fun getListOfPronounsAsCheckboxItemModel(selectedPronouns: List<Pronoun> = emptyList()): List<CheckboxItemModel> {
        return with(requireContext()) {
            listOf(
                CheckboxItemModel(
                    typeOfEnum = Pronoun.HE,
                    text = getString(R.string.pronouns_option1),
                    isSelected = Pronoun.HE in selectedPronouns
                ),
                CheckboxItemModel(
                    typeOfEnum = Pronoun.SHE,
                    text = getString(R.string.pronouns_option2),
                    isSelected = Pronoun.SHE in selectedPronouns
                ),
                CheckboxItemModel(
                    typeOfEnum = Pronoun.THEY,
                    text = getString(R.string.pronouns_option3),
                    isSelected = Pronoun.THEY in selectedPronouns
                )
            )
        }
    }

    private fun getPronounsList(
        pronouns: PronounsSelection?,
        selectedPronouns: List<Pronoun> = emptyList()
    ): List<CheckboxItemModel> {
        val pronounsList = mutableListOf<CheckboxItemModel>()
        pronounsList.addAll(getListOfPronounsAsCheckboxItemModel(selectedPronouns))

        val hint = getString(R.string.add_pronouns_hint)
        // orEmpty turns a missing selection or a null selfDescribed into an empty string, so the
        // editable field starts blank.
        val enteredText = pronouns?.selfDescribed.orEmpty()

        pronounsList.add(
            CheckboxItemModel(
            hintText = hint,
            isEditable = true,
            isSelected = pronouns?.selfDescribed.orEmpty().isNotNullEmptyOrBlank(),
            enteredText = enteredText
        ))
        // Returns a read-only copy, so the adapter does not receive the mutable builder list.
        return pronounsList.toList()
    }

    private fun initRecyclerView() = with(binding.pronounsRecyclerView) {
        // Runs once per onViewCreated, so each newly inflated view's RecyclerView gets one spacing
        // decoration using the normal margin.
        addItemDecoration(SpacingItemDecoration(this@WorkflowScreenPronounsFragment.resources, R.dimen.margin_normal))
    }

    private fun setListeners() = with(binding) {
        nextButton.setThrottleOnClickListener {
            submitScreen()
            // The action id comes from the app module's R class, not the R imported at the top,
            // which is used for strings and dimensions.
            submitActionEvent(com.ralbevio.grandrounds.R.id.action_next)
        }
        skipButton.setThrottleOnClickListener {
            submitScreen(shouldSkip = true)
            submitActionEvent(com.ralbevio.grandrounds.R.id.action_skip)
        }
    }

    //region session replay
    private fun unmaskViewsForSessionReplay() {
        binding.apply {
            // Only these header and button views are unmasked for session replay; the pronoun
            // RecyclerView, which holds the user's choices and typed text, is not in this list.
            SessionReplay.unmask(screenTitle)
            SessionReplay.unmask(screenDescription)
            SessionReplay.unmask(listHeader)
            SessionReplay.unmask(nextButton)
            SessionReplay.unmask(skipButton)
        }
    }
    //endregion

    private fun setUpAccessibility() {
        (activity as? WorkflowActivity)?.focusAccessibilityTitle()
    }

}

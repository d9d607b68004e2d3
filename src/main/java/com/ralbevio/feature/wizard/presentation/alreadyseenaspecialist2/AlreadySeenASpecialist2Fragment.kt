/*
 * Runs a wizard page that asks which kind of specialist was already seen, plus the specialist's
 * name and a reason. onCreateView inflates and binds the views by hand. onViewCreated sends the
 * page data from the arguments to AlreadySeenASpecialist2ViewModel as Load, then forwards text
 * edits, check-box picks and token changes to it as actions. The view model turns a chosen token
 * label into a value, which this fragment reads back through selectedValue when Next is pressed to
 * build the form it submits to WizardActivity. Rendering comes from collecting stateFlow, and each
 * item on the view model's state flow shows the banner.
 */
package com.ralbevio.feature.wizard.presentation.alreadyseenaspecialist2

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralbevio.data.wizard.domain.model.alreadyseenaspecialist2.AlreadySeenASpecialist2Form
import com.ralbevio.feature.wizard.presentation.WizardActivity
import ic.PageType
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import checkboxlist.SpecialistCheckBoxAdapter
import com.solrador.android.patient.R
import com.ralbevio.core.designsystem.component.Button
import com.ralbevio.core.designsystem.component.TextArea
import com.ralbevio.core.designsystem.component.TextField
import com.ralbevio.core.designsystem.legacy.component.Banner
import com.ralbevio.core.designsystem.legacy.component.TokenAutoCompleteTextField
import com.ralbevio.data.wizard.domain.model.PageData
import com.tokenautocomplete.TokenCompleteTextView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import flows.collectFlow
import specialist.AlreadySeenASpecialist2Action
import specialist.AlreadySeenASpecialist2Options
import specialist.AlreadySeenASpecialist2State
import wizardbinding.FragmentAlreadySeenASpecialist2Binding

@AndroidEntryPoint(Fragment::class)
class AlreadySeenASpecialist2Fragment : Hilt_AlreadySeenASpecialist2Fragment() {
    private var binding: FragmentAlreadySeenASpecialist2Binding? = null
    /**
     * The starting state is built once, with the delegate. It reaches the assisted factory only
     * when the store holds no view model yet, so a retained one keeps its own state.
     */
    private val viewModel: AlreadySeenASpecialist2ViewModel by run {
        val initialState = AlreadySeenASpecialist2State(
            true, emptyList(), "", "", "", true, "", null, false, null, "", null, false,
            AlreadySeenASpecialist2Options(), "", null, false,
        )
        viewModels(
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<AlreadySeenASpecialist2Factory> { factory ->
                    factory.create(initialState)
                }
            },
            factoryProducer = { defaultViewModelProviderFactory },
        )
    }

    /**
     * Created on first access and kept across view recreations; each tapped item goes to the view
     * model as Select.
     */
    private val adapter: SpecialistCheckBoxAdapter by lazy {
        SpecialistCheckBoxAdapter { info ->
            viewModel.process(AlreadySeenASpecialist2Action.Select(info))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_already_seen_a_specialist2, container, false)
        // Binds the child views by hand; the first missing one names the exception.
        var missingId = R.id.banner
        val banner = ViewBindings.findChildViewById<Banner>(view, R.id.banner)
        if (banner != null) {
            missingId = R.id.btnNext
            val btnNext = ViewBindings.findChildViewById<Button>(view, R.id.btnNext)
            if (btnNext != null) {
                missingId = R.id.checkBoxList
                val checkBoxList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.checkBoxList)
                if (checkBoxList != null) {
                    missingId = R.id.page_header
                    val pageHeader = ViewBindings.findChildViewById<TextView>(view, R.id.page_header)
                    if (pageHeader != null) {
                        missingId = R.id.page_subheader
                        val pageSubheader = ViewBindings.findChildViewById<TextView>(view, R.id.page_subheader)
                        if (pageSubheader != null) {
                            missingId = R.id.progress
                            val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress)
                            if (progress != null) {
                                missingId = R.id.specialist_name_text_field
                                val specialistNameTextField = ViewBindings.findChildViewById<TextField>(
                                    view,
                                    R.id.specialist_name_text_field,
                                )
                                if (specialistNameTextField != null) {
                                    missingId = R.id.specialist_type_label
                                    val specialistTypeLabel = ViewBindings.findChildViewById<TextView>(
                                        view,
                                        R.id.specialist_type_label,
                                    )
                                    if (specialistTypeLabel != null) {
                                        missingId = R.id.specialist_type_token_field
                                        val specialistTypeTokenField =
                                            ViewBindings.findChildViewById<TokenAutoCompleteTextField>(
                                                view,
                                                R.id.specialist_type_token_field,
                                            )
                                        if (specialistTypeTokenField != null) {
                                            missingId = R.id.token_field_error_icon
                                            val tokenFieldErrorIcon = ViewBindings.findChildViewById<ImageView>(
                                                view,
                                                R.id.token_field_error_icon,
                                            )
                                            if (tokenFieldErrorIcon != null) {
                                                missingId = R.id.token_field_error_text
                                                val tokenFieldErrorText = ViewBindings.findChildViewById<TextView>(
                                                    view,
                                                    R.id.token_field_error_text,
                                                )
                                                if (tokenFieldErrorText != null) {
                                                    missingId = R.id.why_text_area
                                                    val whyTextArea = ViewBindings.findChildViewById<TextArea>(
                                                        view,
                                                        R.id.why_text_area,
                                                    )
                                                    if (whyTextArea != null) {
                                                        // All twelve child views were found at this point.
                                                        // The cast throws ClassCastException if the layout
                                                        // root is not a ScrollView.
                                                        val root = view as ScrollView
                                                        binding = FragmentAlreadySeenASpecialist2Binding(
                                                            root,
                                                            banner,
                                                            btnNext,
                                                            checkBoxList,
                                                            pageHeader,
                                                            pageSubheader,
                                                            progress,
                                                            specialistNameTextField,
                                                            specialistTypeLabel,
                                                            specialistTypeTokenField,
                                                            tokenFieldErrorIcon,
                                                            tokenFieldErrorText,
                                                            whyTextArea,
                                                        )
                                                        return root
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the ID whose lookup failed. For example, if only why_text_area is
        // absent, every earlier check passes and the message names that ID.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The state collector checks this.binding and skips its updates once the field is null.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Load state from bundle.
        val arguments = requireArguments()
        // Load is sent on every view creation, so a recreated view reloads the page data and
        // rebuilds the view model's token map. Load must reach the view model before any token is
        // added, because TokenSelected looks labels up in the map that Load fills.
        val pageData = BundleCompat.getParcelable(
            arguments,
            "page",
            PageData.AlreadySeenASpecialist2Data::class.java,
        )
        if (pageData != null) {
            viewModel.process(AlreadySeenASpecialist2Action.Load(pageData))
        }

        // Taken once here, and the listeners below capture this local rather than the field.
        val binding = this.binding!!
        binding.checkBoxList.adapter = adapter
        // Name edits go to the view model as Text, but the submitted name is read from the field
        // itself when Next is pressed.
        binding.specialistNameTextField.addTextChangedCallback { text ->
            viewModel.process(
                AlreadySeenASpecialist2Action.Text(text.toString()),
            )
        }
        val tokenField = binding.specialistTypeTokenField
        // Adding a token sends its label to be looked up. Removing any token clears the chosen
        // value, and ignored tokens change nothing.
        tokenField.setTokenListener(
            object : TokenCompleteTextView.TokenListener<String> {
                override fun onTokenAdded(token: String) {
                    viewModel.process(AlreadySeenASpecialist2Action.TokenSelected(token))
                }

                override fun onTokenRemoved(token: String) {
                    viewModel.process(AlreadySeenASpecialist2Action.ClearValue)
                }

                override fun onTokenIgnored(token: String) {}
            },
        )

        tokenField.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // after is the length of the text that replaces count characters at start.
                    // Typing one character gives after = 1 and turns the label on, while a plain
                    // deletion gives after = 0 and turns it off even if text remains.
                    if (after != 0) {
                        binding.specialistTypeLabel.isActivated = true
                        binding.specialistTypeLabel.isEnabled = true
                    } else {
                        binding.specialistTypeLabel.isActivated = false
                        binding.specialistTypeLabel.isEnabled = false
                    }
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    // Runs after beforeTextChanged for the same edit. For example, deleting one of
                    // three characters first switches the label off, then this branch activates it
                    // again, leaving it activated but disabled.
                    if (s != null) {
                        if (s.isNotEmpty()) {
                            binding.specialistTypeLabel.isActivated = true
                            // The hint is cleared as soon as there is text, and this listener does
                            // not set it back.
                            tokenField.hint = ""
                        } else {
                            binding.specialistTypeLabel.isActivated = false
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            },
        )
        binding.whyTextArea.addTextChangedCallback { text ->
            viewModel.process(
                AlreadySeenASpecialist2Action.Why(text.toString()),
            )
        }
        binding.btnNext.setOnClickListener {
            // Only the token field's own text is checked. Null or empty text shows the error icon
            // and message and stops submission, while any text hides them.
            val missingType = binding.specialistTypeTokenField.text.isNullOrEmpty()
            binding.tokenFieldErrorIcon.isVisible = missingType
            binding.tokenFieldErrorText.isVisible = missingType
            // With its kind named, the specialist is the page's answer
            if (!missingType) {
                // selectedValue is whatever the last TokenSelected or ClearValue left in the view
                // model. The name and reason are trimmed, with null text becoming empty. The cast
                // to WizardActivity throws ClassCastException if the fragment is hosted elsewhere.
                val form = AlreadySeenASpecialist2Form(viewModel.selectedValue, binding.specialistNameTextField.text?.toString().orEmpty().trim(),
                    binding.whyTextArea.text?.toString().orEmpty().trim())
                (requireActivity() as WizardActivity).submitPage(PageType.ALREADY_SEEN_A_SPECIALIST_2, form.toJson())
            }
        }

        // Each state is rendered only while a binding exists; emissions after onDestroyView return
        // early.
        collectFlow(this, viewModel.stateFlow) { state ->
            val currentBinding = this.binding ?: return@collectFlow
            currentBinding.pageHeader.text = state.options.pageHeader
            currentBinding.pageSubheader.text = state.options.pageSubheader
            currentBinding.specialistTypeLabel.text = state.options.specialistTypeLabel
            val kinds = state.options.specialistTypes.map { it.label }
            // The labels are compared with the list already set, so the dropdown adapter is
            // rebuilt only when they change. For example, two states with the same labels set the
            // adapter once.
            if (tokenField.autoCompleteList != kinds) {
                tokenField.autoCompleteList = kinds
                tokenField.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line, kinds))
            }

            // The suggestions are those Load produced, so the list holds either the trimmed
            // previous provider or nothing.
            adapter.submitList(state.specialistSuggestions)

            // Loading state.
            currentBinding.progress.isVisible = state.isLoading
            currentBinding.btnNext.isEnabled = !state.isLoading
        }
        // Each item received from the view model's state flow makes the banner visible, and
        // nothing in this fragment hides it again.
        collectFlow(this, viewModel.state) {
            this.binding?.banner?.isVisible = true
        }
    }
}

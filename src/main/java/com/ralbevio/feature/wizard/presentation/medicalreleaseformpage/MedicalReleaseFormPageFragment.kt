/*
 * Runs one wizard page where the user agrees to a medical release and signs it, either by drawing
 * on a pad or by typing a name. Each widget event becomes an action for the view model, and each
 * emitted state is drawn back onto the views: which input shows, whether Clear shows, and whether
 * Sign is enabled. When Sign is pressed, the current state is turned into a signed form. That form
 * is sent as JSON to the hosting WizardActivity.
 */
package com.ralbevio.feature.wizard.presentation.medicalreleaseformpage

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ralbevio.grandrounds.extensions.withInitialState
import com.google.android.material.tabs.TabLayout
import com.ralbevio.data.wizard.domain.model.PageData
import com.ralbevio.data.wizard.domain.model.medicalreleaseformpage.MedicalReleaseFormPageForm
import com.ralbevio.feature.wizard.presentation.WizardActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentMedicalReleaseFormPageBinding
import flows.collectWithLifecycle
import fragmentext.fragmentScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import ic.PageType
import releaseform.ClearAction
import releaseform.ExpandToggleListener
import releaseform.LoadPage
import releaseform.MedicalReleaseFormPageState
import releaseform.NoButtonClickListener
import releaseform.SafeClickListener
import releaseform.SelectTab
import releaseform.SignatureMode
import ui.dpToPx
import ui.safeClicks
import ui.toBase64String
import com.solrador.android.patient.R

@AndroidEntryPoint(Fragment::class)
class MedicalReleaseFormPageFragment : Hilt_MedicalReleaseFormPageFragment() {

    private var binding: FragmentMedicalReleaseFormPageBinding? = null
    /**
     * The view model starts on the Draw tab, which is also the first tab added below, and the
     * state is passed through the creation extras.
     */
    private val viewModel: MedicalReleaseFormPageViewModel by run {
        val initialState = MedicalReleaseFormPageState(null, false, false, null, null, SignatureMode.Draw)
        viewModels<MedicalReleaseFormPageViewModel>(
            extrasProducer = { defaultViewModelCreationExtras.withInitialState(initialState) },
            factoryProducer = { defaultViewModelProviderFactory },
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentMedicalReleaseFormPageBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    /**
     * Binding is not null here because it is only cleared in this method and in onDestroy, which
     * runs after it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the pad's callback so the torn-down view stops pushing bitmaps into the view
        // model; binding is then cleared so the torn-down view is not kept.
        binding!!.signatureView.listener = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The "page" argument is optional; without it no LoadPage is sent and pageData stays null.
        BundleCompat.getParcelable(requireArguments(), "page", PageData.MedicalReleaseFormPageData::class.java)
            ?.let { viewModel.process(LoadPage(it)) }

        collectWithLifecycle(viewModel.stateFlow) { state ->
            val binding = binding!!
            val drawing = state.currentTab == SignatureMode.Draw
            binding.signatureViewContent.isVisible = drawing
            binding.tfTypeSignature.isVisible = !drawing
            // Clear shows only in Draw mode and only once a bitmap exists.
            binding.btnClear.isVisible = drawing && state.signatureBitmap != null
            binding.btnSign.isEnabled = state.showBtnSign
            // Runs on every emission, so Sign always sits under whichever input is visible.
            constrainTopTo(if (drawing) binding.signatureViewContent.id else binding.tfTypeSignature.id)
        }

        val binding = binding!!

        // The pad is wiped first and ClearAction then drops the stored bitmap, so view and state
        // agree.
        binding.btnClear.safeClicks {
            binding.signatureView.clear()
            viewModel.process(ClearAction)
        }

        binding.tfTypeSignature.addTextChangedCallback { text -> viewModel.process(NoButtonClickListener(text)) }

        binding.cbAgree.setOnCheckedChangeListener { _, isChecked ->
            viewModel.process(ExpandToggleListener(isChecked))
        }

        // The pad hands over its bitmap, which may be null, and the view model keeps it as the
        // drawn signature.
        binding.signatureView.listener = { viewModel.process(SafeClickListener(it)) }

        binding.btnSign.safeClicks { fragmentScope.launch { submitForm() } }

        // One tab for each way of signing, in the order of SignatureMode
        binding.tlSignatureChooserContent.apply {
            addTab(newTab().setText(R.string.wizard_release_draw).setTag(SignatureMode.Draw))
            addTab(newTab().setText(R.string.wizard_release_type).setTag(SignatureMode.Type))
        }
        // The listener is added after both tabs exist, so adding them sends no SelectTab and the
        // Draw state from the initial state stays in effect.
        this.binding!!.tlSignatureChooserContent.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                (tab.tag as? SignatureMode)?.let { viewModel.process(SelectTab(it)) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    /**
     * A stored bitmap wins over a typed name, even when the Type tab is showing. For example,
     * drawing, switching to Type and typing "Ann" still submits the drawing.
     */
    private suspend fun submitForm() {
        val state = viewModel.stateFlow.value
        // A typed name is used as is; a drawn signature is encoded off the main thread.
        val signature = when {
            state.signatureBitmap == null -> state.fullName
            else -> fragmentScope.async(Dispatchers.Default) {
                state.signatureBitmap?.toBase64String(Bitmap.CompressFormat.PNG)
            }.await()
        }

        // Nothing is sent when the signature is null (no name typed, or the encoding gave null) or
        // when the host is not a WizardActivity.
        signature?.let {
            val form = MedicalReleaseFormPageForm(isSigned = true, signature = it)
            (activity as? WizardActivity)?.submitPage(PageType.MEDICAL_RELEASE_FORM_PAGE, form.toJson())
        }
    }

    // Places the sign button below the view with the given id.
    private fun constrainTopTo(id: Int) {
        val binding = binding!!
        ConstraintSet().apply {
            clone(binding.constraintRoot)
            connect(binding.btnSign.id, ConstraintSet.TOP, id, ConstraintSet.BOTTOM, topMargin)
            applyTo(binding.constraintRoot)
        }
    }

    companion object {
        /**
         * Computed once for the class and reused for every constraint update.
         */
        private val topMargin = dpToPx(16)
    }
}

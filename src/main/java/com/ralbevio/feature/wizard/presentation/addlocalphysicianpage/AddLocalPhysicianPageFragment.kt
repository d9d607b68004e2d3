package com.ralbevio.feature.wizard.presentation.addlocalphysicianpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import com.solrador.android.patient.R
import com.solrador.android.patient.databinding.FragmentAddLocalPhysicianPageBinding
import com.google.android.material.textfield.TextInputEditText
import com.ralbevio.core.designsystem.component.TextField
import com.ralbevio.data.wizard.domain.model.PageData
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import flows.collect
import localphysician.AddLocalPhysicianPageInitialState
import localphysician.LoadPage

@AndroidEntryPoint
class AddLocalPhysicianPageFragment : Hilt_AddLocalPhysicianPageFragment() {

    private val viewModel: AddLocalPhysicianPageViewModel by run {
        val initialState = AddLocalPhysicianPageInitialState(null)
        viewModels<AddLocalPhysicianPageViewModel>(
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<AddLocalPhysicianPageViewModel.Factory> { factory ->
                    factory.create(initialState)
                }
            }
        )
    }
    /**
     * Id of the field that had focus before recreation. It is read from saved state in
     * onViewCreated and cleared once focus has been requested.
     */
    private var pendingFocusId: Int? = null

    private var binding: FragmentAddLocalPhysicianPageBinding? = null

    private fun scrollToPendingFocus() {
        val id = pendingFocusId ?: return
        val scrollView = binding!!.root
        val view = scrollView.findViewById<View>(id)
        if (view is TextField) {
            val editText = view.findViewById<TextInputEditText>(R.id.textInputEditText)
            if (editText != null) {
                // The focus request goes through post so it runs after onViewCreated has finished
                // setting up the views.
                editText.post { editText.requestFocus() }
            } else {
                view.post { view.requestFocus() }
            }
        } else if (view != null) {
            view.post { view.requestFocus() }
        }

        pendingFocusId = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentAddLocalPhysicianPageBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val focusedView = binding!!.root.findFocus()
        val focusedId = run {
            // One does not simply get the focused view in an Android app
            var currentViewParent = focusedView?.parent
            // The focused view is usually the inner edit text, so the loop walks up the parents to
            // the enclosing TextField. Its id is the one scrollToPendingFocus looks up to find
            // that inner field again.
            var inputContainerFocused: TextField? = null

            while (currentViewParent != null) {
                if (currentViewParent is TextField) {
                    inputContainerFocused = currentViewParent
                    break
                } else if (currentViewParent is View) {
                    currentViewParent = currentViewParent.parent
                } else {
                    break
                }
            }

            when {
                inputContainerFocused != null -> inputContainerFocused.id
                focusedView != null -> focusedView.id
                else -> null
            }?.takeUnless { it == View.NO_ID || it == 0 }
        }

        if (focusedId != null) {
            outState.putInt("AddLocalPhysicianPageFragment.focusedFieldId", focusedId)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // getInt returns 0 when the key is missing, so the 0 check also covers a first start with
        // no saved focus.
        pendingFocusId = savedInstanceState
            ?.getInt("AddLocalPhysicianPageFragment.focusedFieldId")
            ?.takeIf { it != View.NO_ID && it != 0 }

        val pageData =
            BundleCompat.getParcelable(requireArguments(), "page", PageData.AddLocalPhysicianPageData::class.java)

        // With no page argument, LoadPage is never sent and the state keeps its null page data.
        pageData?.let {
            viewModel.process(LoadPage(it))
        }

        collect(viewModel.isContinueEnabled) { isEnabled ->
            binding!!.pageContinueButton.isEnabled = isEnabled
        }

        collect(viewModel.stateFlow) { }

        collect(viewModel.events) { }

        // This runs last, after the views are inflated, so findViewById can resolve the restored
        // id.
        scrollToPendingFocus()
    }
}

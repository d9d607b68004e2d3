/*
 * Shows a full-screen bottom sheet error with a contact-us button and a go-back button, and passes
 * each tap to a callback. The layout is inflated in onCreateView and handed to the binding
 * delegate, and onViewCreated then wires the two buttons through the binding. The callback is only
 * set by create and is kept in a plain field. Without it, a tap on either button reaches no one,
 * and go back still dismisses the sheet.
 */
package com.ralbevio.grandrounds.presentation.findcare.results

import ui.setOnClickFeedbackListener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralbevio.core.foundation.bottomsheet.BaseFullScreenBottomSheetDialogFragment
import com.ralbevio.grandrounds.databinding.FragmentFindCareErrorBinding

import bindings.BindingDelegate
import bindings.BindingFragment

class FindCareErrorDialog :
    BaseFullScreenBottomSheetDialogFragment(),
    BindingFragment<FragmentFindCareErrorBinding> by BindingDelegate<FragmentFindCareErrorBinding>() {

    private var callback: FindCareErrorDialogCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentFindCareErrorBinding.inflate(inflater, container, false)
        // initBinding gives back the view this method returns, and the binding property read in
        // onViewCreated comes from the same delegate.
        return initBinding(this, binding, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            contactUsButton.setOnClickFeedbackListener { callback?.contactUs() }
            goBackButton.setOnClickFeedbackListener {
                // Go back closes the sheet before it notifies the callback, while contact us
                // leaves the sheet open.
                dismiss()
                callback?.goBack()
            }
        }
    }

    companion object {
        fun create(callback: FindCareErrorDialogCallback): FindCareErrorDialog {
            val dialog = FindCareErrorDialog()
            dialog.callback = callback

            return dialog
        }
    }
}

/*
 * Bottom sheet that asks the user before leaving the app for a web page. show() puts the URL into
 * the fragment's arguments, and onViewCreated reads it back. onCreateView builds the binding
 * through the delegate, which onViewCreated then uses to wire three buttons. Close and cancel only
 * dismiss the sheet. Continue opens the URL in a Chrome custom tab with the injected AppConfig and
 * then dismisses.
 */
package com.ralbevio.grandrounds.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import views.setSafeClickListener
import com.ralbevio.grandrounds.databinding.FragmentContinueToWebBottomSheetBinding
import com.ralbevio.grandrounds.extensions.openChromeCustomTabNoDialog
import config.AppConfig
import bindings.BindingDelegate
import bindings.BindingFragment
import com.ralbevio.core.foundation.bottomsheet.BaseFullScreenBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFullScreenBottomSheetDialogFragment::class)
class ContinueToWebBottomSheetFragment : Hilt_ContinueToWebBottomSheetFragment(),
    BindingFragment<FragmentContinueToWebBottomSheetBinding> by BindingDelegate() {
    /**
     * Filled by Hilt before the view is used and passed to the custom-tab opener.
     */
    @Inject
    lateinit var appConfig: AppConfig

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return initBinding(fragment = this) {
            FragmentContinueToWebBottomSheetBinding.inflate(
                inflater, container, false
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fragment built without show() has no arguments, and requireArguments throws. Arguments
        // without the URL key throw IllegalArgumentException.
        val url = requireArguments().getString(URL_KEY)
            ?: throw IllegalArgumentException("Unexpected null value for URL_KEY, did you use show(...)?")
        with(binding) {
            btnCloseContinueToWeb.setSafeClickListener { dismiss() }
            btnCancelContinueToWeb.setSafeClickListener { dismiss() }
            btnContinueToWeb.setSafeClickListener {
                // If the fragment is no longer attached to an activity, nothing opens, but the
                // sheet still dismisses.
                activity?.openChromeCustomTabNoDialog(url, appConfig)
                dismiss()
            }
        }
    }

    companion object {

        private const val URL_KEY = "URL"

        /**
         * Shows the "exit" bottom sheet.
         *
         * * `url` - the url to go to if user agrees
         */
        fun show(url: String, fragmentManager: FragmentManager) {
            // The URL goes into arguments, so it is restored when the fragment is recreated. The
            // sheet is tagged with the class's simple name.
            ContinueToWebBottomSheetFragment().apply {
                arguments = bundleOf(
                    URL_KEY to url,
                )
            }.show(fragmentManager, ContinueToWebBottomSheetFragment::class.simpleName)
        }
    }
}

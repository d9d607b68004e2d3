/*
 * Shows a bottom sheet dialog whose Compose content offers to cancel or to open the web; either
 * choice is forwarded to a listener and then the sheet dismisses itself. Callers use the companion
 * show, which sets the listener on a new instance before showing it under the class's canonical
 * name as tag. The listener is kept only in a field, so a system-recreated instance has none and
 * its buttons just dismiss.
 */
package com.ralbevio.grandrounds.presentation.deepLinkHandler

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import com.solrador.android.patient.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import composeview.composeView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class RedirectToWebBottomSheet : Hilt_RedirectToWebBottomSheet() {

    private var listener: Listener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = composeView {
        RedirectToWebContent(
            onCancel = {
                listener?.onCancel()
                dismiss()
            },
            onLaunchWeb = {
                listener?.onLaunchWeb()
                dismiss()
            }
        )
    }

    override fun getTheme(): Int = R.style.SmallRoundedBottomSheetDialog

    /**
     * Forces the sheet fully expanded each time it starts, rather than leaving it in the
     * behavior's default state.
     */
    override fun onStart() {
        super.onStart()
        // The parent of the Compose view is the sheet container the BottomSheetBehavior is
        // attached to, so the expanded state must be set on that parent rather than on the view
        // itself.
        val bottomSheet = requireView().parent as View
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {

        fun show(fragmentManager: FragmentManager, listener: Listener) {
            RedirectToWebBottomSheet().apply {
                this@apply.listener = listener
            }.show(fragmentManager, RedirectToWebBottomSheet::class.java.canonicalName)
        }
    }

    interface Listener {
        fun onCancel()
        fun onLaunchWeb()
    }
}

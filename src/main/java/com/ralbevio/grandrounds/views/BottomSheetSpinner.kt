/*
 * Shows a list of items in a bottom sheet dialog and reports the outcome through a Listener.
 * onCreateView inflates the binding, wraps items in a BottomSheetSpinnerAdapter, checks the
 * initialSelection row and wires up the clicks. Tapping a row reports its position and closes the
 * sheet, while the done button closes it and reports a cancel when the list has no selected item.
 * Cancelling the dialog also calls onCancelled. The items, listener and flags are read only when
 * the view is created, so changes made after that do not reach the list.
 */
package com.ralbevio.grandrounds.views

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bindings.BindingDelegate
import bindings.BindingFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralbevio.grandrounds.databinding.ViewBottomSheetSpinnerBinding
import visibility.toVisibility

class BottomSheetSpinner(
    var items: List<Any>,
    var listener: Listener?,
    var initialSelection: Int = -1,
    val showDoneBtn: Boolean = true,
) : BottomSheetDialogFragment(),
    BindingFragment<ViewBottomSheetSpinnerBinding> by BindingDelegate<ViewBottomSheetSpinnerBinding>() {

    override fun onCancel(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onCancelled()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ViewBottomSheetSpinnerBinding.inflate(layoutInflater, container, false)
        return initBinding(this, binding) {
            // the bound view is read through the fragment's binding, not the local one
            val adapter = BottomSheetSpinnerAdapter(requireContext(), items)
            this.binding.listView.adapter = adapter

            // The default of -1, like any negative value, leaves every row unchecked.
            if (initialSelection > -1) {
                this.binding.listView.setItemChecked(initialSelection, true)
            }

            this.binding.listView.setOnItemClickListener { _, _, i, _ ->
                listener?.onItemSelected(i)
                dismiss()
            }

            this.binding.btnDone.visibility = showDoneBtn.toVisibility()

            this.binding.btnDone.setOnClickListener {
                if (this.binding.listView.selectedItem == null) {
                    listener?.onCancelled()
                }

                dismiss()
            }
        }
    }

    abstract class Listener {
        abstract fun onItemSelected(position: Int)

        open fun onCancelled() = Unit
    }
}

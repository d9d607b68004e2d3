/*
 * A bottom sheet dialog that lists the adapter's items and sends a tapped item to the listener. It
 * dismisses itself after a tap only when dismissOnSelect is set; the done button always dismisses
 * it.
 */
package com.ralbevio.grandrounds.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import bindings.BindingDelegate
import bindings.BindingFragment
import com.solrador.android.patient.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralbevio.grandrounds.databinding.ViewBottomSheetSpinnerBinding

class BottomSheetSelector<T>(
    private val dismissOnSelect: Boolean = false,
    @StringRes private val btnText: Int = R.string.done,
    private val onSelectedListener: OnSelectListener<T>,
    private val listAdapter: BottomSheetSelectorAdapter<T>
) : BottomSheetDialogFragment(), BindingFragment<ViewBottomSheetSpinnerBinding> by BindingDelegate() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = initBinding(this, ViewBottomSheetSpinnerBinding.inflate(inflater, container, false)) {
        binding.run{
            listView.adapter = listAdapter
            btnDone.setText(btnText)
            // The third lambda parameter is the item position, despite its name; the adapter must
            // return a non-null item for it, or the !! throws.
            listView.setOnItemClickListener { _, _, id, _ ->
                onSelectedListener.onSelected(listAdapter.getItem(id.toInt())!!)
                if (dismissOnSelect) {
                    doDismiss()
                }
            }
            btnDone.setOnClickListener {
                doDismiss()
            }
        }
    }

    /**
     * onDismiss is called before dismiss() only on these two paths; the sheet closing any other
     * way does not reach the listener.
     */
    private fun doDismiss(){
        onSelectedListener.onDismiss()
        dismiss()
    }

    interface OnSelectListener<T> {
        fun onSelected(selection: T)

        fun onDismiss()
    }

}

package com.solrador.android.patient.widget

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.solrador.android.patient.base.DoDApplication

/** A dialog of the older app with its own layout: Back is told to the dialog ([onBackPressed]) before it closes. */
abstract class BaseDialogFragment : DialogFragment() {
    /** The analytics instance of the older app's graph, for the dialog's events. */
    protected val repository: MixpanelAPI?
        get() = (activity?.application as? DoDApplication)?.appComponent?.mixpanel()

    abstract fun getLayoutResId(): Int

    open fun onBackPressed() {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as ComponentDialog).apply {
            onBackPressedDispatcher.addCallback(this) { this@BaseDialogFragment.onBackPressed(); this@BaseDialogFragment.dismiss() }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutResId(), container, false)
}

package com.solrador.android.patient.misc

import android.app.Activity
import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * The older screens' two-button dialogs: title, message, positive and negative button (either
 * text may be null for no button), one callback a button, whether a tap outside or Back closes
 * the dialog, and the name the dialog goes by in analytics.
 */
object DialogHelper {

    /**
     * What a button runs. The screens name the one method they override onAction, onClick,
     * onConfirm, onSelected, onPositive, onPositiveClick or onConfirmed: each of these by default hands on to the
     * next, so whichever a screen overrides is the one that runs.
     */
    abstract class DialogCallback {
        open fun onAction() = onClick()
        open fun onClick() = onConfirm()
        open fun onConfirm() = onSelected()
        open fun onSelected() = onPositive()
        open fun onPositive() = onPositiveClick()
        open fun onPositiveClick() = onConfirmed()
        open fun onConfirmed() {}
    }

    /** The same callback under its shorter name. */
    abstract class Callback : DialogCallback()

    @JvmStatic
    fun showDialog(
        context: Context,
        title: CharSequence?,
        message: CharSequence?,
        positiveText: CharSequence?,
        negativeText: CharSequence?,
        positive: DialogCallback?,
        negative: DialogCallback?,
        cancelable: Boolean,
        trackingName: String?
    ): Dialog {
        val builder = AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable)
        positiveText?.let { builder.setPositiveButton(it) { _, _ -> positive?.onAction() } }
        negativeText?.let { builder.setNegativeButton(it) { _, _ -> negative?.onAction() } }
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(cancelable)
        if (!(context is Activity && (context.isFinishing || context.isDestroyed))) dialog.show()
        return dialog
    }

    // the PCP welcome's choices
    @JvmStatic
    fun showChoice(
        context: Context, title: CharSequence?, message: CharSequence?, positiveText: CharSequence?, negativeText: CharSequence?,
        positive: DialogCallback?, negative: DialogCallback?, cancelable: Boolean, trackingName: String?
    ): Dialog = showDialog(context, title, message, positiveText, negativeText, positive, negative, cancelable, trackingName)

    @JvmStatic
    fun show(
        context: Context,
        title: CharSequence?,
        message: CharSequence?,
        positiveText: CharSequence?,
        negativeText: CharSequence?,
        positive: DialogCallback?,
        negative: DialogCallback?,
        cancelable: Boolean,
        trackingName: String?
    ): Dialog = showDialog(context, title, message, positiveText, negativeText, positive, negative, cancelable, trackingName)

    // the address form's dialog, whose second button is an Intent it starts (the card
    // form); typed Any so that a Java caller's null still means the callback form above
    @JvmStatic
    fun showDialog(
        context: Context, title: CharSequence?, message: CharSequence?, positiveText: CharSequence?, negativeText: CharSequence?,
        positive: DialogCallback?, negative: Any?, cancelable: Boolean, trackingName: String?
    ): Dialog = showDialog(context, title, message, positiveText, negativeText, positive, object : DialogCallback() {
        override fun onConfirmed() {
            (negative as? android.content.Intent)?.let { context.startActivity(it) }
        }
    }, cancelable, trackingName)

    /** The insurance screens' spelling: a question with two answers. */
    @JvmStatic
    fun showConfirmDialog(
        context: Context, title: CharSequence?, message: CharSequence?, positiveText: CharSequence?, negativeText: CharSequence?,
        positive: DialogCallback?, negative: DialogCallback?, cancelable: Boolean, trackingName: String?
    ): Dialog = showDialog(context, title, message, positiveText, negativeText, positive, negative, cancelable, trackingName)
}

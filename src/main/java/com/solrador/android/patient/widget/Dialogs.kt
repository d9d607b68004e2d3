package com.solrador.android.patient.widget

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog

/**
 * The app's alert dialogs: a title, a message and up to two buttons whose listeners run after the
 * dialog closes. A dialog for a finishing screen is built but not shown.
 */
object Dialogs {

    fun interface DialogButtonListener {
        fun onClick()
    }

    @JvmStatic fun builder(context: Context, titleRes: Int) = AlertDialogBuilder(context, context.getString(titleRes))
    @JvmStatic fun alertBuilder(context: Context, titleRes: Int) = builder(context, titleRes)
    @JvmStatic fun builder(context: Context, title: CharSequence?) = AlertDialogBuilder(context, title)
    @JvmStatic fun create(context: Context, titleRes: Int) = builder(context, titleRes)
    @JvmStatic fun create(context: Context, title: CharSequence?) = builder(context, title)
    @JvmStatic fun createBuilder(context: Context, titleRes: Int) = builder(context, titleRes)
    @JvmStatic fun newBuilder(context: Context, titleRes: Int) = builder(context, titleRes)
    @JvmStatic fun newBuilder(context: Context, title: CharSequence?) = builder(context, title)
    // the multiple follow-ups' spellings
    @JvmStatic fun createWithTitle(context: Context, titleRes: Int) = builder(context, titleRes)
    @JvmStatic fun createBuilder(context: Context, title: CharSequence?, showCloseButton: Boolean) = builder(context, title)

    class AlertDialogBuilder(private val context: Context, private var title: CharSequence?) {
        private var message: CharSequence? = null
        private var view: View? = null
        private var cancelable = true
        private var positive: Pair<CharSequence, DialogButtonListener?>? = null
        private var negative: Pair<CharSequence, DialogButtonListener?>? = null
        private var neutral: Pair<CharSequence, DialogButtonListener?>? = null

        fun setMessage(message: CharSequence?) = apply { this.message = message }
        // payment: the payment methods screen's spelling
        fun message(message: CharSequence?) = setMessage(message)

        /** The dialog's title, and the analytics its button taps are tracked with. */
        fun setTitle(title: CharSequence?, tracker: com.mixpanel.android.mpmetrics.MixpanelAPI?) = apply {
            this.title = title
            this.tracker = tracker
        }
        fun setMessage(messageRes: Int) = apply { message = context.getString(messageRes) }
        fun setMessageRes(messageRes: Int) = setMessage(messageRes)
        fun setView(view: View?) = apply { this.view = view }
        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        /** The app theme's alert look, which every dialog here already takes. */
        fun setDefaultStyle() = apply { }

        /** The app's dialogs have no close button of their own: closing is a button, back or a tap outside. */
        fun setShowCloseButton(show: Boolean) = apply { }

        /** Button taps are tracked as "DIALOG ACTION" with the dialog's title and the button's text. */
        fun setTracker(tracker: com.mixpanel.android.mpmetrics.MixpanelAPI?) = apply { this.tracker = tracker }
        private var tracker: com.mixpanel.android.mpmetrics.MixpanelAPI? = null
        fun setMixpanel(tracker: com.mixpanel.android.mpmetrics.MixpanelAPI?) = setTracker(tracker)
        /** Taps tracked with [name] in place of the title. */
        fun setTrackingName(name: String?, tracker: com.mixpanel.android.mpmetrics.MixpanelAPI?) = apply { trackingName = name; this.tracker = tracker }
        private var trackingName: String? = null
        private var onDismiss: (() -> Unit)? = null

        /** Runs [action] when the dialog closes without a button (back, or a tap outside). */
        fun setOnDismiss(action: () -> Unit) = apply { onDismiss = action }
        fun setOnDismissListener(listener: DialogButtonListener) = setOnDismiss { listener.onClick() }
        fun setOnCancelListener(listener: DialogButtonListener) = setOnDismissListener(listener)
        // the pricing screen's names for the members above
        fun trackWithName(name: String?, tracker: com.mixpanel.android.mpmetrics.MixpanelAPI?) = setTrackingName(name, tracker)
        fun trackWith(tracker: com.mixpanel.android.mpmetrics.MixpanelAPI?) = setTracker(tracker)
        fun guidance(messageRes: Int) = setMessage(messageRes)
        fun bodyContentView(view: View?) = setView(view)
        fun displayButton(textRes: Int, listener: DialogButtonListener?) = setPositiveButton(textRes, listener)
        fun displaySecondaryButton(textRes: Int, listener: DialogButtonListener?) = setNegativeButton(textRes, listener)
        fun dismissAction(listener: DialogButtonListener) = setOnDismissListener(listener)
        fun canBeCancelled(cancelable: Boolean) = setCancelable(cancelable)
        fun showDialog() = show()
        // profile: the insurance web page's name for setTrackingName
        fun trackAs(name: String?, tracker: com.mixpanel.android.mpmetrics.MixpanelAPI?) = setTrackingName(name, tracker)

        private fun tap(text: CharSequence, listener: DialogButtonListener?) {
            com.solrador.android.patient.misc.AnalyticsTracker.track(tracker, "DIALOG ACTION",
                com.solrador.android.patient.misc.AnalyticsTracker.properties("TITLE", trackingName ?: title?.toString(), "ACTION", text.toString()))
            listener?.onClick()
        }

        @JvmOverloads
        fun setPositiveButton(text: CharSequence, listener: DialogButtonListener? = null) = apply { positive = text to listener }
        @JvmOverloads
        fun setPositiveButton(textRes: Int, listener: DialogButtonListener? = null) = setPositiveButton(context.getString(textRes), listener)
        fun positiveButton(textRes: Int, listener: DialogButtonListener?) = setPositiveButton(textRes, listener)

        @JvmOverloads
        fun setNegativeButton(text: CharSequence, listener: DialogButtonListener? = null) = apply { negative = text to listener }
        @JvmOverloads
        fun setNegativeButton(textRes: Int, listener: DialogButtonListener? = null) = setNegativeButton(context.getString(textRes), listener)

        // the appointment screen's third button, its destructive one, its event
        fun setNeutralButton(textRes: Int, listener: DialogButtonListener?) = apply { neutral = context.getString(textRes) to listener }
        fun setDestructiveButton(textRes: Int, listener: DialogButtonListener?) = setPositiveButton(textRes, listener)
        fun setNegativeButtonText(text: CharSequence, listener: DialogButtonListener?) = setNegativeButton(text, listener)
        // the PCP bio's spellings (the dialog manager, DialogHelper, keeps nothing)
        fun setDialogManager(manager: com.solrador.android.patient.misc.DialogHelper) = apply { }
        fun content(messageRes: Int) = setMessage(messageRes)
        fun negativeButton(textRes: Int, listener: DialogButtonListener?) = setNegativeButton(textRes, listener)
        fun setAnalyticsEvent(name: String?, tracker: com.mixpanel.android.mpmetrics.MixpanelAPI?) = setTrackingName(name, tracker)

        fun build(): AlertDialog {
            val builder = AlertDialog.Builder(context).setTitle(title).setCancelable(cancelable)
            message?.let { builder.setMessage(it) }
            view?.let { builder.setView(it) }
            positive?.let { (text, listener) -> builder.setPositiveButton(text) { _, _ -> tap(text, listener) } }
            negative?.let { (text, listener) -> builder.setNegativeButton(text) { _, _ -> tap(text, listener) } }
            neutral?.let { (text, listener) -> builder.setNeutralButton(text) { _, _ -> tap(text, listener) } }
            onDismiss?.let { action -> builder.setOnCancelListener { action() } }
            return builder.create()
        }

        fun create(): AlertDialog = build()

        // the health profile's spellings
        fun setTag(name: String?, tracker: com.mixpanel.android.mpmetrics.MixpanelAPI?) = setTrackingName(name, tracker)
        fun setScreen(name: String?, tracker: com.mixpanel.android.mpmetrics.MixpanelAPI?) = setTrackingName(name, tracker)
        fun setAnalytics(tracker: com.mixpanel.android.mpmetrics.MixpanelAPI?) = setTracker(tracker)

        // the waiting room's dialogs
        /** Runs [listener] when the dialog is closed without a button. */
        fun setOnCloseListener(listener: DialogButtonListener) = setOnDismissListener(listener)
        /** A third, link-like choice under the message ([textRes]), which runs [listener]: the neutral button. */
        fun setSnippet(textRes: Int, listener: DialogButtonListener?) = setNeutralButton(textRes, listener)
        /** The snippet's look (plain or highlighted); the alert shows both as a button. */
        fun setSnippetHighlighted(highlighted: Boolean) = apply { }

        // a dialog of three stacked buttons is the alert's positive, negative, neutral
        fun setContentView(view: View?) = setView(view)
        fun setPrimaryButton(textRes: Int, listener: DialogButtonListener?) = setPositiveButton(textRes, listener)
        fun setSecondaryButton(textRes: Int, listener: DialogButtonListener?) = setNegativeButton(textRes, listener)
        fun setTertiaryButton(textRes: Int, listener: DialogButtonListener?) = setNeutralButton(textRes, listener)
        fun setTertiaryEmphasized(emphasized: Boolean) = apply { }
        /** The title beside an icon: the alert shows the title. */
        fun setTitleWithIcon(title: CharSequence?, iconRes: Int) = apply { this.title = title }

        /** Builds and shows the dialog, unless the screen is finishing. */
        fun show(): AlertDialog {
            val dialog = build()
            if (!(context is Activity && (context.isFinishing || context.isDestroyed))) dialog.show()
            return dialog
        }
    }
}

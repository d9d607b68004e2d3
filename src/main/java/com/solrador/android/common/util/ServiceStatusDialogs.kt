package com.solrador.android.common.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.solrador.android.patient.model.ServiceStatus
import com.solrador.android.patient.model.response.IntakeFlowButton
import com.solrador.android.util.showDoDSnackBar as snackBar

/**
 * Tells the member that a service (on-demand visits, scheduling) is not available now: the back
 * end's title and body, with its buttons. A link button opens its address; every button closes
 * the dialog. Without buttons the dialog has an OK button.
 */
object ServiceStatusDialogs {

    /** [context] is what the screen has at hand (its tracker or store); the dialog needs only [activity]. */
    @JvmStatic
    fun create(activity: Activity, context: Any?, status: ServiceStatus?): AlertDialog {
        val builder = AlertDialog.Builder(activity)
            .setTitle(status?.title)
            .setMessage(status?.body)
        val buttons = status?.buttons.orEmpty()
        if (buttons.isEmpty()) builder.setPositiveButton(android.R.string.ok, null)
        buttons.getOrNull(0)?.let { b -> builder.setPositiveButton(b.text) { _, _ -> onButton(activity, b) } }
        buttons.getOrNull(1)?.let { b -> builder.setNegativeButton(b.text) { _, _ -> onButton(activity, b) } }
        buttons.getOrNull(2)?.let { b -> builder.setNeutralButton(b.text) { _, _ -> onButton(activity, b) } }
        return builder.create()
    }

    private fun onButton(activity: Activity, button: IntakeFlowButton) {
        if (button.type == IntakeFlowButton.TYPE_LINK && !button.href.isNullOrEmpty()) openLink(activity, button.href)
    }

    /** Opens [href] in the browser; nothing happens when no app can show it. */
    @JvmStatic
    fun openLink(context: Context, href: String) {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(href)))
        } catch (e: ActivityNotFoundException) {
        }
    }

    /** Tells the member on [view] when the device has no connection, so the back end cannot be reached. */
    @JvmStatic
    fun showServiceStatus(view: View?, context: Context) {
        val network = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager).activeNetworkInfo
        if (network?.isConnected != true) snackBar(view, context.getString(com.solrador.android.patient.R.string.network_error_message))
    }

    @JvmStatic @JvmOverloads
    fun showDoDSnackBar(view: View?, message: CharSequence, isSuccess: Boolean = false, isLong: Boolean = false): Snackbar? =
        snackBar(view, message, isSuccess, isLong)

    /**
     * A bar at the bottom of [parent] with [message] and one action ([actionText] runs [action]),
     * shown at once for [duration].
     */
    @JvmStatic
    fun createSnackbar(parent: android.view.ViewGroup, message: CharSequence, isSuccess: Boolean, isLong: Boolean,
                       actionText: CharSequence, action: () -> Unit, duration: Int): Snackbar =
        Snackbar.make(parent, message, duration).setAction(actionText) { action() }.also { it.show() }

    /** [createSnackbar] as an error bar that its owner can dismiss. */
    @JvmStatic
    fun showErrorSnackbar(parent: android.view.ViewGroup, message: CharSequence, isSuccess: Boolean, isLong: Boolean,
                          actionText: CharSequence, action: () -> Unit, duration: Int) =
        com.solrador.android.patient.widget.ErrorSnackbar(createSnackbar(parent, message, isSuccess, isLong, actionText, action, duration))

    /** An intake screen of the modal kind (its header, body text and one button that closes it), shown at once. */
    @JvmStatic
    fun createIntakeFlowModal(context: Context, modal: com.solrador.android.patient.model.response.IntakeFlowResponse, mixpanel: Any?): AlertDialog =
        AlertDialog.Builder(context).setTitle(modal.header?.text ?: modal.name).setMessage(modal.bodyText?.bodyText)
            .setPositiveButton(android.R.string.ok, null).show()

    /** Shows (or takes away) the progress dialog of [context], the screen a page is loading in. */
    @JvmStatic
    fun setLoading(context: Context?, loading: Boolean) {
        (context as? com.solrador.android.patient.base.ProgressDialogHelper)?.onToggleProgressDialog(loading)
    }

    // settings: the rows of the legal documents and forced agreements lists

    /** Adds a row to [list] showing [label] that runs [listener] when tapped. */
    @JvmStatic
    fun addClickableRow(list: android.widget.LinearLayout, label: String, listener: View.OnClickListener): View {
        val padding = (16 * list.resources.displayMetrics.density).toInt()
        val row = com.solrador.android.patient.widget.view.CustomFontTextView(list.context, null).apply {
            text = label
            setPadding(padding, padding, padding, padding)
            setOnClickListener(listener)
        }
        list.addView(row)
        return row
    }

    // the reschedule icon of a cancelled visit's details

    /** The colour [colorRes] an icon is drawn in (applyIconStyle). */
    @JvmStatic
    fun createIconStyle(context: Context, colorRes: Int): Int = androidx.core.content.ContextCompat.getColor(context, colorRes)

    /** Draws [icon] in [color], on a light shade of it in [container]; [label], when given, in [color]. */
    @JvmStatic
    fun applyIconStyle(icon: android.widget.ImageView, scope: kotlinx.coroutines.CoroutineScope?, color: Int, container: View,
                       label: android.widget.TextView?) {
        icon.setColorFilter(color)
        container.setBackgroundColor(androidx.core.graphics.ColorUtils.setAlphaComponent(color, 0x26))
        label?.setTextColor(color)
    }

    /** Adds an agreement's row (its name, opening its text) to [list]. */
    @JvmStatic
    fun addAgreementRow(list: android.widget.LinearLayout, name: String, listener: View.OnClickListener): View =
        addClickableRow(list, name, listener)
}

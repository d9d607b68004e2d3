/*
 * Shows an enablement nudge as a bottom sheet built from plain views, with every text taken from
 * its arguments bundle. newInstance writes the nudge into that bundle and keeps an optional
 * dismiss callback in a field. The primary button may open the app's notification settings. Both
 * buttons end in dismiss, which, like any other dismissal, runs the callback.
 */
package com.ralbevio.feature.user.enablementnudge.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralbevio.data.member.enablementnudge.domain.models.EnablementNudgeActionType
import com.ralbevio.data.member.enablementnudge.domain.models.EnablementNudgeItem

/** An enablement nudge: its title and message, its primary action (the app's notification settings) and a dismiss. */
class EnablementNudgeBottomSheetDialog : BottomSheetDialogFragment() {
    /**
     * Held only in memory, not in the arguments, so a sheet the system recreates starts with null
     * and calls nothing on dismiss.
     */
    private var onDismiss: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Throws if the sheet was made without arguments; newInstance always sets them.
        val args = requireArguments()
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = args.getString(TITLE) })
            addView(TextView(context).apply { text = args.getString(MESSAGE) })
            addView(Button(context).apply {
                text = args.getString(PRIMARY)
                setOnClickListener {
                    // The action type is stored by enum name, so a null or different type skips
                    // the settings screen and only dismisses.
                    if (args.getString(PRIMARY_TYPE) == EnablementNudgeActionType.MANAGE_SETTINGS.name) {
                        // ACTION_APP_NOTIFICATION_SETTINGS with EXTRA_APP_PACKAGE opens this app's
                        // own notification settings page.
                        startActivity(Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName))
                    }
                    dismiss()
                }
            })
            // The second button exists only when the nudge has a secondary action with a title,
            // and all it does is dismiss.
            args.getString(SECONDARY)?.let { label ->
                addView(Button(context).apply { text = label; setOnClickListener { dismiss() } })
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super, whether the sheet closed from a button, a swipe or a tap outside.
        onDismiss?.invoke()
    }

    companion object {
        const val TAG = "EnablementNudgeBottomSheetDialog"
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val PRIMARY = "primary"
        private const val PRIMARY_TYPE = "primary_type"
        private const val SECONDARY = "secondary"

        /**
         * The enum is stored by name because a plain string fits the bundle, while the callback is
         * set on the instance itself.
         */
        fun newInstance(nudge: EnablementNudgeItem, onDismiss: (() -> Unit)?) = EnablementNudgeBottomSheetDialog().apply {
            arguments = bundleOf(
                TITLE to nudge.title, MESSAGE to nudge.message, PRIMARY to nudge.primaryAction.title,
                PRIMARY_TYPE to nudge.primaryAction.buttonType?.name, SECONDARY to nudge.secondaryAction?.title,
            )
            this.onDismiss = onDismiss
        }
    }
}

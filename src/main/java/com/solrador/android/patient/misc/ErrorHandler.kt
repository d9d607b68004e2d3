package com.solrador.android.patient.misc

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.solrador.android.patient.R
import com.solrador.android.patient.net.rpc.exception.JsonRpcException
import java.io.IOException

/**
 * Tells the user that a call failed: an alert with the error's message and an OK button, which
 * runs the caller's action when given. A screen that is gone or finishing shows nothing. The
 * screens name this under many verbs (report, handle, handleError, show, showError, ...); all of
 * them do the same, and so does the nested ErrorReporter.
 */
object ErrorHandler {

    /**
     * What the user reads: the back end's own message for an error it answered, a network message
     * for a failed connection, else a generic one.
     */
    @JvmStatic
    fun getMessage(context: Context, error: Throwable?): String = when {
        error is JsonRpcException && error.message.isNotBlank() -> error.message
        error is IOException && error !is JsonRpcException -> context.getString(R.string.network_error_message)
        else -> context.getString(R.string.generic_error_message)
    }

    @JvmStatic fun getErrorMessage(context: Context, error: Throwable?): String = getMessage(context, error)

    @JvmStatic
    @JvmOverloads
    fun showError(context: Context?, error: Throwable?, onDismiss: Runnable? = null) {
        if (context == null || (context is Activity && (context.isFinishing || context.isDestroyed))) return
        AlertDialog.Builder(context)
            .setTitle(R.string.error)
            .setMessage(getMessage(context, error))
            .setPositiveButton(R.string.ok_label) { _, _ -> onDismiss?.run() }
            .setCancelable(false)
            .show()
    }

    @JvmStatic
    @JvmOverloads
    fun showError(fragment: Fragment, error: Throwable?, onDismiss: Runnable? = null) {
        if (fragment.isAdded) showError(fragment.activity, error, onDismiss)
    }

    /** The same alert with a Retry button beside OK. */
    @JvmStatic
    fun showErrorWithRetry(context: Context?, error: Throwable?, retry: Runnable) {
        if (context == null || (context is Activity && (context.isFinishing || context.isDestroyed))) return
        AlertDialog.Builder(context)
            .setTitle(R.string.error)
            .setMessage(getMessage(context, error))
            .setPositiveButton(R.string.try_again) { _, _ -> retry.run() }
            .setNegativeButton(R.string.ok_label, null)
            .show()
    }

    @JvmStatic @JvmOverloads fun handleError(context: Context?, error: Throwable?, action: Runnable? = null) = showError(context, error, action)
    @JvmStatic @JvmOverloads fun handleError(fragment: Fragment, error: Throwable?, action: Runnable? = null) = showError(fragment, error, action)
    @JvmStatic fun handleErrorWithAction(context: Context?, error: Throwable?, action: Runnable) = showError(context, error, action)
    @JvmStatic fun handle(context: Context?, error: Throwable?) = showError(context, error)
    @JvmStatic fun handle(fragment: Fragment, error: Throwable?) = showError(fragment, error)
    @JvmStatic fun report(context: Context?, error: Throwable?) = showError(context, error)
    @JvmStatic fun report(fragment: Fragment, error: Throwable?) = showError(fragment, error)
    @JvmStatic fun reportError(context: Context?, error: Throwable?) = showError(context, error)
    @JvmStatic fun reportError(fragment: Fragment, error: Throwable?) = showError(fragment, error)
    @JvmStatic fun show(context: Context?, error: Throwable?) = showError(context, error)
    @JvmStatic fun showErrorDialog(context: Context?, error: Throwable?) = showError(context, error)
    @JvmStatic fun handleFragmentError(fragment: Fragment, error: Throwable?) = showError(fragment, error)
    @JvmStatic fun reportFragmentError(fragment: Fragment, error: Throwable?) = showError(fragment, error)
    @JvmStatic fun reportActivityError(activity: Activity?, error: Throwable?) = showError(activity, error)

    /** The same calls, under the name some screens use. */
    object ErrorReporter {
        @JvmStatic fun getMessage(context: Context, error: Throwable?) = ErrorHandler.getMessage(context, error)
        @JvmStatic @JvmOverloads fun showError(context: Context?, error: Throwable?, onDismiss: Runnable? = null) = ErrorHandler.showError(context, error, onDismiss)
        @JvmStatic @JvmOverloads fun showError(fragment: Fragment, error: Throwable?, onDismiss: Runnable? = null) = ErrorHandler.showError(fragment, error, onDismiss)
        @JvmStatic fun showErrorWithRetry(context: Context?, error: Throwable?, retry: Runnable) = ErrorHandler.showErrorWithRetry(context, error, retry)
        @JvmStatic @JvmOverloads fun handleError(context: Context?, error: Throwable?, action: Runnable? = null) = ErrorHandler.showError(context, error, action)
        /** Shows the error over [fragment]'s screen; the message shown is returned (for the screen's error event). */
        @JvmStatic @JvmOverloads fun handleError(fragment: Fragment, error: Throwable?, action: Runnable? = null): String {
            ErrorHandler.showError(fragment, error, action)
            return fragment.context?.let { ErrorHandler.getMessage(it, error) } ?: ""
        }
        @JvmStatic fun handle(context: Context?, error: Throwable?) = ErrorHandler.showError(context, error)
        @JvmStatic fun handle(fragment: Fragment, error: Throwable?) = ErrorHandler.showError(fragment, error)
        @JvmStatic fun report(context: Context?, error: Throwable?) = ErrorHandler.showError(context, error)
        /** An error with no screen to tell: logged and sent to crash reporting. */
        @JvmStatic fun report(error: Exception) = shared.core.android.base.util.ErrorLogger.log(error)
        @JvmStatic fun report(fragment: Fragment, error: Throwable?) = ErrorHandler.showError(fragment, error)
        @JvmStatic fun reportError(context: Context?, error: Throwable?) = ErrorHandler.showError(context, error)
        @JvmStatic fun showErrorDialog(context: Context?, error: Throwable?) = ErrorHandler.showError(context, error)
        /** The error, and [listener] once the member dismisses it. */
        @JvmStatic fun showErrorDialog(context: Context?, error: Throwable?, listener: com.solrador.android.patient.widget.Dialogs.DialogButtonListener) =
            ErrorHandler.showError(context, error) { listener.onClick() }
        @JvmStatic fun reportFragmentError(fragment: Fragment, error: Throwable?) = ErrorHandler.showError(fragment, error)
        @JvmStatic fun reportActivityError(activity: Activity?, error: Throwable?) = ErrorHandler.showError(activity, error)

        // the care kit's error, and [listener] once it is dismissed
        @JvmStatic fun reportWithDialog(context: Context?, error: Throwable?, listener: com.solrador.android.patient.widget.Dialogs.DialogButtonListener) =
            showErrorDialog(context, error, listener)

        // payment: the payment methods screen's errors, [listener] once dismissed
        @JvmStatic fun handle(context: Context?, error: Throwable?, listener: com.solrador.android.patient.widget.Dialogs.DialogButtonListener) =
            showErrorDialog(context, error, listener)
    }
}

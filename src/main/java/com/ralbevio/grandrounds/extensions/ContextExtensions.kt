/*
 * Kotlin extensions on Context that convert dp and sp values to pixels, read the screen size,
 * check accessibility and notification state, and build several styles of Dialog. Each dialog
 * builder creates a Dialog, gives it a layout, and wires its buttons through
 * setOnSafeClickListener to run the caller's callback and then dismiss. Each builder then shows
 * the dialog and returns it so the caller can dismiss it later. Some builders set views right
 * after creation. Others subclass Dialog and build in onCreate, which first runs inside show().
 */
package com.ralbevio.grandrounds.extensions

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.Window
import android.view.accessibility.AccessibilityManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.ralbevio.grandrounds.R
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.databinding.DialogDismissibleSingleButtonBinding
import com.ralbevio.grandrounds.databinding.DialogFullScreenBrowserForTermsAndPpBinding
import com.ralbevio.grandrounds.databinding.DialogFullScreenErrorBinding
import com.ralbevio.grandrounds.databinding.DialogFullScreenModalBinding
import com.ralbevio.grandrounds.helpers.Utils

/**
 * getDimensionPixelSize rounds the resource to whole pixels, so callers get an integer size ready
 * for layout params.
 */
fun Context.dimen(@DimenRes resource: Int): Int {
    return this.resources.getDimensionPixelSize(resource)
}

/**
 * Scales by the current density and truncates toward zero. For example, 10 dp at density 2.75
 * gives 27.5, which becomes 27.
 */
fun Context.dip(value: Number): Int {
    return (value.toFloat() * resources.displayMetrics.density).toInt()
}

/**
 * Same truncating conversion as dip, limited to Int input.
 */
fun Context.dpToPixel(dps: Int): Int {
    val density = resources.displayMetrics.density
    return (dps * density).toInt()
}

// Uses the device's stable density, independent of the current display size setting.
fun dpToPixelStable(dps: Int): Int {
    // Multiplies before dividing so integer division loses only the final fraction. For example,
    // 10 dp at stable density 420 gives 4200 / 160 = 26 (26.25 truncated). 160 is the baseline
    // density at which one dp is one pixel.
    return dps * DisplayMetrics.DENSITY_DEVICE_STABLE / 160
}

/**
 * Returns exactly the dp result, so the user's font scale has no effect on this value.
 */
fun spToPixelStable(sps: Int): Int {
    return dpToPixelStable(sps)
}

/**
 * scaledDensity includes the user's font scale. For example, 14 sp at scaledDensity 3.3 gives
 * 46.2, which becomes 46.
 */
fun Context.sp(value: Number): Int {
    return (value.toFloat() * resources.displayMetrics.scaledDensity).toInt()
}

val Context.screenWidth: Int
    get() = kotlin.runCatching {
        this.resources.displayMetrics.widthPixels
    }.getOrNull() ?: 0

val Context.screenHeight: Int
    get() = kotlin.runCatching {
        this.resources.displayMetrics.heightPixels
    }.getOrNull() ?: 0

/**
 * Touch exploration stands in for a screen reader here. The result is false when the service is
 * missing or touch exploration is off.
 */
fun Context.isTalkbackEnabled() =
    (getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager)?.isTouchExplorationEnabled
        ?: false

fun Context.hasNotificationPermissions(): Boolean {
    // From API 33, posting needs the POST_NOTIFICATIONS runtime permission. Older versions have no
    // such permission, so the check falls back to whether the user has notifications switched on
    // for the app.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED
    } else {
        NotificationManagerCompat.from(this).areNotificationsEnabled()
    }
}

fun Context.showConfirmationDialog(
    title: String,
    description: String? = null,
    positiveBtnStr: String? = null,
    negativeButtonAct: () -> Unit = {},
    positiveBtnAct: () -> Unit = {},
): Dialog {
    // The dialog is not cancelable, so back presses and outside taps do nothing. Only the two
    // buttons close it.
    val dialog = Dialog(this)

    // Window features must be requested before setContentView, or the framework throws.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    // The transparent window background lets the layout's own shape and margins show instead of
    // the default dialog frame.
    dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    dialog.setCancelable(false)
    dialog.setContentView(R.layout.dialog_confirmation)

    val confTitle = dialog.findViewById<AppCompatTextView>(R.id.confTitle)
    val confDescription = dialog.findViewById<AppCompatTextView>(R.id.confDescription)

    val positiveButton = dialog.findViewById<AppCompatButton>(R.id.positiveButton)
    val negativeButton = dialog.findViewById<AppCompatImageView>(R.id.negativeButton)

    confTitle.text = title
    // An empty title hides the view, but a title of only spaces stays visible.
    confTitle.visible(title.isNotEmpty())

    // A null description hides the view, while an empty string leaves an empty, visible view.
    if (description != null) {
        confDescription.text = description
    } else {
        confDescription.gone()
    }

    // A null label keeps whatever text the layout defines.
    if (positiveBtnStr != null) {
        positiveButton.text = positiveBtnStr
    }
    // The callback runs before dismiss, so it executes while the dialog is still showing.
    positiveButton.setOnSafeClickListener {
        positiveBtnAct()
        dialog.dismiss()
    }

    // The negative control is an image view, so it has no text to set.
    negativeButton.setOnSafeClickListener {
        negativeButtonAct()
        dialog.dismiss()
    }

    dialog.show()
    return dialog
}

fun Context.showTransparentProgressDialog(isCancelable: Boolean = false): Dialog {

    // The content and cancelable flag are applied in onCreate, which runs during show().
    // isCancelable is captured from the call.
    val dialog = object : Dialog(this, com.solrador.android.patient.R.style.TransparentProgressDialog) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.greyout_loader)
            setCancelable(isCancelable)
        }
    }
    dialog.show()
    return dialog
}

/**
 * Shows a full screen error dialog.
 */
fun Context.showFullScreenGenericErrorDialog(
    title: String,
    body: String? = null,
    primaryButtonText: String? = null,
    tertiaryButtonText: String? = null,
    onPrimaryButtonClick: (() -> Unit)? = null,
    onTertiaryButtonClick: (() -> Unit)? = null,
    hideCloseButton: Boolean = false
): Dialog {

    val dialog = Dialog(this, com.solrador.android.patient.R.style.AppTheme_FullScreenDialog)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(false) // No native back press.

    val binding = DialogFullScreenErrorBinding.inflate(dialog.layoutInflater)
    dialog.setContentView(binding.root)

    // The layout size is set after setContentView so the window fills the screen.
    dialog.window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

    binding.apply {
        closeButton.visible(!hideCloseButton)
        header.text = title
        // Unlike the confirmation dialog, this check hides whitespace-only titles too.
        header.visible(title.isNotBlank())

        // A null body becomes an empty string, and the view is hidden for null or blank text.
        this.body.text = body.orEmpty()
        this.body.visible(!body.isNullOrBlank())

        primaryButton.text = primaryButtonText.orEmpty()
        primaryButton.visible(!primaryButtonText.isNullOrBlank())

        tertiaryButton.text = tertiaryButtonText.orEmpty()
        tertiaryButton.visible(!tertiaryButtonText.isNullOrBlank())

        // Listeners are attached even to hidden buttons. A null callback just skips to dismiss.
        primaryButton.setOnSafeClickListener {
            onPrimaryButtonClick?.invoke()
            dialog.dismiss()
        }
        tertiaryButton.setOnSafeClickListener {
            onTertiaryButtonClick?.invoke()
            dialog.dismiss()
        }
        // Closing this way runs neither callback.
        closeButton.setOnSafeClickListener { dialog.dismiss() }
    }

    dialog.show()
    return dialog
}

/**
 * Shows a single button dismissible dialog
 */
fun Context.showDismissibleSingleButtonDialog(
    title: String,
    description: String? = null,
    actionLabel: String? = null,
    dialogActionListener: (() -> Unit) = {},
    isDismissible: Boolean = true
): Dialog {

    val dialog = Dialog(this)

    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    // isDismissible controls both back/outside cancellation and the close button below.
    dialog.setCancelable(isDismissible)

    val binding = DialogDismissibleSingleButtonBinding.inflate(dialog.layoutInflater)
    dialog.setContentView(binding.root)

    binding.apply {

        dialogTitle.text = title

        if (description != null) {
            dialogDescription.visible()
            dialogDescription.text = description
        } else {
            dialogDescription.gone()
        }

        // A null label leaves the action button visible with empty text.
        btnAction.text = actionLabel ?: ""
        btnAction.setOnSafeClickListener {
            dialogActionListener()
            dialog.dismiss()
        }

        binding.btnDismiss.setOnSafeClickListener { dialog.dismiss() }
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift.
        binding.btnDismiss.visibility = if (isDismissible) View.VISIBLE else View.INVISIBLE
        dialog.show()
    }

    return dialog
}

/**
 * Shows a full screen modal with title and message.
 */
fun Context.showFullScreenModal(
    title: String,
    description: String,
    isDismissible: Boolean = true,
    primaryButtonText : String? = null,
    primaryButtonClickedAction: () -> Unit = {},
    secondaryButtonText: String? = null,
    secondaryButtonClickedAction: () -> Unit = {}
): Dialog {
    // The views are built in onCreate, so the parameters are captured and read when show() first
    // creates the dialog.
    val dialog = object : Dialog(this, com.solrador.android.patient.R.style.AppTheme_FullScreenDialog) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            val binding = DialogFullScreenModalBinding.inflate(layoutInflater)
            setContentView(binding.root)

            binding.apply {
                header.text = title
                content.text = description
                window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

                // Apply the custom button text if provided
                if (primaryButtonText != null) {
                    primaryButton.text = primaryButtonText
                    primaryButton.visible()
                }
                primaryButton.setOnSafeClickListener {
                    primaryButtonClickedAction()
                    dismiss()
                }

                // The secondary button gets a listener only when it has text; otherwise it is
                // removed from layout.
                if (secondaryButtonText != null) {
                    secondaryButton.visible()
                    secondaryButton.text = secondaryButtonText
                    secondaryButton.setOnSafeClickListener {
                        secondaryButtonClickedAction()
                        dismiss()
                    }
                } else {
                    secondaryButton.gone()
                }

                // This modal never shows the tertiary button.
                tertiaryButton.gone()

                // When not dismissible, the close button is neither made visible nor given a
                // listener here.
                if(isDismissible) {
                    closeButton.visible()
                    closeButton.setOnSafeClickListener { dismiss() }
                }
            }
        }
    }

    dialog.show()
    return dialog
}

/**
 * Shows a full screen error dialog with a single "Close" button.
 */
fun Context.showGenericErrorDialog(title: String, description: String): Dialog {
    // The empty tertiary text is blank, so the tertiary button is hidden. hideCloseButton keeps
    // its default, so the close icon stays visible alongside the Close button.
    return showFullScreenGenericErrorDialog(
        title = title,
        body = description,
        primaryButtonText = resources.getString(com.solrador.android.patient.R.string.close),
        tertiaryButtonText = "",
        onPrimaryButtonClick = null,
        onTertiaryButtonClick = null
    )
}

/**
 * Shows a full screen alert dialog with continue, go back and close actions.
 */
fun Context.showInputAlertDialog(
    title: String,
    description: String,
    moveButtonsToBottom: Boolean = false,
    continueAction: (() -> Unit)
): Dialog {

    val dialog = object : Dialog(this, com.solrador.android.patient.R.style.AppTheme_FullScreenDialog) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The flag only picks between two layouts. The view lookups below use the same ids for
            // either one.
            if (moveButtonsToBottom)
                setContentView(R.layout.dialog_input_alert_two)
            else
                setContentView(R.layout.dialog_input_alert)
            // findViewById returns null when the chosen layout lacks an id, so every view is
            // handled with safe calls.
            val titleView = this.findViewById<AppCompatTextView>(R.id.inputAlertTitleView)
            val bodyView = this.findViewById<AppCompatTextView>(R.id.inputAlertBodyTextView)
            val continueButton = this.findViewById<AppCompatButton>(R.id.continueButton)
            val goBackButton = this.findViewById<AppCompatButton>(R.id.goBackButton)
            val closeButton = this.findViewById<AppCompatImageView>(R.id.closeButton)
            titleView?.text = title
            bodyView?.text = description
            window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            // Here the dialog is dismissed before continueAction runs, the reverse of the other
            // builders.
            continueButton?.setOnSafeClickListener {
                dismiss()
                continueAction.invoke()
            }
            goBackButton?.setOnSafeClickListener { dismiss() }
            closeButton?.setOnSafeClickListener { dismiss() }
        }
    }
    dialog.show()
    return dialog
}

fun Context.showTriageOrCall(appLevelData: AppLevelData) {
    // Opens the dialer directly with the number from Utils.getHelpNumber; no dialog is shown.
    this.tryOpenPhoneDialer(Utils.getHelpNumber(appLevelData))
}

/**
 * Shows a full screen web browser dialog for terms and conditions.
 */
fun Context.showFullScreenBrowserDialogForTermsAndPP(
    url: String,
    pageTitle: String
): Dialog {

    // This uses the plain app theme, so the setLayout call below is what makes the window fill the
    // screen.
    val dialog = object : Dialog(this, com.solrador.android.patient.R.style.AppTheme) {
        // The annotation silences the lint warning for enabling JavaScript in the WebView below.
        @SuppressLint("SetJavaScriptEnabled")
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            val binding = DialogFullScreenBrowserForTermsAndPpBinding.inflate(layoutInflater)
            setContentView(binding.root)

            window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

            // The client is set before loadUrl so onPageFinished can hide the loader. A custom
            // client also keeps link navigation inside this WebView.
            binding.wvContent.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.pbLoader.gone()
                }
            }
            binding.tvBrowserTitle.text = pageTitle
            // The loader stays visible until onPageFinished fires for the loaded page.
            binding.pbLoader.visible()
            binding.wvContent.settings.javaScriptEnabled = true
            binding.wvContent.loadUrl(url)

            binding.ivCloseBtn.setOnSafeClickListener { dismiss() }
        }
    }

    dialog.show()
    return dialog
}

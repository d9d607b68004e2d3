package com.ralbevio.grandrounds.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import badge.ProviderBadge
import coil3.load
import coil3.request.error
import coil3.request.placeholder
import com.google.android.material.snackbar.Snackbar
import com.ralbevio.core.feature.navigation.destination.NavWorkflowType
import com.ralbevio.data.shared.LeavingSiteModalDetails
import com.ralbevio.grandrounds.MemberInfoQuery
import com.ralbevio.grandrounds.care.domain.model.Interaction
import com.ralbevio.core.localstorage.data.model.LoggedInUserLocal
import com.ralbevio.grandrounds.presentation.communities.CommunitiesLearnMoreActivity
import com.ralbevio.grandrounds.presentation.workflow.WorkflowActivity
import config.AppConfig
import dialogs.showAlertDialog
import com.solrador.android.patient.R

// The screens of the launcher's compile cycle read the stored member as properties.
val LoggedInUserLocal.account: MemberInfoQuery.Account? get() = getAccount()
val LoggedInUserLocal.profile: MemberInfoQuery.Me? get() = getProfile()
val LoggedInUserLocal.interactionsList: List<Interaction>? get() = getInteractionsList()

/** Pixels of this many density-independent pixels. */
val Int.dp: Int get() = (this * android.content.res.Resources.getSystem().displayMetrics.density).toInt()

var View.backgroundResource: Int
    @Deprecated("write only", level = DeprecationLevel.HIDDEN) get() = 0
    set(value) = setBackgroundResource(value)

var ImageView.imageResource: Int
    @Deprecated("write only", level = DeprecationLevel.HIDDEN) get() = 0
    set(value) = setImageResource(value)

var TextView.textColorResource: Int
    @Deprecated("write only", level = DeprecationLevel.HIDDEN) get() = 0
    set(value) = setTextColor(ContextCompat.getColor(context, value))

/** True when the list has an odd number of items. */
fun <T> List<T>.isOddSize(): Boolean = size % 2 == 1

/** This list when every item is a [T], else null. */
inline fun <reified T> List<*>.asListOfType(): List<T>? =
    if (all { it is T }) filterIsInstance<T>() else null

/** The lines as one text, each after a bullet. */
fun List<String>.toBulletedList(context: Context): CharSequence = joinToString("\n") { "\u2022 $it" }

/** Loads [url] into [imageView], showing [placeholder] while it loads, when it fails or is absent. */
@JvmName("applyGlideImageWithDefaultTo")
fun applyGlideImageWithDefault(imageView: ImageView, url: String?, @DrawableRes placeholder: Int) =
    imageView.applyGlideImageWithDefault(url, placeholder)

fun ImageView.applyGlideImageWithDefault(url: String?, @DrawableRes placeholder: Int) =
    load(url) {
        placeholder(placeholder)
        error(placeholder)
    }

/** Adds [fragment] into [containerId], on the back stack when [addToBackStack]. */
fun AppCompatActivity.addFragment(fragment: Fragment, containerId: Int, addToBackStack: Boolean, animate: Boolean) {
    val transaction = supportFragmentManager.beginTransaction().add(containerId, fragment)
    if (addToBackStack) transaction.addToBackStack(null)
    transaction.commit()
}

/** Pops every fragment off the back stack. */
fun AppCompatActivity.clearBackStack() {
    supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
}

/** Opens [url] in the browser, without the leaving-the-app warning. */
fun Activity.openChromeCustomTabNoDialog(url: String, appConfig: AppConfig) = openUrlInExternalBrowser(url, false)

/** Opens [url] in the browser once the member confirms leaving the app, in the texts of [leavingSiteModalDetails] when given. */
fun Activity.openUrlInExternalBrowser(url: String?, leavingSiteModalDetails: LeavingSiteModalDetails?) {
    if (leavingSiteModalDetails == null) return openUrlInExternalBrowser(url)
    if (url.isNullOrBlank()) return
    showAlertDialog(
        title = leavingSiteModalDetails.title.orEmpty(),
        message = leavingSiteModalDetails.subtitle ?: getString(R.string.leave_app_msg),
        positiveBtnText = leavingSiteModalDetails.continueButtonText ?: getString(R.string.okay),
        negativeBtnText = leavingSiteModalDetails.backButtonText ?: getString(R.string.cancel),
        positiveClickLambda = { openUrlInExternalBrowser(url, showLeavingSiteModal = false) },
    )
}

/**
 * Warns that [url] (a partner's site, [serviceName]) opens outside the app; the button opens it.
 */
fun Activity.checkIfSsoAndShowSmallDialogForAppExitWarning(
    serviceName: String? = null,
    url: String,
    buttonText: String? = null,
    description: String? = null,
    onDismissCallback: (() -> Unit)? = null,
    onBtnClickedCallback: (() -> Unit)? = null,
) {
    showAlertDialog(
        title = serviceName.orEmpty(),
        message = description ?: getString(R.string.leave_app_msg),
        positiveBtnText = buttonText ?: getString(R.string.okay),
        negativeBtnText = getString(R.string.cancel),
        positiveClickLambda = {
            onBtnClickedCallback?.invoke()
            openUrlInExternalBrowser(url, false)
        },
        negativeClickLambda = { onDismissCallback?.invoke() },
    )
}

/** Shows [message] at the bottom of the screen ([short]: briefly). */
fun Activity.showSnackBar(message: String, short: Boolean) {
    Snackbar.make(findViewById(android.R.id.content), message, if (short) Snackbar.LENGTH_SHORT else Snackbar.LENGTH_LONG).show()
}

/** Opens the community's learn-more page. */
fun Activity.launchCommunityLearnMoreActivity(community: ProviderBadge) {
    startActivity(CommunitiesLearnMoreActivity.getIntent(this, community, "homepage", "homepage", null))
}

/** Starts the claims support intake workflow. */
fun Activity.startClaimsSupportFlow() {
    startActivity(WorkflowActivity.getIntent(this, NavWorkflowType.ClaimsIntake))
}

/** The fragment manager of the activity this view is shown in, or null outside a FragmentActivity. */
fun View.getFragmentManager(): FragmentManager? {
    var ctx: Context? = context
    while (ctx is android.content.ContextWrapper) {
        if (ctx is androidx.fragment.app.FragmentActivity) return ctx.supportFragmentManager
        ctx = ctx.baseContext
    }
    return null
}

/*
 * Lets the user enter a coupon code, optionally prefilled from the launch intent, and submit it
 * through ApplyCouponViewModel. Submitting first needs the connectivity permission. If the
 * permission is missing, the submit resumes in onRequestPermissionsResult once it is granted. The
 * view model's loading state drives the progress dialog. Back, Skip and failed submits each send a
 * Mixpanel event. A submit ends in one of three callbacks: close the screen, show a success
 * dialog, or report the error.
 */
package com.solrador.android.patient.flow.shared

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solrador.android.patient.R
import com.solrador.android.patient.base.DoDApplication
import com.ralbevio.grandrounds.presentation.base.ViewModelFactory
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.data.store.DataStoreHelper
import com.solrador.android.patient.flow.shared.viewmodel.ApplyCouponViewModel
import com.solrador.android.patient.misc.Navigator
import com.solrador.android.patient.misc.ServiceabilityChecker
import com.solrador.android.patient.widget.Dialogs
import com.solrador.android.patient.widget.view.CustomFontButton
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.patient.widget.view.DoDInputLayout
import com.solrador.android.patient.misc.ErrorHandler
import com.solrador.android.patient.net.service.MemberService
import com.solrador.android.utils.Connectivity
import com.solrador.android.util.StringUtils
import com.mixpanel.android.mpmetrics.MixpanelAPI
import javax.inject.Inject
import org.jetbrains.anko.textResource

class ApplyCouponActivity : ProgressDialogHelper() {

    /**
     * This is read from the intent once, on first use. It is null when the extra is absent, and
     * getLaunchIntent only adds the extra for a non-empty code.
     */
    private val initialCouponCode: String? by lazy {
        if (intent.hasExtra("COUPON_CODE_EXTRA")) {
            intent.getStringExtra("COUPON_CODE_EXTRA")
        } else null
    }

    override fun onBackPressed() {
        viewModel.trackMixpanel("APPLY COUPON CANCELLED")
        super.onBackPressed()
    }

    /**
     * The factory reads the injected fields and serviceabilityHelper. So this must not be touched
     * before onCreate has run the injection and assigned the helper. The first access is the
     * tracking call in onCreate.
     */
    private val viewModel: ApplyCouponViewModel by lazy {
        val factory = ViewModelFactory {
            ApplyCouponViewModel(mixpanel, memberService, serviceabilityHelper, dataStoreHelper)
        }
        ViewModelProvider(this, factory).get(ApplyCouponViewModel::class.java)
    }

    @Inject
    lateinit var memberService: MemberService

    @Inject
    @JvmField
    var mixpanel: MixpanelAPI? = null

    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    /**
     * This is assigned in onCreate before the first viewModel access, because the view model
     * factory captures it.
     */
    private lateinit var serviceabilityHelper: ServiceabilityChecker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_apply_coupon)

        (applicationContext as DoDApplication).appComponent.inject(this)

        serviceabilityHelper = ServiceabilityChecker(this)

        viewModel.trackMixpanel("APPLY COUPON")

        init()
    }

    /**
     * Replaces the next action's label with Skip. Tapping it records the skip and closes the
     * screen without applying anything.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.blank, menu)
        val menuItem = menu?.findItem(R.id.action_next)
        menuItem?.apply {
            setActionView(R.layout.action_next)
            actionView?.apply {
                (findViewById<View>(R.id.next) as CustomFontTextView).textResource = R.string.skip
                setOnClickListener {
                    viewModel.trackMixpanel("APPLY COUPON SKIP")
                    finish()
                }
            }
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Hides any progress dialog that the loading state put up, before the activity pauses.
     */
    override fun onPause() {
        hideProgressDialog()
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The submit is retried only when the connectivity request was granted. A denial or an
        // empty result does nothing, so the user has to tap submit again.
        if (requestCode == Connectivity.permissionRequestCode
            && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            submitCoupon()
        }
    }

    private fun init() {
        // Each loading value shows or hides the progress dialog for as long as this activity's
        // lifecycle is active.
        viewModel.loadingState.observe(this, Observer { loading -> onToggleProgressDialog(loading, false) })

        findViewById<CustomFontButton>(R.id.submitCoupon).setOnClickListener {
            // If this returns true the coupon is submitted right away. Otherwise a permission
            // request is made and the submit happens in onRequestPermissionsResult.
            if (Connectivity.checkAndRequestPermission(this,
                    Connectivity.permissionRequestCode)) {
                submitCoupon()
            }
        }

        findViewById<DoDInputLayout>(R.id.couponInput).also {
            it.addInputLayoutWatcher()
            // The prefilled code is applied only when the intent carried one.
            initialCouponCode?.let(it::setText)
        }
    }

    private fun submitCoupon() {
        val couponInput = findViewById<DoDInputLayout>(R.id.couponInput).apply {
            // Clears the error left by the previous attempt, so a valid retry shows no stale
            // message.
            setError(null)
        }
        val couponCode = StringUtils.trimToNull(couponInput.value)
        // Only a non-null result from trimToNull is sent. A null result goes to the required-field
        // error branch below.
        if (couponCode != null) {
            // The first callback just closes the screen. The second shows the success dialog. The
            // third records the failure with the trimmed code and shows the message.
            viewModel.applyCoupon(couponCode, {
                finish()
            }, {
                val dialogBuilder = Dialogs.createBuilder(this, R.string.success_bank).apply {
                    setMessage(R.string.coupon_success_message)
                    setPositiveButton(R.string.ok_label, Dialogs.DialogButtonListener {
                        // After the success dialog, the user is sent home only when logged in. The
                        // screen closes in either case.
                        if(viewModel.isLoggedIn()) {
                            Navigator.goToHome(this@ApplyCouponActivity)
                        }
                        finish()
                    })
                }
                dialogBuilder.show()
            }, {
                val errorMessage = ErrorHandler.getMessage(this, it)
                // An empty string is recorded when no message is found. The toast appears only
                // when there is a non-empty message.
                viewModel.trackFailure("APPLY COUPON FAIL", couponCode, errorMessage ?: "")
                if (!errorMessage.isNullOrEmpty()) {
                    Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
                }
            })
        } else {
            couponInput.apply {
                setError(R.string.coupon_code_is_required)
                requestFocus()
            }
        }
    }

    companion object Launcher {

        @JvmStatic
        fun getLaunchIntent(context: Context, couponCode: String?): Intent {
            val intent = Intent(context, ApplyCouponActivity::class.java)
            // A null or empty code is left out, so initialCouponCode stays null and the input
            // field starts empty.
            if (!couponCode.isNullOrEmpty()) {
                intent.putExtra("COUPON_CODE_EXTRA", couponCode)
            }
            return intent
        }

    }
}

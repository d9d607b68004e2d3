/*
 * Shows a full-screen notice that a call is ready. It reads the call and care type from the
 * launching intent, shows the provider's name and a rounded avatar, and starts the video call when
 * the button is pressed. The activity is its own Picasso Target, so the image request started in
 * onCreate ends in onBitmapLoaded or onBitmapFailed. Both of those draw into avatarImg, so they
 * rely on onCreate having bound it first.
 */
package com.solrador.android.patient.notification.callready

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.solrador.android.patient.R
import com.solrador.android.patient.base.ProgressDialogHelper
import com.solrador.android.patient.data.logging.AnalyticsLogger
import com.solrador.android.patient.misc.ActivitiesHelper
import com.solrador.android.patient.model.request.MediaType
import com.solrador.android.patient.model.CareType
import com.solrador.android.patient.model.call.CallV2
import com.solrador.android.patient.widget.drawable.RoundedAvatarDrawable
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import com.solrador.android.patient.base.DoDApplication

import lib.core.app.ui.image.loadResizedImage

import javax.inject.Inject

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

@Instrumented class CallReadyActivity : ProgressDialogHelper(), Target {

    companion object Launcher {

        @JvmField
        val REQUEST_CODE = 153

        @JvmStatic
        fun createIntent(context: Context, call: CallV2, careType: CareType): Intent {
            return Intent(context, CallReadyActivity::class.java).apply {
                putExtra("call_key", call)
                putExtra("care_type", careType)
            }
        }
    }

    @Inject
    internal lateinit var logger: AnalyticsLogger

    lateinit var avatarImg: ImageView
    lateinit var startBtn: Button
    lateinit var providerTxt: TextView

    /**
     * Read once, on first use, from the intent's extras; the cast expects the extra that
     * createIntent stored.
     */
    private val callLazy = lazy { intent.extras?.get("call_key") as CallV2 }
    fun getCall(): CallV2? = callLazy.value

    /**
     * A missing care type extra falls back to CareType.UNKNOWN rather than null.
     */
    private val careTypeLazy = lazy { intent.extras?.get("care_type") as CareType? ?: CareType.UNKNOWN }
    fun getCareType(): CareType = careTypeLazy.value

    /**
     * On a failed load the avatar shows a bundled drawable, wrapped the same rounded way as a
     * loaded bitmap.
     */
    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        avatarImg.setImageDrawable(
                RoundedAvatarDrawable(BitmapFactoryInstrumentation.decodeResource(resources, R.drawable.icn_transferrable))
        )
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {

    }

    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        avatarImg.setImageDrawable(RoundedAvatarDrawable(bitmap))
    }

    /**
     * Injection runs first, so logger is set by the time onCreate logs at its end.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (application as DoDApplication).appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_call_ready)
        avatarImg = findViewById(R.id.provider_avatar_img)
        startBtn = findViewById(R.id.start_visit)
        providerTxt = findViewById(R.id.provider_name)
        // A call without a provider bio or name leaves the text empty.
        val pName = getCall()?.providerBio?.providerName ?: ""
        providerTxt.text = pName
        val layoutParams = avatarImg.layoutParams
        // The larger layout dimension is scaled by display density and used for both sides of the
        // image request; for example, 48 at density 2.0 gives 96.
        val size = Math.max(layoutParams.height, layoutParams.width)
        val sizeInDp = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                size.toFloat(),
                resources.displayMetrics).toInt()
        loadResizedImage(getCall()?.providerPicUrl, sizeInDp, sizeInDp).into(this)
        startBtn.setOnClickListener {
            // Does nothing when there is no call; otherwise the media type comes from the call's
            // videoClientType.
            getCall()?.let { ActivitiesHelper.startVideoCall(this, it, MediaType.fromValue(it.videoClientType), getCareType()) }
        }
        logger.log(getCall()?.callId, "launched full screen notification")
    }
}

/*
 * A bottom sheet that shows a feedback survey web page under a label. getInstance stores the label
 * and the SurveyParams in the arguments. onCreateView reads them back, appends each parameter to
 * the configured survey URL's query, and loads the result in a WebView with JavaScript enabled.
 */
package com.ralbevio.grandrounds.presentation.feedback

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.BundleCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import core.AppKeys
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The feedback survey of a find care screen: its label over the survey page, told the screen's [SurveyParams]. */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class FeedbackSurveyDialog : Hilt_FeedbackSurveyDialog() {
    @Inject
    lateinit var appKeys: AppKeys

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        // Returns null when no params were stored; the URL is then used without extra parameters.
        val params = BundleCompat.getSerializable(args, KEY_PARAMS, SurveyParams::class.java)
        // buildUpon keeps any query the configured URL already has and appends after it, encoding
        // each value.
        val url = Uri.parse(appKeys.feedbackSurveyUrl).buildUpon().apply {
            params?.toQueryParameters()?.forEach { (key, value) -> appendQueryParameter(key, value) }
        }.build().toString()
        return LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = args.getString(KEY_LABEL) })
            addView(WebView(context).apply {
                // A plain WebViewClient keeps link navigation inside this WebView.
                webViewClient = WebViewClient()
                settings.javaScriptEnabled = true
                loadUrl(url)
            })
        }
    }

    companion object {
        private const val KEY_LABEL = "label"
        private const val KEY_PARAMS = "surveyParams"

        /**
         * The dialog has to be created here, because onCreateView calls requireArguments, which
         * throws when no arguments are set.
         */
        fun getInstance(label: String, surveyParams: SurveyParams) = FeedbackSurveyDialog().apply {
            arguments = Bundle().apply {
                putString(KEY_LABEL, label)
                putSerializable(KEY_PARAMS, surveyParams)
            }
        }
    }
}

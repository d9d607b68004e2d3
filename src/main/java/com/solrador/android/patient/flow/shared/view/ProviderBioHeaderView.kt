/*
 * Fills a provider profile's header from an optional ProviderBio. The picture URL is loaded
 * through an image-size transform into the thumbnail, the name with credentials becomes the title,
 * and the provider type becomes the subtext.
 */
package com.solrador.android.patient.flow.shared.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.solrador.android.patient.R
import com.solrador.android.patient.misc.ImageSizeTransform
import com.solrador.android.patient.model.ProviderBio
import com.solrador.android.patient.widget.view.CustomFontTextView
import com.solrador.android.util.bindView
import core.common.android.app.util.loadTransformedImage

class ProviderBioHeaderView(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {
    private val titleView: CustomFontTextView by bindView(R.id.providerBioHeaderTitleTextView)
    private val subtextView: CustomFontTextView by bindView(R.id.providerBioHeaderSubtextTextView)
    private val thumbnail: ImageView by bindView(R.id.providerBioHeaderImageView)

    init {
        inflate(context, R.layout.view_provider_bio_header, this)
    }

    fun bindBio(bio: ProviderBio?) {
        // If bio is null, a null URL goes to the image loader and both text views are set to null.
        loadTransformedImage(bio?.picUrl, ImageSizeTransform(200, 0), 0).into(thumbnail)
        titleView.text = bio?.nameAndCredentials
        subtextView.text = bio?.provider_type_display
    }
}

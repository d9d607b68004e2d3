package ads

import com.ralbevio.grandrounds.data.model.providerSearch.ProviderMatchAd

/** How an ad among the results is shown. */
object AdUtils {
    /** An ad with its own content text opens in place (the text shown, a secondary button); others show only a primary button. */
    fun isExpandable(ad: ProviderMatchAd): Boolean = !ad.contentText.isNullOrEmpty()
}

package core.shared.android.common.util;

import java.util.Map;

/**
 * Reads the attribution SDK's conversion data: the deep link a campaign carries ("af_dp"), the
 * campaign's id and whether the data belongs to the first launch after install (a deferred link).
 */
public final class AttributionUtils {

    static final String KEY_DEEP_LINK = "af_dp";
    static final String KEY_CAMPAIGN_ID = "campaign_id";
    static final String KEY_FIRST_LAUNCH = "is_first_launch";

    private AttributionUtils() {
    }

    /** A deferred link: first launch after install, and the campaign carries a deep link. */
    public static boolean hasDeferredLink(Map<String, ?> conversionData) {
        return conversionData != null
                && "true".equals(String.valueOf(conversionData.get(KEY_FIRST_LAUNCH)))
                && getDeepLink(conversionData) != null;
    }

    /** The campaign's id, "" when the data names none. */
    public static String getCampaignId(Map<String, ?> conversionData) {
        Object id = conversionData == null ? null : conversionData.get(KEY_CAMPAIGN_ID);
        return id == null ? "" : id.toString();
    }

    public static String getDeepLink(Map<String, ?> conversionData) {
        Object link = conversionData == null ? null : conversionData.get(KEY_DEEP_LINK);
        return link == null ? null : link.toString();
    }
}

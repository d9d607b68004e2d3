/*
 * Derives region checks for the current user from two sources: operator codes read through
 * TelephonyManager, and the display locale returned by getLocalDefault. The context-taking checks
 * consult the SIM first and use the locale country when the SIM gives no answer. The no-argument
 * checks read only the locale. Each telephony read is wrapped so that a missing service or a
 * thrown exception yields false or null instead of propagating. No state is kept; every call
 * queries the system again.
 */
package us.zoom.libtools.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

import us.zoom.video_sdk.ChinaAccessGate;

public class ZmLocaleUtils {
    
    // Also treats any text containing "null" (case-insensitive) as empty.
    public static boolean isNullOrEmptyText(@Nullable String text) {
        if (text == null) return true;
        if (text.isEmpty()) return true;
        if (text.toLowerCase(Locale.US).contains("null")) return true;
        return false;
    }

    /**
     * A present SIM that isChinaSimCard accepts returns true without consulting ChinaAccessGate.
     * Otherwise the result is true only for a locale country of CN, compared case-insensitively,
     * with ChinaAccessGate.isEnabled() also true.
     */
    public static boolean isChinaUser(@NonNull Context context) {
        if (hasSimCard(context) && isChinaSimCard(context)) {
            return true;
        }
        final Locale currentLocale = getLocalDefault();
        if (currentLocale == null) {
            return false;
        }
        final String country = currentLocale.getCountry();
        if (country == null) return false;
        return country.equalsIgnoreCase("CN") && ChinaAccessGate.isEnabled();
    }

    @Nullable
    public static String getSimOperator(@NonNull Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null)
            return null;

        // Any exception thrown while reading the operator is mapped to null, the same as a missing
        // service.
        try {
            return tm.getSimOperator();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Needs both country CN and the language of Locale.CHINA, so zh_CN passes but en_CN does not.
     * It makes no SIM or gate check.
     */
    public static boolean isChinaUser() {
        final Locale currentLocale = getLocalDefault();
        String country = currentLocale.getCountry();
        return country.equalsIgnoreCase("CN")
                && currentLocale.getLanguage().equalsIgnoreCase(Locale.CHINA.getLanguage());
    }
    
    @NonNull
    public static Locale getLocalDefault() {
        // From API 24 (N) the display-category default is used, which can differ from the format
        // default. Earlier versions have only one default locale.
        if (ZmOsUtils.isAtLeastN()) {
            return Locale.getDefault(Locale.Category.DISPLAY);
        } else {
            return Locale.getDefault();
        }
    }

    public static boolean hasSimCard(@NonNull Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null)
            return false;

        try {
            int sim = tm.getSimState();
            // Any other state, including not-ready or PIN-locked, counts as having a SIM.
            if (sim == TelephonyManager.SIM_STATE_ABSENT || sim == TelephonyManager.SIM_STATE_UNKNOWN) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            return false;
        }
    }
    
    public static boolean isCAUser() {
        final Locale currentLocale = getLocalDefault();
        String country = currentLocale.getCountry();
        return country.equalsIgnoreCase("CA");
    }

    public static boolean isChinaSimCard(@NonNull Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null)
            return false;

        try {
            // Operator strings are MCC+MNC digits, so only the leading three digits are compared.
            // A match on the network operator returns true before the SIM operator is read.
            String network = tm.getNetworkOperator();
            if (!isNullOrEmptyText(network) && (network.startsWith("460") || network.startsWith("461")
            )) {
                return true;
            }
            // The SIM operator decides when the network test fails. For example, network "310260"
            // and SIM "46001" give true.
            String sim = tm.getSimOperator();
            if (!isNullOrEmptyText(sim)) {
                return sim.startsWith("460") || sim.startsWith("461");
            }

            return false;
        } catch (Exception e) {
            return false;
        }
    }
    
    public static boolean isIndianUser() {
        final Locale currentLocale = getLocalDefault();
        String country = currentLocale.getCountry();
        // Needs country IN with English language, so en_IN passes but hi_IN does not.
        return country.equalsIgnoreCase("IN")
                && currentLocale.getLanguage().equalsIgnoreCase(Locale.ENGLISH.getLanguage());
    }

    public static boolean isKoreaUser() {
        final Locale currentLocale = getLocalDefault();
        String country = currentLocale.getCountry();
        // An empty country falls back to the language, so a bare ko locale counts while ko_US does
        // not.
        return country.equalsIgnoreCase("KR") || (TextUtils.isEmpty(country) && currentLocale.getLanguage().equalsIgnoreCase(Locale.KOREA.getLanguage()));
    }


    public static boolean isLocaleCN(@NonNull Context context) {
        
        // Unlike isChinaUser(Context), a present SIM settles the result. A non-matching SIM
        // returns false even when the locale country is CN.
        if (hasSimCard(context)) {
            boolean isCN = isChinaSimCard(context);
            if(isCN){
                // A matching SIM still requires the gate flag to be enabled.
                return ChinaAccessGate.isEnabled();
            }else {
                return isCN;
            }
        } else {
            final Locale currentLocale = getLocalDefault();
            if (currentLocale == null) {
                return false;
            }
            final String country = currentLocale.getCountry();
            if (country == null) return false;
            return country.equalsIgnoreCase("CN") && ChinaAccessGate.isEnabled();
        }
    }

    public static boolean isLocaleInCNArea() {
        Locale systemLocale = getLocalDefault();
        if (systemLocale == null) {
            return false;
        }
        String systemCountryCode = systemLocale.getCountry();
        if (systemCountryCode == null) {
            return false;
        }
        systemCountryCode = systemCountryCode.toLowerCase();
        // Matches CN, HK or MO in any case, so a zh_HK locale returns true.
        if("cn".equals(systemCountryCode) || "hk".equals(systemCountryCode) || "mo".equals(systemCountryCode)){
            return true;
        }else{
            return false;
        }
    }

    public static boolean isUSUser() {
        final Locale currentLocale = getLocalDefault();
        String country = currentLocale.getCountry();
        return country.equalsIgnoreCase("US");
    }
}

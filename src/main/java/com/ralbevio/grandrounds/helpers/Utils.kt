/*
 * Collects shared helpers: Gson serialization with polymorphic type labels, date parsing and age
 * arithmetic, URL and deep-link checks, navigation to the home screen, support-hours display text,
 * org.json-to-collection conversion, and writing bitmaps and a feedback info file. The only state
 * the object holds is two Gson instances built once when it loads. Support-hours text is built
 * from getSupportStartAndEndHourInPST, which parses hour strings from AppLevelData and caches the
 * result there, so later calls reuse the stored pair instead of parsing again.
 */
package com.ralbevio.grandrounds.helpers

import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.os.Environment
import com.apollographql.apollo3.api.Optional
import com.solrador.android.patient.R
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.ralbevio.core.localstorage.util.legacy.RuntimeTypeAdapterFactory
import com.ralbevio.grandrounds.care.domain.model.Case
import com.ralbevio.grandrounds.care.domain.model.ClaimsServiceDelivery
import com.ralbevio.grandrounds.care.domain.model.ClinicalVisit
import com.ralbevio.grandrounds.care.domain.model.Interaction
import com.ralbevio.grandrounds.data.AppLevelData
import com.ralbevio.grandrounds.data.sp.SPHelper
import com.ralbevio.grandrounds.extensions.clearBackStackAndStartActivity
import com.ralbevio.grandrounds.extensions.defaultIfNull
import com.ralbevio.grandrounds.extensions.screenHeight
import com.ralbevio.grandrounds.extensions.screenWidth
import com.ralbevio.grandrounds.extensions.hideKeyboard
import com.ralbevio.grandrounds.extensions.isExternalClinicUser
import com.ralbevio.grandrounds.extensions.openExistingInstanceOtherwiseCreateNew
import com.ralbevio.grandrounds.presentation.nativeHome.NativeHomeActivity
import com.ralbevio.grandrounds.presentation.nativeLogin.ExternalClinicUserActivity
import config.AppConfig
import contexts.activity
import dates.toCalendar
import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Type
import java.net.URI
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import preferences.CoreSPHelper
import preferences.CoreSPHelperImpl
import storage.SharedPreferencesWrapper

object Utils {

  const val DATE_FORMAT = "yyyy-MM-dd"
  const val US_DATE_FORMAT = "MM/dd/yyyy"
  /**
   * The X pattern letter accepts an offset such as Z or +05 in parsed text, unlike
   * LAST_UPDATE_DATE_FORMAT below, which expects a literal Z.
   */
  const val ISO8601_FORMAT = "yyyy-MM-dd'T'HH:mm:ssX"
  const val LAST_UPDATE_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
  const val PADDING_CHAR_FOR_DATE: Char = '0'
  const val MONTH_LENGTH = 2
  const val DAY_LENGTH = 2
  private const val COMPRESSION_QUALITY_PNG = 100
  private const val TIME_ZONE_STRING_MAX_LENGTH = 3
  /**
   * Builds a pretty-printing Gson that reads and writes Interaction subtypes and Apollo Optional
   * values by a label field inside the JSON, so the concrete class survives a
   * serialize/deserialize round trip.
   */
  private fun createGson(serializeNulls: Boolean = false): Gson {
    var gsonBuilder = GsonBuilder()
        .enableComplexMapKeySerialization()
        .setPrettyPrinting()
    // Interaction subclasses are written with a "typename" field carrying the label given at
    // registration; reading JSON whose label is not registered here cannot resolve a subtype.
    val runtimeTypeAdapterFactory =
        RuntimeTypeAdapterFactory(Interaction::class.java, "typename")
    runtimeTypeAdapterFactory.registerSubtype(ClinicalVisit::class.java, "ClinicalVisit")
    runtimeTypeAdapterFactory.registerSubtype(Case::class.java, "CaseType")
    runtimeTypeAdapterFactory.registerSubtype(ClaimsServiceDelivery::class.java, "ClaimsServiceDeliveryType")

    gsonBuilder = gsonBuilder.registerTypeAdapterFactory(runtimeTypeAdapterFactory)

    // Optional is sealed, so its Absent and Present cases are labelled the same way under a
    // separate "type" field.
    val runtimeTypeAdapterFactoryForOptionalInput =
        RuntimeTypeAdapterFactory(Optional::class.java, "type")
    runtimeTypeAdapterFactoryForOptionalInput.registerSubtype(Optional.Absent::class.java, "Absent")
    runtimeTypeAdapterFactoryForOptionalInput.registerSubtype(Optional.Present::class.java, "Present")

    gsonBuilder = gsonBuilder.registerTypeAdapterFactory(runtimeTypeAdapterFactoryForOptionalInput)

    if (serializeNulls) {
      gsonBuilder = gsonBuilder.serializeNulls()
    }

    return gsonBuilder.create()
  }
  /**
   * Both instances are created once and reused; serialize chooses between them, while deserialize
   * always uses the first.
   */
  private val gson = createGson()
  private val gsonWithNulls = createGson(serializeNulls = true)

  /**
   * Splits a query on '&', drops trailing empty pieces, removes pairs whose name is listed, and
   * sorts the rest so order does not matter: "b=2&a=1" and "a=1&b=2" both give [a=1, b=2]. A null
   * query gives an empty list.
   */
  private fun extractParameters(paramsString: String?, paramsToIgnore: List<String>) =
    paramsString?.split("&")?.dropLastWhile { it.isEmpty() }?.filter { paramPair ->
      paramPair.split("=")[0] !in paramsToIgnore
    }?.sorted() ?: emptyList()

  /**
   * A simple URL comparison of authority, port, host, path and query.
   * Query parameters named in [paramsToIgnore] are left out when the queries differ.
   */
  fun areURLsEqual(url1: URI, url2: URI, paramsToIgnore: List<String> = emptyList()): Boolean {
    // Orders the two paths so the lexicographically greater one comes first; only that one may
    // carry the extra trailing slash, so "/x/" and "/x" match either way round.
    val uriPaths = if (url1.path > url2.path) url1.path to url2.path else url2.path to url1.path

    // A single trailing slash on the greater path is ignored
    val pathsMatch = (
        (uriPaths.first == uriPaths.second) ||
        (uriPaths.first.last() == '/' &&
            (uriPaths.first.substring(0, uriPaths.first.length - 1) == uriPaths.second))
        )

    // Host details and paths must match; the queries then match either as exact strings or as
    // sorted parameter lists once ignored names are removed, so a null query equals one that holds
    // only ignored parameters.
    return (url1.authority == url2.authority && url1.port == url2.port && url1.host == url2.host && pathsMatch) &&
        (url1.query == url2.query ||
         extractParameters(url1.query, paramsToIgnore) ==
         extractParameters(url2.query, paramsToIgnore))
  }

  @Deprecated("")
  private fun getSupportHoursAvailability(appLevelData: AppLevelData): Pair<Boolean, Boolean> =
    appLevelData.careTeamSupport?.let {
      it.isAvailableAllDay to it.isAvailableOnWeekends
    }.defaultIfNull(false to false)

  /**
   * Routes to the external clinic screen or the native home screen, and on the home path calls
   * hideLoader just before navigating.
   */
  fun takeToHome(
      context: Context,
      appLevelData: AppLevelData,
      sessionManager: SessionManager,
      sourceName: String,
      isFromDeepLinkActivity: Boolean = false,
      reloadTab: Boolean = false,
      tabToOpen: Int = 0,
      hideLoader: () -> Unit = {},
  ) {
    context.activity?.hideKeyboard()
    if (appLevelData.loggedInUser.isExternalClinicUser() == true) {
      // External clinic users skip the session timeout reset and the fresh-login handling below.
      context.activity?.clearBackStackAndStartActivity(ExternalClinicUserActivity.getIntent(context))
    } else {
      sessionManager.clearTimeOut()
      // After the first home launch, an existing home instance is reused and reloadTab is passed
      // through; a fresh login instead clears the flag and rebuilds the back stack without
      // reloadTab.
      if (!appLevelData.isFreshLogin()) {
        hideLoader()
        context.activity?.openExistingInstanceOtherwiseCreateNew(
            NativeHomeActivity.getIntent(
                context,
                sourceName,
                isFromDeepLinkActivity,
                tabToOpen,
                reloadTab,
            ),
        )
      } else {
        appLevelData.setIsFreshLogin(false)
        hideLoader()
        context.activity?.clearBackStackAndStartActivity(
            NativeHomeActivity.getIntent(
                context,
                sourceName,
                isFromDeepLinkActivity,
                tabToOpen,
            ),
        )
      }
    }
  }

  /**
   * Parses a LAST_UPDATE_DATE_FORMAT string in GMT and keeps only hour and minute; a value whose
   * time part is 14:30:00 gives (14, 30). Text that does not match makes parse throw.
   */
  private fun getGMTHoursFromGMTHoursString(hours: String): Pair<Int, Int> {
    val simpleDateFormat = SimpleDateFormat(LAST_UPDATE_DATE_FORMAT, Locale.ENGLISH)
    simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
    val date: Date? = simpleDateFormat.parse(hours)
    val calender = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
    calender.time = date!!
    return Pair(calender.get(Calendar.HOUR_OF_DAY), calender.get(Calendar.MINUTE))
  }

  /**
   * Puts the GMT hour and minute on the current date and formats it in the device zone, dropping
   * ":00" and lowercasing: (17, 0) on a device five hours behind GMT gives "12:00PM", then "12pm".
   */
  private fun getOffHourTimeString(hourInGMT: Pair<Int, Int>): String {
    val calender = Calendar.getInstance(TimeZone.getTimeZone("GMT"))
    var simpleDateFormat: SimpleDateFormat =
      SimpleDateFormat("h:mma", Locale.ENGLISH)
    calender.set(Calendar.HOUR_OF_DAY, hourInGMT.first)
    calender.set(Calendar.MINUTE, hourInGMT.second)
    simpleDateFormat.timeZone = TimeZone.getDefault()
    var timeString = simpleDateFormat.format(calender.time)
    timeString = timeString.replace(":00", "")
    return timeString.lowercase(Locale.ENGLISH)
  }

  // Writes app and device details to a text file for feedback and stores the file's path.
  suspend fun createFileWithUserInfoForFeedback(
      context: Context,
      spHelper: SPHelper,
      coreSPHelper: CoreSPHelper,
      appConfig: AppConfig,
      memberId: String? = null,
  ) {
    // All string building and file writing run on the IO dispatcher, so callers can start this
    // from the main thread.
    withContext(Dispatchers.IO) {
      val appVersionInfo =
        StringBuilder()
            .append("App version : ")
            .append(appConfig.versionName)
            .append("(")
            .append(appConfig.versionCode)
            .append(") \n")
            .toString()

      val deviceInfo =
        StringBuilder()
            .append("Device Type : ")
            .append(Build.MANUFACTURER)
            .append(" ")
            .append(Build.MODEL)
            .append(" \n")
            .toString()

      val resolution =
        StringBuilder()
            .append("Device Resolution : ")
            .append(context.screenWidth)
            .append(" * ")
            .append(context.screenHeight)
            .append(" \n")
            .toString()

      val osVersion =
        StringBuilder()
            .append("OS Version : ")
            .append(Build.VERSION.RELEASE)
            .append("\n")
            .toString()

      val memberIdForFile = memberId ?: "-"
      val memberIdInfo =
        StringBuilder()
            .append("Member Id : ")
            .append(memberIdForFile)
            .append("\n\n")
            .toString()

      val userInfoToLog =
        StringBuilder()
            .append(
                "App And Device Info:\n\n",
            )
            .append(appVersionInfo)
            .append("Platform : Android \n")
            .append(deviceInfo)
            .append(resolution)
            .append(osVersion)
            .append(memberIdInfo)
            .toString()

      // getExternalFilesDir can return null when external storage is unavailable; then nothing is
      // written and no path is saved.
      val file =
        context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.let {
          if (!it.exists()) {
            it.mkdirs()
          }

          // The name is fixed, so each call overwrites the previous file.
          File(it.absolutePath, "DeviceNAppInfo.txt")
        }

      file?.let {
        it.writeText(userInfoToLog)
        // Both casts assume these concrete helper types; any other implementation throws
        // ClassCastException here.
        val coreSPHelperImpl = coreSPHelper as CoreSPHelperImpl
        (coreSPHelperImpl.preferences as SharedPreferencesWrapper)
            .putString("user_info_for_feedback_file_uri", it.absolutePath)
        spHelper.saveAppVersionInFeedbackFile(appConfig.versionCode.toInt())
      }
    }
  }

  fun serialize(obj: Any, serializeNulls: Boolean = false): String {
    val gsonToUse = if (serializeNulls) gsonWithNulls else gson
    return gsonToUse.toJson(obj)
  }

  /**
   * Only types registered in createGson are restored polymorphically; a null json string makes
   * Gson return null.
   */
  fun deserialize(json: String?, type: Type): Any? = gson.fromJson(json, type)

  /**
   * Strict parsing in GMT with English names; text that does not match the pattern throws
   * ParseException rather than returning null.
   */
  fun fromDateFormat(dateString: String, fromFormat: String): Date {
    val df: DateFormat = SimpleDateFormat(fromFormat, Locale.ENGLISH)
    df.isLenient = false
    df.timeZone = TimeZone.getTimeZone("GMT")
    return df.parse(dateString)!!
  }

  /**
   * Same strict parsing but in the device locale and time zone, for input the user typed or saw
   * locally.
   */
  fun fromLocaleDateFormat(dateString: String, fromFormat: String): Date? {
    val df: DateFormat = SimpleDateFormat(fromFormat, Locale.getDefault())
    df.isLenient = false
    df.timeZone = TimeZone.getDefault()
    return df.parse(dateString)
  }

  fun getAge(dob: String): Int {
    val cob = fromDateFormat(dob, DATE_FORMAT).toCalendar()

    val now = Calendar.getInstance()

    return getAgeAt(cob, now)
  }

  /**
   * Year difference, minus one when the birthday has not yet come in the target year: month/day
   * 3/15 measured on 3/14 ten years later gives 9.
   */
  fun getAgeAt(dob: Calendar, date: Calendar) =
      with(date.get(Calendar.YEAR) - dob.get(Calendar.YEAR)) {
        when {
          date.get(Calendar.MONTH) < dob.get(Calendar.MONTH) -> this - 1
          date.get(Calendar.MONTH) == dob.get(Calendar.MONTH) &&
              date.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH) -> this - 1
          else -> this
        }
      }

  /**
   * Pads month and day to two digits to fit US_DATE_FORMAT; (3, 7, 1990) gives "03/07/1990". The
   * year is not padded.
   */
  fun getDobString(monthValue: Int, dayValue: Int, yearValue: Int): String =
      "${monthValue.toString().padStart(MONTH_LENGTH, PADDING_CHAR_FOR_DATE)}/" +
          "${dayValue.toString().padStart(DAY_LENGTH, PADDING_CHAR_FOR_DATE)}/" +
          "$yearValue"

  /**
   * Scheme comparison is exact and case-sensitive.
   */
  fun isDeepLink(uri: Uri): Boolean =
      (uri.scheme == "carenow") || (uri.scheme == "bluepeak")

  /**
   * Matches these words anywhere in the string, including path or query, not only in the host.
   */
  fun isIHOrDIHUrl(url: String) =
      url.contains("carenow") ||
          url.contains("bluepeak") ||
          url.contains("northwind")

  /**
   * The scheme is stripped from selectedUrl so an http or https address matches the other scheme
   * as a substring.
   */
  fun isSelectedDomainUrl(url: String, selectedUrl: String) =
      url.contains(selectedUrl.replace("https://", "").replace("http://", ""))

  fun isOutboundUrl(url: String): Boolean {
    // replace removes every occurrence of the scheme text, not only a leading one, before the
    // whole remaining string is matched.
    val formattedUrl = url.replace("https://", "").replace("http://", "")
    val regex = "^(www\\.)?(outbound)\\.(uat\\.)?(northwind|bluepeak)\\.example.*"
    return Regex(regex).matches(formattedUrl)
  }

  fun isAppLink(url: String): Boolean {
    val formattedUrl = url.replace("https://", "").replace("http://", "")
    // The trailing ".*" lets any path or query follow the host, while the anchored start rejects
    // extra subdomains before the listed prefixes.
    val regex = "^(app|member|carenow)\\.(uat\\.)?(northwind|bluepeak)\\.example.*"
    return Regex(regex).matches(formattedUrl)
  }

  @Deprecated("")
  fun getHelpNumber(appLevelData: AppLevelData): String =
    appLevelData.careTeamSupport?.phoneNumber.defaultIfNull("1-800-555-0100")

  @Deprecated("")
  fun getSupportHoursAndDaysDisplayString(appLevelData: AppLevelData, context: Context): String? {
    // Returns null when no start and end hours can be obtained from AppLevelData.
    getSupportStartAndEndHourInPST(appLevelData)?.let { hourInPair ->
      val startHoursInPST: Pair<Int, Int> = hourInPair.first
      val endHoursInPST: Pair<Int, Int> = hourInPair.second
      val startHoursInStringForm = getOffHourTimeString(startHoursInPST)
      val endHoursInStringForm = getOffHourTimeString(endHoursInPST)
      val supportHoursAvailability: Pair<Boolean, Boolean> =
        getSupportHoursAvailability(appLevelData)
      val weekDays = supportHoursAvailability.first
      val weekEnd = supportHoursAvailability.second
      // Short abbreviations such as "EST" are appended; longer forms such as "GMT-05:00" exceed
      // TIME_ZONE_STRING_MAX_LENGTH and are left out.
      val timeZoneAbbreviated: String = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
      val timeZoneStringForDisplay =
        if (timeZoneAbbreviated.length > TIME_ZONE_STRING_MAX_LENGTH) {
          ""
        } else " $timeZoneAbbreviated"

      // The first flag picks round-the-clock text and the second picks every-day text; when the
      // first is false the formatted hours are shown instead.
      if (weekEnd) {
        return if (weekDays) {
          context.getString(R.string.support_days_all_day_everyday)
        } else {
          context.getString(
              R.string.support_hours,
              startHoursInStringForm,
              endHoursInStringForm,
          ) + timeZoneStringForDisplay + " " + context.getString(R.string.support_days_every_day)
        }
      }

      return if (weekDays) {
        context.getString(R.string.support_days_all_day_weekdays)
      } else {
        context.getString(
            R.string.support_hours,
            startHoursInStringForm,
            endHoursInStringForm,
        ) + timeZoneStringForDisplay + " " + context.getString(R.string.support_days_weekday_only)
      }
    }
    return null
  }

  /**
   * The cached pair is returned first; otherwise both hour strings must be non-null, and the
   * parsed pairs, which hold GMT hour and minute, are saved back to AppLevelData before returning.
   */
  fun getSupportStartAndEndHourInPST(appLevelData: AppLevelData): Pair<Pair<Int, Int>, Pair<Int, Int>>? =
      appLevelData.supportStartEndHourPair
          ?: appLevelData.careTeamSupport?.let { careTeamSupport ->
            safeLet(careTeamSupport.startHour, careTeamSupport.endHour) { startHour, endHour ->
              val startHoursInGMT: Pair<Int, Int> = getGMTHoursFromGMTHoursString(startHour)
              val endHoursInGMT: Pair<Int, Int> = getGMTHoursFromGMTHoursString(endHour)
              val hoursInLocal = Pair(startHoursInGMT, endHoursInGMT)
              appLevelData.saveSupportStartEndHourPair(hoursInLocal)
              hoursInLocal
            }
          }

  @Throws(JSONException::class)
  private fun jsonArrayToList(jsonArray: JSONArray): List<Any> {
    val list = mutableListOf<Any>()
    for (i in 0 until jsonArray.length()) {
      when (val value: Any = jsonArray.get(i)) {
        is JSONObject -> list.add(jsonObjectToMap(value))
        is JSONArray -> list.add(jsonArrayToList(value))
        else -> list.add(value)
      }
    }
    return list
  }

  @Throws(JSONException::class)
  fun jsonObjectToMap(jsonObj: JSONObject): Map<String, Any> {
    val map = mutableMapOf<String, Any>()
    for (key in jsonObj.keys()) {
      when (val value: Any = jsonObj.get(key)) {
        is JSONObject -> map[key] = jsonObjectToMap(value)
        is JSONArray -> map[key] = jsonArrayToList(value)
        else -> map[key] = value
      }
    }
    return map
  }

  /**
   * Runs block only when both arguments are non-null, giving it non-null types; otherwise returns
   * null without calling it.
   */
  fun <T1 : Any, T2 : Any, R : Any> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R?): R? =
      if (p1 != null && p2 != null) block(p1, p2) else null

  /**
   * Runs on the caller's dispatcher, since suspendCoroutine does not switch threads; any failure,
   * including a missing directory, resumes with null instead of throwing, and an existing file of
   * that name is overwritten.
   */
  suspend fun saveBitmapToLocation(bitmap: Bitmap, fileName: String, location: String): File? =
      suspendCoroutine { continuation ->
        try {
          val file = File(location, fileName)
          FileOutputStream(file).use { stream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, COMPRESSION_QUALITY_PNG, stream)
            stream.flush()
            stream.close()
          }
          continuation.resume(file)
        } catch (e: Exception) {
          continuation.resume(null)
        }
      }

  fun isInternetConnectivityAvailable(context: Context): Boolean {
    val conn = context.applicationContext
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val activeNetwork: NetworkInfo? = conn.activeNetworkInfo

    // A missing active network yields false; a network still connecting counts as available.
    return activeNetwork?.isConnectedOrConnecting == true
  }
}

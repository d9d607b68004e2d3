package core

/** Keys of the outside services the app uses (placeholders in this tree). */
class AppKeys {
    val googleMapsApiKey: String = "YOUR_GOOGLE_MAPS_API_KEY"
    val vimeoVideoId: String = "YOUR_VIMEO_VIDEO_ID"
    val feedbackSurveyUrl: String = "https://YOUR_FEEDBACK_SURVEY_HOST/survey"
    val appsFlyerDevKey: String = "YOUR_APPSFLYER_DEV_KEY"
}

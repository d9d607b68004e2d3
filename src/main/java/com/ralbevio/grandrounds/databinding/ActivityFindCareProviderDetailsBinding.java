/*
 * Turns the activity_find_care_provider_details layout into a typed object that holds its root
 * CoordinatorLayout and every named child view it needs. Callers either use one of the two inflate
 * methods, which inflate the resource and pass its root to bind, or call bind on a root that is
 * already inflated. bind looks up each ID in a fixed order and wraps each included sub-layout in
 * its own binding class. Only when every lookup succeeds does it pass the results to the private
 * constructor, which stores them in final fields. The first missing ID stops the walk and ends in
 * a NullPointerException that names that ID.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.core.designsystem.component.Card;
import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.presentation.findcare.results.details.SanctionsView;
import com.ralbevio.grandrounds.views.FeedbackView;
import com.ralbevio.grandrounds.views.NestedMapView;

/**
 * Instances cannot change once built: every field is final and is set only by the constructor, so
 * a view removed from the hierarchy later stays referenced here for as long as the binding is
 * kept.
 */
public final class ActivityFindCareProviderDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which is how the ViewBinding interface exposes the
   * top of the hierarchy; its type is the CoordinatorLayout that bind casts the passed root to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView carIcon;

  @NonNull
  public final Button changePCPButton;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Declared as a plain View, matching the lookup in bind, so only View methods are available on
   * it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout drivingTimeBtn;

  @NonNull
  public final TextView drivingTimeText;

  @NonNull
  public final Button emailProviderBtn;

  @NonNull
  public final FeedbackView feedback;

  /**
   * The include* fields hold binding objects for included sub-layouts, not views. Each was built
   * by calling that binding class's bind on the included root found by ID, so its children were
   * already resolved when this binding was created.
   */
  @NonNull
  public final IncludeProviderDetailsBoardCertificationsBinding includeBoardCertifications;

  @NonNull
  public final IncludeDoctorAwardsBinding includeDoctorAwards;

  @NonNull
  public final IncludeEstimatedCostsBinding includeEstimatedCosts;

  @NonNull
  public final IncludeProviderDetailsExperienceBinding includeExperience;

  @NonNull
  public final IncludeHospitalAffiliationsBinding includeHospitalAffiliations;

  @NonNull
  public final IncludeProviderDetailsInsuranceCardBinding includeInsuranceCard;

  @NonNull
  public final IncludeLgbtqPlusCareBinding includeLgbtqPlusCare;

  @NonNull
  public final IncludeProviderDetailsNoInfoWarningBinding includeLocationsMissing;

  @NonNull
  public final IncludePatientLoyaltyBinding includePatientLoyalty;

  @NonNull
  public final IncludePatientReviewsBinding includePatientReviews;

  @NonNull
  public final IncludePriceAssessmentBinding includePriceAssessment;

  @NonNull
  public final IncludeProviderDetailsEducationAndTrainingBinding includeProviderDetailsEducationAndTraining;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  /**
   * Like the include* fields, this field and missingDataWarning, networkStatusBanner and
   * progressIndicator hold bindings for included layouts, even though their names do not start
   * with include.
   */
  @NonNull
  public final ViewProviderDetailEmailSentBinding layoutProviderDetailEmailSent;

  @NonNull
  public final NestedMapView mapView;

  @NonNull
  public final ConstraintLayout matchPcpLabels;

  @NonNull
  public final IncludeInsuranceInfoMissingBannerBinding missingDataWarning;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView networkStatus;

  @NonNull
  public final IncludeProviderDetailsNetworkStatusBinding networkStatusBanner;

  @NonNull
  public final ConstraintLayout openEnrollmentBadge;

  @NonNull
  public final TextView openEnrollmentBadgeBody;

  @NonNull
  public final TextView openEnrollmentBadgeHeader;

  @NonNull
  public final ImageView openEnrollmentIcon;

  @NonNull
  public final LinearLayout pcpButtonsContainer;

  @NonNull
  public final Button pcpFaqButton;

  @NonNull
  public final ViewStyledProgressBarBinding progressIndicator;

  @NonNull
  public final Card providerBanner;

  @NonNull
  public final ImageView providerBannerAlertIcon;

  @NonNull
  public final TextView providerBannerBody;

  @NonNull
  public final TextView providerBannerTitle;

  @NonNull
  public final NestedScrollView providerDetailsScrollView;

  @NonNull
  public final SanctionsView safetyWarning;

  @NonNull
  public final TextView specialty;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null; the constructor only assigns and does no lookups or checks of its own.
   */
  private ActivityFindCareProviderDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView arrowRight, @NonNull ImageView carIcon, @NonNull Button changePCPButton,
      @NonNull ConstraintLayout content, @NonNull View divider,
      @NonNull LinearLayout drivingTimeBtn, @NonNull TextView drivingTimeText,
      @NonNull Button emailProviderBtn, @NonNull FeedbackView feedback,
      @NonNull IncludeProviderDetailsBoardCertificationsBinding includeBoardCertifications,
      @NonNull IncludeDoctorAwardsBinding includeDoctorAwards,
      @NonNull IncludeEstimatedCostsBinding includeEstimatedCosts,
      @NonNull IncludeProviderDetailsExperienceBinding includeExperience,
      @NonNull IncludeHospitalAffiliationsBinding includeHospitalAffiliations,
      @NonNull IncludeProviderDetailsInsuranceCardBinding includeInsuranceCard,
      @NonNull IncludeLgbtqPlusCareBinding includeLgbtqPlusCare,
      @NonNull IncludeProviderDetailsNoInfoWarningBinding includeLocationsMissing,
      @NonNull IncludePatientLoyaltyBinding includePatientLoyalty,
      @NonNull IncludePatientReviewsBinding includePatientReviews,
      @NonNull IncludePriceAssessmentBinding includePriceAssessment,
      @NonNull IncludeProviderDetailsEducationAndTrainingBinding includeProviderDetailsEducationAndTraining,
      @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull ViewProviderDetailEmailSentBinding layoutProviderDetailEmailSent,
      @NonNull NestedMapView mapView, @NonNull ConstraintLayout matchPcpLabels,
      @NonNull IncludeInsuranceInfoMissingBannerBinding missingDataWarning, @NonNull TextView name,
      @NonNull TextView networkStatus,
      @NonNull IncludeProviderDetailsNetworkStatusBinding networkStatusBanner,
      @NonNull ConstraintLayout openEnrollmentBadge, @NonNull TextView openEnrollmentBadgeBody,
      @NonNull TextView openEnrollmentBadgeHeader, @NonNull ImageView openEnrollmentIcon,
      @NonNull LinearLayout pcpButtonsContainer, @NonNull Button pcpFaqButton,
      @NonNull ViewStyledProgressBarBinding progressIndicator, @NonNull Card providerBanner,
      @NonNull ImageView providerBannerAlertIcon, @NonNull TextView providerBannerBody,
      @NonNull TextView providerBannerTitle, @NonNull NestedScrollView providerDetailsScrollView,
      @NonNull SanctionsView safetyWarning, @NonNull TextView specialty,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 viewPager) {
    // bind fills these parameters by position, so swapping two arguments of the same type there,
    // such as labelOne and labelTwo, would compile and quietly cross the two fields.
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.carIcon = carIcon;
    this.changePCPButton = changePCPButton;
    this.content = content;
    this.divider = divider;
    this.drivingTimeBtn = drivingTimeBtn;
    this.drivingTimeText = drivingTimeText;
    this.emailProviderBtn = emailProviderBtn;
    this.feedback = feedback;
    this.includeBoardCertifications = includeBoardCertifications;
    this.includeDoctorAwards = includeDoctorAwards;
    this.includeEstimatedCosts = includeEstimatedCosts;
    this.includeExperience = includeExperience;
    this.includeHospitalAffiliations = includeHospitalAffiliations;
    this.includeInsuranceCard = includeInsuranceCard;
    this.includeLgbtqPlusCare = includeLgbtqPlusCare;
    this.includeLocationsMissing = includeLocationsMissing;
    this.includePatientLoyalty = includePatientLoyalty;
    this.includePatientReviews = includePatientReviews;
    this.includePriceAssessment = includePriceAssessment;
    this.includeProviderDetailsEducationAndTraining = includeProviderDetailsEducationAndTraining;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.layoutProviderDetailEmailSent = layoutProviderDetailEmailSent;
    this.mapView = mapView;
    this.matchPcpLabels = matchPcpLabels;
    this.missingDataWarning = missingDataWarning;
    this.name = name;
    this.networkStatus = networkStatus;
    this.networkStatusBanner = networkStatusBanner;
    this.openEnrollmentBadge = openEnrollmentBadge;
    this.openEnrollmentBadgeBody = openEnrollmentBadgeBody;
    this.openEnrollmentBadgeHeader = openEnrollmentBadgeHeader;
    this.openEnrollmentIcon = openEnrollmentIcon;
    this.pcpButtonsContainer = pcpButtonsContainer;
    this.pcpFaqButton = pcpFaqButton;
    this.progressIndicator = progressIndicator;
    this.providerBanner = providerBanner;
    this.providerBannerAlertIcon = providerBannerAlertIcon;
    this.providerBannerBody = providerBannerBody;
    this.providerBannerTitle = providerBannerTitle;
    this.providerDetailsScrollView = providerDetailsScrollView;
    this.safetyWarning = safetyWarning;
    this.specialty = specialty;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same CoordinatorLayout instance on every call; every other view field was found by
   * searching under this root.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent and no attaching. With a null parent, LayoutInflater cannot build
   * layout parameters for the root from its layout_* attributes, so whoever adds the returned root
   * to a container has to supply them.
   */
  @NonNull
  public static ActivityFindCareProviderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityFindCareProviderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, because LayoutInflater would otherwise
    // return the parent instead of the layout root, and bind needs the layout root. Passing parent
    // still lets the root's layout parameters be built for that parent's type.
    View root = inflater.inflate(R.layout.activity_find_care_provider_details, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation and before bind, so the root is already in the
      // parent's hierarchy when the lookups run; if bind then throws, the view stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root, not only one produced by inflate, but the root must be a CoordinatorLayout
   * that contains every ID below. The first ID not found aborts with a NullPointerException, and
   * no partial binding is returned.
   */
  @NonNull
  public static ActivityFindCareProviderDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Because it is reassigned before each find, at a
    // break it names exactly the view that was missing, and the code after the block turns it into
    // the error message.
    int id;
    // Labeled block used as a structured jump: every failed lookup runs break missingId to skip
    // past the final return to the error path, instead of nesting an if for each required view.
    missingId: {
      id = R.id.arrowRight;
      // ViewBindings.findChildViewById returns null when no view with this ID exists under
      // rootView. The result type is inferred from the declared local, so a view of the wrong
      // class under this ID fails with ClassCastException here rather than with the missing-ID
      // error.
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several IDs are missing only the first is reported.
      // For example, if both carIcon and name are absent, id holds R.id.carIcon at the break and
      // the message names carIcon.
      id = R.id.carIcon;
      ImageView carIcon = ViewBindings.findChildViewById(rootView, id);
      if (carIcon == null) {
        break missingId;
      }

      id = R.id.changePCPButton;
      Button changePCPButton = ViewBindings.findChildViewById(rootView, id);
      if (changePCPButton == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.drivingTimeBtn;
      LinearLayout drivingTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (drivingTimeBtn == null) {
        break missingId;
      }

      id = R.id.drivingTimeText;
      TextView drivingTimeText = ViewBindings.findChildViewById(rootView, id);
      if (drivingTimeText == null) {
        break missingId;
      }

      id = R.id.emailProviderBtn;
      Button emailProviderBtn = ViewBindings.findChildViewById(rootView, id);
      if (emailProviderBtn == null) {
        break missingId;
      }

      id = R.id.feedback;
      FeedbackView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      // Included layouts use two steps: the plain-named local holds the included root View, and
      // the underscore-suffixed local holds the binding returned by that class's bind. A null root
      // breaks out before bind is called, so the nested bind never receives null.
      id = R.id.include_board_certifications;
      View includeBoardCertifications = ViewBindings.findChildViewById(rootView, id);
      // Declared without a value and assigned only in the non-null branch; since the else branch
      // always breaks, the compiler treats it as definitely assigned where the constructor is
      // called.
      IncludeProviderDetailsBoardCertificationsBinding includeBoardCertifications_;
      if (includeBoardCertifications != null) {
        includeBoardCertifications_ = IncludeProviderDetailsBoardCertificationsBinding.bind(includeBoardCertifications);
      }
      else {
        break missingId;
      }

      id = R.id.include_doctor_awards;
      View includeDoctorAwards = ViewBindings.findChildViewById(rootView, id);
      IncludeDoctorAwardsBinding includeDoctorAwards_;
      if (includeDoctorAwards != null) {
        includeDoctorAwards_ = IncludeDoctorAwardsBinding.bind(includeDoctorAwards);
      }
      else {
        break missingId;
      }

      // Resource IDs here mix snake_case and camelCase, for example include_doctor_awards next to
      // includeEstimatedCosts, while the Java names are camelCase throughout, so a field name
      // alone does not show which form its ID uses.
      id = R.id.includeEstimatedCosts;
      View includeEstimatedCosts = ViewBindings.findChildViewById(rootView, id);
      IncludeEstimatedCostsBinding includeEstimatedCosts_;
      if (includeEstimatedCosts != null) {
        includeEstimatedCosts_ = IncludeEstimatedCostsBinding.bind(includeEstimatedCosts);
      }
      else {
        break missingId;
      }

      id = R.id.include_experience;
      View includeExperience = ViewBindings.findChildViewById(rootView, id);
      IncludeProviderDetailsExperienceBinding includeExperience_;
      if (includeExperience != null) {
        includeExperience_ = IncludeProviderDetailsExperienceBinding.bind(includeExperience);
      }
      else {
        break missingId;
      }

      id = R.id.include_hospital_affiliations;
      View includeHospitalAffiliations = ViewBindings.findChildViewById(rootView, id);
      IncludeHospitalAffiliationsBinding includeHospitalAffiliations_;
      if (includeHospitalAffiliations != null) {
        includeHospitalAffiliations_ = IncludeHospitalAffiliationsBinding.bind(includeHospitalAffiliations);
      }
      else {
        break missingId;
      }

      id = R.id.includeInsuranceCard;
      View includeInsuranceCard = ViewBindings.findChildViewById(rootView, id);
      IncludeProviderDetailsInsuranceCardBinding includeInsuranceCard_;
      if (includeInsuranceCard != null) {
        includeInsuranceCard_ = IncludeProviderDetailsInsuranceCardBinding.bind(includeInsuranceCard);
      }
      else {
        break missingId;
      }

      id = R.id.includeLgbtqPlusCare;
      View includeLgbtqPlusCare = ViewBindings.findChildViewById(rootView, id);
      IncludeLgbtqPlusCareBinding includeLgbtqPlusCare_;
      if (includeLgbtqPlusCare != null) {
        includeLgbtqPlusCare_ = IncludeLgbtqPlusCareBinding.bind(includeLgbtqPlusCare);
      }
      else {
        break missingId;
      }

      id = R.id.includeLocationsMissing;
      View includeLocationsMissing = ViewBindings.findChildViewById(rootView, id);
      IncludeProviderDetailsNoInfoWarningBinding includeLocationsMissing_;
      if (includeLocationsMissing != null) {
        includeLocationsMissing_ = IncludeProviderDetailsNoInfoWarningBinding.bind(includeLocationsMissing);
      }
      else {
        break missingId;
      }

      id = R.id.include_patient_loyalty;
      View includePatientLoyalty = ViewBindings.findChildViewById(rootView, id);
      IncludePatientLoyaltyBinding includePatientLoyalty_;
      if (includePatientLoyalty != null) {
        includePatientLoyalty_ = IncludePatientLoyaltyBinding.bind(includePatientLoyalty);
      }
      else {
        break missingId;
      }

      id = R.id.include_patient_reviews;
      View includePatientReviews = ViewBindings.findChildViewById(rootView, id);
      IncludePatientReviewsBinding includePatientReviews_;
      if (includePatientReviews != null) {
        includePatientReviews_ = IncludePatientReviewsBinding.bind(includePatientReviews);
      }
      else {
        break missingId;
      }

      id = R.id.includePriceAssessment;
      View includePriceAssessment = ViewBindings.findChildViewById(rootView, id);
      IncludePriceAssessmentBinding includePriceAssessment_;
      if (includePriceAssessment != null) {
        includePriceAssessment_ = IncludePriceAssessmentBinding.bind(includePriceAssessment);
      }
      else {
        break missingId;
      }

      id = R.id.include_provider_details_education_and_training;
      View includeProviderDetailsEducationAndTraining = ViewBindings.findChildViewById(rootView, id);
      IncludeProviderDetailsEducationAndTrainingBinding includeProviderDetailsEducationAndTraining_;
      if (includeProviderDetailsEducationAndTraining != null) {
        includeProviderDetailsEducationAndTraining_ = IncludeProviderDetailsEducationAndTrainingBinding.bind(includeProviderDetailsEducationAndTraining);
      }
      else {
        break missingId;
      }

      id = R.id.labelOne;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.labelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.layoutProviderDetailEmailSent;
      View layoutProviderDetailEmailSent = ViewBindings.findChildViewById(rootView, id);
      ViewProviderDetailEmailSentBinding layoutProviderDetailEmailSent_;
      if (layoutProviderDetailEmailSent != null) {
        layoutProviderDetailEmailSent_ = ViewProviderDetailEmailSentBinding.bind(layoutProviderDetailEmailSent);
      }
      else {
        break missingId;
      }

      id = R.id.mapView;
      NestedMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.matchPcpLabels;
      ConstraintLayout matchPcpLabels = ViewBindings.findChildViewById(rootView, id);
      if (matchPcpLabels == null) {
        break missingId;
      }

      id = R.id.missingDataWarning;
      View missingDataWarning = ViewBindings.findChildViewById(rootView, id);
      IncludeInsuranceInfoMissingBannerBinding missingDataWarning_;
      if (missingDataWarning != null) {
        missingDataWarning_ = IncludeInsuranceInfoMissingBannerBinding.bind(missingDataWarning);
      }
      else {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.networkStatus;
      TextView networkStatus = ViewBindings.findChildViewById(rootView, id);
      if (networkStatus == null) {
        break missingId;
      }

      id = R.id.networkStatusBanner;
      View networkStatusBanner = ViewBindings.findChildViewById(rootView, id);
      IncludeProviderDetailsNetworkStatusBinding networkStatusBanner_;
      if (networkStatusBanner != null) {
        networkStatusBanner_ = IncludeProviderDetailsNetworkStatusBinding.bind(networkStatusBanner);
      }
      else {
        break missingId;
      }

      id = R.id.openEnrollmentBadge;
      ConstraintLayout openEnrollmentBadge = ViewBindings.findChildViewById(rootView, id);
      if (openEnrollmentBadge == null) {
        break missingId;
      }

      id = R.id.openEnrollmentBadgeBody;
      TextView openEnrollmentBadgeBody = ViewBindings.findChildViewById(rootView, id);
      if (openEnrollmentBadgeBody == null) {
        break missingId;
      }

      id = R.id.openEnrollmentBadgeHeader;
      TextView openEnrollmentBadgeHeader = ViewBindings.findChildViewById(rootView, id);
      if (openEnrollmentBadgeHeader == null) {
        break missingId;
      }

      id = R.id.openEnrollmentIcon;
      ImageView openEnrollmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (openEnrollmentIcon == null) {
        break missingId;
      }

      id = R.id.pcpButtonsContainer;
      LinearLayout pcpButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pcpButtonsContainer == null) {
        break missingId;
      }

      id = R.id.pcpFaqButton;
      Button pcpFaqButton = ViewBindings.findChildViewById(rootView, id);
      if (pcpFaqButton == null) {
        break missingId;
      }

      // Also resolved as an included layout: the found View is wrapped in
      // ViewStyledProgressBarBinding, so the field exposes that binding rather than the progress
      // view itself.
      id = R.id.progressIndicator;
      View progressIndicator = ViewBindings.findChildViewById(rootView, id);
      ViewStyledProgressBarBinding progressIndicator_;
      if (progressIndicator != null) {
        progressIndicator_ = ViewStyledProgressBarBinding.bind(progressIndicator);
      }
      else {
        break missingId;
      }

      // provider_banner and the three IDs after it are resolved directly from rootView rather than
      // through an included binding, so each one is reached as a separate field of this class.
      id = R.id.provider_banner;
      Card providerBanner = ViewBindings.findChildViewById(rootView, id);
      if (providerBanner == null) {
        break missingId;
      }

      id = R.id.provider_banner_alert_icon;
      ImageView providerBannerAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (providerBannerAlertIcon == null) {
        break missingId;
      }

      id = R.id.provider_banner_body;
      TextView providerBannerBody = ViewBindings.findChildViewById(rootView, id);
      if (providerBannerBody == null) {
        break missingId;
      }

      id = R.id.provider_banner_title;
      TextView providerBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (providerBannerTitle == null) {
        break missingId;
      }

      id = R.id.providerDetailsScrollView;
      NestedScrollView providerDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (providerDetailsScrollView == null) {
        break missingId;
      }

      id = R.id.safetyWarning;
      SanctionsView safetyWarning = ViewBindings.findChildViewById(rootView, id);
      if (safetyWarning == null) {
        break missingId;
      }

      id = R.id.specialty;
      TextView specialty = ViewBindings.findChildViewById(rootView, id);
      if (specialty == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required ID was found.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout is checked only at run time: a root of another type can pass
      // every lookup and then throw ClassCastException here instead of the missing-ID exception.
      // The arguments are positional and must follow the constructor's parameter order.
      return new ActivityFindCareProviderDetailsBinding((CoordinatorLayout) rootView, arrowRight,
          carIcon, changePCPButton, content, divider, drivingTimeBtn, drivingTimeText,
          emailProviderBtn, feedback, includeBoardCertifications_, includeDoctorAwards_,
          includeEstimatedCosts_, includeExperience_, includeHospitalAffiliations_,
          includeInsuranceCard_, includeLgbtqPlusCare_, includeLocationsMissing_,
          includePatientLoyalty_, includePatientReviews_, includePriceAssessment_,
          includeProviderDetailsEducationAndTraining_, labelOne, labelTwo,
          layoutProviderDetailEmailSent_, mapView, matchPcpLabels, missingDataWarning_, name,
          networkStatus, networkStatusBanner_, openEnrollmentBadge, openEnrollmentBadgeBody,
          openEnrollmentBadgeHeader, openEnrollmentIcon, pcpButtonsContainer, pcpFaqButton,
          progressIndicator_, providerBanner, providerBannerAlertIcon, providerBannerBody,
          providerBannerTitle, providerDetailsScrollView, safetyWarning, specialty, toolbar,
          viewPager);
    }
    // Reached only through a break, since the block otherwise returns. Resources.getResourceName
    // gives the full package:type/entry form, so the message reads like Missing required view with
    // ID: com.ralbevio.grandrounds:id/carIcon.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here matches the @NonNull contract of the fields: callers can never get a binding
    // with a required view absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

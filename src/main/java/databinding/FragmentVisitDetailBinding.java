/*
 * Gives the visit detail screen typed fields for 23 required views found under one FrameLayout
 * root. Control runs from inflate to bind to the private constructor: inflate builds
 * R.layout.fragment_visit_detail, bind finds each required view below the root, and the
 * constructor only stores what bind found. Five included sections are nested bindings rather than
 * plain views, built by handing each included root to VisitExpandableCardBinding.bind or
 * VisitNextStepsBinding.bind. If any required view is absent, bind throws, so no instance exists
 * with a field left unset.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.core.feature.presentation.ContactCareCardRedesignView;
import com.solrador.android.patient.R;

/**
 * Binding for fragment_visit_detail: a visit's details: provider and date, its sections, next steps, contact care, calendar and cancel.
 */
public final class FragmentVisitDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows ViewBinding's View return type to
   * FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Button in this class is the design-system Button imported above, not android.widget.Button,
   * and all three button fields share that type.
   */
  @NonNull
  public final Button btnAddToCalendar;

  @NonNull
  public final Button btnCancelVisit;

  @NonNull
  public final Button btnVisitAction;

  @NonNull
  public final ComposeView costEstimateSection;

  @NonNull
  public final ComposeView costRefreshSection;

  /**
   * This is a nested binding rather than a View: the card's views are reached through its own
   * fields, and documentsExpandableLayout.getRoot() gives the included card's root. The other
   * three expandable-card fields work the same way.
   */
  @NonNull
  public final VisitExpandableCardBinding documentsExpandableLayout;

  @NonNull
  public final ImageView ivProviderPhoto;

  /**
   * Built by VisitNextStepsBinding.bind from the layout_next_steps include, so its fields come
   * from inside that include only.
   */
  @NonNull
  public final VisitNextStepsBinding layoutNextSteps;

  @NonNull
  public final VisitExpandableCardBinding patientInstructionsExpandableLayout;

  @NonNull
  public final VisitExpandableCardBinding referralsExpandableLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtAboutYourVisit;

  @NonNull
  public final TextView txtJoinVisit;

  @NonNull
  public final TextView txtPatient;

  @NonNull
  public final TextView txtPhoneBrand;

  @NonNull
  public final TextView txtProvider;

  @NonNull
  public final TextView txtProviderName;

  @NonNull
  public final TextView txtVisitDate;

  @NonNull
  public final TextView txtVisitDetailNeedHelpTitle;

  @NonNull
  public final ContactCareCardRedesignView visitDetailContactCareCard;

  @NonNull
  public final VisitExpandableCardBinding visitDetailsExpandableLayout;

  @NonNull
  public final LinearLayout visitMainContent;

  @NonNull
  public final LinearLayout visitPhoneInfo;

  /**
   * Private, so bind (called directly or through inflate) is the only way to get an instance, and
   * it has already checked every argument. Parameters follow alphabetical field order, not the
   * lookup order in bind, so a new view has to be added in both places at matching positions.
   */
  private FragmentVisitDetailBinding(@NonNull FrameLayout rootView, @NonNull Button btnAddToCalendar, @NonNull Button btnCancelVisit, @NonNull Button btnVisitAction, @NonNull ComposeView costEstimateSection, @NonNull ComposeView costRefreshSection, @NonNull VisitExpandableCardBinding documentsExpandableLayout, @NonNull ImageView ivProviderPhoto, @NonNull VisitNextStepsBinding layoutNextSteps, @NonNull VisitExpandableCardBinding patientInstructionsExpandableLayout, @NonNull VisitExpandableCardBinding referralsExpandableLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView txtAboutYourVisit, @NonNull TextView txtJoinVisit, @NonNull TextView txtPatient, @NonNull TextView txtPhoneBrand, @NonNull TextView txtProvider, @NonNull TextView txtProviderName, @NonNull TextView txtVisitDate, @NonNull TextView txtVisitDetailNeedHelpTitle, @NonNull ContactCareCardRedesignView visitDetailContactCareCard, @NonNull VisitExpandableCardBinding visitDetailsExpandableLayout, @NonNull LinearLayout visitMainContent, @NonNull LinearLayout visitPhoneInfo) {
    this.rootView = rootView;
    this.btnAddToCalendar = btnAddToCalendar;
    this.btnCancelVisit = btnCancelVisit;
    this.btnVisitAction = btnVisitAction;
    this.costEstimateSection = costEstimateSection;
    this.costRefreshSection = costRefreshSection;
    this.documentsExpandableLayout = documentsExpandableLayout;
    this.ivProviderPhoto = ivProviderPhoto;
    this.layoutNextSteps = layoutNextSteps;
    this.patientInstructionsExpandableLayout = patientInstructionsExpandableLayout;
    this.referralsExpandableLayout = referralsExpandableLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtAboutYourVisit = txtAboutYourVisit;
    this.txtJoinVisit = txtJoinVisit;
    this.txtPatient = txtPatient;
    this.txtPhoneBrand = txtPhoneBrand;
    this.txtProvider = txtProvider;
    this.txtProviderName = txtProviderName;
    this.txtVisitDate = txtVisitDate;
    this.txtVisitDetailNeedHelpTitle = txtVisitDetailNeedHelpTitle;
    this.visitDetailContactCareCard = visitDetailContactCareCard;
    this.visitDetailsExpandableLayout = visitDetailsExpandableLayout;
    this.visitMainContent = visitMainContent;
    this.visitPhoneInfo = visitPhoneInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has nothing to build the root's layout params from
   * and drops the root's layout_* attributes from the XML.
   */
  @NonNull
  public static FragmentVisitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can turn the root's layout_* attributes into layout
    // params. attachToRoot stays false, so inflate returns the inflated root rather than parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_visit_detail, parent, false);
    // When attachToParent is true the caller must supply a parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read the id of the
    // lookup that failed.
    int id;
    // Each failed lookup breaks out of this block. The block ends in a return, so reaching the
    // lines after it always means a required view was missing.
    missingId: {
      // id is reassigned before every lookup, so when several views are missing the error names
      // the first one in this order. For example, with both swipe_refresh_layout and txt_patient
      // absent, the message names swipe_refresh_layout and txt_patient is never searched for.
      id = R.id.swipe_refresh_layout;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself. It returns
      // null when no descendant matches or rootView is not a ViewGroup.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.visit_main_content;
      LinearLayout visitMainContent = ViewBindings.findChildViewById(rootView, id);
      if (visitMainContent == null) {
        break missingId;
      }

      id = R.id.txt_provider;
      TextView txtProvider = ViewBindings.findChildViewById(rootView, id);
      if (txtProvider == null) {
        break missingId;
      }

      id = R.id.txt_provider_name;
      TextView txtProviderName = ViewBindings.findChildViewById(rootView, id);
      if (txtProviderName == null) {
        break missingId;
      }

      id = R.id.iv_provider_photo;
      ImageView ivProviderPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivProviderPhoto == null) {
        break missingId;
      }

      id = R.id.txt_patient;
      TextView txtPatient = ViewBindings.findChildViewById(rootView, id);
      if (txtPatient == null) {
        break missingId;
      }

      id = R.id.txt_visit_date;
      TextView txtVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitDate == null) {
        break missingId;
      }

      id = R.id.txt_join_visit;
      TextView txtJoinVisit = ViewBindings.findChildViewById(rootView, id);
      if (txtJoinVisit == null) {
        break missingId;
      }

      id = R.id.visit_phone_info;
      LinearLayout visitPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (visitPhoneInfo == null) {
        break missingId;
      }

      id = R.id.txt_phone_brand;
      TextView txtPhoneBrand = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneBrand == null) {
        break missingId;
      }

      id = R.id.btn_visit_action;
      Button btnVisitAction = ViewBindings.findChildViewById(rootView, id);
      if (btnVisitAction == null) {
        break missingId;
      }

      id = R.id.txt_about_your_visit;
      TextView txtAboutYourVisit = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutYourVisit == null) {
        break missingId;
      }

      id = R.id.cost_estimate_section;
      ComposeView costEstimateSection = ViewBindings.findChildViewById(rootView, id);
      if (costEstimateSection == null) {
        break missingId;
      }

      id = R.id.cost_refresh_section;
      ComposeView costRefreshSection = ViewBindings.findChildViewById(rootView, id);
      if (costRefreshSection == null) {
        break missingId;
      }

      id = R.id.txt_visit_detail_need_help_title;
      TextView txtVisitDetailNeedHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVisitDetailNeedHelpTitle == null) {
        break missingId;
      }

      id = R.id.visit_detail_contact_care_card;
      ContactCareCardRedesignView visitDetailContactCareCard = ViewBindings.findChildViewById(rootView, id);
      if (visitDetailContactCareCard == null) {
        break missingId;
      }

      id = R.id.btn_add_to_calendar;
      Button btnAddToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCalendar == null) {
        break missingId;
      }

      id = R.id.btn_cancel_visit;
      Button btnCancelVisit = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelVisit == null) {
        break missingId;
      }

      id = R.id.referrals_expandable_layout;
      // Included layouts are fetched as plain Views and then bound separately. All four expandable
      // cards reuse the same inner ids, such as txt_title, so each nested bind has to search
      // inside its own included root rather than across the whole screen.
      View referralsExpandableLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (referralsExpandableLayoutView == null) {
        break missingId;
      }
      // If the include exists but lacks one of its inner views, the nested bind throws its own
      // exception naming the inner id, and this method's later lookups never run.
      VisitExpandableCardBinding referralsExpandableLayout = VisitExpandableCardBinding.bind(referralsExpandableLayoutView);

      id = R.id.visit_details_expandable_layout;
      View visitDetailsExpandableLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (visitDetailsExpandableLayoutView == null) {
        break missingId;
      }
      VisitExpandableCardBinding visitDetailsExpandableLayout = VisitExpandableCardBinding.bind(visitDetailsExpandableLayoutView);

      id = R.id.patient_instructions_expandable_layout;
      View patientInstructionsExpandableLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (patientInstructionsExpandableLayoutView == null) {
        break missingId;
      }
      VisitExpandableCardBinding patientInstructionsExpandableLayout = VisitExpandableCardBinding.bind(patientInstructionsExpandableLayoutView);

      id = R.id.documents_expandable_layout;
      View documentsExpandableLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (documentsExpandableLayoutView == null) {
        break missingId;
      }
      VisitExpandableCardBinding documentsExpandableLayout = VisitExpandableCardBinding.bind(documentsExpandableLayoutView);

      id = R.id.layout_next_steps;
      View layoutNextStepsView = ViewBindings.findChildViewById(rootView, id);
      if (layoutNextStepsView == null) {
        break missingId;
      }
      // layout_next_steps is the last lookup, so reaching the constructor means all 23 required
      // views were found.
      VisitNextStepsBinding layoutNextSteps = VisitNextStepsBinding.bind(layoutNextStepsView);

      // The cast assumes the layout's root is a FrameLayout. Any other root type makes this throw
      // ClassCastException instead of the missing-view error.
      return new FragmentVisitDetailBinding((FrameLayout) rootView, btnAddToCalendar, btnCancelVisit, btnVisitAction, costEstimateSection, costRefreshSection, documentsExpandableLayout, ivProviderPhoto, layoutNextSteps, patientInstructionsExpandableLayout, referralsExpandableLayout, swipeRefreshLayout, txtAboutYourVisit, txtJoinVisit, txtPatient, txtPhoneBrand, txtProvider, txtProviderName, txtVisitDate, txtVisitDetailNeedHelpTitle, visitDetailContactCareCard, visitDetailsExpandableLayout, visitMainContent, visitPhoneInfo);
    }
    // getResourceName turns the numeric id back into its package:id/entry name. For example, the
    // message ends in id/txt_join_visit when that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means a caller never holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

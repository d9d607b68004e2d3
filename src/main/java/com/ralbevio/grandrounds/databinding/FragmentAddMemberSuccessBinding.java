/*
 * Binds the add-member success layout: a done button, a loading overlay, and two embedded sections
 * for coverage and member info, each exposed through its own nested binding. inflate builds the
 * hierarchy under a ScrollView root and passes it to bind. bind looks up seven children in a fixed
 * order, wraps the three included layouts by calling their own bind methods, and returns a binding
 * only when every child and nested bind succeeds.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.grandrounds.R;

import loading.LoadingLayoutBinding;

public final class FragmentAddMemberSuccessBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnDone;

  /**
   * Its binding class comes from the loading package, not from this module's databinding package.
   */
  @NonNull
  public final LoadingLayoutBinding loadingLayout;

  /**
   * Reuses another fragment's binding class for an included view, so that binding's own
   * required-view checks also run while this one is bound.
   */
  @NonNull
  public final FragmentUpdateCoverageBinding memberCoverage;

  @NonNull
  public final FragmentFamilySettingsMemberInfoBinding memberInfo;

  @NonNull
  public final ConstraintLayout memberInfoContainer;

  @NonNull
  public final FrameLayout memberInfoFrameLayout;

  @NonNull
  public final FrameLayout updateCoverageFrameLayout;

  private FragmentAddMemberSuccessBinding(@NonNull ScrollView rootView, @NonNull Button btnDone,
      @NonNull LoadingLayoutBinding loadingLayout,
      @NonNull FragmentUpdateCoverageBinding memberCoverage,
      @NonNull FragmentFamilySettingsMemberInfoBinding memberInfo,
      @NonNull ConstraintLayout memberInfoContainer,
      @NonNull FrameLayout memberInfoFrameLayout,
      @NonNull FrameLayout updateCoverageFrameLayout) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.loadingLayout = loadingLayout;
    this.memberCoverage = memberCoverage;
    this.memberInfo = memberInfo;
    this.memberInfoContainer = memberInfoContainer;
    this.memberInfoFrameLayout = memberInfoFrameLayout;
    this.updateCoverageFrameLayout = updateCoverageFrameLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddMemberSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMemberSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.fragment_add_member_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddMemberSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported after the block.
    int id;
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      // Each included layout is found first as a plain View and only then wrapped, because the
      // nested bind needs that included root to search its own children.
      View loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      LoadingLayoutBinding binding_loadingLayout = LoadingLayoutBinding.bind(loadingLayout);

      id = R.id.memberCoverage;
      View memberCoverage = ViewBindings.findChildViewById(rootView, id);
      if (memberCoverage == null) {
        break missingId;
      }
      // If this nested bind fails, it throws its own missing-ID error, naming an ID from the
      // included layout rather than one checked in this class.
      FragmentUpdateCoverageBinding binding_memberCoverage = FragmentUpdateCoverageBinding.bind(memberCoverage);

      id = R.id.memberInfo;
      View memberInfo = ViewBindings.findChildViewById(rootView, id);
      if (memberInfo == null) {
        break missingId;
      }
      FragmentFamilySettingsMemberInfoBinding binding_memberInfo = FragmentFamilySettingsMemberInfoBinding.bind(memberInfo);

      id = R.id.memberInfoContainer;
      ConstraintLayout memberInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (memberInfoContainer == null) {
        break missingId;
      }

      id = R.id.memberInfoFrameLayout;
      FrameLayout memberInfoFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberInfoFrameLayout == null) {
        break missingId;
      }

      id = R.id.updateCoverageFrameLayout;
      FrameLayout updateCoverageFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateCoverageFrameLayout == null) {
        break missingId;
      }

      // Reached only after all seven lookups and the three nested binds succeed. The root cast can
      // still throw if the layout root is not a ScrollView.
      return new FragmentAddMemberSuccessBinding((ScrollView) rootView, btnDone, binding_loadingLayout,
          binding_memberCoverage, binding_memberInfo, memberInfoContainer, memberInfoFrameLayout,
          updateCoverageFrameLayout);
    }
    // id still holds the last ID attempted, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

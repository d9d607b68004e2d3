/*
 * Binds the language selection layout, whose root is a NestedScrollView, to typed fields for two
 * buttons, a RecyclerView, a header view and the root itself. inflate creates the tree and bind
 * resolves the children by id. The root is exposed twice, through getRoot and as genderScrollView.
 * A missing child stops bind with a NullPointerException naming the first absent id in lookup
 * order.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.core.designsystem.component.Button;
import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.MemberInfoIntakeTopView;

public final class FragmentLanguageSpeakingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSkip;

  /**
   * Same object as the private root: bind fills it by casting the root, not by searching for an
   * id.
   */
  @NonNull
  public final NestedScrollView genderScrollView;

  @NonNull
  public final RecyclerView languagesRV;

  @NonNull
  public final MemberInfoIntakeTopView memberInfoIntakeTopView;

  private FragmentLanguageSpeakingBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnNext, @NonNull Button btnSkip, @NonNull NestedScrollView genderScrollView,
      @NonNull RecyclerView languagesRV,
      @NonNull MemberInfoIntakeTopView memberInfoIntakeTopView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.genderScrollView = genderScrollView;
    this.languagesRV = languagesRV;
    this.memberInfoIntakeTopView = memberInfoIntakeTopView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageSpeakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true needs a non-null parent, because the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static FragmentLanguageSpeakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_language_speaking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageSpeakingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // No search and no null check: the root view itself is reused, so id keeps R.id.btnSkip
      // here, and a root that is not a NestedScrollView fails with ClassCastException.
      NestedScrollView genderScrollView = (NestedScrollView) rootView;

      id = R.id.languagesRV;
      RecyclerView languagesRV = ViewBindings.findChildViewById(rootView, id);
      if (languagesRV == null) {
        break missingId;
      }

      id = R.id.memberInfoIntakeTopView;
      MemberInfoIntakeTopView memberInfoIntakeTopView = ViewBindings.findChildViewById(rootView, id);
      if (memberInfoIntakeTopView == null) {
        break missingId;
      }

      // Reached only when btnNext, btnSkip, languagesRV and memberInfoIntakeTopView were all
      // found.
      return new FragmentLanguageSpeakingBinding((NestedScrollView) rootView, btnNext, btnSkip,
          genderScrollView, languagesRV, memberInfoIntakeTopView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

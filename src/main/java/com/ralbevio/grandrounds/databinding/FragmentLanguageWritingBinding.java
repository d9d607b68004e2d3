/*
 * Gives typed access to the views of the fragment_language_writing layout. inflate builds the view
 * tree and hands it to bind, which finds each required child by id and passes them to the private
 * constructor, so every instance holds a full set of non-null views. A missing child stops binding
 * with a NullPointerException that names its id.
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

public final class FragmentLanguageWritingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final NestedScrollView genderScrollView;

  @NonNull
  public final RecyclerView languagesRV;

  @NonNull
  public final MemberInfoIntakeTopView memberInfoIntakeTopView;

  /**
   * Private, so bind is the only way to get an instance, which keeps every field checked non-null.
   */
  private FragmentLanguageWritingBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnNext, @NonNull Button btnSkip, @NonNull NestedScrollView genderScrollView,
      @NonNull RecyclerView languagesRV, @NonNull MemberInfoIntakeTopView memberInfoIntakeTopView) {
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
  public static FragmentLanguageWritingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params for the root. Attaching is
    // left to the next step, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_language_writing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageWritingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the error.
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

      // No lookup here: the root itself serves as genderScrollView, and the cast fails with
      // ClassCastException if the layout's top view is not a NestedScrollView.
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

      return new FragmentLanguageWritingBinding((NestedScrollView) rootView, btnNext, btnSkip,
          genderScrollView, languagesRV, memberInfoIntakeTopView);
    }
    // Reached only through a break, when id still holds the lookup that failed. For example, a
    // missing languagesRV leaves id at R.id.languagesRV, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

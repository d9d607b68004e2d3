/*
 * Binds the find-care results list layout. bind looks up the RecyclerView, the no-results view and
 * the view under noTieredProviders, then wraps that last view in a
 * DialogNoTierOneProvidersBinding, so it is held as a nested binding rather than a view. The root
 * must be a FrameLayout, and a missing id throws a NullPointerException naming it.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ralbevio.grandrounds.R;
import com.ralbevio.grandrounds.views.ProviderResultsEmptyStateView;

/**
 * Binds fragment_find_care_results_list: the results list, its empty state and the tiered empty state.
 */
public final class FragmentFindCareResultsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProviderResultsEmptyStateView viewNoResultsFound;

  /**
   * A nested binding object rather than a view, built from the view found under noTieredProviders.
   */
  @NonNull
  public final DialogNoTierOneProvidersBinding noTieredProviders;

  private FragmentFindCareResultsListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull ProviderResultsEmptyStateView viewNoResultsFound, @NonNull DialogNoTierOneProvidersBinding noTieredProviders) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.viewNoResultsFound = viewNoResultsFound;
    this.noTieredProviders = noTieredProviders;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindCareResultsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindCareResultsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here; attaching is left to addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_find_care_results_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindCareResultsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.viewNoResultsFound;
      ProviderResultsEmptyStateView viewNoResultsFound = ViewBindings.findChildViewById(rootView, id);
      if (viewNoResultsFound == null) {
        break missingId;
      }

      // Looked up as a plain View because only its presence is checked here; the typed handling is
      // left to DialogNoTierOneProvidersBinding.bind.
      id = R.id.noTieredProviders;
      View noTieredProvidersView = ViewBindings.findChildViewById(rootView, id);
      if (noTieredProvidersView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives the view actually
      // found under noTieredProviders.
      DialogNoTierOneProvidersBinding noTieredProviders = DialogNoTierOneProvidersBinding.bind(noTieredProvidersView);

      // The cast assumes a FrameLayout root; all three other arguments have been checked non-null
      // by this point.
      return new FragmentFindCareResultsListBinding((FrameLayout) rootView, recyclerView, viewNoResultsFound, noTieredProviders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

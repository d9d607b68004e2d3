/*
 * Gives typed access to the screen navigation layout's LinearLayout root, its toolbar and its
 * progress bar. inflate creates the tree and hands the root to bind, which resolves both children
 * by id and returns the binding, or throws with the resource name of the first child that is
 * absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solrador.android.patient.R;

/**
 * Binding for activity_screen_navigation: the screen navigation screen's toolbar and progress bar over its navigation host.
 */
public final class ActivityScreenNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityScreenNavigationBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form makes a detached view with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand afterwards, only when attachToParent is true, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_screen_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenNavigationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run toolbar first, then progress bar, so a layout lacking both reports the toolbar.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Arguments go in constructor order, progress bar before toolbar, unlike the lookup order
      // above.
      return new ActivityScreenNavigationBinding((LinearLayout) rootView, progressBar, toolbar);
    }
    // id still holds the child whose lookup failed, turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the visit_next_steps layout, whose root is a
 * LinearLayout. The inflate methods build the layout and hand its root to bind. bind finds the
 * title, the content container, the steps list and the inner container by id, and throws if any
 * one is missing. The fields are set only in the private constructor, so a binding comes only from
 * inflate or bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solrador.android.patient.R;

/**
 * Binding for visit_next_steps: the visit's next steps: a title over the steps list or the next-steps card's actions.
 */
public final class VisitNextStepsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout nextStepsContent;

  @NonNull
  public final RecyclerView rvNextSteps;

  @NonNull
  public final TextView txtTitleNextSteps;

  private VisitNextStepsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer, @NonNull LinearLayout nextStepsContent, @NonNull RecyclerView rvNextSteps, @NonNull TextView txtTitleNextSteps) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.nextStepsContent = nextStepsContent;
    this.rvNextSteps = rvNextSteps;
    this.txtTitleNextSteps = txtTitleNextSteps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitNextStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitNextStepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; the view is
    // added below when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.visit_next_steps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitNextStepsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first view not found; the lookups stop at the first miss.
    missingId: {
      id = R.id.txt_title_next_steps;
      TextView txtTitleNextSteps = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleNextSteps == null) {
        break missingId;
      }

      id = R.id.next_steps_content;
      LinearLayout nextStepsContent = ViewBindings.findChildViewById(rootView, id);
      if (nextStepsContent == null) {
        break missingId;
      }

      id = R.id.rv_next_steps;
      RecyclerView rvNextSteps = ViewBindings.findChildViewById(rootView, id);
      if (rvNextSteps == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new VisitNextStepsBinding((LinearLayout) rootView, llContainer, nextStepsContent, rvNextSteps, txtTitleNextSteps);
    }
    // The message carries the resource's full package-qualified name, such as the
    // txt_title_next_steps id when the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

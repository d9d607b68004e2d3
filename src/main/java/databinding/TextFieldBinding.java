/*
 * Binds the text field's labels, hint and input views. Its inflate adds the layout's children
 * directly into a required parent and then binds that parent, so the binding's root is the
 * caller's ViewGroup rather than a view of its own. bind can also be called on any view that
 * already contains these children.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solrador.android.patient.R;

/** Typed references for R.layout.text_field. */
public final class TextFieldBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the children were inflated into, not a
   * fixed root type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView textFieldCharacterLimitLabel;

  @NonNull
  public final ImageView textFieldFormHintIcon;

  @NonNull
  public final TextView textFieldFormHintText;

  @NonNull
  public final TextView textFieldFormLabel;

  @NonNull
  public final TextInputLayout textFieldTextInputLayout;

  @NonNull
  public final TextInputEditText textInputEditText;

  private TextFieldBinding(@NonNull View rootView, @NonNull TextView textFieldCharacterLimitLabel, @NonNull ImageView textFieldFormHintIcon, @NonNull TextView textFieldFormHintText, @NonNull TextView textFieldFormLabel, @NonNull TextInputLayout textFieldTextInputLayout, @NonNull TextInputEditText textInputEditText) {
    this.rootView = rootView;
    this.textFieldCharacterLimitLabel = textFieldCharacterLimitLabel;
    this.textFieldFormHintIcon = textFieldFormHintIcon;
    this.textFieldFormHintText = textFieldFormHintText;
    this.textFieldFormLabel = textFieldFormLabel;
    this.textFieldTextInputLayout = textFieldTextInputLayout;
    this.textInputEditText = textInputEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent flag and no overload without a parent: the children always become
   * children of parent.
   */
  @NonNull
  public static TextFieldBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check makes a null parent fail with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent and returns parent itself, so its
    // return value is not needed and parent is what gets bound.
    inflater.inflate(R.layout.text_field, parent);
    // Lookups cover all of parent's children in order. If an earlier child of parent already holds
    // one of these ids, that view is the one bound.
    return bind(parent);
  }

  @NonNull
  public static TextFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_field_character_limit_label;
      TextView textFieldCharacterLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (textFieldCharacterLimitLabel == null) {
        break missingId;
      }

      id = R.id.text_field_form_hint_icon;
      ImageView textFieldFormHintIcon = ViewBindings.findChildViewById(rootView, id);
      if (textFieldFormHintIcon == null) {
        break missingId;
      }

      id = R.id.text_field_form_hint_text;
      TextView textFieldFormHintText = ViewBindings.findChildViewById(rootView, id);
      if (textFieldFormHintText == null) {
        break missingId;
      }

      id = R.id.text_field_form_label;
      TextView textFieldFormLabel = ViewBindings.findChildViewById(rootView, id);
      if (textFieldFormLabel == null) {
        break missingId;
      }

      id = R.id.text_field_text_input_layout;
      TextInputLayout textFieldTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textFieldTextInputLayout == null) {
        break missingId;
      }

      id = R.id.text_input_edit_text;
      TextInputEditText textInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditText == null) {
        break missingId;
      }

      // No cast is needed because rootView stays a plain View.
      return new TextFieldBinding(rootView, textFieldCharacterLimitLabel, textFieldFormHintIcon, textFieldFormHintText, textFieldFormLabel, textFieldTextInputLayout, textInputEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

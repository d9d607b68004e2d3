/*
 * Inflates the medical release form page and exposes its signing controls: the tabs, the signature
 * pad and its container, the typed-signature field, the agreement checkbox, and the clear and sign
 * buttons. inflate is the only way to get an instance, because the constructor is private. It
 * finds each child with plain findViewById and runs no missing-view check.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.tabs.TabLayout;
import com.ralbevio.core.designsystem.component.TextField;
import com.solrador.android.patient.R;

import releaseform.SignatureView;

/** Binding for fragment_medical_release_form_page: the signing tabs, pad, typed name, agreement and buttons. */
public final class FragmentMedicalReleaseFormPageBinding implements ViewBinding {
  /**
   * This root field is public, unlike the private rootView in the other bindings, so callers can
   * read it directly as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final MaterialButton btnClear;

  @NonNull
  public final MaterialButton btnSign;

  @NonNull
  public final MaterialCheckBox cbAgree;

  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final FrameLayout signatureViewContent;

  @NonNull
  public final TextField tfTypeSignature;

  @NonNull
  public final TabLayout tlSignatureChooserContent;

  private FragmentMedicalReleaseFormPageBinding(@NonNull ConstraintLayout constraintRoot, @NonNull MaterialButton btnClear,
      @NonNull MaterialButton btnSign, @NonNull MaterialCheckBox cbAgree, @NonNull SignatureView signatureView,
      @NonNull FrameLayout signatureViewContent, @NonNull TextField tfTypeSignature, @NonNull TabLayout tlSignatureChooserContent) {
    this.constraintRoot = constraintRoot;
    this.btnClear = btnClear;
    this.btnSign = btnSign;
    this.cbAgree = cbAgree;
    this.signatureView = signatureView;
    this.signatureViewContent = signatureViewContent;
    this.tfTypeSignature = tfTypeSignature;
    this.tlSignatureChooserContent = tlSignatureChooserContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return constraintRoot;
  }

  @NonNull
  public static FragmentMedicalReleaseFormPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching. With attachToParent true, parent must be non-null or the addView
    // call throws.
    View root = inflater.inflate(R.layout.fragment_medical_release_form_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each child comes straight from findViewById, unlike bind in DynamicActionCardViewBinding,
    // which checks every lookup. The root cast throws if the layout's top view is not a
    // ConstraintLayout.
    return new FragmentMedicalReleaseFormPageBinding((ConstraintLayout) root, root.findViewById(R.id.btn_clear),
        root.findViewById(R.id.btn_sign), root.findViewById(R.id.cb_agree), root.findViewById(R.id.signature_view),
        root.findViewById(R.id.signature_view_content), root.findViewById(R.id.tf_type_signature),
        root.findViewById(R.id.tl_signature_chooser_content));
  }
}

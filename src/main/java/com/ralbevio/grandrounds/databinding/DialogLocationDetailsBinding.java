/*
 * Binds the dialog_location_details layout to typed view references. Both inflate overloads build
 * the view tree from the layout resource and pass its root to bind. bind walks that tree once,
 * looks up twenty-four child views by id and hands them, with the ConstraintLayout root, to the
 * private constructor. Once bind returns, every public field holds a non-null view from that same
 * tree, so callers read fields instead of repeating id lookups. bind can also be called directly
 * on a tree inflated elsewhere. A tree that lacks any listed id, or whose root is not a
 * ConstraintLayout, makes bind throw instead of returning a partly filled object.
 */
package com.ralbevio.grandrounds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralbevio.grandrounds.R;

public final class DialogLocationDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and exposed only through getRoot, which returns it typed
   * as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor from bind, so it always points to a
   * view beneath rootView: the one carrying the matching id.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressLabel;

  /**
   * Declared as plain View because bind looks it up as View, so a view of any class with this id
   * is accepted.
   */
  @NonNull
  public final View awardsDivider;

  @NonNull
  public final TextView awardsLabel;

  /**
   * Typed as LinearLayout, so the layout must put this id on a LinearLayout or a subclass.
   * Otherwise assigning the lookup result in bind throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout awardsWrapper;

  @NonNull
  public final ImageView blueDistinctionCenter;

  @NonNull
  public final ImageView blueDistinctionCenterPlus;

  @NonNull
  public final LinearLayout blueDistinctionCenterRow;

  @NonNull
  public final TextView blueDistinctionCentersDisclaimer;

  @NonNull
  public final TextView blueDistinctionCentersInformation;

  @NonNull
  public final TextView blueDistinctionCentersPlusInformation;

  @NonNull
  public final TextView blueDistinctionInformation;

  @NonNull
  public final ImageView blueDistinctionTotalCare;

  @NonNull
  public final ImageView blueDistinctionTotalCarePlus;

  @NonNull
  public final LinearLayout blueDistinctionTotalCareRow;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView hoursLabel;

  @NonNull
  public final LinearLayout hoursWrapper;

  @NonNull
  public final TextView languagesLabel;

  @NonNull
  public final LinearLayout languagesWrapper;

  @NonNull
  public final TextView telehealth;

  @NonNull
  public final TextView telehealthLabel;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the layout must use the
   * appcompat class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The constructor itself does no checks and only stores references.
   */
  private DialogLocationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView addressLabel, @NonNull View awardsDivider,
      @NonNull TextView awardsLabel, @NonNull LinearLayout awardsWrapper,
      @NonNull ImageView blueDistinctionCenter, @NonNull ImageView blueDistinctionCenterPlus,
      @NonNull LinearLayout blueDistinctionCenterRow,
      @NonNull TextView blueDistinctionCentersDisclaimer,
      @NonNull TextView blueDistinctionCentersInformation,
      @NonNull TextView blueDistinctionCentersPlusInformation,
      @NonNull TextView blueDistinctionInformation, @NonNull ImageView blueDistinctionTotalCare,
      @NonNull ImageView blueDistinctionTotalCarePlus,
      @NonNull LinearLayout blueDistinctionTotalCareRow, @NonNull Button closeBtn,
      @NonNull View divider, @NonNull TextView hoursLabel, @NonNull LinearLayout hoursWrapper,
      @NonNull TextView languagesLabel, @NonNull LinearLayout languagesWrapper,
      @NonNull TextView telehealth, @NonNull TextView telehealthLabel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.address = address;
    this.addressLabel = addressLabel;
    this.awardsDivider = awardsDivider;
    this.awardsLabel = awardsLabel;
    this.awardsWrapper = awardsWrapper;
    this.blueDistinctionCenter = blueDistinctionCenter;
    this.blueDistinctionCenterPlus = blueDistinctionCenterPlus;
    this.blueDistinctionCenterRow = blueDistinctionCenterRow;
    this.blueDistinctionCentersDisclaimer = blueDistinctionCentersDisclaimer;
    this.blueDistinctionCentersInformation = blueDistinctionCentersInformation;
    this.blueDistinctionCentersPlusInformation = blueDistinctionCentersPlusInformation;
    this.blueDistinctionInformation = blueDistinctionInformation;
    this.blueDistinctionTotalCare = blueDistinctionTotalCare;
    this.blueDistinctionTotalCarePlus = blueDistinctionTotalCarePlus;
    this.blueDistinctionTotalCareRow = blueDistinctionTotalCareRow;
    this.closeBtn = closeBtn;
    this.divider = divider;
    this.hoursLabel = hoursLabel;
    this.hoursWrapper = hoursWrapper;
    this.languagesLabel = languagesLabel;
    this.languagesWrapper = languagesWrapper;
    this.telehealth = telehealth;
    this.telehealthLabel = telehealthLabel;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root view on every call. This is the view to attach or set as content, since
   * all the public fields live beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to produce
   * LayoutParams from, and the root gets none.
   */
  @NonNull
  public static DialogLocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build LayoutParams from the root's layout_ attributes for
   * that parent type, even when attachToParent is false. attachToParent true requires a non-null
   * parent, because addView is then called on it directly.
   */
  @NonNull
  public static DialogLocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards. With true, the inflater would return
    // the parent instead of the layout's own root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.dialog_location_details, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a missing id still throws after the root has already
      // been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree of this layout. Lookups run in field order and stop at the
   * first miss; for example, if both closeBtn and toolbar are absent, the message names closeBtn
   * because it is checked earlier.
   */
  @NonNull
  public static DialogLocationDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The block's last statement returns, so it can only be left by break. The code after it
    // therefore runs only after a failed lookup, with id still set to the id that failed. The
    // label shares its name with the local String below, which Java allows because labels have
    // their own namespace.
    missingId: {
      id = R.id.address;
      // ViewBindings.findChildViewById searches the views below rootView at any depth and returns
      // null on no match instead of throwing.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressLabel;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.awardsDivider;
      View awardsDivider = ViewBindings.findChildViewById(rootView, id);
      if (awardsDivider == null) {
        break missingId;
      }

      id = R.id.awardsLabel;
      TextView awardsLabel = ViewBindings.findChildViewById(rootView, id);
      if (awardsLabel == null) {
        break missingId;
      }

      id = R.id.awardsWrapper;
      LinearLayout awardsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (awardsWrapper == null) {
        break missingId;
      }

      id = R.id.blue_distinction_center;
      ImageView blueDistinctionCenter = ViewBindings.findChildViewById(rootView, id);
      if (blueDistinctionCenter == null) {
        break missingId;
      }

      id = R.id.blue_distinction_center_plus;
      ImageView blueDistinctionCenterPlus = ViewBindings.findChildViewById(rootView, id);
      if (blueDistinctionCenterPlus == null) {
        break missingId;
      }

      id = R.id.blue_distinction_center_row;
      LinearLayout blueDistinctionCenterRow = ViewBindings.findChildViewById(rootView, id);
      if (blueDistinctionCenterRow == null) {
        break missingId;
      }

      id = R.id.blue_distinction_centers_disclaimer;
      TextView blueDistinctionCentersDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (blueDistinctionCentersDisclaimer == null) {
        break missingId;
      }

      id = R.id.blue_distinction_centers_information;
      TextView blueDistinctionCentersInformation = ViewBindings.findChildViewById(rootView, id);
      if (blueDistinctionCentersInformation == null) {
        break missingId;
      }

      id = R.id.blue_distinction_centers_plus_information;
      TextView blueDistinctionCentersPlusInformation = ViewBindings.findChildViewById(rootView, id);
      if (blueDistinctionCentersPlusInformation == null) {
        break missingId;
      }

      id = R.id.blue_distinction_information;
      TextView blueDistinctionInformation = ViewBindings.findChildViewById(rootView, id);
      if (blueDistinctionInformation == null) {
        break missingId;
      }

      id = R.id.blue_distinction_total_care;
      ImageView blueDistinctionTotalCare = ViewBindings.findChildViewById(rootView, id);
      if (blueDistinctionTotalCare == null) {
        break missingId;
      }

      id = R.id.blue_distinction_total_care_plus;
      ImageView blueDistinctionTotalCarePlus = ViewBindings.findChildViewById(rootView, id);
      if (blueDistinctionTotalCarePlus == null) {
        break missingId;
      }

      id = R.id.blue_distinction_total_care_row;
      LinearLayout blueDistinctionTotalCareRow = ViewBindings.findChildViewById(rootView, id);
      if (blueDistinctionTotalCareRow == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hoursLabel;
      TextView hoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (hoursLabel == null) {
        break missingId;
      }

      id = R.id.hoursWrapper;
      LinearLayout hoursWrapper = ViewBindings.findChildViewById(rootView, id);
      if (hoursWrapper == null) {
        break missingId;
      }

      id = R.id.languagesLabel;
      TextView languagesLabel = ViewBindings.findChildViewById(rootView, id);
      if (languagesLabel == null) {
        break missingId;
      }

      id = R.id.languagesWrapper;
      LinearLayout languagesWrapper = ViewBindings.findChildViewById(rootView, id);
      if (languagesWrapper == null) {
        break missingId;
      }

      id = R.id.telehealth;
      TextView telehealth = ViewBindings.findChildViewById(rootView, id);
      if (telehealth == null) {
        break missingId;
      }

      id = R.id.telehealthLabel;
      TextView telehealthLabel = ViewBindings.findChildViewById(rootView, id);
      if (telehealthLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all twenty-four lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new DialogLocationDetailsBinding((ConstraintLayout) rootView, address, addressLabel,
          awardsDivider, awardsLabel, awardsWrapper, blueDistinctionCenter,
          blueDistinctionCenterPlus, blueDistinctionCenterRow, blueDistinctionCentersDisclaimer,
          blueDistinctionCentersInformation, blueDistinctionCentersPlusInformation,
          blueDistinctionInformation, blueDistinctionTotalCare, blueDistinctionTotalCarePlus,
          blueDistinctionTotalCareRow, closeBtn, divider, hoursLabel, hoursWrapper, languagesLabel,
          languagesWrapper, telehealth, telehealthLabel, toolbar);
    }
    // Resources.getResourceName turns the numeric id into a package:type/entry name, such as
    // package:id/toolbar when the last check fails, so the message names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with a null field is ever returned. Callers see the failure
    // when bind runs, not when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

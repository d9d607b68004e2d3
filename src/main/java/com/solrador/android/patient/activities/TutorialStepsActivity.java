/*
 * Shows one page of a four-step walkthrough. The "step" value in the fragment arguments picks the
 * title, description and picture from three parallel arrays, and turns the matching one of four
 * dots pink. The hosting activity must implement TutorialActionListener, which onAttach checks. A
 * tap on any other dot asks the host to open that step, so the host handles moving between pages.
 */
package com.solrador.android.patient.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrador.android.activities.DoDFragment;
import com.solrador.android.patient.R;

public class TutorialStepsActivity extends DoDFragment {

  /**
   * The title, description and image arrays are read with the same index, so they must keep the
   * same length and order. A step outside 0 to 3 throws ArrayIndexOutOfBoundsException in
   * onCreateView.
   */
  private static final String[] tutorialTitleArray = {
    "Tell us what's wrong",
    "Confirm Payment",
    "Chat with a Doctor",
    "Tell us how it went!"
  };

  private static final String[] tutorialDescArray = {
    "Type in your symptoms, allergies and current medications you're on.",
    "Enter your credit card. The call is $40 for up to 15 minutes - you only pay when you talk. No subscription fees!",
    "Have an audio or video chat with a licensed Doctor. Get advice, a prescription or a referral.",
    "Doctor ratings and feedback help us provide an excellent service to everyone!"
  };

  private static final int[] tutorialStepImageArray = new int[] {
      R.drawable.tutorial_step_1,
      R.drawable.tutorial_step_2,
      R.drawable.tutorial_step_3,
      R.drawable.tutorial_step_4
  };

  private TutorialActionListener mListener;
  private int mStep;

  public interface TutorialActionListener {
    void openStep(int step);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    try {
      // A failed cast is thrown again with a message naming the host, so a host that lacks the
      // interface fails at attach time instead of on the first dot tap.
      mListener = (TutorialActionListener) activity;
    } catch (ClassCastException e) {
      throw new ClassCastException(activity.toString() + " must implement TutorialActionListener");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.activity_tutorial_steps, container, false);

    // Bundle.getInt returns 0 when the key is absent, so a missing "step" shows the first page.
    mStep = getArguments().getInt("step");

    TextView tutorialStepTitle = (TextView) rootView.findViewById(R.id.tutorialStepTitle);
    TextView tutorialStepDesc = (TextView) rootView.findViewById(R.id.tutorialStepDesc);

    ImageView tutorialDot0 = (ImageView) rootView.findViewById(R.id.tutorialDot0);
    ImageView tutorialDot1 = (ImageView) rootView.findViewById(R.id.tutorialDot1);
    ImageView tutorialDot2 = (ImageView) rootView.findViewById(R.id.tutorialDot2);
    ImageView tutorialDot3 = (ImageView) rootView.findViewById(R.id.tutorialDot3);

    ImageView tutorialStepImage = (ImageView) rootView.findViewById(R.id.tutorialStepImage);

    tutorialStepTitle.setText(tutorialTitleArray[mStep]);
    tutorialStepDesc.setText(tutorialDescArray[mStep]);
    tutorialStepImage.setImageResource(tutorialStepImageArray[mStep]);

    // Only the current step's dot gets a new image; the other three keep whatever image the layout
    // gives them.
    switch(mStep) {
      case 0:
        tutorialDot0.setImageResource(R.drawable.pink_dot);
        break;
      case 1:
        tutorialDot1.setImageResource(R.drawable.pink_dot);
        break;
      case 2:
        tutorialDot2.setImageResource(R.drawable.pink_dot);
        break;
      case 3:
        tutorialDot3.setImageResource(R.drawable.pink_dot);
        break;
    }

    tutorialDot0.setOnClickListener(getActionListerForDot(0));
    tutorialDot1.setOnClickListener(getActionListerForDot(1));
    tutorialDot2.setOnClickListener(getActionListerForDot(2));
    tutorialDot3.setOnClickListener(getActionListerForDot(3));

    return rootView;
  }

  /**
   * Each listener keeps its own step number. Comparing it with mStep makes a tap on the current
   * page's dot do nothing. For example, on step 2 a tap on dot 2 is ignored, while a tap on dot 0
   * calls openStep(0).
   */
  private View.OnClickListener getActionListerForDot(final int step) {
    return new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if (step != mStep) {
          mListener.openStep(step);
        }
      }
    };
  }
}

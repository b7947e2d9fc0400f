/*
 * Binds the manual input layout, a ScrollView with two Buttons, six EditTexts and three TextViews,
 * to eleven typed fields. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and then call bind. bind checks each id in turn and calls the
 * private constructor only when every view exists. Text in the EditText fields is read from the
 * live widgets, so values reflect whatever is typed at the moment of reading, not at bind time.
 */
package com.quavidex.healthscan1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavidex.healthscan1.R;

public final class ManualInputFragmentBinding implements ViewBinding {
  /**
   * Private root returned by getRoot with its ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * cancelButton and confirmButton use the same R.id names as the profile layout's buttons. Each
   * binding searches only below its own root, so the shared ids do not clash.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView diya;

  @NonNull
  public final EditText diyaInput;

  @NonNull
  public final TextView gaoya;

  @NonNull
  public final EditText gaoyaInput;

  /**
   * These EditText fields are the entry boxes; reading them yields raw text, and any parsing into
   * numbers is left to the caller.
   */
  @NonNull
  public final EditText gluET;

  @NonNull
  public final EditText heart;

  @NonNull
  public final EditText spo2;

  @NonNull
  public final EditText uaET;

  @NonNull
  public final TextView xueya;

  /**
   * Private, so bind's all-present check always runs before an instance exists.
   */
  private ManualInputFragmentBinding(@NonNull ScrollView rootView, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull TextView diya, @NonNull EditText diyaInput,
      @NonNull TextView gaoya, @NonNull EditText gaoyaInput, @NonNull EditText gluET,
      @NonNull EditText heart, @NonNull EditText spo2, @NonNull EditText uaET,
      @NonNull TextView xueya) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.diya = diya;
    this.diyaInput = diyaInput;
    this.gaoya = gaoya;
    this.gaoyaInput = gaoyaInput;
    this.gluET = gluET;
    this.heart = heart;
    this.spo2 = spo2;
    this.uaET = uaET;
    this.xueya = xueya;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ManualInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is created without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManualInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent. A non-null
    // parent is still used for layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.manual_input_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManualInputFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in declaration order. If both diya and xueya are absent, the block breaks at
    // diya, the third lookup, and only that id is reported.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.diya;
      // A view carrying this id but not being a TextView would fail the cast at this assignment
      // rather than return null.
      TextView diya = ViewBindings.findChildViewById(rootView, id);
      if (diya == null) {
        break missingId;
      }

      id = R.id.diyaInput;
      EditText diyaInput = ViewBindings.findChildViewById(rootView, id);
      if (diyaInput == null) {
        break missingId;
      }

      id = R.id.gaoya;
      TextView gaoya = ViewBindings.findChildViewById(rootView, id);
      if (gaoya == null) {
        break missingId;
      }

      id = R.id.gaoyaInput;
      EditText gaoyaInput = ViewBindings.findChildViewById(rootView, id);
      if (gaoyaInput == null) {
        break missingId;
      }

      id = R.id.gluET;
      EditText gluET = ViewBindings.findChildViewById(rootView, id);
      if (gluET == null) {
        break missingId;
      }

      id = R.id.heart;
      EditText heart = ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }

      id = R.id.spo2;
      EditText spo2 = ViewBindings.findChildViewById(rootView, id);
      if (spo2 == null) {
        break missingId;
      }

      id = R.id.uaET;
      EditText uaET = ViewBindings.findChildViewById(rootView, id);
      if (uaET == null) {
        break missingId;
      }

      id = R.id.xueya;
      TextView xueya = ViewBindings.findChildViewById(rootView, id);
      if (xueya == null) {
        break missingId;
      }

      // The cast demands a ScrollView root; bind on any other root type throws ClassCastException
      // here.
      return new ManualInputFragmentBinding((ScrollView) rootView, cancelButton, confirmButton,
          diya, diyaInput, gaoya, gaoyaInput, gluET, heart, spo2, uaET, xueya);
    }
    // getResourceName maps the failed id to its full resource name for a readable exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

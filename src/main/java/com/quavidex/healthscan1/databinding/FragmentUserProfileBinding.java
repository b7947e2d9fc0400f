/*
 * Binds the profile layout, whose root is a ScrollView, to typed fields for its ten child views.
 * Both inflate overloads end in bind, and a caller holding an already inflated root can call bind
 * directly. bind looks up every id in a fixed order and builds the instance only when all ten
 * views are found. The fields are final and set once, so they always point at the same widgets
 * that getRoot's hierarchy contains.
 */
package com.quavidex.healthscan1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavidex.healthscan1.R;

public final class FragmentUserProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ScrollView type
   * rather than as a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field below is non-null once constructed, because bind throws before reaching the
   * constructor if any of these views is absent.
   */
  @NonNull
  public final DatePicker birthdayPick;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RadioButton female;

  @NonNull
  public final EditText height;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final EditText nickName;

  @NonNull
  public final TextView nm;

  @NonNull
  public final RadioGroup sexRadioGroup;

  @NonNull
  public final EditText weight;

  /**
   * Private, so bind is the only way to get an instance and its all-found check cannot be skipped.
   */
  private FragmentUserProfileBinding(@NonNull ScrollView rootView, @NonNull DatePicker birthdayPick,
      @NonNull Button cancelButton, @NonNull Button confirmButton, @NonNull RadioButton female,
      @NonNull EditText height, @NonNull RadioButton male, @NonNull EditText nickName,
      @NonNull TextView nm, @NonNull RadioGroup sexRadioGroup, @NonNull EditText weight) {
    this.rootView = rootView;
    this.birthdayPick = birthdayPick;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.female = female;
    this.height = height;
    this.male = male;
    this.nickName = nickName;
    this.nm = nm;
    this.sexRadioGroup = sexRadioGroup;
    this.weight = weight;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflate with true would return parent instead of
    // the layout's root. A non-null parent still supplies layout params, and the manual addView
    // below does the attaching while root stays the view handed to bind.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order. If both cancelButton and weight are absent, the block breaks at
    // cancelButton and only that id is reported.
    missingId: {
      id = R.id.birthdayPick;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // The result's type is taken from the variable it is assigned to.
      DatePicker birthdayPick = ViewBindings.findChildViewById(rootView, id);
      if (birthdayPick == null) {
        break missingId;
      }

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

      id = R.id.female;
      RadioButton female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.height;
      EditText height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = R.id.male;
      RadioButton male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.nickName;
      EditText nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.nm;
      TextView nm = ViewBindings.findChildViewById(rootView, id);
      if (nm == null) {
        break missingId;
      }

      id = R.id.sexRadioGroup;
      RadioGroup sexRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (sexRadioGroup == null) {
        break missingId;
      }

      id = R.id.weight;
      EditText weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a ScrollView. Any other root type throws
      // ClassCastException here, even after all ten children were found.
      return new FragmentUserProfileBinding((ScrollView) rootView, birthdayPick, cancelButton,
          confirmButton, female, height, male, nickName, nm, sexRadioGroup, weight);
    }
    // getResourceName turns the numeric id left by the break into its full resource name, so the
    // message names the missing view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

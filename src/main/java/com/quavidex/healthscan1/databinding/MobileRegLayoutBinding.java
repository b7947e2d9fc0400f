/*
 * Binds the phone login layout, rooted in a RelativeLayout, to two Buttons and two EditTexts. The
 * inflate overloads inflate the layout unattached, add it to a parent only on request, and pass
 * the root to bind. bind looks up each id and constructs the binding only when all four are
 * present.
 */
package com.quavidex.healthscan1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavidex.healthscan1.R;

public final class MobileRegLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are the camel-cased form of the layout ids; for example, loginCommitBtn is found
   * through R.id.login_commit_btn.
   */
  @NonNull
  public final Button loginCommitBtn;

  @NonNull
  public final EditText loginInputCodeEt;

  @NonNull
  public final EditText loginInputPhoneEt;

  @NonNull
  public final Button loginRequestCodeBtn;

  /**
   * Private, so bind is the only path to an instance and every field is non-null.
   */
  private MobileRegLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button loginCommitBtn,
      @NonNull EditText loginInputCodeEt, @NonNull EditText loginInputPhoneEt,
      @NonNull Button loginRequestCodeBtn) {
    this.rootView = rootView;
    this.loginCommitBtn = loginCommitBtn;
    this.loginInputCodeEt = loginInputCodeEt;
    this.loginInputPhoneEt = loginInputPhoneEt;
    this.loginRequestCodeBtn = loginRequestCodeBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileRegLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileRegLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root, not parent, is returned and bound; parent still shapes
    // its layout params.
    View root = inflater.inflate(R.layout.mobile_reg_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileRegLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups go in declaration order. With both the code field and the request button absent, the
    // second lookup breaks out first and names login_input_code_et.
    missingId: {
      id = R.id.login_commit_btn;
      Button loginCommitBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginCommitBtn == null) {
        break missingId;
      }

      id = R.id.login_input_code_et;
      EditText loginInputCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (loginInputCodeEt == null) {
        break missingId;
      }

      id = R.id.login_input_phone_et;
      EditText loginInputPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (loginInputPhoneEt == null) {
        break missingId;
      }

      id = R.id.login_request_code_btn;
      Button loginRequestCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginRequestCodeBtn == null) {
        break missingId;
      }

      // The root passed to bind must be a RelativeLayout, or this cast throws ClassCastException
      // even when all four children exist.
      return new MobileRegLayoutBinding((RelativeLayout) rootView, loginCommitBtn, loginInputCodeEt,
          loginInputPhoneEt, loginRequestCodeBtn);
    }
    // Turns the id from the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

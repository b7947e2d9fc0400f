/*
 * Binds the dashboard layout, a ScrollView holding CardViews plus MPAndroidChart LineChart and
 * PieChart widgets, to twelve typed fields. The inflate overloads funnel into bind, which resolves
 * every child id in a fixed order. Only after that does it call the private constructor, so a
 * returned binding always holds all twelve views. The chart fields are the library widgets
 * themselves, so data and styling set through them act directly on the charts in the hierarchy
 * returned by getRoot.
 */
package com.quavidex.healthscan1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.quavidex.healthscan1.R;

public final class MainFragmentBinding implements ViewBinding {
  /**
   * Private, so the root can only be read through getRoot, which keeps its ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each field is named after the R.id looked up for it in bind. For example, GLULineChartTrend is
   * found through R.id.GLULineChartTrend and keeps that capitalisation.
   */
  @NonNull
  public final LineChart GLULineChartTrend;

  @NonNull
  public final LineChart UALineChartTrend;

  /**
   * The cards and the charts are separate fields, each found by its own id, so code can reach a
   * chart without walking down from a card.
   */
  @NonNull
  public final CardView bloodPressureCV;

  @NonNull
  public final CardView cardViewGLU;

  @NonNull
  public final CardView cardViewUA;

  @NonNull
  public final PieChart highBloodPressurePieChart;

  @NonNull
  public final LineChart lineChartBloodPressure;

  @NonNull
  public final LineChart lineChartGLU;

  @NonNull
  public final LineChart lineChartUA;

  @NonNull
  public final PieChart lowBloodPressurePieChart;

  @NonNull
  public final PieChart piechartGLU;

  @NonNull
  public final PieChart piechartUA;

  /**
   * Private, so only bind can build an instance, and it does so only after every lookup has
   * succeeded.
   */
  private MainFragmentBinding(@NonNull ScrollView rootView, @NonNull LineChart GLULineChartTrend,
      @NonNull LineChart UALineChartTrend, @NonNull CardView bloodPressureCV,
      @NonNull CardView cardViewGLU, @NonNull CardView cardViewUA,
      @NonNull PieChart highBloodPressurePieChart, @NonNull LineChart lineChartBloodPressure,
      @NonNull LineChart lineChartGLU, @NonNull LineChart lineChartUA,
      @NonNull PieChart lowBloodPressurePieChart, @NonNull PieChart piechartGLU,
      @NonNull PieChart piechartUA) {
    // Plain assignments with no null checks here; bind has already rejected any missing view.
    this.rootView = rootView;
    this.GLULineChartTrend = GLULineChartTrend;
    this.UALineChartTrend = UALineChartTrend;
    this.bloodPressureCV = bloodPressureCV;
    this.cardViewGLU = cardViewGLU;
    this.cardViewUA = cardViewUA;
    this.highBloodPressurePieChart = highBloodPressurePieChart;
    this.lineChartBloodPressure = lineChartBloodPressure;
    this.lineChartGLU = lineChartGLU;
    this.lineChartUA = lineChartUA;
    this.lowBloodPressurePieChart = lowBloodPressurePieChart;
    this.piechartGLU = piechartGLU;
    this.piechartUA = piechartUA;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when attaching is wanted, so that inflate returns the layout
    // root rather than parent. The parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.main_fragment, parent, false);
    // With attachToParent true, parent must be non-null, since the root is added to it directly
    // before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in declaration order. If highBloodPressurePieChart and piechartUA are both
    // absent, the sixth lookup breaks out first and only highBloodPressurePieChart is reported.
    missingId: {
      id = R.id.GLULineChartTrend;
      // findChildViewById returns null when no view below rootView has the id. A view with the id
      // but of a class other than LineChart fails the cast at this assignment instead.
      LineChart GLULineChartTrend = ViewBindings.findChildViewById(rootView, id);
      if (GLULineChartTrend == null) {
        break missingId;
      }

      id = R.id.UALineChartTrend;
      LineChart UALineChartTrend = ViewBindings.findChildViewById(rootView, id);
      if (UALineChartTrend == null) {
        break missingId;
      }

      id = R.id.bloodPressureCV;
      CardView bloodPressureCV = ViewBindings.findChildViewById(rootView, id);
      if (bloodPressureCV == null) {
        break missingId;
      }

      id = R.id.cardViewGLU;
      CardView cardViewGLU = ViewBindings.findChildViewById(rootView, id);
      if (cardViewGLU == null) {
        break missingId;
      }

      id = R.id.cardViewUA;
      CardView cardViewUA = ViewBindings.findChildViewById(rootView, id);
      if (cardViewUA == null) {
        break missingId;
      }

      id = R.id.highBloodPressurePieChart;
      PieChart highBloodPressurePieChart = ViewBindings.findChildViewById(rootView, id);
      if (highBloodPressurePieChart == null) {
        break missingId;
      }

      id = R.id.lineChartBloodPressure;
      LineChart lineChartBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (lineChartBloodPressure == null) {
        break missingId;
      }

      id = R.id.lineChartGLU;
      LineChart lineChartGLU = ViewBindings.findChildViewById(rootView, id);
      if (lineChartGLU == null) {
        break missingId;
      }

      id = R.id.lineChartUA;
      LineChart lineChartUA = ViewBindings.findChildViewById(rootView, id);
      if (lineChartUA == null) {
        break missingId;
      }

      id = R.id.lowBloodPressurePieChart;
      PieChart lowBloodPressurePieChart = ViewBindings.findChildViewById(rootView, id);
      if (lowBloodPressurePieChart == null) {
        break missingId;
      }

      id = R.id.piechartGLU;
      PieChart piechartGLU = ViewBindings.findChildViewById(rootView, id);
      if (piechartGLU == null) {
        break missingId;
      }

      id = R.id.piechartUA;
      PieChart piechartUA = ViewBindings.findChildViewById(rootView, id);
      if (piechartUA == null) {
        break missingId;
      }

      // The root must be a ScrollView; a root of any other type throws ClassCastException here,
      // after all twelve lookups have passed.
      return new MainFragmentBinding((ScrollView) rootView, GLULineChartTrend, UALineChartTrend,
          bloodPressureCV, cardViewGLU, cardViewUA, highBloodPressurePieChart,
          lineChartBloodPressure, lineChartGLU, lineChartUA, lowBloodPressurePieChart, piechartGLU,
          piechartUA);
    }
    // Converts the id of the failed lookup into its resource name, so the exception message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

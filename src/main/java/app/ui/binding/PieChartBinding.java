/*
 * Wraps the pieChartLayout layout, exposing a title, a value, a footer, two divider views and a
 * PieChart from the charting library as typed final fields. The inflate overloads inflate the
 * layout and delegate to bind. bind looks up each child by ID in a fixed order and either builds
 * the binding or throws, naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.PieChart;

import app.view.RootProvider;
import app.view.ViewFinder;
import app.res.AppResources;

public final class PieChartBinding implements RootProvider {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final PieChart chart;

  /**
   * Private, so only bind creates instances, after every view has been found.
   */
  private PieChartBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull View divider1, @NonNull TextView valueView, @NonNull View divider2,
      @NonNull TextView footerView, @NonNull PieChart chart) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.divider1 = divider1;
    this.valueView = valueView;
    this.divider2 = divider2;
    this.footerView = footerView;
    this.chart = chart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PieChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so the method returns the layout root. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(AppResources.Layout2.pieChartLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PieChartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break carries that ID to the error
    // message below the block.
    missingId: {
      id = AppResources.Id.pieTitle;
      TextView titleView = ViewFinder.findChildView(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = AppResources.Id.pieDivider1;
      View divider1 = ViewFinder.findChildView(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = AppResources.Id.pieValue;
      TextView valueView = ViewFinder.findChildView(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = AppResources.Id.pieDivider2;
      View divider2 = ViewFinder.findChildView(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = AppResources.Id.pieFooter;
      TextView footerView = ViewFinder.findChildView(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = AppResources.Id.pieChart;
      // The chart is located like any other view. If an ID is found but the view has a different
      // type, that surfaces as an exception inside the lookup or at assignment, not as this null
      // check.
      PieChart chart = ViewFinder.findChildView(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root must be a LinearLayout or the cast
      // throws.
      return new PieChartBinding((LinearLayout) rootView, titleView, divider1, valueView, divider2, footerView, chart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps the home_fragment layout onto typed fields for a scan button, a card, a focus image, a
 * toolbar and a guide text. Callers either inflate, which creates the tree and then binds, or call
 * bind on a root they already have. bind checks the five ids in a fixed order and builds the
 * instance only after every check passes. Otherwise it throws a NullPointerException naming the
 * first missing view.
 */
package com.studio.fxc.fish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.studio.fxc.fish.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnScan;

  @NonNull
  public final CardView cardScan;

  @NonNull
  public final ImageView ivScanFocus;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvScanGuide;

  private HomeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnScan,
      @NonNull CardView cardScan, @NonNull ImageView ivScanFocus, @NonNull Toolbar toolBar,
      @NonNull TextView tvScanGuide) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.cardScan = cardScan;
    this.ivScanFocus = ivScanFocus;
    this.toolBar = toolBar;
    this.tvScanGuide = tvScanGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here. Attaching is done with addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block replaces nested ifs: every failed check breaks to the same error path
    // below.
    missingId: {
      id = R.id.btnScan;
      ImageButton btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.cardScan;
      // CardView comes from androidx.cardview, and a view of another class under this id fails the
      // implicit cast with ClassCastException.
      CardView cardScan = rootView.findViewById(id);
      if (cardScan == null) {
        break missingId;
      }

      id = R.id.ivScanFocus;
      ImageView ivScanFocus = rootView.findViewById(id);
      if (ivScanFocus == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvScanGuide;
      TextView tvScanGuide = rootView.findViewById(id);
      if (tvScanGuide == null) {
        break missingId;
      }

      // After all five non-null checks, the only remaining requirement is that the root is a
      // ConstraintLayout.
      return new HomeFragmentBinding((ConstraintLayout) rootView, btnScan, cardScan, ivScanFocus,
          toolBar, tvScanGuide);
    }
    // Check order decides the report: if both cardScan and tvScanGuide are absent, the message
    // names cardScan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

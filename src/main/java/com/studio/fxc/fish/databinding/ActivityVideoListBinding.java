/*
 * Binds the activity_video_list layout to typed fields for its banner container, back button,
 * results list and empty-state text. The control path runs inflate, then bind, then the private
 * constructor. bind is the only place instances are made, and it returns one only when every view
 * was found. Because the fields are final, a binding cannot later be pointed at another view tree.
 */
package com.studio.fxc.fish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.studio.fxc.fish.R;

public final class ActivityVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final RecyclerView rvResults;

  @NonNull
  public final TextView tvEmpty;

  private ActivityVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerView, @NonNull ImageButton btnBack,
      @NonNull RecyclerView rvResults, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnBack = btnBack;
    this.rvResults = rvResults;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which is the usual form when the root becomes
    // a whole screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded: the inflater only reads layout params from
    // parent, and the addView call attaches. With attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ActivityVideoListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each check exits this block on the first null, so later views are not looked up once one is
    // missing.
    missingId: {
      id = R.id.bannerView;
      // findViewById returns a generic type, so the assignment casts. A view with this id but
      // another class throws ClassCastException here rather than returning null.
      FrameLayout bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rvResults;
      RecyclerView rvResults = rootView.findViewById(id);
      if (rvResults == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ActivityVideoListBinding((ConstraintLayout) rootView, bannerView, btnBack,
          rvResults, tvEmpty);
    }
    // id is the last id tried, so the message names exactly the first missing view in lookup
    // order, for example rvResults when bannerView and btnBack were found but it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

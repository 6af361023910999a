/*
 * Binds the launcher screen's image and progress bar from the inflated layout. inflate feeds the
 * layout's root to bind, which looks up imgLauncher and then progress1. It constructs the binding
 * only when both exist, and otherwise throws a NullPointerException that names the missing id.
 */
package com.studio.fxc.fish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.studio.fxc.fish.R;

public final class ActivityLauncherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLauncher;

  @NonNull
  public final ProgressBar progress1;

  private ActivityLauncherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLauncher, @NonNull ProgressBar progress1) {
    this.rootView = rootView;
    this.imgLauncher = imgLauncher;
    this.progress1 = progress1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation. It must be non-null when
   * attachToParent is true, because the view is then added to it with addView.
   */
  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last id looked up.
    int id;
    missingId: {
      id = R.id.imgLauncher;
      ImageView imgLauncher = rootView.findViewById(id);
      if (imgLauncher == null) {
        break missingId;
      }

      id = R.id.progress1;
      ProgressBar progress1 = rootView.findViewById(id);
      if (progress1 == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root cast fails with ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ActivityLauncherBinding((ConstraintLayout) rootView, imgLauncher, progress1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

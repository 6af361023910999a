/*
 * Gives typed access to an image viewer layout: a close button, a floating download button and a
 * zoomable image view under a ConstraintLayout root. Either inflate method creates the view and
 * hands it to bind, and bind can also take a view inflated elsewhere. bind looks the three
 * children up in a fixed order and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.studio.fxc.fish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fish.fishidentifier.identification.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.otaliastudios.zoom.ZoomImageView;

public final class ViewImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final FloatingActionButton btnDownloadImage;

  @NonNull
  public final ZoomImageView zoomImageView;

  private ViewImageLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnClose,
      @NonNull FloatingActionButton btnDownloadImage, @NonNull ZoomImageView zoomImageView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDownloadImage = btnDownloadImage;
    this.zoomImageView = zoomImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. Attaching is done by hand
    // below so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(com.studio.fxc.fish.R.layout.view_image_layout, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so on a missing view it names the one not found.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDownloadImage;
      FloatingActionButton btnDownloadImage = rootView.findViewById(id);
      if (btnDownloadImage == null) {
        break missingId;
      }

      id = R.id.zoomImageView;
      ZoomImageView zoomImageView = rootView.findViewById(id);
      if (zoomImageView == null) {
        break missingId;
      }

      return new ViewImageLayoutBinding((ConstraintLayout) rootView, btnClose, btnDownloadImage,
          zoomImageView);
    }
    // Turns the numeric id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the camera screen's views to typed fields so callers need no lookups of their own. Both
 * inflate methods inflate the layout and pass its root to bind. bind looks up each child by id in
 * a fixed order and calls the private constructor only when all are found. The first missing id
 * ends in a NullPointerException carrying that id's resource name. The root must be a
 * RelativeLayout, because bind casts it and also stores it as rlCamera.
 */
package com.studio.fxc.fish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.otaliastudios.cameraview.CameraView;
import com.studio.fxc.fish.R;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ConstraintLayout cslCaptures;

  @NonNull
  public final ConstraintLayout cslLens;

  @NonNull
  public final ImageView imgCapture;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFlash;

  @NonNull
  public final ImageView imgFlipCamera;

  @NonNull
  public final ImageView imgPhotos;

  @NonNull
  public final RelativeLayout rlCamera;

  @NonNull
  public final RelativeLayout rlControl;

  /**
   * Private, so a binding can only come from bind, after every lookup has passed its null check.
   */
  private ActivityCameraBinding(@NonNull RelativeLayout rootView, @NonNull CameraView cameraView,
      @NonNull ConstraintLayout cslCaptures, @NonNull ConstraintLayout cslLens,
      @NonNull ImageView imgCapture, @NonNull ImageView imgClose, @NonNull ImageView imgFlash,
      @NonNull ImageView imgFlipCamera, @NonNull ImageView imgPhotos,
      @NonNull RelativeLayout rlCamera, @NonNull RelativeLayout rlControl) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.cslCaptures = cslCaptures;
    this.cslLens = cslLens;
    this.imgCapture = imgCapture;
    this.imgClose = imgClose;
    this.imgFlash = imgFlash;
    this.imgFlipCamera = imgFlipCamera;
    this.imgPhotos = imgPhotos;
    this.rlCamera = rlCamera;
    this.rlControl = rlControl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller places getRoot itself.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater makes it return the inflated root instead of the parent, while
   * parent still supplies layout parameters. If attachToParent is true, parent must be non-null,
   * because addView is called on it.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last id looked up.
    int id;
    missingId: {
      id = R.id.cameraView;
      CameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.cslCaptures;
      ConstraintLayout cslCaptures = rootView.findViewById(id);
      if (cslCaptures == null) {
        break missingId;
      }

      id = R.id.cslLens;
      ConstraintLayout cslLens = rootView.findViewById(id);
      if (cslLens == null) {
        break missingId;
      }

      id = R.id.imgCapture;
      ImageView imgCapture = rootView.findViewById(id);
      if (imgCapture == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgFlash;
      ImageView imgFlash = rootView.findViewById(id);
      if (imgFlash == null) {
        break missingId;
      }

      id = R.id.imgFlipCamera;
      ImageView imgFlipCamera = rootView.findViewById(id);
      if (imgFlipCamera == null) {
        break missingId;
      }

      id = R.id.imgPhotos;
      ImageView imgPhotos = rootView.findViewById(id);
      if (imgPhotos == null) {
        break missingId;
      }

      // rlCamera is the root itself, so it has no lookup or null check. The cast runs before
      // rlControl's lookup, so a root of another type throws ClassCastException even when
      // rlControl is also missing.
      RelativeLayout rlCamera = (RelativeLayout) rootView;

      id = R.id.rlControl;
      RelativeLayout rlControl = rootView.findViewById(id);
      if (rlControl == null) {
        break missingId;
      }

      return new ActivityCameraBinding((RelativeLayout) rootView, cameraView, cslCaptures,
          cslLens, imgCapture, imgClose, imgFlash, imgFlipCamera, imgPhotos, rlCamera, rlControl);
    }
    // id still holds the id whose lookup returned null. For example, with imgFlash absent the
    // message names imgFlash, and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

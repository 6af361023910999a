/*
 * Binds the activity_watch_video layout, exposing its back button and a YouTubePlayerView from the
 * android-youtube-player library. inflate creates the tree and passes it to bind. bind checks both
 * ids in turn and builds the instance only when both exist; otherwise it throws with the missing
 * id's name.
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

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.studio.fxc.fish.R;

public final class ActivityWatchVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final YouTubePlayerView videoPlayerView;

  private ActivityWatchVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull YouTubePlayerView videoPlayerView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.videoPlayerView = videoPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ActivityWatchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ActivityWatchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false here and calling addView below keeps attaching explicit. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_watch_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static ActivityWatchVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Ending this labeled block by break is the sole path to the exception, and id then holds the
    // failed lookup.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.videoPlayerView;
      YouTubePlayerView videoPlayerView = rootView.findViewById(id);
      if (videoPlayerView == null) {
        break missingId;
      }

      // Casting the root needs the layout's top element to be a ConstraintLayout.
      return new ActivityWatchVideoBinding((ConstraintLayout) rootView, btnBack, videoPlayerView);
    }
    // If btnBack is absent, the message names btnBack even when videoPlayerView is also missing,
    // because btnBack is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

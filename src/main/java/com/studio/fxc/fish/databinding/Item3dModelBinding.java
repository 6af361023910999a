/*
 * Binds the item_3d_model layout, a thumbnail and a title, to typed fields. inflate builds the
 * tree and calls bind, which finds both views by id before creating the instance. The
 * three-argument inflate with attachToParent false fits list items whose parent attaches them
 * itself.
 */
package com.studio.fxc.fish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.studio.fxc.fish.R;

public final class Item3dModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivThumb;

  @NonNull
  public final TextView tvTitle;

  private Item3dModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivThumb, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static Item3dModelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static Item3dModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_3d_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static Item3dModelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // ivThumb is checked before tvTitle, so a root lacking both reports ivThumb.
    missingId: {
      id = R.id.ivThumb;
      // ShapeableImageView is from the Material components library, and the assignment cast
      // requires exactly that class or a subclass.
      ShapeableImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new Item3dModelBinding((ConstraintLayout) rootView, ivThumb, tvTitle);
    }
    // The id left from the failed lookup becomes a package:type/name string in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

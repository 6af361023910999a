/*
 * Holds typed references to the list, toolbar and empty-state text of the collections_fragment
 * layout. inflate produces the view tree and bind pulls the three views out of it by id. The
 * binding is created only when all three are present. getRoot returns the ConstraintLayout so a
 * caller can hand it to the host as the fragment's view.
 */
package com.studio.fxc.fish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.studio.fxc.fish.R;

public final class CollectionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCollections;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvEmpty;

  private CollectionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCollections, @NonNull Toolbar toolBar, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.rvCollections = rvCollections;
    this.toolBar = toolBar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static CollectionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static CollectionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params for the root. If attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.collections_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static CollectionsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order rvCollections, toolBar, tvEmpty, and the first null ends the block
    // with id left at that view's id.
    missingId: {
      id = R.id.rvCollections;
      RecyclerView rvCollections = rootView.findViewById(id);
      if (rvCollections == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Toolbar here is the AppCompat widget class, so a framework Toolbar in the layout would
      // fail this assignment's cast.
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new CollectionsFragmentBinding((ConstraintLayout) rootView, rvCollections, toolBar,
          tvEmpty);
    }
    // For example, with only tvEmpty missing, id is R.id.tvEmpty and the exception message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

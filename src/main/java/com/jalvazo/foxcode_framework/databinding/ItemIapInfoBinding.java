/*
 * Gives typed access to the item_iap_info layout: a LinearLayout root with one image view and one
 * text view. inflate builds the tree and hands it to bind. bind looks up both children and keeps
 * final references to them and to the root.
 */
package com.jalvazo.foxcode_framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvazo.foxcode_framework.R;

public final class ItemIapInfoBinding implements ViewBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTitle;

    private ItemIapInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemIapInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIapInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout parameters. Attaching happens below, only when requested,
        // and then parent must be non-null.
        View root = inflater.inflate(R.layout.item_iap_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIapInfoBinding bind(@NonNull View rootView) {
        // The icon is looked up before the title. On failure, id holds whichever one was missing;
        // for example, it is R.id.tv_title when only the icon exists.
        int id = R.id.iv_icon;
        ImageView ivIcon = (ImageView) rootView.findViewById(id);
        if (ivIcon != null) {
            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle != null) {
                // The LinearLayout cast runs only after both children are found. A root of another
                // type throws ClassCastException instead of the missing-view error.
                return new ItemIapInfoBinding((LinearLayout) rootView, ivIcon, tvTitle);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the banner_adapter layout: a ConstraintLayout root holding one image view.
 * inflate builds the tree and hands it to bind, which fails with the resource name of the missing
 * view if imgBanner is absent.
 */
package com.jalvazo.foxcode_framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvazo.foxcode_framework.R;

public final class BannerAdapterBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView imgBanner;
    @NonNull
    private final ConstraintLayout rootView;

    private BannerAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgBanner) {
        this.rootView = rootView;
        this.imgBanner = imgBanner;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BannerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only. Attaching happens below, only when requested,
        // and then parent must be non-null.
        View root = inflater.inflate(R.layout.banner_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerAdapterBinding bind(@NonNull View rootView) {
        // There is a single lookup, so on failure id can only be R.id.imgBanner.
        int id = R.id.imgBanner;
        AppCompatImageView imgBanner = (AppCompatImageView) rootView.findViewById(id);
        if (imgBanner != null) {
            // The root is cast to ConstraintLayout only after imgBanner is found. A root of
            // another type throws ClassCastException here.
            return new BannerAdapterBinding((ConstraintLayout) rootView, imgBanner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

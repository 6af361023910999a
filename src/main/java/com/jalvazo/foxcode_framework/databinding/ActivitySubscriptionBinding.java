/*
 * Gives typed access to the views of the activity_subscription layout, whose root is a ScrollView.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up ten child views by
 * ID in a fixed order and builds the object only when every one of them is found. Otherwise it
 * throws an exception naming the first missing ID. After construction the instance only holds
 * references, so callers reach the views through its final fields and getRoot.
 */
package com.jalvazo.foxcode_framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalvazo.foxcode_framework.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout linearLayoutPolicy;
    @NonNull
    public final LinearLayout llAccess;
    @NonNull
    public final LinearLayout llItemSubs;
    @NonNull
    public final RecyclerView rvProductItems;
    /**
     * Private and exposed only through getRoot, which narrows the ViewBinding return type to
     * ScrollView so callers need no cast.
     */
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvContinue;
    @NonNull
    public final TextView tvContinueDes;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final TextView tvTermOfUse;
    @NonNull
    public final TextView tvUpgrade;

    /**
     * Private, so instances come only from bind. bind passes only non-null views that it found
     * under the same rootView.
     */
    private ActivitySubscriptionBinding(@NonNull ScrollView rootView, @NonNull LinearLayout linearLayoutPolicy, @NonNull LinearLayout llAccess, @NonNull LinearLayout llItemSubs, @NonNull RecyclerView rvProductItems, @NonNull Toolbar toolbar, @NonNull TextView tvContinue, @NonNull TextView tvContinueDes, @NonNull TextView tvPrivacy, @NonNull TextView tvTermOfUse, @NonNull TextView tvUpgrade) {
        this.rootView = rootView;
        this.linearLayoutPolicy = linearLayoutPolicy;
        this.llAccess = llAccess;
        this.llItemSubs = llItemSubs;
        this.rvProductItems = rvProductItems;
        this.toolbar = toolbar;
        this.tvContinue = tvContinue;
        this.tvContinueDes = tvContinueDes;
        this.tvPrivacy = tvPrivacy;
        this.tvTermOfUse = tvTermOfUse;
        this.tvUpgrade = tvUpgrade;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the inflater has no container to resolve the root element's layout
     * parameters against, and the returned tree is detached.
     */
    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot set to false lets the inflater take layout parameters
        // from parent without attaching. The returned view is therefore the layout's own root, not
        // parent, which is what bind needs. Attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.activity_subscription, parent, false);
        // parent is dereferenced here, so a caller that passes true must also pass a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup. When a lookup returns null, control falls out of
        // the nested ifs with id still holding the ID that was not found, and the error message is
        // built from it.
        int id = R.id.linearLayoutPolicy;
        LinearLayout linearLayoutPolicy = (LinearLayout) rootView.findViewById(id);
        if (linearLayoutPolicy != null) {
            id = R.id.llAccess;
            LinearLayout llAccess = (LinearLayout) rootView.findViewById(id);
            if (llAccess != null) {
                id = R.id.llItemSubs;
                LinearLayout llItemSubs = (LinearLayout) rootView.findViewById(id);
                if (llItemSubs != null) {
                    id = R.id.rvProductItems;
                    RecyclerView rvProductItems = (RecyclerView) rootView.findViewById(id);
                    if (rvProductItems != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) rootView.findViewById(id);
                        if (toolbar != null) {
                            id = R.id.tvContinue;
                            TextView tvContinue = (TextView) rootView.findViewById(id);
                            if (tvContinue != null) {
                                id = R.id.tvContinueDes;
                                TextView tvContinueDes = (TextView) rootView.findViewById(id);
                                if (tvContinueDes != null) {
                                    id = R.id.tvPrivacy;
                                    TextView tvPrivacy = (TextView) rootView.findViewById(id);
                                    if (tvPrivacy != null) {
                                        id = R.id.tvTermOfUse;
                                        TextView tvTermOfUse = (TextView) rootView.findViewById(id);
                                        if (tvTermOfUse != null) {
                                            id = R.id.tvUpgrade;
                                            TextView tvUpgrade = (TextView) rootView.findViewById(id);
                                            if (tvUpgrade != null) {
                                                // Reached only when all ten lookups succeed.
                                                // rootView is cast to ScrollView here, so a root of
                                                // another type throws ClassCastException instead of
                                                // the missing-view error.
                                                ActivitySubscriptionBinding activitySubscriptionBinding = new ActivitySubscriptionBinding(
                                                        (ScrollView) rootView,
                                                        linearLayoutPolicy,
                                                        llAccess,
                                                        llItemSubs,
                                                        rvProductItems,
                                                        toolbar,
                                                        tvContinue,
                                                        tvContinueDes,
                                                        tvPrivacy,
                                                        tvTermOfUse,
                                                        tvUpgrade
                                                );
                                                return activitySubscriptionBinding;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tvPrivacy is absent, the tvTermOfUse and tvUpgrade lookups never run and id
        // equals R.id.tvPrivacy. getResourceName then returns a package:id/tvPrivacy style name,
        // which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the item_iap_product layout, whose root is a ConstraintLayout containing
 * nested layouts, an image view and five text views. inflate builds the view tree and hands it to
 * bind. bind looks up eleven views by ID in a fixed order and constructs the object only when all
 * of them are present. When one is missing, bind throws a NullPointerException whose message
 * carries the resource name of the first absent ID. After that, the instance only holds the found
 * references.
 */
package com.jalvazo.foxcode_framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvazo.foxcode_framework.R;

public final class ItemIapProductBinding implements ViewBinding {
    /**
     * Found by its own ID, unlike rootView, which is the view passed to bind.
     */
    @NonNull
    public final ConstraintLayout cslProductContent;
    @NonNull
    public final ImageView ivBadge;
    @NonNull
    public final LinearLayout llFreeTrial;
    @NonNull
    public final LinearLayout llProductDesc;
    /**
     * The type is RelativeLayout even though the name starts with ll. bind casts to this type, so
     * the view with this ID must be a RelativeLayout or the cast fails.
     */
    @NonNull
    public final RelativeLayout llProductInfo;
    @NonNull
    public final RelativeLayout rlProduct;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvFreeTrial;
    @NonNull
    public final TextView tvFreeTrialTitle;
    @NonNull
    public final TextView tvProductDes;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvProductPrice;

    /**
     * Private, so only bind creates instances. Each argument is a view that bind has already found
     * and checked for null.
     */
    private ItemIapProductBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cslProductContent, @NonNull ImageView ivBadge, @NonNull LinearLayout llFreeTrial, @NonNull LinearLayout llProductDesc, @NonNull RelativeLayout llProductInfo, @NonNull RelativeLayout rlProduct, @NonNull TextView tvFreeTrial, @NonNull TextView tvFreeTrialTitle, @NonNull TextView tvProductDes, @NonNull TextView tvProductName, @NonNull TextView tvProductPrice) {
        this.rootView = rootView;
        this.cslProductContent = cslProductContent;
        this.ivBadge = ivBadge;
        this.llFreeTrial = llFreeTrial;
        this.llProductDesc = llProductDesc;
        this.llProductInfo = llProductInfo;
        this.rlProduct = rlProduct;
        this.tvFreeTrial = tvFreeTrial;
        this.tvFreeTrialTitle = tvFreeTrialTitle;
        this.tvProductDes = tvProductDes;
        this.tvProductName = tvProductName;
        this.tvProductPrice = tvProductPrice;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemIapProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemIapProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent provides layout parameters without attaching, so the returned view is always the
        // layout's root. bind then searches that root.
        View root = inflater.inflate(R.layout.item_iap_product, parent, false);
        // Attaching dereferences parent, so a caller passing true must also supply a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemIapProductBinding bind(@NonNull View rootView) {
        // id is reassigned before each of the eleven lookups. If one returns null, the remaining
        // lookups are skipped and id is left holding the missing ID for the error message below.
        int id = R.id.cslProductContent;
        ConstraintLayout cslProductContent = (ConstraintLayout) rootView.findViewById(id);
        if (cslProductContent != null) {
            id = R.id.ivBadge;
            ImageView ivBadge = (ImageView) rootView.findViewById(id);
            if (ivBadge != null) {
                id = R.id.llFreeTrial;
                LinearLayout llFreeTrial = (LinearLayout) rootView.findViewById(id);
                if (llFreeTrial != null) {
                    id = R.id.llProductDesc;
                    LinearLayout llProductDesc = (LinearLayout) rootView.findViewById(id);
                    if (llProductDesc != null) {
                        id = R.id.llProductInfo;
                        // Each lookup also casts. If a view has the expected ID but a different
                        // type, for example llProductInfo not being a RelativeLayout,
                        // ClassCastException is thrown instead of the missing-view error.
                        RelativeLayout llProductInfo = (RelativeLayout) rootView.findViewById(id);
                        if (llProductInfo != null) {
                            id = R.id.rlProduct;
                            RelativeLayout rlProduct = (RelativeLayout) rootView.findViewById(id);
                            if (rlProduct != null) {
                                id = R.id.tvFreeTrial;
                                TextView tvFreeTrial = (TextView) rootView.findViewById(id);
                                if (tvFreeTrial != null) {
                                    id = R.id.tvFreeTrialTitle;
                                    TextView tvFreeTrialTitle = (TextView) rootView.findViewById(id);
                                    if (tvFreeTrialTitle != null) {
                                        id = R.id.tvProductDes;
                                        TextView tvProductDes = (TextView) rootView.findViewById(id);
                                        if (tvProductDes != null) {
                                            id = R.id.tvProductName;
                                            TextView tvProductName = (TextView) rootView.findViewById(id);
                                            if (tvProductName != null) {
                                                id = R.id.tvProductPrice;
                                                TextView tvProductPrice = (TextView) rootView.findViewById(id);
                                                if (tvProductPrice != null) {
                                                    // Reached only when every lookup succeeds. Casting
                                                    // rootView to ConstraintLayout is the last check,
                                                    // and a root of another type throws
                                                    // ClassCastException here.
                                                    ItemIapProductBinding itemIapProductBinding = new ItemIapProductBinding((ConstraintLayout) rootView,
                                                            cslProductContent,
                                                            ivBadge,
                                                            llFreeTrial,
                                                            llProductDesc,
                                                            llProductInfo,
                                                            rlProduct,
                                                            tvFreeTrial,
                                                            tvFreeTrialTitle,
                                                            tvProductDes,
                                                            tvProductName,
                                                            tvProductPrice
                                                    );
                                                    return itemIapProductBinding;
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
        }
        // Example: if tvFreeTrialTitle is absent, the tvProductDes, tvProductName and
        // tvProductPrice lookups never run and id equals R.id.tvFreeTrialTitle. getResourceName
        // turns it into a package:id/tvFreeTrialTitle style name, which ends the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

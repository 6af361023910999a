/*
 * Gives typed access to the dialog_fox_ads layout, whose root is a LinearLayout holding a Banner,
 * a CardView, a rating bar, an image button, image views and text views. inflate builds the tree
 * and passes it to bind. bind finds eleven child views by ID, in order, and throws with the
 * resource name of the first missing one. The root is exposed twice, through getRoot and the
 * rlContainer field, because bind uses the root itself for rlContainer instead of looking it up.
 */
package com.jalvazo.foxcode_framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalvazo.foxcode_framework.R;
import com.youth.banner.Banner;

public final class DialogFoxAdsBinding implements ViewBinding {
    @NonNull
    public final Banner banner;
    @NonNull
    public final ImageButton btnClose;
    @NonNull
    public final CardView cardViewImage;
    @NonNull
    public final ConstraintLayout cslApp;
    @NonNull
    public final AppCompatImageView imgBlur;
    @NonNull
    public final ImageView imgLogoApp;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    /**
     * Holds the same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final LinearLayout rlContainer;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvAd;
    @NonNull
    public final TextView tvDescriptionApp;
    @NonNull
    public final TextView tvInstall;
    @NonNull
    public final TextView tvTitleApp;

    /**
     * Private, so only bind creates instances. bind passes the same LinearLayout as rootView and
     * rlContainer.
     */
    private DialogFoxAdsBinding(@NonNull LinearLayout rootView, @NonNull Banner banner, @NonNull ImageButton btnClose, @NonNull CardView cardViewImage, @NonNull ConstraintLayout cslApp, @NonNull AppCompatImageView imgBlur, @NonNull ImageView imgLogoApp, @NonNull AppCompatRatingBar ratingBar, @NonNull LinearLayout rlContainer, @NonNull TextView tvAd, @NonNull TextView tvDescriptionApp, @NonNull TextView tvInstall, @NonNull TextView tvTitleApp) {
        this.rootView = rootView;
        this.banner = banner;
        this.btnClose = btnClose;
        this.cardViewImage = cardViewImage;
        this.cslApp = cslApp;
        this.imgBlur = imgBlur;
        this.imgLogoApp = imgLogoApp;
        this.ratingBar = ratingBar;
        this.rlContainer = rlContainer;
        this.tvAd = tvAd;
        this.tvDescriptionApp = tvDescriptionApp;
        this.tvInstall = tvInstall;
        this.tvTitleApp = tvTitleApp;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogFoxAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFoxAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with parent only for layout parameters. The result is always the layout root,
        // whether or not it is attached below.
        View root = inflater.inflate(R.layout.dialog_fox_ads, parent, false);
        // Attaching dereferences parent, so true must come with a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFoxAdsBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the failure path can name the view that was
        // absent. Some IDs, such as btn_close and tv_ad, differ in form from the field names, and
        // the IDs are used as they are.
        int id = R.id.banner;
        Banner banner = (Banner) rootView.findViewById(id);
        if (banner != null) {
            id = R.id.btn_close;
            ImageButton btnClose = (ImageButton) rootView.findViewById(id);
            if (btnClose != null) {
                id = R.id.cardViewImage;
                CardView cardViewImage = (CardView) rootView.findViewById(id);
                if (cardViewImage != null) {
                    id = R.id.cslApp;
                    ConstraintLayout cslApp = (ConstraintLayout) rootView.findViewById(id);
                    if (cslApp != null) {
                        id = R.id.imgBlur;
                        AppCompatImageView imgBlur = (AppCompatImageView) rootView.findViewById(id);
                        if (imgBlur != null) {
                            id = R.id.imgLogoApp;
                            ImageView imgLogoApp = (ImageView) rootView.findViewById(id);
                            if (imgLogoApp != null) {
                                id = R.id.ratingBar;
                                AppCompatRatingBar ratingBar = (AppCompatRatingBar) rootView.findViewById(id);
                                // Once ratingBar is found, the root is cast to LinearLayout and no
                                // ID is looked up for rlContainer. id therefore still holds
                                // R.id.ratingBar at that point, and a root that is not a
                                // LinearLayout throws ClassCastException before the tv_ad lookup
                                // runs.
                                if (ratingBar != null) {
                                    // The root layout itself is the rlContainer view
                                    LinearLayout rlContainer = (LinearLayout) rootView;
                                    id = R.id.tv_ad;
                                    TextView tvAd = (TextView) rootView.findViewById(id);
                                    if (tvAd != null) {
                                        id = R.id.tvDescriptionApp;
                                        TextView tvDescriptionApp = (TextView) rootView.findViewById(id);
                                        if (tvDescriptionApp != null) {
                                            id = R.id.tvInstall;
                                            TextView tvInstall = (TextView) rootView.findViewById(id);
                                            if (tvInstall != null) {
                                                id = R.id.tvTitleApp;
                                                TextView tvTitleApp = (TextView) rootView.findViewById(id);
                                                if (tvTitleApp != null) {
                                                    // rlContainer appears twice in this call: first as
                                                    // the root and again as the rlContainer field.
                                                    DialogFoxAdsBinding dialogFoxAdsBinding = new DialogFoxAdsBinding(rlContainer,
                                                            banner, btnClose, cardViewImage, cslApp, imgBlur, imgLogoApp,
                                                            ratingBar, rlContainer, tvAd, tvDescriptionApp, tvInstall,
                                                            tvTitleApp);
                                                    return dialogFoxAdsBinding;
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
        // Example: if imgLogoApp is absent, the lookups from ratingBar onward never run and id
        // still equals R.id.imgLogoApp. The thrown message then ends with id/imgLogoApp.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

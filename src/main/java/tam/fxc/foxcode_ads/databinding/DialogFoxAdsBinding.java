/*
 * Holds typed references to the views of the dialog_fox_ads layout, whose root is a LinearLayout.
 * The inflate methods create the view tree and hand it to bind. bind looks up each required child
 * by ID in a fixed order, then either builds the immutable holder or throws an exception naming
 * the first ID it could not find. Callers get the root through getRoot and reach the banner, logo,
 * blur image, rating bar, text views and close button through the public final fields.
 */
package tam.fxc.foxcode_ads.databinding;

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

import com.youth.banner.Banner;

import tam.fxc.foxcode_ads.R;

public final class DialogFoxAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final CardView cardViewImage;

  @NonNull
  public final ConstraintLayout clApp;

  @NonNull
  public final ImageView imgLogoApp;

  @NonNull
  public final AppCompatImageView ivBlur;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  /**
   * Not looked up by ID: bind sets this to the root itself, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout rlContainer;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvTitle;

  private DialogFoxAdsBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageButton btnClose, @NonNull CardView cardViewImage,
      @NonNull ConstraintLayout clApp, @NonNull ImageView imgLogoApp,
      @NonNull AppCompatImageView ivBlur, @NonNull AppCompatRatingBar ratingBar,
      @NonNull LinearLayout rlContainer, @NonNull TextView tvAd, @NonNull TextView tvDescription,
      @NonNull TextView tvInstall, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnClose = btnClose;
    this.cardViewImage = cardViewImage;
    this.clApp = clApp;
    this.imgLogoApp = imgLogoApp;
    this.ivBlur = ivBlur;
    this.ratingBar = ratingBar;
    this.rlContainer = rlContainer;
    this.tvAd = tvAd;
    this.tvDescription = tvDescription;
    this.tvInstall = tvInstall;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFoxAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no container-specific layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFoxAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // type without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_fox_ads, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFoxAdsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id holding the missing
    // view's ID. Lookups run in this order, so only the first missing view is reported.
    // findViewById matches the root itself as well as any descendant.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cardViewImage;
      CardView cardViewImage = rootView.findViewById(id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = R.id.cl_app;
      ConstraintLayout clApp = rootView.findViewById(id);
      if (clApp == null) {
        break missingId;
      }

      id = R.id.imgLogoApp;
      ImageView imgLogoApp = rootView.findViewById(id);
      if (imgLogoApp == null) {
        break missingId;
      }

      id = R.id.iv_blur;
      AppCompatImageView ivBlur = rootView.findViewById(id);
      if (ivBlur == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rlContainer = (LinearLayout) rootView;

      id = R.id.tv_ad;
      TextView tvAd = rootView.findViewById(id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_install;
      TextView tvInstall = rootView.findViewById(id);
      if (tvInstall == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogFoxAdsBinding((LinearLayout) rootView, banner, btnClose, cardViewImage,
          clApp, imgLogoApp, ivBlur, ratingBar, rlContainer, tvAd, tvDescription, tvInstall,
          tvTitle);
    }
    // getResourceName returns the full resource name, so a missing close button gives a message
    // ending in id/btn_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

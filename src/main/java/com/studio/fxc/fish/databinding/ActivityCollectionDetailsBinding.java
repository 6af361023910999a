/*
 * Gives typed access to the views of the collection details screen, built from an inflated layout.
 * Both inflate methods inflate the layout and hand its root to bind. bind looks up each child by
 * id, one after another, and only then calls the private constructor that stores them. A lookup
 * that returns null stops the sequence and throws a NullPointerException with that id's resource
 * name, so a binding never holds a null view. The root is cast to ConstraintLayout and returned by
 * getRoot.
 */
package com.studio.fxc.fish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.smarteist.autoimageslider.SliderView;
import com.studio.fxc.fish.R;

public final class ActivityCollectionDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout so
   * callers get the layout's own type without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerView;

  @NonNull
  public final TextView btnAmazonAds;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnFavorite;

  @NonNull
  public final CardView btnOpenWiki;

  @NonNull
  public final CardView btnRemoveCollection;

  @NonNull
  public final ConstraintLayout clAmazonAds;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final CardView cv3DModels;

  @NonNull
  public final CardView cvAmazonAds;

  @NonNull
  public final CardView cvVideoGallery;

  /**
   * Typed as the slider library's SliderView. bind assigns whatever view carries this id to that
   * type, so a view of another class under the same id fails with ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public final SliderView imageSlider;

  @NonNull
  public final ImageView ivOpenWiki;

  @NonNull
  public final ImageView ivRemoveCollection;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tv3DModels;

  @NonNull
  public final TextView tvAmazonAdsTitle;

  @NonNull
  public final TextView tvBirdDetails;

  @NonNull
  public final TextView tvBirdName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOpenWiki;

  @NonNull
  public final TextView tvRemoveCollection;

  @NonNull
  public final TextView tvVideoGallery;

  @NonNull
  public final TextView tvView3DModel;

  @NonNull
  public final TextView tvWatchVideos;

  @NonNull
  public final FrameLayout viewImageLayout;

  /**
   * Private, so bindings come only from bind, after every child has passed its null check. The
   * argument order must match the call in bind: many parameters share a type, so a swap would
   * still compile but store the wrong views in the fields.
   */
  private ActivityCollectionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerView, @NonNull TextView btnAmazonAds,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnFavorite,
      @NonNull CardView btnOpenWiki, @NonNull CardView btnRemoveCollection,
      @NonNull ConstraintLayout clAmazonAds, @NonNull ConstraintLayout clInfo,
      @NonNull CardView cv3DModels, @NonNull CardView cvAmazonAds,
      @NonNull CardView cvVideoGallery, @NonNull SliderView imageSlider,
      @NonNull ImageView ivOpenWiki, @NonNull ImageView ivRemoveCollection,
      @NonNull LinearLayout llButtons, @NonNull ScrollView scrollView,
      @NonNull TextView tv3DModels, @NonNull TextView tvAmazonAdsTitle,
      @NonNull TextView tvBirdDetails, @NonNull TextView tvBirdName, @NonNull TextView tvDesc,
      @NonNull TextView tvOpenWiki, @NonNull TextView tvRemoveCollection,
      @NonNull TextView tvVideoGallery, @NonNull TextView tvView3DModel,
      @NonNull TextView tvWatchVideos, @NonNull FrameLayout viewImageLayout) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnAmazonAds = btnAmazonAds;
    this.btnBack = btnBack;
    this.btnFavorite = btnFavorite;
    this.btnOpenWiki = btnOpenWiki;
    this.btnRemoveCollection = btnRemoveCollection;
    this.clAmazonAds = clAmazonAds;
    this.clInfo = clInfo;
    this.cv3DModels = cv3DModels;
    this.cvAmazonAds = cvAmazonAds;
    this.cvVideoGallery = cvVideoGallery;
    this.imageSlider = imageSlider;
    this.ivOpenWiki = ivOpenWiki;
    this.ivRemoveCollection = ivRemoveCollection;
    this.llButtons = llButtons;
    this.scrollView = scrollView;
    this.tv3DModels = tv3DModels;
    this.tvAmazonAdsTitle = tvAmazonAdsTitle;
    this.tvBirdDetails = tvBirdDetails;
    this.tvBirdName = tvBirdName;
    this.tvDesc = tvDesc;
    this.tvOpenWiki = tvOpenWiki;
    this.tvRemoveCollection = tvRemoveCollection;
    this.tvVideoGallery = tvVideoGallery;
    this.tvView3DModel = tvView3DModel;
    this.tvWatchVideos = tvWatchVideos;
    this.viewImageLayout = viewImageLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout parameters are not applied against any
   * container, and the caller places getRoot itself.
   */
  @NonNull
  public static ActivityCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps its return value the inflated root rather than the parent,
   * while parent still supplies layout parameters. Attaching is then done by addView, which needs
   * parent to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityCollectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collection_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last id looked up.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the earliest is
    // reported. For example, with both scrollView and tvDesc absent, the error names scrollView,
    // because its lookup comes first and ends the block.
    missingId: {
      id = R.id.bannerView;
      // findViewById checks the root and its descendants and returns the first view whose id
      // matches, so if an id appears more than once only that first view is bound.
      FrameLayout bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      // This id is written in snake case while its field is camel case. Callers use the field
      // name; the layout declares the id.
      id = R.id.btn_amazon_ads;
      TextView btnAmazonAds = rootView.findViewById(id);
      if (btnAmazonAds == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFavorite;
      ImageButton btnFavorite = rootView.findViewById(id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btnOpenWiki;
      CardView btnOpenWiki = rootView.findViewById(id);
      if (btnOpenWiki == null) {
        break missingId;
      }

      id = R.id.btnRemoveCollection;
      CardView btnRemoveCollection = rootView.findViewById(id);
      if (btnRemoveCollection == null) {
        break missingId;
      }

      id = R.id.clAmazonAds;
      ConstraintLayout clAmazonAds = rootView.findViewById(id);
      if (clAmazonAds == null) {
        break missingId;
      }

      id = R.id.clInfo;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.cv3DModels;
      CardView cv3DModels = rootView.findViewById(id);
      if (cv3DModels == null) {
        break missingId;
      }

      id = R.id.cvAmazonAds;
      CardView cvAmazonAds = rootView.findViewById(id);
      if (cvAmazonAds == null) {
        break missingId;
      }

      id = R.id.cvVideoGallery;
      CardView cvVideoGallery = rootView.findViewById(id);
      if (cvVideoGallery == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      SliderView imageSlider = rootView.findViewById(id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.ivOpenWiki;
      ImageView ivOpenWiki = rootView.findViewById(id);
      if (ivOpenWiki == null) {
        break missingId;
      }

      id = R.id.ivRemoveCollection;
      ImageView ivRemoveCollection = rootView.findViewById(id);
      if (ivRemoveCollection == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = rootView.findViewById(id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv3DModels;
      TextView tv3DModels = rootView.findViewById(id);
      if (tv3DModels == null) {
        break missingId;
      }

      id = R.id.tv_amazon_ads_title;
      TextView tvAmazonAdsTitle = rootView.findViewById(id);
      if (tvAmazonAdsTitle == null) {
        break missingId;
      }

      id = R.id.tvBirdDetails;
      TextView tvBirdDetails = rootView.findViewById(id);
      if (tvBirdDetails == null) {
        break missingId;
      }

      id = R.id.tvBirdName;
      TextView tvBirdName = rootView.findViewById(id);
      if (tvBirdName == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvOpenWiki;
      TextView tvOpenWiki = rootView.findViewById(id);
      if (tvOpenWiki == null) {
        break missingId;
      }

      id = R.id.tvRemoveCollection;
      TextView tvRemoveCollection = rootView.findViewById(id);
      if (tvRemoveCollection == null) {
        break missingId;
      }

      id = R.id.tvVideoGallery;
      TextView tvVideoGallery = rootView.findViewById(id);
      if (tvVideoGallery == null) {
        break missingId;
      }

      id = R.id.tvView3DModel;
      TextView tvView3DModel = rootView.findViewById(id);
      if (tvView3DModel == null) {
        break missingId;
      }

      id = R.id.tvWatchVideos;
      TextView tvWatchVideos = rootView.findViewById(id);
      if (tvWatchVideos == null) {
        break missingId;
      }

      // This is the last of the 27 lookups. Only when it too is non-null does control reach the
      // constructor, the one way out of the block other than a break.
      id = R.id.viewImageLayout;
      FrameLayout viewImageLayout = rootView.findViewById(id);
      if (viewImageLayout == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root runs only after every child lookup succeeds, so a
      // root of another type surfaces here as a ClassCastException, not as a missing-view error.
      return new ActivityCollectionDetailsBinding((ConstraintLayout) rootView, bannerView,
          btnAmazonAds, btnBack, btnFavorite, btnOpenWiki, btnRemoveCollection, clAmazonAds,
          clInfo, cv3DModels, cvAmazonAds, cvVideoGallery, imageSlider, ivOpenWiki,
          ivRemoveCollection, llButtons, scrollView, tv3DModels, tvAmazonAdsTitle, tvBirdDetails,
          tvBirdName, tvDesc, tvOpenWiki, tvRemoveCollection, tvVideoGallery, tvView3DModel,
          tvWatchVideos, viewImageLayout);
    }
    // getResourceName turns the stored numeric id into its package:type/name form for the message,
    // using the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

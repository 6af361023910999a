/*
 * Shows one list that mixes fish entries and native ads, picking each row's layout by the runtime
 * type of its item. Lists go in through ListAdapter, which diffs them with
 * FishCollectionItemCallback on the shared executor below. The item type sets the view type, the
 * view type sets which holder is created, and the holder kind sets how a row is bound:
 * NativeAdUtils fills ad rows, while fish rows get text, a Glide-loaded image and a click that
 * passes the fish to the listener.
 */
package com.studio.fxc.fish.ui.collections.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.studio.fxc.fish.R
import com.studio.fxc.fish.data.model.Fish
import com.studio.fxc.fish.databinding.ItemFishCollectionBinding
import java.util.concurrent.Executors
import tam.fxc.foxcode_ads.admob_ads.NativeAdUtils

// One diff thread for all adapters of this kind, however often the screen is made again.
private val diffExecutor = Executors.newSingleThreadExecutor()

class FishCollectionAdapter(
    private val context: Context,
    private val glide: RequestManager,
    private val listener: (Fish) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    AsyncDifferConfig.Builder(FishCollectionItemCallback)
        .setBackgroundThreadExecutor(diffExecutor)
        .build()
) {

    companion object {
        const val ITEM = 100
        const val ADS = 200
    }

    // Only NativeAd items get ADS; anything else, Fish or not, is treated as a fish row.
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is NativeAd -> ADS
            else -> ITEM
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads are not used here: super falls through to the two-argument onBindViewHolder, so
        // every partial change rebinds the whole row.
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ADS -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_ad_medium,
                    parent,
                    false
                )
                AdsVH(view)
            }

            else -> {
                FishVH(
                    ItemFishCollectionBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AdsVH -> {
                // The cast holds because an AdsVH is only created for the ADS view type, which
                // getItemViewType gives only to NativeAd items.
                val item = getItem(position) as NativeAd
                NativeAdUtils.populateNativeAdView(
                    holder.view.findViewById<NativeAdView>(R.id.nativeView),
                    item
                )
            }

            is FishVH -> {
                val item = getItem(position)
                holder.bind(item)
            }
        }
    }


    inner class FishVH(private val binding: ItemFishCollectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Any) {
            val fish = (item as? Fish)
            if (fish != null) {
                // The listener is set again on each bind, so a recycled row reports the fish it
                // now shows rather than an earlier one.
                binding.root.setOnClickListener { listener(fish) }
                binding.tvTitle.text = fish.name
                binding.tvDescription.text = fish.fullDesc
                // With an empty image list, firstOrNull hands Glide a null model instead of
                // throwing.
                glide.load(
                    fish.images.firstOrNull()
                )
                    .placeholder(R.drawable.img_noimage)
                    .centerCrop().into(binding.ivThumb)
            }

        }

    }

    inner class AdsVH(val view: View) : RecyclerView.ViewHolder(view)
}

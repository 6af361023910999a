/*
 * Shows a list of FishVideo rows in a RecyclerView, each with title, owner and a Glide thumbnail,
 * and passes a tapped row's video to the listener. New lists given to submitList are diffed on the
 * shared single-thread executor, and then ListAdapter creates and binds the holders.
 */
package com.studio.fxc.fish.ui.collections.collectionDetails.videoList

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.studio.fxc.fish.R
import com.studio.fxc.fish.data.model.FishVideo
import com.studio.fxc.fish.databinding.ItemVideoBinding
import java.util.concurrent.Executors

// One diff thread for all adapters of this kind, however often the screen is made again.
private val diffExecutor = Executors.newSingleThreadExecutor()

class VideoListAdapter(
    private val context: Context,
    private val glide: RequestManager,
    private val listener: (FishVideo) -> Unit
) : ListAdapter<FishVideo, VideoListAdapter.VH>(
    AsyncDifferConfig.Builder(VideoItemCallback)
        .setBackgroundThreadExecutor(diffExecutor).build()
) {

    abstract class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: Any)
    }


    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Every view type gets an ItemVH, because viewType is never read. The inflater passes
        // false for attachToRoot because RecyclerView adds the row view itself.
        return ItemVH(ItemVideoBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    inner class ItemVH(private val binding: ItemVideoBinding) : VH(binding.root) {

        override fun bind(item: Any) {
            // An item that is not a FishVideo returns early, so the recycled row keeps whatever it
            // showed before.
            val data = item as? FishVideo ?: return
            binding.apply {
                // The click listener is set again on each bind, so a reused row reports the video
                // it shows now.
                root.setOnClickListener { listener(data) }
                tvTitle.text = data.title
                tvDescription.text = data.owner

                // The placeholder shows while the load runs, and thumbnail(0.5f) first shows a
                // copy at half size.
                glide.load(data.thumb)
                    .placeholder(R.drawable.img_noimage)
                    .thumbnail(0.5f)
                    .into(ivThumb)
            }
        }
    }
}

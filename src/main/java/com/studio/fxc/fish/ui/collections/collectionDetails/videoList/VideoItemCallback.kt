package com.studio.fxc.fish.ui.collections.collectionDetails.videoList

import androidx.recyclerview.widget.DiffUtil
import com.studio.fxc.fish.data.model.FishVideo

/**
 * Videos are the same item when their YouTube ids match.
 */
object VideoItemCallback : DiffUtil.ItemCallback<FishVideo>() {
    override fun areItemsTheSame(oldItem: FishVideo, newItem: FishVideo): Boolean =
        oldItem.ytId == newItem.ytId

    override fun areContentsTheSame(oldItem: FishVideo, newItem: FishVideo): Boolean =
        oldItem == newItem
}

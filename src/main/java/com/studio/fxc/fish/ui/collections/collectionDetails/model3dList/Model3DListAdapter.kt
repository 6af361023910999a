/*
 * Shows rows of 3D models, each with a title and a thumbnail, computes list diffs on a shared
 * background thread and sends row taps to the given listener. Every row is an ItemVH whatever the
 * view type, and rows are bound through the abstract VH, so bind takes Any.
 */
package com.studio.fxc.fish.ui.collections.collectionDetails.model3dList

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.studio.fxc.fish.R
import com.studio.fxc.fish.data.model.Fish3DModel
import com.studio.fxc.fish.databinding.Item3dModelBinding
import java.util.concurrent.Executors

// One diff thread for all adapters of this kind, however often the screen is made again.
private val diffExecutor = Executors.newSingleThreadExecutor()

/**
 * submitList runs diffs through Model3DItemCallback on diffExecutor, then applies the updates on
 * the main thread.
 */
class Model3DListAdapter(
    private val context: Context,
    private val glide: RequestManager,
    private val listener: (Fish3DModel) -> Unit
) : ListAdapter<Fish3DModel, Model3DListAdapter.VH>(
    AsyncDifferConfig.Builder<Fish3DModel>(Model3DItemCallback)
        .setBackgroundThreadExecutor(diffExecutor).build()
) {

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return ItemVH(Item3dModelBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    abstract class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: Any)
    }

    inner class ItemVH(private val binding: Item3dModelBinding) :
        VH(binding.root) {

        /**
         * Items that are not a Fish3DModel are skipped, which leaves the row's earlier click
         * listener, title and image in place.
         */
        override fun bind(item: Any) {
            (item as? Fish3DModel)?.let { item ->
                binding.root.setOnClickListener {
                    listener(item)
                }
                binding.tvTitle.text = item.name
                // A missing thumbnails object, images list or first image makes the URL null, and
                // thumbnail(0.5f) first shows a half-size load.
                glide.load(item.thumbnails?.images?.firstOrNull()?.url)
                    .placeholder(R.drawable.img_noimage).thumbnail(0.5f)
                    .into(binding.ivThumb)
            }
        }
    }
}

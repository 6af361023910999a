/*
 * Feeds a list of image URLs into an image slider, one page per URL, loading each with Glide into
 * an inflated item layout and reporting the tapped page's URL to the listener passed in. setData
 * swaps the whole list and redraws every page, and getCount reads that same list, so the page
 * count always matches the last list given.
 */
package com.studio.fxc.fish.ui.collections.collectionDetails.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.RequestManager
import com.smarteist.autoimageslider.SliderViewAdapter
import com.studio.fxc.fish.R
import com.studio.fxc.fish.databinding.ItemFishSliderBinding

class FishImagesSliderAdapter(
    private val context: Context,
    private val glide: RequestManager,
    private val listener: (String) -> Unit
) : SliderViewAdapter<FishImagesSliderAdapter.VH>() {

    private var images: List<String> = emptyList()

    override fun getCount(): Int = images.size
    private fun getItem(position: Int): String = images[position]

    fun setData(items: List<String>) {
        images = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH?, position: Int) {
        holder?.binding?.apply {
            val item = getItem(position)
            root.setOnClickListener {
                listener(item)
            }
            // The placeholder shows while the URL loads, and centerCrop fills the thumbnail and
            // trims any overflow.
            glide.load(item).placeholder(R.drawable.img_noimage).centerCrop()
                .into(ivThumb)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?): VH {
        return VH(ItemFishSliderBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    inner class VH(val binding: ItemFishSliderBinding) : SliderViewAdapter.ViewHolder(binding.root)

}

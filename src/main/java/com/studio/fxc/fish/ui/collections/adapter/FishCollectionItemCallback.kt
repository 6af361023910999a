package com.studio.fxc.fish.ui.collections.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.studio.fxc.fish.data.model.Fish

/**
 * Items are Fish or native ads. Two Fish are the same item when their names match; anything else
 * only when it is the same instance.
 */
object FishCollectionItemCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (oldItem is Fish && newItem is Fish) oldItem.name == newItem.name
        else oldItem === newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}

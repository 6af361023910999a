/*
 * DiffUtil callback for Fish3DModel lists: the id decides identity, full equality decides redraw.
 */
package com.studio.fxc.fish.ui.collections.collectionDetails.model3dList

import androidx.recyclerview.widget.DiffUtil
import com.studio.fxc.fish.data.model.Fish3DModel

/**
 * Models are the same item when their ids match.
 */
object Model3DItemCallback : DiffUtil.ItemCallback<Fish3DModel>() {
    /**
     * Same id with changed content makes DiffUtil report a change, not a removal plus insertion.
     */
    override fun areItemsTheSame(oldItem: Fish3DModel, newItem: Fish3DModel): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Fish3DModel, newItem: Fish3DModel): Boolean =
        oldItem == newItem
}

/*
 * Shows in-app purchase products as rows in a RecyclerView, styling each row by whether it is
 * selected, offers a free trial or shows a badge. Callers replace the whole list through
 * setProductList, which redraws every row, and taps are reported through the listener with the
 * product and its position. The adapter only reads isItemSelected and never changes it, so
 * changing the selection means passing an updated list again.
 */
package com.jalvazo.foxcode_framework.billing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.jalvazo.foxcode_framework.R
import com.jalvazo.foxcode_framework.billing.model.IAPProduct
import com.jalvazo.foxcode_framework.billing.utils.BillingFormatUtils
import com.jalvazo.foxcode_framework.databinding.ItemIapProductBinding

import java.util.Locale

class IAPProductAdapter(
    private val context: Context,
    private val listener: (iapProduct: IAPProduct, position: Int) -> Unit
) :
    RecyclerView.Adapter<IAPProductAdapter.VH>() {

    private var iapProducts = emptyList<IAPProduct>()

    private fun getItem(position: Int) = iapProducts[position]

    /**
     * Swaps the list reference and then calls notifyDataSetChanged, which has every visible row
     * rebound, because no per-item diff is computed.
     */
    private fun setIapProducts(value: List<IAPProduct>) {
        iapProducts = value
        notifyDataSetChanged()
    }

    override fun getItemCount() = iapProducts.size

    fun setProductList(iapProducts: List<IAPProduct>) {
        setIapProducts(iapProducts)
    }


    override fun onBindViewHolder(holder: VH, position: Int) {
        val iapProduct = getItem(position)
        // The click lambda captures the product and the position as they were when this row was
        // bound.
        holder.binding.root.setOnClickListener { listener(iapProduct, position) }
        holder.binding.rlProduct.apply {
            // Selected rows get the filled background and white text, and unselected rows get the
            // bordered background and accent-colored text; every text view below follows the same
            // rule.
            background = if (iapProduct.isItemSelected) {
                ResourcesCompat.getDrawable(resources, R.drawable.bg_onetime, null)
            } else {
                ResourcesCompat.getDrawable(resources, R.drawable.bg_subs_border, null)
            }
        }
        holder.binding.tvProductName.apply {
            text = iapProduct.name
            setTextColor(
                if (iapProduct.isItemSelected) {
                    ResourcesCompat.getColor(resources, R.color.white, null)
                } else ResourcesCompat.getColor(resources, R.color.accentColor, null)
            )
        }
        holder.binding.tvProductDes.apply {
            text = iapProduct.desc
            // A null or empty description collapses the view, so it takes no space.
            visibility =
                if (!iapProduct.desc.isNullOrEmpty()) View.VISIBLE else View.GONE
            setTextColor(
                if (iapProduct.isItemSelected) {
                    ResourcesCompat.getColor(resources, R.color.white, null)
                } else ResourcesCompat.getColor(resources, R.color.accentColor, null)
            )
        }
        holder.binding.tvProductPrice.apply {
            // Without skuDetails the price is null and the view shows no text.
            text = iapProduct.skuDetails?.price
            setTextColor(
                if (iapProduct.isItemSelected) {
                    ResourcesCompat.getColor(resources, R.color.white, null)
                } else ResourcesCompat.getColor(resources, R.color.accentColor, null)
            )
        }

        holder.binding.tvFreeTrialTitle.apply {
            // For example, 3 trial days gives "3-days" and 1 gives "1-day".
            var daySuffix = "${iapProduct.freeTrialDays}-"
            // A null day count is treated as 0 here, so it takes the singular form.
            daySuffix += if ((iapProduct.freeTrialDays ?: 0) > 1) "days" else "day"
            // Fills the string with the price, the lowercased period label from BillingFormatUtils
            // and the day suffix; the text is set even when the trial views are hidden.
            text = context.getString(
                R.string.free_trial_description,
                iapProduct.skuDetails?.price,
                BillingFormatUtils.getTimePackage(iapProduct.skuDetails?.subscriptionPeriod)
                    .toLowerCase(Locale.getDefault()),
                daySuffix
            )
        }
        holder.binding.llFreeTrial.visibility =
            if (iapProduct.isFreeTrial) View.VISIBLE else View.GONE
        holder.binding.tvFreeTrial.apply {
            visibility =
                if (iapProduct.isFreeTrial) View.VISIBLE else View.GONE
            setTextColor(
                if (iapProduct.isItemSelected) {
                    ResourcesCompat.getColor(resources, R.color.white, null)
                } else ResourcesCompat.getColor(resources, R.color.accentColor, null)
            )
        }
        // Trial rows hide the normal content block, so only one of the two layouts is visible at a
        // time.
        holder.binding.cslProductContent.visibility =
            if (iapProduct.isFreeTrial) View.GONE else View.VISIBLE
        holder.binding.ivBadge.apply {
            visibility = if (iapProduct.showBadge) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(ItemIapProductBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    inner class VH(val binding: ItemIapProductBinding) :
        RecyclerView.ViewHolder(binding.root)
}

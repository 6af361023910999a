/*
 * Carousel adapter for the banner library that shows each image URL from bannerList through Glide.
 * onCreateHolder inflates one item layout per holder, and onBindView loads the URL at the given
 * position into that holder's image view.
 */
package tam.fxc.foxcode_ads.fox_ads

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter
import tam.fxc.foxcode_ads.databinding.ItemBannerAdFoxAppBinding

class BannerFoxAppAdapter(private val bannerList: List<String>) :
    BannerAdapter<String, BannerFoxAppAdapter.ViewHolder>(bannerList) {


    override fun onBindView(holder: ViewHolder?, data: String?, position: Int, size: Int) {
        // Reads from bannerList by position rather than from the data argument, so position must
        // index bannerList directly.
        holder?.onBind(bannerList[position])
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemBannerAdFoxAppBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false
            )
        )
    }

    class ViewHolder(private val binding: ItemBannerAdFoxAppBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(banner: String) {
            Glide.with(itemView.context)
                .load(banner)
                .into(binding.ivBanner)
        }
    }
}

/*
 * Shows a full-width, non-cancelable dialog promoting a FoxApp: title, description, a screenshot
 * carousel, logo, rating and a blurred backdrop. A close button is revealed after a delay, and an
 * install action opens the store. onCreateDialog builds a transparent window and a Dialog whose
 * back press closes it, and onCreateView inflates the binding held in the lateinit field.
 * onViewCreated then fills the views and wires the clicks, so both setup methods depend on
 * onCreateView having run first.
 */
package tam.fxc.foxcode_ads.fox_ads

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import tam.fxc.foxcode_ads.AdsHelper
import tam.fxc.foxcode_ads.databinding.DialogFoxAdsBinding
import tam.fxc.foxcode_ads.model.FoxApp

/**
 * onAdsClosed runs on the close button, on install, and on back press. Outside taps and cancel do
 * not close the dialog. The app travels in the arguments, so a dialog that the system makes again
 * (e.g. on rotation) shows it again; the caller's onAdsClosed is not kept then, and closing only
 * dismisses.
 */
class FoxAppAdsDialog() : DialogFragment() {

    constructor(foxApp: FoxApp, onAdsClosed: () -> Unit) : this() {
        arguments = Bundle().apply { putParcelable(ARG_FOX_APP, foxApp) }
        this.onAdsClosed = onAdsClosed
    }

    /**
     * Read lazily from the arguments on first use; the !! throws if the dialog was created without
     * ARG_FOX_APP, for example through the no-argument constructor alone.
     */
    private val foxApp: FoxApp by lazy { requireArguments().getParcelable<FoxApp>(ARG_FOX_APP)!! }
    private var onAdsClosed: () -> Unit = {}

    private lateinit var binding: DialogFoxAdsBinding

    private fun setupEventViews() {
        binding.btnClose.setOnClickListener {
            dialog?.dismiss()
            onAdsClosed()
        }

        binding.tvInstall.setOnClickListener {
            dialog?.dismiss()
            onAdsClosed()
            val uri = Uri.parse("market://details?id=${foxApp.storeAppId}")
            val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
            try {
                startActivity(myAppLinkToMarket)
            } catch (e: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(foxApp.url)
                    )
                )
            }
        }
    }

    private fun setupViews() {
        // Reveals the close button 3000 ms after setup.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.btnClose.visibility = View.VISIBLE
        }, 3000)

        binding.tvTitle.text = foxApp.title
        binding.tvDescription.text = foxApp.description
        // A null screenshot list falls back to a one-item carousel of the logo image; an empty
        // list is passed through as it is.
        binding.banner.setAdapter(BannerFoxAppAdapter(foxApp.screenshots ?: listOf(foxApp.image)))
        binding.banner.start()

        Glide.with(requireContext()).load(foxApp.image).into(binding.imgLogoApp)
        binding.ratingBar.rating = foxApp.rating.toFloat()

        // The backdrop uses the first screenshot when there is one, else the logo, blurred with
        // radius 22.
        Glide.with(requireActivity())
            .load(if (!foxApp.screenshots.isNullOrEmpty()) foxApp.screenshots!![0] else foxApp.image)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(22)))
            .into(binding.ivBlur)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val contentView = RelativeLayout(activity)
        contentView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val dialog: Dialog = object : Dialog(requireActivity()) {
            // With setCancelable(false), the default back handling would not close the dialog, so
            // this override dismisses it and runs the callback itself.
            override fun onBackPressed() {
                dismiss()
                onAdsClosed()
            }
        }

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(contentView)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Full screen width, with the height sized to the content.
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFoxAdsBinding.inflate(inflater, container, false)
        // Applied again to the dialog returned by onCreateDialog; the fragment's own isCancelable
        // flag is left unchanged.
        dialog!!.setCancelable(false)

        dialog!!.window?.apply {
            setGravity(Gravity.CENTER)
            attributes = attributes
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupEventViews()
    }

    companion object {
        private const val ARG_FOX_APP = "foxApp"

        /**
         * Shows a random fox app in place of an interstitial; both interstitial helpers use it.
         */
        fun showFoxAppAds(activity: FragmentActivity, onAdsClosed: () -> Unit) {
            // FragmentManager also throws when a dialog is shown after the activity has saved its
            // state, and that case lands in the same catch.
            try {
                FoxAppAdsDialog(AdsHelper.getInstance().getRandomFoxApp(), onAdsClosed).show(
                    activity.supportFragmentManager,
                    "FoxAppAdsDialog"
                )
            } catch (e: Exception) {
                // If the dialog cannot be shown (for example with no fox apps), the caller's callback
                // still runs.
                onAdsClosed.invoke()
            }
        }
    }
}

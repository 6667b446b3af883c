/*
 * Binds a review card and the selvoria it belongs to into an Epoxy holder. The review fields go to
 * a SelvoriaDetailReviewView, the selvoria image loads through Glide, and the title and theme line
 * go to text views. The options button and the selvoria area both call into optionClickListener
 * with the bound item's ids.
 */
package app.selvoria.review

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.util.formatDate
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.fennedor.review.SelvoriaDetailReviewView
import com.io.startrip.ui.fennedor.review.models.SelvoriaReviewSelvoriaAttachedItem
import zenlelor.category.fromKey
import com.io.startrip.ui.fennedor.SelvoriaOptionListener
import java.util.Date
import java.util.Locale

/**
 * Shows a review together with the selvoria it belongs to. reviewItem, locale and
 * optionClickListener must all be set before bind runs.
 */
abstract class SelvoriaAttachedReviewModel : EpoxyModelWithHolder<SelvoriaAttachedReviewModel.SelvoriaAttachedReviewHolder>() {

    lateinit var reviewItem: SelvoriaReviewSelvoriaAttachedItem

    lateinit var locale: Locale

    lateinit var optionClickListener: SelvoriaOptionListener

    override fun bind(holder: SelvoriaAttachedReviewHolder) {
        super.bind(holder)

        // Copied to a local so the click lambdas below keep the item bound now, even if reviewItem
        // is reassigned later.
        val item = reviewItem

        // 리뷰 정보 설정
        holder.reviewItemView.apply {
            text = item.content
            rating = item.score.toFloat()
            userNameText = item.userName
            reviewImagePaths = item.imagePaths
            setUserImage(item.userImagePath)
            // Falls back to the current time when updatedAt is null, so a review without an update
            // time shows the bind time.
            dateText = (
                locale.formatDate(item.updatedAt ?: Date())
            )
        }

        // 컵홀더 이미지 설정
        val placeholderRes = R.drawable.img_linear_item_image_placeholder
        // Requests a 200 by 200 pixel image and shows the placeholder drawable until it loads.
        Glide.with(holder.placeImageView)
            .load(item.selvoriaImagePath)
            .override(200)
            .placeholder(placeholderRes)
            .into(holder.placeImageView)

        // 컵홀더 정보 설정
        holder.titleTextView.text = item.selvoriaTitle
        // Joins the tab title for the theme type key with the theme name, so a tab title Cafe and
        // a name Seoul give "Cafe | Seoul".
        holder.themeTextView.text = "${item.themeType.fromKey().getTabTitle(holder.themeTextView.resources)} | ${item.themeName}"

        // 옵션 클릭 리스너 설정
        holder.reviewItemView.setOptionsClickListener { view ->
            optionClickListener.showReviewOptions(item.id.toString(), item.selvoriaId, item.selvoriaTitleKo)
        }

        // 컵홀더 영역 클릭 리스너 설정
        holder.reviewPlaceLayout.setOnClickListener {
            // Both listener calls pass selvoriaTitleKo, not the displayed selvoriaTitle.
            optionClickListener.onSelvoriaClick(item.selvoriaId, item.selvoriaTitleKo)
        }
    }

    /**
     * Views are looked up by id through bindView delegates on the holder's bound view.
     */
    class SelvoriaAttachedReviewHolder : BindingHolder() {
        val reviewItemView by bindView<SelvoriaDetailReviewView>(R.id.reviewItemView)
        val placeImageView by bindView<ImageView>(R.id.placeImageView)
        val titleTextView by bindView<TextView>(R.id.titleTextView)
        val themeTextView by bindView<TextView>(R.id.themeTextView)
        val reviewPlaceLayout by bindView<LinearLayout>(R.id.reviewPlaceLayout)
    }
}

/*
 * An Epoxy model that shows one fixed card from its layout, with no attributes and no data
 * binding; bind only calls the base class, and the holder exposes the card view.
 */
package activity.epoxy

import androidx.cardview.widget.CardView
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder

/**
 * koreanStandardCardView 하나를 보여주는 모델
 */
@EpoxyModelClass(layout = R.layout.view_activity_reservation_date_set_korean_standard)
abstract class KoreanStandardModel : EpoxyModelWithHolder<KoreanStandardModel.KoreanStandardHolder>() {

    override fun bind(holder: KoreanStandardHolder) {
        super.bind(holder)
    }

    class KoreanStandardHolder : BindingHolder() {
        val koreanStandardCardView by bindView<CardView>(R.id.koreanStandardCardView)
    }
}

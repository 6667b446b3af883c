/*
 * Epoxy model that fills the host card from selvoriaDetail: the profile image through Glide, the
 * display name, the host text and the greeting message. Taps on the host layout are reported
 * through HostOptionsClickListener. selvoriaDetail must be set before bind; the listener is read
 * only when a tap fires.
 */
package app.selvoria.detail

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder
import com.io.startrip.ui.fennedor.detail.models.SelvoriaDetail

abstract class SelvoriaHostModel : EpoxyModelWithHolder<SelvoriaHostModel.SelvoriaHostHolder>() {

    interface HostOptionsClickListener {
        fun onHostInfoClick(infoUrl: String, host: String)
    }

    lateinit var selvoriaDetail: SelvoriaDetail

    lateinit var onHostOptionsClickListener: HostOptionsClickListener

    override fun bind(holder: SelvoriaHostHolder) {
        super.bind(holder)
        // Glide shows the profile placeholder while the host image loads.
        selvoriaDetail.also { detail ->
            Glide.with(holder.userImageView.context)
                    .load(detail.hostUser.imagePath)
                    .placeholder(R.drawable.ic_placeholder_profile)
                    .into(holder.userImageView)

            // Only the exact name "ADMIN" is replaced by the unregistered-user string; any other
            // name is shown as it is.
            holder.nameTextView.text = when (detail.hostUser.name) {
                "ADMIN" -> holder.nameTextView.resources.getString(R.string.unregistered_user)
                else -> detail.hostUser.name
            }
            holder.hostTextView.text = detail.host
            holder.hostMessageContentTextView.text = detail.hostGreetingMessage

            holder.hostItLayout.setOnClickListener {
                // This reads selvoriaDetail when the click happens, not the detail captured at
                // bind. A later reassignment is what gets reported.
                onHostOptionsClickListener.onHostInfoClick(selvoriaDetail.infoURL, selvoriaDetail.host)
            }
        }
    }

    class SelvoriaHostHolder : BindingHolder() {

        val userImageView by bindView<ImageView>(R.id.userImageView)
        val nameTextView by bindView<TextView>(R.id.nameTextView)
        val hostTextView by bindView<TextView>(R.id.hostTextView)
        val hostMessageContentTextView by bindView<TextView>(R.id.hostMessageContentTextView)
        val hostItLayout by bindView<LinearLayout>(R.id.hostItLayout)
    }
}

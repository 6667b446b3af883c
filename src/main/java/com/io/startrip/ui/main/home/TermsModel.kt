/*
 * Shows three terms links (service terms, private info terms and refund), each wired to its own
 * method of TermsClickListener. bind only sets the click listeners; the text comes from the
 * layout.
 */
package com.io.startrip.ui.main.home

import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder

abstract class TermsModel: EpoxyModelWithHolder<TermsModel.TermsHolder>() {

    /**
     * Must be assigned before bind. Each text view forwards to its own callback, so an
     * implementation has to handle all three.
     */
    @set:JvmSynthetic lateinit var clickListener: TermsClickListener

    override fun bind(holder: TermsHolder) {
        super.bind(holder)

        // The listeners are set on every bind, so a reused holder forwards clicks to the
        // clickListener of the model bound most recently.
        holder.serviceTermsTextView.setOnClickListener { clickListener.onServiceTermsClick() }
        holder.privateInfoTermsTextView.setOnClickListener { clickListener.onPrivateInfoTermsClick() }
        holder.refundTextView.setOnClickListener { clickListener.onRefundClick() }
    }
    interface TermsClickListener {
        fun onServiceTermsClick()
        fun onPrivateInfoTermsClick()
        fun onRefundClick()
    }
    /**
     * Each text view is looked up by its layout id through bindView.
     */
    class TermsHolder: BindingHolder() {
            val serviceTermsTextView by bindView<TextView>(R.id.serviceTermsTextView)
        val privateInfoTermsTextView by bindView<TextView>(R.id.privateInfoTermsTextView)
        val refundTextView by bindView<TextView>(R.id.refundTextView)
    }
}

package com.io.startrip.ui.main.home

import android.widget.TextView
import com.airbnb.epoxy.u_2
import com.celpin.io.Celpin.R
import com.io.startrip.app.BindingHolder

abstract class TermsModel: u_2<TermsModel.TermsHolder>() {

    /**
     * Must be assigned before P0. Each text view forwards to its own callback, so an
     * implementation has to handle all three.
     */
    lateinit var clickListener: TermsClickListener

    override fun P0(holder: TermsHolder) {
        super.P0(holder)

        holder.serviceTermsTextView.setOnClickListener { clickListener.onServiceTermsClick() }
        holder.privateInfoTermsTextView.setOnClickListener { clickListener.onPrivateInfoTermsClick() }
        holder.refundTextView.setOnClickListener { clickListener.onRefundClick() }
    }
    interface TermsClickListener {
        fun onServiceTermsClick()
        fun onPrivateInfoTermsClick()
        fun onRefundClick()
    }
    class TermsHolder: BindingHolder() {
            val serviceTermsTextView by bindView<TextView>(R.id.serviceTermsTextView)
        val privateInfoTermsTextView by bindView<TextView>(R.id.privateInfoTermsTextView)
        val refundTextView by bindView<TextView>(R.id.refundTextView)
    }
}

package com.io.startrip.users.ui.inquiry.interfaces

import com.io.startrip.users.ui.inquiry.models.BaseInquiry

/**
 * Told when an inquiry row of a list is opened or closed, so the screen can log it.
 */
interface OnInquiryOpenListener {
    fun onInquiryOpen(inquiry: BaseInquiry)
    fun onInquiryClose(inquiry: BaseInquiry)
}

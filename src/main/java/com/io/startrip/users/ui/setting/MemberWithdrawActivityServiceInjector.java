package com.io.startrip.users.ui.setting;

import com.io.startrip.service.AnalyticsTracker;

public final class MemberWithdrawActivityServiceInjector {
  public static void injectEventSender(MemberWithdrawActivity activity, AnalyticsTracker eventSender) {
    // Overwrites any earlier value; a null eventSender is stored as is.
    activity.eventSender = eventSender;
  }
}

package com.io.startrip.users.ui.setting;

import com.io.startrip.service.AnalyticsTracker;

public final class MemberWithdrawActivityServiceInjector {
  public static void injectService(MemberWithdrawActivity activity, AnalyticsTracker service) {
    // Overwrites any earlier value; a null service is stored as is.
    activity.eventSender = service;
  }
}

package com.io.startrip.users.ui.setting;

/**
 * HiltMemberWithdrawActivity casts the result of generatedComponent() to this type.
 */
public interface MemberWithdrawActivityInjector {
  void injectActivity(MemberWithdrawActivity memberWithdrawActivity);
}

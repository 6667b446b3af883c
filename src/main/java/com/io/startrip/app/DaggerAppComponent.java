package com.io.startrip.app;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.io.startrip.core.service.FileUploadService;
import com.io.startrip.zenlelor.ui.create.ZenleLorCreateViewModel;
import com.io.startrip.zenlelor.ui.create.address.ZenleLorCreateSearchAddressViewModel;
import com.io.startrip.zenlelor.ui.detail.ZenleLorDetailViewModel;
import com.io.startrip.zenlelor.ui.main.ThemePriviVanViewModel;
import com.io.startrip.zenlelor.ui.user.UserUploadedPriviVanViewModel;
import com.io.startrip.service.FirebaseCloudMessagingService;
import com.io.startrip.service.PlaceLikeService;
import com.io.startrip.ui.activities.detail.share.ActivityDetailShareActivity;
import com.io.startrip.ui.activities.detail.share.ActivityDetailShareViewModel;
import com.io.startrip.ui.activities.detail.ui.ActivityDetailActivity;
import com.io.startrip.ui.activities.detail.ui.ActivityDetailInjector;
import com.io.startrip.ui.activities.detail.ui.ActivityDetailActivityViewModel;
import com.io.startrip.ui.activities.detail.ui.ActivityDetailViewModelName;
import com.io.startrip.ui.activities.reservation.ActivityReservationCompletionActivity;
import com.io.startrip.ui.activities.reservation.ActivityReservationDateSetActivity;
import com.io.startrip.ui.activities.reservation.ActivityReservationDateSetActivityViewModel;
import com.io.startrip.ui.activities.reservation.ActivityReservationOptionSelectActivity;
import com.io.startrip.ui.activities.reservation.ActivityReservationOptionSelectActivityViewModel;
import com.io.startrip.ui.activities.reservation.ActivityReservationPaymentActivity;
import com.io.startrip.ui.activities.reservation.ReservationPaymentInjector;
import com.io.startrip.ui.activities.reservation.ActivityReservationPaymentActivityViewModel;
import com.io.startrip.ui.activities.reservation.ActivityReservationPaymentProceedActivity;
import com.io.startrip.ui.activities.reservation.ReservationPaymentProceedInjector;
import com.io.startrip.ui.activities.reservation.ActivityReservationPaymentProceedActivityViewModel;
import com.io.startrip.ui.activities.reservation.confirm.ActivityReservationConfirmActivity;
import com.io.startrip.ui.activities.reservation.confirm.ActivityReservationConfirmActivityViewModel;
import com.io.startrip.ui.activities.reservation.detail.ActivityReservationDetailActivity;
import com.io.startrip.ui.activities.reservation.detail.ActivityReservationDetailActivityViewModel;
import com.io.startrip.ui.activities.review.ActivityReviewWriteActivity;
import com.io.startrip.ui.activities.review.ActivityReviewWriteActivityViewModel;
import com.io.startrip.ui.activities.review.ActivityReviewsActivity;
import com.io.startrip.ui.activities.review.ActivityReviewsViewModel;
import com.io.startrip.ui.activities.review.ReviewsViewModelKey;
import com.io.startrip.ui.activities.ui.ActivitiesViewModel;
import com.io.startrip.ui.common.SimpleWebViewActivity;
import com.io.startrip.ui.fennedor.detail.SelvoriaDetailActivity;
import com.io.startrip.ui.fennedor.detail.SelvoriaDetailViewModel;
import com.io.startrip.ui.fennedor.detail.comments.SelvoriaHostCommentWriteActivity;
import com.io.startrip.ui.fennedor.detail.comments.SelvoriaHostCommentWriteActivityViewModel;
import com.io.startrip.ui.fennedor.detail.comments.SelvoriaHostCommentsActivity;
import com.io.startrip.ui.fennedor.detail.comments.SelvoriaHostCommentsActivityViewModel;
import com.io.startrip.ui.fennedor.detail.map.SelvoriaDetailMapActivityViewModel;
import com.io.startrip.ui.fennedor.detail.rewards.SelvoriaRewardsUpdateActivityViewModel;
import com.io.startrip.ui.fennedor.detail.share.SelvoriaDetailShareViewModel;
import com.io.startrip.ui.fennedor.map.FennedorMapActivity;
import com.io.startrip.ui.fennedor.map.FennedorMapViewModel;
import com.io.startrip.ui.fennedor.review.SelvoriaReviewWriteActivity;
import com.io.startrip.ui.fennedor.review.SelvoriaReviewWriteActivityViewModel;
import com.io.startrip.ui.fennedor.review.SelvoriaReviewsActivity;
import com.io.startrip.ui.fennedor.review.SelvoriaReviewsActivityViewModel;
import com.io.startrip.ui.fennedor.route.SelvoriaRouteDateSetActivity;
import com.io.startrip.ui.fennedor.route.SelvoriaRouteDateSetActivityViewModel;
import com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailActivity;
import com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailActivityViewModel;
import com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailTitleUpdateActivity;
import com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailTitleUpdateActivityViewModel;
import com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayFragmentViewModel;
import com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayFragmentViewModelName;
import com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayMapActivity;
import com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayMapActivityInjector;
import com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayMapViewModel;
import com.io.startrip.ui.fennedor.ui.FenneDorViewModel;
import com.io.startrip.ui.fennedor.ui.previous.PreviousSelvoriaRoutesActivity;
import com.io.startrip.ui.fennedor.ui.previous.PreviousSelvoriaRoutesViewModel;
import com.io.startrip.ui.fennedor.ui.previous.PreviousFennedorActivity;
import com.io.startrip.ui.fennedor.ui.previous.PreviousFennedorActivityViewModel;
import com.io.startrip.ui.fennedor.ui.previous.PreviousFennedorThemeSelectActivity;
import com.io.startrip.ui.fennedor.ui.previous.PreviousFennedorThemeSelectActivityViewModel;
import com.io.startrip.ui.districts.ui.detail.DistrictDetailActivity;
import com.io.startrip.ui.districts.ui.detail.DistrictDetailActivityViewModel;
import com.io.startrip.ui.districts.ui.detail.DistrictPlacesFragmentViewModel;
import com.io.startrip.ui.entrance.PermissionCheckActivity;
import com.io.startrip.ui.entrance.PermissionCheckViewModel;
import com.io.startrip.ui.entrance.SplashScreenActivity;
import com.io.startrip.ui.entrance.SplashScreenViewModel;
import com.io.startrip.ui.entrance.TutorialActivity;
import com.io.startrip.ui.privivan.ui.ZenleLorDetailActivity;
import com.io.startrip.ui.privivan.ui.ZenleLorDetailShareActivity;
import com.io.startrip.ui.privivan.ui.ZenleLorDetailShareViewModel;
import com.io.startrip.ui.privivan.ui.PriviVanActivity;
import com.io.startrip.ui.privivan.ui.UserUpdateZenleLorActivity;
import com.io.startrip.ui.main.MainActivity;
import com.io.startrip.ui.main.MainViewModel;
import com.io.startrip.ui.main.TutorialViewModel;
import com.io.startrip.ui.main.home.HomeViewModel;
import com.io.startrip.ui.places.detail.PlaceDetailActivity;
import com.io.startrip.ui.places.detail.PlaceDetailComponent;
import com.io.startrip.ui.places.detail.PlaceDetailViewModel;
import com.io.startrip.ui.places.detail.PlaceDetailViewModelName;
import com.io.startrip.ui.places.detail.map.PlaceDetailMapActivity;
import com.io.startrip.ui.places.detail.map.PlaceDetailMapActivityViewModel;
import com.io.startrip.ui.places.detail.share.PlaceDetailShareActivity;
import com.io.startrip.ui.places.detail.share.PlaceDetailShareViewModel;
import com.io.startrip.ui.places.review.PlaceReviewsActivity;
import com.io.startrip.ui.places.review.PlaceReviewsActivityViewModel;
import com.io.startrip.ui.places.review.ReviewWriteActivity;
import com.io.startrip.ui.places.review.ReviewWriteViewModel;
import com.io.startrip.ui.places.tags.PlacesByTagActivity;
import com.io.startrip.ui.places.tags.PlacesByTagViewModel;
import com.io.startrip.ui.posts.PostsViewModel;
import com.io.startrip.ui.posts.detail.PostDetailActivity;
import com.io.startrip.ui.posts.detail.PostDetailActivityViewModel;
import com.io.startrip.ui.posts.upload.UploadPostActivity;
import com.io.startrip.ui.posts.upload.UploadPostActivityViewModel;
import com.io.startrip.ui.posts.upload.UploadPostSearchLocationActivity;
import com.io.startrip.ui.posts.upload.UploadPostSearchLocationActivityViewModel;
import com.io.startrip.ui.search.SearchActivity;
import com.io.startrip.ui.search.SearchViewModel;
import com.io.startrip.ui.stories.ui.StoriesViewModel;
import com.io.startrip.ui.stories.ui.StoryDetailActivity;
import com.io.startrip.ui.stories.ui.StoryDetailViewModel;
import com.io.startrip.ui.themes.ui.ThemesActivity;
import com.io.startrip.ui.themes.ui.ThemesActivityViewModel;
import com.io.startrip.ui.themes.ui.ThemesPageViewModel;
import com.io.startrip.ui.themes.ui.detail.ThemeDetailActivity;
import com.io.startrip.ui.themes.ui.detail.ThemeDetailActivityViewModel;
import com.io.startrip.ui.themes.ui.detail.ThemePlacesFragmentViewModel;
import com.io.startrip.ui.themes.ui.map.ThemePlacesMapActivity;
import com.io.startrip.ui.themes.ui.map.ThemePlacesMapActivityViewModel;
import com.io.startrip.user.ui.mypage.MyPageViewModel;
import com.io.startrip.user.ui.mypage.edit.EditUserInfoViewModel;
import com.io.startrip.user.ui.mypage.edit.InputCurrentPasswordViewModel;
import com.io.startrip.user.ui.settings.EnvironmentSettingsViewModel;
import com.io.startrip.user.ui.settings.language.LanguageSettingsViewModel;
import com.io.startrip.user.ui.settings.terms.PrivatePoliciesViewModel;
import com.io.startrip.user.ui.settings.terms.ServiceTermsViewModel;
import com.io.startrip.user.ui.settings.withdraw.WithdrawalViewModel;
import com.io.startrip.user.ui.signin.SignInViewModel;
import com.io.startrip.user.ui.signin.reset.PasswordResetInputEmailViewModel;
import com.io.startrip.user.ui.signin.reset.PasswordResetNewPasswordViewModel;
import com.io.startrip.user.ui.signin.reset.PasswordResetVerificationViewModel;
import com.io.startrip.user.ui.signin.signup.SignUpViewModel;
import com.io.startrip.users.ui.MyPageActivity;
import com.io.startrip.users.ui.NewMyPageActivity;
import com.io.startrip.users.ui.NewMyPageInjector;
import com.io.startrip.users.ui.NewSettingsActivity;
import com.io.startrip.users.ui.NewSigninActivity;
import com.io.startrip.users.ui.bookmarked.UserBookmarkedStoriesActivity;
import com.io.startrip.users.ui.bookmarked.UserBookmarkedStoriesActivityViewModel;
import com.io.startrip.users.ui.events.EventsActivity;
import com.io.startrip.users.ui.events.EventsActivityViewModel;
import com.io.startrip.users.ui.inquiry.InquiriesActivity;
import com.io.startrip.users.ui.inquiry.InquiriesActivityViewModel;
import com.io.startrip.users.ui.inquiry.activities.CancellationInquiriesFragmentViewModel;
import com.io.startrip.users.ui.inquiry.activities.CancellationInquiryUploadActivityViewModel;
import com.io.startrip.users.ui.inquiry.order.OrderInquiriesFragmentViewModel;
import com.io.startrip.users.ui.inquiry.order.OrderInquiryUploadActivity;
import com.io.startrip.users.ui.inquiry.order.OrderInquiryUploadActivityViewModel;
import com.io.startrip.users.ui.inquiry.service.ServiceInquiriesFragmentViewModel;
import com.io.startrip.users.ui.inquiry.service.ServiceInquiryUploadActivity;
import com.io.startrip.users.ui.inquiry.service.ServiceInquiryUploadActivityInjector;
import com.io.startrip.users.ui.inquiry.service.ServiceInquiryUploadActivityViewModel;
import com.io.startrip.users.ui.liked.UserLikesActivity;
import com.io.startrip.users.ui.liked.UserLikesActivityViewModel;
import com.io.startrip.users.ui.liked.activities.UserLikedActivitiesFragmentViewModel;
import com.io.startrip.users.ui.liked.fennedor.UserLikedFennedorFragmentViewModel;
import com.io.startrip.users.ui.liked.fennedor.map.UserLikedFennedorMapActivity;
import com.io.startrip.users.ui.liked.fennedor.map.UserLikedFennedorMapActivityViewModel;
import com.io.startrip.users.ui.liked.places.UserTalneRaActivity;
import com.io.startrip.users.ui.liked.places.UserTalneRaFragmentViewModel;
import com.io.startrip.users.ui.modify.ModifyUserActivity;
import com.io.startrip.users.ui.modify.ModifyUserViewModel;
import com.io.startrip.users.ui.modify.PasswordResetActivityViewModel;
import com.io.startrip.users.ui.modify.PasswordResetInputEmailActivityViewModel;
import com.io.startrip.users.ui.notices.NoticesActivity;
import com.io.startrip.users.ui.notices.NoticesActivityViewModel;
import com.io.startrip.users.ui.notifications.NotificationHistoryActivity;
import com.io.startrip.users.ui.notifications.NotificationHistoryItemDatabase;
import com.io.startrip.users.ui.notifications.NotificationHistoryViewModel;
import com.io.startrip.users.ui.posts.UserPostsActivity;
import com.io.startrip.users.ui.posts.UserPostsActivityViewModel;
import com.io.startrip.users.ui.posts.UserPostsFragmentViewModel;
import com.io.startrip.users.ui.reservations.UserReservationsActivity;
import com.io.startrip.users.ui.reservations.UserReservationsActivityViewModel;
import com.io.startrip.users.ui.reviews.UserReviewsActivity;
import com.io.startrip.users.ui.reviews.UserReviewsActivityViewModel;
import com.io.startrip.users.ui.reviews.activities.UserActivityReviewsFragmentViewModel;
import com.io.startrip.users.ui.reviews.fennedor.UserSelvoriaReviewsFragmentViewModel;
import com.io.startrip.users.ui.reviews.places.UserPlaceReviewsFragmentViewModel;
import com.io.startrip.users.ui.setting.MemberWithdrawActivity;
import com.io.startrip.users.ui.setting.MemberWithdrawViewModel;
import com.io.startrip.users.ui.setting.SettingLanguageActivity;
import com.io.startrip.users.ui.setting.SettingNotificationActivity;
import com.io.startrip.users.ui.setting.SettingsActivity;
import com.io.startrip.users.ui.setting.SettingsActivityViewModel;
import com.io.startrip.users.ui.signin.LoginActivity;
import com.io.startrip.users.ui.signin.LoginViewModel;
import com.io.startrip.users.ui.signup.RegisterActivity;
import com.io.startrip.users.ui.signup.RegisterViewModel;
import com.io.startrip.users.ui.themes.FavoriteThemesSelectActivity;
import com.io.startrip.users.ui.themes.FavoriteThemesSelectViewModel;

import okhttp3.OkHttpClient;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import app.user.interactors.VerifyResetCode;
import app.user.interactors.VerifyCurrentPassword;
import app.user.interactors.WithdrawInteractor;

public final class DaggerAppComponent {
  /**
   * Returns a new Builder on every call; nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the app-wide bindings, one provider field per binding, all assigned in initialize from
   * the constructor. Child components receive this object and read the same fields, so they
   * resolve these bindings through the same providers.
   */
  private static final class SingletonComponentImpl extends AppSingletonComponent {
    /**
     * Within this class each provider field is assigned only in initialize.
     */
    private Provider<com.io.startrip.service.AnalyticsTracker> analyticsLoggerProvider;

    private Provider<com.io.startrip.service.LocalePreferences> sessionManagerProvider;

    private Provider<com.io.startrip.service.LoginGuard> loginStateStoreProvider;

    private Provider<okhttp3.logging.HttpLoggingInterceptor> loggingInterceptorProvider;

    private Provider<com.io.startrip.service.ConnectivityInterceptor> headerInterceptorProvider;

    private Provider<OkHttpClient> httpClientProvider;

    private Provider<retrofit2.Retrofit> primaryRestAdapterProvider;

    private Provider<com.io.startrip.service.ApiService> primaryApiProvider;

    private Provider<retrofit2.Retrofit> secondaryRestAdapterProvider;

    private Provider<com.io.startrip.service.ActivityApi> secondaryApiProvider;

    private Provider<com.io.startrip.service.DataStartripRepository> apiRepositoryProvider;

    private Provider<app.core.UserPreferences> preferenceStoreProvider;

    private Provider<PlaceLikeService> placeServiceProvider;

    private Provider<com.io.startrip.service.ActivityLikeService> activityProductServiceProvider;

    private Provider<com.io.startrip.service.StoryBookmarkService> storyServiceProvider;

    private Provider<com.io.startrip.service.DynamicLinkService> shareLinkServiceProvider;

    private Provider<com.io.startrip.service.SelvoriaLikeService> selvoriaServiceProvider;

    private Provider<app.core.StringResources> dataStoreManagerProvider;

    private Provider<app.core.FilePathFinder> fileStorageProvider;

    private Provider<FileUploadService> fileUploadServiceProvider;

    private Provider<app.user.interactors.UserInteractors> userRepositoryProvider;

    private Provider<app.user.interactors.CheckUniqueName> validateNicknameUseCaseProvider;

    private Provider<app.user.interactors.GetCachedUser> getCurrentUserUseCaseProvider;

    private Provider<app.user.interactors.EditUserInfo> updateUserInfoUseCaseProvider;

    private Provider<app.user.interactors.GetCachedSettings> getAppLanguageUseCaseProvider;

    private Provider<app.user.interactors.UpdateMarketingAgreement> updateSettingsUseCaseProvider;

    private Provider<app.user.interactors.SignOutInteractor> logoutUseCaseProvider;

    private Provider<zenlelor.interactors.ZenleLorInteractors> zenleLorRepositoryProvider;

    private Provider<zenlelor.interactors.SearchZenleLorLocations> searchAddressUseCaseProvider;

    private Provider<zenlelor.interactors.GetThemeDetail> getZenleLorThemesUseCaseProvider;

    private Provider<zenlelor.interactors.GetUserUploadedZenleLorEntry> createZenleLorUseCaseProvider;

    private Provider<zenlelor.interactors.UpsertZenleLorUseCase> updateZenleLorUseCaseProvider;

    private Provider<zenlelor.interactors.CommonInteractors> imageProcessorProvider;

    private Provider<zenlelor.interactors.ImageUploader> uploadZenleLorImageUseCaseProvider;

    private Provider<zenlelor.interactors.GetZenleLorDetail> getZenleLorDetailUseCaseProvider;

    private Provider<zenlelor.interactors.UpdateZenleLorLike> toggleZenleLorLikeUseCaseProvider;

    private Provider<app.privivan.ZenleLorService> homeStateHolderProvider;

    private Provider<VerifyCurrentPassword> verifyPasswordUseCaseProvider;

    private Provider<app.user.interactors.SetLanguageInteractor> changeLanguageUseCaseProvider;

    private Provider<app.user.interactors.SetAuthInteractor> loginUseCaseProvider;

    private Provider<NotificationHistoryItemDatabase> notificationHistoryItemDatabaseProvider;

    private Provider<com.io.startrip.users.ui.notifications.NotificationHistoryDao> notificationHistoryDaoProvider;

    private Provider<com.io.startrip.users.ui.notifications.NotificationHistoryRepository> notificationHistoryRepositoryProvider;

    private Provider<app.user.interactors.GetUserDetail> fetchUserProfileUseCaseProvider;

    private Provider<app.user.interactors.CheckValidPasswordResetEmail> sendResetEmailUseCaseProvider;

    private Provider<app.user.interactors.CheckUniqueEmail> validateEmailUseCaseProvider;

    private Provider<app.user.interactors.ResetPasswordInteractor> resetPasswordUseCaseProvider;

    private Provider<app.user.interactors.SendPasswordResetEmailInteractor> verifyCodeUseCaseProvider;

    private Provider<VerifyResetCode> resendCodeUseCaseProvider;

    private Provider<app.user.interactors.SignInInteractor> signInUseCaseProvider;

    private Provider<app.user.interactors.SignUpInteractor> signUpUseCaseProvider;

    private Provider<calendar.CalendarMonthProvider> geoLocationClientProvider;

    private Provider<zenlelor.interactors.GetZenleLorMapItems> getPriviVanUseCaseProvider;

    private Provider<zenlelor.interactors.GetZenleLorPagedItems> getZenleLorFiltersUseCaseProvider;

    private Provider<zenlelor.interactors.PagedDataRepository> getUserPriviVanUseCaseProvider;

    private Provider<zenlelor.interactors.DeleteZenleLor> deleteZenleLorUseCaseProvider;

    private Provider<WithdrawInteractor> withdrawUseCaseProvider;

    /**
     * Refers to this same object. It is passed to every SwitchingProvider and child builder so
     * they can reach the provider fields.
     */
    private final SingletonComponentImpl singletonImpl = this;

    private final dagger.hilt.android.internal.modules.ApplicationContextModule appContextModule;

    /**
     * Only wiring happens here; no binding is built. Each SwitchingProvider looks up its
     * dependencies' provider fields lazily inside get(), so these assignments can run in any
     * order. That is why ids appear out of sequence, for example 8 and 9 before 7, and 42, 41, 40
     * for the notification chain. The one rule is that every field is assigned before the first
     * get() on any of them. Each id must match the switch case that builds the field's declared
     * type.
     */
    private void initialize(final dagger.hilt.android.internal.modules.ApplicationContextModule appContextModuleParam) {
      this.analyticsLoggerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 0));
      this.sessionManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 1));
      this.loginStateStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 2));
      this.loggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 8));
      this.headerInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 9));
      this.httpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 7));
      this.primaryRestAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 6));
      this.primaryApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 5));
      this.secondaryRestAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 11));
      this.secondaryApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 10));
      this.apiRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 4));
      this.preferenceStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 12));
      this.placeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 3));
      this.activityProductServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 13));
      this.storyServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 14));
      this.shareLinkServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 15));
      this.selvoriaServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 16));
      this.dataStoreManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 19));
      this.fileStorageProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 21));
      this.fileUploadServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 20));
      this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 18));
      this.validateNicknameUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 17));
      this.getCurrentUserUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 22));
      this.updateUserInfoUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 23));
      this.getAppLanguageUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 24));
      this.updateSettingsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 25));
      this.logoutUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 26));
      this.zenleLorRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 28));
      this.searchAddressUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 27));
      this.getZenleLorThemesUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 29));
      this.createZenleLorUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 30));
      this.updateZenleLorUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 31));
      this.imageProcessorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 33));
      this.uploadZenleLorImageUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 32));
      this.getZenleLorDetailUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 34));
      this.toggleZenleLorLikeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 35));
      this.homeStateHolderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 36));
      this.verifyPasswordUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 37));
      this.changeLanguageUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 38));
      this.loginUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 39));
      this.notificationHistoryItemDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 42));
      this.notificationHistoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 41));
      this.notificationHistoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 40));
      this.fetchUserProfileUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 43));
      this.sendResetEmailUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 44));
      this.validateEmailUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 45));
      this.resetPasswordUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 46));
      this.verifyCodeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 47));
      this.resendCodeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 48));
      this.signInUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 49));
      this.signUpUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 50));
      this.geoLocationClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 51));
      this.getPriviVanUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 52));
      this.getZenleLorFiltersUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 53));
      this.getUserPriviVanUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 54));
      this.deleteZenleLorUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 55));
      this.withdrawUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 56));
    }

    private SingletonComponentImpl(dagger.hilt.android.internal.modules.ApplicationContextModule appContextModuleParam) {
      this.appContextModule = appContextModuleParam;
      initialize(appContextModuleParam);
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
      // Returns a new builder on each call. The builder receives singletonImpl, so the service
      // component shares this component's providers instead of creating its own.
      return new ServiceComponentBuilder(singletonImpl);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set on every call, so this component adds no Boolean entries for this
      // flag.
      return ImmutableSet.of();
    }

    /**
     * App gets no members injected; this override has an empty body.
     */
    @Override
    public void inject(App app) {
    }

    /**
     * Returns a new builder on each call, handing it singletonImpl for the same reason.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilder(singletonImpl);
    }

    /**
     * One provider class serves every singleton-level binding, told apart only by id. Both fields
     * are final and set at construction.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonImpl, int id) {
        this.singletonImpl = singletonImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // The id alone picks which binding to build. Every get() builds a fresh object by calling
        // the constructor or factory again, so sharing one instance across callers depends
        // entirely on the DoubleCheck.provider wrapper placed around each SwitchingProvider in
        // initialize. Dependencies are read from the singletonImpl provider fields when get()
        // runs, not captured when the SwitchingProvider is created.
        switch (id) {
          case 0:
          // Context-backed bindings call ApplicationContextModule_ProvideContextFactory.provideContext on appContextModule each
          // time they are built rather than keeping a context of their own. appContextModule must
          // be set before any get() call, which the constructor guarantees by assigning it before
          // initialize.
          return (T) app.di.ContextServiceFactory.provideContextService(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appContextModule));

          case 1:
          return (T) app.di.SyncServiceFactory.provideSessionService(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appContextModule));

          case 2:
          return (T) com.io.startrip.ui.main.SecondaryServiceFactory.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appContextModule));

          case 3:
          // Resolution chain for a first PlaceLikeService request: DataStartripRepository (4) needs ApiService
          // (5) and ActivityApi (10). 5 needs the primary Retrofit (6) and 10 the secondary
          // one (11). Both 6 and 11 need OkHttpClient (7), which needs the interceptors 8 and 9, and
          // UserPreferences is 12. With nothing built yet, that is up to ten bindings, ids 3
          // through 12.
          return (T) new PlaceLikeService(singletonImpl.apiRepositoryProvider.get(), singletonImpl.preferenceStoreProvider.get());

          case 4:
          // DataStartripRepository joins both API clients. PlaceLikeService, ActivityLikeService,
          // StoryBookmarkService and SelvoriaLikeService read it through apiRepositoryProvider, and so does
          // the messaging service.
          return (T) new com.io.startrip.service.DataStartripRepository(singletonImpl.primaryApiProvider.get(), singletonImpl.secondaryApiProvider.get());

          case 5:
          return (T) app.di.TransferServiceFactory.provideApiClientService(singletonImpl.primaryRestAdapterProvider.get());

          case 6:
          return (T) app.di.ViewModelFactoryA.provideRetrofit(singletonImpl.httpClientProvider.get());

          case 7:
          // One OkHttpClient carries both interceptors. Cases 6 and 11 both read it through
          // httpClientProvider, so the primary and secondary rest adapters get the same client
          // whenever the scoped wrapper hands out a shared instance.
          return (T) app.di.RepositoryFactory.provideOkHttpClient(singletonImpl.loggingInterceptorProvider.get(), singletonImpl.headerInterceptorProvider.get());

          // Bindings 8, 15 and 36 take no dependencies, so building them never triggers another
          // provider.
          case 8:
          return (T) app.di.AuthServiceFactory.provideLoggingInterceptor();

          case 9:
          // The header interceptor is built from the context, unlike the logging interceptor in
          // case 8.
          return (T) app.di.ConnectionServiceFactory.provideInternetCheckInterceptor(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appContextModule));

          case 10:
          return (T) app.di.UploadQueueFactory.provideSecondApiClientService(singletonImpl.secondaryRestAdapterProvider.get());

          case 11:
          return (T) app.di.ViewModelFactoryB.provideGatewayRetrofit(singletonImpl.httpClientProvider.get());

          case 12:
          // UserPreferences is the second constructor argument of the services in cases 3, 13, 14
          // and 16, which all take the same pair of providers.
          return (T) app.di.CacheFactory.provideEventService(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appContextModule));

          case 13:
          return (T) new com.io.startrip.service.ActivityLikeService(singletonImpl.apiRepositoryProvider.get(), singletonImpl.preferenceStoreProvider.get());

          case 14:
          return (T) new com.io.startrip.service.StoryBookmarkService(singletonImpl.apiRepositoryProvider.get(), singletonImpl.preferenceStoreProvider.get());

          case 15:
          return (T) app.di.HistoryServiceFactory.provideDefaultService();

          case 16:
          return (T) new com.io.startrip.service.SelvoriaLikeService(singletonImpl.apiRepositoryProvider.get(), singletonImpl.preferenceStoreProvider.get());

          case 17:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideCheckUniqueName(singletonImpl.userRepositoryProvider.get());

          case 18:
          // UserInteractors needs the context, StringResources (19) and FileUploadService (20),
          // which in turn needs FilePathFinder (21). Every user use case in this switch goes through
          // userRepositoryProvider: ids 17, 22 to 26, 37 to 39, 43 to 50 and 56. They therefore
          // all see whatever repository instance the scoped wrapper returns.
          return (T) di.interactors.InteractorProvider.INSTANCE.createInteractors(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appContextModule), singletonImpl.dataStoreManagerProvider.get(), singletonImpl.fileUploadServiceProvider.get());

          case 19:
          return (T) app.di.PreferencesFactory.provideKakaoService(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appContextModule));

          case 20:
          return (T) app.di.FileUploadServiceFactory.provideFileUploadService(singletonImpl.fileStorageProvider.get());

          case 21:
          return (T) app.di.ConfigFactory.provideFilePathFinder(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appContextModule));

          case 22:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideGetCachedUser(singletonImpl.userRepositoryProvider.get());

          case 23:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideEditUserInfo(singletonImpl.userRepositoryProvider.get());

          case 24:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideGetCachedSettings(singletonImpl.userRepositoryProvider.get());

          case 25:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideUpdateMarketingAgreement(singletonImpl.userRepositoryProvider.get());

          case 26:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideSignOutInteractor(singletonImpl.userRepositoryProvider.get());

          case 27:
          return (T) app.di2.InteractorModule.INSTANCE.provideAccountInteractor(singletonImpl.zenleLorRepositoryProvider.get());

          case 28:
          // ZenleLorInteractors depends on userRepositoryProvider as well as StringResources.
          // Building any fan event use case that reads it (27, 29 to 31, 34, 35, 52 to 55)
          // therefore also builds the user repository chain 18 to 21 if it does not exist yet.
          return (T) app.di2.InteractorModule.INSTANCE.provideInteractors(singletonImpl.dataStoreManagerProvider.get(), singletonImpl.userRepositoryProvider.get());

          case 29:
          return (T) app.di2.InteractorModule.INSTANCE.provideCartInteractor(singletonImpl.zenleLorRepositoryProvider.get());

          case 30:
          return (T) app.di2.InteractorModule.INSTANCE.provideNotificationInteractor(singletonImpl.zenleLorRepositoryProvider.get());

          case 31:
          return (T) app.di2.InteractorModule.INSTANCE.provideDropAgePicker(singletonImpl.zenleLorRepositoryProvider.get());

          case 32:
          // This use case never touches the fan event repository. Its only dependency is
          // CommonInteractors (33), which takes the context and StringResources.
          return (T) app.di2.InteractorModule.INSTANCE.provideSecondaryInteractor(singletonImpl.imageProcessorProvider.get());

          case 33:
          return (T) app.di2.InteractorModule.INSTANCE.provideSecondaryContainer(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appContextModule), singletonImpl.dataStoreManagerProvider.get());

          case 34:
          return (T) app.di2.InteractorModule.INSTANCE.provideFeedInteractor(singletonImpl.zenleLorRepositoryProvider.get());

          case 35:
          return (T) app.di2.InteractorModule.INSTANCE.provideErrorHandler(singletonImpl.zenleLorRepositoryProvider.get());

          case 36:
          return (T) app.di.DeviceInfoFactory.provideDefaultTracker();

          case 37:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideVerifyCurrentPassword(singletonImpl.userRepositoryProvider.get());

          case 38:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideSetLanguageInteractor(singletonImpl.userRepositoryProvider.get());

          case 39:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideSetAuthInteractor(singletonImpl.userRepositoryProvider.get());

          case 40:
          // Notification history chain: the repository (40) needs the DAO (41), which needs the
          // database (42) built from the context.
          return (T) new com.io.startrip.users.ui.notifications.NotificationHistoryRepository(singletonImpl.notificationHistoryDaoProvider.get());

          case 41:
          return (T) app.di.NotificationHistoryFactory.provideNotificationHistoryDao(singletonImpl.notificationHistoryItemDatabaseProvider.get());

          case 42:
          return (T) app.di.NotificationDatabaseFactory.provideNotificationHistoryDatabase(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appContextModule));

          case 43:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideGetUserDetail(singletonImpl.userRepositoryProvider.get());

          case 44:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideCheckValidPasswordResetEmail(singletonImpl.userRepositoryProvider.get());

          case 45:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideCheckUniqueEmail(singletonImpl.userRepositoryProvider.get());

          case 46:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideResetPasswordInteractor(singletonImpl.userRepositoryProvider.get());

          case 47:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideSendPasswordResetEmailInteractor(singletonImpl.userRepositoryProvider.get());

          case 48:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideVerifyResetCode(singletonImpl.userRepositoryProvider.get());

          case 49:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideSignInInteractor(singletonImpl.userRepositoryProvider.get());

          case 50:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideSignUpInteractor(singletonImpl.userRepositoryProvider.get());

          case 51:
          return (T) app.di2.InteractorModule.INSTANCE.provideContextWrapper(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appContextModule));

          case 52:
          return (T) app.di2.InteractorModule.INSTANCE.provideProfileInteractor(singletonImpl.zenleLorRepositoryProvider.get());

          case 53:
          return (T) app.di2.InteractorModule.INSTANCE.provideBaseInteractor(singletonImpl.zenleLorRepositoryProvider.get());

          case 54:
          return (T) app.di2.InteractorModule.INSTANCE.provideSessionInteractor(singletonImpl.zenleLorRepositoryProvider.get());

          case 55:
          return (T) app.di2.InteractorModule.INSTANCE.provideSettingsInteractor(singletonImpl.zenleLorRepositoryProvider.get());

          case 56:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideWithdrawInteractor(singletonImpl.userRepositoryProvider.get());

          // An id without a case is caught only on the first get() of that provider, not when
          // initialize runs. A field added with a wrong or missing id still lets the component
          // construct.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-level component. It holds no providers of its own and takes every dependency from the
   * singleton component.
   */
  private static final class ServiceComponentImpl extends AppServiceComponent {
    private final ServiceComponentImpl serviceComponentImpl = this;

    private final SingletonComponentImpl singletonImpl;

    /**
     * Sets DataStartripRepository first, then NotificationHistoryRepository. Both come from the singleton
     * providers the rest of the app uses. The same instance passed in is returned.
     */
    private FirebaseCloudMessagingService injectFirebaseCloudMessagingService(
        FirebaseCloudMessagingService instance) {
      com.io.startrip.service.ServiceFieldInjector.setMessageRouter(instance, singletonImpl.apiRepositoryProvider.get());
      com.io.startrip.service.ServiceFieldInjector.setNotificationsHandler(instance, singletonImpl.notificationHistoryRepositoryProvider.get());
      return instance;
    }

    private ServiceComponentImpl(SingletonComponentImpl singletonImpl, Service serviceParam) {
      this.singletonImpl = singletonImpl;
    }

    @Override
    public void inject(FirebaseCloudMessagingService service) {
      injectFirebaseCloudMessagingService(service);
    }
  }

  /**
   * Activity-retained component. It adds only the retained lifecycle binding and leaves everything
   * else to the singleton component.
   */
  private static final class ActivityRetainedComponentImpl extends AppActivityRetainedComponent {
    private Provider<dagger.hilt.android.ActivityRetainedLifecycle> retainedLifecycleProvider;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private final SingletonComponentImpl singletonImpl;

    private ActivityRetainedComponentImpl(SingletonComponentImpl singletonImpl) {
      this.singletonImpl = singletonImpl;
      initialize();
    }

    private void initialize() {
      // Uses this component's own SwitchingProvider. Its ids are separate from the singleton
      // switch, so id 0 here does not mean AnalyticsTracker.
      this.retainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, 0));
    }

    /**
     * Every call goes through retainedLifecycleProvider, so any reuse of the lifecycle object
     * comes from the DoubleCheck wrapper.
     */
    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return retainedLifecycleProvider.get();
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      // Hands both the singleton and this retained component to the activity builder, so
      // activity-level code can reach providers at both levels.
      return new ActivityComponentBuilder(singletonImpl, activityRetainedComponentImpl);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Only id 0 exists at this level; any other id throws AssertionError on get().
        switch (id) {
          case 0:
          return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ViewModelComponentImpl extends AppViewModelComponent {
    private Provider_Fields_Marker unusedMarker;
  }
}

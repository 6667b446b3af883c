/*
 * Builds the app's object graph as a tree of components. A singleton component comes from the
 * Builder, and each parent hands out builders for the per-service, activity-retained, activity,
 * fragment, view, view-with-fragment and view model components below it. The singleton keeps one
 * lazy, memoized provider per shared binding, all served by one id-switched provider class, and
 * every child keeps a reference to the singleton and reads those fields directly. Activities and
 * fragments are filled through static field injectors. View models are built fresh by the view
 * model component and found by class name through two parallel string-keyed maps. An
 * ApplicationContextModule must be supplied first, because context-backed bindings read it
 * whenever they are built.
 */
package com.io.startrip.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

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
import com.io.startrip.ui.fennedor.ui.FennedorViewModel;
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

/**
 * Entry point of the graph. It holds no state and cannot be instantiated, so the only way in is
 * builder(). That path ends in one SingletonComponentImpl, whose provider fields back every child
 * component declared further down.
 */
public final class DaggerAppComponent {
  /**
   * Returns a fresh Builder on each call. Two builders give two separate singleton components,
   * each with its own DoubleCheck providers, so an object memoized in one is never seen by the
   * other. Sharing a repository or tracker across screens therefore depends on every screen
   * reaching the same built component.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Private and empty, so no instance of the outer class can exist; all state lives in the nested
   * component classes.
   */
  private DaggerAppComponent() {
  }

  /**
   * Collects the single module the singleton component needs. The setter returns this so calls
   * chain, and nothing is created until build() runs, so a Builder that is never built allocates
   * no bindings.
   */
  public static final class Builder {
    /**
     * Null until applicationContextModule(...) is called. build() refuses to go on while it is
     * still null, and calling the setter again replaces the earlier module with the new one.
     */
    private dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(
        dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule) {
      // checkNotNull throws NullPointerException at this call when given null. A missing module is
      // therefore reported at the setter, not later at build() or at the first context-backed
      // get() deep inside a provider.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public AppSingletonComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule when
      // the setter was skipped. Once past this check, the module goes to the constructor, which
      // stores it before any provider wrapper exists.
      Preconditions.checkBuilderRequirement(applicationContextModule, dagger.hilt.android.internal.modules.ApplicationContextModule.class);
      // The caller only sees the abstract AppSingletonComponent type. The concrete class and its
      // provider fields stay private to this file, reachable only by the nested components that
      // are handed this instance.
      return new SingletonComponentImpl(applicationContextModule);
    }
  }

  /**
   * Application-wide container. Each provider field is set once in initialize and wraps a
   * SwitchingProvider in DoubleCheck, so the first get() on a field builds its object and later
   * get() calls on that field return the same object. Child components receive this instance and
   * call those fields directly. That is how an activity, a service and a view model end up sharing
   * one repository, one tracker and one preferences object.
   */
  private static final class SingletonComponentImpl extends AppSingletonComponent {
    /**
     * AnalyticsTracker, id 0. Most activity and fragment injectors below receive it as their event
     * sender, under names such as injectEventSender, injectService and injectAnalyticsTracker. The
     * first screen injected builds it and every later screen reuses that instance.
     */
    private Provider<com.io.startrip.service.AnalyticsTracker> analyticsTrackerProvider;

    /**
     * LocalePreferences, id 1, built from the application context. Injectors receive it under two
     * names, injectLocalePreferences and injectSharedDataService, and no other singleton binding
     * depends on it.
     */
    private Provider<com.io.startrip.service.LocalePreferences> localePreferencesProvider;

    /**
     * HttpLoggingInterceptor, id 8. It is read only while building the OkHttpClient of id 7, never
     * by a screen or view model.
     */
    private Provider<okhttp3.logging.HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    /**
     * ConnectivityInterceptor, id 9, the second interceptor handed to the client factory. It is
     * the only network binding that needs the application context.
     */
    private Provider<com.io.startrip.service.ConnectivityInterceptor> connectivityInterceptorProvider;

    /**
     * OkHttpClient, id 7. It is reached only through the two Retrofit cases. No injector or view
     * model reads this field, so replacing the client means changing only its case and the two
     * adapters that consume it.
     */
    private Provider<OkHttpClient> okHttpClientProvider;

    /**
     * Retrofit of id 6, the only source of the ApiService in id 5. It has the same declared type
     * as secondaryRestAdapterProvider, so the compiler cannot catch the two being swapped.
     */
    private Provider<retrofit2.Retrofit> primaryRestAdapterProvider;

    /**
     * ApiService, id 5, the first constructor argument of DataStartripRepository.
     */
    private Provider<com.io.startrip.service.ApiService> apiServiceProvider;

    /**
     * Retrofit of id 11, built by GatewayRetrofitFactory. It feeds only the ActivityApi of id 10.
     */
    private Provider<retrofit2.Retrofit> secondaryRestAdapterProvider;

    /**
     * ActivityApi, id 10, the second constructor argument of DataStartripRepository.
     */
    private Provider<com.io.startrip.service.ActivityApi> activityApiProvider;

    /**
     * DataStartripRepository, id 4, the most widely read binding. The four like and bookmark
     * services, the messaging service and most view models of the view model component take it.
     * Its first get() builds ids 5 to 11 if they do not exist yet.
     */
    private Provider<com.io.startrip.service.DataStartripRepository> dataStartripRepositoryProvider;

    /**
     * UserPreferences, id 12, built from the context. Most view models take it next to the
     * repository, and each of the four like or bookmark services takes it as its second argument.
     */
    private Provider<app.core.UserPreferences> userPreferencesProvider;

    /**
     * PlaceLikeService, id 3. Read by NewMyPageActivity's injector and by many place, story and
     * user view models, which therefore share one instance.
     */
    private Provider<PlaceLikeService> placeLikeServiceProvider;

    /**
     * ActivityLikeService, id 13. It shares its repository and preferences with the other three
     * services, because all of them read the same two memoized fields.
     */
    private Provider<com.io.startrip.service.ActivityLikeService> activityLikeServiceProvider;

    /**
     * StoryBookmarkService, id 14. NewMyPageActivity receives it through injectBookmarkService,
     * and several view models receive it as a constructor argument.
     */
    private Provider<com.io.startrip.service.StoryBookmarkService> storyBookmarkServiceProvider;

    /**
     * DynamicLinkService, id 15. It has no graph dependencies and is taken only by the share view
     * models.
     */
    private Provider<com.io.startrip.service.DynamicLinkService> dynamicLinkServiceProvider;

    /**
     * SelvoriaLikeService, id 16. Only view models take it; no activity or fragment injector reads
     * this field.
     */
    private Provider<com.io.startrip.service.SelvoriaLikeService> selvoriaLikeServiceProvider;

    /**
     * StringResources, id 19. It is shared by the interactor sets of ids 18, 28 and 33, and is
     * also passed straight into many user and ZenleLor view models.
     */
    private Provider<app.core.StringResources> stringResourcesProvider;

    /**
     * FilePathFinder, id 21. Its only reader is FileUploadService.
     */
    private Provider<app.core.FilePathFinder> filePathFinderProvider;

    /**
     * FileUploadService, id 20. It is needed only to build the user interactor set of id 18.
     */
    private Provider<FileUploadService> fileUploadServiceProvider;

    /**
     * UserInteractors, id 18. No injector or view model reads it directly. Only the
     * InteractorProvider cases and the ZenleLor interactor set of id 28 consume it, so it is built
     * as a side effect of the first use case requested.
     */
    private Provider<app.user.interactors.UserInteractors> userInteractorsProvider;

    /**
     * CheckUniqueName, id 17. It is read by EditUserInfoViewModel and SignUpViewModel.
     */
    private Provider<app.user.interactors.CheckUniqueName> checkUniqueNameProvider;

    /**
     * GetCachedUser, id 22. It is one of the most shared user use cases: both settings screens,
     * withdrawal and four ZenleLor view models take it.
     */
    private Provider<app.user.interactors.GetCachedUser> getCachedUserProvider;

    private Provider<app.user.interactors.EditUserInfo> editUserInfoProvider;

    private Provider<app.user.interactors.GetCachedSettings> getCachedSettingsProvider;

    private Provider<app.user.interactors.UpdateMarketingAgreement> updateMarketingAgreementProvider;

    private Provider<app.user.interactors.SignOutInteractor> signOutInteractorProvider;

    /**
     * ZenleLorInteractors, id 28. Like id 18 it is only intermediate. View models receive the use
     * cases that InteractorModule extracts from it, never the set itself.
     */
    private Provider<zenlelor.interactors.ZenleLorInteractors> zenleLorInteractorsProvider;

    private Provider<zenlelor.interactors.SearchZenleLorLocations> searchZenleLorLocationsProvider;

    private Provider<zenlelor.interactors.GetThemeDetail> getThemeDetailProvider;

    private Provider<zenlelor.interactors.GetUserUploadedZenleLorEntry> getUserUploadedZenleLorEntryProvider;

    private Provider<zenlelor.interactors.UpsertZenleLorUseCase> upsertZenleLorUseCaseProvider;

    /**
     * CommonInteractors, id 33. Its only consumer is the ImageUploader of id 32.
     */
    private Provider<zenlelor.interactors.CommonInteractors> commonInteractorsProvider;

    private Provider<zenlelor.interactors.ImageUploader> imageUploaderProvider;

    private Provider<zenlelor.interactors.GetZenleLorDetail> getZenleLorDetailUseCaseProvider;

    private Provider<zenlelor.interactors.UpdateZenleLorLike> updateZenleLorLikeProvider;

    /**
     * ZenleLorService, id 36. It is created with no arguments and read only by HomeViewModel.
     */
    private Provider<app.privivan.ZenleLorService> zenleLorServiceProvider;

    /**
     * VerifyCurrentPassword, id 37. Only InputCurrentPasswordViewModel takes it.
     */
    private Provider<VerifyCurrentPassword> verifyCurrentPasswordProvider;

    private Provider<app.user.interactors.SetLanguageInteractor> setLanguageInteractorProvider;

    private Provider<app.user.interactors.SetAuthInteractor> setAuthInteractorProvider;

    /**
     * NotificationHistoryItemDatabase, id 42, opened from the context when the DAO of id 41 is
     * first needed. Memoization keeps one database object in this component for every later DAO
     * lookup.
     */
    private Provider<NotificationHistoryItemDatabase> notificationHistoryItemDatabaseProvider;

    /**
     * NotificationHistoryDao, id 41. It is obtained from the database object, not from the
     * context.
     */
    private Provider<com.io.startrip.users.ui.notifications.NotificationHistoryDao> notificationHistoryDaoProvider;

    /**
     * NotificationHistoryRepository, id 40, the top of the chain 42 to 41 to 40. It is read by the
     * messaging service and by six view models, so all of them see the same repository.
     */
    private Provider<com.io.startrip.users.ui.notifications.NotificationHistoryRepository> notificationHistoryRepositoryProvider;

    private Provider<app.user.interactors.GetUserDetail> getUserDetailProvider;

    private Provider<app.user.interactors.CheckValidPasswordResetEmail> checkValidPasswordResetEmailProvider;

    private Provider<app.user.interactors.CheckUniqueEmail> checkUniqueEmailProvider;

    private Provider<app.user.interactors.ResetPasswordInteractor> resetPasswordInteractorProvider;

    private Provider<app.user.interactors.SendPasswordResetEmailInteractor> sendPasswordResetEmailInteractorProvider;

    private Provider<VerifyResetCode> verifyResetCodeProvider;

    private Provider<app.user.interactors.SignInInteractor> signInInteractorProvider;

    private Provider<app.user.interactors.SignUpInteractor> signUpInteractorProvider;

    /**
     * CalendarMonthProvider, id 51, built from the context alone. Only ThemePriviVanViewModel
     * takes it.
     */
    private Provider<calendar.CalendarMonthProvider> calendarMonthProviderProvider;

    private Provider<zenlelor.interactors.GetZenleLorMapItems> getZenleLorMapItemsProvider;

    private Provider<zenlelor.interactors.GetZenleLorPagedItems> getZenleLorPagedItemsProvider;

    private Provider<zenlelor.interactors.PagedDataRepository> pagedDataRepositoryProvider;

    private Provider<zenlelor.interactors.DeleteZenleLor> deleteZenleLorUseCaseProvider;

    /**
     * WithdrawInteractor, id 56. Only WithdrawalViewModel takes it.
     */
    private Provider<WithdrawInteractor> withdrawInteractorProvider;

    /**
     * LocationManager, id 57. PriviVanActivity and ZenleLorDetailActivity receive it, and they
     * share one instance through this field.
     */
    private Provider<app.core.LocationManager> locationManagerProvider;

    /**
     * DeepLinkRouter, id 58. MainActivity's injector is its only reader, through injectNavigator.
     */
    private Provider<com.io.startrip.service.DeepLinkRouter> deepLinkRouterProvider;

    /**
     * Alias of this, passed to provider and builder constructors so nested classes hold the outer
     * component through an explicit reference.
     */
    private final SingletonComponentImpl singletonImpl = this;

    /**
     * Kept for the life of the component, because context-backed cases read it each time they
     * build, not only during construction.
     */
    private final dagger.hilt.android.internal.modules.ApplicationContextModule appContextModule;

    /**
     * Creates each field's wrapper without building anything. A SwitchingProvider reads its
     * sibling fields only inside get(), so the order of these assignments does not affect
     * correctness as long as all of them finish before the first get(). The constructor runs this
     * before returning, which ensures that. The id paired with each field must match its case in
     * SwitchingProvider.get: a wrong pairing compiles and fails only when the value is used.
     */
    private void initialize(final dagger.hilt.android.internal.modules.ApplicationContextModule appContextModuleParam) {
      // DoubleCheck.provider makes the binding lazy and thread-safe. Concurrent first calls build
      // the object once under a lock, and a reentrant call that yields a different object is
      // rejected with IllegalStateException rather than handing out two instances.
      this.analyticsTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 0));
      this.localePreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 1));
      // The ids are labels, not an order. Here ids 8 and 9 are wrapped before id 7, and 7 before
      // 6, so each line follows the bindings it depends on, while the switch lists its cases by
      // number.
      this.httpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 8));
      this.connectivityInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 9));
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 7));
      // Ids 6 and 11 both read the client field when built. Whichever Retrofit is requested first
      // also builds the client, and the other then gets that existing client from DoubleCheck.
      this.primaryRestAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 6));
      this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 5));
      this.secondaryRestAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 11));
      this.activityApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 10));
      // Repository id 4 is wrapped after both API fields and before the services of ids 3, 13, 14
      // and 16 that take it as their first argument.
      this.dataStartripRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 4));
      this.userPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 12));
      this.placeLikeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 3));
      this.activityLikeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 13));
      this.storyBookmarkServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 14));
      this.dynamicLinkServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 15));
      this.selvoriaLikeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 16));
      // StringResources (19) and FilePathFinder (21) come before FileUploadService (20), which
      // comes before UserInteractors (18). The user use cases from id 17 on are then derived from
      // 18.
      this.stringResourcesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 19));
      this.filePathFinderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 21));
      this.fileUploadServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 20));
      this.userInteractorsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 18));
      this.checkUniqueNameProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 17));
      this.getCachedUserProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 22));
      this.editUserInfoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 23));
      this.getCachedSettingsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 24));
      this.updateMarketingAgreementProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 25));
      this.signOutInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 26));
      // ZenleLorInteractors (28) is wrapped before SearchZenleLorLocations (27), the first use
      // case read from it.
      this.zenleLorInteractorsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 28));
      this.searchZenleLorLocationsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 27));
      this.getThemeDetailProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 29));
      this.getUserUploadedZenleLorEntryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 30));
      this.upsertZenleLorUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 31));
      // CommonInteractors (33) comes before ImageUploader (32) for the same reason; nothing else
      // reads 33.
      this.commonInteractorsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 33));
      this.imageUploaderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 32));
      this.getZenleLorDetailUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 34));
      this.updateZenleLorLikeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 35));
      // Id 36 has no dependencies, so its position in this list is arbitrary.
      this.zenleLorServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 36));
      this.verifyCurrentPasswordProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 37));
      this.setLanguageInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 38));
      this.setAuthInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 39));
      // The notification chain is wrapped from the bottom: database 42, then DAO 41, then
      // repository 40.
      this.notificationHistoryItemDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 42));
      this.notificationHistoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 41));
      this.notificationHistoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 40));
      this.getUserDetailProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 43));
      this.checkValidPasswordResetEmailProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 44));
      this.checkUniqueEmailProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 45));
      this.resetPasswordInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 46));
      this.sendPasswordResetEmailInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 47));
      this.verifyResetCodeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 48));
      this.signInInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 49));
      this.signUpInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 50));
      // From here to the end, each id depends only on the context or on fields already wrapped
      // above.
      this.calendarMonthProviderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 51));
      this.getZenleLorMapItemsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 52));
      this.getZenleLorPagedItemsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 53));
      this.pagedDataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 54));
      this.deleteZenleLorUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 55));
      this.withdrawInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 56));
      this.locationManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 57));
      // Id 58 is the highest singleton id. SwitchingProvider.get has cases for 0, 1 and 3 through
      // 58.
      this.deepLinkRouterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonImpl, 58));
    }

    /**
     * Stores the module, then creates the wrappers. No binding is built during construction, so
     * constructing the component is cheap; the first object appears on the first get() of some
     * field.
     */
    private SingletonComponentImpl(dagger.hilt.android.internal.modules.ApplicationContextModule appContextModuleParam) {
      this.appContextModule = appContextModuleParam;
      initialize(appContextModuleParam);
    }

    /**
     * Returns a new builder on each call, all sharing this component. A service component made
     * from it injects services from the same memoized providers that activities and view models
     * read.
     */
    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilder(singletonImpl);
    }

    /**
     * An empty set: no Boolean is contributed to this multibinding by this component.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * The body is empty because App has no members set by this component; the method exists to
     * satisfy AppSingletonComponent.
     */
    @Override
    public void inject(App app) {
    }

    /**
     * Each call returns a new retained-component builder tied to this singleton. The retained
     * component it builds passes this singleton on to every activity, fragment and view model
     * component below it.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilder(singletonImpl);
    }

    /**
     * One class stands in for all singleton bindings, and the int id chooses which one to build.
     * The unchecked cast to T in get() relies on initialize pairing each id with a field of the
     * right type. Generic erasure hides a wrong pairing, so a ClassCastException appears only
     * where the returned value is assigned to its real type.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonImpl;

      /**
       * Ids with a case are 0, 1 and 3 to 58. Any other value reaches the default branch and
       * throws AssertionError carrying the id.
       */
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
          return (T) app.di.AnalyticsTrackerFactory.provideAnalyticsTracker(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appContextModule));

          // LocalePreferences comes from its factory and the context alone. No other case in this
          // switch reads it; only activity and fragment injectors do.
          case 1:
          return (T) app.di.LocalePreferencesFactory.provideLocalePreferences(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appContextModule));

          case 3:
          // Resolution chain for a first PlaceLikeService request: DataStartripRepository (4) needs ApiService
          // (5) and ActivityApi (10). 5 needs the primary Retrofit (6) and 10 the secondary
          // one (11). Both 6 and 11 need OkHttpClient (7), which needs the interceptors 8 and 9, and
          // UserPreferences is 12. With nothing built yet, that is up to ten bindings, ids 3
          // through 12.
          return (T) new PlaceLikeService(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 4:
          // DataStartripRepository joins both API clients. PlaceLikeService, ActivityLikeService,
          // StoryBookmarkService and SelvoriaLikeService read it through dataStartripRepositoryProvider, and so does
          // the messaging service.
          return (T) new com.io.startrip.service.DataStartripRepository(singletonImpl.apiServiceProvider.get(), singletonImpl.activityApiProvider.get());

          // The primary adapter of id 6 feeds ApiService. Both adapter fields have the same type,
          // so using the secondary field here would still compile and would give ApiService the
          // gateway Retrofit.
          case 5:
          return (T) app.di.ApiClientServiceFactory.provideApiClientService(singletonImpl.primaryRestAdapterProvider.get());

          // RetrofitFactory receives only the client. Everything else about this adapter is
          // decided inside the factory, not by this component.
          case 6:
          return (T) app.di.RetrofitFactory.provideRetrofit(singletonImpl.okHttpClientProvider.get());

          case 7:
          // One OkHttpClient carries both interceptors. Cases 6 and 11 both read it through
          // okHttpClientProvider, so the primary and secondary rest adapters get the same client
          // whenever the scoped wrapper hands out a shared instance.
          return (T) app.di.OkHttpClientFactory.provideOkHttpClient(singletonImpl.httpLoggingInterceptorProvider.get(), singletonImpl.connectivityInterceptorProvider.get());

          // The logging interceptor needs nothing from the graph, so building it never triggers
          // another binding.
          case 8:
          return (T) app.di.LoggingInterceptorFactory.provideLoggingInterceptor();

          // The connectivity interceptor is the only interceptor that needs context. It is built
          // together with id 8 the first time the client of id 7 is requested.
          case 9:
          return (T) app.di.InternetCheckInterceptorFactory.provideInternetCheckInterceptor(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appContextModule));

          // ActivityApi is created from the gateway adapter of id 11, never from the primary
          // adapter of id 6.
          case 10:
          return (T) app.di.SecondApiClientServiceFactory.provideSecondApiClientService(singletonImpl.secondaryRestAdapterProvider.get());

          // GatewayRetrofitFactory shares the client with case 6 but is a different factory, so
          // the two adapters differ only in what the two factories do with that client.
          case 11:
          return (T) app.di.GatewayRetrofitFactory.provideGatewayRetrofit(singletonImpl.okHttpClientProvider.get());

          case 12:
          // UserPreferences is the second constructor argument of the services in cases 3, 13, 14
          // and 16, which all take the same pair of providers.
          return (T) app.di.UserPreferencesFactory.provideUserPreferences(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appContextModule));

          // ActivityLikeService takes the same repository and preferences pair as case 3. Each
          // get() here builds a new object; only the DoubleCheck wrapper on
          // activityLikeServiceProvider makes it shared.
          case 13:
          return (T) new com.io.startrip.service.ActivityLikeService(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          // StoryBookmarkService takes the same pair again. NewMyPageActivity receives it through
          // injectBookmarkService, and several view models take it as a constructor argument.
          case 14:
          return (T) new com.io.startrip.service.StoryBookmarkService(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          // DynamicLinkService has no graph dependencies. Only the four share view models, ids 0,
          // 20, 38 and 46 of the view model switch, take it.
          case 15:
          return (T) app.di.DynamicLinkServiceFactory.provideDynamicLinkService();

          // SelvoriaLikeService takes the same pair as case 3, and only view models read it, never
          // an injector.
          case 16:
          return (T) new com.io.startrip.service.SelvoriaLikeService(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          // CheckUniqueName is pulled from the user interactor set. EditUserInfoViewModel and
          // SignUpViewModel take it.
          case 17:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideCheckUniqueName(singletonImpl.userInteractorsProvider.get());

          case 18:
          // UserInteractors needs the context, StringResources (19) and FileUploadService (20),
          // which in turn needs FilePathFinder (21). Every user use case in this switch goes through
          // userInteractorsProvider: ids 17, 22 to 26, 37 to 39, 43 to 50 and 56. They therefore
          // all see whatever repository instance the scoped wrapper returns.
          return (T) di.interactors.InteractorProvider.INSTANCE.createInteractors(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appContextModule), singletonImpl.stringResourcesProvider.get(), singletonImpl.fileUploadServiceProvider.get());

          // StringResources depends only on the context. Besides the interactor sets of ids 18, 28
          // and 33, it goes straight into view models 55 to 58, 63 to 67 and 100 to 104 of the
          // view model switch.
          case 19:
          return (T) app.di.StringResourcesFactory.provideStringResources(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appContextModule));

          // FileUploadService needs FilePathFinder, id 21, and is reached only through the user
          // interactor set of id 18.
          case 20:
          return (T) app.di.FileUploadServiceFactory.provideFileUploadService(singletonImpl.filePathFinderProvider.get());

          // FilePathFinder reads the context, and FileUploadService is its only consumer in this
          // switch.
          case 21:
          return (T) app.di.FilePathFinderFactory.provideFilePathFinder(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appContextModule));

          // GetCachedUser feeds view models 56 to 58, 62, 100 and 102 to 104 of the view model
          // switch, all through this one memoized field.
          case 22:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideGetCachedUser(singletonImpl.userInteractorsProvider.get());

          // EditUserInfo is read only by EditUserInfoViewModel.
          case 23:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideEditUserInfo(singletonImpl.userInteractorsProvider.get());

          // GetCachedSettings goes to view models 58 to 61, 65, 100 and 102 to 104, the widest
          // spread of any user use case.
          case 24:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideGetCachedSettings(singletonImpl.userInteractorsProvider.get());

          // UpdateMarketingAgreement and the SignOutInteractor of the next case are both read only
          // by EnvironmentSettingsViewModel.
          case 25:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideUpdateMarketingAgreement(singletonImpl.userInteractorsProvider.get());

          case 26:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideSignOutInteractor(singletonImpl.userInteractorsProvider.get());

          // SearchZenleLorLocations is read only by ZenleLorCreateSearchAddressViewModel. Building
          // it builds the set of id 28, and through that the user set of id 18.
          case 27:
          return (T) app.di2.InteractorModule.INSTANCE.provideSearchZenleLorLocations(singletonImpl.zenleLorInteractorsProvider.get());

          case 28:
          // ZenleLorInteractors depends on userInteractorsProvider as well as StringResources.
          // Building any fan event use case that reads it (27, 29 to 31, 34, 35, 52 to 55)
          // therefore also builds the user repository chain 18 to 21 if it does not exist yet.
          return (T) app.di2.InteractorModule.INSTANCE.provideZenleLorInteractors(singletonImpl.stringResourcesProvider.get(), singletonImpl.userInteractorsProvider.get());

          // GetThemeDetail is taken by ZenleLorCreateViewModel and ThemePriviVanViewModel.
          case 29:
          return (T) app.di2.InteractorModule.INSTANCE.provideGetThemeDetail(singletonImpl.zenleLorInteractorsProvider.get());

          // GetUserUploadedZenleLorEntry, and the UpsertZenleLorUseCase of the next case, are read
          // only by ZenleLorCreateViewModel, which also takes the ImageUploader of id 32.
          case 30:
          return (T) app.di2.InteractorModule.INSTANCE.provideGetUserUploadedZenleLorEntry(singletonImpl.zenleLorInteractorsProvider.get());

          case 31:
          return (T) app.di2.InteractorModule.INSTANCE.provideUpsertZenleLorUseCase(singletonImpl.zenleLorInteractorsProvider.get());

          case 32:
          // This use case never touches the fan event repository. Its only dependency is
          // CommonInteractors (33), which takes the context and StringResources.
          return (T) app.di2.InteractorModule.INSTANCE.provideImageUploader(singletonImpl.commonInteractorsProvider.get());

          // CommonInteractors takes the context and StringResources. Unlike ids 18 and 28, it does
          // not depend on the user interactor set, so ImageUploader can be built without the file
          // upload chain.
          case 33:
          return (T) app.di2.InteractorModule.INSTANCE.provideCommonInteractors(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appContextModule), singletonImpl.stringResourcesProvider.get());

          // GetZenleLorDetail is read only by ZenleLorDetailViewModel.
          case 34:
          return (T) app.di2.InteractorModule.INSTANCE.provideGetZenleLorDetail(singletonImpl.zenleLorInteractorsProvider.get());

          // UpdateZenleLorLike is shared by ZenleLorDetailViewModel and ThemePriviVanViewModel
          // through its memoized field.
          case 35:
          return (T) app.di2.InteractorModule.INSTANCE.provideUpdateZenleLorLike(singletonImpl.zenleLorInteractorsProvider.get());

          // ZenleLorService needs nothing from the graph, and HomeViewModel is its only reader.
          case 36:
          return (T) app.di.ZenleLorServiceFactory.provideZenleLorService();

          // VerifyCurrentPassword goes only to InputCurrentPasswordViewModel.
          case 37:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideVerifyCurrentPassword(singletonImpl.userInteractorsProvider.get());

          // SetLanguageInteractor is read by MainViewModel and LanguageSettingsViewModel.
          case 38:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideSetLanguageInteractor(singletonImpl.userInteractorsProvider.get());

          // SetAuthInteractor is read only by LoginViewModel of the users package.
          case 39:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideSetAuthInteractor(singletonImpl.userInteractorsProvider.get());

          // The repository wraps the DAO of id 41. Requesting it first builds 41 and then 42 if
          // neither exists yet; later requests return the memoized repository without touching
          // either.
          case 40:
          return (T) new com.io.startrip.users.ui.notifications.NotificationHistoryRepository(singletonImpl.notificationHistoryDaoProvider.get());

          // The DAO comes from the database object of id 42 rather than from the context, so it
          // belongs to whichever database the wrapper of id 42 holds.
          case 41:
          return (T) app.di.NotificationHistoryFactory.provideNotificationHistoryDao(singletonImpl.notificationHistoryItemDatabaseProvider.get());

          // Opening the database needs only the context. It is the bottom of the notification
          // chain and has no other consumer.
          case 42:
          return (T) app.di.NotificationDatabaseFactory.provideNotificationHistoryDatabase(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appContextModule));

          // GetUserDetail is read by MainViewModel and by the two MyPageViewModel classes from
          // different packages.
          case 43:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideGetUserDetail(singletonImpl.userInteractorsProvider.get());

          // CheckValidPasswordResetEmail goes only to PasswordResetInputEmailViewModel.
          case 44:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideCheckValidPasswordResetEmail(singletonImpl.userInteractorsProvider.get());

          // CheckUniqueEmail is shared by SignInViewModel, PasswordResetInputEmailViewModel and
          // SignUpViewModel.
          case 45:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideCheckUniqueEmail(singletonImpl.userInteractorsProvider.get());

          // ResetPasswordInteractor goes to PasswordResetNewPasswordViewModel only.
          case 46:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideResetPasswordInteractor(singletonImpl.userInteractorsProvider.get());

          // SendPasswordResetEmailInteractor, and the VerifyResetCode of the next case, are both
          // taken by PasswordResetVerificationViewModel.
          case 47:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideSendPasswordResetEmailInteractor(singletonImpl.userInteractorsProvider.get());

          case 48:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideVerifyResetCode(singletonImpl.userInteractorsProvider.get());

          // SignInInteractor goes to SignInViewModel of the user package, not to LoginViewModel of
          // the users package, which uses SetAuthInteractor instead.
          case 49:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideSignInInteractor(singletonImpl.userInteractorsProvider.get());

          // SignUpInteractor goes only to SignUpViewModel.
          case 50:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideSignUpInteractor(singletonImpl.userInteractorsProvider.get());

          // CalendarMonthProvider uses the context only and is produced by InteractorModule rather
          // than by its own factory class.
          case 51:
          return (T) app.di2.InteractorModule.INSTANCE.provideCalendarMonthProvider(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appContextModule));

          // GetZenleLorMapItems, and the GetZenleLorPagedItems of the next case, are read only by
          // ThemePriviVanViewModel.
          case 52:
          return (T) app.di2.InteractorModule.INSTANCE.provideGetZenleLorMapItems(singletonImpl.zenleLorInteractorsProvider.get());

          case 53:
          return (T) app.di2.InteractorModule.INSTANCE.provideGetZenleLorPagedItems(singletonImpl.zenleLorInteractorsProvider.get());

          // PagedDataRepository, and the DeleteZenleLor of the next case, are read only by
          // UserUploadedPriviVanViewModel.
          case 54:
          return (T) app.di2.InteractorModule.INSTANCE.providePagedDataRepository(singletonImpl.zenleLorInteractorsProvider.get());

          case 55:
          return (T) app.di2.InteractorModule.INSTANCE.provideDeleteZenleLor(singletonImpl.zenleLorInteractorsProvider.get());

          // WithdrawInteractor goes only to WithdrawalViewModel.
          case 56:
          return (T) di.interactors.InteractorProvider.INSTANCE.provideWithdrawInteractor(singletonImpl.userInteractorsProvider.get());

          // LocationManager is built from the application context and injected into
          // PriviVanActivity and ZenleLorDetailActivity.
          case 57:
          return (T) app.di.LocationManagerFactory.provideLocationManager(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appContextModule));

          // DeepLinkRouter is built from the application context rather than from an activity.
          // MainActivity is the only screen given it.
          case 58:
          return (T) com.io.startrip.ui.main.DeepLinkRouterFactory.provide(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonImpl.appContextModule));

          // Reached for id 2 or any id outside 0 to 58. The AssertionError carries the id, which
          // leads back to the initialize line that paired it with a field.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service-level component. It keeps only the singleton reference and knows one service type,
   * FirebaseCloudMessagingService. A new instance is made for each build() of
   * ServiceComponentBuilder, and it reuses the singleton's memoized objects.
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
      // Getting the repository first may build ids 4 to 11 (the two APIs, both Retrofits, the
      // client and its interceptors) if no screen has needed them yet.
      com.io.startrip.service.ServiceFieldInjector.injectRepository(instance, singletonImpl.dataStartripRepositoryProvider.get());
      // On first use, resolving this opens the database of id 42. If that throws, the repository
      // set just before is already on the instance and the exception leaves this method.
      com.io.startrip.service.ServiceFieldInjector.injectNotificationHistoryRepository(instance, singletonImpl.notificationHistoryRepositoryProvider.get());
      return instance;
    }

    private ServiceComponentImpl(SingletonComponentImpl singletonImpl, Service serviceParam) {
      this.singletonImpl = singletonImpl;
    }

    /**
     * The helper returns the service, but that value is discarded; the service is filled in place.
     */
    @Override
    public void inject(FirebaseCloudMessagingService service) {
      injectFirebaseCloudMessagingService(service);
    }
  }

  /**
   * Retained-scope component. It holds one memoized ActivityRetainedLifecycle and passes both
   * itself and the singleton to each activity builder. This is how activity and view model
   * components reach shared bindings and a common retained parent.
   */
  private static final class ActivityRetainedComponentImpl extends AppActivityRetainedComponent {
    /**
     * Set once in initialize, which the constructor calls; it is the only binding this component
     * owns.
     */
    private Provider<dagger.hilt.android.ActivityRetainedLifecycle> retainedLifecycleProvider;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    private final SingletonComponentImpl singletonImpl;

    /**
     * Runs initialize before returning, so the lifecycle provider exists before any activity
     * builder can be requested.
     */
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

    /**
     * Returns a new builder on each call. Every activity component it makes shares this retained
     * component, and therefore one lifecycle.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilder(singletonImpl, activityRetainedComponentImpl);
    }

    /**
     * Retained-scope counterpart of the singleton SwitchingProvider, with a single id.
     */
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
        switch (id) {
          case 0:
          // The lifecycle factory takes no arguments, so building this id reads nothing from the
          // singleton.
          return (T) dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 throws AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder for a service component; the service must be set before build().
   */
  private static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    private final SingletonComponentImpl singletonImpl;

    private Service service;

    private ServiceComponentBuilder(SingletonComponentImpl singletonImpl) {
      this.singletonImpl = singletonImpl;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      // checkNotNull rejects a null service immediately with NullPointerException.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AppServiceComponent build() {
      // Throws IllegalStateException if service(...) was never called. After the check, the
      // service goes to the component constructor.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(singletonImpl, service);
    }
  }

  /**
   * Builder for the retained component. build() requires a SavedStateHandleHolder to have been
   * set.
   */
  private static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    private final SingletonComponentImpl singletonImpl;

    private dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedComponentBuilder(SingletonComponentImpl singletonImpl) {
      this.singletonImpl = singletonImpl;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(
        dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected here with NullPointerException.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public AppActivityRetainedComponent build() {
      // Throws IllegalStateException when savedStateHandleHolder(...) was skipped.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, dagger.hilt.android.internal.managers.SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(singletonImpl);
    }
  }

  /**
   * Builder for one activity's component. It carries the singleton and retained parents and needs
   * the activity itself.
   */
  private static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    private final SingletonComponentImpl singletonImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Null until activity(...) is called. The component later passes this activity to
     * LoginGuardFactory and to the sign-in service factories.
     */
    private Activity activity;

    private ActivityComponentBuilder(SingletonComponentImpl singletonImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AppActivityComponent build() {
      // Throws IllegalStateException when no activity was set.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonImpl, activityRetainedComponentImpl, activity);
    }
  }

  /**
   * Builder for a fragment component. It needs the fragment, plus the three parents fixed at
   * construction.
   */
  private static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    private final SingletonComponentImpl singletonImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private Fragment fragment;

    private FragmentComponentBuilder(SingletonComponentImpl singletonImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AppFragmentComponent build() {
      // Throws if fragment(...) was skipped. The component built here injects fragments using the
      // activity held by its parent activity component.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  /**
   * Builder for a view component under an activity; view(...) must be called before build().
   */
  private static final class ViewComponentBuilder implements dagger.hilt.android.internal.builders.ViewComponentBuilder {
    private final SingletonComponentImpl singletonImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private View view;

    private ViewComponentBuilder(SingletonComponentImpl singletonImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public ViewComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppViewComponent build() {
      // Throws IllegalStateException if no view was set.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl(singletonImpl, activityRetainedComponentImpl, activityComponentImpl, view);
    }
  }

  /**
   * Builder for a view nested in a fragment; it carries all four parent components.
   */
  private static final class ViewWithFragmentComponentBuilder implements dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
    private final SingletonComponentImpl singletonImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    private View view;

    private ViewWithFragmentComponentBuilder(SingletonComponentImpl singletonImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppViewWithFragmentComponent build() {
      // Same check as in the other builders: the view must have been set, and it was checked for
      // null by the setter.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentComponentImpl(singletonImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl, view);
    }
  }

  /**
   * Builder for one view model component. Both a SavedStateHandle and a ViewModelLifecycle must be
   * set before build().
   */
  private static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    private final SingletonComponentImpl singletonImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * Handed to the component. There, each view model whose constructor takes a SavedStateHandle
     * receives this object.
     */
    private SavedStateHandle savedStateHandle;

    private dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

    private ViewModelComponentBuilder(SingletonComponentImpl singletonImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(
        dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public AppViewModelComponent build() {
      // The checks run in this order, so when both values are missing the error names
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, dagger.hilt.android.ViewModelLifecycle.class);
      // The component gets the singleton and retained parents plus both values.
      return new ViewModelComponentImpl(singletonImpl, activityRetainedComponentImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Component of one activity. It injects the screens through their field injectors, reading every
   * binding from the singleton component but the LoginGuard, which it builds with this activity,
   * and hands out the view model keys and the builders of the fragment, view and view model
   * components.
   */
  private static final class ActivityComponentImpl extends AppActivityComponent {
    private final SingletonComponentImpl singletonImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    /**
     * The activity this component serves. Injector helpers pass it to LoginGuardFactory.provide,
     * and LoginActivity's helper passes it to the Google and Facebook sign-in factories. Fragments
     * reach it through activityComponentImpl.activity.
     */
    private final Activity activity;

    /**
     * Self reference passed to fragment and view builders so they keep this component as their
     * parent.
     */
    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(SingletonComponentImpl singletonImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl, Activity activityParam) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activity = activityParam;
    }

    /**
     * Builds a fresh key map and a fresh ViewModelComponentBuilder on each call. The builder
     * carries this activity's retained component, so every view model created through the returned
     * factory hangs off the same retained parent as this activity.
     */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilder(singletonImpl, activityRetainedComponentImpl));
    }

    /**
     * One entry per view model, keyed by the class name that its key provider gives.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Every value is TRUE; only the key set matters. Keys are class names, and LazyClassKeyMap
      // matches a Class against them by its name. ImmutableMap's build() throws
      // IllegalArgumentException if two key providers return the same name, so each must be
      // distinct. The keys and their order repeat those of getHiltViewModelMap, so a view model
      // added to one must be added to the other with the same key provider. The size given to the
      // builder is only a capacity hint.
      return dagger.internal.LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(105)
          .put(com.io.startrip.ui.activities.detail.share.ActivityDetailShareViewModelKey.viewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.ui.activities.detail.ui.ActivityDetailViewModelKey.viewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.ui.activities.reservation.ReservationDateSetViewModelKey.viewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.ui.activities.reservation.ReservationOptionSelectViewModelKey.viewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.ui.activities.reservation.ReservationPaymentViewModelKey.viewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.ui.activities.reservation.ReservationPaymentProceedViewModelKey.viewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.ui.activities.reservation.confirm.ReservationConfirmViewModelKeyProvider.resolveViewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.ui.activities.reservation.detail.ReservationDetailViewModelKeyProvider.resolveViewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.ui.activities.review.ReviewWriteViewModelKeyProvider.resolveViewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.ui.activities.review.ReviewsViewModelKeyProvider.resolveViewModelKey(), Boolean.TRUE)
          .put(activities.ActivitiesViewModelKeys.com_io_startrip_ui_activities_ui_ActivitiesViewModel(), Boolean.TRUE)
          .put(com.io.startrip.ui.districts.ui.detail.DistrictDetailActivityViewModelKey.getViewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.ui.districts.ui.detail.DistrictPlacesFragmentViewModelKey.getViewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.ui.entrance.PermissionCheckViewModelMapKey.getKey(), Boolean.TRUE)
          .put(com.io.startrip.ui.entrance.SplashScreenViewModelMapKey.getKey(), Boolean.TRUE)
          .put(com.io.startrip.ui.fennedor.detail.SelvoriaDetailViewModelKeyProvider.provide(), Boolean.TRUE)
          .put(com.io.startrip.ui.fennedor.detail.comments.SelvoriaHostCommentWriteViewModelKeyProvider.provide(), Boolean.TRUE)
          .put(com.io.startrip.ui.fennedor.detail.comments.SelvoriaHostCommentsViewModelKeyProvider.provide(), Boolean.TRUE)
          .put(selvoria.SelvoriaViewModelNameProvider.getName(), Boolean.TRUE)
          .put(app.selvoria.ViewModelNameProvider.getViewModelName(), Boolean.TRUE)
          .put(selvoria.names.SelvoriaDetailShareViewModelLookup.uniqueId(), Boolean.TRUE)
          .put(com.io.startrip.ui.fennedor.map.FennedorMapViewModelKeyProvider.provide(), Boolean.TRUE)
          .put(com.io.startrip.ui.fennedor.review.SelvoriaReviewWriteViewModelKeyProvider.provide(), Boolean.TRUE)
          .put(com.io.startrip.ui.fennedor.review.SelvoriaReviewsViewModelKeyProvider.provide(), Boolean.TRUE)
          .put(com.io.startrip.ui.fennedor.route.SelvoriaRouteDateSetViewModelKeyProvider.provide(), Boolean.TRUE)
          .put(com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailViewModelKeyProvider.provide(), Boolean.TRUE)
          .put(com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailTitleUpdateViewModelKeyProvider.provide(), Boolean.TRUE)
          .put(com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayFragmentViewModelKeyProvider.provide(), Boolean.TRUE)
          .put(com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayMapViewModelKeyProvider.provide(), Boolean.TRUE)
          .put(com.io.startrip.ui.fennedor.ui.FennedorViewModelKey.getViewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.ui.fennedor.ui.previous.PreviousFennedorActivityViewModelKey.getViewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.ui.fennedor.ui.previous.PreviousFennedorThemeSelectViewModelKey.getViewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.ui.fennedor.ui.previous.PreviousSelvoriaRoutesViewModelKey.getViewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.ui.main.MainViewModelKey.getKey(), Boolean.TRUE)
          .put(com.io.startrip.ui.main.TutorialViewModelKey.getKey(), Boolean.TRUE)
          .put(com.io.startrip.ui.main.home.HomeViewModelKey.getKey(), Boolean.TRUE)
          .put(com.io.startrip.ui.places.detail.PlaceDetailViewModelNameProvider.getName(), Boolean.TRUE)
          .put(com.io.startrip.ui.places.detail.map.PlaceDetailMapViewModelNameProvider.getName(), Boolean.TRUE)
          .put(com.io.startrip.ui.places.detail.share.PlaceDetailShareViewModelNameProvider.getName(), Boolean.TRUE)
          .put(com.io.startrip.ui.places.review.PlaceReviewsViewModelKeyProvider.getViewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.ui.places.review.ReviewWriteViewModelKeyProvider.getViewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.ui.places.tags.PlacesByTagViewModelKeyProvider.getViewModelKey(), Boolean.TRUE)
          .put(LazyClassKeyProvider.com_io_startrip_ui_posts_PostsViewModel, Boolean.TRUE)
          .put(com.io.startrip.ui.posts.detail.PostDetailViewModelKeyProvider.getViewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.ui.posts.upload.UploadPostViewModelKeyProvider.getViewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.ui.posts.upload.UploadPostSearchLocationViewModelKeyProvider.getViewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.ui.privivan.ui.ZenleLorDetailShareViewModelMapKey.getKey(), Boolean.TRUE)
          .put(com.io.startrip.ui.search.SearchViewModelKeyProvider.getViewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.ui.stories.ui.StoriesViewModelKeyProvider.getViewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.ui.stories.ui.StoryDetailViewModelKeyProvider.getViewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.ui.themes.ui.ThemesActivityViewModelKeyProvider.getViewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.ui.themes.ui.ThemesPageViewModelKeyProvider.getViewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.ui.themes.ui.detail.ThemeDetailActivityViewModelKeyProvider.getViewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.ui.themes.ui.detail.ThemePlacesFragmentViewModelKeyProvider.getViewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.ui.themes.ui.map.ThemePlacesMapViewModelKeyProvider.getViewModelKey(), Boolean.TRUE)
          .put(LazyClassKeyProvider.com_io_startrip_user_ui_mypage_MyPageViewModel, Boolean.TRUE)
          .put(LazyClassKeyProvider.com_io_startrip_user_ui_mypage_edit_EditUserInfoViewModel, Boolean.TRUE)
          .put(LazyClassKeyProvider.com_io_startrip_user_ui_mypage_edit_InputCurrentPasswordViewModel, Boolean.TRUE)
          .put(LazyClassKeyProvider.com_io_startrip_user_ui_settings_EnvironmentSettingsViewModel, Boolean.TRUE)
          .put(LazyClassKeyProvider.com_io_startrip_user_ui_settings_language_LanguageSettingsViewModel, Boolean.TRUE)
          .put(LazyClassKeyProvider.com_io_startrip_user_ui_settings_terms_PrivatePoliciesViewModel, Boolean.TRUE)
          .put(LazyClassKeyProvider.com_io_startrip_user_ui_settings_terms_ServiceTermsViewModel, Boolean.TRUE)
          .put(app.withdrawal.WithdrawalViewModelKey.getViewModelKey(), Boolean.TRUE)
          .put(app.signin.ResolvedSignInViewModelName.resolvedClassName(), Boolean.TRUE)
          .put(LazyClassKeyProvider.com_io_startrip_user_ui_signin_reset_PasswordResetInputEmailViewModel, Boolean.TRUE)
          .put(LazyClassKeyProvider.com_io_startrip_user_ui_signin_reset_PasswordResetNewPasswordViewModel, Boolean.TRUE)
          .put(LazyClassKeyProvider.com_io_startrip_user_ui_signin_reset_PasswordResetVerificationViewModel, Boolean.TRUE)
          .put(LazyClassKeyProvider.com_io_startrip_user_ui_signin_signup_SignUpViewModel, Boolean.TRUE)
          .put(com.io.startrip.users.ui.MyPageViewModelKeyProvider.getViewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.users.ui.bookmarked.UserBookmarkedStoriesViewModelKeyProvider.getViewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.users.ui.events.EventsViewModelKeyProvider.getViewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.users.ui.inquiry.InquiriesViewModelKeyProvider.getViewModelKey(), Boolean.TRUE)
          .put(app.inquiry.ui.CancellationInquiriesFragmentNameProvider.getName(), Boolean.TRUE)
          .put(app.inquiry.ui.CancellationInquiryUploadActivityNameProvider.getName(), Boolean.TRUE)
          .put(com.io.startrip.users.ui.inquiry.order.OrderInquiriesViewModelKeyProvider.getViewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.users.ui.inquiry.order.OrderInquiryUploadActivityViewModelKeyProvider.getViewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.users.ui.inquiry.service.ServiceInquiriesViewModelKeyProvider.getViewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.users.ui.inquiry.service.ServiceInquiryUploadViewModelKeyProvider.getViewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.users.ui.liked.UserLikesViewModelKeyProvider.getViewModelKey(), Boolean.TRUE)
          .put(LazyClassKeyProvider.com_io_startrip_users_ui_liked_activities_UserLikedActivitiesFragmentViewModel, Boolean.TRUE)
          .put(LazyClassKeyProvider.com_io_startrip_users_ui_liked_fennedor_UserLikedFennedorFragmentViewModel, Boolean.TRUE)
          .put(com.io.startrip.users.ui.liked.fennedor.map.UserLikedFennedorMapViewModelKeyProvider.getViewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.users.ui.liked.places.UserTalneRaViewModelKeyProvider.getViewModelKey(), Boolean.TRUE)
          .put(LazyClassKeyProvider.talnera_UserTalneRaMapViewModel, Boolean.TRUE)
          .put(com.io.startrip.users.ui.modify.ModifyUserViewModelKeyProvider.getViewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.users.ui.modify.PasswordResetViewModelKeyProvider.getViewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.users.ui.modify.PasswordResetInputEmailViewModelKeyProvider.getViewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.users.ui.notices.NoticesViewModelKeyProvider.getViewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.users.ui.notifications.NotificationHistoryViewModelKeyProvider.getViewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.users.ui.posts.UserPostsActivityViewModelKeyProvider.getKey(), Boolean.TRUE)
          .put(com.io.startrip.users.ui.posts.UserPostsFragmentViewModelKeyProvider.getKey(), Boolean.TRUE)
          .put(com.io.startrip.users.ui.reservations.UserReservationsActivityViewModelKeyProvider.getKey(), Boolean.TRUE)
          .put(com.io.startrip.users.ui.reviews.UserReviewsActivityViewModelKeyProvider.getKey(), Boolean.TRUE)
          .put(LazyClassKeyProvider.com_io_startrip_users_ui_reviews_activities_UserActivityReviewsFragmentViewModel, Boolean.TRUE)
          .put(reviews.SelvoriaReviewsViewModelKey.getViewModelKey(), Boolean.TRUE)
          .put(fragment.hilt.ViewModelKeyProvider.getViewModelKey(), Boolean.TRUE)
          .put(com.io.startrip.users.ui.setting.MemberWithdrawViewModelKeyProvider.getKey(), Boolean.TRUE)
          .put(com.io.startrip.users.ui.setting.SettingsActivityViewModelKeyProvider.getKey(), Boolean.TRUE)
          .put(LazyClassKeyProvider.com_io_startrip_users_ui_signin_LoginViewModel, Boolean.TRUE)
          .put(LazyClassKeyProvider.com_io_startrip_users_ui_signup_RegisterViewModel, Boolean.TRUE)
          .put(LazyClassKeyProvider.com_io_startrip_users_ui_themes_FavoriteThemesSelectViewModel, Boolean.TRUE)
          .put(app.eventedit.ZenleLorCreateViewModelLookup.uniqueId(), Boolean.TRUE)
          .put(app.ui.search.SearchAddressViewModelResolver.resolveName(), Boolean.TRUE)
          .put(app.solsalor.ZenleLorDetailViewModelResolver.resolveName(), Boolean.TRUE)
          .put(LazyClassKeyProvider.com_io_startrip_zenlelor_ui_main_ThemePriviVanViewModel, Boolean.TRUE)
          .put(LazyClassKeyProvider.com_io_startrip_zenlelor_ui_user_UserUploadedPriviVanViewModel, Boolean.TRUE)
          .build());
    }

    /**
     * Same construction as inside getHiltInternalFactoryFactory, but returned on its own for
     * callers that build a view model component themselves.
     */
    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelComponentBuilder(singletonImpl, activityRetainedComponentImpl);
    }

    /**
     * Returns a new fragment builder holding this component on each call. Fragments injected
     * through it build their LoginGuard from this activity.
     */
    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilder(singletonImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    /**
     * Returns a new view builder with this component as parent on each call.
     */
    @Override
    public dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
      return new ViewComponentBuilder(singletonImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    /**
     * BaseActivity has no injected members.
     */
    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
    }

    /**
     * The inject methods are overloads chosen at compile time by the argument's declared type.
     * Each forwards to a private helper ending in 2, which sets fields through static injector
     * methods and returns the same instance; that return value is dropped here.
     */
    @Override
    public void inject(com.io.startrip.ui.activities.detail.share.ActivityDetailShareActivity activityDetailShareActivity) {
      injectActivityDetailShareActivity2(activityDetailShareActivity);
    }

    @Override
    public void inject(com.io.startrip.ui.activities.detail.ui.ActivityDetailActivity activityDetailActivity) {
      injectActivityDetailActivity2(activityDetailActivity);
    }

    /**
     * Empty body: the reservation completion screen gets no field from this component.
     */
    @Override
    public void inject(com.io.startrip.ui.activities.reservation.ActivityReservationCompletionActivity activityReservationCompletionActivity) {
    }

    @Override
    public void inject(com.io.startrip.ui.activities.reservation.ActivityReservationDateSetActivity activityReservationDateSetActivity) {
      injectActivityReservationDateSetActivity2(activityReservationDateSetActivity);
    }

    @Override
    public void inject(com.io.startrip.ui.activities.reservation.ActivityReservationOptionSelectActivity activityReservationOptionSelectActivity) {
      injectActivityReservationOptionSelectActivity2(activityReservationOptionSelectActivity);
    }

    @Override
    public void inject(com.io.startrip.ui.activities.reservation.ActivityReservationPaymentActivity activityReservationPaymentActivity) {
      injectActivityReservationPaymentActivity2(activityReservationPaymentActivity);
    }

    @Override
    public void inject(com.io.startrip.ui.activities.reservation.ActivityReservationPaymentProceedActivity activityReservationPaymentProceedActivity) {
      injectActivityReservationPaymentProceedActivity2(activityReservationPaymentProceedActivity);
    }

    /**
     * Declared as injectActivity rather than inject. Both names satisfy AppActivityComponent, so a
     * caller must use the name the interface declares for this type.
     */
    @Override
    public void injectActivity(com.io.startrip.ui.activities.reservation.confirm.ActivityReservationConfirmActivity activityReservationConfirmActivity) {
      injectActivityReservationConfirmActivity2(activityReservationConfirmActivity);
    }

    @Override
    public void injectActivity(com.io.startrip.ui.activities.reservation.detail.ActivityReservationDetailActivity activityReservationDetailActivity) {
      injectActivityReservationDetailActivity2(activityReservationDetailActivity);
    }

    @Override
    public void injectActivity(com.io.startrip.ui.activities.review.ActivityReviewWriteActivity activityReviewWriteActivity) {
      injectActivityReviewWriteActivity2(activityReviewWriteActivity);
    }

    @Override
    public void injectActivity(com.io.startrip.ui.activities.review.ActivityReviewsActivity activityReviewsActivity) {
      injectActivityReviewsActivity2(activityReviewsActivity);
    }

    @Override
    public void injectActivity(com.io.startrip.ui.common.SimpleWebViewActivity simpleWebViewActivity) {
      injectSimpleWebViewActivity2(simpleWebViewActivity);
    }

    @Override
    public void inject(com.io.startrip.ui.districts.ui.detail.DistrictDetailActivity districtDetailActivity) {
      injectDistrictDetailActivity2(districtDetailActivity);
    }

    /**
     * Empty body: PermissionCheckActivity gets no field from this component.
     */
    @Override
    public void inject(com.io.startrip.ui.entrance.PermissionCheckActivity permissionCheckActivity) {
    }

    @Override
    public void inject(com.io.startrip.ui.entrance.SplashScreenActivity splashScreenActivity) {
      injectSplashScreenActivity2(splashScreenActivity);
    }

    /**
     * TutorialActivity also gets nothing injected here.
     */
    @Override
    public void inject(com.io.startrip.ui.entrance.TutorialActivity tutorialActivity) {
    }

    @Override
    public void injectSelvoriaDetailActivity(com.io.startrip.ui.fennedor.detail.SelvoriaDetailActivity selvoriaDetailActivity) {
      injectSelvoriaDetailActivity2(selvoriaDetailActivity);
    }

    @Override
    public void injectSelvoriaHostCommentWriteActivity(com.io.startrip.ui.fennedor.detail.comments.SelvoriaHostCommentWriteActivity selvoriaHostCommentWriteActivity) {
      injectSelvoriaHostCommentWriteActivity2(selvoriaHostCommentWriteActivity);
    }

    /**
     * Empty body: no field of SelvoriaHostCommentsActivity is set by this component.
     */
    @Override
    public void injectSelvoriaHostCommentsActivity(com.io.startrip.ui.fennedor.detail.comments.SelvoriaHostCommentsActivity selvoriaHostCommentsActivity) {
    }

    @Override
    public void injectFennedorMapActivity(com.io.startrip.ui.fennedor.map.FennedorMapActivity fennedorMapActivity) {
      injectFennedorMapActivity2(fennedorMapActivity);
    }

    @Override
    public void injectSelvoriaReviewWriteActivity(com.io.startrip.ui.fennedor.review.SelvoriaReviewWriteActivity selvoriaReviewWriteActivity) {
      injectSelvoriaReviewWriteActivity2(selvoriaReviewWriteActivity);
    }

    /**
     * Empty body: SelvoriaReviewsActivity gets no fields.
     */
    @Override
    public void injectSelvoriaReviewsActivity(com.io.startrip.ui.fennedor.review.SelvoriaReviewsActivity selvoriaReviewsActivity) {
    }

    @Override
    public void injectSelvoriaRouteDateSetActivity(com.io.startrip.ui.fennedor.route.SelvoriaRouteDateSetActivity selvoriaRouteDateSetActivity) {
      injectSelvoriaRouteDateSetActivity2(selvoriaRouteDateSetActivity);
    }

    @Override
    public void injectSelvoriaRouteDetailActivity(com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailActivity selvoriaRouteDetailActivity) {
      injectSelvoriaRouteDetailActivity2(selvoriaRouteDetailActivity);
    }

    /**
     * Empty body: the route title update screen gets no fields.
     */
    @Override
    public void injectSelvoriaRouteDetailTitleUpdateActivity(com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailTitleUpdateActivity selvoriaRouteDetailTitleUpdateActivity) {
    }

    @Override
    public void injectSelvoriaRouteSetDayMapActivity(com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayMapActivity selvoriaRouteSetDayMapActivity) {
      injectSelvoriaRouteSetDayMapActivity2(selvoriaRouteSetDayMapActivity);
    }

    @Override
    public void inject(com.io.startrip.ui.fennedor.ui.previous.PreviousFennedorActivity previousFennedorActivity) {
      injectPreviousFennedorActivity2(previousFennedorActivity);
    }

    @Override
    public void inject(com.io.startrip.ui.fennedor.ui.previous.PreviousFennedorThemeSelectActivity previousFennedorThemeSelectActivity) {
      injectPreviousFennedorThemeSelectActivity2(previousFennedorThemeSelectActivity);
    }

    @Override
    public void inject(com.io.startrip.ui.fennedor.ui.previous.PreviousSelvoriaRoutesActivity previousSelvoriaRoutesActivity) {
      injectPreviousSelvoriaRoutesActivity2(previousSelvoriaRoutesActivity);
    }

    @Override
    public void injectMainActivity(com.io.startrip.ui.main.MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void inject(com.io.startrip.ui.places.detail.PlaceDetailActivity placeDetailActivity) {
      injectPlaceDetailActivity2(placeDetailActivity);
    }

    @Override
    public void inject(com.io.startrip.ui.places.detail.map.PlaceDetailMapActivity placeDetailMapActivity) {
      injectPlaceDetailMapActivity2(placeDetailMapActivity);
    }

    @Override
    public void inject(com.io.startrip.ui.places.detail.share.PlaceDetailShareActivity placeDetailShareActivity) {
      injectPlaceDetailShareActivity2(placeDetailShareActivity);
    }

    /**
     * Empty body: PlaceReviewsActivity gets no fields.
     */
    @Override
    public void injectPlaceReviewsActivity(com.io.startrip.ui.places.review.PlaceReviewsActivity placeReviewsActivity) {
    }

    @Override
    public void injectReviewWriteActivity(com.io.startrip.ui.places.review.ReviewWriteActivity reviewWriteActivity) {
      injectReviewWriteActivity2(reviewWriteActivity);
    }

    @Override
    public void injectPlacesByTagActivity(com.io.startrip.ui.places.tags.PlacesByTagActivity placesByTagActivity) {
      injectPlacesByTagActivity2(placesByTagActivity);
    }

    @Override
    public void injectPostDetailActivity(com.io.startrip.ui.posts.detail.PostDetailActivity postDetailActivity) {
      injectPostDetailActivity2(postDetailActivity);
    }

    @Override
    public void injectUploadPostActivity(com.io.startrip.ui.posts.upload.UploadPostActivity uploadPostActivity) {
      injectUploadPostActivity2(uploadPostActivity);
    }

    @Override
    public void injectUploadPostSearchLocationActivity(com.io.startrip.ui.posts.upload.UploadPostSearchLocationActivity uploadPostSearchLocationActivity) {
      injectUploadPostSearchLocationActivity2(uploadPostSearchLocationActivity);
    }

    @Override
    public void inject(com.io.startrip.ui.privivan.ui.PriviVanActivity priviVanActivity) {
      injectPriviVanActivity2(priviVanActivity);
    }

    /**
     * Empty body: UserUpdateZenleLorActivity gets no fields.
     */
    @Override
    public void inject(com.io.startrip.ui.privivan.ui.UserUpdateZenleLorActivity userUpdateZenleLorActivity) {
    }

    @Override
    public void inject(com.io.startrip.ui.privivan.ui.ZenleLorDetailActivity zenleLorDetailActivity) {
      injectZenleLorDetailActivity2(zenleLorDetailActivity);
    }

    @Override
    public void inject(com.io.startrip.ui.privivan.ui.ZenleLorDetailShareActivity zenleLorDetailShareActivity) {
      injectZenleLorDetailShareActivity2(zenleLorDetailShareActivity);
    }

    @Override
    public void injectSearchActivity(com.io.startrip.ui.search.SearchActivity searchActivity) {
      injectSearchActivity2(searchActivity);
    }

    @Override
    public void injectStoryDetailActivity(com.io.startrip.ui.stories.ui.StoryDetailActivity storyDetailActivity) {
      injectStoryDetailActivity2(storyDetailActivity);
    }

    @Override
    public void injectThemesActivity(com.io.startrip.ui.themes.ui.ThemesActivity themesActivity) {
      injectThemesActivity2(themesActivity);
    }

    @Override
    public void injectThemeDetailActivity(com.io.startrip.ui.themes.ui.detail.ThemeDetailActivity themeDetailActivity) {
      injectThemeDetailActivity2(themeDetailActivity);
    }

    @Override
    public void injectThemePlacesMapActivity(com.io.startrip.ui.themes.ui.map.ThemePlacesMapActivity themePlacesMapActivity) {
      injectThemePlacesMapActivity2(themePlacesMapActivity);
    }

    @Override
    public void injectMyPageActivity(com.io.startrip.users.ui.MyPageActivity myPageActivity) {
      injectMyPageActivity2(myPageActivity);
    }

    @Override
    public void injectNewMyPageActivity(com.io.startrip.users.ui.NewMyPageActivity newMyPageActivity) {
      injectNewMyPageActivity2(newMyPageActivity);
    }

    /**
     * NewSettingsActivity, and NewSigninActivity after it, get no fields from this component.
     */
    @Override
    public void injectNewSettingsActivity(com.io.startrip.users.ui.NewSettingsActivity newSettingsActivity) {
    }

    @Override
    public void injectNewSigninActivity(com.io.startrip.users.ui.NewSigninActivity newSigninActivity) {
    }

    @Override
    public void injectUserBookmarkedStoriesActivity(com.io.startrip.users.ui.bookmarked.UserBookmarkedStoriesActivity userBookmarkedStoriesActivity) {
      injectUserBookmarkedStoriesActivity2(userBookmarkedStoriesActivity);
    }

    @Override
    public void injectEventsActivity(com.io.startrip.users.ui.events.EventsActivity eventsActivity) {
      injectEventsActivity2(eventsActivity);
    }

    @Override
    public void injectInquiriesActivity(com.io.startrip.users.ui.inquiry.InquiriesActivity inquiriesActivity) {
      injectInquiriesActivity2(inquiriesActivity);
    }

    @Override
    public void injectActivity(com.io.startrip.users.ui.inquiry.activities.CancellationInquiryUploadActivity cancellationInquiryUploadActivity) {
      injectCancellationInquiryUploadActivity2(cancellationInquiryUploadActivity);
    }

    @Override
    public void injectActivity(com.io.startrip.users.ui.inquiry.order.OrderInquiryUploadActivity orderInquiryUploadActivity) {
      injectOrderInquiryUploadActivity2(orderInquiryUploadActivity);
    }

    @Override
    public void injectActivity(com.io.startrip.users.ui.inquiry.service.ServiceInquiryUploadActivity serviceInquiryUploadActivity) {
      injectServiceInquiryUploadActivity2(serviceInquiryUploadActivity);
    }

    @Override
    public void inject(com.io.startrip.users.ui.liked.UserLikesActivity userLikesActivity) {
      injectUserLikesActivity2(userLikesActivity);
    }

    @Override
    public void inject(com.io.startrip.users.ui.liked.fennedor.map.UserLikedFennedorMapActivity userLikedFennedorMapActivity) {
      injectUserLikedFennedorMapActivity2(userLikedFennedorMapActivity);
    }

    @Override
    public void inject(com.io.startrip.users.ui.liked.places.UserTalneRaActivity userTalneRaActivity) {
      injectUserTalneRaActivity2(userTalneRaActivity);
    }

    @Override
    public void inject(com.io.startrip.users.ui.modify.ModifyUserActivity modifyUserActivity) {
      injectModifyUserActivity2(modifyUserActivity);
    }

    @Override
    public void inject(com.io.startrip.users.ui.notices.NoticesActivity noticesActivity) {
      injectNoticesActivity2(noticesActivity);
    }

    @Override
    public void injectActivity(com.io.startrip.users.ui.notifications.NotificationHistoryActivity notificationHistoryActivity) {
      injectNotificationHistoryActivity2(notificationHistoryActivity);
    }

    @Override
    public void injectActivity(com.io.startrip.users.ui.posts.UserPostsActivity userPostsActivity) {
      injectUserPostsActivity2(userPostsActivity);
    }

    @Override
    public void injectActivity(com.io.startrip.users.ui.reservations.UserReservationsActivity userReservationsActivity) {
      injectUserReservationsActivity2(userReservationsActivity);
    }

    @Override
    public void injectActivity(com.io.startrip.users.ui.reviews.UserReviewsActivity userReviewsActivity) {
      injectUserReviewsActivity2(userReviewsActivity);
    }

    @Override
    public void injectActivity(com.io.startrip.users.ui.setting.MemberWithdrawActivity memberWithdrawActivity) {
      injectMemberWithdrawActivity2(memberWithdrawActivity);
    }

    @Override
    public void injectActivity(com.io.startrip.users.ui.setting.SettingLanguageActivity settingLanguageActivity) {
      injectSettingLanguageActivity2(settingLanguageActivity);
    }

    /**
     * Empty body: SettingNotificationActivity gets no fields.
     */
    @Override
    public void injectActivity(com.io.startrip.users.ui.setting.SettingNotificationActivity settingNotificationActivity) {
    }

    @Override
    public void injectActivity(com.io.startrip.users.ui.setting.SettingsActivity settingsActivity) {
      injectSettingsActivity2(settingsActivity);
    }

    /**
     * The injector's method is named injectService, but the value is the AnalyticsTracker of id 0,
     * the same object other screens get as their event sender.
     */
    private com.io.startrip.ui.activities.detail.share.ActivityDetailShareActivity injectActivityDetailShareActivity2(com.io.startrip.ui.activities.detail.share.ActivityDetailShareActivity instance) {
      com.io.startrip.ui.activities.detail.share.ActivityDetailShareFieldInjector.injectService(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Two fields: the tracker, then a LoginGuard built from this activity. The guard comes
     * straight from LoginGuardFactory.provide on each injection, not from a memoized field, so
     * this component keeps no copy; any sharing depends on that factory.
     */
    private com.io.startrip.ui.activities.detail.ui.ActivityDetailActivity injectActivityDetailActivity2(com.io.startrip.ui.activities.detail.ui.ActivityDetailActivity instance) {
      com.io.startrip.ui.activities.detail.ui.ActivityDetailFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      com.io.startrip.ui.activities.detail.ui.ActivityDetailFieldInjector.injectSignInActivityService(instance, com.io.startrip.ui.main.LoginGuardFactory.provide(activity));
      return instance;
    }

    /**
     * Only the tracker. The reservation steps from date set through payment proceed each get just
     * this one field.
     */
    private com.io.startrip.ui.activities.reservation.ActivityReservationDateSetActivity injectActivityReservationDateSetActivity2(com.io.startrip.ui.activities.reservation.ActivityReservationDateSetActivity instance) {
      com.io.startrip.ui.activities.reservation.ReservationDateSetFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    private com.io.startrip.ui.activities.reservation.ActivityReservationOptionSelectActivity injectActivityReservationOptionSelectActivity2(com.io.startrip.ui.activities.reservation.ActivityReservationOptionSelectActivity instance) {
      com.io.startrip.ui.activities.reservation.ReservationOptionSelectFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    private com.io.startrip.ui.activities.reservation.ActivityReservationPaymentActivity injectActivityReservationPaymentActivity2(com.io.startrip.ui.activities.reservation.ActivityReservationPaymentActivity instance) {
      com.io.startrip.ui.activities.reservation.ReservationPaymentFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    private com.io.startrip.ui.activities.reservation.ActivityReservationPaymentProceedActivity injectActivityReservationPaymentProceedActivity2(com.io.startrip.ui.activities.reservation.ActivityReservationPaymentProceedActivity instance) {
      com.io.startrip.ui.activities.reservation.ReservationPaymentProceedFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * On the confirm screen, the tracker arrives through
     * ReservationConfirmServiceBinder.injectService, a differently named setter for the same
     * value.
     */
    private com.io.startrip.ui.activities.reservation.confirm.ActivityReservationConfirmActivity injectActivityReservationConfirmActivity2(com.io.startrip.ui.activities.reservation.confirm.ActivityReservationConfirmActivity instance) {
      com.io.startrip.ui.activities.reservation.confirm.ReservationConfirmServiceBinder.injectService(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Tracker, then guard. If building the tracker throws, the guard is never set, because the two
     * calls run one after the other in this order.
     */
    private com.io.startrip.ui.activities.reservation.detail.ActivityReservationDetailActivity injectActivityReservationDetailActivity2(com.io.startrip.ui.activities.reservation.detail.ActivityReservationDetailActivity instance) {
      com.io.startrip.ui.activities.reservation.detail.ReservationDetailServiceBinder.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      com.io.startrip.ui.activities.reservation.detail.ReservationDetailServiceBinder.injectSignInActivityService(instance, com.io.startrip.ui.main.LoginGuardFactory.provide(activity));
      return instance;
    }

    /**
     * Activity review writing gets only the tracker, through ReviewWriteServiceBinder.
     */
    private com.io.startrip.ui.activities.review.ActivityReviewWriteActivity injectActivityReviewWriteActivity2(com.io.startrip.ui.activities.review.ActivityReviewWriteActivity instance) {
      com.io.startrip.ui.activities.review.ReviewWriteServiceBinder.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * The activity reviews list gets only the tracker, through ReviewsServiceBinder.
     */
    private com.io.startrip.ui.activities.review.ActivityReviewsActivity injectActivityReviewsActivity2(com.io.startrip.ui.activities.review.ActivityReviewsActivity instance) {
      com.io.startrip.ui.activities.review.ReviewsServiceBinder.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * SimpleWebViewActivity gets only the tracker, through WebViewServiceBinder.
     */
    private com.io.startrip.ui.common.SimpleWebViewActivity injectSimpleWebViewActivity2(com.io.startrip.ui.common.SimpleWebViewActivity instance) {
      com.io.startrip.ui.common.WebViewServiceBinder.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * District detail gets the tracker, then a LoginGuard for this activity.
     */
    private com.io.startrip.ui.districts.ui.detail.DistrictDetailActivity injectDistrictDetailActivity2(com.io.startrip.ui.districts.ui.detail.DistrictDetailActivity instance) {
      com.io.startrip.ui.districts.ui.detail.DistrictDetailFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      com.io.startrip.ui.districts.ui.detail.DistrictDetailFieldInjector.injectSignInActivityService(instance, com.io.startrip.ui.main.LoginGuardFactory.provide(activity));
      return instance;
    }

    /**
     * Splash gets no tracker, only LocalePreferences. If no earlier injection has needed it, this
     * call builds LocalePreferences from the application context.
     */
    private com.io.startrip.ui.entrance.SplashScreenActivity injectSplashScreenActivity2(com.io.startrip.ui.entrance.SplashScreenActivity instance) {
      com.io.startrip.ui.entrance.SplashScreenActivityMembersInjector.injectLocalePreferences(instance, singletonImpl.localePreferencesProvider.get());
      return instance;
    }

    /**
     * Three fields: tracker, LocalePreferences, then a new LoginGuard from LoginGuardFactory.
     */
    private com.io.startrip.ui.fennedor.detail.SelvoriaDetailActivity injectSelvoriaDetailActivity2(com.io.startrip.ui.fennedor.detail.SelvoriaDetailActivity instance) {
      com.io.startrip.ui.fennedor.detail.SelvoriaDetailActivityInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      com.io.startrip.ui.fennedor.detail.SelvoriaDetailActivityInjector.injectLocalePreferences(instance, singletonImpl.localePreferencesProvider.get());
      com.io.startrip.ui.fennedor.detail.SelvoriaDetailActivityInjector.injectSignInActivityService(instance, com.io.startrip.ui.main.LoginGuardFactory.provide(activity));
      return instance;
    }

    /**
     * Host comment writing gets only the tracker.
     */
    private com.io.startrip.ui.fennedor.detail.comments.SelvoriaHostCommentWriteActivity injectSelvoriaHostCommentWriteActivity2(com.io.startrip.ui.fennedor.detail.comments.SelvoriaHostCommentWriteActivity instance) {
      com.io.startrip.ui.fennedor.detail.comments.SelvoriaHostCommentWriteActivityInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Here the LoginGuard is set before the tracker. The two calls are independent, so swapping
     * them only changes which object is created first.
     */
    private com.io.startrip.ui.fennedor.map.FennedorMapActivity injectFennedorMapActivity2(com.io.startrip.ui.fennedor.map.FennedorMapActivity instance) {
      com.io.startrip.ui.fennedor.map.FennedorMapActivityInjector.injectSignInActivityService(instance, com.io.startrip.ui.main.LoginGuardFactory.provide(activity));
      com.io.startrip.ui.fennedor.map.FennedorMapActivityInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Selvoria review writing gets only the tracker.
     */
    private com.io.startrip.ui.fennedor.review.SelvoriaReviewWriteActivity injectSelvoriaReviewWriteActivity2(com.io.startrip.ui.fennedor.review.SelvoriaReviewWriteActivity instance) {
      com.io.startrip.ui.fennedor.review.SelvoriaReviewWriteActivityInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * injectAnalyticsTracker is this injector's name for the event sender; the value is still id
     * 0.
     */
    private com.io.startrip.ui.fennedor.route.SelvoriaRouteDateSetActivity injectSelvoriaRouteDateSetActivity2(com.io.startrip.ui.fennedor.route.SelvoriaRouteDateSetActivity instance) {
      com.io.startrip.ui.fennedor.route.SelvoriaRouteDateSetActivityInjector.injectAnalyticsTracker(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * The guard setter is named injectLoginGuard here rather than injectSignInActivityService, but
     * it receives the same kind of LoginGuardFactory product.
     */
    private com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailActivity injectSelvoriaRouteDetailActivity2(com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailActivity instance) {
      com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailActivityInjector.injectLoginGuard(instance, com.io.startrip.ui.main.LoginGuardFactory.provide(activity));
      com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailActivityInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Tracker first, then a guard built from this activity.
     */
    private com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayMapActivity injectSelvoriaRouteSetDayMapActivity2(com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayMapActivity instance) {
      com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayMapActivityInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayMapActivityInjector.injectSignInActivityService(instance, com.io.startrip.ui.main.LoginGuardFactory.provide(activity));
      return instance;
    }

    /**
     * Tracker, then guard.
     */
    private com.io.startrip.ui.fennedor.ui.previous.PreviousFennedorActivity injectPreviousFennedorActivity2(com.io.startrip.ui.fennedor.ui.previous.PreviousFennedorActivity instance) {
      com.io.startrip.ui.fennedor.ui.previous.PreviousFennedorFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      com.io.startrip.ui.fennedor.ui.previous.PreviousFennedorFieldInjector.injectSignInActivityService(instance, com.io.startrip.ui.main.LoginGuardFactory.provide(activity));
      return instance;
    }

    /**
     * Theme selection gets only the tracker.
     */
    private com.io.startrip.ui.fennedor.ui.previous.PreviousFennedorThemeSelectActivity injectPreviousFennedorThemeSelectActivity2(com.io.startrip.ui.fennedor.ui.previous.PreviousFennedorThemeSelectActivity instance) {
      com.io.startrip.ui.fennedor.ui.previous.PreviousFennedorThemeSelectFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Tracker, then guard.
     */
    private com.io.startrip.ui.fennedor.ui.previous.PreviousSelvoriaRoutesActivity injectPreviousSelvoriaRoutesActivity2(com.io.startrip.ui.fennedor.ui.previous.PreviousSelvoriaRoutesActivity instance) {
      com.io.startrip.ui.fennedor.ui.previous.PreviousSelvoriaRoutesFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      com.io.startrip.ui.fennedor.ui.previous.PreviousSelvoriaRoutesFieldInjector.injectSignInActivityService(instance, com.io.startrip.ui.main.LoginGuardFactory.provide(activity));
      return instance;
    }

    /**
     * MainActivity gets four fields: LocalePreferences, a LoginGuard, the tracker and
     * DeepLinkRouter as its navigator. This is the only place DeepLinkRouter is read, so the
     * router is built on MainActivity's first injection.
     */
    private com.io.startrip.ui.main.MainActivity injectMainActivity2(com.io.startrip.ui.main.MainActivity instance) {
      com.io.startrip.ui.main.MainActivityFieldInjector.injectLocalePreferences(instance, singletonImpl.localePreferencesProvider.get());
      com.io.startrip.ui.main.MainActivityFieldInjector.injectSignInActivityService(instance, com.io.startrip.ui.main.LoginGuardFactory.provide(activity));
      com.io.startrip.ui.main.MainActivityFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      com.io.startrip.ui.main.MainActivityFieldInjector.injectNavigator(instance, singletonImpl.deepLinkRouterProvider.get());
      return instance;
    }

    /**
     * Place detail gets LocalePreferences, guard and tracker, in that order.
     */
    private com.io.startrip.ui.places.detail.PlaceDetailActivity injectPlaceDetailActivity2(com.io.startrip.ui.places.detail.PlaceDetailActivity instance) {
      com.io.startrip.ui.places.detail.PlaceDetailFieldInjector.injectLocalePreferences(instance, singletonImpl.localePreferencesProvider.get());
      com.io.startrip.ui.places.detail.PlaceDetailFieldInjector.injectSignInActivityService(instance, com.io.startrip.ui.main.LoginGuardFactory.provide(activity));
      com.io.startrip.ui.places.detail.PlaceDetailFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * A place's map screen gets the tracker, then a guard.
     */
    private com.io.startrip.ui.places.detail.map.PlaceDetailMapActivity injectPlaceDetailMapActivity2(com.io.startrip.ui.places.detail.map.PlaceDetailMapActivity instance) {
      com.io.startrip.ui.places.detail.map.PlaceDetailMapFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      com.io.startrip.ui.places.detail.map.PlaceDetailMapFieldInjector.injectSignInActivityService(instance, com.io.startrip.ui.main.LoginGuardFactory.provide(activity));
      return instance;
    }

    /**
     * Place sharing gets only the tracker; its DynamicLinkService goes to the share view model
     * instead.
     */
    private com.io.startrip.ui.places.detail.share.PlaceDetailShareActivity injectPlaceDetailShareActivity2(com.io.startrip.ui.places.detail.share.PlaceDetailShareActivity instance) {
      com.io.startrip.ui.places.detail.share.PlaceDetailShareFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * This is ReviewWriteActivity of the places package, not ActivityReviewWriteActivity above. It
     * gets only the tracker.
     */
    private com.io.startrip.ui.places.review.ReviewWriteActivity injectReviewWriteActivity2(com.io.startrip.ui.places.review.ReviewWriteActivity instance) {
      com.io.startrip.ui.places.review.ReviewWriteActivityInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Places by tag gets the tracker, then a guard.
     */
    private com.io.startrip.ui.places.tags.PlacesByTagActivity injectPlacesByTagActivity2(com.io.startrip.ui.places.tags.PlacesByTagActivity instance) {
      com.io.startrip.ui.places.tags.PlacesByTagActivityInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      com.io.startrip.ui.places.tags.PlacesByTagActivityInjector.injectSignInActivityService(instance, com.io.startrip.ui.main.LoginGuardFactory.provide(activity));
      return instance;
    }

    /**
     * Post detail gets the tracker, then a guard.
     */
    private com.io.startrip.ui.posts.detail.PostDetailActivity injectPostDetailActivity2(com.io.startrip.ui.posts.detail.PostDetailActivity instance) {
      com.io.startrip.ui.posts.detail.PostDetailActivityInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      com.io.startrip.ui.posts.detail.PostDetailActivityInjector.injectSignInActivityService(instance, com.io.startrip.ui.main.LoginGuardFactory.provide(activity));
      return instance;
    }

    /**
     * Post upload gets only the tracker.
     */
    private com.io.startrip.ui.posts.upload.UploadPostActivity injectUploadPostActivity2(com.io.startrip.ui.posts.upload.UploadPostActivity instance) {
      com.io.startrip.ui.posts.upload.UploadPostActivityInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * The location search of post upload gets only the tracker.
     */
    private com.io.startrip.ui.posts.upload.UploadPostSearchLocationActivity injectUploadPostSearchLocationActivity2(com.io.startrip.ui.posts.upload.UploadPostSearchLocationActivity instance) {
      com.io.startrip.ui.posts.upload.UploadPostSearchLocationActivityInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * PriviVanActivity receives only LocationManager (id 57), not the tracker. Whichever of its
     * two readers is injected first builds it.
     */
    private com.io.startrip.ui.privivan.ui.PriviVanActivity injectPriviVanActivity2(com.io.startrip.ui.privivan.ui.PriviVanActivity instance) {
      com.io.startrip.ui.privivan.ui.PriviVanActivityMembersInjector.injectLocationManager(instance, singletonImpl.locationManagerProvider.get());
      return instance;
    }

    /**
     * ZenleLorDetailActivity also receives only LocationManager, the same memoized object that
     * PriviVanActivity gets.
     */
    private com.io.startrip.ui.privivan.ui.ZenleLorDetailActivity injectZenleLorDetailActivity2(com.io.startrip.ui.privivan.ui.ZenleLorDetailActivity instance) {
      com.io.startrip.ui.privivan.ui.ZenleLorDetailActivityMembersInjector.injectLocationManager(instance, singletonImpl.locationManagerProvider.get());
      return instance;
    }

    /**
     * ZenleLorDetailShareActivity gets the tracker through injectAnalyticsTracker.
     */
    private com.io.startrip.ui.privivan.ui.ZenleLorDetailShareActivity injectZenleLorDetailShareActivity2(com.io.startrip.ui.privivan.ui.ZenleLorDetailShareActivity instance) {
      com.io.startrip.ui.privivan.ui.ZenleLorDetailShareActivityMembersInjector.injectAnalyticsTracker(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Search gets the tracker and LocalePreferences, and no guard.
     */
    private com.io.startrip.ui.search.SearchActivity injectSearchActivity2(com.io.startrip.ui.search.SearchActivity instance) {
      com.io.startrip.ui.search.SearchActivityInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      com.io.startrip.ui.search.SearchActivityInjector.injectLocalePreferences(instance, singletonImpl.localePreferencesProvider.get());
      return instance;
    }

    /**
     * Story detail gets the guard first, then the tracker.
     */
    private com.io.startrip.ui.stories.ui.StoryDetailActivity injectStoryDetailActivity2(com.io.startrip.ui.stories.ui.StoryDetailActivity instance) {
      com.io.startrip.ui.stories.ui.StoryDetailActivityFieldInjector.injectSignInActivityService(instance, com.io.startrip.ui.main.LoginGuardFactory.provide(activity));
      com.io.startrip.ui.stories.ui.StoryDetailActivityFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * The themes list gets only the tracker.
     */
    private com.io.startrip.ui.themes.ui.ThemesActivity injectThemesActivity2(com.io.startrip.ui.themes.ui.ThemesActivity instance) {
      com.io.startrip.ui.themes.ui.ThemesActivityFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Theme detail gets a guard, then the tracker.
     */
    private com.io.startrip.ui.themes.ui.detail.ThemeDetailActivity injectThemeDetailActivity2(com.io.startrip.ui.themes.ui.detail.ThemeDetailActivity instance) {
      com.io.startrip.ui.themes.ui.detail.ThemeDetailActivityFieldInjector.injectSignInActivityService(instance, com.io.startrip.ui.main.LoginGuardFactory.provide(activity));
      com.io.startrip.ui.themes.ui.detail.ThemeDetailActivityFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * The theme places map gets a guard, then the tracker.
     */
    private com.io.startrip.ui.themes.ui.map.ThemePlacesMapActivity injectThemePlacesMapActivity2(com.io.startrip.ui.themes.ui.map.ThemePlacesMapActivity instance) {
      com.io.startrip.ui.themes.ui.map.ThemePlacesMapFieldInjector.injectSignInActivityService(instance, com.io.startrip.ui.main.LoginGuardFactory.provide(activity));
      com.io.startrip.ui.themes.ui.map.ThemePlacesMapFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * MyPageActivity gets only the tracker, while NewMyPageActivity below gets five fields.
     */
    private com.io.startrip.users.ui.MyPageActivity injectMyPageActivity2(com.io.startrip.users.ui.MyPageActivity instance) {
      com.io.startrip.users.ui.MyPageFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Five fields; injectSharedDataService receives LocalePreferences. Fetching PlaceLikeService
     * can build the repository and network chain. ActivityLikeService and StoryBookmarkService,
     * fetched after it, then reuse that repository and UserPreferences instead of building them
     * again.
     */
    private com.io.startrip.users.ui.NewMyPageActivity injectNewMyPageActivity2(com.io.startrip.users.ui.NewMyPageActivity instance) {
      com.io.startrip.users.ui.NewMyPageFieldInjector.injectSharedDataService(instance, singletonImpl.localePreferencesProvider.get());
      com.io.startrip.users.ui.NewMyPageFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      com.io.startrip.users.ui.NewMyPageFieldInjector.injectPlaceLikeService(instance, singletonImpl.placeLikeServiceProvider.get());
      com.io.startrip.users.ui.NewMyPageFieldInjector.injectActivityLikeService(instance, singletonImpl.activityLikeServiceProvider.get());
      com.io.startrip.users.ui.NewMyPageFieldInjector.injectBookmarkService(instance, singletonImpl.storyBookmarkServiceProvider.get());
      return instance;
    }

    /**
     * Bookmarked stories get the tracker, then a guard.
     */
    private com.io.startrip.users.ui.bookmarked.UserBookmarkedStoriesActivity injectUserBookmarkedStoriesActivity2(com.io.startrip.users.ui.bookmarked.UserBookmarkedStoriesActivity instance) {
      com.io.startrip.users.ui.bookmarked.UserBookmarkedStoriesFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      com.io.startrip.users.ui.bookmarked.UserBookmarkedStoriesFieldInjector.injectSignInActivityService(instance, com.io.startrip.ui.main.LoginGuardFactory.provide(activity));
      return instance;
    }

    /**
     * Events get only the tracker.
     */
    private com.io.startrip.users.ui.events.EventsActivity injectEventsActivity2(com.io.startrip.users.ui.events.EventsActivity instance) {
      com.io.startrip.users.ui.events.EventsFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * The inquiries hub gets only the tracker.
     */
    private com.io.startrip.users.ui.inquiry.InquiriesActivity injectInquiriesActivity2(com.io.startrip.users.ui.inquiry.InquiriesActivity instance) {
      com.io.startrip.users.ui.inquiry.InquiriesFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * The three inquiry upload screens (cancellation, order, service) each get only the tracker,
     * through separate injector classes.
     */
    private com.io.startrip.users.ui.inquiry.activities.CancellationInquiryUploadActivity injectCancellationInquiryUploadActivity2(com.io.startrip.users.ui.inquiry.activities.CancellationInquiryUploadActivity instance) {
      com.io.startrip.users.ui.inquiry.activities.CancellationInquiryUploadActivityInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    private com.io.startrip.users.ui.inquiry.order.OrderInquiryUploadActivity injectOrderInquiryUploadActivity2(com.io.startrip.users.ui.inquiry.order.OrderInquiryUploadActivity instance) {
      com.io.startrip.users.ui.inquiry.order.OrderInquiryUploadActivityInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    private com.io.startrip.users.ui.inquiry.service.ServiceInquiryUploadActivity injectServiceInquiryUploadActivity2(com.io.startrip.users.ui.inquiry.service.ServiceInquiryUploadActivity instance) {
      com.io.startrip.users.ui.inquiry.service.ServiceInquiryUploadActivityInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * User likes get only the tracker; the liked-item map screens below add a guard.
     */
    private com.io.startrip.users.ui.liked.UserLikesActivity injectUserLikesActivity2(com.io.startrip.users.ui.liked.UserLikesActivity instance) {
      com.io.startrip.users.ui.liked.UserLikesInjectors.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * The liked Fennedor map gets a guard first, then the tracker.
     */
    private com.io.startrip.users.ui.liked.fennedor.map.UserLikedFennedorMapActivity injectUserLikedFennedorMapActivity2(com.io.startrip.users.ui.liked.fennedor.map.UserLikedFennedorMapActivity instance) {
      com.io.startrip.users.ui.liked.fennedor.map.UserLikedFennedorMapInjectors.injectSignInActivityService(instance, com.io.startrip.ui.main.LoginGuardFactory.provide(activity));
      com.io.startrip.users.ui.liked.fennedor.map.UserLikedFennedorMapInjectors.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * The liked TalneRa screen gets a guard, then the tracker.
     */
    private com.io.startrip.users.ui.liked.places.UserTalneRaActivity injectUserTalneRaActivity2(com.io.startrip.users.ui.liked.places.UserTalneRaActivity instance) {
      com.io.startrip.users.ui.liked.places.UserTalneRaInjectors.injectSignInActivityService(instance, com.io.startrip.ui.main.LoginGuardFactory.provide(activity));
      com.io.startrip.users.ui.liked.places.UserTalneRaInjectors.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * ModifyUser gets LocalePreferences, then the tracker.
     */
    private com.io.startrip.users.ui.modify.ModifyUserActivity injectModifyUserActivity2(com.io.startrip.users.ui.modify.ModifyUserActivity instance) {
      com.io.startrip.users.ui.modify.ModifyUserInjectors.injectLocalePreferences(instance, singletonImpl.localePreferencesProvider.get());
      com.io.startrip.users.ui.modify.ModifyUserInjectors.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Notices get the tracker, then LocalePreferences.
     */
    private com.io.startrip.users.ui.notices.NoticesActivity injectNoticesActivity2(com.io.startrip.users.ui.notices.NoticesActivity instance) {
      com.io.startrip.users.ui.notices.NoticesInjectors.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      com.io.startrip.users.ui.notices.NoticesInjectors.injectLocalePreferences(instance, singletonImpl.localePreferencesProvider.get());
      return instance;
    }

    /**
     * injectService of NotificationHistoryInjectorHelper receives the tracker; the notification
     * repository is not injected into this activity.
     */
    private com.io.startrip.users.ui.notifications.NotificationHistoryActivity injectNotificationHistoryActivity2(com.io.startrip.users.ui.notifications.NotificationHistoryActivity instance) {
      com.io.startrip.users.ui.notifications.NotificationHistoryInjectorHelper.injectService(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * User posts get only the tracker.
     */
    private com.io.startrip.users.ui.posts.UserPostsActivity injectUserPostsActivity2(com.io.startrip.users.ui.posts.UserPostsActivity instance) {
      com.io.startrip.users.ui.posts.UserPostsActivityServiceInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * User reservations get only the tracker.
     */
    private com.io.startrip.users.ui.reservations.UserReservationsActivity injectUserReservationsActivity2(com.io.startrip.users.ui.reservations.UserReservationsActivity instance) {
      com.io.startrip.users.ui.reservations.UserReservationsActivityServiceInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * User reviews get only the tracker.
     */
    private com.io.startrip.users.ui.reviews.UserReviewsActivity injectUserReviewsActivity2(com.io.startrip.users.ui.reviews.UserReviewsActivity instance) {
      com.io.startrip.users.ui.reviews.UserReviewsActivityServiceInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Member withdrawal gets only the tracker.
     */
    private com.io.startrip.users.ui.setting.MemberWithdrawActivity injectMemberWithdrawActivity2(com.io.startrip.users.ui.setting.MemberWithdrawActivity instance) {
      com.io.startrip.users.ui.setting.MemberWithdrawActivityServiceInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Language setting gets LocalePreferences through injectSharedDataService, then the tracker.
     */
    private com.io.startrip.users.ui.setting.SettingLanguageActivity injectSettingLanguageActivity2(com.io.startrip.users.ui.setting.SettingLanguageActivity instance) {
      com.io.startrip.users.ui.setting.SettingLanguageActivityInjections.injectSharedDataService(instance, singletonImpl.localePreferencesProvider.get());
      com.io.startrip.users.ui.setting.SettingLanguageActivityInjections.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Settings get only the tracker.
     */
    private com.io.startrip.users.ui.setting.SettingsActivity injectSettingsActivity2(com.io.startrip.users.ui.setting.SettingsActivity instance) {
      com.io.startrip.users.ui.setting.SettingsActivityServiceInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * LoginActivity, RegisterActivity and UserTalneRaMapActivity are declared after the helpers
     * but work the same way: each forwards to a helper and drops its return.
     */
    @Override
    public void injectLoginActivity(com.io.startrip.users.ui.signin.LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectRegisterActivity(com.io.startrip.users.ui.signup.RegisterActivity registerActivity) {
      injectRegisterActivity2(registerActivity);
    }

    @Override
    public void injectUserTalneRaMapActivity(com.io.startrip.users.ui.liked.places.map.UserTalneRaMapActivity userTalneRaMapActivity) {
      injectUserTalneRaMapActivity2(userTalneRaMapActivity);
    }

    /**
     * Four fields. Besides LocalePreferences and the tracker, LoginActivity gets Google and
     * Facebook sign-in services from SignInServiceFactory.INSTANCE. Both are built from this
     * activity on each injection, with nothing memoized in this component.
     */
    private com.io.startrip.users.ui.signin.LoginActivity injectLoginActivity2(com.io.startrip.users.ui.signin.LoginActivity instance) {
      com.io.startrip.users.ui.signin.LoginActivityFieldInjector.injectLocalePreferences(instance, singletonImpl.localePreferencesProvider.get());
      com.io.startrip.users.ui.signin.LoginActivityFieldInjector.injectGoogleSignInService(instance, com.io.startrip.users.ui.signin.SignInServiceFactory.INSTANCE.createGoogleSignInService(activity));
      com.io.startrip.users.ui.signin.LoginActivityFieldInjector.injectFacebookSignInService(instance, com.io.startrip.users.ui.signin.SignInServiceFactory.INSTANCE.createFacebookSignInService(activity));
      com.io.startrip.users.ui.signin.LoginActivityFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Register gets the tracker, then LocalePreferences.
     */
    private com.io.startrip.users.ui.signup.RegisterActivity injectRegisterActivity2(com.io.startrip.users.ui.signup.RegisterActivity instance) {
      com.io.startrip.users.ui.signup.RegisterActivityFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      com.io.startrip.users.ui.signup.RegisterActivityFieldInjector.injectLocalePreferences(instance, singletonImpl.localePreferencesProvider.get());
      return instance;
    }

    /**
     * The TalneRa map gets a guard, then the tracker.
     */
    private com.io.startrip.users.ui.liked.places.map.UserTalneRaMapActivity injectUserTalneRaMapActivity2(com.io.startrip.users.ui.liked.places.map.UserTalneRaMapActivity instance) {
      com.io.startrip.users.ui.liked.places.map.UserTalneRaMapActivityFieldInjector.injectSignInActivityService(instance, com.io.startrip.ui.main.LoginGuardFactory.provide(activity));
      com.io.startrip.users.ui.liked.places.map.UserTalneRaMapActivityFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }
  }

  /**
   * Component of one fragment. It injects fragments with the singleton tracker and preferences,
   * and with LoginGuards built from the host activity of its parent component.
   */
  private static final class FragmentComponentImpl extends AppFragmentComponent {
    private final SingletonComponentImpl singletonImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Self reference handed to view-with-fragment builders as their fragment parent.
     */
    private final FragmentComponentImpl fragmentComponentImpl = this;

    private FragmentComponentImpl(SingletonComponentImpl singletonImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the parent activity component, so a fragment's view model factory uses the
      // same key map and retained parent as its activity.
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Returns a new builder on each call, with this fragment component as the parent of any view
      // it builds.
      return new ViewWithFragmentComponentBuilder(singletonImpl, activityRetainedComponentImpl, activityComponentImpl, fragmentComponentImpl);
    }

    /**
     * Fragment inject methods forward to private helpers ending in 2, like the activity ones.
     * Their names vary (inject, inject2, injectFragment, injectFragment2) because each follows
     * AppFragmentComponent's declaration.
     */
    @Override
    public void injectActivitiesFragment(activities.ActivitiesFragment activitiesFragment) {
      injectActivitiesFragment2(activitiesFragment);
    }

    @Override
    public void inject(app.inquiry.ui.CancellationInquiriesFragment cancellationInquiriesFragment) {
      injectCancellationInquiriesFragment2(cancellationInquiriesFragment);
    }

    @Override
    public void inject(com.io.startrip.ui.districts.ui.detail.DistrictPlacesFragment districtPlacesFragment) {
      injectDistrictPlacesFragment2(districtPlacesFragment);
    }

    /**
     * Empty body: tutorial pages get no fields.
     */
    @Override
    public void inject(com.io.startrip.ui.entrance.TutorialPageFragment tutorialPageFragment) {
    }

    @Override
    public void injectSelvoriaRouteSetDayFragment(com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayFragment selvoriaRouteSetDayFragment) {
      injectSelvoriaRouteSetDayFragment2(selvoriaRouteSetDayFragment);
    }

    @Override
    public void inject2(com.io.startrip.ui.fennedor.ui.FennedorHomeFragment fennedorHomeFragment) {
      injectFennedorHomeFragment2(fennedorHomeFragment);
    }

    @Override
    public void inject(com.io.startrip.ui.main.home.HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    /**
     * Empty body: UserUploadedPriviVanFragment gets no fields here.
     */
    @Override
    public void inject(com.io.startrip.ui.privivan.ui.UserUploadedPriviVanFragment userUploadedPriviVanFragment) {
    }

    @Override
    public void injectStoriesFragment(com.io.startrip.ui.stories.ui.StoriesFragment storiesFragment) {
      injectStoriesFragment2(storiesFragment);
    }

    @Override
    public void injectThemesPage(com.io.startrip.ui.themes.ui.ThemesFragment themesFragment) {
      injectThemesFragment2(themesFragment);
    }

    @Override
    public void injectThemePlacesFragment(com.io.startrip.ui.themes.ui.detail.ThemePlacesFragment themePlacesFragment) {
      injectThemePlacesFragment2(themePlacesFragment);
    }

    @Override
    public void injectFragment2(com.io.startrip.users.ui.inquiry.order.OrderInquiriesFragment orderInquiriesFragment) {
      injectOrderInquiriesFragment2(orderInquiriesFragment);
    }

    @Override
    public void injectFragment(com.io.startrip.users.ui.inquiry.service.ServiceInquiriesFragment serviceInquiriesFragment) {
      injectServiceInquiriesFragment2(serviceInquiriesFragment);
    }

    @Override
    public void inject(com.io.startrip.users.ui.liked.places.UserTalneRaFragment userTalneRaFragment) {
      injectUserTalneRaFragment2(userTalneRaFragment);
    }

    @Override
    public void injectFragment(com.io.startrip.users.ui.posts.UserPostsFragment userPostsFragment) {
      injectUserPostsFragment2(userPostsFragment);
    }

    @Override
    public void inject(fragment.hilt.UserPlaceReviewsFragment userPlaceReviewsFragment) {
      injectUserPlaceReviewsFragment2(userPlaceReviewsFragment);
    }

    @Override
    public void inject(reviews.UserSelvoriaReviewsFragment userSelvoriaReviewsFragment) {
      injectUserSelvoriaReviewsFragment2(userSelvoriaReviewsFragment);
    }

    /**
     * The LoginGuard is built from activityComponentImpl.activity, the host activity. A fragment
     * and its activity each receive their own provide() result for the same activity.
     */
    private activities.ActivitiesFragment injectActivitiesFragment2(activities.ActivitiesFragment instance) {
      activities.FieldInjectors.injectSignInActivityService(instance, com.io.startrip.ui.main.LoginGuardFactory.provide(activityComponentImpl.activity));
      activities.FieldInjectors.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * The cancellation inquiries list gets only the tracker.
     */
    private app.inquiry.ui.CancellationInquiriesFragment injectCancellationInquiriesFragment2(app.inquiry.ui.CancellationInquiriesFragment instance) {
      app.inquiry.ui.ServiceInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * District places get a guard from the host activity, then the tracker.
     */
    private com.io.startrip.ui.districts.ui.detail.DistrictPlacesFragment injectDistrictPlacesFragment2(com.io.startrip.ui.districts.ui.detail.DistrictPlacesFragment instance) {
      com.io.startrip.ui.districts.ui.detail.DistrictPlacesFragmentFieldInjector.injectSignInActivityService(instance, com.io.startrip.ui.main.LoginGuardFactory.provide(activityComponentImpl.activity));
      com.io.startrip.ui.districts.ui.detail.DistrictPlacesFragmentFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * The route set-day fragment gets the tracker, then a guard.
     */
    private com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayFragment injectSelvoriaRouteSetDayFragment2(com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayFragment instance) {
      com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayFragmentInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayFragmentInjector.injectSignInActivityService(instance, com.io.startrip.ui.main.LoginGuardFactory.provide(activityComponentImpl.activity));
      return instance;
    }

    /**
     * Three fields: LocalePreferences, tracker, guard.
     */
    private com.io.startrip.ui.fennedor.ui.FennedorHomeFragment injectFennedorHomeFragment2(com.io.startrip.ui.fennedor.ui.FennedorHomeFragment instance) {
      com.io.startrip.ui.fennedor.ui.FennedorFieldInjector.injectLocalePreferences(instance, singletonImpl.localePreferencesProvider.get());
      com.io.startrip.ui.fennedor.ui.FennedorFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      com.io.startrip.ui.fennedor.ui.FennedorFieldInjector.injectSignInActivityService(instance, com.io.startrip.ui.main.LoginGuardFactory.provide(activityComponentImpl.activity));
      return instance;
    }

    /**
     * Home gets LocalePreferences, a guard and the tracker, in that order.
     */
    private com.io.startrip.ui.main.home.HomeFragment injectHomeFragment2(com.io.startrip.ui.main.home.HomeFragment instance) {
      com.io.startrip.ui.main.home.HomeFieldInjector.injectLocalePreferences(instance, singletonImpl.localePreferencesProvider.get());
      com.io.startrip.ui.main.home.HomeFieldInjector.injectSignInActivityService(instance, com.io.startrip.ui.main.LoginGuardFactory.provide(activityComponentImpl.activity));
      com.io.startrip.ui.main.home.HomeFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Stories get the tracker, then a guard.
     */
    private com.io.startrip.ui.stories.ui.StoriesFragment injectStoriesFragment2(com.io.startrip.ui.stories.ui.StoriesFragment instance) {
      com.io.startrip.ui.stories.ui.StoriesFragmentFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      com.io.startrip.ui.stories.ui.StoriesFragmentFieldInjector.injectSignInActivityService(instance, com.io.startrip.ui.main.LoginGuardFactory.provide(activityComponentImpl.activity));
      return instance;
    }

    /**
     * ThemesFragment is injected through injectThemesPage and gets only the tracker.
     */
    private com.io.startrip.ui.themes.ui.ThemesFragment injectThemesFragment2(com.io.startrip.ui.themes.ui.ThemesFragment instance) {
      com.io.startrip.ui.themes.ui.ThemesPageFragmentFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * Theme places get the tracker, then a guard.
     */
    private com.io.startrip.ui.themes.ui.detail.ThemePlacesFragment injectThemePlacesFragment2(com.io.startrip.ui.themes.ui.detail.ThemePlacesFragment instance) {
      com.io.startrip.ui.themes.ui.detail.ThemePlacesFragmentFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      com.io.startrip.ui.themes.ui.detail.ThemePlacesFragmentFieldInjector.injectSignInActivityService(instance, com.io.startrip.ui.main.LoginGuardFactory.provide(activityComponentImpl.activity));
      return instance;
    }

    /**
     * The order inquiries list gets only the tracker.
     */
    private com.io.startrip.users.ui.inquiry.order.OrderInquiriesFragment injectOrderInquiriesFragment2(com.io.startrip.users.ui.inquiry.order.OrderInquiriesFragment instance) {
      com.io.startrip.users.ui.inquiry.order.OrderInquiriesFragmentInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * The service inquiries list gets only the tracker.
     */
    private com.io.startrip.users.ui.inquiry.service.ServiceInquiriesFragment injectServiceInquiriesFragment2(com.io.startrip.users.ui.inquiry.service.ServiceInquiriesFragment instance) {
      com.io.startrip.users.ui.inquiry.service.ServiceInquiriesFragmentInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * The liked TalneRa fragment gets a guard, then the tracker.
     */
    private com.io.startrip.users.ui.liked.places.UserTalneRaFragment injectUserTalneRaFragment2(com.io.startrip.users.ui.liked.places.UserTalneRaFragment instance) {
      com.io.startrip.users.ui.liked.places.UserTalneRaFragmentInjectors.injectSignInActivityService(instance, com.io.startrip.ui.main.LoginGuardFactory.provide(activityComponentImpl.activity));
      com.io.startrip.users.ui.liked.places.UserTalneRaFragmentInjectors.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * The user posts fragment gets only the tracker.
     */
    private com.io.startrip.users.ui.posts.UserPostsFragment injectUserPostsFragment2(com.io.startrip.users.ui.posts.UserPostsFragment instance) {
      com.io.startrip.users.ui.posts.UserPostsFragmentServiceInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * The place reviews fragment gets the tracker through InstrumentationInjector.
     */
    private fragment.hilt.UserPlaceReviewsFragment injectUserPlaceReviewsFragment2(fragment.hilt.UserPlaceReviewsFragment instance) {
      fragment.hilt.InstrumentationInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * The Selvoria reviews fragment gets only the tracker.
     */
    private reviews.UserSelvoriaReviewsFragment injectUserSelvoriaReviewsFragment2(reviews.UserSelvoriaReviewsFragment instance) {
      reviews.FragmentInjections.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * A second group of fragment inject methods; they forward the same way as the first.
     */
    @Override
    public void injectLikedActivitiesFragment(ui.liked.LikedActivitiesFragment likedActivitiesFragment) {
      injectLikedActivitiesFragment2(likedActivitiesFragment);
    }

    @Override
    public void injectUserActivityReviewsFragment(app.ui.userreviews.UserActivityReviewsFragment userActivityReviewsFragment) {
      injectUserActivityReviewsFragment2(userActivityReviewsFragment);
    }

    @Override
    public void injectPostsFragment(app.posts.PostsFragment postsFragment) {
      injectPostsFragment2(postsFragment);
    }

    @Override
    public void injectUserLikedFennedorFragment(app.selvoria.paging.UserLikedFennedorFragment userLikedFennedorFragment) {
      injectUserLikedFennedorFragment2(userLikedFennedorFragment);
    }

    @Override
    public void injectThemeFennedorFragment(fennedor.ThemeFennedorFragment themeFennedorFragment) {
      injectThemeFennedorFragment2(themeFennedorFragment);
    }

    /**
     * Liked activities get a guard, then the tracker.
     */
    private ui.liked.LikedActivitiesFragment injectLikedActivitiesFragment2(ui.liked.LikedActivitiesFragment instance) {
      ui.liked.LikedActivitiesFragmentFieldInjector.injectSignInActivityService(instance, com.io.startrip.ui.main.LoginGuardFactory.provide(activityComponentImpl.activity));
      ui.liked.LikedActivitiesFragmentFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * The activity reviews fragment gets only the tracker.
     */
    private app.ui.userreviews.UserActivityReviewsFragment injectUserActivityReviewsFragment2(app.ui.userreviews.UserActivityReviewsFragment instance) {
      app.ui.userreviews.UserActivityReviewsFragmentFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * The posts fragment gets the tracker, then a guard.
     */
    private app.posts.PostsFragment injectPostsFragment2(app.posts.PostsFragment instance) {
      app.posts.PostsFragmentFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      app.posts.PostsFragmentFieldInjector.injectSignInActivityService(instance, com.io.startrip.ui.main.LoginGuardFactory.provide(activityComponentImpl.activity));
      return instance;
    }

    /**
     * The liked Fennedor fragment gets a guard, then the tracker.
     */
    private app.selvoria.paging.UserLikedFennedorFragment injectUserLikedFennedorFragment2(app.selvoria.paging.UserLikedFennedorFragment instance) {
      app.selvoria.paging.UserLikedFennedorFragmentFieldInjector.injectSignInActivityService(instance, com.io.startrip.ui.main.LoginGuardFactory.provide(activityComponentImpl.activity));
      app.selvoria.paging.UserLikedFennedorFragmentFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      return instance;
    }

    /**
     * The theme Fennedor fragment gets the tracker, then a guard.
     */
    private fennedor.ThemeFennedorFragment injectThemeFennedorFragment2(fennedor.ThemeFennedorFragment instance) {
      fennedor.ThemeFennedorFragmentFieldInjector.injectEventSender(instance, singletonImpl.analyticsTrackerProvider.get());
      fennedor.ThemeFennedorFragmentFieldInjector.injectSignInActivityService(instance, com.io.startrip.ui.main.LoginGuardFactory.provide(activityComponentImpl.activity));
      return instance;
    }
  }

  /**
   * Component of a plain view. It only stores its parents and injects no view, so building one
   * creates no binding.
   */
  private static final class ViewComponentImpl extends AppViewComponent {
    private final SingletonComponentImpl singletonImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final ViewComponentImpl viewComponentImpl = this;

    private ViewComponentImpl(SingletonComponentImpl singletonImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, View viewParam) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }
  }

  /**
   * Component of a view inside a fragment. Like ViewComponentImpl, it only records its four
   * parents.
   */
  private static final class ViewWithFragmentComponentImpl extends AppViewWithFragmentComponent {
    private final SingletonComponentImpl singletonImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl;

    private final ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = this;

    private ViewWithFragmentComponentImpl(SingletonComponentImpl singletonImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentComponentImpl fragmentComponentImpl,
        View viewParam) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
      this.fragmentComponentImpl = fragmentComponentImpl;
    }
  }

  /**
   * Component of one view model. Every view model gets its own unscoped provider, so each request
   * builds a new view model over the singleton bindings and this component's SavedStateHandle.
   */
  private static final class ViewModelComponentImpl extends AppViewModelComponent {
    private Provider_Fields_Marker unusedMarker;

    /**
     * The handle given by the builder. Cases that take a SavedStateHandle read it through
     * viewModelComponentImpl, so every such view model this component builds gets this same
     * object.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonComponentImpl singletonImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ViewModelComponentImpl viewModelComponentImpl = this;

    /**
     * Each field below is a plain SwitchingProvider with no DoubleCheck wrapper, one per view
     * model class.
     */
    private Provider<com.io.startrip.ui.activities.detail.share.ActivityDetailShareViewModel> activityDetailShareViewModelProvider;

    private Provider<com.io.startrip.ui.activities.detail.ui.ActivityDetailActivityViewModel> activityDetailActivityViewModelProvider;

    private Provider<com.io.startrip.ui.activities.reservation.ActivityReservationDateSetActivityViewModel> activityReservationDateSetActivityViewModelProvider;

    private Provider<com.io.startrip.ui.activities.reservation.ActivityReservationOptionSelectActivityViewModel> activityReservationOptionSelectActivityViewModelProvider;

    private Provider<com.io.startrip.ui.activities.reservation.ActivityReservationPaymentActivityViewModel> activityReservationPaymentActivityViewModelProvider;

    private Provider<com.io.startrip.ui.activities.reservation.ActivityReservationPaymentProceedActivityViewModel> activityReservationPaymentProceedActivityViewModelProvider;

    private Provider<com.io.startrip.ui.activities.reservation.confirm.ActivityReservationConfirmActivityViewModel> activityReservationConfirmActivityViewModelProvider;

    private Provider<com.io.startrip.ui.activities.reservation.detail.ActivityReservationDetailActivityViewModel> activityReservationDetailActivityViewModelProvider;

    private Provider<com.io.startrip.ui.activities.review.ActivityReviewWriteActivityViewModel> activityReviewWriteActivityViewModelProvider;

    private Provider<com.io.startrip.ui.activities.review.ActivityReviewsViewModel> activityReviewsViewModelProvider;

    private Provider<com.io.startrip.ui.activities.ui.ActivitiesViewModel> activitiesViewModelProvider;

    private Provider<com.io.startrip.ui.districts.ui.detail.DistrictDetailActivityViewModel> districtDetailActivityViewModelProvider;

    private Provider<com.io.startrip.ui.districts.ui.detail.DistrictPlacesFragmentViewModel> districtPlacesFragmentViewModelProvider;

    private Provider<com.io.startrip.ui.entrance.PermissionCheckViewModel> permissionCheckViewModelProvider;

    private Provider<com.io.startrip.ui.entrance.SplashScreenViewModel> splashScreenViewModelProvider;

    private Provider<com.io.startrip.ui.fennedor.detail.SelvoriaDetailViewModel> selvoriaDetailViewModelProvider;

    private Provider<com.io.startrip.ui.fennedor.detail.comments.SelvoriaHostCommentWriteActivityViewModel> selvoriaHostCommentWriteActivityViewModelProvider;

    private Provider<com.io.startrip.ui.fennedor.detail.comments.SelvoriaHostCommentsActivityViewModel> selvoriaHostCommentsActivityViewModelProvider;

    private Provider<com.io.startrip.ui.fennedor.detail.map.SelvoriaDetailMapActivityViewModel> selvoriaDetailMapActivityViewModelProvider;

    private Provider<com.io.startrip.ui.fennedor.detail.rewards.SelvoriaRewardsUpdateActivityViewModel> selvoriaRewardsUpdateActivityViewModelProvider;

    private Provider<com.io.startrip.ui.fennedor.detail.share.SelvoriaDetailShareViewModel> selvoriaDetailShareViewModelProvider;

    private Provider<com.io.startrip.ui.fennedor.map.FennedorMapViewModel> fennedorMapViewModelProvider;

    private Provider<com.io.startrip.ui.fennedor.review.SelvoriaReviewWriteActivityViewModel> selvoriaReviewWriteActivityViewModelProvider;

    private Provider<com.io.startrip.ui.fennedor.review.SelvoriaReviewsActivityViewModel> selvoriaReviewsActivityViewModelProvider;

    private Provider<com.io.startrip.ui.fennedor.route.SelvoriaRouteDateSetActivityViewModel> selvoriaRouteDateSetActivityViewModelProvider;

    private Provider<com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailActivityViewModel> selvoriaRouteDetailActivityViewModelProvider;

    private Provider<com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailTitleUpdateActivityViewModel> selvoriaRouteDetailTitleUpdateActivityViewModelProvider;

    private Provider<com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayFragmentViewModel> selvoriaRouteSetDayFragmentViewModelProvider;

    private Provider<com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayMapViewModel> selvoriaRouteSetDayMapViewModelProvider;

    private Provider<com.io.startrip.ui.fennedor.ui.FennedorViewModel> fennedorViewModelProvider;

    private Provider<com.io.startrip.ui.fennedor.ui.previous.PreviousFennedorActivityViewModel> previousFennedorActivityViewModelProvider;

    private Provider<com.io.startrip.ui.fennedor.ui.previous.PreviousFennedorThemeSelectActivityViewModel> previousFennedorThemeSelectActivityViewModelProvider;

    private Provider<com.io.startrip.ui.fennedor.ui.previous.PreviousSelvoriaRoutesViewModel> previousSelvoriaRoutesViewModelProvider;

    private Provider<com.io.startrip.ui.main.MainViewModel> mainViewModelProvider;

    private Provider<com.io.startrip.ui.main.TutorialViewModel> tutorialViewModelProvider;

    private Provider<com.io.startrip.ui.main.home.HomeViewModel> homeViewModelProvider;

    private Provider<com.io.startrip.ui.places.detail.PlaceDetailViewModel> placeDetailViewModelProvider;

    private Provider<com.io.startrip.ui.places.detail.map.PlaceDetailMapActivityViewModel> placeDetailMapActivityViewModelProvider;

    private Provider<com.io.startrip.ui.places.detail.share.PlaceDetailShareViewModel> placeDetailShareViewModelProvider;

    private Provider<com.io.startrip.ui.places.review.PlaceReviewsActivityViewModel> placeReviewsActivityViewModelProvider;

    private Provider<com.io.startrip.ui.places.review.ReviewWriteViewModel> reviewWriteViewModelProvider;

    private Provider<com.io.startrip.ui.places.tags.PlacesByTagViewModel> placesByTagViewModelProvider;

    private Provider<com.io.startrip.ui.posts.PostsViewModel> postsViewModelProvider;

    private Provider<com.io.startrip.ui.posts.detail.PostDetailActivityViewModel> postDetailActivityViewModelProvider;

    private Provider<com.io.startrip.ui.posts.upload.UploadPostActivityViewModel> uploadPostActivityViewModelProvider;

    private Provider<com.io.startrip.ui.posts.upload.UploadPostSearchLocationActivityViewModel> uploadPostSearchLocationActivityViewModelProvider;

    private Provider<com.io.startrip.ui.privivan.ui.ZenleLorDetailShareViewModel> zenleLorDetailShareViewModelProvider;

    private Provider<com.io.startrip.ui.search.SearchViewModel> searchViewModelProvider;

    private Provider<com.io.startrip.ui.stories.ui.StoriesViewModel> storiesViewModelProvider;

    private Provider<com.io.startrip.ui.stories.ui.StoryDetailViewModel> storyDetailViewModelProvider;

    private Provider<com.io.startrip.ui.themes.ui.ThemesActivityViewModel> themesActivityViewModelProvider;

    private Provider<com.io.startrip.ui.themes.ui.ThemesPageViewModel> themesPageViewModelProvider;

    private Provider<com.io.startrip.ui.themes.ui.detail.ThemeDetailActivityViewModel> themeDetailActivityViewModelProvider;

    private Provider<com.io.startrip.ui.themes.ui.detail.ThemePlacesFragmentViewModel> themePlacesFragmentViewModelProvider;

    private Provider<com.io.startrip.ui.themes.ui.map.ThemePlacesMapActivityViewModel> themePlacesMapActivityViewModelProvider;

    private Provider<com.io.startrip.user.ui.mypage.MyPageViewModel> myPageViewModelProvider;

    private Provider<com.io.startrip.user.ui.mypage.edit.EditUserInfoViewModel> editUserInfoViewModelProvider;

    private Provider<com.io.startrip.user.ui.mypage.edit.InputCurrentPasswordViewModel> inputCurrentPasswordViewModelProvider;

    private Provider<com.io.startrip.user.ui.settings.EnvironmentSettingsViewModel> environmentSettingsViewModelProvider;

    private Provider<com.io.startrip.user.ui.settings.language.LanguageSettingsViewModel> languageSettingsViewModelProvider;

    private Provider<com.io.startrip.user.ui.settings.terms.PrivatePoliciesViewModel> privatePoliciesViewModelProvider;

    private Provider<com.io.startrip.user.ui.settings.terms.ServiceTermsViewModel> serviceTermsViewModelProvider;

    private Provider<com.io.startrip.user.ui.settings.withdraw.WithdrawalViewModel> withdrawalViewModelProvider;

    private Provider<com.io.startrip.user.ui.signin.SignInViewModel> signInViewModelProvider;

    private Provider<com.io.startrip.user.ui.signin.reset.PasswordResetInputEmailViewModel> passwordResetInputEmailViewModelProvider;

    private Provider<com.io.startrip.user.ui.signin.reset.PasswordResetNewPasswordViewModel> passwordResetNewPasswordViewModelProvider;

    private Provider<com.io.startrip.user.ui.signin.reset.PasswordResetVerificationViewModel> passwordResetVerificationViewModelProvider;

    private Provider<com.io.startrip.user.ui.signin.signup.SignUpViewModel> signUpViewModelProvider;

    /**
     * This second MyPageViewModel field holds users.ui.MyPageViewModel, while
     * myPageViewModelProvider holds user.ui.mypage.MyPageViewModel. The two classes share a simple
     * name, and the suffix keeps the fields apart.
     */
    private Provider<com.io.startrip.users.ui.MyPageViewModel> myPageViewModelProvider2;

    private Provider<com.io.startrip.users.ui.bookmarked.UserBookmarkedStoriesActivityViewModel> userBookmarkedStoriesActivityViewModelProvider;

    private Provider<com.io.startrip.users.ui.events.EventsActivityViewModel> eventsActivityViewModelProvider;

    private Provider<com.io.startrip.users.ui.inquiry.InquiriesActivityViewModel> inquiriesActivityViewModelProvider;

    private Provider<com.io.startrip.users.ui.inquiry.activities.CancellationInquiriesFragmentViewModel> cancellationInquiriesFragmentViewModelProvider;

    private Provider<com.io.startrip.users.ui.inquiry.activities.CancellationInquiryUploadActivityViewModel> cancellationInquiryUploadActivityViewModelProvider;

    private Provider<com.io.startrip.users.ui.inquiry.order.OrderInquiriesFragmentViewModel> orderInquiriesFragmentViewModelProvider;

    private Provider<com.io.startrip.users.ui.inquiry.order.OrderInquiryUploadActivityViewModel> orderInquiryUploadActivityViewModelProvider;

    private Provider<com.io.startrip.users.ui.inquiry.service.ServiceInquiriesFragmentViewModel> serviceInquiriesFragmentViewModelProvider;

    private Provider<com.io.startrip.users.ui.inquiry.service.ServiceInquiryUploadActivityViewModel> serviceInquiryUploadActivityViewModelProvider;

    private Provider<com.io.startrip.users.ui.liked.UserLikesActivityViewModel> userLikesActivityViewModelProvider;

    private Provider<com.io.startrip.users.ui.liked.activities.UserLikedActivitiesFragmentViewModel> userLikedActivitiesFragmentViewModelProvider;

    private Provider<com.io.startrip.users.ui.liked.fennedor.UserLikedFennedorFragmentViewModel> userLikedFennedorFragmentViewModelProvider;

    private Provider<com.io.startrip.users.ui.liked.fennedor.map.UserLikedFennedorMapActivityViewModel> userLikedFennedorMapActivityViewModelProvider;

    private Provider<com.io.startrip.users.ui.liked.places.UserTalneRaFragmentViewModel> userTalneRaFragmentViewModelProvider;

    /**
     * Declared here among the liked-places fields, but assigned id 105, the last one in
     * initialize.
     */
    private Provider<talnera.UserTalneRaMapViewModel> userTalneRaMapViewModelProvider;

    private Provider<com.io.startrip.users.ui.modify.ModifyUserViewModel> modifyUserViewModelProvider;

    private Provider<com.io.startrip.users.ui.modify.PasswordResetActivityViewModel> passwordResetActivityViewModelProvider;

    private Provider<com.io.startrip.users.ui.modify.PasswordResetInputEmailActivityViewModel> passwordResetInputEmailActivityViewModelProvider;

    private Provider<com.io.startrip.users.ui.notices.NoticesActivityViewModel> noticesActivityViewModelProvider;

    private Provider<com.io.startrip.users.ui.notifications.NotificationHistoryViewModel> notificationHistoryViewModelProvider;

    private Provider<com.io.startrip.users.ui.posts.UserPostsActivityViewModel> userPostsActivityViewModelProvider;

    private Provider<com.io.startrip.users.ui.posts.UserPostsFragmentViewModel> userPostsFragmentViewModelProvider;

    private Provider<com.io.startrip.users.ui.reservations.UserReservationsActivityViewModel> userReservationsActivityViewModelProvider;

    private Provider<com.io.startrip.users.ui.reviews.UserReviewsActivityViewModel> userReviewsActivityViewModelProvider;

    private Provider<com.io.startrip.users.ui.reviews.activities.UserActivityReviewsFragmentViewModel> userActivityReviewsFragmentViewModelProvider;

    private Provider<com.io.startrip.users.ui.reviews.fennedor.UserSelvoriaReviewsFragmentViewModel> userSelvoriaReviewsFragmentViewModelProvider;

    private Provider<com.io.startrip.users.ui.reviews.places.UserPlaceReviewsFragmentViewModel> userPlaceReviewsFragmentViewModelProvider;

    private Provider<com.io.startrip.users.ui.setting.MemberWithdrawViewModel> memberWithdrawViewModelProvider;

    private Provider<com.io.startrip.users.ui.setting.SettingsActivityViewModel> settingsActivityViewModelProvider;

    private Provider<com.io.startrip.users.ui.signin.LoginViewModel> loginViewModelProvider;

    private Provider<com.io.startrip.users.ui.signup.RegisterViewModel> registerViewModelProvider;

    private Provider<com.io.startrip.users.ui.themes.FavoriteThemesSelectViewModel> favoriteThemesSelectViewModelProvider;

    private Provider<com.io.startrip.zenlelor.ui.create.ZenleLorCreateViewModel> zenleLorCreateViewModelProvider;

    private Provider<com.io.startrip.zenlelor.ui.create.address.ZenleLorCreateSearchAddressViewModel> zenleLorCreateSearchAddressViewModelProvider;

    private Provider<com.io.startrip.zenlelor.ui.detail.ZenleLorDetailViewModel> zenleLorDetailViewModelProvider;

    private Provider<com.io.startrip.zenlelor.ui.main.ThemePriviVanViewModel> themePriviVanViewModelProvider;

    private Provider<com.io.startrip.zenlelor.ui.user.UserUploadedPriviVanViewModel> userUploadedPriviVanViewModelProvider;

    /**
     * Stores the handle before initialize runs. The providers created there read savedStateHandle
     * only when get() is called.
     */
    private ViewModelComponentImpl(SingletonComponentImpl singletonImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandleParam,
        dagger.hilt.android.ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonImpl = singletonImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Creates 106 providers, ids 0 to 105, none of them memoized. Wiring costs one small object
     * each, and no view model is built until its provider's get() is called.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final dagger.hilt.android.ViewModelLifecycle viewModelLifecycleParam) {
      // Ids here run in field-declaration order, except for the TalneRa map view model, which
      // takes 105 at the end.
      this.activityDetailShareViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
      this.activityDetailActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
      this.activityReservationDateSetActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
      this.activityReservationOptionSelectActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
      this.activityReservationPaymentActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
      this.activityReservationPaymentProceedActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
      this.activityReservationConfirmActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
      this.activityReservationDetailActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
      this.activityReviewWriteActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 8);
      this.activityReviewsViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 9);
      this.activitiesViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 10);
      this.districtDetailActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 11);
      this.districtPlacesFragmentViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 12);
      this.permissionCheckViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 13);
      this.splashScreenViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 14);
      this.selvoriaDetailViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 15);
      this.selvoriaHostCommentWriteActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 16);
      this.selvoriaHostCommentsActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 17);
      this.selvoriaDetailMapActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 18);
      this.selvoriaRewardsUpdateActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 19);
      this.selvoriaDetailShareViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 20);
      this.fennedorMapViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 21);
      this.selvoriaReviewWriteActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 22);
      this.selvoriaReviewsActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 23);
      this.selvoriaRouteDateSetActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 24);
      this.selvoriaRouteDetailActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 25);
      this.selvoriaRouteDetailTitleUpdateActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 26);
      this.selvoriaRouteSetDayFragmentViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 27);
      this.selvoriaRouteSetDayMapViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 28);
      this.fennedorViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 29);
      this.previousFennedorActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 30);
      this.previousFennedorThemeSelectActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 31);
      this.previousSelvoriaRoutesViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 32);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 33);
      this.tutorialViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 34);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 35);
      this.placeDetailViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 36);
      this.placeDetailMapActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 37);
      this.placeDetailShareViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 38);
      this.placeReviewsActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 39);
      this.reviewWriteViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 40);
      this.placesByTagViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 41);
      this.postsViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 42);
      this.postDetailActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 43);
      this.uploadPostActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 44);
      this.uploadPostSearchLocationActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 45);
      this.zenleLorDetailShareViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 46);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 47);
      this.storiesViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 48);
      this.storyDetailViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 49);
      this.themesActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 50);
      this.themesPageViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 51);
      this.themeDetailActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 52);
      this.themePlacesFragmentViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 53);
      this.themePlacesMapActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 54);
      this.myPageViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 55);
      this.editUserInfoViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 56);
      this.inputCurrentPasswordViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 57);
      this.environmentSettingsViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 58);
      this.languageSettingsViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 59);
      this.privatePoliciesViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 60);
      this.serviceTermsViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 61);
      this.withdrawalViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 62);
      this.signInViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 63);
      this.passwordResetInputEmailViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 64);
      this.passwordResetNewPasswordViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 65);
      this.passwordResetVerificationViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 66);
      this.signUpViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 67);
      // Id 68 is the users-package MyPageViewModel; id 55 above is the user-package one.
      this.myPageViewModelProvider2 = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 68);
      this.userBookmarkedStoriesActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 69);
      this.eventsActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 70);
      this.inquiriesActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 71);
      this.cancellationInquiriesFragmentViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 72);
      this.cancellationInquiryUploadActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 73);
      this.orderInquiriesFragmentViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 74);
      this.orderInquiryUploadActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 75);
      this.serviceInquiriesFragmentViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 76);
      this.serviceInquiryUploadActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 77);
      this.userLikesActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 78);
      this.userLikedActivitiesFragmentViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 79);
      this.userLikedFennedorFragmentViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 80);
      this.userLikedFennedorMapActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 81);
      this.userTalneRaFragmentViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 82);
      this.modifyUserViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 83);
      this.passwordResetActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 84);
      this.passwordResetInputEmailActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 85);
      this.noticesActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 86);
      this.notificationHistoryViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 87);
      this.userPostsActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 88);
      this.userPostsFragmentViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 89);
      this.userReservationsActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 90);
      this.userReviewsActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 91);
      this.userActivityReviewsFragmentViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 92);
      this.userSelvoriaReviewsFragmentViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 93);
      this.userPlaceReviewsFragmentViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 94);
      this.memberWithdrawViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 95);
      this.settingsActivityViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 96);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 97);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 98);
      this.favoriteThemesSelectViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 99);
      this.zenleLorCreateViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 100);
      this.zenleLorCreateSearchAddressViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 101);
      this.zenleLorDetailViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 102);
      this.themePriviVanViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 103);
      this.userUploadedPriviVanViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 104);
      // The only provider assigned out of declaration order.
      this.userTalneRaMapViewModelProvider = new SwitchingProvider<>(singletonImpl, activityRetainedComponentImpl, viewModelComponentImpl, 105);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // Returns a new map on each call, but the values are the provider fields, so two maps share
      // providers. Key providers are not always named after their view model: the key paired with
      // selvoriaDetailMapActivityViewModelProvider comes from
      // selvoria.SelvoriaViewModelNameProvider, and the one for
      // userPlaceReviewsFragmentViewModelProvider from fragment.hilt.ViewModelKeyProvider. The raw
      // Provider casts let one map hold different view models, so a wrong key-to-provider pairing
      // compiles and yields a view model of the wrong class.
      return dagger.internal.LazyClassKeyMap.<Provider<ViewModel>>of(ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(105)
          .put(com.io.startrip.ui.activities.detail.share.ActivityDetailShareViewModelKey.viewModelKey(), (Provider) activityDetailShareViewModelProvider)
          .put(com.io.startrip.ui.activities.detail.ui.ActivityDetailViewModelKey.viewModelKey(), (Provider) activityDetailActivityViewModelProvider)
          .put(com.io.startrip.ui.activities.reservation.ReservationDateSetViewModelKey.viewModelKey(), (Provider) activityReservationDateSetActivityViewModelProvider)
          .put(com.io.startrip.ui.activities.reservation.ReservationOptionSelectViewModelKey.viewModelKey(), (Provider) activityReservationOptionSelectActivityViewModelProvider)
          .put(com.io.startrip.ui.activities.reservation.ReservationPaymentViewModelKey.viewModelKey(), (Provider) activityReservationPaymentActivityViewModelProvider)
          .put(com.io.startrip.ui.activities.reservation.ReservationPaymentProceedViewModelKey.viewModelKey(), (Provider) activityReservationPaymentProceedActivityViewModelProvider)
          .put(com.io.startrip.ui.activities.reservation.confirm.ReservationConfirmViewModelKeyProvider.resolveViewModelKey(), (Provider) activityReservationConfirmActivityViewModelProvider)
          .put(com.io.startrip.ui.activities.reservation.detail.ReservationDetailViewModelKeyProvider.resolveViewModelKey(), (Provider) activityReservationDetailActivityViewModelProvider)
          .put(com.io.startrip.ui.activities.review.ReviewWriteViewModelKeyProvider.resolveViewModelKey(), (Provider) activityReviewWriteActivityViewModelProvider)
          .put(com.io.startrip.ui.activities.review.ReviewsViewModelKeyProvider.resolveViewModelKey(), (Provider) activityReviewsViewModelProvider)
          .put(activities.ActivitiesViewModelKeys.com_io_startrip_ui_activities_ui_ActivitiesViewModel(), (Provider) activitiesViewModelProvider)
          .put(com.io.startrip.ui.districts.ui.detail.DistrictDetailActivityViewModelKey.getViewModelKey(), (Provider) districtDetailActivityViewModelProvider)
          .put(com.io.startrip.ui.districts.ui.detail.DistrictPlacesFragmentViewModelKey.getViewModelKey(), (Provider) districtPlacesFragmentViewModelProvider)
          .put(com.io.startrip.ui.entrance.PermissionCheckViewModelMapKey.getKey(), (Provider) permissionCheckViewModelProvider)
          .put(com.io.startrip.ui.entrance.SplashScreenViewModelMapKey.getKey(), (Provider) splashScreenViewModelProvider)
          .put(com.io.startrip.ui.fennedor.detail.SelvoriaDetailViewModelKeyProvider.provide(), (Provider) selvoriaDetailViewModelProvider)
          .put(com.io.startrip.ui.fennedor.detail.comments.SelvoriaHostCommentWriteViewModelKeyProvider.provide(), (Provider) selvoriaHostCommentWriteActivityViewModelProvider)
          .put(com.io.startrip.ui.fennedor.detail.comments.SelvoriaHostCommentsViewModelKeyProvider.provide(), (Provider) selvoriaHostCommentsActivityViewModelProvider)
          .put(selvoria.SelvoriaViewModelNameProvider.getName(), (Provider) selvoriaDetailMapActivityViewModelProvider)
          .put(app.selvoria.ViewModelNameProvider.getViewModelName(), (Provider) selvoriaRewardsUpdateActivityViewModelProvider)
          .put(selvoria.names.SelvoriaDetailShareViewModelLookup.uniqueId(), (Provider) selvoriaDetailShareViewModelProvider)
          .put(com.io.startrip.ui.fennedor.map.FennedorMapViewModelKeyProvider.provide(), (Provider) fennedorMapViewModelProvider)
          .put(com.io.startrip.ui.fennedor.review.SelvoriaReviewWriteViewModelKeyProvider.provide(), (Provider) selvoriaReviewWriteActivityViewModelProvider)
          .put(com.io.startrip.ui.fennedor.review.SelvoriaReviewsViewModelKeyProvider.provide(), (Provider) selvoriaReviewsActivityViewModelProvider)
          .put(com.io.startrip.ui.fennedor.route.SelvoriaRouteDateSetViewModelKeyProvider.provide(), (Provider) selvoriaRouteDateSetActivityViewModelProvider)
          .put(com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailViewModelKeyProvider.provide(), (Provider) selvoriaRouteDetailActivityViewModelProvider)
          .put(com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailTitleUpdateViewModelKeyProvider.provide(), (Provider) selvoriaRouteDetailTitleUpdateActivityViewModelProvider)
          .put(com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayFragmentViewModelKeyProvider.provide(), (Provider) selvoriaRouteSetDayFragmentViewModelProvider)
          .put(com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayMapViewModelKeyProvider.provide(), (Provider) selvoriaRouteSetDayMapViewModelProvider)
          .put(com.io.startrip.ui.fennedor.ui.FennedorViewModelKey.getViewModelKey(), (Provider) fennedorViewModelProvider)
          .put(com.io.startrip.ui.fennedor.ui.previous.PreviousFennedorActivityViewModelKey.getViewModelKey(), (Provider) previousFennedorActivityViewModelProvider)
          .put(com.io.startrip.ui.fennedor.ui.previous.PreviousFennedorThemeSelectViewModelKey.getViewModelKey(), (Provider) previousFennedorThemeSelectActivityViewModelProvider)
          .put(com.io.startrip.ui.fennedor.ui.previous.PreviousSelvoriaRoutesViewModelKey.getViewModelKey(), (Provider) previousSelvoriaRoutesViewModelProvider)
          .put(com.io.startrip.ui.main.MainViewModelKey.getKey(), (Provider) mainViewModelProvider)
          .put(com.io.startrip.ui.main.TutorialViewModelKey.getKey(), (Provider) tutorialViewModelProvider)
          .put(com.io.startrip.ui.main.home.HomeViewModelKey.getKey(), (Provider) homeViewModelProvider)
          .put(com.io.startrip.ui.places.detail.PlaceDetailViewModelNameProvider.getName(), (Provider) placeDetailViewModelProvider)
          .put(com.io.startrip.ui.places.detail.map.PlaceDetailMapViewModelNameProvider.getName(), (Provider) placeDetailMapActivityViewModelProvider)
          .put(com.io.startrip.ui.places.detail.share.PlaceDetailShareViewModelNameProvider.getName(), (Provider) placeDetailShareViewModelProvider)
          .put(com.io.startrip.ui.places.review.PlaceReviewsViewModelKeyProvider.getViewModelKey(), (Provider) placeReviewsActivityViewModelProvider)
          .put(com.io.startrip.ui.places.review.ReviewWriteViewModelKeyProvider.getViewModelKey(), (Provider) reviewWriteViewModelProvider)
          .put(com.io.startrip.ui.places.tags.PlacesByTagViewModelKeyProvider.getViewModelKey(), (Provider) placesByTagViewModelProvider)
          .put(LazyClassKeyProvider.com_io_startrip_ui_posts_PostsViewModel, (Provider) postsViewModelProvider)
          .put(com.io.startrip.ui.posts.detail.PostDetailViewModelKeyProvider.getViewModelKey(), (Provider) postDetailActivityViewModelProvider)
          .put(com.io.startrip.ui.posts.upload.UploadPostViewModelKeyProvider.getViewModelKey(), (Provider) uploadPostActivityViewModelProvider)
          .put(com.io.startrip.ui.posts.upload.UploadPostSearchLocationViewModelKeyProvider.getViewModelKey(), (Provider) uploadPostSearchLocationActivityViewModelProvider)
          .put(com.io.startrip.ui.privivan.ui.ZenleLorDetailShareViewModelMapKey.getKey(), (Provider) zenleLorDetailShareViewModelProvider)
          .put(com.io.startrip.ui.search.SearchViewModelKeyProvider.getViewModelKey(), (Provider) searchViewModelProvider)
          .put(com.io.startrip.ui.stories.ui.StoriesViewModelKeyProvider.getViewModelKey(), (Provider) storiesViewModelProvider)
          .put(com.io.startrip.ui.stories.ui.StoryDetailViewModelKeyProvider.getViewModelKey(), (Provider) storyDetailViewModelProvider)
          .put(com.io.startrip.ui.themes.ui.ThemesActivityViewModelKeyProvider.getViewModelKey(), (Provider) themesActivityViewModelProvider)
          .put(com.io.startrip.ui.themes.ui.ThemesPageViewModelKeyProvider.getViewModelKey(), (Provider) themesPageViewModelProvider)
          .put(com.io.startrip.ui.themes.ui.detail.ThemeDetailActivityViewModelKeyProvider.getViewModelKey(), (Provider) themeDetailActivityViewModelProvider)
          .put(com.io.startrip.ui.themes.ui.detail.ThemePlacesFragmentViewModelKeyProvider.getViewModelKey(), (Provider) themePlacesFragmentViewModelProvider)
          .put(com.io.startrip.ui.themes.ui.map.ThemePlacesMapViewModelKeyProvider.getViewModelKey(), (Provider) themePlacesMapActivityViewModelProvider)
          .put(LazyClassKeyProvider.com_io_startrip_user_ui_mypage_MyPageViewModel, (Provider) myPageViewModelProvider)
          .put(LazyClassKeyProvider.com_io_startrip_user_ui_mypage_edit_EditUserInfoViewModel, (Provider) editUserInfoViewModelProvider)
          .put(LazyClassKeyProvider.com_io_startrip_user_ui_mypage_edit_InputCurrentPasswordViewModel, (Provider) inputCurrentPasswordViewModelProvider)
          .put(LazyClassKeyProvider.com_io_startrip_user_ui_settings_EnvironmentSettingsViewModel, (Provider) environmentSettingsViewModelProvider)
          .put(LazyClassKeyProvider.com_io_startrip_user_ui_settings_language_LanguageSettingsViewModel, (Provider) languageSettingsViewModelProvider)
          .put(LazyClassKeyProvider.com_io_startrip_user_ui_settings_terms_PrivatePoliciesViewModel, (Provider) privatePoliciesViewModelProvider)
          .put(LazyClassKeyProvider.com_io_startrip_user_ui_settings_terms_ServiceTermsViewModel, (Provider) serviceTermsViewModelProvider)
          .put(app.withdrawal.WithdrawalViewModelKey.getViewModelKey(), (Provider) withdrawalViewModelProvider)
          .put(app.signin.ResolvedSignInViewModelName.resolvedClassName(), (Provider) signInViewModelProvider)
          .put(LazyClassKeyProvider.com_io_startrip_user_ui_signin_reset_PasswordResetInputEmailViewModel, (Provider) passwordResetInputEmailViewModelProvider)
          .put(LazyClassKeyProvider.com_io_startrip_user_ui_signin_reset_PasswordResetNewPasswordViewModel, (Provider) passwordResetNewPasswordViewModelProvider)
          .put(LazyClassKeyProvider.com_io_startrip_user_ui_signin_reset_PasswordResetVerificationViewModel, (Provider) passwordResetVerificationViewModelProvider)
          .put(LazyClassKeyProvider.com_io_startrip_user_ui_signin_signup_SignUpViewModel, (Provider) signUpViewModelProvider)
          .put(com.io.startrip.users.ui.MyPageViewModelKeyProvider.getViewModelKey(), (Provider) myPageViewModelProvider2)
          .put(com.io.startrip.users.ui.bookmarked.UserBookmarkedStoriesViewModelKeyProvider.getViewModelKey(), (Provider) userBookmarkedStoriesActivityViewModelProvider)
          .put(com.io.startrip.users.ui.events.EventsViewModelKeyProvider.getViewModelKey(), (Provider) eventsActivityViewModelProvider)
          .put(com.io.startrip.users.ui.inquiry.InquiriesViewModelKeyProvider.getViewModelKey(), (Provider) inquiriesActivityViewModelProvider)
          .put(app.inquiry.ui.CancellationInquiriesFragmentNameProvider.getName(), (Provider) cancellationInquiriesFragmentViewModelProvider)
          .put(app.inquiry.ui.CancellationInquiryUploadActivityNameProvider.getName(), (Provider) cancellationInquiryUploadActivityViewModelProvider)
          .put(com.io.startrip.users.ui.inquiry.order.OrderInquiriesViewModelKeyProvider.getViewModelKey(), (Provider) orderInquiriesFragmentViewModelProvider)
          .put(com.io.startrip.users.ui.inquiry.order.OrderInquiryUploadActivityViewModelKeyProvider.getViewModelKey(), (Provider) orderInquiryUploadActivityViewModelProvider)
          .put(com.io.startrip.users.ui.inquiry.service.ServiceInquiriesViewModelKeyProvider.getViewModelKey(), (Provider) serviceInquiriesFragmentViewModelProvider)
          .put(com.io.startrip.users.ui.inquiry.service.ServiceInquiryUploadViewModelKeyProvider.getViewModelKey(), (Provider) serviceInquiryUploadActivityViewModelProvider)
          .put(com.io.startrip.users.ui.liked.UserLikesViewModelKeyProvider.getViewModelKey(), (Provider) userLikesActivityViewModelProvider)
          .put(LazyClassKeyProvider.com_io_startrip_users_ui_liked_activities_UserLikedActivitiesFragmentViewModel, (Provider) userLikedActivitiesFragmentViewModelProvider)
          .put(LazyClassKeyProvider.com_io_startrip_users_ui_liked_fennedor_UserLikedFennedorFragmentViewModel, (Provider) userLikedFennedorFragmentViewModelProvider)
          .put(com.io.startrip.users.ui.liked.fennedor.map.UserLikedFennedorMapViewModelKeyProvider.getViewModelKey(), (Provider) userLikedFennedorMapActivityViewModelProvider)
          .put(com.io.startrip.users.ui.liked.places.UserTalneRaViewModelKeyProvider.getViewModelKey(), (Provider) userTalneRaFragmentViewModelProvider)
          .put(LazyClassKeyProvider.talnera_UserTalneRaMapViewModel, (Provider) userTalneRaMapViewModelProvider)
          .put(com.io.startrip.users.ui.modify.ModifyUserViewModelKeyProvider.getViewModelKey(), (Provider) modifyUserViewModelProvider)
          .put(com.io.startrip.users.ui.modify.PasswordResetViewModelKeyProvider.getViewModelKey(), (Provider) passwordResetActivityViewModelProvider)
          .put(com.io.startrip.users.ui.modify.PasswordResetInputEmailViewModelKeyProvider.getViewModelKey(), (Provider) passwordResetInputEmailActivityViewModelProvider)
          .put(com.io.startrip.users.ui.notices.NoticesViewModelKeyProvider.getViewModelKey(), (Provider) noticesActivityViewModelProvider)
          .put(com.io.startrip.users.ui.notifications.NotificationHistoryViewModelKeyProvider.getViewModelKey(), (Provider) notificationHistoryViewModelProvider)
          .put(com.io.startrip.users.ui.posts.UserPostsActivityViewModelKeyProvider.getKey(), (Provider) userPostsActivityViewModelProvider)
          .put(com.io.startrip.users.ui.posts.UserPostsFragmentViewModelKeyProvider.getKey(), (Provider) userPostsFragmentViewModelProvider)
          .put(com.io.startrip.users.ui.reservations.UserReservationsActivityViewModelKeyProvider.getKey(), (Provider) userReservationsActivityViewModelProvider)
          .put(com.io.startrip.users.ui.reviews.UserReviewsActivityViewModelKeyProvider.getKey(), (Provider) userReviewsActivityViewModelProvider)
          .put(LazyClassKeyProvider.com_io_startrip_users_ui_reviews_activities_UserActivityReviewsFragmentViewModel, (Provider) userActivityReviewsFragmentViewModelProvider)
          .put(reviews.SelvoriaReviewsViewModelKey.getViewModelKey(), (Provider) userSelvoriaReviewsFragmentViewModelProvider)
          .put(fragment.hilt.ViewModelKeyProvider.getViewModelKey(), (Provider) userPlaceReviewsFragmentViewModelProvider)
          .put(com.io.startrip.users.ui.setting.MemberWithdrawViewModelKeyProvider.getKey(), (Provider) memberWithdrawViewModelProvider)
          .put(com.io.startrip.users.ui.setting.SettingsActivityViewModelKeyProvider.getKey(), (Provider) settingsActivityViewModelProvider)
          .put(LazyClassKeyProvider.com_io_startrip_users_ui_signin_LoginViewModel, (Provider) loginViewModelProvider)
          .put(LazyClassKeyProvider.com_io_startrip_users_ui_signup_RegisterViewModel, (Provider) registerViewModelProvider)
          .put(LazyClassKeyProvider.com_io_startrip_users_ui_themes_FavoriteThemesSelectViewModel, (Provider) favoriteThemesSelectViewModelProvider)
          .put(app.eventedit.ZenleLorCreateViewModelLookup.uniqueId(), (Provider) zenleLorCreateViewModelProvider)
          .put(app.ui.search.SearchAddressViewModelResolver.resolveName(), (Provider) zenleLorCreateSearchAddressViewModelProvider)
          .put(app.solsalor.ZenleLorDetailViewModelResolver.resolveName(), (Provider) zenleLorDetailViewModelProvider)
          .put(LazyClassKeyProvider.com_io_startrip_zenlelor_ui_main_ThemePriviVanViewModel, (Provider) themePriviVanViewModelProvider)
          .put(LazyClassKeyProvider.com_io_startrip_zenlelor_ui_user_UserUploadedPriviVanViewModel, (Provider) userUploadedPriviVanViewModelProvider)
          .build());
    }

    /**
     * No view model is built with assisted injection.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // An immutable empty map, so a lookup returns null for every class.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Builds view models by id. Arguments come from the singleton provider fields and this
     * component's handle, read at call time. Building a view model can therefore trigger the first
     * build of any singleton binding it names.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonComponentImpl singletonImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ViewModelComponentImpl viewModelComponentImpl;

      /**
       * Valid ids are 0 to 105; any other id throws AssertionError.
       */
      private final int id;

      SwitchingProvider(SingletonComponentImpl singletonImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @Override
      @SuppressWarnings("unchecked")
      public T get() {
        // Each constructor call's argument order follows that class's constructor. Several classes
        // take the same bindings in a different order, so a case copied to add a view model must
        // be checked against the target constructor.
        switch (id) {
          case 0: // com.io.startrip.ui.activities.detail.share.ActivityDetailShareViewModel
          // The share view models (ids 0, 20, 38 and 46) add DynamicLinkService to the repository
          // and preferences pair.
          return (T) new com.io.startrip.ui.activities.detail.share.ActivityDetailShareViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.dynamicLinkServiceProvider.get());

          case 1: // com.io.startrip.ui.activities.detail.ui.ActivityDetailActivityViewModel
          // Takes both ActivityLikeService and StoryBookmarkService. Each comes from its own
          // memoized field, and both were built over the same repository object passed first here.
          return (T) new com.io.startrip.ui.activities.detail.ui.ActivityDetailActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.activityLikeServiceProvider.get(), singletonImpl.storyBookmarkServiceProvider.get());

          case 2: // com.io.startrip.ui.activities.reservation.ActivityReservationDateSetActivityViewModel
          return (T) new com.io.startrip.ui.activities.reservation.ActivityReservationDateSetActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 3: // com.io.startrip.ui.activities.reservation.ActivityReservationOptionSelectActivityViewModel
          return (T) new com.io.startrip.ui.activities.reservation.ActivityReservationOptionSelectActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 4: // com.io.startrip.ui.activities.reservation.ActivityReservationPaymentActivityViewModel
          return (T) new com.io.startrip.ui.activities.reservation.ActivityReservationPaymentActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 5: // com.io.startrip.ui.activities.reservation.ActivityReservationPaymentProceedActivityViewModel
          return (T) new com.io.startrip.ui.activities.reservation.ActivityReservationPaymentProceedActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 6: // com.io.startrip.ui.activities.reservation.confirm.ActivityReservationConfirmActivityViewModel
          // Here UserPreferences comes before the repository, the reverse of the neighbouring
          // cases, matching this constructor.
          return (T) new com.io.startrip.ui.activities.reservation.confirm.ActivityReservationConfirmActivityViewModel(singletonImpl.userPreferencesProvider.get(), singletonImpl.dataStartripRepositoryProvider.get());

          case 7: // com.io.startrip.ui.activities.reservation.detail.ActivityReservationDetailActivityViewModel
          return (T) new com.io.startrip.ui.activities.reservation.detail.ActivityReservationDetailActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.activityLikeServiceProvider.get(), singletonImpl.storyBookmarkServiceProvider.get());

          case 8: // com.io.startrip.ui.activities.review.ActivityReviewWriteActivityViewModel
          return (T) new com.io.startrip.ui.activities.review.ActivityReviewWriteActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 9: // com.io.startrip.ui.activities.review.ActivityReviewsViewModel
          return (T) new com.io.startrip.ui.activities.review.ActivityReviewsViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 10: // com.io.startrip.ui.activities.ui.ActivitiesViewModel
          return (T) new com.io.startrip.ui.activities.ui.ActivitiesViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.activityLikeServiceProvider.get());

          case 11: // com.io.startrip.ui.districts.ui.detail.DistrictDetailActivityViewModel
          // No arguments: this view model reads nothing from the graph, so building it never
          // triggers any singleton construction.
          return (T) new com.io.startrip.ui.districts.ui.detail.DistrictDetailActivityViewModel();

          case 12: // com.io.startrip.ui.districts.ui.detail.DistrictPlacesFragmentViewModel
          return (T) new com.io.startrip.ui.districts.ui.detail.DistrictPlacesFragmentViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.placeLikeServiceProvider.get());

          case 13: // com.io.startrip.ui.entrance.PermissionCheckViewModel
          // Takes only UserPreferences. Building it before any other screen creates just the
          // preferences object.
          return (T) new com.io.startrip.ui.entrance.PermissionCheckViewModel(singletonImpl.userPreferencesProvider.get());

          case 14: // com.io.startrip.ui.entrance.SplashScreenViewModel
          // Takes only the notification repository. A first build here opens the notification
          // database through ids 42, 41 and 40 but leaves the network chain untouched.
          return (T) new com.io.startrip.ui.entrance.SplashScreenViewModel(singletonImpl.notificationHistoryRepositoryProvider.get());

          case 15: // com.io.startrip.ui.fennedor.detail.SelvoriaDetailViewModel
          // The argument order is repository, SelvoriaLikeService, preferences. The map and
          // rewards view models below take preferences before the service.
          return (T) new com.io.startrip.ui.fennedor.detail.SelvoriaDetailViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.selvoriaLikeServiceProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 16: // com.io.startrip.ui.fennedor.detail.comments.SelvoriaHostCommentWriteActivityViewModel
          return (T) new com.io.startrip.ui.fennedor.detail.comments.SelvoriaHostCommentWriteActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 17: // com.io.startrip.ui.fennedor.detail.comments.SelvoriaHostCommentsActivityViewModel
          return (T) new com.io.startrip.ui.fennedor.detail.comments.SelvoriaHostCommentsActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 18: // com.io.startrip.ui.fennedor.detail.map.SelvoriaDetailMapActivityViewModel
          return (T) new com.io.startrip.ui.fennedor.detail.map.SelvoriaDetailMapActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.selvoriaLikeServiceProvider.get());

          case 19: // com.io.startrip.ui.fennedor.detail.rewards.SelvoriaRewardsUpdateActivityViewModel
          return (T) new com.io.startrip.ui.fennedor.detail.rewards.SelvoriaRewardsUpdateActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.selvoriaLikeServiceProvider.get());

          case 20: // com.io.startrip.ui.fennedor.detail.share.SelvoriaDetailShareViewModel
          return (T) new com.io.startrip.ui.fennedor.detail.share.SelvoriaDetailShareViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.dynamicLinkServiceProvider.get());

          case 21: // com.io.startrip.ui.fennedor.map.FennedorMapViewModel
          return (T) new com.io.startrip.ui.fennedor.map.FennedorMapViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.selvoriaLikeServiceProvider.get());

          case 22: // com.io.startrip.ui.fennedor.review.SelvoriaReviewWriteActivityViewModel
          return (T) new com.io.startrip.ui.fennedor.review.SelvoriaReviewWriteActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 23: // com.io.startrip.ui.fennedor.review.SelvoriaReviewsActivityViewModel
          return (T) new com.io.startrip.ui.fennedor.review.SelvoriaReviewsActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 24: // com.io.startrip.ui.fennedor.route.SelvoriaRouteDateSetActivityViewModel
          return (T) new com.io.startrip.ui.fennedor.route.SelvoriaRouteDateSetActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.selvoriaLikeServiceProvider.get());

          case 25: // com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailActivityViewModel
          return (T) new com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 26: // com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailTitleUpdateActivityViewModel
          return (T) new com.io.startrip.ui.fennedor.route.SelvoriaRouteDetailTitleUpdateActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.selvoriaLikeServiceProvider.get());

          case 27: // com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayFragmentViewModel
          return (T) new com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayFragmentViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.selvoriaLikeServiceProvider.get());

          case 28: // com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayMapViewModel
          return (T) new com.io.startrip.ui.fennedor.route.SelvoriaRouteSetDayMapViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.selvoriaLikeServiceProvider.get());

          case 29: // com.io.startrip.ui.fennedor.ui.FennedorViewModel
          return (T) new com.io.startrip.ui.fennedor.ui.FennedorViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.selvoriaLikeServiceProvider.get());

          case 30: // com.io.startrip.ui.fennedor.ui.previous.PreviousFennedorActivityViewModel
          return (T) new com.io.startrip.ui.fennedor.ui.previous.PreviousFennedorActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.selvoriaLikeServiceProvider.get());

          case 31: // com.io.startrip.ui.fennedor.ui.previous.PreviousFennedorThemeSelectActivityViewModel
          return (T) new com.io.startrip.ui.fennedor.ui.previous.PreviousFennedorThemeSelectActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 32: // com.io.startrip.ui.fennedor.ui.previous.PreviousSelvoriaRoutesViewModel
          return (T) new com.io.startrip.ui.fennedor.ui.previous.PreviousSelvoriaRoutesViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 33: // com.io.startrip.ui.main.MainViewModel
          // Eight dependencies: repository, preferences, three services, the notification
          // repository, SetLanguageInteractor and GetUserDetail. A first build here can construct
          // the network chain, the notification database and, through the last two, the user
          // interactor set with its file upload dependencies.
          return (T) new com.io.startrip.ui.main.MainViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.activityLikeServiceProvider.get(), singletonImpl.placeLikeServiceProvider.get(), singletonImpl.storyBookmarkServiceProvider.get(), singletonImpl.notificationHistoryRepositoryProvider.get(), singletonImpl.setLanguageInteractorProvider.get(), singletonImpl.getUserDetailProvider.get());

          case 34: // com.io.startrip.ui.main.TutorialViewModel
          // No arguments, like DistrictDetailActivityViewModel and ThemeDetailActivityViewModel.
          return (T) new com.io.startrip.ui.main.TutorialViewModel();

          case 35: // com.io.startrip.ui.main.home.HomeViewModel
          // The only view model that takes ZenleLorService, alongside three like or bookmark
          // services.
          return (T) new com.io.startrip.ui.main.home.HomeViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.placeLikeServiceProvider.get(), singletonImpl.storyBookmarkServiceProvider.get(), singletonImpl.selvoriaLikeServiceProvider.get(), singletonImpl.zenleLorServiceProvider.get());

          case 36: // com.io.startrip.ui.places.detail.PlaceDetailViewModel
          return (T) new com.io.startrip.ui.places.detail.PlaceDetailViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.placeLikeServiceProvider.get(), singletonImpl.storyBookmarkServiceProvider.get());

          case 37: // com.io.startrip.ui.places.detail.map.PlaceDetailMapActivityViewModel
          return (T) new com.io.startrip.ui.places.detail.map.PlaceDetailMapActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.placeLikeServiceProvider.get());

          case 38: // com.io.startrip.ui.places.detail.share.PlaceDetailShareViewModel
          return (T) new com.io.startrip.ui.places.detail.share.PlaceDetailShareViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.dynamicLinkServiceProvider.get());

          case 39: // com.io.startrip.ui.places.review.PlaceReviewsActivityViewModel
          return (T) new com.io.startrip.ui.places.review.PlaceReviewsActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 40: // com.io.startrip.ui.places.review.ReviewWriteViewModel
          return (T) new com.io.startrip.ui.places.review.ReviewWriteViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 41: // com.io.startrip.ui.places.tags.PlacesByTagViewModel
          return (T) new com.io.startrip.ui.places.tags.PlacesByTagViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.placeLikeServiceProvider.get());

          case 42: // com.io.startrip.ui.posts.PostsViewModel
          return (T) new com.io.startrip.ui.posts.PostsViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 43: // com.io.startrip.ui.posts.detail.PostDetailActivityViewModel
          return (T) new com.io.startrip.ui.posts.detail.PostDetailActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 44: // com.io.startrip.ui.posts.upload.UploadPostActivityViewModel
          return (T) new com.io.startrip.ui.posts.upload.UploadPostActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 45: // com.io.startrip.ui.posts.upload.UploadPostSearchLocationActivityViewModel
          return (T) new com.io.startrip.ui.posts.upload.UploadPostSearchLocationActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 46: // com.io.startrip.ui.privivan.ui.ZenleLorDetailShareViewModel
          return (T) new com.io.startrip.ui.privivan.ui.ZenleLorDetailShareViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.dynamicLinkServiceProvider.get());

          case 47: // com.io.startrip.ui.search.SearchViewModel
          return (T) new com.io.startrip.ui.search.SearchViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 48: // com.io.startrip.ui.stories.ui.StoriesViewModel
          return (T) new com.io.startrip.ui.stories.ui.StoriesViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.storyBookmarkServiceProvider.get());

          case 49: // com.io.startrip.ui.stories.ui.StoryDetailViewModel
          return (T) new com.io.startrip.ui.stories.ui.StoryDetailViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.placeLikeServiceProvider.get(), singletonImpl.storyBookmarkServiceProvider.get());

          case 50: // com.io.startrip.ui.themes.ui.ThemesActivityViewModel
          return (T) new com.io.startrip.ui.themes.ui.ThemesActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 51: // com.io.startrip.ui.themes.ui.ThemesPageViewModel
          // Takes only UserPreferences; unlike ThemesActivityViewModel above, it does not take the
          // repository.
          return (T) new com.io.startrip.ui.themes.ui.ThemesPageViewModel(singletonImpl.userPreferencesProvider.get());

          case 52: // com.io.startrip.ui.themes.ui.detail.ThemeDetailActivityViewModel
          // No arguments, so building it touches no singleton.
          return (T) new com.io.startrip.ui.themes.ui.detail.ThemeDetailActivityViewModel();

          case 53: // com.io.startrip.ui.themes.ui.detail.ThemePlacesFragmentViewModel
          return (T) new com.io.startrip.ui.themes.ui.detail.ThemePlacesFragmentViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.placeLikeServiceProvider.get());

          case 54: // com.io.startrip.ui.themes.ui.map.ThemePlacesMapActivityViewModel
          return (T) new com.io.startrip.ui.themes.ui.map.ThemePlacesMapActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.placeLikeServiceProvider.get());

          case 55: // com.io.startrip.user.ui.mypage.MyPageViewModel
          // This MyPageViewModel takes no repository, only preferences, StringResources and
          // GetUserDetail. Its first build may create the user interactor set of id 18, but not
          // the DataStartripRepository chain.
          return (T) new com.io.startrip.user.ui.mypage.MyPageViewModel(singletonImpl.userPreferencesProvider.get(), singletonImpl.stringResourcesProvider.get(), singletonImpl.getUserDetailProvider.get());

          case 56: // com.io.startrip.user.ui.mypage.edit.EditUserInfoViewModel
          // The handle comes first here; it is this component's own SavedStateHandle, not a
          // singleton.
          return (T) new com.io.startrip.user.ui.mypage.edit.EditUserInfoViewModel(viewModelComponentImpl.savedStateHandle, singletonImpl.checkUniqueNameProvider.get(), singletonImpl.stringResourcesProvider.get(), singletonImpl.getCachedUserProvider.get(), singletonImpl.editUserInfoProvider.get());

          case 57: // com.io.startrip.user.ui.mypage.edit.InputCurrentPasswordViewModel
          return (T) new com.io.startrip.user.ui.mypage.edit.InputCurrentPasswordViewModel(singletonImpl.stringResourcesProvider.get(), singletonImpl.getCachedUserProvider.get(), singletonImpl.verifyCurrentPasswordProvider.get());

          case 58: // com.io.startrip.user.ui.settings.EnvironmentSettingsViewModel
          // Seven arguments, the longest user-settings constructor: handle, strings, cached
          // settings and user, marketing agreement, preferences and sign-out.
          return (T) new com.io.startrip.user.ui.settings.EnvironmentSettingsViewModel(viewModelComponentImpl.savedStateHandle, singletonImpl.stringResourcesProvider.get(), singletonImpl.getCachedSettingsProvider.get(), singletonImpl.getCachedUserProvider.get(), singletonImpl.updateMarketingAgreementProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.signOutInteractorProvider.get());

          case 59: // com.io.startrip.user.ui.settings.language.LanguageSettingsViewModel
          // Takes cached settings and SetLanguageInteractor, the same memoized interactor
          // MainViewModel receives.
          return (T) new com.io.startrip.user.ui.settings.language.LanguageSettingsViewModel(singletonImpl.getCachedSettingsProvider.get(), singletonImpl.setLanguageInteractorProvider.get());

          case 60: // com.io.startrip.user.ui.settings.terms.PrivatePoliciesViewModel
          return (T) new com.io.startrip.user.ui.settings.terms.PrivatePoliciesViewModel(singletonImpl.getCachedSettingsProvider.get());

          case 61: // com.io.startrip.user.ui.settings.terms.ServiceTermsViewModel
          return (T) new com.io.startrip.user.ui.settings.terms.ServiceTermsViewModel(singletonImpl.getCachedSettingsProvider.get());

          case 62: // com.io.startrip.user.ui.settings.withdraw.WithdrawalViewModel
          // Withdrawal takes the handle, WithdrawInteractor and GetCachedUser.
          return (T) new com.io.startrip.user.ui.settings.withdraw.WithdrawalViewModel(viewModelComponentImpl.savedStateHandle, singletonImpl.withdrawInteractorProvider.get(), singletonImpl.getCachedUserProvider.get());

          case 63: // com.io.startrip.user.ui.signin.SignInViewModel
          // No handle. CheckUniqueEmail is the same memoized object given to the password reset
          // and sign-up view models.
          return (T) new com.io.startrip.user.ui.signin.SignInViewModel(singletonImpl.signInInteractorProvider.get(), singletonImpl.stringResourcesProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.checkUniqueEmailProvider.get());

          case 64: // com.io.startrip.user.ui.signin.reset.PasswordResetInputEmailViewModel
          // The handle first, then both email checks and StringResources.
          return (T) new com.io.startrip.user.ui.signin.reset.PasswordResetInputEmailViewModel(viewModelComponentImpl.savedStateHandle, singletonImpl.checkValidPasswordResetEmailProvider.get(), singletonImpl.checkUniqueEmailProvider.get(), singletonImpl.stringResourcesProvider.get());

          case 65: // com.io.startrip.user.ui.signin.reset.PasswordResetNewPasswordViewModel
          // The handle first; ResetPasswordInteractor is read only here.
          return (T) new com.io.startrip.user.ui.signin.reset.PasswordResetNewPasswordViewModel(viewModelComponentImpl.savedStateHandle, singletonImpl.stringResourcesProvider.get(), singletonImpl.getCachedSettingsProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.resetPasswordInteractorProvider.get());

          case 66: // com.io.startrip.user.ui.signin.reset.PasswordResetVerificationViewModel
          // The handle first, then the send and verify use cases read only by this view model.
          return (T) new com.io.startrip.user.ui.signin.reset.PasswordResetVerificationViewModel(viewModelComponentImpl.savedStateHandle, singletonImpl.stringResourcesProvider.get(), singletonImpl.sendPasswordResetEmailInteractorProvider.get(), singletonImpl.verifyResetCodeProvider.get());

          case 67: // com.io.startrip.user.ui.signin.signup.SignUpViewModel
          // Six arguments, including both uniqueness checks, CheckUniqueEmail and CheckUniqueName.
          return (T) new com.io.startrip.user.ui.signin.signup.SignUpViewModel(viewModelComponentImpl.savedStateHandle, singletonImpl.userPreferencesProvider.get(), singletonImpl.signUpInteractorProvider.get(), singletonImpl.checkUniqueEmailProvider.get(), singletonImpl.checkUniqueNameProvider.get(), singletonImpl.stringResourcesProvider.get());

          case 68: // com.io.startrip.users.ui.MyPageViewModel
          // The users-package MyPageViewModel takes seven arguments. It mixes the network-backed
          // repository and services with GetUserDetail from the user interactor set.
          return (T) new com.io.startrip.users.ui.MyPageViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.notificationHistoryRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.placeLikeServiceProvider.get(), singletonImpl.storyBookmarkServiceProvider.get(), singletonImpl.activityLikeServiceProvider.get(), singletonImpl.getUserDetailProvider.get());

          case 69: // com.io.startrip.users.ui.bookmarked.UserBookmarkedStoriesActivityViewModel
          return (T) new com.io.startrip.users.ui.bookmarked.UserBookmarkedStoriesActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.storyBookmarkServiceProvider.get());

          case 70: // com.io.startrip.users.ui.events.EventsActivityViewModel
          return (T) new com.io.startrip.users.ui.events.EventsActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 71: // com.io.startrip.users.ui.inquiry.InquiriesActivityViewModel
          return (T) new com.io.startrip.users.ui.inquiry.InquiriesActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 72: // com.io.startrip.users.ui.inquiry.activities.CancellationInquiriesFragmentViewModel
          return (T) new com.io.startrip.users.ui.inquiry.activities.CancellationInquiriesFragmentViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 73: // com.io.startrip.users.ui.inquiry.activities.CancellationInquiryUploadActivityViewModel
          return (T) new com.io.startrip.users.ui.inquiry.activities.CancellationInquiryUploadActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 74: // com.io.startrip.users.ui.inquiry.order.OrderInquiriesFragmentViewModel
          return (T) new com.io.startrip.users.ui.inquiry.order.OrderInquiriesFragmentViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 75: // com.io.startrip.users.ui.inquiry.order.OrderInquiryUploadActivityViewModel
          return (T) new com.io.startrip.users.ui.inquiry.order.OrderInquiryUploadActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 76: // com.io.startrip.users.ui.inquiry.service.ServiceInquiriesFragmentViewModel
          return (T) new com.io.startrip.users.ui.inquiry.service.ServiceInquiriesFragmentViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 77: // com.io.startrip.users.ui.inquiry.service.ServiceInquiryUploadActivityViewModel
          return (T) new com.io.startrip.users.ui.inquiry.service.ServiceInquiryUploadActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 78: // com.io.startrip.users.ui.liked.UserLikesActivityViewModel
          return (T) new com.io.startrip.users.ui.liked.UserLikesActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 79: // com.io.startrip.users.ui.liked.activities.UserLikedActivitiesFragmentViewModel
          return (T) new com.io.startrip.users.ui.liked.activities.UserLikedActivitiesFragmentViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.activityLikeServiceProvider.get());

          case 80: // com.io.startrip.users.ui.liked.fennedor.UserLikedFennedorFragmentViewModel
          return (T) new com.io.startrip.users.ui.liked.fennedor.UserLikedFennedorFragmentViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.selvoriaLikeServiceProvider.get());

          case 81: // com.io.startrip.users.ui.liked.fennedor.map.UserLikedFennedorMapActivityViewModel
          // The service comes before preferences here, unlike UserLikedFennedorFragmentViewModel
          // just above.
          return (T) new com.io.startrip.users.ui.liked.fennedor.map.UserLikedFennedorMapActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.selvoriaLikeServiceProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 82: // com.io.startrip.users.ui.liked.places.UserTalneRaFragmentViewModel
          return (T) new com.io.startrip.users.ui.liked.places.UserTalneRaFragmentViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.placeLikeServiceProvider.get());

          case 83: // com.io.startrip.users.ui.modify.ModifyUserViewModel
          return (T) new com.io.startrip.users.ui.modify.ModifyUserViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 84: // com.io.startrip.users.ui.modify.PasswordResetActivityViewModel
          return (T) new com.io.startrip.users.ui.modify.PasswordResetActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 85: // com.io.startrip.users.ui.modify.PasswordResetInputEmailActivityViewModel
          return (T) new com.io.startrip.users.ui.modify.PasswordResetInputEmailActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 86: // com.io.startrip.users.ui.notices.NoticesActivityViewModel
          return (T) new com.io.startrip.users.ui.notices.NoticesActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 87: // com.io.startrip.users.ui.notifications.NotificationHistoryViewModel
          // Preferences first, then the notification repository, and no network repository.
          return (T) new com.io.startrip.users.ui.notifications.NotificationHistoryViewModel(singletonImpl.userPreferencesProvider.get(), singletonImpl.notificationHistoryRepositoryProvider.get());

          case 88: // com.io.startrip.users.ui.posts.UserPostsActivityViewModel
          return (T) new com.io.startrip.users.ui.posts.UserPostsActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 89: // com.io.startrip.users.ui.posts.UserPostsFragmentViewModel
          return (T) new com.io.startrip.users.ui.posts.UserPostsFragmentViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 90: // com.io.startrip.users.ui.reservations.UserReservationsActivityViewModel
          return (T) new com.io.startrip.users.ui.reservations.UserReservationsActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 91: // com.io.startrip.users.ui.reviews.UserReviewsActivityViewModel
          return (T) new com.io.startrip.users.ui.reviews.UserReviewsActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 92: // com.io.startrip.users.ui.reviews.activities.UserActivityReviewsFragmentViewModel
          return (T) new com.io.startrip.users.ui.reviews.activities.UserActivityReviewsFragmentViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 93: // com.io.startrip.users.ui.reviews.fennedor.UserSelvoriaReviewsFragmentViewModel
          return (T) new com.io.startrip.users.ui.reviews.fennedor.UserSelvoriaReviewsFragmentViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 94: // com.io.startrip.users.ui.reviews.places.UserPlaceReviewsFragmentViewModel
          return (T) new com.io.startrip.users.ui.reviews.places.UserPlaceReviewsFragmentViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 95: // com.io.startrip.users.ui.setting.MemberWithdrawViewModel
          // MemberWithdrawViewModel and SettingsActivityViewModel below take the same six bindings
          // in the same order.
          return (T) new com.io.startrip.users.ui.setting.MemberWithdrawViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.activityLikeServiceProvider.get(), singletonImpl.placeLikeServiceProvider.get(), singletonImpl.storyBookmarkServiceProvider.get(), singletonImpl.notificationHistoryRepositoryProvider.get());

          case 96: // com.io.startrip.users.ui.setting.SettingsActivityViewModel
          return (T) new com.io.startrip.users.ui.setting.SettingsActivityViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.activityLikeServiceProvider.get(), singletonImpl.placeLikeServiceProvider.get(), singletonImpl.storyBookmarkServiceProvider.get(), singletonImpl.notificationHistoryRepositoryProvider.get());

          case 97: // com.io.startrip.users.ui.signin.LoginViewModel
          // LoginViewModel takes SetAuthInteractor as its third argument; it is the only reader of
          // that use case.
          return (T) new com.io.startrip.users.ui.signin.LoginViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get(), singletonImpl.setAuthInteractorProvider.get());

          case 98: // com.io.startrip.users.ui.signup.RegisterViewModel
          return (T) new com.io.startrip.users.ui.signup.RegisterViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 99: // com.io.startrip.users.ui.themes.FavoriteThemesSelectViewModel
          return (T) new com.io.startrip.users.ui.themes.FavoriteThemesSelectViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.userPreferencesProvider.get());

          case 100: // com.io.startrip.zenlelor.ui.create.ZenleLorCreateViewModel
          // Eight arguments. ImageUploader comes from CommonInteractors (id 33), while the theme,
          // entry and upsert use cases come from the set of id 28; both share the StringResources
          // object passed last.
          return (T) new com.io.startrip.zenlelor.ui.create.ZenleLorCreateViewModel(viewModelComponentImpl.savedStateHandle, singletonImpl.getCachedUserProvider.get(), singletonImpl.getCachedSettingsProvider.get(), singletonImpl.getThemeDetailProvider.get(), singletonImpl.getUserUploadedZenleLorEntryProvider.get(), singletonImpl.upsertZenleLorUseCaseProvider.get(), singletonImpl.imageUploaderProvider.get(), singletonImpl.stringResourcesProvider.get());

          case 101: // com.io.startrip.zenlelor.ui.create.address.ZenleLorCreateSearchAddressViewModel
          // The handle is the second argument here, between the search use case and
          // StringResources.
          return (T) new com.io.startrip.zenlelor.ui.create.address.ZenleLorCreateSearchAddressViewModel(singletonImpl.searchZenleLorLocationsProvider.get(), viewModelComponentImpl.savedStateHandle, singletonImpl.stringResourcesProvider.get());

          case 102: // com.io.startrip.zenlelor.ui.detail.ZenleLorDetailViewModel
          // The handle is second again, and the like use case is the same memoized object
          // ThemePriviVanViewModel gets.
          return (T) new com.io.startrip.zenlelor.ui.detail.ZenleLorDetailViewModel(singletonImpl.getZenleLorDetailUseCaseProvider.get(), viewModelComponentImpl.savedStateHandle, singletonImpl.stringResourcesProvider.get(), singletonImpl.getCachedUserProvider.get(), singletonImpl.getCachedSettingsProvider.get(), singletonImpl.updateZenleLorLikeProvider.get());

          case 103: // com.io.startrip.zenlelor.ui.main.ThemePriviVanViewModel
          // Nine arguments, with the handle third. CalendarMonthProvider (id 51) is taken only
          // here.
          return (T) new com.io.startrip.zenlelor.ui.main.ThemePriviVanViewModel(singletonImpl.getCachedSettingsProvider.get(), singletonImpl.getCachedUserProvider.get(), viewModelComponentImpl.savedStateHandle, singletonImpl.calendarMonthProviderProvider.get(), singletonImpl.stringResourcesProvider.get(), singletonImpl.getZenleLorMapItemsProvider.get(), singletonImpl.getZenleLorPagedItemsProvider.get(), singletonImpl.getThemeDetailProvider.get(), singletonImpl.updateZenleLorLikeProvider.get());

          case 104: // com.io.startrip.zenlelor.ui.user.UserUploadedPriviVanViewModel
          // The handle first. PagedDataRepository and DeleteZenleLor are read only by this view
          // model.
          return (T) new com.io.startrip.zenlelor.ui.user.UserUploadedPriviVanViewModel(viewModelComponentImpl.savedStateHandle, singletonImpl.getCachedSettingsProvider.get(), singletonImpl.getCachedUserProvider.get(), singletonImpl.pagedDataRepositoryProvider.get(), singletonImpl.deleteZenleLorUseCaseProvider.get(), singletonImpl.stringResourcesProvider.get());

          case 105: // talnera.UserTalneRaMapViewModel
          // Id 105 takes the repository, PlaceLikeService, then preferences. Its key is the string
          // talnera.UserTalneRaMapViewModel from LazyClassKeyProvider.
          return (T) new talnera.UserTalneRaMapViewModel(singletonImpl.dataStartripRepositoryProvider.get(), singletonImpl.placeLikeServiceProvider.get(), singletonImpl.userPreferencesProvider.get());

          // Reached only by an id outside 0 to 105.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Class names of the view models that have no key provider of their own.
   */
  @dagger.internal.IdentifierNameString
  private static final class LazyClassKeyProvider {
    /**
     * Each value must equal the fully qualified name the view model class reports, because
     * LazyClassKeyMap compares a Class with these strings by name. A typo here means that class is
     * found in neither map.
     */
    static String com_io_startrip_ui_posts_PostsViewModel = "com.io.startrip.ui.posts.PostsViewModel";

    static String com_io_startrip_user_ui_mypage_MyPageViewModel = "com.io.startrip.user.ui.mypage.MyPageViewModel";

    static String com_io_startrip_user_ui_mypage_edit_EditUserInfoViewModel = "com.io.startrip.user.ui.mypage.edit.EditUserInfoViewModel";

    static String com_io_startrip_user_ui_mypage_edit_InputCurrentPasswordViewModel = "com.io.startrip.user.ui.mypage.edit.InputCurrentPasswordViewModel";

    static String com_io_startrip_user_ui_settings_EnvironmentSettingsViewModel = "com.io.startrip.user.ui.settings.EnvironmentSettingsViewModel";

    static String com_io_startrip_user_ui_settings_language_LanguageSettingsViewModel = "com.io.startrip.user.ui.settings.language.LanguageSettingsViewModel";

    static String com_io_startrip_user_ui_settings_terms_PrivatePoliciesViewModel = "com.io.startrip.user.ui.settings.terms.PrivatePoliciesViewModel";

    static String com_io_startrip_user_ui_settings_terms_ServiceTermsViewModel = "com.io.startrip.user.ui.settings.terms.ServiceTermsViewModel";

    static String com_io_startrip_user_ui_signin_reset_PasswordResetInputEmailViewModel = "com.io.startrip.user.ui.signin.reset.PasswordResetInputEmailViewModel";

    static String com_io_startrip_user_ui_signin_reset_PasswordResetNewPasswordViewModel = "com.io.startrip.user.ui.signin.reset.PasswordResetNewPasswordViewModel";

    static String com_io_startrip_user_ui_signin_reset_PasswordResetVerificationViewModel = "com.io.startrip.user.ui.signin.reset.PasswordResetVerificationViewModel";

    static String com_io_startrip_user_ui_signin_signup_SignUpViewModel = "com.io.startrip.user.ui.signin.signup.SignUpViewModel";

    static String com_io_startrip_users_ui_liked_activities_UserLikedActivitiesFragmentViewModel = "com.io.startrip.users.ui.liked.activities.UserLikedActivitiesFragmentViewModel";

    static String com_io_startrip_users_ui_liked_fennedor_UserLikedFennedorFragmentViewModel = "com.io.startrip.users.ui.liked.fennedor.UserLikedFennedorFragmentViewModel";

    /**
     * This key uses the talnera package, matching the class built in case 105 rather than one
     * under com.io.startrip.
     */
    static String talnera_UserTalneRaMapViewModel = "talnera.UserTalneRaMapViewModel";

    static String com_io_startrip_users_ui_reviews_activities_UserActivityReviewsFragmentViewModel = "com.io.startrip.users.ui.reviews.activities.UserActivityReviewsFragmentViewModel";

    static String com_io_startrip_users_ui_signin_LoginViewModel = "com.io.startrip.users.ui.signin.LoginViewModel";

    static String com_io_startrip_users_ui_signup_RegisterViewModel = "com.io.startrip.users.ui.signup.RegisterViewModel";

    static String com_io_startrip_users_ui_themes_FavoriteThemesSelectViewModel = "com.io.startrip.users.ui.themes.FavoriteThemesSelectViewModel";

    static String com_io_startrip_zenlelor_ui_main_ThemePriviVanViewModel = "com.io.startrip.zenlelor.ui.main.ThemePriviVanViewModel";

    static String com_io_startrip_zenlelor_ui_user_UserUploadedPriviVanViewModel = "com.io.startrip.zenlelor.ui.user.UserUploadedPriviVanViewModel";
  }
}

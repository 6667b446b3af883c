/*
 * Supplies app-wide dependencies to the Hilt singleton component, chiefly the HTTP stack. The
 * logging and connectivity interceptors feed one shared OkHttpClient. That client backs two
 * Retrofit instances, an unqualified one on AppConfig.baseUrl and a "gateway" one, and each API
 * interface is created from one of them. Providers marked @Singleton hand out one shared instance,
 * while the unscoped ones build a fresh object at every injection. Dagger resolves providers by
 * type and qualifier, so their order in the file does not matter.
 */
package app.di

import android.content.Context
import okhttp3.logging.HttpLoggingInterceptor
import app.attrs.BuildFlags
import com.celpin.io.Celpin.R
import com.io.startrip.app.AppConfig
import com.io.startrip.core.service.FileUploadService
import com.io.startrip.service.ActivityApi
import com.io.startrip.service.AnalyticsTracker
import com.io.startrip.service.ApiService
import com.io.startrip.service.ConnectivityInterceptor
import com.io.startrip.service.DynamicLinkService
import com.io.startrip.service.LocalePreferences
import com.io.startrip.users.ui.notifications.NotificationHistoryItemDatabase
import app.core.FilePathFinder
import app.core.LocationManager
import app.core.StringResources
import app.core.UserPreferences
import app.privivan.ZenleLorService
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.OkHttpClient
import logging.Logger

@Module
@InstallIn(SingletonComponent::class)
internal object NetworkModule {
  /**
   * Unscoped, so a new FilePathFinder is built on the application context wherever one is
   * injected.
   */
  @Provides
  fun provideFilePathFinder(@ApplicationContext context: Context) =
    FilePathFinder(context)

  /**
   * Takes the FilePathFinder from the provider above and, being unscoped, creates a new upload
   * service per injection.
   */
  @Provides
  fun provideFileUploadService(filePathFinder: FilePathFinder) =
    FileUploadService.Factory.createService(filePathFinder)

  @Provides
  @Singleton
  fun provideInternetCheckInterceptor(@ApplicationContext context: Context): ConnectivityInterceptor {
    return ConnectivityInterceptor(context)
  }

  @Provides
  @Singleton
  fun provideLoggingInterceptor(): HttpLoggingInterceptor {
    // Adapter that forwards every line the interceptor emits to the app's Logger; at level NONE
    // the interceptor emits nothing.
    val logSink = object : HttpLoggingInterceptor.Logger {
      override fun log(message: String) {
        Logger.log(message)
      }
    }

    return HttpLoggingInterceptor(logSink).apply {
      // The level is set once, before this single instance is shared by every client built from it.
      setLevel(if (BuildFlags.IS_DEBUG_MODE) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
    }
  }

  @Singleton
  @Provides
  fun provideLocalePreferences(@ApplicationContext context: Context): LocalePreferences {
    return LocalePreferences(context)
  }

  @Singleton
  @Provides
  fun provideLocationManager(@ApplicationContext context: Context): LocationManager {
    return LocationManager(context)
  }

  /**
   * The DAO comes from the singleton database below, so all DAO users share one database instance.
   */
  @Provides
  @Singleton
  fun provideNotificationHistoryDao(db: NotificationHistoryItemDatabase) = db.notificationDao()

  @Provides
  @Singleton
  fun provideNotificationHistoryDatabase(@ApplicationContext context: Context) =
    NotificationHistoryItemDatabase.getDatabase(context)

  /**
   * Application interceptors run in the order they are added, so the connectivity check comes
   * before logging; both Retrofit instances share this client and its timeouts.
   */
  @Provides
  @Singleton
  fun provideOkHttpClient(
    loggingInterceptor: HttpLoggingInterceptor,
    internetCheckInterceptor: ConnectivityInterceptor,
  ): OkHttpClient {
    // Reads time out after 10 seconds and connects after 30. The connectivity and logging
    // interceptors are added here.
    return OkHttpClient.Builder()
      .connectTimeout(30, TimeUnit.SECONDS)
      .readTimeout(10, TimeUnit.SECONDS)
      .addInterceptor(internetCheckInterceptor)
      .addInterceptor(loggingInterceptor)
      .build()
  }

  @Singleton
  @Provides
  fun provideStringResources(@ApplicationContext context: Context): StringResources {
    // Passes the resource id, not the resolved string, along with the application context.
    return StringResources(context, R.string.kakao_api_key)
  }

  @Singleton
  @Provides
  fun provideUserPreferences(@ApplicationContext context: Context): UserPreferences {
    return UserPreferences(context)
  }

  /**
   * Unscoped, so a new DynamicLinkService is created per injection, as with AnalyticsTracker
   * below.
   */
  @Provides
  fun provideDynamicLinkService(): DynamicLinkService {
    return DynamicLinkService()
  }

  @Provides
  fun provideAnalyticsTracker(@ApplicationContext context: Context): AnalyticsTracker {
    return AnalyticsTracker(context)
  }

  /**
   * Built through the service's own factory and then kept as one shared instance.
   */
  @Provides
  @Singleton
  fun provideZenleLorService(): ZenleLorService {
    return ZenleLorService.create()
  }


  @Singleton
  @Provides
  fun provideRetrofit(
    okHttpClient: OkHttpClient,
  ): Retrofit {
    // Responses are parsed with Gson and calls can be adapted to coroutine types; having no
    // qualifier is what makes this the default Retrofit binding.
    return Retrofit.Builder()
      .baseUrl(AppConfig.baseUrl)
      .client(okHttpClient)
      .addConverterFactory(GsonConverterFactory.create())
      .addCallAdapterFactory(CoroutineCallAdapterFactory())
      .build()
  }

  @Provides
  @Singleton
  @Named("gateway")
  fun provideGatewayRetrofit(
    okHttpClient: OkHttpClient,
  ): Retrofit {
    // Uses the same converter, adapter and client as the default instance and differs only in base
    // URL; the @Named qualifier keeps the two Retrofit bindings apart.
    return Retrofit.Builder()
      .baseUrl(AppConfig.backend("https://api-backend.example"))
      .client(okHttpClient)
      .addConverterFactory(GsonConverterFactory.create())
      .addCallAdapterFactory(CoroutineCallAdapterFactory())
      .build()
  }

  /**
   * Unqualified, so this is built on the AppConfig.baseUrl instance.
   */
  @Provides
  @Singleton
  fun provideApiClientService(retrofit: Retrofit): ApiService {
    return retrofit.create(ApiService::class.java)
  }

  /**
   * Built on the "gateway" instance, not the AppConfig.baseUrl one.
   */
  @Singleton
  @Provides
  fun provideSecondApiClientService(
    @Named("gateway") retrofit: Retrofit,
  ): ActivityApi {
    return retrofit.create(ActivityApi::class.java)
  }
}

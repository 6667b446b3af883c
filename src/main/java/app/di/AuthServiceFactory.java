package app.di;

public final class AuthServiceFactory implements bs.a_2 {
    /**
     * Its au.a_2 result is the first argument RepositoryFactory.provideOkHttpClient expects.
     */
    public static au.a_2 provideLoggingInterceptor() {
        return cp.b_2.d(NetworkModule.instance.provideLoggingInterceptor());
    }
}

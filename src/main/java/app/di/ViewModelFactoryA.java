package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import nt.z_2;

public final class ViewModelFactoryA implements Provider {
    /**
     * Same z_2 input as ViewModelFactoryB, but delegates to a different module method.
     */
    public static kv.u_2 provideRetrofit(z_2 client) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.instance.provideRetrofit(client));
    }
}

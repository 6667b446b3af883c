package app.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import nt.z_2;

public final class ViewModelFactoryB implements Provider {
    /**
     * Uses provideGatewayRetrofit, so its kv.u_2 result is built separately from
     * ViewModelFactoryA's.
     */
    public static kv.u_2 provideGatewayRetrofit(z_2 client) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.instance.provideGatewayRetrofit(client));
    }
}

package app.di;

import nt.z_2;

public final class ViewModelFactoryB implements bs.a_2 {
    /**
     * Uses provideGatewayRetrofit, so its kv.u_2 result is built separately from
     * ViewModelFactoryA's.
     */
    public static kv.u_2 provideGatewayRetrofit(z_2 client) {
        return cp.b_2.d(NetworkModule.instance.provideGatewayRetrofit(client));
    }
}

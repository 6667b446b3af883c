package app.di;

import nt.z_2;

public final class ViewModelFactoryA implements bs.a_2 {
    /**
     * Same z_2 input as ViewModelFactoryB, but delegates to a different module method.
     */
    public static kv.u_2 provideRetrofit(z_2 client) {
        return cp.b_2.d(NetworkModule.instance.provideRetrofit(client));
    }
}

/*
 * Supplies the SessionManager through PerfModule.getSessionManager, which calls
 * SessionManager.getInstance on each call. The factory keeps only the module, and checkNotNull
 * turns a null result into a NullPointerException with the shown message.
 */
package perf.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.google.firebase.perf.session.SessionManager;

public final class SessionManagerFactory implements Provider {
  private final PerfModule module;

  public SessionManagerFactory(PerfModule module) {
    this.module = module;
  }

  public static SessionManagerFactory create(PerfModule module) {
    return new SessionManagerFactory(module);
  }

  public static SessionManager provideSessionManager(PerfModule instance) {
    return Preconditions.checkNotNull(instance.getSessionManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SessionManager get() {
    return provideSessionManager(module);
  }
}

/*
 * Supplies ApiService to the object graph by delegating to NetworkModule.remoteApi and rejecting a
 * null result.
 */
package com.studio.fxc.fish.di;

import com.studio.fxc.fish.data.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_RemoteApiFactory implements Factory<ApiService> {
  private final NetworkModule module;

  public NetworkModule_RemoteApiFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here: each call to get calls remoteApi again.
   */
  @Override
  public ApiService get() {
    return remoteApi(module);
  }

  public static NetworkModule_RemoteApiFactory create(NetworkModule module) {
    return new NetworkModule_RemoteApiFactory(module);
  }

  /**
   * A null return throws NullPointerException with the message below.
   */
  public static ApiService remoteApi(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.remoteApi(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

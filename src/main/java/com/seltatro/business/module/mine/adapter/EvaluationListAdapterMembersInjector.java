/*
 * Fills EvaluationListAdapter's injected service field for dagger. injectMembers first runs the
 * XKRecycleAdapter injector on the instance, then assigns a MyService taken from the provider, so
 * the superclass's injected members are in place before this class's.
 */
package com.seltatro.business.module.mine.adapter;

import com.seltatro.business.protocol.service.MyService;
import com.seltatro.business.widget.XKRecycleAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EvaluationListAdapterMembersInjector implements MembersInjector<EvaluationListAdapter> {
  private final MembersInjector<XKRecycleAdapter> parentInjector;
  private final Provider<MyService> serviceProvider;

  public EvaluationListAdapterMembersInjector(MembersInjector<XKRecycleAdapter> parentInjector, Provider<MyService> serviceProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null argument is stored as
    // is.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(EvaluationListAdapter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.service = serviceProvider.get();
  }

  public static MembersInjector<EvaluationListAdapter> create(MembersInjector<XKRecycleAdapter> parentInjector, Provider<MyService> serviceProvider) {  
      return new EvaluationListAdapterMembersInjector(parentInjector, serviceProvider);
  }
}

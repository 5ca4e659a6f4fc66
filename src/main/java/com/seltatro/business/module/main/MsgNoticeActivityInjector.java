/*
 * Injects a MsgNoticeActivity by delegating its base-class members to the given
 * TitleBaseBindPresenterActivity injector, then assigning mPresenter from a MsgNoticePresenter
 * provider. Instances come from create, and injectMembers simply forwards to injectActivity.
 */
package com.seltatro.business.module.main;

import app.main.MsgNoticePresenter;

import com.seltatro.business.app.TitleBaseBindPresenterActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgNoticeActivityInjector implements MembersInjector {
  private final MembersInjector<TitleBaseBindPresenterActivity<MsgNoticePresenter>> memberInjector;
  private final Provider<MsgNoticePresenter> presenterProvider;
  
  /**
   * Any object that is not a MsgNoticeActivity fails this cast with ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectActivity((MsgNoticeActivity) instance);
  }

  public MsgNoticeActivityInjector(MembersInjector<TitleBaseBindPresenterActivity<MsgNoticePresenter>> memberInjector, Provider<MsgNoticePresenter> presenterProvider) {  
    assert memberInjector != null;
    this.memberInjector = memberInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public void injectActivity(MsgNoticeActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order matters: the base members are filled first, and only then is the presenter taken
    // from the provider and stored.
    memberInjector.injectMembers(instance);
    instance.mPresenter = presenterProvider.get();
  }

  public static MembersInjector<MsgNoticeActivity> create(MembersInjector<TitleBaseBindPresenterActivity<MsgNoticePresenter>> memberInjector, Provider<MsgNoticePresenter> presenterProvider) {    return new MsgNoticeActivityInjector(memberInjector, presenterProvider);
  }
}

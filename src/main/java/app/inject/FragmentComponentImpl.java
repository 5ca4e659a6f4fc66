/*
 * Implements FragmentComponent by wiring, once in the constructor, a chain for each fragment type:
 * a service provider reading from the ServiceComponent given to the builder, a presenter provider
 * fed by that service, and a MembersInjector fed by the presenter provider. Each inject call only
 * hands the fragment to its prebuilt injector. Several fragment types share one presenter provider
 * and several presenters share one service provider, so a change to one factory reaches every
 * fragment wired to it. The builder must receive a ServiceComponent before build, and initialize
 * must assign each provider before the injectors that take it.
 */
package app.inject;

import app.main.FirstPagePresenter;
import app.main.FirstPagePresenterFactory;
import app.mine.activities.NoSignActivityPresenter;
import app.mine.activities.NoSignActivityPresenter_Factory;
import app.mine.activities.SignActivityPresenter;
import app.mine.activities.SignActivityPresenter_Factory;
import app.mine.evaluation.EvaluationListPresenter;
import app.mine.evaluation.EvaluationListPresenter_Factory;
import app.order.OrderListPresenter;
import app.order.OrderListPresenterFactory;
import app.presenter.SpringModifyPresenter;
import app.presenter.SpringModifyPresenterFactory;
import app.purchase.GoodsListPresenter;
import app.purchase.GoodsListPresenterFactory;
import app.purchase.PurchaseOrderListPresenter;
import app.purchase.PurchaseOrderListPresenterFactory;
import app.sales.presenter.SalesListPresenter;
import app.sales.presenter.SalesListPresenter_Factory;
import mine.datareport.presenter.DataReportPresenter;
import mine.datareport.presenter.DataReportPresenter_Factory;

import com.seltatro.business.module.main.FirstPageFragment;
import com.seltatro.business.module.main.FirstPageFragmentMembersInjector;
import com.seltatro.business.module.mine.ui.behaivor.NoSignFragment;
import com.seltatro.business.module.mine.ui.behaivor.NoSignFragment_MembersInjector;
import com.seltatro.business.module.mine.ui.behaivor.SignFragment;
import com.seltatro.business.module.mine.ui.behaivor.SignFragment_MembersInjector;
import com.seltatro.business.module.mine.ui.chainstore.ChainOrderFragment;
import com.seltatro.business.module.mine.ui.chainstore.ChainOrderFragment_MembersInjector;
import com.seltatro.business.module.mine.ui.evaluation.EvaluationFragment;
import com.seltatro.business.module.mine.ui.evaluation.EvaluationFragmentMembersInjector;
import com.seltatro.business.module.mine.ui.report.DataReportFragment;
import com.seltatro.business.module.mine.ui.report.DataReportFragment_MembersInjector;
import com.seltatro.business.module.mine.ui.spring.RecoverNormalFragment;
import com.seltatro.business.module.mine.ui.spring.RecoverNormalFragmentMembersInjector;
import com.seltatro.business.module.mine.ui.spring.ShutDownModeFragment;
import com.seltatro.business.module.mine.ui.spring.ShutDownModeFragmentMembersInjector;
import com.seltatro.business.module.mine.ui.spring.SpringModeFragment;
import com.seltatro.business.module.mine.ui.spring.SpringModeFragmentMembersInjector;
import com.seltatro.business.module.order.OrderBrokerFragment;
import com.seltatro.business.module.order.OrderBrokerFragmentMembersInjector;
import com.seltatro.business.module.order.OrderFragment;
import com.seltatro.business.module.order.OrderFragmentMembersInjector;
import com.seltatro.business.module.purchase.GoodsListFragmentMembersInjector;
import com.seltatro.business.module.purchase.OrderListFragmentMembersInjector;
import com.seltatro.business.module.purchase.PurchaseGoodsListFragment;
import com.seltatro.business.module.purchase.PurchaseOrderListFragment;
import com.seltatro.business.module.sales.SalesPageAllFragment;
import com.seltatro.business.module.sales.SalesPageAllFragmentInjector;
import com.seltatro.business.module.sales.SalesPageHotFragment;
import com.seltatro.business.module.sales.SalesPageHotFragmentInjector;
import com.seltatro.business.protocol.service.MyService;
import com.seltatro.business.protocol.service.OrderService;
import com.seltatro.business.protocol.service.PurchaseService;
import com.seltatro.business.protocol.service.SalesService;
import com.seltatro.business.protocol.service.UserService;

import dagger.internal.MembersInjectors;

public final class FragmentComponentImpl implements FragmentComponent {
  /**
   * The user, order, my, sales and purchase service providers each call the matching getter of the
   * builder's ServiceComponent on every get.
   */
  private javax.inject.Provider<UserService> userServiceProvider;

  /**
   * Presenter provider for the first page; it is passed only to the first-page fragment injector.
   */
  private javax.inject.Provider<FirstPagePresenter> userInfoPresenterProvider;

  private dagger.MembersInjector<FirstPageFragment> firstPageFragmentInjector;

  private javax.inject.Provider<OrderService> orderServiceProvider;

  /**
   * One OrderListPresenter provider serves both the OrderBrokerFragment and OrderFragment
   * injectors.
   */
  private javax.inject.Provider<OrderListPresenter> orderPresenterProvider;

  private dagger.MembersInjector<OrderBrokerFragment> orderBrokerFragmentInjector;

  private dagger.MembersInjector<OrderFragment> orderFragmentInjector;

  /**
   * A different OrderListPresenter class, from the app.presenter package, built from the same
   * order service and used only for ChainOrderFragment.
   */
  private javax.inject.Provider<app.presenter.OrderListPresenter> chainStorePresenterProvider;

  private dagger.MembersInjector<ChainOrderFragment> chainOrderFragmentInjector;

  private javax.inject.Provider<MyService> myServiceProvider;

  /**
   * Shared by the spring-mode, shut-down-mode and recover-normal fragment injectors.
   */
  private javax.inject.Provider<SpringModifyPresenter> springPresenterProvider;

  private dagger.MembersInjector<SpringModeFragment> springModeFragmentInjector;

  private dagger.MembersInjector<ShutDownModeFragment> shutDownModeFragmentInjector;

  private dagger.MembersInjector<RecoverNormalFragment> recoverNormalFragmentInjector;

  private javax.inject.Provider<DataReportPresenter> dataReportPresenterProvider;

  private dagger.MembersInjector<DataReportFragment> dataReportFragmentInjector;

  private javax.inject.Provider<EvaluationListPresenter> evaluationPresenterProvider;

  private dagger.MembersInjector<EvaluationFragment> evaluationFragmentInjector;

  private javax.inject.Provider<NoSignActivityPresenter> noSignPresenterProvider;

  private dagger.MembersInjector<com.seltatro.business.module.mine.ui.behaivor.NoSignFragment>
      noSignFragmentInjector;

  private javax.inject.Provider<SignActivityPresenter> signPresenterProvider;

  private dagger.MembersInjector<com.seltatro.business.module.mine.ui.behaivor.SignFragment>
      signFragmentInjector;

  private javax.inject.Provider<SalesService> salesServiceProvider;

  /**
   * Shared by the hot and the all sales page injectors.
   */
  private javax.inject.Provider<SalesListPresenter> salesPresenterProvider;

  private dagger.MembersInjector<SalesPageHotFragment> salesPageHotFragmentInjector;

  private dagger.MembersInjector<SalesPageAllFragment> salesPageAllFragmentInjector;

  private javax.inject.Provider<PurchaseService> purchaseServiceProvider;

  /**
   * Goods list presenter provider; the purchase order list has a separate presenter provider built
   * from the same purchase service.
   */
  private javax.inject.Provider<GoodsListPresenter> purchasePresenterProvider;

  private dagger.MembersInjector<PurchaseGoodsListFragment> purchaseGoodsListFragmentInjector;

  private javax.inject.Provider<PurchaseOrderListPresenter> purchaseOrderPresenterProvider;

  private dagger.MembersInjector<PurchaseOrderListFragment> purchaseOrderListFragmentInjector;

  /**
   * Only build calls this private constructor, after it has rejected a missing ServiceComponent,
   * so initialize can read builder.baseComponent.
   */
  private FragmentComponentImpl(FragmentComponentBuilder builder) {  assert builder != null;  initialize(builder);  }

  public static FragmentComponentBuilder builder() {  
    return new FragmentComponentBuilder();  
  }

  /**
   * Assigns fields in dependency order: each create call receives the field's current value, so a
   * provider assigned later would be passed as null. MembersInjectors.noOp() is Dagger's injector
   * that does nothing, given as the first argument to every factory and injector here. No
   * presenter provider is wrapped in ScopedProvider, unlike the services in ServiceComponentImpl.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final FragmentComponentBuilder builder) {
    // The service provider copies builder.baseComponent when constructed, and build has already
    // checked it is non-null.
    this.userServiceProvider = new UserServiceProvider(this, builder);
    this.userInfoPresenterProvider =
        FirstPagePresenterFactory.create(
            MembersInjectors.noOp(), userServiceProvider);
    this.firstPageFragmentInjector =
        FirstPageFragmentMembersInjector.create(
            MembersInjectors.noOp(), userInfoPresenterProvider);
    // orderServiceProvider feeds two presenter factories: the order list one just below and the
    // chain store one after the order fragment injectors.
    this.orderServiceProvider = new OrderServiceProvider(this, builder);
    this.orderPresenterProvider =
        OrderListPresenterFactory.create(
            MembersInjectors.noOp(), orderServiceProvider);
    this.orderBrokerFragmentInjector =
        OrderBrokerFragmentMembersInjector.create(
            MembersInjectors.noOp(), orderPresenterProvider);
    this.orderFragmentInjector =
        OrderFragmentMembersInjector.create(
            MembersInjectors.noOp(), orderPresenterProvider);
    // Written fully qualified because the imported OrderListPresenterFactory is the app.order
    // class with the same simple name.
    this.chainStorePresenterProvider =
        app.presenter.OrderListPresenterFactory.create(
            MembersInjectors.noOp(), orderServiceProvider);
    this.chainOrderFragmentInjector =
        ChainOrderFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            chainStorePresenterProvider);
    // myServiceProvider feeds five presenter factories: spring, data report, evaluation, no-sign
    // and sign, each with its own presenter provider.
    this.myServiceProvider = new MyServiceProvider(this, builder);
    this.springPresenterProvider =
        SpringModifyPresenterFactory.create(
            MembersInjectors.noOp(), myServiceProvider);
    // All three spring fragment injectors receive this same springPresenterProvider instance.
    this.springModeFragmentInjector =
        SpringModeFragmentMembersInjector.create(
            MembersInjectors.noOp(), springPresenterProvider);
    this.shutDownModeFragmentInjector =
        ShutDownModeFragmentMembersInjector.create(
            MembersInjectors.noOp(), springPresenterProvider);
    this.recoverNormalFragmentInjector =
        RecoverNormalFragmentMembersInjector.create(
            MembersInjectors.noOp(), springPresenterProvider);
    this.dataReportPresenterProvider =
        DataReportPresenter_Factory.create(
            MembersInjectors.noOp(), myServiceProvider);
    this.dataReportFragmentInjector =
        DataReportFragment_MembersInjector.create(
            MembersInjectors.noOp(), dataReportPresenterProvider);
    this.evaluationPresenterProvider =
        EvaluationListPresenter_Factory.create(
            MembersInjectors.noOp(), myServiceProvider);
    this.evaluationFragmentInjector =
        EvaluationFragmentMembersInjector.create(
            MembersInjectors.noOp(), evaluationPresenterProvider);
    // The no-sign and sign fragments take presenter types from app.mine.activities, each from its
    // own provider over the shared my service.
    this.noSignPresenterProvider =
        NoSignActivityPresenter_Factory.create(
            MembersInjectors.noOp(), myServiceProvider);
    this.noSignFragmentInjector =
        NoSignFragment_MembersInjector.create(
            MembersInjectors.noOp(), noSignPresenterProvider);
    this.signPresenterProvider =
        SignActivityPresenter_Factory.create(
            MembersInjectors.noOp(), myServiceProvider);
    this.signFragmentInjector =
        SignFragment_MembersInjector.create(
            MembersInjectors.noOp(), signPresenterProvider);
    // The sales service feeds only SalesListPresenter_Factory; its presenter provider then goes to
    // both sales page injectors.
    this.salesServiceProvider = new SalesServiceProvider(this, builder);
    this.salesPresenterProvider =
        SalesListPresenter_Factory.create(
            MembersInjectors.noOp(), salesServiceProvider);
    this.salesPageHotFragmentInjector =
        SalesPageHotFragmentInjector.create(
            MembersInjectors.noOp(), salesPresenterProvider);
    this.salesPageAllFragmentInjector =
        SalesPageAllFragmentInjector.create(
            MembersInjectors.noOp(), salesPresenterProvider);
    // purchaseServiceProvider feeds the goods list and the purchase order list presenter
    // factories.
    this.purchaseServiceProvider = new PurchaseServiceProvider(this, builder);
    this.purchasePresenterProvider =
        GoodsListPresenterFactory.create(
            MembersInjectors.noOp(), purchaseServiceProvider);
    this.purchaseGoodsListFragmentInjector =
        GoodsListFragmentMembersInjector.create(
            MembersInjectors.noOp(), purchasePresenterProvider);
    this.purchaseOrderPresenterProvider =
        PurchaseOrderListPresenterFactory.create(
            MembersInjectors.noOp(), purchaseServiceProvider);
    // This OrderListFragmentMembersInjector is the purchase-package injector for
    // PurchaseOrderListFragment, not one from the order package.
    this.purchaseOrderListFragmentInjector =
        OrderListFragmentMembersInjector.create(
            MembersInjectors.noOp(), purchaseOrderPresenterProvider);
  }

  /**
   * Each inject method passes the fragment to the injector built in initialize, which injects its
   * members from the wired presenter provider; the overload used is chosen by the argument's
   * compile-time type.
   */
  @Override
  public void inject(FirstPageFragment activity) {
    firstPageFragmentInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderBrokerFragment orderBrokerFragment) {
    orderBrokerFragmentInjector.injectMembers(orderBrokerFragment);
  }

  @Override
  public void inject(OrderFragment orderFragment) {
    orderFragmentInjector.injectMembers(orderFragment);
  }

  @Override
  public void inject(ChainOrderFragment chainOrderFragment) {
    chainOrderFragmentInjector.injectMembers(chainOrderFragment);
  }

  @Override
  public void inject(SpringModeFragment springModeFragment) {
    springModeFragmentInjector.injectMembers(springModeFragment);
  }

  @Override
  public void inject(ShutDownModeFragment shutDownModeFragment) {
    shutDownModeFragmentInjector.injectMembers(shutDownModeFragment);
  }

  @Override
  public void inject(RecoverNormalFragment recoverNormalFragment) {
    recoverNormalFragmentInjector.injectMembers(recoverNormalFragment);
  }

  @Override
  public void inject(DataReportFragment dataReportFragment) {
    dataReportFragmentInjector.injectMembers(dataReportFragment);
  }

  @Override
  public void inject(EvaluationFragment evaluationFragment) {
    evaluationFragmentInjector.injectMembers(evaluationFragment);
  }

  @Override
  public void inject(NoSignFragment fragment) {
    noSignFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SignFragment fragment) {
    signFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SalesPageHotFragment salesPageHotFragment) {
    salesPageHotFragmentInjector.injectMembers(salesPageHotFragment);
  }

  @Override
  public void inject(SalesPageAllFragment salesPageAllFragment) {
    salesPageAllFragmentInjector.injectMembers(salesPageAllFragment);
  }

  @Override
  public void inject(PurchaseGoodsListFragment purchaseGoodsListFragment) {
    purchaseGoodsListFragmentInjector.injectMembers(purchaseGoodsListFragment);
  }

  @Override
  public void inject(PurchaseOrderListFragment purchaseOrderListFragment) {
    purchaseOrderListFragmentInjector.injectMembers(purchaseOrderListFragment);
  }

  /**
   * Collects the ServiceComponent this component reads services from; baseComponent is
   * package-private so the service providers in this package can read it.
   */
  public static final class FragmentComponentBuilder {
     ServiceComponent baseComponent;

    private FragmentComponentBuilder() {}

    public FragmentComponent build() {
      // Without this check the service providers would copy a null component and fail only on
      // their first get.
      if (baseComponent == null) {
        throw new IllegalStateException("baseComponent must be set");
      }
      return new FragmentComponentImpl(this);
    }

    /**
     * Throws on null instead of storing it, so the error points at the call that passed it;
     * returns this for chaining into build.
     */
    public FragmentComponentBuilder setBaseComponent(ServiceComponent baseComponent) {
      if (baseComponent == null) {
        throw new NullPointerException("baseComponent");
      }
      this.baseComponent = baseComponent;
      return this;
    }
  }
}

/*
 * Declares the Dagger component whose inject methods fill the dependencies of each listed
 * fragment, using services taken from a ServiceComponent. Callers build it with a ServiceComponent
 * and then call the inject overload that matches the fragment, which Java picks by the argument's
 * compile-time type.
 */
package app.inject;

import com.seltatro.business.dagger.scopes.FragmentScope;
import com.seltatro.business.module.main.FirstPageFragment;
import com.seltatro.business.module.mine.ui.behaivor.NoSignFragment;
import com.seltatro.business.module.mine.ui.behaivor.SignFragment;
import com.seltatro.business.module.mine.ui.chainstore.ChainOrderFragment;
import com.seltatro.business.module.mine.ui.evaluation.EvaluationFragment;
import com.seltatro.business.module.mine.ui.report.DataReportFragment;
import com.seltatro.business.module.mine.ui.spring.RecoverNormalFragment;
import com.seltatro.business.module.mine.ui.spring.ShutDownModeFragment;
import com.seltatro.business.module.mine.ui.spring.SpringModeFragment;
import com.seltatro.business.module.order.OrderBrokerFragment;
import com.seltatro.business.module.order.OrderFragment;
import com.seltatro.business.module.purchase.PurchaseGoodsListFragment;
import com.seltatro.business.module.purchase.PurchaseOrderListFragment;
import com.seltatro.business.module.sales.SalesPageAllFragment;
import com.seltatro.business.module.sales.SalesPageHotFragment;

import dagger.Component;

/**
 * Listing ServiceComponent as a dependency means services come from its getter methods; this
 * component lists no modules of its own.
 */
@FragmentScope
@Component(dependencies = ServiceComponent.class)
public interface FragmentComponent {

  void inject(FirstPageFragment activity);

  void inject(OrderBrokerFragment orderBrokerFragment);
  void inject(OrderFragment orderFragment);

  void inject(ChainOrderFragment chainOrderFragment);

  /**
   * 弹簧模式
   */
  void inject(SpringModeFragment springModeFragment);

  /**
   * ShutDownModeFragment and RecoverNormalFragment, like SpringModeFragment, get presenters from
   * one shared SpringModifyPresenter provider in FragmentComponentImpl.
   */
  void inject(ShutDownModeFragment shutDownModeFragment);

  void inject(RecoverNormalFragment recoverNormalFragment);

  void inject(DataReportFragment dataReportFragment);

  void inject(EvaluationFragment evaluationFragment);


  void inject(NoSignFragment noSignFragment);

  void inject(SignFragment noSignFragment);

  void inject (SalesPageHotFragment fragment);

  void inject (SalesPageAllFragment fragment);

  void inject (PurchaseGoodsListFragment fragment);

  void inject (PurchaseOrderListFragment fragment);

}

/*
 * Dagger component whose methods fill the @Inject fields of the listed screens. It declares no
 * modules, so every object it injects comes either from an @Inject constructor or from one of
 * ServiceComponent's getters; PushService and RetrofitHelper are not among those getters, so
 * screens here cannot receive them. The component carries no scope, so objects built through
 * unscoped @Inject constructors are made new for each injection.
 */
package app.inject;

import com.seltatro.business.WelcomeActivity;
import com.seltatro.business.module.login.ui.LoginActivity;
import com.seltatro.business.module.main.MainActivity;
import com.seltatro.business.module.quotation.QuotationListActivity;
import com.seltatro.business.module.quotation.ui.QuotedPaintActivity;
import com.seltatro.business.module.quotation.ui.QuotedTakeCareActivity;
import com.seltatro.business.module.quotation.ui.QuotedTyreActivity;
import com.seltatro.business.module.order.ui.common.OrderDetailActivity;
import com.seltatro.business.module.order.ui.agent.OrderSupportDetailActivity;
import com.seltatro.business.module.order.ui.help.OrderHelpDetailActivity;
import com.seltatro.business.module.mine.ui.store.MyStoreActivity;
import com.seltatro.business.module.mine.ui.score.StoreScoreActivity;
import com.seltatro.business.module.mine.ui.cheaper.CheaperActivity;
import com.seltatro.business.module.mine.ui.cheaper.CheaperOverActivity;
import com.seltatro.business.module.mine.ui.report.DataReportActivity;
import com.seltatro.business.module.mine.ui.evaluation.EvaluationActivity;
import com.seltatro.business.module.mine.ui.phone.LoginUsernameActivity;
import com.seltatro.business.module.mine.ui.phone.LoginUsernameEditActivity;
import com.seltatro.business.module.mine.ui.chainstore.BusinessDataActivity;
import com.seltatro.business.module.mine.ui.chainstore.ChainStoreActivity;
import com.seltatro.business.module.mine.ui.behaivor.MyBehaviorActivity;
import com.seltatro.business.module.mine.ui.spring.SpringModeSettingsActivity;
import com.seltatro.business.module.mine.ui.service.ServiceOnlineActivity;
import com.seltatro.business.module.h5.H5Activity;
import com.seltatro.business.module.mine.ui.help.HelpCenterActivity;
import com.seltatro.business.module.mine.ui.help.FeedBackActivity;
import com.seltatro.business.module.main.MsgNoticeActivity;
import com.seltatro.business.module.sales.SelectServiceActivity;
import com.seltatro.business.module.sales.SalesDetailActivity;
import com.seltatro.business.module.sales.PurchaseRecordActivity;
import com.seltatro.business.module.sales.SalesReleaseActivity;
import com.seltatro.business.module.purchase.PurchaseOrderDetailActivity;
import com.seltatro.business.module.purchase.PurchaseOrderPayActivity;
import com.seltatro.business.module.purchase.PurchaseGoodsDetailActivity;
import com.seltatro.business.module.purchase.PurchasePlaceOrderActivity;

import dagger.Component;

/**
 * Injects the screens' presenters. DaggerAppComponent implements it; TitleBaseActivity builds one per
 * screen and each screen's inject(ActivityComponent) calls inject(this).
 */
@Component(dependencies = ServiceComponent.class)
public interface ActivityComponent {

  /**
   * Dagger injects only the fields visible from the declared parameter type and its superclasses,
   * so each screen class needs its own method; passing a subclass through a parent's method would
   * leave the subclass's own fields unset.
   */
  void inject(WelcomeActivity welcomeActivity);

  void inject(LoginActivity loginActivity);

  void inject(MainActivity mainActivity);

  /**
   * The methods are overloads, picked by the static type of the argument at compile time; calling
   * inject with a variable typed as a shared base class does not compile unless that class is
   * listed here.
   */
  void inject(QuotationListActivity quotationListActivity);

  void inject(QuotedPaintActivity quotedPaintActivity);

  void inject(QuotedTakeCareActivity quotedTakeCareActivity);

  void inject(QuotedTyreActivity quotedTyreActivity);

  /**
   * The order of these methods has no effect on injection; they are only grouped by feature
   * package.
   */
  void inject(OrderDetailActivity orderDetailActivity);

  void inject(OrderSupportDetailActivity orderSupportDetailActivity);

  void inject(OrderHelpDetailActivity orderHelpDetailActivity);

  void inject(MyStoreActivity myStoreActivity);

  void inject(StoreScoreActivity storeScoreActivity);

  void inject(CheaperActivity cheaperActivity);

  void inject(CheaperOverActivity cheaperOverActivity);

  void inject(DataReportActivity dataReportActivity);

  void inject(EvaluationActivity evaluationActivity);

  void inject(LoginUsernameActivity loginUsernameActivity);

  void inject(LoginUsernameEditActivity loginUsernameEditActivity);

  void inject(BusinessDataActivity businessDataActivity);

  void inject(ChainStoreActivity chainStoreActivity);

  void inject(MyBehaviorActivity myBehaviorActivity);

  void inject(SpringModeSettingsActivity springModeSettingsActivity);

  void inject(ServiceOnlineActivity serviceOnlineActivity);

  /**
   * Whatever service the injected objects of these screens need must still be one that
   * ServiceComponent exposes, because this component has no bindings of its own.
   */
  void inject(H5Activity h5Activity);

  void inject(HelpCenterActivity helpCenterActivity);

  void inject(FeedBackActivity feedBackActivity);

  void inject(MsgNoticeActivity msgNoticeActivity);

  void inject(SelectServiceActivity selectServiceActivity);

  void inject(SalesDetailActivity salesDetailActivity);

  void inject(PurchaseRecordActivity purchaseRecordActivity);

  void inject(SalesReleaseActivity salesReleaseActivity);

  /**
   * PlaceOrderPresenterFactory's PurchaseService provider can be met in this component because
   * ServiceComponent exposes getPurchaseService.
   */
  void inject(PurchaseOrderDetailActivity purchaseOrderDetailActivity);

  void inject(PurchaseOrderPayActivity purchaseOrderPayActivity);

  void inject(PurchaseGoodsDetailActivity purchaseGoodsDetailActivity);

  /**
   * A new screen needs a method here with its exact class as the parameter type; Dagger then
   * generates its injector at compile time.
   */
  void inject(PurchasePlaceOrderActivity purchasePlaceOrderActivity);
}

/*
 * Builds the object graph behind the app's screens. The constructor wires everything once: a
 * provider for each service, a presenter provider built from those service providers, and a
 * MembersInjector per screen built from the presenter providers. Data therefore flows from service
 * to presenter to injector. Each inject overload later passes a screen instance to its prebuilt
 * injector. The three initialize methods must run in the order the constructor calls them, because
 * later ones read fields that earlier ones assign. Instances come only from
 * builder().setBaseComponent(...).build().
 */
package app.inject;

import app.mine.activities.NoSignActivityPresenter_Factory;
import app.mine.activities.SignActivityPresenter_Factory;
import mine.presenter.FeedbackPresenter;
import mine.presenter.FeedbackPresenter_Factory;
import mine.presenter.HelpCenterPresenter;
import mine.presenter.HelpCenterPresenter_Factory;
import app.presenter.CheaperPresenterFactory;
import app.presenter.PhonePresenterFactory;
import app.presenter.PhoneStorePresenterFactory;
import app.presenter.SpringInfoPresenter;
import app.presenter.SpringInfoPresenterFactory;
import app.presenter.StoreScorePresenterFactory;
import app.purchase.PlaceOrderPresenterFactory;
import app.sales.presenter.CommitPresenter_Factory;
import app.sales.presenter.RecordListPresenter_Factory;
import app.sales.presenter.SalesDetailPresenter_Factory;
import app.sales.presenter.SalesServicePresenter_Factory;
import mine.serviceonline.presenter.ServiceOnlinePresenter;
import mine.serviceonline.presenter.ServiceOnlinePresenter_Factory;
import app.upload.UploadPresenter_Factory;

import com.seltatro.business.WelcomeActivity;
import com.seltatro.business.WelcomeActivityMembersInjector;
import com.seltatro.business.module.h5.H5Activity;
import com.seltatro.business.module.h5.H5ActivityMembersInjector;
import com.seltatro.business.module.login.ui.LoginActivity;
import com.seltatro.business.module.login.ui.LoginActivityMembersInjector;
import com.seltatro.business.module.main.MainActivity;
import com.seltatro.business.module.main.MainActivityInjector;
import com.seltatro.business.module.main.MsgNoticeActivity;
import com.seltatro.business.module.main.MsgNoticeActivityInjector;
import com.seltatro.business.module.mine.adapter.EvaluationListAdapterMembersInjector;
import com.seltatro.business.module.mine.ui.behaivor.MyBehaviorActivity;
import com.seltatro.business.module.mine.ui.behaivor.MyBehaviorActivity_MembersInjector;
import com.seltatro.business.module.mine.ui.behaivor.NoSignFragment_MembersInjector;
import com.seltatro.business.module.mine.ui.behaivor.SignFragment_MembersInjector;
import com.seltatro.business.module.mine.ui.chainstore.BusinessDataActivity;
import com.seltatro.business.module.mine.ui.chainstore.BusinessDataActivity_MembersInjector;
import com.seltatro.business.module.mine.ui.chainstore.ChainStoreActivity;
import com.seltatro.business.module.mine.ui.cheaper.CheaperActivity;
import com.seltatro.business.module.mine.ui.cheaper.CheaperActivity_MembersInjector;
import com.seltatro.business.module.mine.ui.cheaper.CheaperOverActivity;
import com.seltatro.business.module.mine.ui.evaluation.EvaluationActivity;
import com.seltatro.business.module.mine.ui.evaluation.EvaluationFragmentMembersInjector;
import com.seltatro.business.module.mine.ui.help.FeedBackActivity;
import com.seltatro.business.module.mine.ui.help.FeedBackActivityMembersInjector;
import com.seltatro.business.module.mine.ui.help.HelpCenterActivity;
import com.seltatro.business.module.mine.ui.help.HelpCenterActivityMembersInjector;
import com.seltatro.business.module.mine.ui.phone.LoginUsernameActivity;
import com.seltatro.business.module.mine.ui.phone.LoginUsernameActivityMembersInjector;
import com.seltatro.business.module.mine.ui.phone.LoginUsernameEditActivity;
import com.seltatro.business.module.mine.ui.phone.LoginUsernameEditActivityMembersInjector;
import com.seltatro.business.module.mine.ui.report.DataReportActivity;
import com.seltatro.business.module.mine.ui.score.StoreScoreActivity;
import com.seltatro.business.module.mine.ui.score.StoreScoreActivity_MembersInjector;
import com.seltatro.business.module.mine.ui.service.ServiceOnlineActivity;
import com.seltatro.business.module.mine.ui.service.ServiceOnlineActivityMembersInjector;
import com.seltatro.business.module.mine.ui.spring.SpringModeSettingsActivity;
import com.seltatro.business.module.mine.ui.spring.SpringModeSettingsActivityMembersInjector;
import com.seltatro.business.module.mine.ui.store.MyStoreActivity;
import com.seltatro.business.module.mine.ui.store.MyStoreActivityMembersInjector;
import com.seltatro.business.module.order.ui.agent.OrderSupportDetailActivity;
import com.seltatro.business.module.order.ui.agent.OrderSupportDetailActivityMembersInjector;
import com.seltatro.business.module.order.ui.common.OrderDetailActivity;
import com.seltatro.business.module.order.ui.common.OrderDetailActivityMembersInjector;
import com.seltatro.business.module.order.ui.help.OrderHelpDetailActivity;
import com.seltatro.business.module.order.ui.help.OrderHelpDetailActivityMembersInjector;
import com.seltatro.business.module.purchase.OrderPayActivityMembersInjector;
import com.seltatro.business.module.purchase.PurchaseGoodsDetailActivity;
import com.seltatro.business.module.purchase.PurchaseOrderDetailActivity;
import com.seltatro.business.module.purchase.PurchaseOrderPayActivity;
import com.seltatro.business.module.purchase.PurchasePlaceOrderActivity;
import com.seltatro.business.module.purchase.PlaceOrderActivityMembersInjector;
import com.seltatro.business.module.quotation.QuotationListActivity;
import com.seltatro.business.module.quotation.QuotationListActivityMembersInjector;
import com.seltatro.business.module.quotation.ui.QuotedPaintActivity;
import com.seltatro.business.module.quotation.ui.QuotedTakeCareActivity;
import com.seltatro.business.module.quotation.ui.QuotedTyreActivity;
import com.seltatro.business.module.quotation.ui.QuotedTakeCareActivityMembersInjector;
import com.seltatro.business.module.quotation.ui.QuotedTyreActivityMembersInjector;
import com.seltatro.business.module.sales.PurchaseRecordActivity;
import com.seltatro.business.module.sales.PurchaseRecordActivityInjector;
import com.seltatro.business.module.sales.SalesDetailActivity;
import com.seltatro.business.module.sales.SalesDetailActivityInjector;
import com.seltatro.business.module.sales.SalesReleaseActivity;
import com.seltatro.business.module.sales.SalesReleaseActivityInjector;
import com.seltatro.business.module.sales.SelectServiceActivity;
import com.seltatro.business.module.sales.SelectServiceActivityInjector;
import com.seltatro.business.protocol.service.MyService;
import com.seltatro.business.protocol.service.OrderService;
import com.seltatro.business.protocol.service.PurchaseService;
import com.seltatro.business.protocol.service.QuotationService;
import com.seltatro.business.protocol.service.SalesService;
import com.seltatro.business.protocol.service.UserService;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Implements ActivityComponent with one inject overload per screen type. Every field below is
 * private and is assigned only by the initialize methods that the constructor runs; the inject
 * overloads only read them afterwards.
 */
public final class DaggerAppComponent implements ActivityComponent {

	/**
	 * Shared by the welcome, login, main, store, phone-edit, feedback and message-notice
	 * presenters. It is a UserServiceFactory with no ScopedProvider around it, so each get() goes
	 * back to the base component.
	 */
	private Provider<UserService> userServiceProvider;
	/**
	 * Supplies app.main.AgentInfoPresenter, built from userServiceProvider. Its only consumer is
	 * welcomeActivityInjector.
	 */
	private Provider<app.main.AgentInfoPresenter> welcomePresenterProvider;
	private MembersInjector<com.seltatro.business.WelcomeActivity> welcomeActivityInjector;
	/**
	 * Supplies LoginPresenter from userServiceProvider. Only loginActivityInjector reads it.
	 */
	private Provider<app.login.LoginPresenter> loginDataProvider;
	private MembersInjector<com.seltatro.business.module.login.ui.LoginActivity> loginActivityInjector;
	/**
	 * Supplies PushUpdatePresenter from userServiceProvider for MainActivity's injector.
	 */
	private Provider<app.main.PushUpdatePresenter> mainProvider;
	private MembersInjector<com.seltatro.business.module.main.MainActivity> mainActivityInjector;
	/**
	 * Feeds the four quotation presenters below, and also the order-support and order-help
	 * presenters. It must therefore be assigned before any of those six.
	 */
	private Provider<QuotationService> quotationServiceProvider;
	/**
	 * The next four providers all draw on quotationServiceProvider, each paired with the injector
	 * for one quotation screen.
	 */
	private Provider<app.quotation.presenter.QuotationPresenter> quotationListProvider;
	private MembersInjector<QuotationListActivity> quotationListActivityInjector;
	private Provider<app.quotation.presenter.PaintPresenter> quotedPaintProvider;
	private MembersInjector<com.seltatro.business.module.quotation.ui.QuotedPaintActivity> quotedPaintActivityInjector;
	private Provider<app.quotation.presenter.TakeCarePresenter> quotedTakeCareProvider;
	private MembersInjector<com.seltatro.business.module.quotation.ui.QuotedTakeCareActivity> quotedTakeCareActivityInjector;
	private Provider<app.quotation.presenter.TyrePresenter> quotedTyreProvider;
	private MembersInjector<com.seltatro.business.module.quotation.ui.QuotedTyreActivity> quotedTyreActivityInjector;
	/**
	 * Feeds only the three order presenters: detail, support and help.
	 */
	private Provider<OrderService> orderServiceProvider;
	private Provider<app.order.OrderDetailPresenter> orderDetailProvider;
	private MembersInjector<com.seltatro.business.module.order.ui.common.OrderDetailActivity> orderDetailActivityInjector;
	/**
	 * Built from both orderServiceProvider and quotationServiceProvider.
	 */
	private Provider<app.order.OrderPresenter> orderSupportProvider;
	private MembersInjector<com.seltatro.business.module.order.ui.agent.OrderSupportDetailActivity> orderSupportDetailActivityInjector;
	private Provider<app.order.RescuePresenter> orderHelpProvider;
	private MembersInjector<com.seltatro.business.module.order.ui.help.OrderHelpDetailActivity> orderHelpDetailActivityInjector;
	/**
	 * The most widely shared service provider. It backs the store, score, cheaper, evaluation,
	 * phone, business, chain-store, activity-list, sign, spring, online-service, help and feedback
	 * presenters, and the evaluation list adapter injector.
	 */
	private Provider<MyService> myServiceProvider;
	/**
	 * Needs both myServiceProvider and userServiceProvider.
	 */
	private Provider<app.presenter.StorePropertyPresenter> myStoreProvider;
	private MembersInjector<com.seltatro.business.module.mine.ui.store.MyStoreActivity> myStoreActivityInjector;
	private Provider<app.presenter.StoreScorePresenter> scoreDataProvider;
	private MembersInjector<com.seltatro.business.module.mine.ui.score.StoreScoreActivity> storeScoreActivityInjector;
	/**
	 * Backs two injectors, cheaperActivityInjector and cheaperOverActivityInjector, so a change to
	 * this presenter binding affects both cheaper screens.
	 */
	private Provider<app.presenter.CheaperPresenter> cheaperProvider;
	private MembersInjector<com.seltatro.business.module.mine.ui.cheaper.CheaperActivity> cheaperActivityInjector;
	private MembersInjector<com.seltatro.business.module.mine.ui.cheaper.CheaperOverActivity> cheaperOverActivityInjector;
	private Provider<app.mine.evaluation.EvaluationScorePresenter> evaluationDataProvider;
	private MembersInjector<com.seltatro.business.module.mine.ui.evaluation.EvaluationActivity> evaluationActivityInjector;
	private Provider<app.mine.evaluation.EvaluationListPresenter> evaluationProvider;
	private MembersInjector<com.seltatro.business.module.mine.ui.evaluation.EvaluationFragment> evaluationFragmentInjector;
	/**
	 * Receives myServiceProvider directly rather than a presenter provider.
	 */
	private MembersInjector<com.seltatro.business.module.mine.adapter.EvaluationListAdapter> evaluationListAdapterInjector;
	/**
	 * Supplies PhoneStorePresenter. It is created at the end of initializeCoreBindings, but its
	 * injector is created in initializeFeatureBindings.
	 */
	private Provider<app.presenter.PhoneStorePresenter> loginUsernameProvider;
	private MembersInjector<com.seltatro.business.module.mine.ui.phone.LoginUsernameActivity> loginUsernameActivityInjector;
	/**
	 * Supplies PhonePresenter, built from both the my-service and user-service providers.
	 */
	private Provider<app.presenter.PhonePresenter> loginUsernameEditProvider;
	private MembersInjector<com.seltatro.business.module.mine.ui.phone.LoginUsernameEditActivity> loginUsernameEditActivityInjector;
	private Provider<app.presenter.BusinessDataPresenter> businessDataProvider;
	private MembersInjector<com.seltatro.business.module.mine.ui.chainstore.BusinessDataActivity> businessDataActivityInjector;
	private Provider<app.presenter.ChainStorePresenter> chainStoreProvider;
	private MembersInjector<com.seltatro.business.module.mine.ui.chainstore.ChainStoreActivity> chainStoreActivityInjector;
	/**
	 * Supplies MyActivityListPresenter for MyBehaviorActivity.
	 */
	private Provider<app.mine.activities.MyActivityListPresenter> behaviorProvider;
	private MembersInjector<com.seltatro.business.module.mine.ui.behaivor.MyBehaviorActivity> myBehaviorActivityInjector;
	/**
	 * Supplies NoSignActivityPresenter and feeds noSignFragmentInjector. The SignActivityPresenter
	 * used by SignFragment comes from signFragmentProvider below.
	 */
	private Provider<app.mine.activities.NoSignActivityPresenter> signProvider;
	private MembersInjector<com.seltatro.business.module.mine.ui.behaivor.NoSignFragment> noSignFragmentInjector;
	private Provider<app.mine.activities.SignActivityPresenter> signFragmentProvider;
	private MembersInjector<com.seltatro.business.module.mine.ui.behaivor.SignFragment> signFragmentInjector;
	/**
	 * Supplies SpringInfoPresenter from myServiceProvider for the spring mode settings screen.
	 */
	private Provider<SpringInfoPresenter> springModeProvider;
	private MembersInjector<com.seltatro.business.module.mine.ui.spring.SpringModeSettingsActivity> springModeSettingsActivityInjector;
	/**
	 * Supplies ServiceOnlinePresenter for ServiceOnlineActivity.
	 */
	private Provider<ServiceOnlinePresenter> serviceProvider;
	private MembersInjector<com.seltatro.business.module.mine.ui.service.ServiceOnlineActivity> serviceOnlineActivityInjector;
	/**
	 * Supplies app.upload.UploadPresenter for H5Activity. It is built with no service provider at
	 * all.
	 */
	private Provider<app.upload.UploadPresenter> h5Provider;
	private MembersInjector<H5Activity> h5ActivityInjector;
	private Provider<HelpCenterPresenter> helpProvider;
	private MembersInjector<com.seltatro.business.module.mine.ui.help.HelpCenterActivity> helpCenterActivityInjector;
	private Provider<FeedbackPresenter> feedBackProvider;
	private MembersInjector<com.seltatro.business.module.mine.ui.help.FeedBackActivity> feedBackActivityInjector;
	/**
	 * Supplies MsgNoticePresenter, which depends only on userServiceProvider.
	 */
	private Provider<app.main.MsgNoticePresenter> msgNoticeProvider;
	private MembersInjector<MsgNoticeActivity> msgNoticeActivityInjector;
	/**
	 * Feeds the four sales presenters: service selection, detail, record list and commit.
	 */
	private Provider<SalesService> salesServiceProvider;
	private Provider<app.sales.presenter.SalesServicePresenter> salesProvider;
	private MembersInjector<SelectServiceActivity> selectServiceActivityInjector;
	private Provider<app.sales.presenter.SalesDetailPresenter> salesDetailProvider;
	private MembersInjector<SalesDetailActivity> salesDetailActivityInjector;
	/**
	 * Supplies RecordListPresenter, which backs PurchaseRecordActivity even though it is built
	 * from the sales service.
	 */
	private Provider<app.sales.presenter.RecordListPresenter> purchaseRecordProvider;
	private MembersInjector<PurchaseRecordActivity> purchaseRecordActivityInjector;
	private Provider<app.sales.presenter.CommitPresenter> salesReleaseProvider;
	private MembersInjector<SalesReleaseActivity> salesReleaseActivityInjector;
	/**
	 * Assigned in initializeFeatureBindings and read again by initializePurchaseBindings. This
	 * cross-method dependency fixes their order.
	 */
	private Provider<PurchaseService> purchaseServiceProvider;
	/**
	 * Supplies PurchaseOrderPresenter for PurchaseOrderDetailActivity. The goods-detail screen
	 * uses purchaseGoodsDetailProvider instead.
	 */
	private Provider<app.purchase.PurchaseOrderPresenter> purchaseGoodsProvider;
	private MembersInjector<PurchaseOrderDetailActivity> purchaseOrderDetailActivityInjector;
	private Provider<app.purchase.OrderPayPresenter> purchaseOrderPayProvider;
	private MembersInjector<PurchaseOrderPayActivity> purchaseOrderPayActivityInjector;
	private Provider<app.purchase.PurchaseGoodsDetailPresenter> purchaseGoodsDetailProvider;
	private MembersInjector<PurchaseGoodsDetailActivity> purchaseGoodsDetailActivityInjector;
	/**
	 * Assigned only in initializePurchaseBindings, the last initialize step.
	 */
	private Provider<app.purchase.PlaceOrderPresenter> placeOrderProvider;
	private MembersInjector<PurchasePlaceOrderActivity> placeOrderActivityInjector;

	/**
	 * Runs the three initialize steps in a fixed order. Core bindings set userServiceProvider,
	 * myServiceProvider and loginUsernameProvider, which feature bindings read. Feature bindings
	 * set purchaseServiceProvider, which purchase bindings read. Swapping the calls would pass
	 * still-null fields into the factory create calls.
	 */
	private DaggerAppComponent(Builder builder) {
		// This check runs only when the JVM has assertions enabled. build() always passes its own
		// builder, so it is never null on that path.
		assert builder != null;
		initializeCoreBindings(builder);
		initializeFeatureBindings(builder);
		initializePurchaseBindings(builder);
	}

	/**
	 * Returns a fresh builder with no base component. setBaseComponent has to be called before
	 * build(), or build() throws IllegalStateException.
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Creates the user, quotation, order and my-service providers and every screen that depends
	 * only on them. Inside this method each service provider is assigned before the first
	 * presenter factory that takes it. The method ends with loginUsernameProvider, whose injector
	 * is made in the next step.
	 */
	private void initializeCoreBindings(final Builder builder) {
			// UserServiceFactory copies builder.baseComponent right away, which is why build()
			// insists it is set. It receives this before construction finishes, but it only stores
			// the reference.
			userServiceProvider = new UserServiceFactory(this, builder);
			// Every presenter and injector create call here passes MembersInjectors.noOp() first,
			// an injector that does nothing, followed by the providers that the created object
			// depends on.
			welcomePresenterProvider = app.main.AgentInfoPresenterFactory.create(MembersInjectors.noOp(),
				                                                        userServiceProvider);
			// The welcome screen's injector reads from the AgentInfoPresenter provider just
			// created.
			welcomeActivityInjector = WelcomeActivityMembersInjector.create(MembersInjectors.noOp(),
				                                                                        welcomePresenterProvider);
			loginDataProvider = app.login.LoginPresenterFactory.create(MembersInjectors.noOp(),
				                                                        userServiceProvider);
			loginActivityInjector = LoginActivityMembersInjector.create(MembersInjectors.noOp(), loginDataProvider);
			mainProvider = app.main.PushUpdatePresenterFactory.create(MembersInjectors.noOp(),
				                                                       userServiceProvider);
			mainActivityInjector = MainActivityInjector.create(MembersInjectors.noOp(), mainProvider);
			// Assigned here, ahead of the four quotation presenters and the two order presenters
			// later in this method that also need it.
			quotationServiceProvider = new QuotationServiceFactory(this, builder);
			quotationListProvider = app.quotation.presenter.QuotationPresenterFactory.create(MembersInjectors.noOp(),
				                                                                quotationServiceProvider);
			quotationListActivityInjector = QuotationListActivityMembersInjector.create(MembersInjectors.noOp(),
				                                                                                quotationListProvider);
			quotedPaintProvider = app.quotation.presenter.PaintPresenterFactory.create(MembersInjectors.noOp(),
				                                                            quotationServiceProvider);
			// Written with its full package because QuotedPaintActivityInjector is not among the
			// imports.
			quotedPaintActivityInjector = com.seltatro.business.module.quotation.ui.QuotedPaintActivityInjector.create(
					MembersInjectors.noOp(), quotedPaintProvider);
			quotedTakeCareProvider = app.quotation.presenter.TakeCarePresenterFactory.create(MembersInjectors.noOp(),
				                                                                  quotationServiceProvider);
			quotedTakeCareActivityInjector = QuotedTakeCareActivityMembersInjector.create(MembersInjectors.noOp(),
				                                                                                          quotedTakeCareProvider);
			quotedTyreProvider = app.quotation.presenter.TyrePresenterFactory.create(MembersInjectors.noOp(),
				                                                          quotationServiceProvider);
			quotedTyreActivityInjector = QuotedTyreActivityMembersInjector.create(MembersInjectors.noOp(),
				                                                                                quotedTyreProvider);
			// Assigned before the three order presenters that take it.
			orderServiceProvider = new OrderServiceFactory(this, builder);
			orderDetailProvider = app.order.OrderDetailPresenter_Factory.create(MembersInjectors.noOp(),
				                                                     orderServiceProvider);
			orderDetailActivityInjector = OrderDetailActivityMembersInjector.create(MembersInjectors.noOp(),
				                                                                                orderDetailProvider);
			// Takes both the order and the quotation service providers. This works only because
			// quotationServiceProvider was assigned earlier in this method.
			orderSupportProvider = app.order.OrderPresenter_Factory.create(MembersInjectors.noOp(),
				                                                   orderServiceProvider, quotationServiceProvider);
			orderSupportDetailActivityInjector = OrderSupportDetailActivityMembersInjector.create(
					MembersInjectors.noOp(), orderSupportProvider);
			// Like the support presenter, it is created from both the order and the quotation
			// service providers.
			orderHelpProvider = app.order.OrderQuotationPresenterFactory.create(MembersInjectors.noOp(),
				                                                                 orderServiceProvider, quotationServiceProvider);
			orderHelpDetailActivityInjector = OrderHelpDetailActivityMembersInjector.create(MembersInjectors.noOp(),
				                                                                                orderHelpProvider);
			// From here to the end of the method, every presenter draws on myServiceProvider.
			myServiceProvider = new MyServiceFactory(this, builder);
			// The store presenter also takes userServiceProvider, assigned at the top of this
			// method.
			myStoreProvider = app.presenter.StorePropertyPresenterFactory.create(MembersInjectors.noOp(),
				                                                                      myServiceProvider, userServiceProvider);
			myStoreActivityInjector = MyStoreActivityMembersInjector.create(MembersInjectors.noOp(), myStoreProvider);
			scoreDataProvider = StoreScorePresenterFactory.create(MembersInjectors.noOp(),
				                                                               myServiceProvider);
			storeScoreActivityInjector = StoreScoreActivity_MembersInjector.create(MembersInjectors.noOp(),
				                                                                                scoreDataProvider);
			cheaperProvider = CheaperPresenterFactory.create(MembersInjectors.noOp(),
				                                                          myServiceProvider);
			cheaperActivityInjector = CheaperActivity_MembersInjector.create(MembersInjectors.noOp(), cheaperProvider);
			// Reuses cheaperProvider instead of a separate presenter provider. Both cheaper
			// screens therefore get presenters from the same source.
			cheaperOverActivityInjector = com.seltatro.business.module.mine.ui.cheaper.CheaperOverActivityInjector.create(
					MembersInjectors.noOp(), cheaperProvider);
			evaluationDataProvider = app.mine.evaluation.EvaluationScorePresenter_Factory.create(MembersInjectors.noOp(),
				                                                                                          myServiceProvider);
			evaluationActivityInjector = com.seltatro.business.module.mine.ui.evaluation.EvaluationActivityInjector.
					create(MembersInjectors.noOp(), evaluationDataProvider);
			evaluationProvider = app.mine.evaluation.EvaluationListPresenter_Factory.create(MembersInjectors.noOp(),
				                                                                                          myServiceProvider);
			evaluationFragmentInjector = EvaluationFragmentMembersInjector.create(MembersInjectors.noOp(),
				                                                               evaluationProvider);
			// Created with the service provider directly, unlike the surrounding injectors, which
			// take presenter providers.
			evaluationListAdapterInjector = EvaluationListAdapterMembersInjector.create(MembersInjectors.noOp(),
				                                                                         myServiceProvider);
			// Only the presenter provider is made here. initializeFeatureBindings builds its
			// screen injector first thing, so that method must run after this one.
			loginUsernameProvider = PhoneStorePresenterFactory.create(MembersInjectors.noOp(),
				                                                               myServiceProvider);

		}

	/**
	 * Builds the phone, business, chain-store, activity-list, sign, spring, online-service, H5,
	 * help, feedback and message screens. It then creates the sales and purchase service providers
	 * and their presenters. It relies on userServiceProvider, myServiceProvider and
	 * loginUsernameProvider from initializeCoreBindings.
	 */
	private void initializeFeatureBindings(Builder builder) {
			// Consumes loginUsernameProvider, which initializeCoreBindings assigned. Run in the
			// other order, it would receive null.
			loginUsernameActivityInjector = LoginUsernameActivityMembersInjector.
				create(MembersInjectors.noOp(), loginUsernameProvider);
			// Needs both the my-service and the user-service providers.
			loginUsernameEditProvider = PhonePresenterFactory.create(MembersInjectors.noOp(), myServiceProvider, userServiceProvider);
			loginUsernameEditActivityInjector = LoginUsernameEditActivityMembersInjector.
				create(MembersInjectors.noOp(), loginUsernameEditProvider);
			businessDataProvider = app.presenter.BusinessDataPresenterFactory.create(MembersInjectors.noOp(),
				                                                                          myServiceProvider);
			businessDataActivityInjector = BusinessDataActivity_MembersInjector.
				create(MembersInjectors.noOp(), businessDataProvider);
			chainStoreProvider = app.presenter.ChainStorePresenterFactory.create(MembersInjectors.noOp(),
				                                                                      myServiceProvider);
			chainStoreActivityInjector = com.seltatro.business.module.mine.ui.chainstore.ChainStoreActivity_MembersInjector.
				create(MembersInjectors.noOp(), chainStoreProvider);
			behaviorProvider = app.mine.activities.MyActivityListPresenter_Factory.create(MembersInjectors.noOp(),
				myServiceProvider);
			myBehaviorActivityInjector = MyBehaviorActivity_MembersInjector.
				create(MembersInjectors.noOp(), behaviorProvider);
			// The no-sign presenter and the sign presenter below are separate providers, each
			// feeding its own fragment injector.
			signProvider = NoSignActivityPresenter_Factory.create(MembersInjectors.noOp(), myServiceProvider);
			noSignFragmentInjector = NoSignFragment_MembersInjector.
				create(MembersInjectors.noOp(), signProvider);
			signFragmentProvider = SignActivityPresenter_Factory.create(MembersInjectors.noOp(),
				                                                        myServiceProvider);
			signFragmentInjector = SignFragment_MembersInjector.
				create(MembersInjectors.noOp(), signFragmentProvider);
			springModeProvider = SpringInfoPresenterFactory.create(MembersInjectors.noOp(), myServiceProvider);
			springModeSettingsActivityInjector = SpringModeSettingsActivityMembersInjector.
				create(MembersInjectors.noOp(), springModeProvider);
			serviceProvider = ServiceOnlinePresenter_Factory.create(
				MembersInjectors.noOp(), myServiceProvider);
			serviceOnlineActivityInjector = ServiceOnlineActivityMembersInjector.
				create(MembersInjectors.noOp(), serviceProvider);
			// UploadPresenter_Factory receives only the no-op injector. The H5 screen's presenter
			// has no service dependency in this graph.
			h5Provider = UploadPresenter_Factory.create(MembersInjectors.noOp());
			h5ActivityInjector = H5ActivityMembersInjector.
				create(MembersInjectors.noOp(), h5Provider);
			helpProvider = HelpCenterPresenter_Factory.create(MembersInjectors.noOp(), myServiceProvider);
			helpCenterActivityInjector = HelpCenterActivityMembersInjector.
				create(MembersInjectors.noOp(), helpProvider);
			// Like the phone-edit presenter, feedback takes both the my-service and the
			// user-service providers.
			feedBackProvider = FeedbackPresenter_Factory.create(MembersInjectors.noOp(), myServiceProvider, userServiceProvider);
			feedBackActivityInjector = FeedBackActivityMembersInjector.
				create(MembersInjectors.noOp(), feedBackProvider);
			// Uses userServiceProvider alone, with no my-service dependency.
			msgNoticeProvider = app.main.MsgNoticePresenterFactory.create(MembersInjectors.noOp(), userServiceProvider);
			msgNoticeActivityInjector = MsgNoticeActivityInjector.
				create(MembersInjectors.noOp(), msgNoticeProvider);
			// The sales service provider is created mid-method, just before the four sales
			// presenters that take it.
			salesServiceProvider = new SalesServiceFactory(this, builder);
			salesProvider = SalesServicePresenter_Factory.create(MembersInjectors.noOp(), salesServiceProvider);
			selectServiceActivityInjector = SelectServiceActivityInjector.
				create(MembersInjectors.noOp(), salesProvider);
			salesDetailProvider = SalesDetailPresenter_Factory.create(MembersInjectors.noOp(), salesServiceProvider);
			salesDetailActivityInjector = SalesDetailActivityInjector.
				create(MembersInjectors.noOp(), salesDetailProvider);
			purchaseRecordProvider = RecordListPresenter_Factory.create(MembersInjectors.noOp(), salesServiceProvider);
			purchaseRecordActivityInjector = PurchaseRecordActivityInjector.
				create(MembersInjectors.noOp(), purchaseRecordProvider);
			salesReleaseProvider = CommitPresenter_Factory.create(MembersInjectors.noOp(), salesServiceProvider);
			salesReleaseActivityInjector = SalesReleaseActivityInjector.
				create(MembersInjectors.noOp(), salesReleaseProvider);
			// Created here rather than in initializePurchaseBindings. That later method reads it
			// for the place-order presenter.
			purchaseServiceProvider = new PurchaseServiceFactory(this, builder);
			purchaseGoodsProvider = app.purchase.PurchaseOrderPresenterFactory.create(MembersInjectors.noOp(), purchaseServiceProvider);
			// Fully qualified because the imported OrderDetailActivityMembersInjector is the
			// order.ui.common one used for orderDetailActivityInjector. This one comes from the
			// purchase package.
			purchaseOrderDetailActivityInjector = com.seltatro.business.module.purchase.OrderDetailActivityMembersInjector.create(MembersInjectors.noOp(), purchaseGoodsProvider);
			purchaseOrderPayProvider = app.purchase.OrderPayPresenterFactory.create(MembersInjectors.noOp(), purchaseServiceProvider);
			purchaseOrderPayActivityInjector = OrderPayActivityMembersInjector.create(MembersInjectors.noOp(), purchaseOrderPayProvider);
			purchaseGoodsDetailProvider = app.purchase.GoodsDetailPresenterFactory.create(MembersInjectors.noOp(), purchaseServiceProvider);
			// Also fully qualified, since the purchase-package GoodsDetailActivityMembersInjector
			// is not imported.
			purchaseGoodsDetailActivityInjector = com.seltatro.business.module.purchase.GoodsDetailActivityMembersInjector.create(MembersInjectors.noOp(), purchaseGoodsDetailProvider);
	}

	/**
	 * Must run after initializeFeatureBindings, which assigns purchaseServiceProvider. Run
	 * earlier, PlaceOrderPresenterFactory would be handed null.
	 */
	private void initializePurchaseBindings(Builder builder) {
		placeOrderProvider = PlaceOrderPresenterFactory.create(MembersInjectors.noOp(), purchaseServiceProvider);
		placeOrderActivityInjector = PlaceOrderActivityMembersInjector.create(MembersInjectors.noOp(), placeOrderProvider);
	}
		

	/**
	 * Each inject overload forwards the screen to the injector built for its type in the
	 * constructor. Repeated calls on one component reuse the same providers rather than building
	 * new ones.
	 */
	@Override
	public void inject(WelcomeActivity welcomeActivity) {
		welcomeActivityInjector.injectMembers(welcomeActivity);
	}

	@Override
	public void inject(LoginActivity loginActivity) {
		loginActivityInjector.injectMembers(loginActivity);
	}

	@Override
	public void inject(MainActivity mainActivity) {
		mainActivityInjector.injectMembers(mainActivity);
	}

	@Override
	public void inject(QuotationListActivity quotationListActivity) {
		quotationListActivityInjector.injectMembers(quotationListActivity);
	}

	@Override
	public void inject(QuotedPaintActivity quotedPaintActivity) {
		quotedPaintActivityInjector.injectMembers(quotedPaintActivity);
	}

	@Override
	public void inject(QuotedTakeCareActivity quotedTakeCareActivity) {
		quotedTakeCareActivityInjector.injectMembers(quotedTakeCareActivity);
	}

	@Override
	public void inject(QuotedTyreActivity quotedTyreActivity) {
		quotedTyreActivityInjector.injectMembers(quotedTyreActivity);
	}

	@Override
	public void inject(OrderDetailActivity orderDetailActivity) {
		orderDetailActivityInjector.injectMembers(orderDetailActivity);
	}

	@Override
	public void inject(OrderSupportDetailActivity orderSupportDetailActivity) {
		orderSupportDetailActivityInjector.injectMembers(orderSupportDetailActivity);
	}

	@Override
	public void inject(OrderHelpDetailActivity orderHelpDetailActivity) {
		orderHelpDetailActivityInjector.injectMembers(orderHelpDetailActivity);
	}

	@Override
	public void inject(MyStoreActivity myStoreActivity) {
		myStoreActivityInjector.injectMembers(myStoreActivity);
	}

	@Override
	public void inject(StoreScoreActivity storeScoreActivity) {
		storeScoreActivityInjector.injectMembers(storeScoreActivity);
	}

	@Override
	public void inject(CheaperActivity cheaperActivity) {
		// Draws on cheaperProvider, the same provider CheaperOverActivity uses.
		cheaperActivityInjector.injectMembers(cheaperActivity);
	}

	@Override
	public void inject(CheaperOverActivity cheaperOverActivity) {
		// Shares cheaperProvider with the CheaperActivity overload above.
		cheaperOverActivityInjector.injectMembers(cheaperOverActivity);
	}

	@Override
	public void inject(DataReportActivity dataReportActivity) {
		// DataReportActivity has no bound members, so a no-op injector is used
		MembersInjectors.<DataReportActivity>noOp().injectMembers(dataReportActivity);
	}

	@Override
	public void inject(EvaluationActivity evaluationActivity) {
		evaluationActivityInjector.injectMembers(evaluationActivity);
	}

	@Override
	public void inject(LoginUsernameActivity loginUsernameActivity) {
		loginUsernameActivityInjector.injectMembers(loginUsernameActivity);
	}

	@Override
	public void inject(LoginUsernameEditActivity loginUsernameEditActivity) {
		loginUsernameEditActivityInjector.injectMembers(loginUsernameEditActivity);
	}

	@Override
	public void inject(BusinessDataActivity businessDataActivity) {
		businessDataActivityInjector.injectMembers(businessDataActivity);
	}

	@Override
	public void inject(ChainStoreActivity chainStoreActivity) {
		chainStoreActivityInjector.injectMembers(chainStoreActivity);
	}

	@Override
	public void inject(MyBehaviorActivity myBehaviorActivity) {
		// Its presenter comes from behaviorProvider, which supplies MyActivityListPresenter.
		myBehaviorActivityInjector.injectMembers(myBehaviorActivity);
	}

	@Override
	public void inject(SpringModeSettingsActivity springModeSettingsActivity) {
		springModeSettingsActivityInjector.injectMembers(springModeSettingsActivity);
	}

	@Override
	public void inject(ServiceOnlineActivity serviceOnlineActivity) {
		serviceOnlineActivityInjector.injectMembers(serviceOnlineActivity);
	}

	@Override
	public void inject(H5Activity h5Activity) {
		// The injector supplies an UploadPresenter that was built without any service provider.
		h5ActivityInjector.injectMembers(h5Activity);
	}

	@Override
	public void inject(HelpCenterActivity helpCenterActivity) {
		helpCenterActivityInjector.injectMembers(helpCenterActivity);
	}

	@Override
	public void inject(FeedBackActivity feedBackActivity) {
		feedBackActivityInjector.injectMembers(feedBackActivity);
	}

	@Override
	public void inject(MsgNoticeActivity msgActivity) {
		// The screen's presenter depends only on the user service.
		msgNoticeActivityInjector.injectMembers(msgActivity);
	}

	@Override
	public void inject(SelectServiceActivity salesActivity) {
		selectServiceActivityInjector.injectMembers(salesActivity);
	}

	@Override
	public void inject(SalesDetailActivity salesDetailActivity) {
		salesDetailActivityInjector.injectMembers(salesDetailActivity);
	}

	@Override
	public void inject(PurchaseRecordActivity purchaseRecordActivity) {
		// The purchase record screen draws on the sales service, through RecordListPresenter.
		purchaseRecordActivityInjector.injectMembers(purchaseRecordActivity);
	}

	@Override
	public void inject(SalesReleaseActivity salesReleaseActivity) {
		salesReleaseActivityInjector.injectMembers(salesReleaseActivity);
	}

	@Override
	public void inject(PurchaseOrderDetailActivity purchaseOrderDetailActivity) {
		// Uses the purchase-package detail injector, not the order.ui.common one behind the
		// OrderDetailActivity overload.
		purchaseOrderDetailActivityInjector.injectMembers(purchaseOrderDetailActivity);
	}

	@Override
	public void inject(PurchaseOrderPayActivity purchaseOrderPayActivity) {
		purchaseOrderPayActivityInjector.injectMembers(purchaseOrderPayActivity);
	}

	@Override
	public void inject(PurchaseGoodsDetailActivity purchaseGoodsDetailActivity) {
		purchaseGoodsDetailActivityInjector.injectMembers(purchaseGoodsDetailActivity);
	}

	@Override
	public void inject(PurchasePlaceOrderActivity purchasePlaceOrderActivity) {
		// The only overload whose injector comes from initializePurchaseBindings.
		placeOrderActivityInjector.injectMembers(purchasePlaceOrderActivity);
	}

	/**
	 * Holds the one required input, the ServiceComponent whose getters back every service
	 * provider. The package-private baseComponent field is read directly by the service factories
	 * when they are constructed.
	 */
	public static final class Builder {
		ServiceComponent baseComponent;

		private Builder() {
		}

		/**
		 * Fails with IllegalStateException when setBaseComponent was never called, before any
		 * service factory could copy a null base component.
		 */
		public ActivityComponent build() {
			if (baseComponent == null) {
				throw new IllegalStateException("baseComponent must be set");
			}
			return new DaggerAppComponent(this);
		}

		/**
		 * Rejects null at once with NullPointerException. A second call replaces the earlier
		 * value, and the method returns this for chaining.
		 */
		public Builder setBaseComponent(ServiceComponent baseComponent) {
			if (baseComponent == null) {
				throw new NullPointerException("baseComponent");
			}
			this.baseComponent = baseComponent;
			return this;
		}
	}
}

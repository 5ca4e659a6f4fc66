/*
 * Loads one page of store score entries for a StoreScoreView, with StoreScoreSubscriber reporting
 * success or failure.
 */
package app.presenter;

import app.presenter2.ViewHolder;
import com.seltatro.business.protocol.service.MyService;
import mine.storescore.view.StoreScoreView;
import app.rx.RxSchedulers;

import javax.inject.Inject;

public class StoreScorePresenter extends ViewHolder<StoreScoreView> {

	/**
	 * service
	 */
	protected MyService service;

	@Inject
	public StoreScorePresenter(MyService service) {
		this.service = service;
	}

	/***
	 * 店铺积分列表
	 */
	public void loadStoreScoreList(String businessId, int storeId, int pageNum, boolean showLoading) {
		// storeId is an int here, unlike the String store ids the other presenters take. All three
		// values go to MyService unchanged.
		this.service.getStoreScoreList(businessId, storeId, pageNum).compose(RxSchedulers.applySchedulers())
				.subscribe(new StoreScoreSubscriber(this, this, showLoading));
	}

}

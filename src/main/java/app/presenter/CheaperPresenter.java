/*
 * Loads offer lists for a CheaperListView in two variants, current and expired. Both take the same
 * paging arguments and go through RxSchedulers.applySchedulers(). They differ only in the
 * MyService call and in the subscriber class that receives the result.
 */
package app.presenter;

import app.presenter2.ViewHolder;
import com.seltatro.business.protocol.service.MyService;
import ay.CheaperListView;
import app.rx.RxSchedulers;

import javax.inject.Inject;

public class CheaperPresenter extends ViewHolder<CheaperListView> {

	/**
	 * service
	 */
	protected MyService service;

	@Inject
	public CheaperPresenter(MyService service) {
		this.service = service;
	}

	/***
	 * 获取优惠
	 */
	public void loadCheaperList(String businessId, int pageNum, int pageSize, boolean showLoading) {
		// Current offers go to CheaperSubscriber, which reports through getCheaperListSuccess or
		// getCheaperListFailed.
		this.service.getCheaperList(businessId, pageNum, pageSize).compose(RxSchedulers.applySchedulers())
				.subscribe(new CheaperSubscriber(this, this, showLoading));
	}

	/***
	 * 获取过期优惠
	 */
	public void loadCheaperOverList(String businessId, int pageNum, int pageSize, boolean showLoading) {
		// Expired offers go to CheaperOverSubscriber, which uses the same two view methods as the
		// current-offer load.
		this.service.getCheaperOverList(businessId, pageNum, pageSize).compose(RxSchedulers.applySchedulers())
				.subscribe(new CheaperOverSubscriber(this, this, showLoading));
	}

}

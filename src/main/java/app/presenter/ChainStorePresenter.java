/*
 * Loads one page of chain stores for a ChainStoreListView, subscribing a ChainStoreSubscriber that
 * reports success or failure back to the view.
 */
package app.presenter;

import app.presenter2.ViewHolder;
import com.seltatro.business.protocol.service.MyService;
import ax.ChainStoreListView;
import app.rx.RxSchedulers;

import javax.inject.Inject;

public class ChainStorePresenter extends ViewHolder<ChainStoreListView> {

	/**
	 * service
	 */
	protected MyService service;

	@Inject
	public ChainStorePresenter(MyService service) {
		this.service = service;
	}

	/***
	 * 获取连锁店
	 */
	public void loadChainStores(final String businessId, final int pageNum, final boolean showLoading) {
		// showLoading is passed to the subscriber's base class, and pageNum goes to the service
		// unchanged.
		this.service.getChainStoreList(businessId, pageNum).compose(RxSchedulers.applySchedulers())
				.subscribe(new ChainStoreSubscriber(this, this, showLoading));
	}

}

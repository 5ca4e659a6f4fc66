/*
 * Screen callbacks on top of LoadingView: one for a loaded StorePropertyBean, one for a completed
 * logout.
 */
package mine.store.view;

import app.presenter2.LoadingView;

import com.seltatro.business.module.mine.bean.StorePropertyBean;

public interface StoreView extends LoadingView{
    void getStoreInfoSuccess(StorePropertyBean storePropertyBean);
    public void logoutSuccess();
}

/*
 * View contract with separate success and failure callbacks for a ChainStoreListBean load.
 */
package ax;

import com.seltatro.business.module.mine.bean.ChainStoreListBean;

import app.presenter2.LoadingView;

public interface ChainStoreListView extends LoadingView{
    void getListSuccess(ChainStoreListBean data);

    void getListFailed();
}

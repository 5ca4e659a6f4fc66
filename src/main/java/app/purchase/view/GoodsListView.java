/*
 * Interface that a loading-capable view implements to receive one loaded goods list, or the
 * RestError that came back in its place.
 */
package app.purchase.view;

import app.presenter2.LoadingView;
import com.seltatro.business.module.purchase.bean.GoodsListBean;
import com.seltatro.business.protocol.helper.RestError;

public interface GoodsListView extends LoadingView {

    void showGoodsList(GoodsListBean listBean);

    void showGoodsListError(RestError e);

}

/*
 * Delivers the SpringInfoBean from SpringInfoPresenter to the view through getSpringInfoSuccess.
 */
package app.presenter;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;
import com.seltatro.business.module.mine.bean.SpringInfoBean;
import com.seltatro.business.protocol.helper.RestError;

class SpringInfoSubscriber extends LoadingSubscriber<SpringInfoBean> {

    final SpringInfoPresenter presenter ;

    SpringInfoSubscriber(SpringInfoPresenter presenter, ViewHolder viewHolder) {
        super(viewHolder);
        this.presenter = presenter;
    }
    
    @Override
    public boolean handleRestError(RestError error) {
        // Returns false and makes no view call when the request fails with a REST error.
        return false;
    }

    @Override
    public void onSuccess(SpringInfoBean result) {
        // The bean reaches the view only while hasView() is true.
        if (presenter.hasView()) {
            // 温馨提醒数据获取成功
            presenter.getView().getSpringInfoSuccess(result);
        }
    }
}

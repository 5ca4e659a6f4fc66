/*
 * Receives the StorePropertyBean loaded by PhoneStorePresenter and passes it to the PhoneView
 * through getPhoneSuccess. It is the same bean type StorePropertySubscriber handles for StoreView.
 */
package app.presenter;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;
import com.seltatro.business.module.mine.bean.StorePropertyBean;
import com.seltatro.business.protocol.helper.RestError;

class PhoneStoreSubscriber extends LoadingSubscriber<StorePropertyBean> {

    final PhoneStorePresenter presenter ;

    PhoneStoreSubscriber(PhoneStorePresenter presenter, ViewHolder viewHolder) {
        super(viewHolder);
        this.presenter = presenter;
    }
    
    @Override
    public boolean handleRestError(RestError error) {
        // Returns false without any view callback on a REST error.
        return false;
    }

    @Override
    public void onSuccess(StorePropertyBean result) {
        // The bean is passed on only while a view is attached.
        if (presenter.hasView()) {
            // 获取电话成功
            presenter.getView().getPhoneSuccess(result);
        }
    }
}

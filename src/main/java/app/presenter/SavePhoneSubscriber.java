/*
 * Handles the save-phone response started by PhonePresenter.savePhone and gives the resulting
 * UserPhoneBean to the PhoneSaveView.
 */
package app.presenter;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;
import com.seltatro.business.module.mine.bean.UserPhoneBean;
import com.seltatro.business.protocol.helper.RestError;

class SavePhoneSubscriber extends LoadingSubscriber<UserPhoneBean> {

    final PhonePresenter presenter ;

    SavePhoneSubscriber(PhonePresenter presenter, ViewHolder viewHolder) {
        super(viewHolder);
        this.presenter = presenter;
    }
    
    @Override
    public boolean handleRestError(RestError error) {
        // Returns false, so a REST error produces no view callback from this class.
        return false;
    }

    @Override
    public void onSuccess(UserPhoneBean result) {
        // savePhoneSuccess runs only if the presenter still has its view.
        if (presenter.hasView()) {
            // 绑定手机号成功
            presenter.getView().savePhoneSuccess(result);
        }
    }
}

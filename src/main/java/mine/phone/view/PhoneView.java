/*
 * Screen callback on top of LoadingView that receives a loaded StorePropertyBean.
 */
package mine.phone.view;

import app.presenter2.LoadingView;

import com.seltatro.business.module.mine.bean.StorePropertyBean;

public interface PhoneView extends LoadingView{
    public void getPhoneSuccess(StorePropertyBean userPhoneBean);
}

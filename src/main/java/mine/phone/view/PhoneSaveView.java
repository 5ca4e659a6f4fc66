package mine.phone.view;

import app.presenter2.LoadingView;

import com.seltatro.business.module.mine.bean.UserPhoneBean;

/**
 * Screen callback that receives the saved user phone.
 */
public interface PhoneSaveView extends LoadingView{
    public void savePhoneSuccess(UserPhoneBean userPhoneBean);
}

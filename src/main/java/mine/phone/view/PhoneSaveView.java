package mine.phone.view;

import app.presenter2.LoadingView;

import com.seltatro.business.module.login.bean.MsgCode;
import com.seltatro.business.module.mine.bean.UserPhoneBean;

/**
 * Screen callback that receives the code sent to the new phone and the saved user phone.
 */
public interface PhoneSaveView extends LoadingView{
    public void savePhoneSuccess(UserPhoneBean userPhoneBean);

    public void getCodeSuccess(MsgCode msgCode);
}

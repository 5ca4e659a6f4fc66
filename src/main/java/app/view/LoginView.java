package app.view;

import app.presenter2.LoadingView;
import com.seltatro.business.module.login.bean.UpdateInfoBean;

/**
 * View contract on top of LoadingView that receives an update-info result and the result of a bind
 * request.
 */
public interface LoginView extends LoadingView {

    public void updateSuccess(UpdateInfoBean result);

    public void bindSuccess(Object result);

}

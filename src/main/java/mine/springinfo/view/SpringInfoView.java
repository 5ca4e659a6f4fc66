/*
 * Screen callback on top of LoadingView that receives a loaded SpringInfoBean.
 */
package mine.springinfo.view;

import app.presenter2.LoadingView;

import com.seltatro.business.module.mine.bean.SpringInfoBean;

public interface SpringInfoView extends LoadingView{
    public void getSpringInfoSuccess(SpringInfoBean springInfoBean);
}

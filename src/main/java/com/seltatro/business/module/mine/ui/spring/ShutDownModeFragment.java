/*
 * Screen for putting a shop into closed mode. It shows the second warm-tip text from the
 * SpringInfoBean given to newInstance. On confirm, it sends a SpringBody with status 2 and the
 * current business id through the injected presenter; no times are sent. When the presenter
 * reports success, the fragment shows a toast, posts SpringInfoChangedEvent on the bus and
 * finishes the host activity.
 */
package com.seltatro.business.module.mine.ui.spring;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import app.bus.BusProvider;

import com.seltatro.business.R;
import com.seltatro.business.app.ActivityStack;
import com.seltatro.business.app.TitleBaseBindPresenterFragment;
import com.seltatro.business.module.mine.bean.SpringInfoBean;
import com.seltatro.business.module.mine.params.SpringBody;
import com.seltatro.business.utils.ToastUtil;

import app.inject.FragmentComponent;

import event.SpringInfoChangedEvent;

import javax.inject.Inject;

import app.presenter.SpringModifyPresenter;

import app.user.UserSession;

import mine.springinfo.view.SpringInfoStatusView;

/**
 * 歇业修改营业状态
 */
public class ShutDownModeFragment extends TitleBaseBindPresenterFragment
        implements SpringInfoStatusView{
    @Bind(R.id.tv_warning)
    TextView tvWarning;
    @Inject
    protected SpringModifyPresenter springModifyPresenter;
    private SpringInfoBean springInfo;



    @Override
    public int getLayoutId() {
        return R.layout.fragment_shut_down;
    }

    @Override
    protected void injectDependencies(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    public static ShutDownModeFragment newInstance(SpringInfoBean springInfo){
        ShutDownModeFragment fragment=new ShutDownModeFragment();
        Bundle bundle=new Bundle();
        bundle.putParcelable("bean",springInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initFragmentView(View rootView) {
        super.initFragmentView(rootView);
        showContent();
        springInfo=new SpringInfoBean();
        // As in RecoverNormalFragment, the bean must come from newInstance under the key "bean". A
        // null bean makes the next line throw.
        springInfo= (SpringInfoBean) getArguments().getParcelable("bean");
        // A missing tip is shown as empty text rather than passing null to setText.
        String recoverTime=springInfo.getWarmTips_2()==null?"":springInfo.getWarmTips_2();
        tvWarning.setText(recoverTime);
    }

    @OnClick({R.id.btn_confirm})
    public void dealOnclick(View view){
        switch (view.getId()) {
            case R.id.btn_confirm:
                SpringBody springBody=new SpringBody();
                springBody.setCareShopId(UserSession.getInstance().getBusinessId());
                // Only the shop id and status 2 are set here; the time fields of the body are left
                // unset.
                springBody.setSpringStatus(2);
                springModifyPresenter.modifySpringInfo(springBody);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadFinished() {
        // Same success path as RecoverNormalFragment: toast, then a bus event, then closing the
        // host activity through ActivityStack.
        ToastUtil.showToast("修改成功", false);
        BusProvider.getBus().post(new SpringInfoChangedEvent());
        ActivityStack.getInstance().finishActivity(getActivity());

    }

    @Override
    public SpringModifyPresenter getPresenter() {
        return springModifyPresenter;
    }

}

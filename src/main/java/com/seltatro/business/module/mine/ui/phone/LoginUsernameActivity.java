/*
 * On start it shows the title and the "添加" action, then asks PhoneStorePresenter for the shop's
 * login phones, using the business and user ids from UserSession. The presenter answers through
 * getPhoneSuccess, which shows the list. Adding opens LoginUsernameEditActivity for a result; a
 * RESULT_OK answer reloads the list from the server.
 */
package com.seltatro.business.module.mine.ui.phone;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseBindPresenterActivity;
import com.seltatro.business.module.mine.adapter.LoginUsernameAdapter;
import com.seltatro.business.module.mine.bean.StorePropertyBean;

import app.inject.ActivityComponent;
import app.presenter.PhoneStorePresenter;
import app.user.UserSession;
import mine.phone.view.PhoneView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * @category 登录手机号列表. Each row's "modify" opens LoginUsernameEditActivity with request code 1;
 * the right text adds a number the same way. A saved change reloads the list.
 */
public class LoginUsernameActivity extends TitleBaseBindPresenterActivity<PhoneStorePresenter>
        implements PhoneView {

    @Bind(R.id.lv_login_username)
    ListView mListView;

    /**
     * getPresenter returns this injected field.
     */
    @Inject
    PhoneStorePresenter mPresenter;

    @Override
    public void initActivity(View view) {
        super.initActivity(view);
        setHeaderTitle("登录手机号");
        showRightTextView("添加");
        loadPhones();
    }

    private void loadPhones() {
        // Both ids are read from the session at call time, so a reload uses the current ones.
        mPresenter.loadPhoneStore(UserSession.getInstance().getBusinessId(),
                UserSession.getInstance().getUserId());
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_login_username;
    }

    @Override
    public PhoneStorePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onRightTextViewClick() {
        Intent intent = new Intent(this, LoginUsernameEditActivity.class);
        // The "add" mode tells this launch apart from a row's modify launch, which uses the same
        // request code 1.
        intent.putExtra("mode", "add");
        startActivityForResult(intent, 1);
    }

    @Override
    public void getPhoneSuccess(StorePropertyBean userPhoneBean) {
        showContent();
        // A null list is replaced with an empty one, so the adapter gets an empty list rather than
        // null.
        List<String> phones = userPhoneBean.getUserPhones();
        // Each answer sets a new adapter, so a reload replaces every row.
        mListView.setAdapter(new LoginUsernameAdapter(this,
                phones != null ? phones : new ArrayList<String>()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit, or any other request code, leaves the list as it is.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            loadPhones();
        }
    }
}

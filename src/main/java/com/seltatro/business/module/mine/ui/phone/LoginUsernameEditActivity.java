/*
 * Lets the user set a new login phone number. initActivity picks edit or add mode from the intent.
 * dealOnclick validates the typed number and asks the presenter either for an SMS code or for a
 * save. The presenter reports back through getCodeSuccess and savePhoneSuccess.
 */
package com.seltatro.business.module.mine.ui.phone;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.seltatro.business.R;
import com.seltatro.business.app.TitleBaseBindPresenterActivity;
import com.seltatro.business.module.login.bean.MsgCode;
import com.seltatro.business.module.mine.bean.UserPhoneBean;
import com.seltatro.business.utils.ToastUtil;

import app.inject.ActivityComponent;
import app.presenter.PhonePresenter;
import mine.phone.view.PhoneSaveView;

import javax.inject.Inject;

/**
 * @category 修改/添加登录手机号. Extras: "mode" ("edit" or "add") and, when editing, "phone" (the
 * number being replaced). The new number is saved with the SMS code sent to it; a saved number ends
 * the screen with RESULT_OK.
 */
public class LoginUsernameEditActivity extends TitleBaseBindPresenterActivity<PhonePresenter>
        implements PhoneSaveView {

    @Bind(R.id.et_phone)
    EditText mEtPhone;
    @Bind(R.id.et_code)
    EditText mEtCode;

    @Inject
    PhonePresenter mPresenter;

    /**
     * Empty in add mode; in edit mode it holds the "phone" extra, which is null if that extra is
     * missing.
     */
    private String mOldPhone;

    @Override
    public void initActivity(View view) {
        super.initActivity(view);
        // Any other mode value, including none at all, means add.
        boolean edit = "edit".equals(getIntent().getStringExtra("mode"));
        mOldPhone = edit ? getIntent().getStringExtra("phone") : "";
        setHeaderTitle(edit ? "修改登录手机号" : "添加登录手机号");
        if (edit) {
            mEtPhone.setText(mOldPhone);
        }
        showContent();
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public int inflateContentView() {
        return R.layout.activity_login_username_edit;
    }

    @Override
    public PhonePresenter getPresenter() {
        return mPresenter;
    }

    @OnClick({R.id.btn_save, R.id.btn_get_code})
    void dealOnclick(View view) {
        String phone = mEtPhone.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        // The checks stop at the first failure. The phone checks come before the button check, so
        // both buttons need a valid number, but only saving needs a code.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请填写手机号", false);
        } else if (!phone.matches("^1[0-9]{10}$")) {
            ToastUtil.showToast("手机号格式错误", false);
        } else if (view.getId() == R.id.btn_get_code) {
            mPresenter.sendCode(phone);
        } else if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast("请填写验证码", false);
        } else {
            // The old number is passed as well; in add mode it is the empty string set in
            // initActivity.
            mPresenter.savePhone(mOldPhone, phone, code);
        }
    }

    @Override
    public void getCodeSuccess(MsgCode msgCode) {
        mEtCode.setText(msgCode.getCode());
        // Puts the cursor after the filled-in code.
        mEtCode.setSelection(mEtCode.getText().length());
    }

    @Override
    public void savePhoneSuccess(UserPhoneBean userPhoneBean) {
        ToastUtil.showToast("保存成功", false);
        // The caller receives RESULT_OK only from this path.
        setResult(RESULT_OK);
        finish();
    }
}

/*
 * Shows a confirmation dialog with an account holder name, bank, card number and amount. The
 * sizing constructor inflates the layout, keeps the four text views, sends both button clicks to
 * onClick and sizes the window in dp, centred. setData fills the text views afterwards. Cancel
 * dismisses the dialog, while OK only notifies the registered listener.
 */
package com.seltatro.business.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.seltatro.business.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import util.DensityUtil;

/**
 * 显示户名、银行、卡号和金额的确认对话框
 */
public class SuitCaseDialog extends Dialog implements View.OnClickListener{
    /**
     * Both defaults are in dp and are turned into pixels by DensityUtil in the sizing constructor.
     */
    private static int default_width = 277;//默认宽度
    private static int default_height = 238;//默认高度
    private LoadingEventListener listener;

    private TextView tv_dialog_name;
    private TextView tv_dialog_bank_name;
    private TextView tv_dialog_card;
    private TextView tv_dialog_money;

    public SuitCaseDialog(Context context) {
        this(context, default_width, default_height, R.layout.layout_dialog,
                R.style.letv_custom_dialog);
    }

    /**
     * Sets the given view as content as-is, so no buttons, text views or window size are set up
     * here.
     */
    public SuitCaseDialog(Context context, View layout, int style) {
        super(context, style);
        setContentView(layout);
    }

    /**
     * Width and height are in dp. The layout must contain btn_cancel, btn_ok and the four
     * tv_dialog_* ids.
     */
    public SuitCaseDialog(Context context, int width, int height,
                         int layout, int style) {
        super(context, style);
        View view = View.inflate(context, layout, null);
        view.findViewById(R.id.btn_cancel).setOnClickListener(this);
        view.findViewById(R.id.btn_ok).setOnClickListener(this);
        tv_dialog_name= (TextView)view.findViewById(R.id.tv_dialog_name);
        tv_dialog_bank_name = (TextView)view.findViewById(R.id.tv_dialog_bank_name);
        tv_dialog_card = (TextView)view.findViewById(R.id.tv_dialog_card);
        tv_dialog_money = (TextView)view.findViewById(R.id.tv_dialog_money);
        setContentView(view);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // For example, 277 dp becomes about 831 px on a 3x density screen.
        params.width = DensityUtil.dpToPx(context, width);
        params.height = DensityUtil.dpToPx(context,height);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private float getDensity(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.density;
    }

    /**
     * Unlike the constructor, width and height here are raw pixels or LayoutParams constants. A
     * width of zero or less becomes MATCH_PARENT, while height is passed through unchanged.
     */
    public void setWindowParams(int width, int height, int gravity) {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width<=0?ViewGroup.LayoutParams.MATCH_PARENT:width;
        params.height = height;
        params.gravity = gravity;
        window.setAttributes(params);

    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // OK does not dismiss the dialog itself, so it stays open unless the listener closes it.
        switch (v.getId()) {
            case R.id.btn_cancel:
                this.dismiss();
                break;
            case R.id.btn_ok:
                if (listener != null) {
                    listener.clickEvent();
                }
                break;

        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public void setEventListener(LoadingEventListener listener) {
        this.listener = listener;
    }

    public interface LoadingEventListener {
        void clickEvent();
    }

    /**
     * Works only after the sizing constructor, which is where the text views are looked up.
     */
    public void setData(String name,String bankname,String card,String money){
        tv_dialog_name.setText(name);
        tv_dialog_bank_name.setText(bankname);
        tv_dialog_card.setText(card);
        // The amount gets the 元 suffix, so "100" is shown as "100元".
        tv_dialog_money.setText(money+"元");
    }
}

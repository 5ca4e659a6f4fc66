/*
 * Callbacks a screen implements so subscribers can show or dismiss loading and report errors.
 */
package app.presenter2;

import com.seltatro.business.protocol.helper.RestError;

public interface LoadingView {
    void onShowLoadingDialog();

    void onDismissLoadingDialog();

    // 错误或网络异常
    void onExceptionDispose(RestError e);
}

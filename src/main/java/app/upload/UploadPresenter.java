/*
 * The uploads run one after another inside a single Rx map on the io scheduler; the joined string
 * or the failure comes back on the main thread through a LoadingSubscriber bound to this
 * presenter.
 */
package app.upload;

import android.text.TextUtils;

import com.seltatro.business.config.UpYunConfig;
import com.seltatro.business.exception.YCDDException;
import com.seltatro.business.protocol.helper.RestError;
import com.upyun.api.utils.UpYunException;
import com.upyun.api.utils.UpYunUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.presenter2.LoadingSubscriber;
import app.presenter2.ViewHolder;
import app.rx.RxSchedulers;
import rx.Observable;
import rx.functions.Func1;
import upload.ImageUploader;

/**
 * Uploads local images to UpYun under the given save-key pattern and hands the urls, joined with ",", to the view.
 */
public class UploadPresenter extends ViewHolder<UploadView> {

    /**
     * Seconds since the epoch plus 50000 s, about 13.9 hours; it is fixed when the presenter is
     * created, so every upload made through this presenter uses the same deadline.
     */
    final long deadline = System.currentTimeMillis() / 1000 + 50000;

    @Inject
    public UploadPresenter() {
    }

    public void upload(List<String> paths, final String saveKey) {
        // just emits the whole list as one item, so map performs all uploads in a single call.
        Observable.just(paths)
                .map(new Func1<List<String>, String>() {
                    @Override
                    public String call(List<String> localPaths) {
                        List<String> urls = new ArrayList<>();
                        try {
                            for (String path : localPaths) {
                                // A policy is made for each image from the same saveKey and
                                // deadline, then signed over the policy followed by "&" and the
                                // configured secret.
                                String policy = UpYunUtils.makePolicy(saveKey, deadline, UpYunConfig.bucket);
                                urls.add(ImageUploader.upload(policy, UpYunUtils.signature(policy + "&" + UpYunConfig.secret), UpYunConfig.bucket, path));
                            }
                        } catch (UpYunException e) {
                            // Any UpYun failure ends the whole batch: urls already collected are
                            // discarded and the subscriber receives this exception instead of a
                            // result.
                            throw new YCDDException("上传又拍云失败");
                        }
                        // Example: two paths yielding urls a and b give "a,b"; an empty path list
                        // gives an empty string.
                        return TextUtils.join(",", urls);
                    }
                })
                .compose(RxSchedulers.<String>applySchedulers())
                .subscribe(new LoadingSubscriber<String>(this) {
                    @Override
                    public void onSuccess(String imgs) {
                        // Nothing is delivered when the view has detached during the upload.
                        if (hasView()) {
                            getView().uploadSuccess(imgs);
                        }
                    }

                    @Override
                    public boolean handleRestError(RestError e) {
                        return false;
                    }
                });
    }
}

/*
 * Uploads each local order proof image to UpYun and emits the list of returned URLs, or an error
 * Observable instead. For each path it makes a policy from the ORDER image type, the presenter's
 * deadline and the bucket, signs it, and uploads synchronously on the thread the chain subscribed
 * on.
 */
package app.order;

import android.text.TextUtils;

import com.seltatro.business.app.XKApplication;
import com.seltatro.business.config.ImageType;
import com.seltatro.business.config.UpYunConfig;
import com.seltatro.business.exception.YCDDException;
import com.seltatro.business.utils.NetworkUtil;
import com.upyun.api.utils.UpYunException;
import com.upyun.api.utils.UpYunUtils;

import rx.Observable;
import rx.functions.Func1;

import java.util.ArrayList;
import java.util.List;

import upload.ImageUploader;

class UploadImagesFunc implements Func1<List<String>, Observable<List<String>>> {
    final OrderPresenter presenter;

    UploadImagesFunc(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Observable<List<String>> call(List<String> localUrls) {
        List<String> urls = new ArrayList<>();
        // Goes from the last path to the first, so URLs are stored in reverse: paths [a,b,c] give
        // [C,B,A], which JoinImageUrlsFunc turns back into input order.
        for (int proofIndex = localUrls.size() - 1; proofIndex >= 0; proofIndex--) {
            // Checked before every image: if the network type reads 0 partway through, the URLs
            // already uploaded are dropped and the chain ends with an error.
            if (NetworkUtil.getNetworkType(XKApplication.getInstance()) == 0) {
                return Observable.error(new YCDDException("网络连接失败"));
            }
            try {
                // Empty or null paths are skipped; if every path is empty, the list stays empty
                // and the join step throws.
                if (!TextUtils.isEmpty(localUrls.get(proofIndex))) {
                    String policy = UpYunUtils.makePolicy(ImageType.ORDER.getType(), presenter.deadline, UpYunConfig.bucket);
                    // The signature covers the policy and the bucket secret joined with "&".
                    String authorization = UpYunUtils.signature(policy + "&" + UpYunConfig.secret);
                    urls.add(ImageUploader.upload(policy, authorization, UpYunConfig.bucket, localUrls.get(proofIndex)));
                }

            } catch (UpYunException e) {
                // A failed upload ends the chain with an error, so no proof is posted.
                e.printStackTrace();
                return Observable.error(new YCDDException("上传又拍云失败"));
            }
        }
        return Observable.just(urls);
    }
}

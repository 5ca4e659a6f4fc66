/*
 * Joins the rescue image URLs from RescueUploadImagesFunc into one comma-separated string, the
 * same way JoinImageUrlsFunc does for orders.
 */
package app.order;

import com.seltatro.business.exception.YCDDException;

import rx.Observable;
import rx.functions.Func1;

import java.util.List;

class RescueJoinImageUrlsFunc implements Func1<List<String>, String> {
    final RescuePresenter presenter;

    RescueJoinImageUrlsFunc(RescuePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public String call(List<String> proofs) {
        // An empty list (nothing uploaded) ends the chain with an error.
        StringBuffer stringBuffer = new StringBuffer();
        //空数组
        if (proofs.size() == 0) {
            throw new YCDDException("上传又拍云失败");
        }
        // Reads from the end because the upload step stored URLs in reverse: [C,B,A] becomes
        // "A,B,C", the caller's original order, with commas only between entries and none
        // trailing.
        for (int proofIndex = proofs.size() - 1; proofIndex >= 0; proofIndex--) {
            if (proofIndex == 0) {
                stringBuffer.append(proofs.get(proofIndex));
            } else {
                stringBuffer.append(proofs.get(proofIndex) + ",");
            }
        }
        return stringBuffer.toString();
    }
}

/*
 * Joins the uploaded image URLs from UploadImagesFunc into one comma-separated string, which
 * FinishProofMapper then posts.
 */
package app.order;

import com.seltatro.business.exception.YCDDException;

import rx.Observable;
import rx.functions.Func1;

import java.util.List;

class JoinImageUrlsFunc implements Func1<List<String>, String> {
    final OrderPresenter presenter;

    JoinImageUrlsFunc(OrderPresenter presenter) {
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
        // Walks backwards because UploadImagesFunc stored URLs in reverse input order: local paths
        // [a,b,c] arrive as [C,B,A] and come out as "A,B,C", the caller's own order, with commas
        // only between entries.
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

/*
 * View contract with separate success and failure callbacks for loading a CheaperBean list.
 */
package ay;

import app.presenter2.LoadingView;

import com.seltatro.business.module.mine.bean.CheaperBean;

import java.util.List;

public interface CheaperListView extends LoadingView{
    void getCheaperListSuccess(List<CheaperBean> list);

    void getCheaperListFailed();
}

/*
 * Screen callback for a single load-finished signal, beyond what LoadingView declares.
 */
package mine.springinfo.view;

import app.presenter2.LoadingView;

public interface SpringInfoStatusView extends LoadingView{
    public void onLoadFinished();
}

package app.upload;

import app.presenter2.LoadingView;

public interface UploadView extends LoadingView {

    /** imgs: the uploaded images' urls, joined with ",". */
    void uploadSuccess(String imgs);
}

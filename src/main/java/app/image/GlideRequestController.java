/*
 * Plugs Glide into galleryfinal's pause-on-scroll listener: b resumes and c pauses Glide requests
 * scoped to whatever a() returns.
 */
package app.image;

import cn.finalteam.galleryfinal.PauseOnScrollListener;

import com.bumptech.glide.Glide;

public class GlideRequestController extends PauseOnScrollListener {

    public GlideRequestController(boolean isOpenCamera, boolean IsSingle) {
        super(isOpenCamera, IsSingle);
    }

    @Override
    public void b() {
        Glide.with(a()).resumeRequests();
    }

    @Override
    public void c() {
        Glide.with(a()).pauseRequests();
    }
}

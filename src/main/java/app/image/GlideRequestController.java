package app.image;

import cn.finalteam.galleryfinal.e_2;

import com.bumptech.glide.Glide;

public class GlideRequestController extends e_2 {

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

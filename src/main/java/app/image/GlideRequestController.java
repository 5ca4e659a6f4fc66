package app.image;

import cn.finalteam.galleryfinal.e_2;

import com.bumptech.glide.h_2;

public class GlideRequestController extends e_2 {

    public GlideRequestController(boolean isOpenCamera, boolean IsSingle) {
        super(isOpenCamera, IsSingle);
    }

    @Override
    public void b() {
        h_2.a(a()).c();
    }

    @Override
    public void c() {
        h_2.a(a()).b();
    }
}

package com.garvoza.android.common.image;

import android.content.Context;

import com.bumptech.glide.h_2;
import com.bumptech.glide.i_2;
import com.bumptech.glide.load.DecodeFormat;

public class XKGlideModule implements af.a_2 {
    @Override
    public void a(Context context, h_2 builder) {
    }

    @Override
    public void a(Context context, i_2 builder) {
        // PREFER_ARGB_8888 asks for 32 bits per pixel, four bytes each.
        builder.a(DecodeFormat.PREFER_ARGB_8888);
    }
}

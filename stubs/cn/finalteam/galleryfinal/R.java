// Stand-in for galleryfinal's resource class (not served): its names point at the app's resources.
package cn.finalteam.galleryfinal;

public final class R {
    public static final class string {
        public static final int all_photo = com.seltatro.business.R.string.all_photo;
    }
}

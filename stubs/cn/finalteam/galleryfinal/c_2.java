// Stand-in for galleryfinal's GalleryFinal under the short name its callers use (not served).
package cn.finalteam.galleryfinal;

public class c_2 {

    /** The function config of the current pick. */
    public static FunctionConfig c() {
        return GalleryFinal.functionConfig;
    }
}

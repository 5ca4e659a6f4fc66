// Stand-in for galleryfinal's ThemeConfig (not served): the picker has one look, so the theme holds nothing.
package cn.finalteam.galleryfinal;

public class ThemeConfig {

    public static class Builder {
        public ThemeConfig build() {
            return new ThemeConfig();
        }
    }
}

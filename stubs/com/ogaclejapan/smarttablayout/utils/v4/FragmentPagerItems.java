// Stand-in for SmartTabLayout's utils.v4.FragmentPagerItems (not served), with the builder names callers use.
package com.ogaclejapan.smarttablayout.utils.v4;

import android.content.Context;
import android.support.v4.app.Fragment;

import java.util.ArrayList;

public class FragmentPagerItems extends ArrayList<FragmentPagerItems.Item> {

    final Context context;

    FragmentPagerItems(Context context) {
        this.context = context;
    }

    public static Creator with(Context context) {
        return new Creator(new FragmentPagerItems(context));
    }

    /**
     * Unlike the library's FragmentPagerItem, an item here keeps only its title and fragment
     * class, with no arguments Bundle or page width.
     */
    static class Item {
        final CharSequence title;
        final Class<? extends Fragment> fragmentClass;

        Item(CharSequence title, Class<? extends Fragment> fragmentClass) {
            this.title = title;
            this.fragmentClass = fragmentClass;
        }
    }

    public static class Creator {
        private final FragmentPagerItems items;

        Creator(FragmentPagerItems items) {
            this.items = items;
        }

        /** Adds a page titled by the string resource. */
        public Creator a(int titleRes, Class<? extends Fragment> fragmentClass) {
            items.add(new Item(items.context.getString(titleRes), fragmentClass));
            return this;
        }

        /** Creates the list. */
        public FragmentPagerItems a() {
            return items;
        }
    }
}

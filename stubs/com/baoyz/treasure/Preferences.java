// Stand-in for baoyz treasure's @Preferences (not served): marks an interface stored in SharedPreferences.
package com.baoyz.treasure;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
public @interface Preferences {
}

// Stand-in for baoyz treasure's @Remove (not served): marks a preferences method that removes its entry.
package com.baoyz.treasure;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface Remove {
}

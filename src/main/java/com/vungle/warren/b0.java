/*
 * Declares two methods, one returning a collection of strings and one a boolean.
 */
package com.vungle.warren;

import java.util.Collection;

public interface b0 {
    Collection<String> a();

    boolean b();
}

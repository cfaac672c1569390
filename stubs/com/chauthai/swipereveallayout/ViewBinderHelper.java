/*
 * Stand-in for the SwipeRevealLayout library's binder helper (stubs/; not served here): keeps each
 * key's open or closed state while rows are recycled and bound again.
 */
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.Map;

public class ViewBinderHelper {

    private final Map<String, Boolean> openStates = new HashMap<>();

    public void bind(SwipeRevealLayout layout, String key) {
        layout.listener = open -> openStates.put(key, open);
        if (Boolean.TRUE.equals(openStates.get(key)))
            layout.open(false);
        else
            layout.close(false);
    }
}

/*
 * Gives each thread its own formatter for yyyy-MM-dd'T'HH:mm:ss, created on that thread's first
 * get.
 */
package com.mibebex.main.util;

import java.text.SimpleDateFormat;

final class IsoDateFormatThreadLocal extends ThreadLocal {

    @Override
    protected Object initialValue() {
        return createFormat();
    }

    protected SimpleDateFormat createFormat() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    }
}

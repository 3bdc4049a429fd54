/*
 * Gives each thread its own lazily created SimpleDateFormat for zoneless ISO timestamps, because
 * one instance must not be shared across threads.
 */
package com.mibebex.main.util;

import java.text.SimpleDateFormat;

final class IsoDateFormatHolder extends ThreadLocal<SimpleDateFormat> {

    @Override
    protected SimpleDateFormat initialValue() {
        return createFormatter();
    }

    protected SimpleDateFormat createFormatter() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    }
}

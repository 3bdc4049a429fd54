/*
 * An empty package-private class with no members or behavior.
 */
package com.briribex.kdanbrushlib.widget;

class WidgetMarker {
}

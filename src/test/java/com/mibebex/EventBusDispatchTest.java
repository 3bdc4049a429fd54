/*
 * Checks dispatch on the default EventBus singleton. A post reaches only subscriber methods whose
 * tag matches and whose parameter type accepts the event. A sticky post is kept for a later
 * registerSticky but is not delivered on a plain register. Receiver records one line per delivery,
 * so each test compares the delivery order against an expected list.
 */
package com.mibebex;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/** The AndroidEventBus replacement delivers by tag, by parameter type, and sticky events on registerSticky. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class EventBusDispatchTest {

    /** Subscribes the way the screens do: private and public methods, tagged and untagged. */
    static class Receiver {
        /**
         * Each entry is prefixed with the method's role, so a delivery to the wrong method shows
         * up in the comparison.
         */
        final List<String> got = new ArrayList<>();

        @Subscriber(tag = "tag_zone")
        private void onZone(String code) {
            got.add("zone:" + code);
        }

        @Subscriber(tag = "close")
        public void onClose(String text) {
            got.add("close:" + text);
        }

        @Subscriber
        void onUntagged(String text) {
            got.add("untagged:" + text);
        }

        /**
         * Two methods share the tag count and differ only by parameter type, so the event's class
         * decides which one runs. An Integer fits Number, a String fits String, and a bare Object
         * fits neither.
         */
        @Subscriber(tag = "count")
        void onNumber(Number n) {
            got.add("number:" + n);
        }

        @Subscriber(tag = "count")
        void onText(String text) {
            got.add("text:" + text);
        }
    }

    private final Receiver receiver = new Receiver();

    @After
    public void unregister() {
        // The bus is a process-wide singleton, so the receiver is removed after each test to keep
        // deliveries from leaking into the next one.
        EventBus.getDefault().unregister(receiver);
    }

    @Test
    public void deliversOnlyToMethodsWithThePostsTag() {
        EventBus.getDefault().register(receiver);

        EventBus.getDefault().post("86", "tag_zone");
        EventBus.getDefault().post("now", "close");
        EventBus.getDefault().post("plain");
        // The untagged post reaches only the untagged method, and a tag nobody subscribes to is
        // dropped.
        EventBus.getDefault().post("lost", "no_such_tag");

        assertEquals(Arrays.asList("zone:86", "close:now", "untagged:plain"), receiver.got);
    }

    @Test
    public void deliversOnlyToMethodsWhoseParameterAcceptsTheEvent() {
        EventBus.getDefault().register(receiver);

        EventBus.getDefault().post(Integer.valueOf(7), "count");
        EventBus.getDefault().post("seven", "count");
        EventBus.getDefault().post(new Object(), "count");

        assertEquals(Arrays.asList("number:7", "text:seven"), receiver.got);
    }

    @Test
    public void stickyEventReachesASubscriberRegisteredLaterWithRegisterSticky() {
        EventBus.getDefault().postSticky("first", "tag_zone");
        // A second sticky post with the same type and tag replaces the first, so only 852 is
        // delivered below.
        EventBus.getDefault().postSticky("852", "tag_zone");

        EventBus.getDefault().register(receiver);
        assertEquals(Collections.emptyList(), receiver.got);
        // Unregistered first so that registerSticky starts from a fresh registration.
        EventBus.getDefault().unregister(receiver);

        EventBus.getDefault().registerSticky(receiver);
        assertEquals(Collections.singletonList("zone:852"), receiver.got);
    }
}

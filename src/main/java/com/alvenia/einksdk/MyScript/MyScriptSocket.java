/*
 * Keeps one websocket connection to a text recognition endpoint for the whole process. getInstance
 * either creates the singleton and opens it, or swaps in a new listener. send writes text frames
 * over the current client, and reconnect replaces that client. Each connection is an inner Client
 * whose callbacks reach the listener only while that Client is still the current one.
 */
package com.alvenia.einksdk.MyScript;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.nio.channels.NotYetConnectedException;

/**
 * Websocket link to the MyScript cloud text recognizer. One socket is shared: the first
 * getInstance connects it, later calls return it and take the new listener. reconnect() opens a
 * fresh connection (a websocket client can't be reused from its own callbacks); a replaced
 * connection reports nothing more.
 */
public class MyScriptSocket {

    /**
     * MyScript cloud (v3.0) text recognition over websocket, used when no address is given.
     */
    public static final String DEFAULT_URL = "wss://cloud.myscript.com/api/v3.0/recognition/ws/text";

    /**
     * Set by the first getInstance and never cleared.
     */
    private static MyScriptSocket instance;

    private final URI uri;
    /**
     * Volatile because the caller's thread replaces it while the websocket's thread reads it.
     */
    private volatile SocketListener listener;
    /**
     * Volatile so that send and Client.target see the latest connection; only the synchronized
     * reconnect replaces it.
     */
    private volatile WebSocketClient client;

    public interface SocketListener {
        void onOpen(ServerHandshake handshakedata);

        void onMessage(String message);

        void onClose(int code, String reason, boolean remote);

        void onError(Exception ex);
    }

    private MyScriptSocket(URI uri, SocketListener listener) {
        this.uri = uri;
        this.listener = listener;
    }

    /**
     * @param url websocket address, null for {@link #DEFAULT_URL}; only the first call's counts
     */
    public static synchronized MyScriptSocket getInstance(String url, SocketListener listener) {
        if (instance == null) {
            // A malformed address makes URI.create throw IllegalArgumentException before any
            // instance is stored, so a later call can try again.
            instance = new MyScriptSocket(URI.create(url != null ? url : DEFAULT_URL), listener);
            instance.reconnect();
        } else {
            // Only the listener changes; the connection is neither checked nor reopened, so a
            // closed socket stays closed until reconnect is called.
            instance.listener = listener;
        }
        return instance;
    }

    /**
     * Sends a text frame; without an open connection the listener gets the error instead.
     */
    public void send(String message) {
        try {
            // The reconnect inside getInstance sets client, so it is not null once an instance
            // exists.
            client.send(message);
        } catch (WebsocketNotConnectedException | NotYetConnectedException e) {
            // Read once into a local, so a listener swapped in mid-call can't turn null between
            // the check and the use.
            SocketListener l = listener;
            if (l != null) {
                l.onError(e);
            }
        }
    }

    public synchronized void reconnect() {
        WebSocketClient old = client;
        // The new client is installed before the old one is closed, so the old connection's
        // onClose finds it is no longer current and stays silent.
        client = new Client(uri);
        if (old != null && !old.isClosed()) {
            old.close();
        }
        // connect starts the handshake and returns at once; onOpen reports when the link is up.
        client.connect();
    }

    /**
     * Passes the events of the current connection to the listener.
     */
    private class Client extends WebSocketClient {

        Client(URI uri) {
            super(uri);
        }

        private SocketListener target() {
            // Each client compares itself with the current one; this is how events from a replaced
            // connection are dropped.
            return client == this ? listener : null;
        }

        @Override
        public void onOpen(ServerHandshake handshakedata) {
            SocketListener l = target();
            if (l != null) {
                l.onOpen(handshakedata);
            }
        }

        @Override
        public void onMessage(String message) {
            SocketListener l = target();
            if (l != null) {
                l.onMessage(message);
            }
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
            SocketListener l = target();
            if (l != null) {
                l.onClose(code, reason, remote);
            }
        }

        @Override
        public void onError(Exception ex) {
            SocketListener l = target();
            if (l != null) {
                l.onError(ex);
            }
        }
    }
}

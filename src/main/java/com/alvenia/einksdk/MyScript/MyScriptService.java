/*
 * Bound Android service that runs a handwriting-to-text session over a websocket. Socket callbacks
 * land here, replies are parsed by their type field, and each outgoing message is posted as a
 * Runnable to one background HandlerThread. Opening the socket sends init, and an hmacChallenge is
 * answered with an HMAC-SHA512 of the challenge. A successful init or reset sends the strokes and
 * language as a recognition request, and a textResult is logged. The session-time-limit error sets
 * sessionExpired, so the next onClose reconnects; a recognition result clears it.
 */
package com.alvenia.einksdk.MyScript;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Process;

import com.google.gson.Gson;
import com.alvenia.einksdk.DBdata.PointBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

public class MyScriptService extends Service implements MyScriptSocket.SocketListener {
    private Gson gson;
    private Handler handler;
    private MyScriptSocket socket;
    private String language;
    /**
     * One inner list per stroke; it is passed by reference into each RecognitionTask, which reads
     * it only when the task runs on the handler thread.
     */
    private List<List<PointBean>> strokes;
    private MyScriptBinder binder;
    private MessageLogger logger;

    // set when the server reports that the session time limit was exceeded; triggers a reconnect on close
    private volatile boolean sessionExpired = false;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Asks the system to recreate the service after its process is killed; the intent itself
        // is not used.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        gson = new Gson();
        logger = new MessageLogger();
        binder = new MyScriptBinder();
        socket = MyScriptSocket.getInstance(null, this);
        
        // A single looper runs every posted send in posting order, so queued messages go out in
        // the order they were posted, away from the socket callback thread.
        HandlerThread thread = new HandlerThread("myscripts", Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        //This handler holds a looper thread that can handle asynchronous operation.
        handler = new Handler(thread.getLooper());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * Local binder: a client in the same process casts the IBinder from onBind and calls
     * getService to reach this instance.
     */
    public class MyScriptBinder extends Binder {
        public MyScriptService getService() {
            return MyScriptService.this;
        }
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        // Command 0 makes InitResetTask send the init message, the first step of every new
        // connection.
        handler.post(new InitResetTask(gson, 0, socket));
    }

    @Override
    public void onMessage(String message) {
        // Stays null when the text is not JSON, has no type, or has a type not listed below; then
        // none of the branches that follow runs, and a JSONException is only logged.
        Object object = null;
        //first determine what message type it is
        try {
            JSONObject jsonObject = new JSONObject(message);
            String type = jsonObject.getString("type");
            if (type.equals("init")) {
                object = gson.fromJson(message, InitResponse.class);
            }
            if (type.equals("hmacChallenge")) {
                object = gson.fromJson(message, HcResponse.class);
            }
            if (type.equals("reset")) {
                object = gson.fromJson(message, ResetResponse.class);
            }
            if (type.equals("error")) {
                object = gson.fromJson(message, ErrorResponse.class);
            }
            if (type.equals("textResult")) {
                object = gson.fromJson(message, RecognitionResponse.class);
            }
        } catch (JSONException e) {
            logger.log(e.getMessage(), MessageLogger.ERROR);
        }

        // Only this exact message text, trailing space included, marks expiry; the flag defers the
        // reconnect to onClose. Other errors are logged with their message.
        if (object instanceof ErrorResponse) {
            // Session expired error, do special process.
            if (((ErrorResponse) object).error.result.message
                    .equals("Text websocket session time limit exceeded ")) {
                sessionExpired = true;
            } else {
                logger.log(((ErrorResponse) object).error.result.message, MessageLogger.ERROR);
            }
        }
        // Init and reset successes both send the strokes and language as they stand when the reply
        // arrives; any other result sends nothing.
        if (object instanceof InitResponse) {
            if (((InitResponse) object).result.equals("success")) {
                handler.post(new RecognitionTask(strokes, language, gson, socket));
            }
        }
        if (object instanceof ResetResponse) {
            if (((ResetResponse) object).result.equals("success")) {
                handler.post(new RecognitionTask(strokes, language, gson, socket));
            }
        }
        if (object instanceof RecognitionResponse) {
            //recognition success, reset the flag
            sessionExpired = false;
            logger.log(((RecognitionResponse) object).result.textSegmentResult.candidates
                    .get(0).label, MessageLogger.RESULT);
        }
        if (object instanceof HcResponse) {
            // The challenge is signed here on the callback thread; only the send is queued on the
            // handler, behind any earlier posts.
            String challenge = ((HcResponse) object).challenge;
            HcCheckRequest request = new HcCheckRequest();
            request.challenge = challenge;
            request.hmac = hmacSha512(request.challenge);
            handler.post(new HmacCheckTask(gson, socket, request));
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        //delete the current reference and create another one
        socket = MyScriptSocket.getInstance(null, this);
        // Reconnects only when the expiry error came before this close; any other close just
        // fetches the instance again.
        if (sessionExpired) {
            socket.reconnect();
        }
    }

    @Override
    public void onError(Exception ex) {
        logger.log(ex.getMessage(), MessageLogger.ERROR);
    }

    /**
     * Builds one start request from the stroke lists and sends it as JSON.
     */
    static class RecognitionTask implements Runnable {

        private Gson gson;
        private String language;
        private List<List<PointBean>> points;
        private MyScriptSocket socket;

        RecognitionTask(List<List<PointBean>> strokes, String language, Gson gson,
                MyScriptSocket socket) {
            this.language = language;
            this.points = strokes;
            this.socket = socket;
            this.gson = gson;
        }

        @Override
        public void run() {
            List<RecognitionRequest.InputUnits.Components> components = new ArrayList<>();
            // Example: a stroke with points (10,20) and (12,25) becomes x [10, 12], y [20, 25] and
            // an empty t; empty strokes are skipped, so a list of only empty strokes sends an
            // empty components list.
            for (List<PointBean> strokePoints : points) {
                if (strokePoints.isEmpty()) {
                    continue;
                }
                // get x,y coordinates from the points,
                // t values are left empty.
                List<Integer> x = new ArrayList<>();
                List<Integer> y = new ArrayList<>();
                for (PointBean pointBean : strokePoints) {
                    x.add(pointBean.getX());
                    y.add(pointBean.getY());
                }
                // build the components list,it may have several ones.
                RecognitionRequest.InputUnits.Components component =
                        new RecognitionRequest.InputUnits.Components();
                component.x = x;
                component.y = y;
                component.t = new ArrayList<>();
                component.type = "stroke";
                components.add(component);
            }
            RecognitionRequest.InputUnits inputUnits = new RecognitionRequest.InputUnits();
            inputUnits.components = components;

            RecognitionRequest.TextParameter.TextProperties textProperties =
                    new RecognitionRequest.TextParameter.TextProperties();
            RecognitionRequest.TextParameter textParameter = new RecognitionRequest.TextParameter();
            textParameter.textProperties = textProperties;
            // A null language keeps the TextParameter default instead of writing null into the
            // request.
            if (language != null) {
                textParameter.language = language;
            }
            RecognitionRequest recognitionRequest = new RecognitionRequest();
            // Every stroke goes into a single input unit.
            recognitionRequest.inputUnits = Collections.singletonList(inputUnits);
            recognitionRequest.textParameter = textParameter;

            socket.send(gson.toJson(recognitionRequest));
        }
    }

    /**
     * Sends init for command 0 and reset for command 1; any other value sends nothing.
     */
    static class InitResetTask implements Runnable {
        private MyScriptSocket socket;
        private Gson gson;
        private int command;

        InitResetTask(Gson gson, int command, MyScriptSocket socket) {
            this.gson = gson;
            this.socket = socket;
            this.command = command;
        }

        @Override
        public void run() {
            switch (command) {
                case 0:
                    socket.send(gson.toJson(new InitRequest()));
                    break;
                case 1:
                    socket.send(gson.toJson(new ResetRequest()));
                    break;
            }
        }
    }

    static class HmacCheckTask implements Runnable {

        private Gson gson;
        private MyScriptSocket socket;
        private HcCheckRequest request;

        HmacCheckTask(Gson gson, MyScriptSocket socket, HcCheckRequest request) {
            this.gson = gson;
            this.socket = socket;
            this.request = request;
        }

        @Override
        public void run() {
            socket.send(gson.toJson(request));
        }
    }

    /**
     * Keys HMAC-SHA512 with the two string constants joined, signs the challenge bytes in the
     * platform default charset, and returns the 64-byte digest as 128 lowercase hex digits. Any
     * failure comes back as a RuntimeException thrown out of onMessage.
     */
    private String hmacSha512(String challenge) {
        try {
            String key = "YOUR_APPLICATION_KEY" + "YOUR_HMAC_KEY";
            final SecretKeySpec secretKey = new SecretKeySpec(key.getBytes(), "HmacSHA512");
            Mac mac = Mac.getInstance("HmacSHA512");
            mac.init(secretKey);
            byte[] message = mac.doFinal(challenge.getBytes());
            return toHex(message);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each byte is masked to 0..255 and written as two lowercase hex digits: byte -1 gives ff,
     * byte 10 gives a, padded to 0a. A null or empty array returns null.
     */
    private String toHex(byte[] bytes) {
        String temp = null;
        StringBuilder sb = new StringBuilder("");
        if (bytes != null && bytes.length > 0) {
            for (byte b : bytes) {
                temp = Integer.toHexString(b & 0xFF);
                if (temp.length() < 2) {
                    sb.append(0);
                }
                sb.append(temp);
            }
            return sb.toString();
        }
        return null;
    }
}

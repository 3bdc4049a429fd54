/*
 * Lazily creates one process-wide holder for a Volley RequestQueue built on the application
 * context. Both init and getInstance go through the synchronized getInstance, so the first call's
 * context is used and any later context is ignored.
 */
package com.alretix.vivio_art.three.login.library.linked.platform.internals;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class NetworkManager{

    private static NetworkManager instance;
    private static final String TAG = NetworkManager.class.getName();

    private RequestQueue requestQueue;
    private Context context;

    private NetworkManager(Context context){
        // Storing the application context instead of the given one means no Activity is held by
        // this singleton.
        this.context = context.getApplicationContext();
        this.requestQueue = Volley.newRequestQueue(this.context);
    }

    public static void init(Context context){
        getInstance(context);
    }

    public static synchronized NetworkManager getInstance(Context context){
        if(instance == null){
            instance = new NetworkManager(context);
        }

        return instance;
    }

    public RequestQueue getRequestQueue(){
        return requestQueue;
    }
}

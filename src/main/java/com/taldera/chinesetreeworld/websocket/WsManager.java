package com.taldera.chinesetreeworld.websocket;

/*
 * The app's WebSocket, for the user's online state and the server's notices.
 *
 * Address: Api.SERVER's host with http(s) changed to ws(s) and its port + 1 (the socket server
 *   listens beside the API server), plus "/ws?user_id=<id>",
 *   e.g. Api.SERVER http://127.0.0.1:8787/ gives ws://127.0.0.1:8788/ws?user_id=12
 * Client -> server, text frames of JSON:
 *   {"type":"online","user_id":12,"token":"<MyApplication.token>"}
 *   sent by setOnLine() while open, and once right after the socket opens when a token is set.
 * Server -> client: any text frame, e.g. {"type":"prize","notify":"..."}. Nothing in the app
 *   takes them (the prize notices shown come from the prizeNotify REST call), so they are logged.
 * disconnect() closes with code 1000 "logout". There is no reconnect.
 */

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.taldera.chinesetreeworld.global.MyApplication;
import com.taldera.chinesetreeworld.utils.Api;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class WsManager {

    private static final String TAG = "WsManager";
    private static final WsManager INSTANCE = new WsManager();

    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .pingInterval(30, TimeUnit.SECONDS)
            .build();

    private WebSocket mWebSocket;
    private int mUserId;
    private volatile boolean mOpen;

    public static WsManager getInstance() {
        return INSTANCE;
    }

    private WsManager() {
    }

    /** Connects for userId. Does nothing while a socket for the same user is open or opening. */
    public synchronized void init(int userId) {
        if (mWebSocket != null) {
            if (mUserId == userId) {
                return;
            }
            mWebSocket.close(1000, "user changed");
        }
        mUserId = userId;
        mOpen = false;
        Request request = new Request.Builder().url(url(userId)).build();
        mWebSocket = mClient.newWebSocket(request, new Listener());
    }

    public boolean isOpen() {
        return mOpen;
    }

    /** Tells the server this user is online (with the login token), if the socket is open. */
    public synchronized void setOnLine() {
        if (mOpen && mWebSocket != null) {
            sendOnline(mWebSocket);
        }
    }

    public synchronized void disconnect() {
        if (mWebSocket != null) {
            mWebSocket.close(1000, "logout");
            mWebSocket = null;
        }
        mOpen = false;
    }

    static String url(int userId) {
        HttpUrl server = HttpUrl.parse(Api.SERVER);
        return (server.isHttps() ? "wss://" : "ws://") + server.host() + ":" + (server.port() + 1)
                + "/ws?user_id=" + userId;
    }

    private void sendOnline(WebSocket webSocket) {
        JsonObject message = new JsonObject();
        message.addProperty("type", "online");
        message.addProperty("user_id", mUserId);
        message.addProperty("token", MyApplication.token == null ? "" : MyApplication.token);
        webSocket.send(message.toString());
    }

    /** Callbacks run on OkHttp's thread; stale sockets (replaced or disconnected) are ignored. */
    private class Listener extends WebSocketListener {

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            synchronized (WsManager.this) {
                if (webSocket != mWebSocket) {
                    return;
                }
                mOpen = true;
                if (!TextUtils.isEmpty(MyApplication.token)) {
                    sendOnline(webSocket);
                }
            }
            Log.i(TAG, "open " + response.request().url());
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            Log.i(TAG, "message " + text);
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
            closed(webSocket);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            closed(webSocket);
            Log.i(TAG, "closed " + code + " " + reason);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            closed(webSocket);
            Log.w(TAG, "failure " + t);
        }

        private void closed(WebSocket webSocket) {
            synchronized (WsManager.this) {
                if (webSocket == mWebSocket) {
                    mWebSocket = null;
                    mOpen = false;
                }
            }
        }
    }
}

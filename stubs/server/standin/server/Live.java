package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * STAND-IN for the app's live-notice server (websocket.WsManager), on the real Java-WebSocket
 * library. The JDK HttpServer cannot upgrade a request, so this listens on the HTTP port + 1;
 * WsManager derives that address from the one server setting (Api.SERVER). Protocol as WsManager
 * describes it: the client opens /ws?user_id=ID and sends {"type":"online","user_id":ID,"token":T};
 * a token that belongs to that user marks the user online until the socket closes. Notices
 * ({"type":"prize","notify":...}) go to every online user.
 */
public final class Live extends WebSocketServer {

    private final State state;
    /** online user id -> its socket */
    private final Map<Integer, WebSocket> online = Collections.synchronizedMap(new LinkedHashMap<Integer, WebSocket>());
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception startError;

    private Live(State state, int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        this.state = state;
        setReuseAddr(true);
    }

    /** Starts on port and waits until it listens; IOException when the port cannot be had. */
    static Live start(State state, int port) throws IOException {
        Live live = new Live(state, port);
        live.start();
        try {
            if (!live.started.await(5, TimeUnit.SECONDS)) throw new IOException("websocket server did not start");
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        if (live.startError != null) throw new IOException("websocket port " + port, live.startError);
        return live;
    }

    /** Whether the user has an open socket that said "online" with the user's token. */
    public boolean isOnline(int userId) {
        return online.containsKey(userId);
    }

    /** Sends a notice to every online user. */
    void broadcast(JsonObject notice) {
        String text = notice.toString();
        synchronized (online) {
            for (WebSocket ws : online.values()) {
                if (ws.isOpen()) ws.send(text);
            }
        }
        System.out.println("[stand-in ws] notice to " + online.size() + ": " + text);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String path = handshake.getResourceDescriptor();
        if (path == null || !(path.equals("/ws") || path.startsWith("/ws?"))) {
            conn.close(1008, "no such path");
            return;
        }
        System.out.println("[stand-in ws] open " + path);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JsonObject m;
        try {
            m = JsonParser.parseString(message).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        if (!m.has("type") || !"online".equals(m.get("type").getAsString())) return;
        int userId = m.has("user_id") ? m.get("user_id").getAsInt() : -1;
        String token = m.has("token") ? m.get("token").getAsString() : "";
        State.User u;
        synchronized (state) {
            u = state.userByToken(token);
        }
        if (u == null || u.id != userId) {
            conn.send("{\"type\":\"error\",\"message\":\"请先登录\"}");
            return;
        }
        conn.setAttachment(userId);
        online.put(userId, conn);
        System.out.println("[stand-in ws] online " + userId);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Integer userId = conn.getAttachment();
        if (userId != null && online.get(userId) == conn) {
            online.remove(userId);
            System.out.println("[stand-in ws] offline " + userId + " (" + code + " " + reason + ")");
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            // the server itself: it could not bind
            startError = ex;
            started.countDown();
        }
    }

    /** The Live server of a StandInServer's state, set by StandInServer.start. */
    private static final Map<State, Live> SERVERS = Collections.synchronizedMap(new java.util.WeakHashMap<State, Live>());

    static void put(State s, Live live) {
        SERVERS.put(s, live);
    }

    static Live of(State s) {
        return SERVERS.get(s);
    }
}

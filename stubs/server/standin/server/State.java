package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The stand-in server's memory: the catalogue read from the data file, and the users with what
 * their calls have changed. Each area (Users, Store, Money, Play) keeps its own further state.
 */
public class State {

    /** The catalogue: goods, questions, pets, ... as read from the data file. */
    public final JsonObject data;
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<String, User> tokens = new LinkedHashMap<>();
    /** mobile -> the last captcha issued to it */
    public final Map<String, String> captchas = new LinkedHashMap<>();
    private int nextId = 1000;

    public State(JsonObject data) {
        this.data = data;
    }

    public static State load(String dataFile) throws IOException {
        String text = new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8);
        return new State(JsonParser.parseString(text).getAsJsonObject());
    }

    public synchronized int nextId() {
        return ++nextId;
    }

    public User userByToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    public User userByMobile(String mobile) {
        for (User u : users.values()) {
            if (mobile.equals(u.mobile)) return u;
        }
        return null;
    }

    /** Makes a new session token for the user. */
    public String login(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        u.token = token;
        tokens.put(token, u);
        return token;
    }

    public User newUser(String mobile) {
        User u = new User();
        u.id = nextId();
        u.mobile = mobile;
        users.put(u.id, u);
        return u;
    }

    /** A user of the app; the fields the areas share. */
    public static class User {
        public int id;
        public String mobile;
        public String token;
        public String openid;
        public String name = "";
        public String portrait = "";
        public String real_name = "";
        public String identity = "";
        public String alipay = "";
        public int is_register;
        public int gender_id;
        /** coins (bouns) and power */
        public double bouns;
        public int power;
        /** cash that can be withdrawn */
        public double cash;
        public int is_vip;
        public String vip_end_time = "";
        public String invite_code = "";
        public int invited_by;
        public String registration_id = "";
    }
}

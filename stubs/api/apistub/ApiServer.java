// Stand-in for the app's HTTP API server, which cannot be had here. It serves the calls of
// com.lanmeno.wuneng.api.Service on 127.0.0.1 (port chosen at start), under the same path as the
// app's base URL ("/v1/"), and keeps its state in memory: SMS codes (an outbox instead of SMS),
// users by phone, tokens, uploaded files. Every reply is {code, msg, data}; 0 is success and 8
// (missing, unknown or ended token) makes the app log out.
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

public class ApiServer {
  /** The path of the app's base URL after the host. */
  public static final String PREFIX = "/v1/";
  /** Where uploaded files are served: the path of the app's image address after its host. */
  public static final String FILES = "/uploads/file/";
  public static final long TOKEN_LIFE_MS = 7L * 24 * 3600 * 1000;
  public static final int CODE_OK = 0;
  public static final int CODE_ERROR = 1;
  public static final int CODE_LOGOUT = 8;

  /** A user as the app's ModelUserInfo spells it. */
  public static class User {
    public String userId;
    public String userName;
    public String nickName;
    public String avatar = "";
    public String phone;
    public String email = "";
    public long createdAt;
  }

  private static class Captcha {
    final String phone, code;
    Captcha(String phone, String code) { this.phone = phone; this.code = code; }
  }

  private static class Session {
    final String userId;
    final long expiresAt;
    Session(String userId, long expiresAt) { this.userId = userId; this.expiresAt = expiresAt; }
  }

  private static class Upload {
    final String name, type;
    final byte[] bytes;
    Upload(String name, String type, byte[] bytes) { this.name = name; this.type = type; this.bytes = bytes; }
  }

  private final Gson gson = new GsonBuilder().serializeNulls().create();
  private final SecureRandom random = new SecureRandom();
  private final Map<String, Captcha> captchas = new HashMap<>();
  private final Map<String, String> lastCodes = new HashMap<>();
  private final Map<String, User> usersById = new LinkedHashMap<>();
  private final Map<String, Session> sessions = new HashMap<>();
  private final Map<String, Upload> uploads = new LinkedHashMap<>();
  private List<String> banners;
  private HttpServer server;

  public ApiServer(List<String> banners) {
    this.banners = new ArrayList<>(banners);
  }

  public ApiServer() {
    this(new ArrayList<String>());
  }

  /** Starts on 127.0.0.1:port (0 = any free port) and returns the port. */
  public synchronized int start(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/", this::handle);
    server.start();
    return port();
  }

  public int start() throws IOException {
    return start(0);
  }

  public synchronized int port() {
    return server.getAddress().getPort();
  }

  /** The base URL for the app's Service, ending in "/". */
  public String baseUrl() {
    return "http://127.0.0.1:" + port() + PREFIX;
  }

  public synchronized void stop() {
    if (server != null) {
      server.stop(0);
      server = null;
    }
  }

  public synchronized void setBanners(List<String> banners) {
    this.banners = new ArrayList<>(banners);
  }

  // ---- read access for tests and runs ----

  /** The last code sent to this phone, or null. */
  public synchronized String lastCode(String phone) {
    return lastCodes.get(phone);
  }

  /** The code of a captcha id not used yet, or null. */
  public synchronized String codeFor(String captchaId) {
    Captcha c = captchas.get(captchaId);
    return c == null ? null : c.code;
  }

  public synchronized User userByPhone(String phone) {
    for (User u : usersById.values()) {
      if (u.phone.equals(phone)) {
        return u;
      }
    }
    return null;
  }

  public synchronized List<User> users() {
    return new ArrayList<>(usersById.values());
  }

  public synchronized boolean tokenValid(String token) {
    return userFor(token) != null;
  }

  /** The user a valid token belongs to, or null. */
  public synchronized User userFor(String token) {
    Session s = token == null ? null : sessions.get(token);
    if (s == null || s.expiresAt < System.currentTimeMillis()) {
      return null;
    }
    return usersById.get(s.userId);
  }

  /** The bytes uploaded under this key, or null. */
  public synchronized byte[] uploaded(String key) {
    Upload u = uploads.get(key);
    return u == null ? null : u.bytes.clone();
  }

  public synchronized List<String> uploadKeys() {
    return new ArrayList<>(uploads.keySet());
  }

  // ---- HTTP ----

  private void handle(HttpExchange ex) throws IOException {
    try {
      String path = ex.getRequestURI().getPath();
      if (path.startsWith(FILES)) {
        Upload u;
        synchronized (this) {
          u = uploads.get(path.substring(FILES.length()));
        }
        if (u == null || !ex.getRequestMethod().equals("GET")) {
          send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } else {
          send(ex, 200, u.type, u.bytes);
        }
        return;
      }
      byte[] body = readAll(ex.getRequestBody());
      Object reply = null;
      if (path.startsWith(PREFIX)) {
        synchronized (this) {
          reply = route(ex, ex.getRequestMethod() + " " + path.substring(PREFIX.length()), body);
        }
      }
      if (reply == null) {
        send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
      } else {
        send(ex, 200, "application/json; charset=utf-8",
            gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
      }
    } catch (RuntimeException e) {
      e.printStackTrace();
      send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
    } finally {
      ex.close();
    }
  }

  /** Returns the reply object, or null for 404. */
  private Object route(HttpExchange ex, String call, byte[] body) {
    switch (call) {
      case "POST base/sendSms":
        return sendSms(json(body));
      case "POST base/smsLogin":
        return smsLogin(json(body));
      case "GET imgs/banners":
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("imgs", banners);
        return reply(CODE_OK, "success", b);
      case "POST my/refreshToken":
      case "GET getInfo":
      case "PUT my/setInfo":
      case "POST my/changePhone":
      case "POST my/logout":
      case "POST file/upload":
        break;
      default:
        return null;
    }
    String token = ex.getRequestHeaders().getFirst("token");
    User user = userFor(token);
    if (user == null) {
      return reply(CODE_LOGOUT, "登录已失效，请重新登录", null);
    }
    switch (call) {
      case "POST my/refreshToken":
        sessions.remove(token);
        return reply(CODE_OK, "success", login(user));
      case "GET getInfo":
        return reply(CODE_OK, "success", user);
      case "PUT my/setInfo":
        JsonObject in = json(body);
        if (in.has("avatar")) {
          user.avatar = in.get("avatar").getAsString();
        }
        if (in.has("email")) {
          user.email = in.get("email").getAsString();
        }
        if (in.has("nickName")) {
          user.nickName = in.get("nickName").getAsString();
        }
        return reply(CODE_OK, "success", user);
      case "POST my/changePhone":
        return changePhone(user, json(body));
      case "POST my/logout":
        sessions.remove(token);
        return reply(CODE_OK, "success", null);
      default:
        return upload(ex.getRequestHeaders().getFirst("Content-Type"), body);
    }
  }

  private Object sendSms(JsonObject in) {
    String phone = str(in, "phone");
    if (phone.isEmpty()) {
      return reply(CODE_ERROR, "手机号不能为空", null);
    }
    // An SMS gateway takes only mainland mobile numbers: 11 digits starting with 1.
    if (!phone.matches("1\\d{10}")) {
      return reply(CODE_ERROR, "手机号码无效", null);
    }
    String id = UUID.randomUUID().toString().replace("-", "");
    String code = String.format("%06d", random.nextInt(1000000));
    captchas.put(id, new Captcha(phone, code));
    lastCodes.put(phone, code);
    System.out.println("[apistub] SMS code for " + phone + ": " + code + " (captchaId " + id + ")");
    Map<String, Object> data = new LinkedHashMap<>();
    data.put("id", id);
    return reply(CODE_OK, "success", data);
  }

  /** Checks and uses up a code; returns an error message or null. */
  private String useCode(JsonObject in) {
    String phone = str(in, "phone");
    String id = str(in, "captchaId");
    Captcha c = captchas.get(id);
    if (c == null || !c.phone.equals(phone) || !c.code.equals(str(in, "captcha"))) {
      return "验证码错误";
    }
    captchas.remove(id);
    return null;
  }

  private Object smsLogin(JsonObject in) {
    String err = useCode(in);
    if (err != null) {
      return reply(CODE_ERROR, err, null);
    }
    String phone = str(in, "phone");
    User user = userByPhone(phone);
    if (user == null) {
      user = new User();
      user.userId = UUID.randomUUID().toString().replace("-", "");
      user.userName = phone;
      user.nickName = "用户" + phone.substring(Math.max(0, phone.length() - 4));
      user.phone = phone;
      user.createdAt = System.currentTimeMillis();
      usersById.put(user.userId, user);
    }
    return reply(CODE_OK, "success", login(user));
  }

  /** A new session for the user, shaped as the app's ModelUser. */
  private Map<String, Object> login(User user) {
    String token = UUID.randomUUID().toString().replace("-", "")
        + Long.toHexString(random.nextLong());
    long expiresAt = System.currentTimeMillis() + TOKEN_LIFE_MS;
    sessions.put(token, new Session(user.userId, expiresAt));
    Map<String, Object> data = new LinkedHashMap<>();
    data.put("user", user);
    data.put("token", token);
    data.put("expiresAt", expiresAt);
    return data;
  }

  private Object changePhone(User user, JsonObject in) {
    String err = useCode(in);
    if (err != null) {
      return reply(CODE_ERROR, err, null);
    }
    String phone = str(in, "phone");
    User other = userByPhone(phone);
    if (other != null && other != user) {
      return reply(CODE_ERROR, "该手机号已被使用", null);
    }
    user.phone = phone;
    return reply(CODE_OK, "success", user);
  }

  private Object upload(String contentType, byte[] body) {
    int b = contentType == null ? -1 : contentType.indexOf("boundary=");
    if (b < 0) {
      return reply(CODE_ERROR, "上传失败", null);
    }
    String boundary = "--" + contentType.substring(b + 9).split(";")[0].replace("\"", "").trim();
    // ISO-8859-1 maps every byte to one char, so the bytes come back unchanged.
    String all = new String(body, StandardCharsets.ISO_8859_1);
    for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
      int end = part.indexOf("\r\n\r\n");
      if (end < 0) {
        continue;
      }
      String head = part.substring(0, end);
      if (!head.matches("(?is).*content-disposition:[^\r\n]*name=\"file\".*")) {
        continue;
      }
      String data = part.substring(end + 4);
      if (data.endsWith("\r\n")) {
        data = data.substring(0, data.length() - 2);
      }
      String name = header(head, "filename=\"", "\"", "file");
      String type = header(head, "content-type:", "\r\n", "application/octet-stream").trim();
      int dot = name.lastIndexOf('.');
      String key = UUID.randomUUID().toString().replace("-", "") + (dot < 0 ? "" : name.substring(dot));
      uploads.put(key, new Upload(name, type, data.getBytes(StandardCharsets.ISO_8859_1)));
      Map<String, Object> file = new LinkedHashMap<>();
      file.put("Url", "http://127.0.0.1:" + port() + FILES + key);
      file.put("Name", name);
      file.put("Tag", type);
      file.put("Key", key);
      Map<String, Object> wrap = new LinkedHashMap<>();
      wrap.put("file", file);
      return reply(CODE_OK, "success", wrap);
    }
    return reply(CODE_ERROR, "上传失败：缺少文件", null);
  }

  // ---- helpers ----

  private static String header(String head, String start, String stop, String dflt) {
    int i = head.toLowerCase().indexOf(start.toLowerCase());
    if (i < 0) {
      return dflt;
    }
    i += start.length();
    int j = head.indexOf(stop, i);
    return j < 0 ? head.substring(i) : head.substring(i, j);
  }

  private static Map<String, Object> reply(int code, String msg, Object data) {
    Map<String, Object> r = new LinkedHashMap<>();
    r.put("code", code);
    r.put("msg", msg);
    r.put("data", data);
    return r;
  }

  private static JsonObject json(byte[] body) {
    try {
      return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    } catch (RuntimeException e) {
      return new JsonObject();
    }
  }

  private static String str(JsonObject o, String key) {
    return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buf = new byte[8192];
    for (int n; (n = in.read(buf)) > 0; ) {
      out.write(buf, 0, n);
    }
    return out.toByteArray();
  }

  private static void send(HttpExchange ex, int status, String type, byte[] bytes)
      throws IOException {
    ex.getResponseHeaders().set("Content-Type", type);
    ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(bytes);
    }
  }

  /**
   * Starts the stand-in, prints its base URL and blocks. Arguments are the banner image URLs;
   * system property apistub.port picks the port (default 0 = any free one).
   */
  public static void main(String[] args) throws Exception {
    ApiServer s = new ApiServer(java.util.Arrays.asList(args));
    s.start(Integer.getInteger("apistub.port", 0));
    System.out.println(s.baseUrl());
    new CountDownLatch(1).await();
  }
}

// Stand-in for RxHttp's CookieStore: OkHttp CookieJar keeping cookies in memory and in dir/<host>
// (one Cookie.toString() per line), dropping expired ones.
package rxhttp.wrapper.cookie;

import java.io.*;
import java.util.*;
import okhttp3.*;
import okio.*;

public class CookieStore implements CookieJar {
  final File dir;
  final Map<String, Map<String, Cookie>> mem = new HashMap<>();
  public CookieStore(File dir) { this.dir = dir; }
  static void put(Map<String, Cookie> m, Cookie c) { if (c != null) m.put(c.name() + ";" + c.domain() + c.path(), c); }
  Collection<Cookie> load(HttpUrl u, List<Cookie> added) {
    Map<String, Cookie> m = mem.get(u.host());
    if (m == null) {
      mem.put(u.host(), m = new LinkedHashMap<>());
      try (BufferedSource in = Okio.buffer(Okio.source(new File(dir, u.host())))) {
        for (String s : in.readUtf8().split("\n")) put(m, Cookie.parse(u, s));
      } catch (IOException noFile) {}
    }
    for (Cookie c : added) put(m, c);
    for (Iterator<Cookie> i = m.values().iterator(); i.hasNext(); ) if (i.next().expiresAt() < System.currentTimeMillis()) i.remove();
    return m.values();
  }
  @Override public synchronized void saveFromResponse(HttpUrl u, List<Cookie> cookies) {
    StringBuilder b = new StringBuilder();
    for (Cookie c : load(u, cookies)) b.append(c).append('\n');
    dir.mkdirs();
    try (BufferedSink out = Okio.buffer(Okio.sink(new File(dir, u.host())))) { out.writeUtf8(b.toString()); } catch (IOException e) {}
  }
  @Override public synchronized List<Cookie> loadForRequest(HttpUrl u) {
    List<Cookie> r = new ArrayList<>();
    for (Cookie c : load(u, r)) if (c.matches(u)) r.add(c);
    return r;
  }
}

// Stand-in for RxHttp's CookieStore: OkHttp CookieJar keeping cookies in memory and in dir/<host>
// (one Cookie.toString() per line), dropping expired ones.
package rxhttp.wrapper.cookie;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CookieStore implements CookieJar {
    private final File dir;
    private final Map<String, Map<String, Cookie>> mem = new HashMap<>();

    /**
     * This stub writes one plain-text file per host with no size limit, while the real RxHttp
     * CookieStore keeps its disk copy in a size-bounded cache.
     */
    public CookieStore(File dir) {
        this.dir = dir;
    }

    static void put(Map<String, Cookie> m, Cookie c) {
        if (c != null) {
            m.put(c.name() + ";" + c.domain() + c.path(), c);
        }
    }

    Collection<Cookie> load(HttpUrl u, List<Cookie> added) {
        Map<String, Cookie> m = mem.get(u.host());
        if (m == null) {
            mem.put(u.host(), m = new LinkedHashMap<>());
            try (BufferedSource in = Okio.buffer(Okio.source(new File(dir, u.host())))) {
                for (String s : in.readUtf8().split("\n")) {
                    put(m, Cookie.parse(u, s));
                }
            } catch (IOException noFile) {
            }
        }
        for (Cookie c : added) {
            put(m, c);
        }
        for (Iterator<Cookie> i = m.values().iterator(); i.hasNext(); ) {
            if (i.next().expiresAt() < System.currentTimeMillis()) {
                i.remove();
            }
        }
        return m.values();
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl u, List<Cookie> cookies) {
        StringBuilder b = new StringBuilder();
        for (Cookie c : load(u, cookies)) {
            b.append(c).append('\n');
        }
        dir.mkdirs();
        try (BufferedSink out = Okio.buffer(Okio.sink(new File(dir, u.host())))) {
            out.writeUtf8(b.toString());
        } catch (IOException e) {
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl u) {
        List<Cookie> r = new ArrayList<>();
        for (Cookie c : load(u, r)) {
            if (c.matches(u)) {
                r.add(c);
            }
        }
        return r;
    }
}

// Stand-in for RxHttp's RxHttp: global OkHttpClient, debug log, form-request builder.
package rxhttp.wrapper.param;

import android.util.Log;

import cydano.anquan.app.entity.ApiConfig;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import java.util.LinkedHashMap;
import java.util.Map;

public class RxHttp {
    private static OkHttpClient client;
    private static boolean debug, segment;
    final HttpUrl url;
    final Map<String, Object> params = new LinkedHashMap<>();

    // Relative url: against ApiConfig.baseUrl (the real library: generated code from the app's @DefaultDomain field).
    RxHttp(String u) {
        url = HttpUrl.get(ApiConfig.baseUrl).resolve(u);
    }

    public static void init(OkHttpClient c) {
        client = c;
    }

    public static void setDebug(boolean d, boolean seg) {
        debug = d;
        segment = seg;
    }

    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(url);
    }

    public RxHttp add(String k, Object v) {
        params.put(k, v);
        return this;
    }

    static synchronized OkHttpClient client() {
        return client != null ? client : (client = new OkHttpClient());
    }

    static void log(String s) { // segmentPrint: 3000-char pieces (Logcat cuts long lines)
        int n = segment ? 3000 : s.length();
        for (int i = 0; debug && i < s.length(); i += n) {
            Log.d("RxHttp", s.substring(i, Math.min(s.length(), i + n)));
        }
    }
}

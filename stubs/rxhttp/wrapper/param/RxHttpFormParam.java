// Stand-in for RxHttp's RxHttpFormParam: form POST on Schedulers.io(), Gson-parsed, non-2xx = IOException.
// Cache: good bodies saved as md5(url + params minus excluded keys), replayed on network IOException; oldest
// deleted past maxSize.
package rxhttp.wrapper.param;

import com.google.gson.Gson;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;
import rxhttp.RxHttpPlugins;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

public class RxHttpFormParam extends RxHttp {
    RxHttpFormParam(String url) {
        super(url);
    }

    @Override
    public RxHttpFormParam add(String k, Object v) {
        super.add(k, v);
        return this;
    }

    public <T> Observable<T> asClass(Class<T> type) {
        return Observable.fromCallable(() -> new Gson().fromJson(body(), type)).subscribeOn(Schedulers.io());
    }

    String body() throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        HttpUrl.Builder key = url.newBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            String k = e.getKey(), v = String.valueOf(e.getValue());
            form.add(k, v);
            if (!RxHttpPlugins.excludeKeys.contains(k)) {
                key.addQueryParameter(k, v);
            }
        }
        File dir = RxHttpPlugins.cacheDir;
        File f = dir == null ? null : new File(dir, ByteString.encodeUtf8(key.toString()).md5().hex());
        log("POST " + url + " " + params);
        int code;
        String s;
        try (Response r = client().newCall(new Request.Builder().url(url).post(form.build()).build()).execute()) {
            code = r.code();
            s = r.body().string();
        } catch (IOException e) {
            if (f == null || !f.isFile()) {
                throw e;
            }
            try (BufferedSource in = Okio.buffer(Okio.source(f))) {
                return in.readUtf8();
            }
        }
        log(code + " " + s);
        if (code < 200 || code > 299) {
            // This stub throws a plain IOException for a non-2xx code; RxHttp throws its
            // HttpStatusCodeException here. The cache is not read in this case, only when the call
            // itself fails.
            throw new IOException("HTTP " + code);
        }
        if (f != null) {
            synchronized (RxHttpPlugins.class) {
                dir.mkdirs();
                try (BufferedSink out = Okio.buffer(Okio.sink(f))) {
                    out.writeUtf8(s);
                } catch (IOException e) {
                    return s;
                }
                File[] all = dir.listFiles();
                long size = 0;
                for (File x : all) {
                    size += x.length();
                }
                Arrays.sort(all, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
                for (int i = 0; size > RxHttpPlugins.maxSize; i++) {
                    size -= all[i].length();
                    all[i].delete();
                }
            }
        }
        return s;
    }
}

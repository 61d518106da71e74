// Stand-in for RxHttp's generated RxHttp class (rxhttp.wrapper.param): a GET request whose
// asDownload writes the response body to a file with OkHttp, on an io() thread, and emits the
// file's path. Disposing the subscription cancels the call.
package rxhttp.wrapper.param;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.entity.Progress;

public class RxHttp {
  private static final OkHttpClient CLIENT = new OkHttpClient();

  private final String url;

  private RxHttp(String url) {
    this.url = url;
  }

  public static RxHttp get(String url) {
    return new RxHttp(url);
  }

  /** Downloads to destPath (its folder is made if missing) and emits destPath. */
  public Observable<String> asDownload(String destPath) {
    return download(destPath).ofType(String.class);
  }

  /**
   * Downloads to destPath, giving progressConsumer each new percentage, and emits destPath; both
   * the progress and the result arrive on the given scheduler.
   */
  public Observable<String> asDownload(String destPath, Consumer<Progress> progressConsumer, Scheduler scheduler) {
    return download(destPath)
        .observeOn(scheduler)
        .doOnNext(event -> {
          if (event instanceof Progress) {
            progressConsumer.accept((Progress) event);
          }
        })
        .ofType(String.class);
  }

  /** Emits a Progress for each new percentage, then the destination path. */
  private Observable<Object> download(String destPath) {
    return Observable.create(emitter -> {
      Call call = CLIENT.newCall(new Request.Builder().url(url).get().build());
      emitter.setCancellable(call::cancel);
      try (Response response = call.execute()) {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
          throw new IOException("HTTP " + response.code() + " for " + url);
        }
        File dest = new File(destPath);
        File dir = dest.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
          throw new IOException("cannot make " + dir);
        }
        long total = body.contentLength();
        long received = 0;
        int reported = -1;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(dest)) {
          byte[] buffer = new byte[8192];
          int read;
          while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
            received += read;
            int percent = total > 0 ? (int) (received * 100 / total) : 0;
            if (percent != reported) {
              reported = percent;
              emitter.onNext(new Progress(percent));
            }
          }
        }
        if (reported != 100) {
          emitter.onNext(new Progress(100));
        }
        emitter.onNext(destPath);
        emitter.onComplete();
      } catch (IOException e) {
        if (!emitter.isDisposed()) {
          emitter.tryOnError(e);
        }
      }
    }).subscribeOn(Schedulers.io());
  }
}

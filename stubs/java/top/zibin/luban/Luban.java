// Stand-in for Luban (top.zibin.luban.Luban): copies images into a target folder off the main
// thread, re-encoding each one larger than ignoreBy KB as a JPEG scaled down to at most
// MAX_SIDE pixels on its longer side and turned upright by its EXIF orientation.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class Luban {
  private static final int MAX_SIDE = 1920;
  /**
   * Every re-encoded image uses quality 75; Luban's own engine encodes at 60.
   */
  private static final int JPEG_QUALITY = 75;
  private static final String DEFAULT_DIR = "luban_disk_cache";
  private static final Executor WORKER = Executors.newSingleThreadExecutor(runnable -> {
    Thread thread = new Thread(runnable, "luban");
    thread.setDaemon(true);
    return thread;
  });
  private static final AtomicInteger COUNTER = new AtomicInteger();

  private Luban() {
  }

  public static Builder with(Context context) {
    return new Builder(context);
  }

  public static final class Builder {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<String> paths = new ArrayList<>();
    private int ignoreByKb = 100;
    private String targetDir;
    private OnCompressListener listener;

    private Builder(Context context) {
      this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Builder load(List<String> paths) {
      this.paths.addAll(paths);
      return this;
    }

    /** Images up to this many KB are copied as they are. */
    public Builder ignoreBy(int kb) {
      this.ignoreByKb = kb;
      return this;
    }

    public Builder setTargetDir(String targetDir) {
      this.targetDir = targetDir;
      return this;
    }

    public Builder setCompressListener(OnCompressListener listener) {
      this.listener = listener;
      return this;
    }

    /** onStart, then onSuccess for each image (onError for one that fails), on the main thread. */
    public void launch() {
      List<String> images = new ArrayList<>(paths);
      File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), DEFAULT_DIR);
      post(() -> listener.onStart());
      WORKER.execute(() -> {
        for (String path : images) {
          try {
            File compressed = compress(new File(path), dir);
            post(() -> listener.onSuccess(compressed));
          } catch (IOException | RuntimeException e) {
            post(() -> listener.onError(e));
          }
        }
      });
    }

    private void post(Runnable callback) {
      if (listener != null) {
        mainHandler.post(callback);
      }
    }

    private File compress(File source, File dir) throws IOException {
      if (!source.isFile()) {
        throw new IOException("no image at " + source);
      }
      if (!dir.isDirectory() && !dir.mkdirs()) {
        throw new IOException("cannot make " + dir);
      }
      String name = System.currentTimeMillis() + "_" + COUNTER.incrementAndGet();
      // An image of at most ignoreBy KB is copied into dir under a new name, whereas Luban hands
      // back the source file itself.
      if (source.length() <= ignoreByKb * 1024L) {
        String fileName = source.getName();
        int dot = fileName.lastIndexOf('.');
        File target = new File(dir, name + (dot >= 0 ? fileName.substring(dot) : ".jpg"));
        copy(source, target);
        return target;
      }
      File target = new File(dir, name + ".jpg");
      Bitmap bitmap = decodeUpright(source);
      try (OutputStream out = new FileOutputStream(target)) {
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
          throw new IOException("cannot encode " + source);
        }
      } finally {
        bitmap.recycle();
      }
      return target;
    }

    private static Bitmap decodeUpright(File source) throws IOException {
      BitmapFactory.Options bounds = new BitmapFactory.Options();
      bounds.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(source.getPath(), bounds);
      BitmapFactory.Options options = new BitmapFactory.Options();
      options.inSampleSize = 1;
      // Doubles the sample size until the longer side fits MAX_SIDE, e.g. 4000x3000: 4000 and 2000
      // exceed 1920, so it decodes at 4 to 1000x750; Luban sizes images by its own rule instead.
      while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
        options.inSampleSize *= 2;
      }
      Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
      if (bitmap == null) {
        throw new IOException("not an image: " + source);
      }
      int degrees = rotationOf(source);
      if (degrees == 0) {
        return bitmap;
      }
      Matrix matrix = new Matrix();
      matrix.postRotate(degrees);
      Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
      if (upright != bitmap) {
        bitmap.recycle();
      }
      return upright;
    }

    private static int rotationOf(File source) {
      try {
        switch (new ExifInterface(source.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
          case ExifInterface.ORIENTATION_ROTATE_90:
            return 90;
          case ExifInterface.ORIENTATION_ROTATE_180:
            return 180;
          case ExifInterface.ORIENTATION_ROTATE_270:
            return 270;
          default:
            return 0;
        }
      } catch (IOException e) {
        return 0;
      }
    }

    private static void copy(File source, File target) throws IOException {
      try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
          out.write(buffer, 0, read);
        }
      }
    }
  }
}

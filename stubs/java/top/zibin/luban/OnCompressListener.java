// Stand-in for Luban's OnCompressListener (top.zibin.luban): the stages of Luban.Builder.launch(),
// all on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
  void onStart();

  /** Once per image, with its compressed copy. */
  void onSuccess(File file);

  void onError(Throwable e);
}

// Stand-in for RxHttp's Progress (rxhttp.wrapper.entity): how much of a download has arrived.
package rxhttp.wrapper.entity;

public class Progress {
  private final int progress;

  public Progress(int progress) {
    this.progress = progress;
  }

  /** Percent done, 0 to 100. */
  public int getProgress() {
    return progress;
  }
}

/*
 * Boolean flag, false at start, whose getter and setter both synchronize on the instance.
 */
package pellevan.saypromo.core;

public final class SyncFlag {
  private boolean flag;

  public final synchronized boolean getFlag() {
    return this.flag;
  }

  public final synchronized void setFlag(boolean withFlag) {
    this.flag = withFlag;
  }

  SyncFlag() {
  }
}

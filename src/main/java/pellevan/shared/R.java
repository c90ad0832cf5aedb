package pellevan.shared;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int sg_close = 2131231201;
    public static final int sg_logo = 2131231202;
    public static final int sg_reload = 2131231203;

    private drawable() {
    }
  }

  public static final class layout {
    public static final int sg_catalogue = 2131558545;

    private layout() {
    }
  }

  public static final class id {
    public static final int sg_close_button = 2131362304;
    public static final int sg_error_container = 2131362305;
    public static final int sg_logo_image = 2131362306;
    public static final int sg_progress = 2131362307;
    public static final int sg_reload_button = 2131362308;
    public static final int sg_web_view_container = 2131362309;

    private id() {
    }
  }

  public static final class style {
    public static final int sg_catalogue = 2131952094;

    private style() {
    }
  }
}

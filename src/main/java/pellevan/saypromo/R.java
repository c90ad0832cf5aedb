package pellevan.saypromo;

public final class R {

	private R() {}

	public static final class bool {

		public static final int sp_dark_mode = 2131034118;

		private bool() {}

	}

	public static final class drawable {
		
		public static final int sp_close_arrow = 2131231240;
		
		public static final int sp_close_background = 2131231241;
		
		public static final int sp_close_cross = 2131231242;
		
		public static final int sp_logo = 2131231243;
		
		public static final int sp_logo_icon = 2131231244;
		
		public static final int sp_splash_button = 2131231245;
		
		public static final int sp_store_get_background = 2131231246;
		
		public static final int sp_store_get_button = 2131231247;
		
		public static final int sp_store_native_background = 2131231248;
		
		public static final int sp_store_native_button = 2131231249;
		
		public static final int sp_store_native_google_play = 2131231250;
		
		public static final int sp_store_native_star = 2131231251;

		private drawable() {}

	}

	public static final class id {
		
		public static final int sp_close_arrow = 2131362347; 

		public static final int sp_close_background = 2131362348;

		public static final int sp_close_container = 2131362349;

		public static final int sp_close_cross = 2131362350;

		public static final int sp_close_text = 2131362351;

		public static final int sp_logo = 2131362352;

		public static final int sp_progress = 2131362353;

		public static final int sp_splash_button = 2131362354;

		public static final int sp_splash_container = 2131362355;

		public static final int sp_splash_image = 2131362356;

		public static final int sp_splash_title = 2131362357;

		public static final int sp_store_get_button = 2131362358;

		public static final int sp_store_get_container = 2131362359;

		public static final int sp_store_get_image = 2131362360;

		public static final int sp_store_native_animation_container = 2131362361;

		public static final int sp_store_native_button = 2131362362;

		public static final int sp_store_native_click_container = 2131362363;

		public static final int sp_store_native_image = 2131362364;

		public static final int sp_store_native_rating = 2131362365;

		public static final int sp_store_native_star = 2131362366;

		public static final int sp_store_native_title = 2131362367;

		public static final int sp_video_player = 2131362368;

		public static final int sp_web_player = 2131362369;

		private id() {}

	}

	public static final class layout {
		
		public static final int sp_ad = 2131558560;

		public static final int sp_store = 2131558561;

		private layout() {}

	}

	public static final class style {
		
		public static final int sp_ad = 2131952107;

		public static final int sp_store = 2131952108;

		private style() {}
	}

	public static final class styleable {
		
		public static final int[] sp_max_width_frame_layout = { android.R.attr.maxWidth };
		
		public static final int sp_max_width_frame_layout_android_maxWidth = 0;
		
		public static final int[] sp_max_width_linear_layout = { android.R.attr.maxWidth };
		
		public static final int sp_max_width_linear_layout_android_maxWidth = 0;
		
		public static final int[] sp_rounded_image_view = { android.R.attr.radius };

		public static final int sp_rounded_image_view_android_radius = 0;

		private styleable() {}

	}

	public static final class xml {

		public static final int sp_network_security_config = 2132082693;

		private xml() {}
	}
}

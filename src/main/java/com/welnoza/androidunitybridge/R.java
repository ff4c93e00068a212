package com.welnoza.androidunitybridge;

public final class R {
	public static final class attr {
		public static final int font = 2130771975;
		public static final int fontProviderAuthority = 2130771968;
		public static final int fontProviderCerts = 2130771971;
		public static final int fontProviderFetchStrategy = 2130771972;
		public static final int fontProviderFetchTimeout = 2130771973;
		public static final int fontProviderPackage = 2130771969;
		public static final int fontProviderQuery = 2130771970;
		public static final int fontStyle = 2130771974;
		public static final int fontWeight = 2130771976;
	}

	public static final class bool {
		public static final int abc_action_bar_embed_tabs = 2131296256;
	}

	public static final class color {
		public static final int notification_action_color_filter = 2131492864;
		public static final int notification_icon_bg_color = 2131492898;
		public static final int primary_text_default_material_dark = 2131492900;
		public static final int ripple_material_light = 2131492901;

		public static final int secondary_text_default_material_dark = 2131492902;
		public static final int secondary_text_default_material_light = 2131492903;
	}

	public static final class dimen {
		public static final int compat_button_inset_horizontal_material = 2131427332;
		public static final int compat_button_inset_vertical_material = 2131427333;
		public static final int compat_button_padding_horizontal_material = 2131427334;
		public static final int compat_button_padding_vertical_material = 2131427335;
		public static final int compat_control_corner_material = 2131427336;
		public static final int notification_action_icon_size = 2131427404;
		public static final int notification_action_text_size = 2131427405;
		public static final int notification_big_circle_margin = 2131427406;
		public static final int notification_content_margin_start = 2131427329;
		public static final int notification_large_icon_height = 2131427407;

		public static final int notification_large_icon_width = 2131427408;
		public static final int notification_main_column_padding_top = 2131427330;
		public static final int notification_media_narrow_margin = 2131427331;
		public static final int notification_right_icon_size = 2131427409;
		public static final int notification_right_side_padding_top = 2131427328;
		public static final int notification_small_icon_background_padding = 2131427410;
		public static final int notification_small_icon_size_as_large = 2131427411;
		public static final int notification_subtext_size = 2131427412;
		public static final int notification_top_pad = 2131427413;

		public static final int notification_top_pad_large_text = 2131427414;
	}

	public static final class drawable {
		public static final int notification_action_background = 2130837592;
		public static final int notification_bg = 2130837593;
		public static final int notification_bg_low = 2130837594;
		public static final int notification_bg_low_normal = 2130837595;
		public static final int notification_bg_low_pressed = 2130837596;
		public static final int notification_bg_normal = 2130837597;
		public static final int notification_bg_normal_pressed = 2130837598;

		public static final int notification_icon_background = 2130837599;
		public static final int notification_template_icon_bg = 2130837778;
		public static final int notification_template_icon_low_bg = 2130837779;
		public static final int notification_tile_bg = 2130837600;
		public static final int notify_panel_notification_icon_bg = 2130837602;
	}

	public static final class id {
		public static final int action_container = 2131558669;
		public static final int action_divider = 2131558676;
		public static final int action_image = 2131558670;
		public static final int action_text = 2131558671;
		public static final int actions = 2131558686;
		public static final int async = 2131558453;
		public static final int blocking = 2131558454;

		public static final int chronometer = 2131558681;
		public static final int forever = 2131558455;
		public static final int icon = 2131558683;
		public static final int icon_group = 2131558687;
		public static final int info = 2131558682;
		public static final int italic = 2131558456;
		public static final int line1 = 2131558415;
		public static final int line3 = 2131558416;
		public static final int normal = 2131558457;
		public static final int notification_background = 2131558684;

		public static final int notification_main_column = 2131558678;
		public static final int notification_main_column_container = 2131558677;
		public static final int right_icon = 2131558685;
		public static final int right_side = 2131558679;
		public static final int text = 2131558433;
		public static final int text2 = 2131558434;
		public static final int time = 2131558680;
		public static final int title = 2131558435;
	}

	public static final class layout {
		public static final int notification_action = 2130903069;
		public static final int notification_action_tombstone = 2130903070;
		public static final int notification_template_custom_big = 2130903077;
		public static final int notification_template_icon_group = 2130903078;

		public static final int notification_template_part_chronometer = 2130903082;
		public static final int notification_template_part_time = 2130903083;
	}

	public static final class string {
		public static final int app_name = 2131165542;
		public static final int status_bar_notification_info_overflow = 2131165184;
	}

	public static final class style {
		public static final int TextAppearance_Compat_Notification = 2131361794;

		public static final int TextAppearance_Compat_Notification_Info = 2131361795;
		public static final int TextAppearance_Compat_Notification_Line2 = 2131361808;
		public static final int TextAppearance_Compat_Notification_Time = 2131361798;
		public static final int TextAppearance_Compat_Notification_Title = 2131361800;

		public static final int Widget_Compat_NotificationActionContainer = 2131361802;
		public static final int Widget_Compat_NotificationActionText = 2131361803;
	}

	public static final class styleable {
		public static final int[] FontFamily = { attr.fontProviderAuthority, attr.fontProviderPackage, attr.fontProviderQuery,
			attr.fontProviderCerts, attr.fontProviderFetchStrategy, attr.fontProviderFetchTimeout };
		public static final int FontFamilyFont_font = 1;
		public static final int[] FontFamilyFont = { attr.fontStyle, attr.font, attr.fontWeight };
		public static final int FontFamilyFont_fontStyle = 0;
		public static final int FontFamilyFont_fontWeight = 2;

		public static final int FontFamily_fontProviderAuthority = 0;
		public static final int FontFamily_fontProviderCerts = 3;
		public static final int FontFamily_fontProviderFetchStrategy = 4;
		public static final int FontFamily_fontProviderFetchTimeout = 5;

		public static final int FontFamily_fontProviderPackage = 1;
		public static final int FontFamily_fontProviderQuery = 2;
	}

	public static final class integer {
		public static final int cancel_button_image_alpha = 2131623936;
		public static final int status_bar_notification_info_maxnum = 2131623937;
	}
}

package app.crop.ids;

/**
 * String resource ids, all in the 0x7f0d block. Each must match the decimal value noted above its
 * field.
 */
public final class CropStringIds {

	// aapt resource value: 2131558400
	public static final int abc_action_bar_home_description =
		0x7f0d0000;
	// aapt resource value: 2131558401
	public static final int abc_action_bar_up_description =
		0x7f0d0001;
	// aapt resource value: 2131558402
	public static final int abc_action_menu_overflow_description =
		0x7f0d0002;
	// aapt resource value: 2131558403
	public static final int abc_action_mode_done =
		0x7f0d0003;
	// aapt resource value: 2131558404
	public static final int abc_activity_chooser_view_see_all =
		0x7f0d0004;
	// aapt resource value: 2131558405
	public static final int abc_activitychooserview_choose_application =
		0x7f0d0005;
	// aapt resource value: 2131558406
	public static final int abc_capital_off =
		0x7f0d0006;
	// aapt resource value: 2131558407
	public static final int abc_capital_on =
		0x7f0d0007;
	// aapt resource value: 2131558408
	public static final int abc_menu_alt_shortcut_label =
		0x7f0d0008;
	// aapt resource value: 2131558409
	public static final int abc_menu_ctrl_shortcut_label =
		0x7f0d0009;
	// aapt resource value: 2131558410
	public static final int abc_menu_delete_shortcut_label =
		0x7f0d000a;
	// aapt resource value: 2131558411
	public static final int abc_menu_enter_shortcut_label =
		0x7f0d000b;
	// aapt resource value: 2131558412
	public static final int abc_menu_function_shortcut_label =
		0x7f0d000c;
	// aapt resource value: 2131558413
	public static final int abc_menu_meta_shortcut_label =
		0x7f0d000d;
	// aapt resource value: 2131558414
	public static final int abc_menu_shift_shortcut_label =
		0x7f0d000e;
	// aapt resource value: 2131558415
	public static final int abc_menu_space_shortcut_label =
		0x7f0d000f;
	// aapt resource value: 2131558416
	public static final int abc_menu_sym_shortcut_label =
		0x7f0d0010;
	// aapt resource value: 2131558417
	public static final int abc_prepend_shortcut_label =
		0x7f0d0011;
	// aapt resource value: 2131558418
	public static final int abc_search_hint =
		0x7f0d0012;
	// aapt resource value: 2131558419
	public static final int abc_searchview_description_clear =
		0x7f0d0013;
	// aapt resource value: 2131558420
	public static final int abc_searchview_description_query =
		0x7f0d0014;
	// aapt resource value: 2131558421
	public static final int abc_searchview_description_search =
		0x7f0d0015;
	// aapt resource value: 2131558422
	public static final int abc_searchview_description_submit =
		0x7f0d0016;
	// aapt resource value: 2131558423
	public static final int abc_searchview_description_voice =
		0x7f0d0017;
	// aapt resource value: 2131558424
	public static final int abc_shareactionprovider_share_with =
		0x7f0d0018;
	// aapt resource value: 2131558425
	public static final int abc_shareactionprovider_share_with_application =
		0x7f0d0019;
	// aapt resource value: 2131558426
	public static final int abc_toolbar_collapse_description =
		0x7f0d001a;
	// aapt resource value: 2131558447
	public static final int crop_image_activity_no_permissions;
	// aapt resource value: 2131558448
	public static final int crop_image_activity_title;
	// aapt resource value: 2131558449
	public static final int crop_image_menu_crop =
		0x7f0d0031;
	// aapt resource value: 2131558450
	public static final int crop_image_menu_flip =
		0x7f0d0032;
	// aapt resource value: 2131558451
	public static final int crop_image_menu_flip_horizontally =
		0x7f0d0033;
	// aapt resource value: 2131558452
	public static final int crop_image_menu_flip_vertically =
		0x7f0d0034;
	// aapt resource value: 2131558453
	public static final int crop_image_menu_rotate_left =
		0x7f0d0035;
	// aapt resource value: 2131558454
	public static final int crop_image_menu_rotate_right =
		0x7f0d0036;
	// aapt resource value: 2131558470
	public static final int pick_image_intent_chooser_title;
	// aapt resource value: 2131558479
	public static final int search_menu_title =
		0x7f0d004f;
	// aapt resource value: 2131558480
	public static final int status_bar_notification_info_overflow =
		0x7f0d0050;

	static {
		// Blank finals are assigned here exactly once. For example, 0x7f0d002f equals the noted
		// 2131558447, and 0x7f0d0046 equals 2131558470.
		crop_image_activity_no_permissions = 0x7f0d002f;
		crop_image_activity_title = 0x7f0d0030;
		pick_image_intent_chooser_title = 0x7f0d0046;
	}
}

package app.crop.ids;

/**
 * Resource ids for this package. Each name maps to one fixed int that layouts and code look up, so
 * a value must match the generated resource table. Changing it alone gives lookups of the wrong
 * view or a not-found error.
 */
public final class CropIds {

	// aapt resource value: 2131165186
	public static final int CropOverlayView;
	// aapt resource value: 2131165187
	public static final int CropProgressBar;
	// aapt resource value: 2131165226
	public static final int action_bar =
		0x7f07002a;
	// aapt resource value: 2131165227
	public static final int action_bar_activity_content =
		0x7f07002b;
	// aapt resource value: 2131165228
	public static final int action_bar_container =
		0x7f07002c;
	// aapt resource value: 2131165229
	public static final int action_bar_root =
		0x7f07002d;
	// aapt resource value: 2131165230
	public static final int action_bar_spinner =
		0x7f07002e;
	// aapt resource value: 2131165231
	public static final int action_bar_subtitle =
		0x7f07002f;
	// aapt resource value: 2131165232
	public static final int action_bar_title =
		0x7f070030;
	// aapt resource value: 2131165233
	public static final int action_container =
		0x7f070031;
	// aapt resource value: 2131165234
	public static final int action_context_bar =
		0x7f070032;
	// aapt resource value: 2131165235
	public static final int action_divider =
		0x7f070033;
	// aapt resource value: 2131165236
	public static final int action_image =
		0x7f070034;
	// aapt resource value: 2131165237
	public static final int action_menu_divider =
		0x7f070035;
	// aapt resource value: 2131165238
	public static final int action_menu_presenter =
		0x7f070036;
	// aapt resource value: 2131165239
	public static final int action_mode_bar =
		0x7f070037;
	// aapt resource value: 2131165240
	public static final int action_mode_bar_stub =
		0x7f070038;
	// aapt resource value: 2131165241
	public static final int action_mode_close_button =
		0x7f070039;
	// aapt resource value: 2131165242
	public static final int action_text =
		0x7f07003a;
	// aapt resource value: 2131165243
	public static final int actions =
		0x7f07003b;
	// aapt resource value: 2131165244
	public static final int activity_chooser_view_content =
		0x7f07003c;
	// aapt resource value: 2131165248
	public static final int add =
		0x7f070040;
	// aapt resource value: 2131165189
	public static final int ImageView_image;
	// aapt resource value: 2131165256
	public static final int alertTitle =
		0x7f070048;
	// aapt resource value: 2131165274
	public static final int async =
		0x7f07005a;
	// aapt resource value: 2131165282
	public static final int blocking =
		0x7f070062;
	// aapt resource value: 2131165283
	public static final int bottom =
		0x7f070063;
	// aapt resource value: 2131165289
	public static final int buttonPanel =
		0x7f070069;
	// aapt resource value: 2131165293
	public static final int center =
		0x7f07006d;
	// aapt resource value: 2131165294
	public static final int centerCrop =
		0x7f07006e;
	// aapt resource value: 2131165295
	public static final int centerInside =
		0x7f07006f;
	// aapt resource value: 2131165300
	public static final int checkbox =
		0x7f070074;
	// aapt resource value: 2131165302
	public static final int chronometer =
		0x7f070076;
	// aapt resource value: 2131165319
	public static final int content =
		0x7f070087;
	// aapt resource value: 2131165320
	public static final int contentPanel =
		0x7f070088;
	// aapt resource value: 2131165323
	public static final int cropImageView;
	// aapt resource value: 2131165324
	public static final int crop_image_menu_crop;
	// aapt resource value: 2131165325
	public static final int crop_image_menu_flip;
	// aapt resource value: 2131165326
	public static final int crop_image_menu_flip_horizontally;
	// aapt resource value: 2131165327
	public static final int crop_image_menu_flip_vertically;
	// aapt resource value: 2131165328
	public static final int crop_image_menu_rotate_left;
	// aapt resource value: 2131165329
	public static final int crop_image_menu_rotate_right;
	// aapt resource value: 2131165332
	public static final int custom =
		0x7f070094;
	// aapt resource value: 2131165333
	public static final int customPanel =
		0x7f070095;
	// aapt resource value: 2131165335
	public static final int decor_content_parent =
		0x7f070097;
	// aapt resource value: 2131165336
	public static final int default_activity_button =
		0x7f070098;
	// aapt resource value: 2131165345
	public static final int edit_query =
		0x7f0700a1;
	// aapt resource value: 2131165348
	public static final int end =
		0x7f0700a4;
	// aapt resource value: 2131165352
	public static final int expand_activities_button =
		0x7f0700a8;
	// aapt resource value: 2131165353
	public static final int expanded_menu =
		0x7f0700a9;
	// aapt resource value: 2131165360
	public static final int fitCenter =
		0x7f0700b0;
	// aapt resource value: 2131165361
	public static final int forever =
		0x7f0700b1;
	// aapt resource value: 2131165367
	public static final int group_divider =
		0x7f0700b7;
	// aapt resource value: 2131165372
	public static final int home =
		0x7f0700bc;
	// aapt resource value: 2131165374
	public static final int icon =
		0x7f0700be;
	// aapt resource value: 2131165375
	public static final int icon_group =
		0x7f0700bf;
	// aapt resource value: 2131165379
	public static final int image =
		0x7f0700c3;
	// aapt resource value: 2131165382
	public static final int info =
		0x7f0700c6;
	// aapt resource value: 2131165384
	public static final int italic =
		0x7f0700c8;
	// aapt resource value: 2131165386
	public static final int left =
		0x7f0700ca;
	// aapt resource value: 2131165388
	public static final int line1 =
		0x7f0700cc;
	// aapt resource value: 2131165389
	public static final int line3 =
		0x7f0700cd;
	// aapt resource value: 2131165390
	public static final int listMode =
		0x7f0700ce;
	// aapt resource value: 2131165391
	public static final int list_item =
		0x7f0700cf;
	// aapt resource value: 2131165393
	public static final int message =
		0x7f0700d1;
	// aapt resource value: 2131165395
	public static final int multiply =
		0x7f0700d3;
	// aapt resource value: 2131165405
	public static final int none =
		0x7f0700dd;
	// aapt resource value: 2131165406
	public static final int normal =
		0x7f0700de;
	// aapt resource value: 2131165407
	public static final int notification_background =
		0x7f0700df;
	// aapt resource value: 2131165408
	public static final int notification_main_column =
		0x7f0700e0;
	// aapt resource value: 2131165409
	public static final int notification_main_column_container =
		0x7f0700e1;
	// aapt resource value: 2131165410
	public static final int off =
		0x7f0700e2;
	// aapt resource value: 2131165411
	public static final int on =
		0x7f0700e3;
	// aapt resource value: 2131165412
	public static final int onTouch =
		0x7f0700e4;
	// aapt resource value: 2131165420
	public static final int oval =
		0x7f0700ec;
	// aapt resource value: 2131165423
	public static final int parentPanel =
		0x7f0700ef;
	// aapt resource value: 2131165426
	public static final int progress_circular =
		0x7f0700f2;
	// aapt resource value: 2131165427
	public static final int progress_horizontal =
		0x7f0700f3;
	// aapt resource value: 2131165429
	public static final int radio =
		0x7f0700f5;
	// aapt resource value: 2131165432
	public static final int rectangle =
		0x7f0700f8;
	// aapt resource value: 2131165433
	public static final int right =
		0x7f0700f9;
	// aapt resource value: 2131165434
	public static final int right_icon =
		0x7f0700fa;
	// aapt resource value: 2131165435
	public static final int right_side =
		0x7f0700fb;
	// aapt resource value: 2131165438
	public static final int screen =
		0x7f0700fe;
	// aapt resource value: 2131165439
	public static final int scrollIndicatorDown =
		0x7f0700ff;
	// aapt resource value: 2131165440
	public static final int scrollIndicatorUp =
		0x7f070100;
	// aapt resource value: 2131165441
	public static final int scrollView =
		0x7f070101;
	// aapt resource value: 2131165442
	public static final int search_badge =
		0x7f070102;
	// aapt resource value: 2131165443
	public static final int search_bar =
		0x7f070103;
	// aapt resource value: 2131165444
	public static final int search_button =
		0x7f070104;
	// aapt resource value: 2131165445
	public static final int search_close_btn =
		0x7f070105;
	// aapt resource value: 2131165446
	public static final int search_edit_frame =
		0x7f070106;
	// aapt resource value: 2131165447
	public static final int search_go_btn =
		0x7f070107;
	// aapt resource value: 2131165448
	public static final int search_mag_icon =
		0x7f070108;
	// aapt resource value: 2131165449
	public static final int search_plate =
		0x7f070109;
	// aapt resource value: 2131165450
	public static final int search_src_text =
		0x7f07010a;
	// aapt resource value: 2131165451
	public static final int search_voice_btn =
		0x7f07010b;
	// aapt resource value: 2131165453
	public static final int select_dialog_listview =
		0x7f07010d;
	// aapt resource value: 2131165458
	public static final int shortcut =
		0x7f070112;
	// aapt resource value: 2131165462
	public static final int spacer =
		0x7f070116;
	// aapt resource value: 2131165463
	public static final int split_action_bar =
		0x7f070117;
	// aapt resource value: 2131165466
	public static final int src_atop =
		0x7f07011a;
	// aapt resource value: 2131165467
	public static final int src_in =
		0x7f07011b;
	// aapt resource value: 2131165468
	public static final int src_over =
		0x7f07011c;
	// aapt resource value: 2131165470
	public static final int start =
		0x7f07011e;
	// aapt resource value: 2131165480
	public static final int submenuarrow =
		0x7f070128;
	// aapt resource value: 2131165481
	public static final int submit_area =
		0x7f070129;
	// aapt resource value: 2131165482
	public static final int tabMode =
		0x7f07012a;
	// aapt resource value: 2131165488
	public static final int tag_transition_group =
		0x7f070130;
	// aapt resource value: 2131165489
	public static final int tag_unhandled_key_event_manager =
		0x7f070131;
	// aapt resource value: 2131165490
	public static final int tag_unhandled_key_listeners =
		0x7f070132;
	// aapt resource value: 2131165492
	public static final int text =
		0x7f070134;
	// aapt resource value: 2131165493
	public static final int text2 =
		0x7f070135;
	// aapt resource value: 2131165494
	public static final int textSpacerNoButtons =
		0x7f070136;
	// aapt resource value: 2131165495
	public static final int textSpacerNoTitle =
		0x7f070137;
	// aapt resource value: 2131165527
	public static final int time =
		0x7f070157;
	// aapt resource value: 2131165528
	public static final int title =
		0x7f070158;
	// aapt resource value: 2131165529
	public static final int titleDividerNoCustom =
		0x7f070159;
	// aapt resource value: 2131165530
	public static final int title_template =
		0x7f07015a;
	// aapt resource value: 2131165532
	public static final int top =
		0x7f07015c;
	// aapt resource value: 2131165533
	public static final int topPanel =
		0x7f07015d;
	// aapt resource value: 2131165537
	public static final int uniform =
		0x7f070161;
	// aapt resource value: 2131165538
	public static final int up =
		0x7f070162;
	// aapt resource value: 2131165545
	public static final int wrap_content =
		0x7f070169;

	static {
		// These fields are declared final with no initializer, so Java requires each to be
		// assigned exactly once here. Dropping a line here is a compile error, and a second
		// assignment is too.
		CropOverlayView = 0x7f070002;
		CropProgressBar = 0x7f070003;
		ImageView_image = 0x7f070005;
		// The crop menu ids run one after another from 0x7f07008b to 0x7f070091. Keep each paired
		// with its own field and don't reorder them.
		cropImageView = 0x7f07008b;
		crop_image_menu_crop = 0x7f07008c;
		crop_image_menu_flip = 0x7f07008d;
		crop_image_menu_flip_horizontally = 0x7f07008e;
		crop_image_menu_flip_vertically = 0x7f07008f;
		crop_image_menu_rotate_left = 0x7f070090;
		crop_image_menu_rotate_right = 0x7f070091;
	}
}

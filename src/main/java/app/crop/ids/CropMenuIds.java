/*
 * Holds one menu resource id, which is set in a static initializer.
 */
package app.crop.ids;

public final class CropMenuIds {

	// aapt resource value: 2131427328
	public static final int crop_image_menu;

	static {
		crop_image_menu = 0x7f0b0000;
	}
}

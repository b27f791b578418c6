/*
 * Maps names to fixed int values that other code reads as ColorIds fields; there are no methods
 * and no instance state. Most fields are compile-time constants, which javac copies into every
 * class that reads them, so changing one here reaches already-compiled callers only once they are
 * rebuilt. Eight fields are blank finals set in the static initializer, so reads of them go
 * through this class at run time and trigger its initialization. Values rise with field order, and
 * the static block fills gaps left between the inline values.
 */
package unnamed;

public final class ColorIds {
    /**
     * Inline values run 2131034112 through 2131034116, then resume at 2131034119 after the two
     * blank finals below; nothing in this class checks that values are distinct.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131034112;
    public static final int abc_background_cache_hint_selector_material_light = 2131034113;
    public static final int abc_btn_colored_borderless_text_material = 2131034114;
    public static final int abc_btn_colored_text_material = 2131034115;
    public static final int abc_color_highlight_material = 2131034116;
    /**
     * Having no initializer, this is not a constant expression, so it cannot be a switch case
     * label or annotation argument, and the compiler rejects both a missing and a second
     * assignment in the static block.
     */
    public static final int abc_decor_view_status_guard;
    public static final int abc_decor_view_status_guard_light;
    public static final int abc_hint_foreground_material_dark = 2131034119;
    public static final int abc_hint_foreground_material_light = 2131034120;
    public static final int abc_primary_text_disable_only_material_dark = 2131034121;
    public static final int abc_primary_text_disable_only_material_light = 2131034122;
    public static final int abc_primary_text_material_dark = 2131034123;
    public static final int abc_primary_text_material_light = 2131034124;
    public static final int abc_search_url_text = 2131034125;
    public static final int abc_search_url_text_normal = 2131034126;
    public static final int abc_search_url_text_pressed = 2131034127;
    public static final int abc_search_url_text_selected = 2131034128;
    public static final int abc_secondary_text_material_dark = 2131034129;
    public static final int abc_secondary_text_material_light = 2131034130;
    /**
     * The six tint fields are blank finals as well; the static block gives them 2131034131 to
     * 2131034136, between 2131034130 above and 2131034137 below.
     */
    public static final int abc_tint_btn_checkable;
    public static final int abc_tint_default;
    public static final int abc_tint_edittext;
    public static final int abc_tint_seek_thumb;
    public static final int abc_tint_spinner;
    public static final int abc_tint_switch_track;
    public static final int accent_material_dark = 2131034137;
    public static final int accent_material_light = 2131034138;
    public static final int androidx_core_ripple_material_light = 2131034139;
    public static final int androidx_core_secondary_text_default_material_light = 2131034140;
    public static final int background_floating_material_dark = 2131034141;
    public static final int background_floating_material_light = 2131034142;
    public static final int background_material_dark = 2131034143;
    public static final int background_material_light = 2131034144;
    public static final int bright_foreground_disabled_material_dark = 2131034145;
    public static final int bright_foreground_disabled_material_light = 2131034146;
    public static final int bright_foreground_inverse_material_dark = 2131034147;
    public static final int bright_foreground_inverse_material_light = 2131034148;
    public static final int bright_foreground_material_dark = 2131034149;
    public static final int bright_foreground_material_light = 2131034150;
    /**
     * Values jump here from 2131034150 to 2131034155, and again to 2131034217 below; the skipped
     * values belong to no field in this class.
     */
    public static final int button_material_dark = 2131034155;
    public static final int button_material_light = 2131034156;
    public static final int dim_foreground_disabled_material_dark = 2131034217;
    public static final int dim_foreground_disabled_material_light = 2131034218;
    public static final int dim_foreground_material_dark = 2131034219;
    public static final int dim_foreground_material_light = 2131034220;
    public static final int error_color_material_dark = 2131034221;
    public static final int error_color_material_light = 2131034222;
    public static final int foreground_material_dark = 2131034223;
    public static final int foreground_material_light = 2131034224;
    public static final int highlighted_text_material_dark = 2131034225;
    public static final int highlighted_text_material_light = 2131034226;
    /**
     * Names here end in numbers and sort as text, so material_grey_50 follows material_grey_300,
     * and the values, 2131034618 then 2131034619, follow that same order; material_deep_teal_200
     * skips 2131034548.
     */
    public static final int material_blue_grey_800 = 2131034545;
    public static final int material_blue_grey_900 = 2131034546;
    public static final int material_blue_grey_950 = 2131034547;
    public static final int material_deep_teal_200 = 2131034549;
    public static final int material_deep_teal_500 = 2131034550;
    public static final int material_grey_100 = 2131034617;
    public static final int material_grey_300 = 2131034618;
    public static final int material_grey_50 = 2131034619;
    public static final int material_grey_600 = 2131034620;
    public static final int material_grey_800 = 2131034621;
    public static final int material_grey_850 = 2131034622;
    public static final int material_grey_900 = 2131034623;
    /**
     * Values 2131034700 through 2131034709 run unbroken across the notification and primary
     * entries; 2131034710 is skipped before ripple_material_dark.
     */
    public static final int notification_action_color_filter = 2131034700;
    public static final int notification_icon_bg_color = 2131034701;
    public static final int primary_dark_material_dark = 2131034702;
    public static final int primary_dark_material_light = 2131034703;
    public static final int primary_material_dark = 2131034704;
    public static final int primary_material_light = 2131034705;
    public static final int primary_text_default_material_dark = 2131034706;
    public static final int primary_text_default_material_light = 2131034707;
    public static final int primary_text_disabled_material_dark = 2131034708;
    public static final int primary_text_disabled_material_light = 2131034709;
    public static final int ripple_material_dark = 2131034711;
    public static final int ripple_material_light = 2131034712;
    public static final int secondary_text_default_material_dark = 2131034713;
    public static final int secondary_text_default_material_light = 2131034714;
    public static final int secondary_text_disabled_material_dark = 2131034715;
    public static final int secondary_text_disabled_material_light = 2131034716;
    public static final int switch_thumb_disabled_material_dark = 2131034717;
    public static final int switch_thumb_disabled_material_light = 2131034718;
    public static final int switch_thumb_material_dark = 2131034719;
    public static final int switch_thumb_material_light = 2131034720;
    public static final int switch_thumb_normal_material_dark = 2131034721;
    public static final int switch_thumb_normal_material_light = 2131034722;
    /**
     * Largest values in the class; an inline field added after these keeps the rising order only
     * with a higher value.
     */
    public static final int tooltip_background_dark = 2131034726;
    public static final int tooltip_background_light = 2131034727;

    static {
        // Runs once, on first initialization of the class, in textual order; code reading one of
        // these fields before this block completes would see 0.
        abc_decor_view_status_guard = 2131034117;
        abc_decor_view_status_guard_light = 2131034118;
        abc_tint_btn_checkable = 2131034131;
        abc_tint_default = 2131034132;
        abc_tint_edittext = 2131034133;
        abc_tint_seek_thumb = 2131034134;
        abc_tint_spinner = 2131034135;
        abc_tint_switch_track = 2131034136;
    }
}

/*
 * Looks up a fixed set of views under a given container, then sizes, styles and wires them in one
 * pass run by the constructor. The views form four parallel sets, each with an image, two heading
 * texts, a details wrapper split into two 590-wide halves and a varying number of feature rows,
 * plus a title area, a cancel image and a download image. Each view is wrapped in a
 * CustomViewHandler, and widths, heights, margins and text sizes go through those handlers. Fonts
 * come straight from the activity's assets. Each constructor step reads fields filled by the step
 * before it, so their order must be kept.
 */
package com.valvonia.ActivityResources;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvonia.ClickListener.BundleOfferPopUp_Listener;
import com.valvonia.UserInterfaceUtilities.CustomViewHandler;
import com.valvonia.UserInterfaceUtilities.PixelResolverHander;
import com.valvonia.watchfacetemplate.R;

/**
 * Every method except the constructor is private, so an instance is fully set up once it is built.
 * Its state is reachable only through the package-private fields declared below.
 */
public class BundleOfferPopUp_Resources {
    /**
     * Supplies the AssetManager for the three typeface getters and is used for nothing else here,
     * so it must be non-null before setTextViewTypeFaces runs.
     */
    Activity context;
    /**
     * Root of every findViewById lookup. Only this view and its descendants are searched, so a
     * view that lives elsewhere in the activity comes back null.
     */
    View bundleOfferMainContainer;

    /**
     * View fields come in four parallel sets, prefixed by nothing, second_, third_ and fourth_.
     * Each set receives the same widths, heights, fonts and text sizes below.
     */
    LinearLayout main_bundleoffer_popup_wrapper;
    /**
     * Title text, set in the medium font at text size 54.
     */
    TextView bundleoffer_txt_id;
    LinearLayout bundleoffer_txt_get_watches_txt_wrapper;
    LinearLayout cancelbtn_wrapper_id;
    /**
     * Together with the download image, this is the only view that gets a click listener.
     */
    ImageView cancelbtn_image_id;
    ImageView imageview_id;
    ImageView second_imageview_id;
    ImageView third_imageview_id;

    ImageView fourth_imageview_id;
    LinearLayout first_horizontal_scroll;
    LinearLayout second_horizontal_scroll;
    LinearLayout third_horizontal_scroll;

    LinearLayout fourth_horizontal_scroll;
    /**
     * The only view cast to HorizontalScrollView. Its width and left margin are set through
     * horizontal_view_Handler.
     */
    HorizontalScrollView horizontal_view;
    TextView watchface_name_txt_id;
    TextView second_watchface_name_txt_id;
    TextView third_watchface_name_txt_id;
    TextView fourth_watchface_name_txt_id;
    TextView watchface_features_txt_id;
    TextView second_watchface_features_txt_id;
    TextView third_watchface_features_txt_id;
    TextView fourth_watchface_features_txt_id;

    /**
     * Download control held as an ImageView, so only its size, bottom margin and click listener
     * are set, never a font or text size.
     */
    ImageView download_bundle_btn_id;
    TextView get_three_watches_txt;
    LinearLayout watchface_name_and_features_txt_id;
    LinearLayout second_watchface_name_and_features_txt_id;
    LinearLayout third_watchface_name_and_features_txt_id;

    LinearLayout fourth_watchface_name_and_features_txt_id;
    LinearLayout main_linear_layout_wrapper_for_horizontal_scrollview;
    /**
     * The details wrappers and their left and right halves declared below carry the only width
     * split in the sizing step: 1178 for a whole wrapper, 590 for each half.
     */
    LinearLayout features_indetails_wrappers;
    LinearLayout second_features_indetails_wrappers;
    LinearLayout third_features_indetails_wrappers;

    LinearLayout fourth_features_indetails_wrappers;
    LinearLayout features_indetails_wrappers_left;
    LinearLayout features_indetails_wrappers_right;
    LinearLayout second_features_indetails_wrappers_left;
    LinearLayout third_features_indetails_wrappers_left;

    LinearLayout fourth_features_indetails_wrappers_left;
    LinearLayout second_features_indetails_wrappers_right;
    LinearLayout third_features_indetails_wrappers_right;
    LinearLayout fourth_features_indetails_wrappers_right;
    /**
     * The sets do not have equal numbers of feature rows: the first has six, the second seven, the
     * third nine and the fourth five. Declaration order does not follow the numbers in the names,
     * so find each row by name rather than by position.
     */
    TextView feature_detail_txt_one_id;
    TextView feature_detail_txt_two_id;
    TextView feature_detail_txt_three_id;
    TextView feature_detail_txt_four_id;
    TextView feature_detail_txt_fifth_id;
    TextView feature_detail_txt_sixth_id;
    TextView second_feature_detail_txt_one_id;
    TextView second_feature_detail_txt_seventh_id;
    TextView second_feature_detail_txt_two_id;
    TextView third_feature_detail_txt_two_id;
    TextView third_feature_detail_txt_one_id;
    TextView third_feature_detail_txt_ninth_id;
    TextView third_feature_detail_txt_eight_id;
    TextView third_feature_detail_txt_seventh_id;
    TextView third_feature_detail_txt_four_id;
    TextView fourth_feature_detail_txt_three_id;
    TextView fourth_feature_detail_txt_two_id;
    TextView fourth_feature_detail_txt_four_id;
    TextView fourth_feature_detail_txt_one_id;
    TextView second_feature_detail_txt_four_id;
    TextView fourth_feature_detail_txt_fifth_id;
    TextView third_feature_detail_txt_fifth_id;
    TextView third_feature_detail_txt_three_id;
    TextView second_feature_detail_txt_three_id;
    TextView second_feature_detail_txt_fifth_id;
    TextView second_feature_detail_txt_sixth_id;
    TextView third_feature_detail_txt_sixth_id;


    /**
     * One handler per view field, named after the view plus _Handler. Each handler is built from
     * the view reference held when initializeCustomHandler runs, so reassigning a view field
     * afterwards does not change what its handler was given.
     */
    CustomViewHandler main_bundleoffer_popup_wrapper_Handler;
    CustomViewHandler bundleoffer_txt_id_Handler;
    CustomViewHandler bundleoffer_txt_get_watches_txt_wrapper_Handler;
    CustomViewHandler cancelbtn_wrapper_id_Handler;
    CustomViewHandler cancelbtn_image_id_Handler;
    CustomViewHandler imageview_id_Handler;
    CustomViewHandler second_imageview_id_Handler;
    CustomViewHandler third_imageview_id_Handler;
    CustomViewHandler fourth_imageview_id_Handler;
    CustomViewHandler first_horizontal_scroll_Handler;
    CustomViewHandler second_horizontal_scroll_Handler;
    CustomViewHandler third_horizontal_scroll_Handler;
    CustomViewHandler fourth_horizontal_scroll_Handler;
    CustomViewHandler horizontal_view_Handler;
    CustomViewHandler watchface_name_txt_id_Handler;
    CustomViewHandler second_watchface_name_txt_id_Handler;
    CustomViewHandler third_watchface_name_txt_id_Handler;
    CustomViewHandler fourth_watchface_name_txt_id_Handler;
    CustomViewHandler watchface_features_txt_id_Handler;
    CustomViewHandler second_watchface_features_txt_id_Handler;
    CustomViewHandler third_watchface_features_txt_id_Handler;
    CustomViewHandler fourth_watchface_features_txt_id_Handler;
    CustomViewHandler download_bundle_btn_id_Handler;
    CustomViewHandler get_three_watches_txt_Handler;
    CustomViewHandler watchface_name_and_features_txt_id_Handler;
    CustomViewHandler second_watchface_name_and_features_txt_id_Handler;
    CustomViewHandler third_watchface_name_and_features_txt_id_Handler;
    CustomViewHandler fourth_watchface_name_and_features_txt_id_Handler;
    CustomViewHandler main_linear_layout_wrapper_for_horizontal_scrollview_Handler;
    CustomViewHandler features_indetails_wrappers_Handler;
    CustomViewHandler second_features_indetails_wrappers_Handler;
    CustomViewHandler third_features_indetails_wrappers_Handler;
    CustomViewHandler fourth_features_indetails_wrappers_Handler;
    CustomViewHandler features_indetails_wrappers_left_Handler;
    CustomViewHandler features_indetails_wrappers_right_Handler;
    CustomViewHandler second_features_indetails_wrappers_left_Handler;
    CustomViewHandler third_features_indetails_wrappers_left_Handler;
    CustomViewHandler fourth_features_indetails_wrappers_left_Handler;

    CustomViewHandler second_features_indetails_wrappers_right_Handler;
    CustomViewHandler third_features_indetails_wrappers_right_Handler;
    CustomViewHandler fourth_features_indetails_wrappers_right_Handler;
    CustomViewHandler feature_detail_txt_one_id_Handler;
    CustomViewHandler feature_detail_txt_two_id_Handler;
    CustomViewHandler feature_detail_txt_three_id_Handler;
    CustomViewHandler feature_detail_txt_four_id_Handler;
    CustomViewHandler feature_detail_txt_fifth_id_Handler;
    CustomViewHandler feature_detail_txt_sixth_id_Handler;
    CustomViewHandler second_feature_detail_txt_one_id_Handler;
    CustomViewHandler third_feature_detail_txt_two_id_Handler;
    CustomViewHandler third_feature_detail_txt_one_id_Handler;
    CustomViewHandler fourth_feature_detail_txt_three_id_Handler;
    CustomViewHandler fourth_feature_detail_txt_two_id_Handler;
    CustomViewHandler fourth_feature_detail_txt_one_id_Handler;
    CustomViewHandler second_feature_detail_txt_two_id_Handler;
    CustomViewHandler third_feature_detail_txt_ninth_id_Handler;
    CustomViewHandler third_feature_detail_txt_eight_id_Handler;
    CustomViewHandler third_feature_detail_txt_seventh_id_Handler;
    CustomViewHandler third_feature_detail_txt_sixth_id_Handler;
    CustomViewHandler third_feature_detail_txt_fifth_id_Handler;
    CustomViewHandler third_feature_detail_txt_four_id_Handler;
    CustomViewHandler fourth_feature_detail_txt_four_id_Handler;
    CustomViewHandler fourth_feature_detail_txt_fifth_id_Handler;
    CustomViewHandler third_feature_detail_txt_three_id_Handler;
    CustomViewHandler second_feature_detail_txt_three_id_Handler;
    CustomViewHandler second_feature_detail_txt_four_id_Handler;
    CustomViewHandler second_feature_detail_txt_fifth_id_Handler;
    CustomViewHandler second_feature_detail_txt_sixth_id_Handler;
    CustomViewHandler second_feature_detail_txt_seventh_id_Handler;


    /**
     * Both arguments must be non-null. The container is dereferenced by the first lookup and the
     * context by the first typeface load, so a null argument throws NullPointerException partway
     * through construction.
     */
    public BundleOfferPopUp_Resources(Activity context, View bundleOfferMainContainer) {
        this.context = context;
        this.bundleOfferMainContainer = bundleOfferMainContainer;
        // Must run first, because every later step reads the view fields this fills.
        initializeResources();
        // Wraps the views just found. Run before the lookups, every handler would be built around
        // a null view reference.
        initializeCustomHandler();
        // Layout dimensions go through the handlers, which is why this comes after handler
        // creation.
        generateResourcesWithCustomHandler();
        setTextViewText();
        // Fonts are set directly on the TextViews rather than through handlers, so this step
        // depends only on the lookups.
        setTextViewTypeFaces();
        // Text sizes, unlike fonts, go through the handlers, so this step depends on
        // initializeCustomHandler.
        setTextViewTextSize();
        // Attached last, after every field is assigned, because each listener receives this object
        // while the constructor is still running. Any field it reaches on this instance is set by
        // then.
        initClickListner();
    }

    /**
     * Each cast must match the widget type the layout declares for that id, or a
     * ClassCastException is thrown here. An id not present under the container leaves the field
     * null, which shows up as a NullPointerException once that field is used directly, for example
     * by setTypeface or setOnClickListener.
     */
    private void initializeResources() {
        // The lookups are independent of one another, so their order here has no effect. They are
        // grouped roughly by role rather than by declaration order.
        main_bundleoffer_popup_wrapper = (LinearLayout) bundleOfferMainContainer.findViewById(R.id.main_bundleoffer_popup_wrapper);
        bundleoffer_txt_id = (TextView) bundleOfferMainContainer.findViewById(R.id.bundleoffer_txt_id);
        // get_three_watches_txt is fetched among the title views even though its field is declared
        // further down; declaration order has no bearing on the lookups.
        get_three_watches_txt = (TextView) bundleOfferMainContainer.findViewById(R.id.get_three_watches_txt);
        bundleoffer_txt_get_watches_txt_wrapper = (LinearLayout) bundleOfferMainContainer.findViewById(R.id.bundleoffer_txt_get_watches_txt_wrapper);
        cancelbtn_wrapper_id = (LinearLayout) bundleOfferMainContainer.findViewById(R.id.cancelbtn_wrapper_id);
        cancelbtn_image_id = (ImageView) bundleOfferMainContainer.findViewById(R.id.cancelbtn_image_id);
        // These four ImageViews are the panel images that are later sized 1128 by 1102. They are
        // fetched first, third, fourth, second, which is harmless because no lookup depends on
        // another.
        imageview_id = (ImageView) bundleOfferMainContainer.findViewById(R.id.imageview_id);
        third_imageview_id = (ImageView) bundleOfferMainContainer.findViewById(R.id.third_imageview_id);
        fourth_imageview_id = (ImageView) bundleOfferMainContainer.findViewById(R.id.fourth_imageview_id);
        second_imageview_id = (ImageView) bundleOfferMainContainer.findViewById(R.id.second_imageview_id);
        // These four ids resolve to LinearLayouts and are cast as such. Only horizontal_view,
        // fetched next, is cast to HorizontalScrollView.
        first_horizontal_scroll = (LinearLayout) bundleOfferMainContainer.findViewById(R.id.first_horizontal_scroll);
        second_horizontal_scroll = (LinearLayout) bundleOfferMainContainer.findViewById(R.id.second_horizontal_scroll);
        third_horizontal_scroll = (LinearLayout) bundleOfferMainContainer.findViewById(R.id.third_horizontal_scroll);
        fourth_horizontal_scroll = (LinearLayout) bundleOfferMainContainer.findViewById(R.id.fourth_horizontal_scroll);
        horizontal_view = (HorizontalScrollView) bundleOfferMainContainer.findViewById(R.id.horizontal_view);
        // The name and features headings of each set. All eight get the bold font and text size 70
        // further down.
        watchface_name_txt_id = (TextView) bundleOfferMainContainer.findViewById(R.id.watchface_name_txt_id);
        second_watchface_name_txt_id = (TextView) bundleOfferMainContainer.findViewById(R.id.second_watchface_name_txt_id);
        third_watchface_name_txt_id = (TextView) bundleOfferMainContainer.findViewById(R.id.third_watchface_name_txt_id);
        fourth_watchface_name_txt_id = (TextView) bundleOfferMainContainer.findViewById(R.id.fourth_watchface_name_txt_id);
        watchface_features_txt_id = (TextView) bundleOfferMainContainer.findViewById(R.id.watchface_features_txt_id);
        second_watchface_features_txt_id = (TextView) bundleOfferMainContainer.findViewById(R.id.second_watchface_features_txt_id);
        third_watchface_features_txt_id = (TextView) bundleOfferMainContainer.findViewById(R.id.third_watchface_features_txt_id);
        fourth_watchface_features_txt_id = (TextView) bundleOfferMainContainer.findViewById(R.id.fourth_watchface_features_txt_id);
        download_bundle_btn_id = (ImageView) bundleOfferMainContainer.findViewById(R.id.download_bundle_btn_id);
        // Containers for each set's name and features headings. The sizing step gives them only
        // top and bottom margins, never a width or height.
        watchface_name_and_features_txt_id = (LinearLayout) bundleOfferMainContainer.findViewById(R.id.watchface_name_and_features_txt_id);
        second_watchface_name_and_features_txt_id = (LinearLayout) bundleOfferMainContainer.findViewById(R.id.second_watchface_name_and_features_txt_id);
        third_watchface_name_and_features_txt_id = (LinearLayout) bundleOfferMainContainer.findViewById(R.id.third_watchface_name_and_features_txt_id);
        fourth_watchface_name_and_features_txt_id = (LinearLayout) bundleOfferMainContainer.findViewById(R.id.fourth_watchface_name_and_features_txt_id);
        main_linear_layout_wrapper_for_horizontal_scrollview = (LinearLayout) bundleOfferMainContainer.findViewById(R.id.main_linear_layout_wrapper_for_horizontal_scrollview);
        // Each whole details wrapper is later set to width 1178 with left margin 60, and each of
        // its left and right halves to width 590.
        features_indetails_wrappers = (LinearLayout) bundleOfferMainContainer.findViewById(R.id.features_indetails_wrappers);
        second_features_indetails_wrappers = (LinearLayout) bundleOfferMainContainer.findViewById(R.id.second_features_indetails_wrappers);
        third_features_indetails_wrappers = (LinearLayout) bundleOfferMainContainer.findViewById(R.id.third_features_indetails_wrappers);
        fourth_features_indetails_wrappers = (LinearLayout) bundleOfferMainContainer.findViewById(R.id.fourth_features_indetails_wrappers);
        features_indetails_wrappers_left = (LinearLayout) bundleOfferMainContainer.findViewById(R.id.features_indetails_wrappers_left);
        features_indetails_wrappers_right = (LinearLayout) bundleOfferMainContainer.findViewById(R.id.features_indetails_wrappers_right);
        second_features_indetails_wrappers_left = (LinearLayout) bundleOfferMainContainer.findViewById(R.id.second_features_indetails_wrappers_left);
        third_features_indetails_wrappers_left = (LinearLayout) bundleOfferMainContainer.findViewById(R.id.third_features_indetails_wrappers_left);
        fourth_features_indetails_wrappers_left = (LinearLayout) bundleOfferMainContainer.findViewById(R.id.fourth_features_indetails_wrappers_left);
        second_features_indetails_wrappers_right = (LinearLayout) bundleOfferMainContainer.findViewById(R.id.second_features_indetails_wrappers_right);
        third_features_indetails_wrappers_right = (LinearLayout) bundleOfferMainContainer.findViewById(R.id.third_features_indetails_wrappers_right);
        fourth_features_indetails_wrappers_right = (LinearLayout) bundleOfferMainContainer.findViewById(R.id.fourth_features_indetails_wrappers_right);
        // Feature rows of the first set. All 27 rows across the four sets get the light font and
        // text size 52. Adding a row means touching the view field list, the handler field list,
        // this method, initializeCustomHandler, setTextViewTypeFaces and setTextViewTextSize.
        feature_detail_txt_one_id = (TextView) bundleOfferMainContainer.findViewById(R.id.feature_detail_txt_one_id);
        feature_detail_txt_two_id = (TextView) bundleOfferMainContainer.findViewById(R.id.feature_detail_txt_two_id);
        feature_detail_txt_three_id = (TextView) bundleOfferMainContainer.findViewById(R.id.feature_detail_txt_three_id);
        feature_detail_txt_four_id = (TextView) bundleOfferMainContainer.findViewById(R.id.feature_detail_txt_four_id);
        feature_detail_txt_fifth_id = (TextView) bundleOfferMainContainer.findViewById(R.id.feature_detail_txt_fifth_id);
        feature_detail_txt_sixth_id = (TextView) bundleOfferMainContainer.findViewById(R.id.feature_detail_txt_sixth_id);
        second_feature_detail_txt_one_id = (TextView) bundleOfferMainContainer.findViewById(R.id.second_feature_detail_txt_one_id);
        third_feature_detail_txt_two_id = (TextView) bundleOfferMainContainer.findViewById(R.id.third_feature_detail_txt_two_id);
        third_feature_detail_txt_one_id = (TextView) bundleOfferMainContainer.findViewById(R.id.third_feature_detail_txt_one_id);
        fourth_feature_detail_txt_three_id = (TextView) bundleOfferMainContainer.findViewById(R.id.fourth_feature_detail_txt_three_id);
        fourth_feature_detail_txt_two_id = (TextView) bundleOfferMainContainer.findViewById(R.id.fourth_feature_detail_txt_two_id);
        fourth_feature_detail_txt_one_id = (TextView) bundleOfferMainContainer.findViewById(R.id.fourth_feature_detail_txt_one_id);
        second_feature_detail_txt_two_id = (TextView) bundleOfferMainContainer.findViewById(R.id.second_feature_detail_txt_two_id);
        third_feature_detail_txt_ninth_id = (TextView) bundleOfferMainContainer.findViewById(R.id.third_feature_detail_txt_ninth_id);
        third_feature_detail_txt_eight_id = (TextView) bundleOfferMainContainer.findViewById(R.id.third_feature_detail_txt_eight_id);
        third_feature_detail_txt_seventh_id = (TextView) bundleOfferMainContainer.findViewById(R.id.third_feature_detail_txt_seventh_id);
        third_feature_detail_txt_sixth_id = (TextView) bundleOfferMainContainer.findViewById(R.id.third_feature_detail_txt_sixth_id);
        third_feature_detail_txt_fifth_id = (TextView) bundleOfferMainContainer.findViewById(R.id.third_feature_detail_txt_fifth_id);
        third_feature_detail_txt_four_id = (TextView) bundleOfferMainContainer.findViewById(R.id.third_feature_detail_txt_four_id);
        fourth_feature_detail_txt_fifth_id = (TextView) bundleOfferMainContainer.findViewById(R.id.fourth_feature_detail_txt_fifth_id);
        fourth_feature_detail_txt_four_id = (TextView) bundleOfferMainContainer.findViewById(R.id.fourth_feature_detail_txt_four_id);
        third_feature_detail_txt_three_id = (TextView) bundleOfferMainContainer.findViewById(R.id.third_feature_detail_txt_three_id);
        second_feature_detail_txt_three_id = (TextView) bundleOfferMainContainer.findViewById(R.id.second_feature_detail_txt_three_id);
        second_feature_detail_txt_four_id = (TextView) bundleOfferMainContainer.findViewById(R.id.second_feature_detail_txt_four_id);
        second_feature_detail_txt_fifth_id = (TextView) bundleOfferMainContainer.findViewById(R.id.second_feature_detail_txt_fifth_id);
        second_feature_detail_txt_sixth_id = (TextView) bundleOfferMainContainer.findViewById(R.id.second_feature_detail_txt_sixth_id);
        second_feature_detail_txt_seventh_id = (TextView) bundleOfferMainContainer.findViewById(R.id.second_feature_detail_txt_seventh_id);

    }

    /**
     * Each handler is built with a fresh call to PixelResolverHander.getPixelResolverInstance().
     * Since every handler here is made the same way, all the dimensions set below are interpreted
     * by the same resolver call. The view fields must already be assigned when this runs.
     */
    private void initializeCustomHandler() {
        main_bundleoffer_popup_wrapper_Handler = new CustomViewHandler(main_bundleoffer_popup_wrapper, PixelResolverHander.getPixelResolverInstance());
        bundleoffer_txt_id_Handler = new CustomViewHandler(bundleoffer_txt_id, PixelResolverHander.getPixelResolverInstance());
        get_three_watches_txt_Handler = new CustomViewHandler(get_three_watches_txt, PixelResolverHander.getPixelResolverInstance());
        bundleoffer_txt_get_watches_txt_wrapper_Handler = new CustomViewHandler(bundleoffer_txt_get_watches_txt_wrapper, PixelResolverHander.getPixelResolverInstance());
        cancelbtn_wrapper_id_Handler = new CustomViewHandler(cancelbtn_wrapper_id, PixelResolverHander.getPixelResolverInstance());
        cancelbtn_image_id_Handler = new CustomViewHandler(cancelbtn_image_id, PixelResolverHander.getPixelResolverInstance());
        // The image handlers carry the 1128 by 1102 size and the 34 top margin set in the sizing
        // step.
        imageview_id_Handler = new CustomViewHandler(imageview_id, PixelResolverHander.getPixelResolverInstance());
        third_imageview_id_Handler = new CustomViewHandler(third_imageview_id, PixelResolverHander.getPixelResolverInstance());
        fourth_imageview_id_Handler = new CustomViewHandler(fourth_imageview_id, PixelResolverHander.getPixelResolverInstance());
        second_imageview_id_Handler = new CustomViewHandler(second_imageview_id, PixelResolverHander.getPixelResolverInstance());
        first_horizontal_scroll_Handler = new CustomViewHandler(first_horizontal_scroll, PixelResolverHander.getPixelResolverInstance());
        second_horizontal_scroll_Handler = new CustomViewHandler(second_horizontal_scroll, PixelResolverHander.getPixelResolverInstance());
        third_horizontal_scroll_Handler = new CustomViewHandler(third_horizontal_scroll, PixelResolverHander.getPixelResolverInstance());
        fourth_horizontal_scroll_Handler = new CustomViewHandler(fourth_horizontal_scroll, PixelResolverHander.getPixelResolverInstance());
        horizontal_view_Handler = new CustomViewHandler(horizontal_view, PixelResolverHander.getPixelResolverInstance());
        // Heading handlers are used only by setTextViewTextSize; the sizing step never touches
        // them.
        watchface_name_txt_id_Handler = new CustomViewHandler(watchface_name_txt_id, PixelResolverHander.getPixelResolverInstance());
        second_watchface_name_txt_id_Handler = new CustomViewHandler(second_watchface_name_txt_id, PixelResolverHander.getPixelResolverInstance());
        third_watchface_name_txt_id_Handler = new CustomViewHandler(third_watchface_name_txt_id, PixelResolverHander.getPixelResolverInstance());
        fourth_watchface_name_txt_id_Handler = new CustomViewHandler(fourth_watchface_name_txt_id, PixelResolverHander.getPixelResolverInstance());
        watchface_features_txt_id_Handler = new CustomViewHandler(watchface_features_txt_id, PixelResolverHander.getPixelResolverInstance());
        second_watchface_features_txt_id_Handler = new CustomViewHandler(second_watchface_features_txt_id, PixelResolverHander.getPixelResolverInstance());
        third_watchface_features_txt_id_Handler = new CustomViewHandler(third_watchface_features_txt_id, PixelResolverHander.getPixelResolverInstance());
        fourth_watchface_features_txt_id_Handler = new CustomViewHandler(fourth_watchface_features_txt_id, PixelResolverHander.getPixelResolverInstance());
        // Gets the 1200 by 174 size and the 90 bottom margin of the download image.
        download_bundle_btn_id_Handler = new CustomViewHandler(download_bundle_btn_id, PixelResolverHander.getPixelResolverInstance());
        watchface_name_and_features_txt_id_Handler = new CustomViewHandler(watchface_name_and_features_txt_id, PixelResolverHander.getPixelResolverInstance());
        second_watchface_name_and_features_txt_id_Handler = new CustomViewHandler(second_watchface_name_and_features_txt_id, PixelResolverHander.getPixelResolverInstance());
        third_watchface_name_and_features_txt_id_Handler = new CustomViewHandler(third_watchface_name_and_features_txt_id, PixelResolverHander.getPixelResolverInstance());
        fourth_watchface_name_and_features_txt_id_Handler = new CustomViewHandler(fourth_watchface_name_and_features_txt_id, PixelResolverHander.getPixelResolverInstance());
        main_linear_layout_wrapper_for_horizontal_scrollview_Handler = new CustomViewHandler(main_linear_layout_wrapper_for_horizontal_scrollview, PixelResolverHander.getPixelResolverInstance());
        // Details-wrapper handlers receive the 1178 width and 60 left margin; their left and right
        // half handlers follow.
        features_indetails_wrappers_Handler = new CustomViewHandler(features_indetails_wrappers, PixelResolverHander.getPixelResolverInstance());
        second_features_indetails_wrappers_Handler = new CustomViewHandler(second_features_indetails_wrappers, PixelResolverHander.getPixelResolverInstance());
        third_features_indetails_wrappers_Handler = new CustomViewHandler(third_features_indetails_wrappers, PixelResolverHander.getPixelResolverInstance());
        fourth_features_indetails_wrappers_Handler = new CustomViewHandler(fourth_features_indetails_wrappers, PixelResolverHander.getPixelResolverInstance());
        features_indetails_wrappers_left_Handler = new CustomViewHandler(features_indetails_wrappers_left, PixelResolverHander.getPixelResolverInstance());
        features_indetails_wrappers_right_Handler = new CustomViewHandler(features_indetails_wrappers_right, PixelResolverHander.getPixelResolverInstance());
        second_features_indetails_wrappers_left_Handler = new CustomViewHandler(second_features_indetails_wrappers_left, PixelResolverHander.getPixelResolverInstance());
        third_features_indetails_wrappers_left_Handler = new CustomViewHandler(third_features_indetails_wrappers_left, PixelResolverHander.getPixelResolverInstance());
        fourth_features_indetails_wrappers_left_Handler = new CustomViewHandler(fourth_features_indetails_wrappers_left, PixelResolverHander.getPixelResolverInstance());
        second_features_indetails_wrappers_right_Handler = new CustomViewHandler(second_features_indetails_wrappers_right, PixelResolverHander.getPixelResolverInstance());
        third_features_indetails_wrappers_right_Handler = new CustomViewHandler(third_features_indetails_wrappers_right, PixelResolverHander.getPixelResolverInstance());
        fourth_features_indetails_wrappers_right_Handler = new CustomViewHandler(fourth_features_indetails_wrappers_right, PixelResolverHander.getPixelResolverInstance());
        // Feature-row handlers exist only for setTextViewTextSize. None of them is used in
        // generateResourcesWithCustomHandler.
        feature_detail_txt_one_id_Handler =new CustomViewHandler(feature_detail_txt_one_id, PixelResolverHander.getPixelResolverInstance());
        feature_detail_txt_two_id_Handler =new CustomViewHandler(feature_detail_txt_two_id, PixelResolverHander.getPixelResolverInstance());
        feature_detail_txt_three_id_Handler =new CustomViewHandler(feature_detail_txt_three_id, PixelResolverHander.getPixelResolverInstance());
        feature_detail_txt_four_id_Handler =new CustomViewHandler(feature_detail_txt_four_id, PixelResolverHander.getPixelResolverInstance());
        feature_detail_txt_fifth_id_Handler =new CustomViewHandler(feature_detail_txt_fifth_id, PixelResolverHander.getPixelResolverInstance());
        feature_detail_txt_sixth_id_Handler =new CustomViewHandler(feature_detail_txt_sixth_id, PixelResolverHander.getPixelResolverInstance());
        second_feature_detail_txt_one_id_Handler =new CustomViewHandler(second_feature_detail_txt_one_id, PixelResolverHander.getPixelResolverInstance());
        third_feature_detail_txt_two_id_Handler =new CustomViewHandler(third_feature_detail_txt_two_id, PixelResolverHander.getPixelResolverInstance());
        third_feature_detail_txt_one_id_Handler =new CustomViewHandler(third_feature_detail_txt_one_id, PixelResolverHander.getPixelResolverInstance());
        fourth_feature_detail_txt_three_id_Handler =new CustomViewHandler(fourth_feature_detail_txt_three_id, PixelResolverHander.getPixelResolverInstance());
        fourth_feature_detail_txt_two_id_Handler =new CustomViewHandler(fourth_feature_detail_txt_two_id, PixelResolverHander.getPixelResolverInstance());
        fourth_feature_detail_txt_one_id_Handler =new CustomViewHandler(fourth_feature_detail_txt_one_id, PixelResolverHander.getPixelResolverInstance());
        second_feature_detail_txt_two_id_Handler =new CustomViewHandler(second_feature_detail_txt_two_id, PixelResolverHander.getPixelResolverInstance());
        third_feature_detail_txt_ninth_id_Handler =new CustomViewHandler(third_feature_detail_txt_ninth_id, PixelResolverHander.getPixelResolverInstance());
        third_feature_detail_txt_eight_id_Handler =new CustomViewHandler(third_feature_detail_txt_eight_id, PixelResolverHander.getPixelResolverInstance());
        third_feature_detail_txt_seventh_id_Handler =new CustomViewHandler(third_feature_detail_txt_seventh_id, PixelResolverHander.getPixelResolverInstance());
        third_feature_detail_txt_sixth_id_Handler =new CustomViewHandler(third_feature_detail_txt_sixth_id, PixelResolverHander.getPixelResolverInstance());
        third_feature_detail_txt_fifth_id_Handler =new CustomViewHandler(third_feature_detail_txt_fifth_id, PixelResolverHander.getPixelResolverInstance());
        third_feature_detail_txt_four_id_Handler =new CustomViewHandler(third_feature_detail_txt_four_id, PixelResolverHander.getPixelResolverInstance());
        fourth_feature_detail_txt_four_id_Handler =new CustomViewHandler(fourth_feature_detail_txt_four_id, PixelResolverHander.getPixelResolverInstance());
        fourth_feature_detail_txt_fifth_id_Handler =new CustomViewHandler(fourth_feature_detail_txt_fifth_id, PixelResolverHander.getPixelResolverInstance());
        third_feature_detail_txt_three_id_Handler =new CustomViewHandler(third_feature_detail_txt_three_id, PixelResolverHander.getPixelResolverInstance());
        second_feature_detail_txt_three_id_Handler =new CustomViewHandler(second_feature_detail_txt_three_id, PixelResolverHander.getPixelResolverInstance());
        second_feature_detail_txt_four_id_Handler =new CustomViewHandler(second_feature_detail_txt_four_id, PixelResolverHander.getPixelResolverInstance());
        second_feature_detail_txt_fifth_id_Handler =new CustomViewHandler(second_feature_detail_txt_fifth_id, PixelResolverHander.getPixelResolverInstance());
        second_feature_detail_txt_sixth_id_Handler =new CustomViewHandler(second_feature_detail_txt_sixth_id, PixelResolverHander.getPixelResolverInstance());
        second_feature_detail_txt_seventh_id_Handler =new CustomViewHandler(second_feature_detail_txt_seventh_id, PixelResolverHander.getPixelResolverInstance());
    }

    /**
     * Every dimension is a fixed integer passed straight to a handler, and how it becomes
     * on-screen size is up to CustomViewHandler and the resolver it holds. Enter new values in the
     * same units as the neighbouring calls. Calls on different handlers do not depend on each
     * other, so their order matters only where one handler gets the same property twice.
     */
    private void generateResourcesWithCustomHandler() {
        // Each details wrapper is 1178 wide with a 60 left margin, so it spans 1238 horizontally
        // counting the margin.
        features_indetails_wrappers_Handler.width(1178);
        features_indetails_wrappers_Handler.marginLeft(60);
        // The left and right halves of each details wrapper are both 590 wide. This run of calls
        // covers all four sets.
        features_indetails_wrappers_left_Handler.width(590);
        features_indetails_wrappers_right_Handler.width(590);
        second_features_indetails_wrappers_Handler.width(1178);
        second_features_indetails_wrappers_Handler.marginLeft(60);
        second_features_indetails_wrappers_left_Handler.width(590);
        third_features_indetails_wrappers_left_Handler.width(590);
        fourth_features_indetails_wrappers_left_Handler.width(590);
        second_features_indetails_wrappers_right_Handler.width(590);
        third_features_indetails_wrappers_right_Handler.width(590);
        fourth_features_indetails_wrappers_right_Handler.width(590);
        third_features_indetails_wrappers_Handler.width(1178);
        third_features_indetails_wrappers_Handler.marginLeft(60);
        fourth_features_indetails_wrappers_Handler.width(1178);
        fourth_features_indetails_wrappers_Handler.marginLeft(60);

        // Only the first set's details wrapper gets a 50 bottom margin here. The other three keep
        // whatever bottom margin the layout declares.
        features_indetails_wrappers_Handler.marginBottom(50);
        second_watchface_name_and_features_txt_id_Handler.marginBottom(50);
        // Every name-and-features container ends up with a top margin of 128 and a bottom margin
        // of 56; the four sets are set in the order first, third, fourth, second.
        watchface_name_and_features_txt_id_Handler.marginTop(128);
        watchface_name_and_features_txt_id_Handler.marginBottom(56);
        third_watchface_name_and_features_txt_id_Handler.marginTop(128);
        third_watchface_name_and_features_txt_id_Handler.marginBottom(56);
        fourth_watchface_name_and_features_txt_id_Handler.marginTop(128);
        fourth_watchface_name_and_features_txt_id_Handler.marginBottom(56);
        second_watchface_name_and_features_txt_id_Handler.marginTop(128);
        second_watchface_name_and_features_txt_id_Handler.marginBottom(56);
        // The cancel area is 400 wide with a 70 left margin, and the cancel image is a 142 by 142
        // square.
        cancelbtn_wrapper_id_Handler.width(400);
        cancelbtn_wrapper_id_Handler.marginLeft(70);
        cancelbtn_image_id_Handler.width(142);
        cancelbtn_image_id_Handler.height(142);
        // Each of the four panel images is 1128 wide and 1102 tall with a 34 top margin, the same
        // in every set.
        imageview_id_Handler.width(1128);
        imageview_id_Handler.height(1102);
        imageview_id_Handler.marginTop(34);
        second_imageview_id_Handler.width(1128);
        second_imageview_id_Handler.height(1102);
        second_imageview_id_Handler.marginTop(34);
        third_imageview_id_Handler.width(1128);
        third_imageview_id_Handler.height(1102);
        third_imageview_id_Handler.marginTop(34);
        fourth_imageview_id_Handler.width(1128);
        fourth_imageview_id_Handler.height(1102);
        fourth_imageview_id_Handler.marginTop(34);
        // The top area is 1440 by 268 with a 40 top margin. The same 1440 is reused below for the
        // scroll view, its wrapper and each of the four scroll containers.
        main_bundleoffer_popup_wrapper_Handler.width(1440);
        main_bundleoffer_popup_wrapper_Handler.height(268);
        main_bundleoffer_popup_wrapper_Handler.marginTop(40);

        // The scroll view is 1440 wide with a 60 left margin, the same left offset the details
        // wrappers get.
        horizontal_view_Handler.width(1440);
        horizontal_view_Handler.marginLeft(60);
        main_linear_layout_wrapper_for_horizontal_scrollview_Handler.width(1440);
        // Each of the four horizontal_scroll containers is given 1440, equal to the scroll view's
        // own width, so one container matches one scroll-view width.
        second_horizontal_scroll_Handler.width(1440);
        third_horizontal_scroll_Handler.width(1440);
        fourth_horizontal_scroll_Handler.width(1440);
        first_horizontal_scroll_Handler.width(1440);
        // The title wrapper is 932 by 192 with a 50 left margin.
        bundleoffer_txt_get_watches_txt_wrapper_Handler.width(932);
        bundleoffer_txt_get_watches_txt_wrapper_Handler.height(192);
        bundleoffer_txt_get_watches_txt_wrapper_Handler.marginLeft(50);
        // The download image is 1200 by 174 with 90 of space below it.
        download_bundle_btn_id_Handler.width(1200);
        download_bundle_btn_id_Handler.height(174);
        download_bundle_btn_id_Handler.marginBottom(90);
    }

    private void setTextViewText() {


    }

    /**
     * Three weights are used: medium for the title text, bold for get_three_watches_txt and the
     * eight headings, and light for every feature row. Each setTypeface call goes through a getter
     * that creates a new Typeface, so one Typeface object is made per TextView rather than one per
     * weight.
     */
    private void setTextViewTypeFaces() {
        bundleoffer_txt_id.setTypeface(getTypeFace_Robotomedium());
        // This text also gets the largest text size, 80, in setTextViewTextSize.
        get_three_watches_txt.setTypeface(getTypeFace_Robotobold());
        // The name and features headings of all four sets share the bold weight, matching their
        // shared text size of 70.
        watchface_name_txt_id.setTypeface(getTypeFace_Robotobold());
        second_watchface_name_txt_id.setTypeface(getTypeFace_Robotobold());
        third_watchface_name_txt_id.setTypeface(getTypeFace_Robotobold());
        fourth_watchface_name_txt_id.setTypeface(getTypeFace_Robotobold());
        watchface_features_txt_id.setTypeface(getTypeFace_Robotobold());
        second_watchface_features_txt_id.setTypeface(getTypeFace_Robotobold());
        third_watchface_features_txt_id.setTypeface(getTypeFace_Robotobold());
        fourth_watchface_features_txt_id.setTypeface(getTypeFace_Robotobold());
        // The feature rows are listed in a different order from the lookups but cover the same 27
        // rows, keeping all four sets in the light weight.
        feature_detail_txt_one_id.setTypeface(getTypeFace_Robotolight());
        feature_detail_txt_two_id.setTypeface(getTypeFace_Robotolight());
        feature_detail_txt_three_id.setTypeface(getTypeFace_Robotolight());
        feature_detail_txt_four_id.setTypeface(getTypeFace_Robotolight());
        feature_detail_txt_fifth_id.setTypeface(getTypeFace_Robotolight());
        feature_detail_txt_sixth_id.setTypeface(getTypeFace_Robotolight());
        second_feature_detail_txt_one_id.setTypeface(getTypeFace_Robotolight());
        third_feature_detail_txt_one_id.setTypeface(getTypeFace_Robotolight());
        fourth_feature_detail_txt_three_id.setTypeface(getTypeFace_Robotolight());
        fourth_feature_detail_txt_two_id.setTypeface(getTypeFace_Robotolight());
        fourth_feature_detail_txt_one_id.setTypeface(getTypeFace_Robotolight());
        second_feature_detail_txt_two_id.setTypeface(getTypeFace_Robotolight());
        third_feature_detail_txt_ninth_id.setTypeface(getTypeFace_Robotolight());
        third_feature_detail_txt_eight_id.setTypeface(getTypeFace_Robotolight());
        third_feature_detail_txt_seventh_id.setTypeface(getTypeFace_Robotolight());
        third_feature_detail_txt_sixth_id.setTypeface(getTypeFace_Robotolight());
        third_feature_detail_txt_fifth_id.setTypeface(getTypeFace_Robotolight());
        third_feature_detail_txt_four_id.setTypeface(getTypeFace_Robotolight());
        fourth_feature_detail_txt_four_id.setTypeface(getTypeFace_Robotolight());
        fourth_feature_detail_txt_fifth_id.setTypeface(getTypeFace_Robotolight());
        third_feature_detail_txt_three_id.setTypeface(getTypeFace_Robotolight());
        third_feature_detail_txt_two_id.setTypeface(getTypeFace_Robotolight());
        second_feature_detail_txt_three_id.setTypeface(getTypeFace_Robotolight());
        second_feature_detail_txt_four_id.setTypeface(getTypeFace_Robotolight());
        second_feature_detail_txt_fifth_id.setTypeface(getTypeFace_Robotolight());
        second_feature_detail_txt_sixth_id.setTypeface(getTypeFace_Robotolight());
        second_feature_detail_txt_seventh_id.setTypeface(getTypeFace_Robotolight());
    }

    /**
     * Sizes are set through each handler's textview_text_size_dp. The scale is 80 for
     * get_three_watches_txt, 70 for the name and features headings, 54 for the title text and 52
     * for every feature row.
     */
    private void setTextViewTextSize() {
                bundleoffer_txt_id_Handler.textview_text_size_dp(54);
                get_three_watches_txt_Handler.textview_text_size_dp(80);
                // All 27 feature rows share size 52, listed in no fixed order. A row left out of
                // this list keeps the text size its layout declares.
                feature_detail_txt_one_id_Handler.textview_text_size_dp(52);
                feature_detail_txt_three_id_Handler.textview_text_size_dp(52);
                feature_detail_txt_four_id_Handler.textview_text_size_dp(52);
                feature_detail_txt_two_id_Handler.textview_text_size_dp(52);
                feature_detail_txt_fifth_id_Handler.textview_text_size_dp(52);
                feature_detail_txt_sixth_id_Handler.textview_text_size_dp(52);
                second_feature_detail_txt_one_id_Handler.textview_text_size_dp(52);
                third_feature_detail_txt_one_id_Handler.textview_text_size_dp(52);
                fourth_feature_detail_txt_three_id_Handler.textview_text_size_dp(52);
                fourth_feature_detail_txt_two_id_Handler.textview_text_size_dp(52);
                fourth_feature_detail_txt_one_id_Handler.textview_text_size_dp(52);
                second_feature_detail_txt_two_id_Handler.textview_text_size_dp(52);
                third_feature_detail_txt_ninth_id_Handler.textview_text_size_dp(52);
                third_feature_detail_txt_eight_id_Handler.textview_text_size_dp(52);
                third_feature_detail_txt_four_id_Handler.textview_text_size_dp(52);
                fourth_feature_detail_txt_fifth_id_Handler.textview_text_size_dp(52);
                fourth_feature_detail_txt_four_id_Handler.textview_text_size_dp(52);
                third_feature_detail_txt_seventh_id_Handler.textview_text_size_dp(52);
                third_feature_detail_txt_sixth_id_Handler.textview_text_size_dp(52);
                third_feature_detail_txt_fifth_id_Handler.textview_text_size_dp(52);
                third_feature_detail_txt_three_id_Handler.textview_text_size_dp(52);
                third_feature_detail_txt_two_id_Handler.textview_text_size_dp(52);
                second_feature_detail_txt_three_id_Handler.textview_text_size_dp(52);
                second_feature_detail_txt_four_id_Handler.textview_text_size_dp(52);
                second_feature_detail_txt_fifth_id_Handler.textview_text_size_dp(52);
                second_feature_detail_txt_sixth_id_Handler.textview_text_size_dp(52);
                second_feature_detail_txt_seventh_id_Handler.textview_text_size_dp(52);
                // The eight headings, two per set, all take size 70.
                watchface_name_txt_id_Handler.textview_text_size_dp(70);
                second_watchface_name_txt_id_Handler.textview_text_size_dp(70);
                third_watchface_name_txt_id_Handler.textview_text_size_dp(70);
                fourth_watchface_name_txt_id_Handler.textview_text_size_dp(70);
                watchface_features_txt_id_Handler.textview_text_size_dp(70);
                second_watchface_features_txt_id_Handler.textview_text_size_dp(70);
                third_watchface_features_txt_id_Handler.textview_text_size_dp(70);
                fourth_watchface_features_txt_id_Handler.textview_text_size_dp(70);



    }

    /**
     * Only the cancel image and the download image are made clickable. Each gets its own
     * BundleOfferPopUp_Listener, and both are built with this object as their argument rather than
     * sharing one listener instance.
     */
    private void initClickListner() {
        // The listener is attached to the 142 by 142 image itself, not to cancelbtn_wrapper_id, so
        // taps on the wrapper outside the image are not caught by this listener.
        cancelbtn_image_id.setOnClickListener(new BundleOfferPopUp_Listener(this));
        // A separate listener object is created for the download image, built with the same
        // argument as the cancel image's listener.
        download_bundle_btn_id.setOnClickListener(new BundleOfferPopUp_Listener(this));
    }

    /**
     * Each getter builds a new Typeface from the activity's assets on every call, with no caching.
     * Typeface.createFromAsset throws a RuntimeException if the path is not found under assets,
     * which would abort the constructor.
     */
    private Typeface getTypeFace_Robotomedium() {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Roboto_Medium.ttf");
    }
    /**
     * Bold weight, used for get_three_watches_txt and the eight name and features headings.
     */
    private Typeface getTypeFace_Robotobold() {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Roboto_Bold.ttf");
    }

    /**
     * Light weight for every feature row. It is the most-called getter, creating 27 Typeface
     * objects each time this class is constructed.
     */
    private Typeface getTypeFace_Robotolight() {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Roboto_Light.ttf");
    }


}

package com.valvonia.UserInterfaceUtilities;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Sets one view's size, margins and text size from design numbers, scaled by the resolver. The
 * size and margin calls change the view's layout params, so the view must already sit in a
 * parent layout.
 */
public class CustomViewHandler {

    View view;
    PixelResolverHander resolver;

    public CustomViewHandler(View view, PixelResolverHander resolver) {
        this.view = view;
        this.resolver = resolver;
    }

    public void width(int width) {
        // On a 720-pixel-wide screen, width(1440) sets 720 pixels.
        view.getLayoutParams().width = resolver.resolve(width);
        view.requestLayout();
    }

    public void height(int height) {
        view.getLayoutParams().height = resolver.resolve(height);
        view.requestLayout();
    }

    /**
     * The margin calls cast the params, so they throw ClassCastException when the parent's params
     * carry no margins.
     */
    public void marginLeft(int marginLeft) {
        margins().leftMargin = resolver.resolve(marginLeft);
        view.requestLayout();
    }

    public void marginTop(int marginTop) {
        margins().topMargin = resolver.resolve(marginTop);
        view.requestLayout();
    }

    public void marginBottom(int marginBottom) {
        margins().bottomMargin = resolver.resolve(marginBottom);
        view.requestLayout();
    }

    /**
     * The scaled number is applied in pixels, so screen density plays no part. The view must be a
     * TextView.
     */
    public void textview_text_size_dp(int size) {
        ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, resolver.resolve(size));
    }

    private ViewGroup.MarginLayoutParams margins() {
        return (ViewGroup.MarginLayoutParams) view.getLayoutParams();
    }

}

/*
 * Builds its children in code: the icon is always child 0 and the label child 1, which is what the
 * tests read with getChildAt(1).
 */
package com.norretix.cloud.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A menu button: an icon above a centred label.
 */
public class IconWithTextButton extends LinearLayout {
    private final ImageView imageView;
    private final TextView textView;

    /**
     * This is the constructor layout inflation calls. attrs reaches only LinearLayout, so the icon
     * and label are set through the methods below.
     */
    public IconWithTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(imageView);
        addView(textView);
    }

    /**
     * Returns this so a label can be chained after the icon; setText returns void and ends a
     * chain.
     */
    public IconWithTextButton setImage(int resId) {
        imageView.setImageResource(resId);
        return this;
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /**
     * The string is resolved when called, so a language change needs this to be called again.
     */
    public void setText(int resId) {
        textView.setText(resId);
    }
}

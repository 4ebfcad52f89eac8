/*
 * TextView that draws its own rounded background from XML attributes: a normal fill, a pressed
 * fill defaulting to the normal one, an optional stroke and a corner radius. The constructor reads
 * them and buildBackground turns them into a StateListDrawable. setNormalSolid rebuilds it, so the
 * background follows the current fields.
 */
package com.dalberio.sudukuaixun.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dalberio.sudukuaixun.R;

/**
 * 自带圆角背景的 TextView：normalSolid / pressedSolid / strokeColor / strokeWidth / cornerRadius，
 * 不可用时显示灰色背景
 */
public class BgTextView extends TextView {

    /**
     * Grey fill and stroke shown while the view is disabled, whatever colours are configured.
     */
    private static final int DISABLED_SOLID = 0xFFE0E0E0;
    private static final int DISABLED_STROKE = 0xFFC0C0C0;

    private int mNormalSolid;
    private int mPressedSolid;
    private int mStrokeColor;
    private int mStrokeWidth;
    private float mCornerRadius;

    public BgTextView(Context context) {
        this(context, null);
    }

    public BgTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the default TextView styling when the view is inflated from
        // XML.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public BgTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BgTextView);
        mNormalSolid = a.getColor(R.styleable.BgTextView_normalSolid, Color.TRANSPARENT);
        // Because the pressed fill defaults to the normal fill, a press shows no change unless
        // pressedSolid is set.
        mPressedSolid = a.getColor(R.styleable.BgTextView_pressedSolid, mNormalSolid);
        mStrokeColor = a.getColor(R.styleable.BgTextView_strokeColor, Color.TRANSPARENT);
        mStrokeWidth = a.getDimensionPixelSize(R.styleable.BgTextView_strokeWidth, 0);
        mCornerRadius = a.getDimension(R.styleable.BgTextView_cornerRadius, 0);
        a.recycle();
        buildBackground();
    }

    public void setNormalSolid(@ColorInt int color) {
        mNormalSolid = color;
        buildBackground();
    }

    private void buildBackground() {
        StateListDrawable bg = new StateListDrawable();
        // A StateListDrawable uses the first entry that matches. Disabled comes first so a
        // disabled view stays grey even when pressed, pressed comes next, and the empty state set
        // comes last as the fallback.
        bg.addState(new int[]{-android.R.attr.state_enabled},
                shape(DISABLED_SOLID, mStrokeWidth > 0 ? DISABLED_STROKE : Color.TRANSPARENT));
        bg.addState(new int[]{android.R.attr.state_pressed}, shape(mPressedSolid, mStrokeColor));
        bg.addState(new int[]{}, shape(mNormalSolid, mStrokeColor));
        setBackground(bg);
        invalidate();
    }

    private GradientDrawable shape(int solid, int stroke) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(solid);
        d.setCornerRadius(mCornerRadius);
        // With a stroke width of zero no stroke is set, so the stroke colour has no effect.
        if (mStrokeWidth > 0) {
            d.setStroke(mStrokeWidth, stroke);
        }
        return d;
    }
}

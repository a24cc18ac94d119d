/*
 * Builds a horizontal label row in code from the InfoView XML attributes. The row holds a
 * single-line title with an optional left drawable, then either a weighted content text view or a
 * weighted Space, then an optional trailing image. Sizes read from attributes go through
 * DensityUtil percent scaling before use. Only the two-argument constructor runs init, which is
 * why every setter and getter checks for a missing view. setTitle, setContent and setContentColor
 * return this so calls can be chained.
 */
package com.altenex.waiqin.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.Space;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.TouchDelegate;

import com.altenex.waiqin.R;
import com.altenex.waiqin.mvp.utils.DensityUtil;
import com.zhy.autolayout.AutoLinearLayout;

public class InfoView extends AutoLinearLayout {

    private AppCompatTextView mTitle;
    private AppCompatTextView mContent;
    private AppCompatCheckBox box;
    /**
     * Right padding of the content text, taken from DensityUtil's width scaling of 6.
     */
    private int marginParent = DensityUtil.getPercentWidthSize(6);
    /**
     * Gap between the title and its drawable, and also the base for that drawable's size, which is
     * 2.2 times this value.
     */
    private int marginSpace = DensityUtil.getPercentWidthSize(20);

    /**
     * This does not call init, so no title, content or icon views are created and mTitle and
     * mContent stay null.
     */
    public InfoView(Context context) {
        super(context, null);
    }

    public InfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }


    private void init(AttributeSet attrs) {
        // styleable indices of R.styleable.InfoView
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.InfoView);
        // -1 marks an unset resource; the check further down skips the title drawable in that
        // case.
        int info_title_drawable = typedArray.getResourceId(R.styleable.InfoView_info_title_drawable, -1);
        String info_title = typedArray.getString(R.styleable.InfoView_info_title);
        int title_color = typedArray.getColor(R.styleable.InfoView_title_color, 0x99000000);
        // Sizes come back as pixels but are then fed through DensityUtil percent scaling, so they
        // act as design units. For example, an unset title_size gives 32, and the text size
        // becomes getPercentHeightSize(32).
        int title_size = typedArray.getDimensionPixelOffset(R.styleable.InfoView_title_size, 32);
        boolean hasContent = typedArray.getBoolean(R.styleable.InfoView_hasContent, true);
        String info_content = typedArray.getString(R.styleable.InfoView_info_content);
        String info_hint = typedArray.getString(R.styleable.InfoView_info_hint);
        int content_size = typedArray.getDimensionPixelOffset(R.styleable.InfoView_content_size, 30);
        // Despite its name, this color is applied only to the hint; the content text color is
        // fixed to textMidColor below.
        int content_color = typedArray.getColor(R.styleable.InfoView_content_color, 0x66000000);
        int content_icon = typedArray.getResourceId(R.styleable.InfoView_content_icon, -1);
        int contentGravity = typedArray.getInt(R.styleable.InfoView_contentGravity, Gravity.END | Gravity.CENTER_VERTICAL);
        boolean hasIcon = typedArray.getBoolean(R.styleable.InfoView_hasIcon, true);
        typedArray.getBoolean(R.styleable.InfoView_icon_checked, false);
        String icon_type = typedArray.getString(R.styleable.InfoView_icon_type);
        int info_icon = typedArray.getResourceId(R.styleable.InfoView_info_icon, R.mipmap.right_arrow);
        int icon_width = typedArray.getDimensionPixelOffset(R.styleable.InfoView_icon_width, 0);
        int icon_height = typedArray.getDimensionPixelOffset(R.styleable.InfoView_icon_height, 0);
        int icon_left_margin = typedArray.getDimensionPixelOffset(R.styleable.InfoView_icon_left_margin, 12);
        // The TypedArray is recycled once every value has been copied out, so it must not be read
        // after this.
        typedArray.recycle();
        setOrientation(HORIZONTAL);
        mTitle = new AppCompatTextView(getContext());
        mTitle.setTextColor(title_color);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.getPercentHeightSize(title_size));
        mTitle.setText(TextUtils.isEmpty(info_title) ? "" : info_title);
        mTitle.setGravity(Gravity.CENTER_VERTICAL);
        mTitle.setSingleLine(true);
        if (-1 != info_title_drawable) {
            Drawable drawable = getContext().getResources().getDrawable(info_title_drawable);
            if (drawable != null) {
                // setCompoundDrawables draws with the drawable's own bounds, so they must be set
                // first. For example, a marginSpace of 20 gives a 44 by 44 box.
                int bound = (int) (marginSpace * 2.2);
                drawable.setBounds(0, 0, bound, bound);
                mTitle.setCompoundDrawables(drawable, null, null, null);
                mTitle.setCompoundDrawablePadding(marginSpace);
            }
        }
        LayoutParams params_title = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params_title.gravity = Gravity.CENTER_VERTICAL;
        addView(mTitle, params_title);
        if (hasContent) {
            mContent = new AppCompatTextView(getContext());
            mContent.setTextColor(getResources().getColor(R.color.textMidColor));
            mContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.getPercentHeightSize(content_size));
            // info_content becomes the hint, not the text, and a non-empty info_hint replaces it
            // further down.
            mContent.setHint(TextUtils.isEmpty(info_content) ? "" : info_content);
            mContent.setHintTextColor(content_color);
            // TextView applies its input filters in setText too, so content longer than 60
            // characters is cut to 60 before the two-line ellipsis applies.
            mContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(60)});
            LayoutParams params_content = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params_content.gravity = Gravity.CENTER_VERTICAL;
            // Weight 1 lets the content take all the width the title and icon leave free, which
            // pushes the icon to the right edge.
            params_content.weight = 1f;
            mContent.setPadding(DensityUtil.getPercentWidthSize(32), 0, marginParent, 0);
            mContent.setGravity(contentGravity);
            mContent.setMaxLines(2);
            mContent.setEllipsize(TextUtils.TruncateAt.END);
            addView(mContent, params_content);
            if (!TextUtils.isEmpty(info_hint)) {
                mContent.setHint(info_hint);
            }
        } else {
            // Without content, a weighted empty Space fills the middle so that a trailing icon
            // still sits at the right edge.
            Space space = new Space(getContext());
            LayoutParams spaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            spaceParams.weight = 1;
            addView(space, spaceParams);
        }
        // The layout preview stops here, so the trailing icon never appears in the editor.
        if (isInEditMode()) {
            return;
        }
        if (hasIcon) {
            LayoutParams params_icon = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params_icon.gravity = Gravity.CENTER_VERTICAL;
            params_icon.leftMargin = DensityUtil.getPercentWidthSize(icon_left_margin);
            if (icon_width != 0) {
                // Width and height are both scaled by screen width, so equal values keep the icon
                // square; 0 keeps WRAP_CONTENT.
                params_icon.width = DensityUtil.getPercentWidthSize(icon_width);
            }
            if (icon_height != 0) {
                params_icon.height = DensityUtil.getPercentWidthSize(icon_height);
            }
            if (-1 != content_icon) {
                if (isInEditMode()) return;
            } else if ("AppCompatCheckBox".equals(icon_type)) {
            }
            // The icon always shows info_icon, which defaults to right_arrow when the attribute is
            // unset.
            AppCompatImageView mIcon = new AppCompatImageView(getContext());
            mIcon.setImageResource(info_icon);
            addView(mIcon, params_icon);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (box != null) {
            setTouchDelegate(new TouchDelegate(new Rect(l, t, r, b), box));
        }
    }

    /**
     * Returns this for chaining and does nothing when the title view was never created.
     */
    public InfoView setTitle(String title) {
        if (mTitle != null) {
            mTitle.setText(title);
        }
        return this;
    }

    /**
     * Returns this for chaining; the text still passes through the 60-character filter set in
     * init.
     */
    public InfoView setContent(String content) {
        if (mContent != null) {
            mContent.setText(content);
        }
        return this;
    }

    public InfoView setContentColor(int color) {
        if (mContent != null) {
            mContent.setTextColor(color);
        }
        return this;
    }

    public void addTextChangedListener(TextWatcher watcher) {
        if (mContent != null) {
            mContent.addTextChangedListener(watcher);
        }
    }

    /**
     * Returns an empty string instead of null when there is no content view or it has no text, so
     * callers can use the result directly.
     */
    public String getText() {
        return mContent == null || TextUtils.isEmpty(mContent.getText()) ? "" : mContent.getText().toString();
    }
    public String getTitle() {
        return mTitle == null || TextUtils.isEmpty(mTitle.getText()) ? "" : mTitle.getText().toString();
    }

}

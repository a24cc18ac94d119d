/*
 * Settings-style row that inflates item_user_info into itself. It fills that layout from
 * attributes read by name from the AttributeSet in the res-auto namespace: a name, an action text
 * with a hint, an optional leading image, an arrow, two text colors and divider options. The
 * constructors read those attributes first and then call init, which finds the child views and
 * applies the values. The public setters later change the texts and the arrow in place.
 */
package com.altenex.waiqin.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.altenex.waiqin.R;
import com.jess.arms.utils.UiUtils;
import com.zhy.autolayout.utils.AutoUtils;

public class UserInfoItemView extends RelativeLayout {
    public final String NAMESPACE = "http://schemas.android.com/apk/res-auto";
    private TextView _tvName;
    private TextView _tvAction;
    private String _action;
    private ImageView _ivImage;
    private ImageView _ivArrow;
    private String _name;
    private String _hintText;
    private int _image;
    private int _arrow;
    private int _textColor;
    private int _subTextColor;
    private boolean _divider;
    private int _dividerMargin;
    private ImageView _ivDivider;
    private View _view;

    public UserInfoItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserInfoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes must be read before init(), which applies them.
        if (attrs != null) {
            _action = attrs.getAttributeValue(NAMESPACE, "action");
            _hintText = attrs.getAttributeValue(NAMESPACE, "hintText");
            _name = attrs.getAttributeValue(NAMESPACE, "name");
            // Resource reads yield 0 when the attribute is missing or is not a resource reference,
            // and init treats 0 as unset. For example, a literal hex textColor gives 0 and keeps
            // the layout's color.
            _image = attrs.getAttributeResourceValue(NAMESPACE, "image", 0);
            _arrow = attrs.getAttributeResourceValue(NAMESPACE, "arrow", 0);
            _textColor = attrs.getAttributeResourceValue(NAMESPACE, "textColor", 0);
            _subTextColor = attrs.getAttributeResourceValue(NAMESPACE, "subTextColor", 0);
            // divide_margin is read as a plain integer and is later scaled with AutoUtils
            // percent-width sizing.
            _dividerMargin = attrs.getAttributeIntValue(NAMESPACE, "divide_margin", 0);
            _divider = attrs.getAttributeBooleanValue(NAMESPACE, "divide", false);
        }
        init();


    }

    /**
     * Passes null attributes, so every field keeps its default and init hides the leading image.
     */
    public UserInfoItemView(Context context) {
        this(context, null);
    }

    private void init() {
        // Inflating with this as the root attaches the layout's children to this view and returns
        // this, so the lookups below search those children.
        _view = View.inflate(getContext(), R.layout.item_user_info, this);
        _tvName = (TextView) _view.findViewById(R.id.tv1_user_item);
        _tvAction = (TextView) _view.findViewById(R.id.tv2_user_item);

        _ivImage = (ImageView) _view.findViewById(R.id.iv1_user_item);
        _ivArrow = (ImageView) _view.findViewById(R.id.iv2_user_item);
        _ivDivider = (ImageView) _view.findViewById(R.id.iv_uav_divider);
        _tvName.setText(_name);
        _tvAction.setText(_action);
        _tvAction.setHint(_hintText);

        if (_image != 0){
            _ivImage.setImageResource(_image);
        } else {
            // Without an image resource, the leading image is removed from the layout rather than
            // just made invisible.
            _ivImage.setVisibility(View.GONE);
        }

        if (_arrow != 0){
            _ivArrow.setImageResource(_arrow);
        }

        if (_textColor != 0){
            _tvName.setTextColor(UiUtils.getColor(_textColor));
        }

        if (_subTextColor != 0){
            _tvAction.setTextColor(UiUtils.getColor(_subTextColor));
        }

        // Zero width and zero margin collapse the divider, and both casts here need the divider's
        // parent in the layout to be a LinearLayout.
        if (_divider){
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) _ivDivider.getLayoutParams();
            params.leftMargin = 0;
            params.width = 0;
        }

        // This runs after the divide branch, so when both are set the scaled margin replaces the
        // zeroed one while the width stays 0.
        if (_dividerMargin != 0){
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) _ivDivider.getLayoutParams();
            params.leftMargin = AutoUtils.getPercentWidthSize(_dividerMargin);
        }

        setBackgroundResource(R.drawable.selector_item_press);
    }

    public void setName(String name) {
        _tvName.setText(name);
    }

    public void setAction(String action) {
        _tvAction.setText(action);
    }

    public void setHint(String hint) {
        _tvAction.setHint(hint);
    }

    public void setArrow(int arrow) {
        _ivArrow.setImageResource(arrow);
    }

    public String getAction(){
        // Returns the current action text, or an empty string when none was set.
        return  _tvAction.getText().toString();
    }
}

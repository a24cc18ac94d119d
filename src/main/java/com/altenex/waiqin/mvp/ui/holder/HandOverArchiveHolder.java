/*
 * Renders one handed-over archive. Its number and storage status go into fixed text views, and its
 * customer files are drawn into a container as rows built in code. setData first empties the
 * container, then adds one row per file, with an indexed name on the left and an in-file or
 * lent-out status on the right. When the archive has no files, a single placeholder line is added
 * instead. Spacing and sizes come from named resources scaled to the screen by AutoUtils.
 */
package com.altenex.waiqin.mvp.ui.holder;

import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.altenex.waiqin.R;
import com.altenex.waiqin.app.WEApplication;
import com.altenex.waiqin.mvp.model.entity.HandOverData;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.CharactorHandler;
import com.jess.arms.utils.UiUtils;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class HandOverArchiveHolder extends BaseHolder<HandOverData.Archives> {

    @Nullable
    @Bind(R.id.tv_id)
    TextView mId;
    @Nullable
    @Bind(R.id.tv_is_storage)
    TextView mStorage;
    @Nullable
    @Bind(R.id.ll_file_container)
    AutoLinearLayout mContainer;

    private final WEApplication mApplication;

    public HandOverArchiveHolder(View itemView) {
        super(itemView);
        mApplication = ((WEApplication) itemView.getContext().getApplicationContext());
    }

    @Override
    public void setData(HandOverData.Archives data) {
        mId.setText(String.format(UiUtils.getString(R.string.str_archive_number), CharactorHandler.excludeEmpty(data.getArchive().getArchiveno())));
        // A getAcifout value of 1 selects the str_in_storage text; any other value selects
        // str_out_storage.
        mStorage.setText(data.getArchive().getAcifout() == 1 ?
                mApplication.getString(R.string.str_in_storage) :
                mApplication.getString(R.string.str_out_storage));

        // A reused row first drops the file lines of the archive it showed before.
        mContainer.removeAllViews();
        // The null check sits in the loop condition, so a null list skips the loop; the
        // placeholder below then covers both the null and the empty case.
        for (int i = 0; data.getCusFile() != null && i < data.getCusFile().size(); i++) {
            AutoRelativeLayout file = new AutoRelativeLayout(mApplication);
            mContainer.addView(file);
            AutoLinearLayout.LayoutParams f = new AutoLinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
            // Each row sits below the previous one, with the Spacing_2 dimension, scaled to screen
            // height, as its top gap.
            f.topMargin = AutoUtils.getPercentHeightSize((int) UiUtils.getDimens("Spacing_2"));
            file.setLayoutParams(f);
            file.setGravity(Gravity.CENTER_VERTICAL);

            TextView fileName = new TextView(mApplication);
            fileName.setTextColor(UiUtils.getColor("textDefaultColor"));
            fileName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            file.addView(fileName);
            AutoRelativeLayout.LayoutParams p = new AutoRelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            // The right margin keeps the name from running under the right-aligned status text.
            p.rightMargin = AutoUtils.getPercentWidthSize(200);
            fileName.setLayoutParams(p);
            // The 1-based index is joined straight onto the name with no separator, so the second
            // file, named X, shows as 2X.
            fileName.setText((i + 1) + data.getCusFile().get(i).getCffilename());

            TextView fileState = new TextView(mApplication);
            file.addView(fileState);
            fileState.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            fileState.setTextColor(UiUtils.getColor("textLightColor"));
            AutoRelativeLayout.LayoutParams s = new AutoRelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            s.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            fileState.setLayoutParams(s);

            // A getCfifin value of 1 shows 在档. Anything else shows 借出 in red, followed by the
            // getCfcurbowername value in parentheses when that value is not empty. Html.fromHtml
            // turns the font tag into colored text.
            if (data.getCusFile().get(i).getCfifin() == 1) {
                fileState.setText("在档");
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append("<font color='#ff0000'>借出");
                if (!TextUtils.isEmpty(data.getCusFile().get(i).getCfcurbowername())) {
                    builder.append("(" + data.getCusFile().get(i).getCfcurbowername() + ")");
                }
                builder.append("</font>");
                fileState.setText(Html.fromHtml(builder.toString()));

            }
        }
        if (data.getCusFile() == null || data.getCusFile().size() == 0) {
            TextView empty = new TextView(mApplication);
            mContainer.addView(empty);
            empty.setTextColor(UiUtils.getColor("textDefaultColor"));
            empty.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            AutoLinearLayout.LayoutParams l = new AutoLinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
            l.topMargin = AutoUtils.getPercentHeightSize((int) UiUtils.getDimens("Spacing_2"));
            empty.setGravity(Gravity.CENTER_HORIZONTAL);
            empty.setLayoutParams(l);
            empty.setText("没有当前的客户资料");
        }
    }
}

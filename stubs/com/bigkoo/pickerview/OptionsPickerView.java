/** Stand-in for Android-PickerView 2.x (com.bigkoo.pickerview): a one-level option list in a dialog. */
package com.bigkoo.pickerview;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.ArrayList;

public class OptionsPickerView extends BasePickerView {
    private final ListView mList;
    private OnOptionsSelectListener mListener;

    public OptionsPickerView(Context context) {
        super(context);
        mList = new ListView(context);
        mList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        setContent(mList);
    }

    public void setPicker(ArrayList<? extends IPickerViewData> items) {
        ArrayList<String> texts = new ArrayList<>();
        for (IPickerViewData item : items) {
            texts.add(item.getPickerViewText());
        }
        mList.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_single_choice, texts));
    }

    /**
     * A list does not wrap around.
     */
    public void setCyclic(boolean cyclic) {
    }

    public void setSelectOptions(int option1) {
        mList.setItemChecked(option1, true);
        mList.setSelection(option1);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        mListener = listener;
    }

    @Override
    protected void onConfirm() {
        int position = mList.getCheckedItemPosition();
        if (position >= 0 && position < mList.getCount()) {
            mListener.onOptionsSelect(position, 0, 0);
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }
}

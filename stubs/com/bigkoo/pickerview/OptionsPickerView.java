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

    /**
     * Shows getPickerViewText() of items implementing IPickerViewData, else toString().
     */
    public void setPicker(ArrayList<?> items) {
        ArrayList<String> texts = new ArrayList<>();
        for (Object item : items) {
            texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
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
        if (mListener != null && mList.getAdapter() != null && position >= 0 && position < mList.getAdapter().getCount()) {
            mListener.onOptionsSelect(position, 0, 0);
        }
    }

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }
}

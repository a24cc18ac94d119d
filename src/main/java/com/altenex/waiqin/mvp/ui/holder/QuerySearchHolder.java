/*
 * Shows one BusinessData row of the query screen and routes its clicks. setData asks the adapter
 * for the tab item that owns the row, resets the three action buttons and hides the status label,
 * and lets that tab item adjust the row. It then fills the id, date, intro, urgency icon,
 * selection radio and booking state, preferring the archive when present and reading the order
 * otherwise. onClicks depends on setData having run first, because it uses the mData and
 * mTabTypeItem stored there.
 */
package com.altenex.waiqin.mvp.ui.holder;

import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.altenex.waiqin.R;
import com.altenex.waiqin.app.WEApplication;
import com.altenex.waiqin.mvp.contract.BusinessBaseContract;
import com.altenex.waiqin.mvp.model.entity.BusinessData;
import com.altenex.waiqin.mvp.ui.adapter.QuerySearchAdapter;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.utils.CharactorHandler;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <p>Title: QuerySearchHolder</p >
 * <p>Description:查询界面的BusinessData 形式的holder</p >
 */
public class QuerySearchHolder extends BaseHolder<com.altenex.waiqin.mvp.model.entity.BusinessData> {


     @Nullable   @Bind(R.id.iv_base_is_hie)  ImageView mHie;
     @Nullable   @Bind(R.id.tv_base_intro)   TextView mIntro;
     @Nullable   @Bind(R.id.tv_base_date)   TextView mDate;
     @Nullable   @Bind(R.id.tv_base_time)  TextView mTime;
     @Nullable   @Bind(R.id.iv_base_id)    TextView mId;

     @Nullable   @Bind(R.id.iv_base_radio)  ImageView mRadio;

     @Nullable   @Bind(R.id.iv_base_action)  TextView mAction;

     @Nullable  @Bind(R.id.bt_base_action1) Button mAction1;
     @Nullable  @Bind(R.id.bt_base_action2) Button mAction2;
     @Nullable  @Bind(R.id.bt_base_action3) Button mAction3;

     /**
      * Chosen per row by the adapter in setData; the three buttons delegate their clicks to it.
      */
     private BusinessBaseContract.TabTypeItem mTabTypeItem;

     /**
      * Kept so onClicks can flip its check flag and hand it to the tab item.
      */
     private BusinessData mData;

     private final WEApplication mApplication;

     private QuerySearchAdapter mAdapter;


     /**
      * mOirginFormat parses the server's yyyy-MM-dd HH:mm:ss strings; the other three format the
      * parsed date as MM月dd for the date view, HH:mm for the time view and MM-dd for the signing
      * date.
      */
     private SimpleDateFormat mOirginFormat;
     private SimpleDateFormat mFormat1;
     private SimpleDateFormat mFormat2;
     private SimpleDateFormat mFormat3;



     /**
      * The application context supplies resources for the button selectors, and the adapter picks
      * the tab item for each bound row.
      */
     public QuerySearchHolder(View itemView,QuerySearchAdapter adapter) {
          super(itemView);
          mApplication = (WEApplication) itemView.getContext().getApplicationContext();
          this.mAdapter = adapter;
          mOirginFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
          mFormat1 = new SimpleDateFormat("MM月dd");
          mFormat2 = new SimpleDateFormat("HH:mm");
          mFormat3 = new SimpleDateFormat("MM-dd");
     }

     @Override
     public void setData(@NonNull BusinessData data) {
          Preconditions.checkNotNull(data);
          mTabTypeItem = mAdapter.getTypeItem(data);
          mData = data;
          // Every bind makes the buttons visible and restores the default look, so settings from
          // the row this holder showed earlier don't carry over; initView runs afterwards and can
          // change them for this tab.
          mAction1.setVisibility(View.VISIBLE);
          setDefaultSelector(mAction1);

          mAction2.setVisibility(View.VISIBLE);
          setDefaultSelector(mAction2);

          mAction3.setVisibility(View.VISIBLE);
          setDefaultSelector(mAction3);

          mAction.setVisibility(View.GONE);

          mTabTypeItem.initView(itemView);

          // With no archive the order is read, so a row must carry at least one of the two.
          if (data.getArchive()!=null) {
               mId.setText(CharactorHandler.excludeEmpty(data.getArchive().getArchiveno()));
          }else {
               mId.setText(CharactorHandler.excludeEmpty(data.getOrder().getOrderno()));
          }

          setDate(data);

          setIntro(data);

          // Only archives flagged by getAcifquickly show the icon; order-only rows never do.
          if (data.getArchive()!=null) {
               mHie.setVisibility(data.getArchive().getAcifquickly()?View.VISIBLE: View.GONE);
          }else {
               mHie.setVisibility(  View.GONE);
          }
          mRadio.setVisibility(data.isEdit()?View.VISIBLE: View.GONE);
          // A null state reads str_not_advance, 1 reads str_already_advance, and any other value,
          // such as 2, shows 预约失败.
          if (data.getOrder()!=null) {
               mAction.setText(data.getOrder().getOrstate()==null?UiUtils.getString("str_not_advance"):data.getOrder().getOrstate()==1?
                    UiUtils.getString("str_already_advance"):"预约失败");
          }else {

               mAction.setVisibility(View.GONE);
          }
          // Outside edit mode the radio is hidden and its image is not refreshed.
          if (data.isEdit()){
               check(data);
          }
     }

     /**
      * Applies the base background selector, then builds a ColorStateList from text_base_selector
      * for the text colour; if loading that XML throws, the trace is printed and the text colour
      * stays as it was.
      */
     private void setDefaultSelector(Button button) {
          button.setBackgroundResource(R.drawable.button_base_selector);
          try {
               XmlResourceParser xmlParser = mApplication.getResources().getXml(R.drawable.text_base_selector);
               ColorStateList csl = ColorStateList.createFromXml(mApplication.getResources(), xmlParser);
               xmlParser.close();
               button.setTextColor(csl);
          } catch (Exception e) {
               e.printStackTrace();
          }
     }

     /**
      * Builds the intro lines: the customer name, then each business with a non-empty name, then
      * for orders the signer and signing date on one line.
      */
     private void setIntro(BusinessData data) {
          StringBuilder builder=new StringBuilder();
          if (data.getArchive()!=null) {
               builder.append( CharactorHandler.excludeEmpty(data.getArchive().getAccusname())+"\n");
          }else {
               builder.append( CharactorHandler.excludeEmpty(data.getOrder().getOrcusname())+"\n");
          }

          if (data.getBiz()!=null) {
               for (BusinessData.Biz biz:data.getBiz()){
                    if (!TextUtils.isEmpty(biz.getObbizname())) {
                         builder.append(biz.getObbizname() + "\n");
                    }
               }
          }
          if (data.getOrder()!=null) {
               builder.append("签单商务:  "+ CharactorHandler.excludeEmpty(data.getOrder().getOrbizername())+"  |  ");
               if (!TextUtils.isEmpty(data.getOrder().getOrqddate())){
                    try {
                         // A date that parses is shortened to MM-dd; a parse failure falls back to
                         // the raw string, and an empty one goes through excludeEmpty.
                         builder.append("签单日期:  "+ mFormat3.format(mOirginFormat.parse(data.getOrder().getOrqddate())));
                    } catch (ParseException e) {
                         e.printStackTrace();
                         builder.append("签单日期:  "+ CharactorHandler.excludeEmpty(data.getOrder().getOrqddate()));
                    }
               }else {
                    builder.append("签单日期:  "+ CharactorHandler.excludeEmpty(data.getOrder().getOrqddate()));
               }
          }

          mIntro.setText(builder.toString());
     }

     /**
      * Fills date ("MM月dd") and time ("HH:mm") from the archive's create_time, or otherwise from
      * the order's createTime. On a parse failure both views are left empty.
      */
     private void setDate(BusinessData data) {
          // Clearing first is what keeps a reused row from showing an earlier row's date when
          // parsing fails.
          mDate.setText("");
          mTime.setText("");
          try {
               java.util.Date date = mOirginFormat.parse(data.getArchive()!=null?data.getArchive().getCreate_time():data.getOrder().getCreateTime());
               mDate.setText(mFormat1.format(date));
               mTime.setText(mFormat2.format(date));
          } catch (ParseException e) {
               e.printStackTrace();
          }
     }


     /**
      * Picks the selected or plain radio image from the data's check flag.
      */
     private void check (BusinessData data){
          mRadio.setImageResource(data.isCheck()?R.mipmap.radio_selected:R.mipmap.radio);
     }

     /**
      * The title row flips the check flag and redraws the radio at once, even when the row is not
      * in edit mode; each button passes the row's data to the tab item's matching clickAction
      * method.
      */
     @OnClick({ R.id.bt_base_action1, R.id.bt_base_action2, R.id.bt_base_action3,R.id.ll_base_title})
     public void onClicks(View v) {
          switch (v.getId()) {
               case R.id.ll_base_title:
                    mData.setCheck(!mData.isCheck());
                        check(mData);
                    break;
               case R.id.bt_base_action1:
                    mTabTypeItem.clickAction1(mData);
                    break;
               case R.id.bt_base_action2:
                    mTabTypeItem.clickAction2(mData);
                    break;
               case R.id.bt_base_action3:
                    mTabTypeItem.clickAction3(mData);
                    break;
          }
     }




}

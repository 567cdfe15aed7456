package com.example.maidumall.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.maidumall.R;
import com.example.maidumall.redBag.model.NewRedBagsMyListBean;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Centred window over the red-packet list: the amount of one red packet and the photos and names
 * of the friends who helped with it. The caller fills it with setPopData, then shows it.
 */
public class UserPhotoWindPopup extends BasePopupWindow {

    private final TextView moneyTv;
    private final TextView countTv;
    private final TextView emptyTv;
    private final LinearLayout listLayout;

    public UserPhotoWindPopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_user_photo_wind));
        moneyTv = findViewById(R.id.user_photo_wind_money);
        countTv = findViewById(R.id.user_photo_wind_count);
        emptyTv = findViewById(R.id.user_photo_wind_empty);
        listLayout = findViewById(R.id.user_photo_wind_list);
        View card = findViewById(R.id.user_photo_wind_card);
        TextView closeTv = findViewById(R.id.user_photo_wind_close);

        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable cardBackground = new GradientDrawable();
        cardBackground.setColor(Color.WHITE);
        cardBackground.setCornerRadius(12 * density);
        card.setBackground(cardBackground);
        GradientDrawable buttonBackground = new GradientDrawable();
        buttonBackground.setColor(context.getResources().getColor(R.color.dialogs_accent));
        buttonBackground.setCornerRadius(20 * density);
        closeTv.setBackground(buttonBackground);
        closeTv.setOnClickListener(v -> dismiss());

        setBackgroundColor(Color.parseColor("#99000000"));
        setOutSideDismiss(true);
        setBackPressEnable(true);
    }

    /**
     * Fills the window for one red packet.
     *
     * @param activity the screen the photos are loaded for
     * @param position the row of the red packet in the caller's list
     * @param money    its amount as shown in the row
     * @param type     its kind as the row has it
     * @param helps    the friends who helped, in order; null or empty shows the invite hint
     */
    public void setPopData(Activity activity, int position, String money, String type,
                           List<NewRedBagsMyListBean.DataX.Data.Help> helps) {
        if (TextUtils.isEmpty(money)) {
            moneyTv.setVisibility(View.GONE);
        } else {
            moneyTv.setVisibility(View.VISIBLE);
            moneyTv.setText(activity.getString(R.string.dialogs_user_photo_wind_money, money));
        }
        listLayout.removeAllViews();
        int count = helps == null ? 0 : helps.size();
        countTv.setText(activity.getString(R.string.dialogs_user_photo_wind_count, count));
        emptyTv.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        if (count == 0) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        RequestOptions photoOptions = RequestOptions.circleCropTransform()
                .placeholder(new ColorDrawable(Color.parseColor("#EEEEEE")))
                .error(new ColorDrawable(Color.parseColor("#EEEEEE")));
        for (NewRedBagsMyListBean.DataX.Data.Help help : helps) {
            View item = inflater.inflate(R.layout.popup_user_photo_wind_item, listLayout, false);
            ImageView photo = item.findViewById(R.id.user_photo_wind_item_photo);
            TextView name = item.findViewById(R.id.user_photo_wind_item_name);
            String nickname = help == null ? null : help.getNickname();
            name.setText(TextUtils.isEmpty(nickname)
                    ? activity.getString(R.string.dialogs_user_photo_wind_nameless) : nickname);
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                Glide.with(activity).load(help == null ? null : help.getUser_img()).apply(photoOptions).into(photo);
            }
            listLayout.addView(item);
        }
    }
}

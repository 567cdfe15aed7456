/*
 * Binds trace entries to rows of the courier-map timeline, choosing each row's look from its
 * position and its statusCode alone. Text colour and weight follow position, with index 0 as the
 * newest. The dot follows the signed-for check first and position second. Each bind sets every
 * view both ways, since holders are recycled between rows.
 */
package com.example.maidumall.express.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.R;

import java.util.List;

/**
 * A parcel's trace under the courier map, newest entry first. Each entry shows its state
 * ("运输中", "已签收", ...) as a heading, then its text and time. The newest entry is dark with a
 * red dot, older ones gray; an entry whose statusCode starts with 3 (signed for) gets a green dot.
 */
public class ExpressDetailsAdapter2 extends RecyclerView.Adapter<ExpressDetailsAdapter2.ViewHolder> {

    private final Context context;
    private final List<ExpressDataBean.DataBeanX.DataBean> list;

    public ExpressDetailsAdapter2(Context context, List<ExpressDataBean.DataBeanX.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_express_details2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ExpressDataBean.DataBeanX.DataBean bean = list.get(position);
        boolean newest = position == 0;
        // The code is turned into decimal text and its first character is tested: 301 counts as
        // signed, 201 does not, and an unset code of 0 does not.
        boolean signed = String.valueOf(bean.getStatusCode()).startsWith("3");

        holder.status.setText(bean.getStatus());
        // A null or empty status hides the heading with GONE, so the entry text moves up.
        holder.status.setVisibility(TextUtils.isEmpty(bean.getStatus()) ? View.GONE : View.VISIBLE);
        // Only the newest heading is bold. Older ones are reset to normal so that a recycled bold
        // row does not stay bold.
        holder.status.setTypeface(null, newest ? Typeface.BOLD : Typeface.NORMAL);
        holder.context.setText(bean.getContext());
        holder.time.setText(bean.getTime());
        holder.time.setVisibility(TextUtils.isEmpty(bean.getTime()) ? View.GONE : View.VISIBLE);

        int textColor = Color.parseColor(newest ? "#262626" : "#999999");
        holder.status.setTextColor(textColor);
        holder.context.setTextColor(textColor);
        holder.time.setTextColor(textColor);
        // Signed takes precedence over newest for the dot. At index 0 with code 301 the dot is
        // green but the text stays dark; at index 2 with code 201 the dot is gray.
        String dotColor = signed ? "#2BB24C" : newest ? "#FA4616" : "#CCCCCC";
        holder.dot.setBackgroundColor(Color.parseColor(dotColor));
        // INVISIBLE rather than GONE keeps each dot at the same spot. The line runs from under the
        // first dot to above the last.
        holder.lineTop.setVisibility(newest ? View.INVISIBLE : View.VISIBLE);
        holder.lineBottom.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View lineTop;
        View dot;
        View lineBottom;
        TextView status;
        TextView context;
        TextView time;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            lineTop = itemView.findViewById(R.id.item_express_details2_line_top);
            dot = itemView.findViewById(R.id.item_express_details2_dot);
            lineBottom = itemView.findViewById(R.id.item_express_details2_line_bottom);
            status = itemView.findViewById(R.id.item_express_details2_status);
            context = itemView.findViewById(R.id.item_express_details2_context);
            time = itemView.findViewById(R.id.item_express_details2_time);
        }
    }
}

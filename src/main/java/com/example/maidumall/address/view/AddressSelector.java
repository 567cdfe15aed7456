package com.example.maidumall.address.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.maidumall.address.model.ItemAddressReq;

import java.util.ArrayList;
import java.util.List;

/**
 * The region picker of the address screen: a row of tabs (province, city, area; as many as
 * setTabAmount says) over the list of the current tab's regions. The list holds whatever
 * setCities gave it last; the owner fills it for each level.
 * <p>
 * Picking a region writes its name on the current tab, forgets the tabs after it, moves on to the
 * next tab (which reads "请选择"; the last tab stays) and tells the OnItemClickListener, which
 * then gives the next level with setCities. setTabsCount(name) does the same for a choice made
 * elsewhere (a hot city, a saved address). Tapping an earlier tab goes back to it and tells the
 * OnTabSelectedListener, which gives that level's list again; the region chosen on a tab shows
 * in the list's selected colour.
 */
public class AddressSelector extends LinearLayout {

    private static final String EMPTY_TAB_TEXT = "请选择";

    public interface OnItemClickListener {
        void itemClick(AddressSelector addressSelector, ItemAddressReq model, int tabPosition, int itemPosition);
    }

    public interface OnTabSelectedListener {
        void onTabSelected(AddressSelector selector, Tab tab);

        void onTabReselected(AddressSelector selector, Tab tab);
    }

    /**
     * One level of the picker; its text is the chosen region's name, or null while none is chosen.
     */
    public static class Tab {

        private final int index;
        private String text;
        private TextView textView;
        private View line;

        Tab(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        public String getText() {
            return text;
        }
    }

    private final LinearLayout tabsLl;
    private final RecyclerView listRv;
    private final ItemAdapter adapter = new ItemAdapter();
    private final List<Tab> tabs = new ArrayList<>();
    private final List<ItemAddressReq> items = new ArrayList<>();
    private int current;

    private int textEmptyColor = Color.parseColor("#262626");
    private int listTextSelectedColor = Color.parseColor("#EF240F");
    private int textSelectedColor = Color.parseColor("#FA4616");
    private int listTextSize = 14;

    private OnItemClickListener onItemClickListener;
    private OnTabSelectedListener onTabSelectedListener;

    public AddressSelector(Context context) {
        this(context, null);
    }

    public AddressSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        HorizontalScrollView tabsScroll = new HorizontalScrollView(context);
        tabsScroll.setHorizontalScrollBarEnabled(false);
        tabsLl = new LinearLayout(context);
        tabsLl.setOrientation(HORIZONTAL);
        tabsScroll.addView(tabsLl, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(tabsScroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#EEEEEE"));
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));

        listRv = new RecyclerView(context);
        listRv.setLayoutManager(new LinearLayoutManager(context));
        listRv.setAdapter(adapter);
        addView(listRv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        setTabAmount(3);
    }

    /**
     * How many levels the picker has; starts over at the first, with nothing chosen.
     */
    public void setTabAmount(int amount) {
        tabs.clear();
        tabsLl.removeAllViews();
        for (int i = 0; i < Math.max(1, amount); i++) {
            Tab tab = newTab(i);
            tabs.add(tab);
            tabsLl.addView((View) tab.textView.getParent());
        }
        current = 0;
        refreshTabs();
    }

    /**
     * The regions the list shows now (the current tab's level).
     */
    public void setCities(List<ItemAddressReq> cities) {
        items.clear();
        if (cities != null) {
            items.addAll(cities);
        }
        adapter.notifyDataSetChanged();
        listRv.scrollToPosition(0);
    }

    /**
     * Writes name on the current tab as its choice and moves on to the next tab.
     */
    public void setTabsCount(String name) {
        choose(name);
        adapter.notifyDataSetChanged();
    }

    public void setTextEmptyColor(int color) {
        textEmptyColor = color;
        refreshTabs();
        adapter.notifyDataSetChanged();
    }

    public void setListTextSelectedColor(int color) {
        listTextSelectedColor = color;
        adapter.notifyDataSetChanged();
    }

    /**
     * Colour of the current tab and of the line under it.
     */
    public void setTextSelectedColor(int color) {
        textSelectedColor = color;
        refreshTabs();
    }

    /**
     * Text size of the list, in sp.
     */
    public void setListTextSize(int sizeSp) {
        listTextSize = sizeSp;
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.onTabSelectedListener = listener;
    }

    private Tab newTab(int index) {
        Tab tab = new Tab(index);
        Context context = getContext();
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(VERTICAL);
        int padding = dp(12);
        tab.textView = new TextView(context);
        tab.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.textView.setGravity(Gravity.CENTER);
        tab.textView.setPadding(padding, padding, padding, dp(8));
        box.addView(tab.textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tab.line = new View(context);
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, dp(2));
        lineParams.leftMargin = padding;
        lineParams.rightMargin = padding;
        box.addView(tab.line, lineParams);
        box.setOnClickListener(v -> selectTab(tab));
        return tab;
    }

    private void selectTab(Tab tab) {
        // Only tabs up to the first one without a choice can be reached.
        if (tab.index > 0 && tabs.get(tab.index - 1).text == null) {
            return;
        }
        if (tab.index == current) {
            if (onTabSelectedListener != null) {
                onTabSelectedListener.onTabReselected(this, tab);
            }
            return;
        }
        current = tab.index;
        refreshTabs();
        adapter.notifyDataSetChanged();
        if (onTabSelectedListener != null) {
            onTabSelectedListener.onTabSelected(this, tab);
        }
    }

    private void choose(String name) {
        tabs.get(current).text = name;
        for (int i = current + 1; i < tabs.size(); i++) {
            tabs.get(i).text = null;
        }
        if (current < tabs.size() - 1) {
            current++;
        }
        refreshTabs();
    }

    private void refreshTabs() {
        for (Tab tab : tabs) {
            boolean reachable = tab.index == 0 || tabs.get(tab.index - 1).text != null;
            View box = (View) tab.textView.getParent();
            box.setVisibility(reachable ? VISIBLE : GONE);
            tab.textView.setText(tab.text == null ? EMPTY_TAB_TEXT : tab.text);
            boolean selected = tab.index == current;
            tab.textView.setTextColor(selected ? textSelectedColor : textEmptyColor);
            tab.line.setBackgroundColor(selected ? textSelectedColor : Color.TRANSPARENT);
        }
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final TextView nameTv;

            Holder(TextView itemView) {
                super(itemView);
                nameTv = itemView;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            tv.setPadding(dp(16), dp(12), dp(16), dp(12));
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Holder(tv);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ItemAddressReq item = items.get(position);
            holder.nameTv.setText(item.getName());
            holder.nameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, listTextSize);
            String chosen = tabs.get(current).text;
            boolean selected = chosen != null && chosen.equals(item.getName());
            holder.nameTv.setTextColor(selected ? listTextSelectedColor : textEmptyColor);
            holder.itemView.setOnClickListener(v -> {
                int itemPosition = holder.getAdapterPosition();
                if (itemPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                ItemAddressReq model = items.get(itemPosition);
                int tabPosition = current;
                choose(model.getName());
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.itemClick(AddressSelector.this, model, tabPosition, itemPosition);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}

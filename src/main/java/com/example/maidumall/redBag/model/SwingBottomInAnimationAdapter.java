package com.example.maidumall.redBag.model;

import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Wraps a list's adapter so that each row, the first time it is shown, swings up into place from
 * the bottom of the list; rows of the first screen follow one another a little apart. Everything
 * else (rows, types, changes) is the wrapped adapter's.
 */
public class SwingBottomInAnimationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final long DURATION_MILLIS = 300;
    /** Gap between the starts of consecutive rows of one screen. */
    private static final long STAGGER_MILLIS = 60;

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private final RecyclerView recyclerView;
    /** Rows up to this position have swung in already and appear without animation. */
    private int lastAnimatedPosition = -1;
    /** When the last swing was started, to space out the rows of one screen. */
    private long lastAnimationStart;
    private int pendingInScreen;

    @SuppressWarnings("unchecked")
    public SwingBottomInAnimationAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter, RecyclerView recyclerView) {
        this.adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) adapter;
        this.recyclerView = recyclerView;
        super.setHasStableIds(adapter.hasStableIds());
        // Changes the wrapped adapter announces are passed on, so it can be notified directly.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                notifyItemRangeChanged(positionStart, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                for (int i = 0; i < itemCount; i++) {
                    notifyItemMoved(fromPosition + i, toPosition + i);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        adapter.onBindViewHolder(holder, position);
        animate(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        adapter.onBindViewHolder(holder, position, payloads);
        animate(holder, position);
    }

    private void animate(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.animate().cancel();
        if (position <= lastAnimatedPosition) {
            holder.itemView.setTranslationY(0f);
            return;
        }
        lastAnimatedPosition = position;
        long now = System.currentTimeMillis();
        // Rows bound together (one screen's worth) start one after another; a row scrolled in
        // later starts at once.
        pendingInScreen = now - lastAnimationStart < STAGGER_MILLIS ? pendingInScreen + 1 : 0;
        lastAnimationStart = now;
        int distance = recyclerView.getHeight() > 0 ? recyclerView.getHeight() : holder.itemView.getResources().getDisplayMetrics().heightPixels / 2;
        holder.itemView.setTranslationY(distance);
        holder.itemView.animate()
                .translationY(0f)
                .setDuration(DURATION_MILLIS)
                .setStartDelay(pendingInScreen * STAGGER_MILLIS)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // A row leaving mid-swing is put back in place before it is reused.
        holder.itemView.animate().cancel();
        holder.itemView.setTranslationY(0f);
        adapter.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        return adapter.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        adapter.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        adapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        adapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        adapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }
}

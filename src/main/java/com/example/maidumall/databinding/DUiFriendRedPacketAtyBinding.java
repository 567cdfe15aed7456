package com.example.maidumall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.maidumall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds references to the views of the d_ui_friend_red_packet_aty layout: the refresh layout, the
 * list of friends' red packets inside it and the close image. The root must be a LinearLayout.
 */
public final class DUiFriendRedPacketAtyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshFriendList;

    @NonNull
    public final RecyclerView rvFriendPacketList;

    @NonNull
    public final ImageView imgClosePacket;

    /**
     * Only bind calls this, with every view found, so no field is ever null.
     */
    private DUiFriendRedPacketAtyBinding(@NonNull LinearLayout rootView,
            @NonNull SmartRefreshLayout refreshFriendList, @NonNull RecyclerView rvFriendPacketList,
            @NonNull ImageView imgClosePacket) {
        this.rootView = rootView;
        this.refreshFriendList = refreshFriendList;
        this.rvFriendPacketList = rvFriendPacketList;
        this.imgClosePacket = imgClosePacket;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DUiFriendRedPacketAtyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, otherwise parent.addView throws
     * NullPointerException.
     */
    @NonNull
    public static DUiFriendRedPacketAtyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.d_ui_friend_red_packet_aty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * All three views are required; the first one not found is reported by ID in a
     * NullPointerException. rootView must be a LinearLayout, or the cast at the return throws
     * ClassCastException.
     */
    @NonNull
    public static DUiFriendRedPacketAtyBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so the first missing view can be reported.
        int id;
        missingId: {
            id = R.id.refresh_friend_list;
            SmartRefreshLayout refreshFriendList = ViewBindings.findChildViewById(rootView, id);
            if (refreshFriendList == null) {
                break missingId;
            }

            id = R.id.rv_friend_packet_list;
            RecyclerView rvFriendPacketList = ViewBindings.findChildViewById(rootView, id);
            if (rvFriendPacketList == null) {
                break missingId;
            }

            id = R.id.img_close_packet;
            ImageView imgClosePacket = ViewBindings.findChildViewById(rootView, id);
            if (imgClosePacket == null) {
                break missingId;
            }

            return new DUiFriendRedPacketAtyBinding((LinearLayout) rootView, refreshFriendList,
                    rvFriendPacketList, imgClosePacket);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

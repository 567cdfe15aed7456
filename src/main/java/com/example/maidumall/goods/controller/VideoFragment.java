package com.example.maidumall.goods.controller;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.example.maidumall.R;
import com.example.maidumall.base.BaseFragment;
import com.example.maidumall.common.util.ToastUtil;

/**
 * The video page of the goods details banner, given the video's URL, its cover (the first goods
 * picture) and whether to play at once. Until it plays the cover shows with a play button; a tap
 * on the playing video pauses or resumes it, and at its end the cover comes back. It pauses when
 * the banner pages away or the screen is left.
 */
public class VideoFragment extends BaseFragment {

    private static final String ARG_VIDEO_URL = "videoUrl";
    private static final String ARG_COVER_URL = "coverUrl";
    private static final String ARG_AUTO_PLAY = "autoPlay";

    private VideoView videoView;
    private ImageView coverIv;
    private ImageView playIv;
    /** Whether the video was handed to the VideoView; until then the cover shows. */
    private boolean started;

    public static VideoFragment newInstance(String videoUrl, String coverUrl, boolean autoPlay) {
        VideoFragment fragment = new VideoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_VIDEO_URL, videoUrl);
        args.putString(ARG_COVER_URL, coverUrl);
        args.putBoolean(ARG_AUTO_PLAY, autoPlay);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_video;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView(View view) {
        videoView = view.findViewById(R.id.video_fragment_video);
        coverIv = view.findViewById(R.id.video_fragment_cover);
        playIv = view.findViewById(R.id.video_fragment_play);
        started = false;
        Glide.with(this)
                .load(requireArguments().getString(ARG_COVER_URL))
                .placeholder(R.mipmap.iv_loading_icon)
                .into(coverIv);

        playIv.setOnClickListener(v -> play());
        coverIv.setOnClickListener(v -> play());
        videoView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && started) {
                if (videoView.isPlaying()) {
                    pause();
                } else {
                    play();
                }
            }
            return true;
        });
        videoView.setOnCompletionListener(mp -> showCover());
        videoView.setOnErrorListener((mp, what, extra) -> {
            ToastUtil.showShortToast("视频加载失败");
            showCover();
            return true;
        });
    }

    @Override
    protected void initData() {
        if (requireArguments().getBoolean(ARG_AUTO_PLAY)) {
            play();
        }
    }

    private void play() {
        String url = requireArguments().getString(ARG_VIDEO_URL);
        if (TextUtils.isEmpty(url) || videoView == null) {
            return;
        }
        if (!started) {
            videoView.setVideoURI(Uri.parse(url));
            started = true;
        }
        coverIv.setVisibility(View.GONE);
        playIv.setVisibility(View.GONE);
        videoView.start();
    }

    private void pause() {
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            playIv.setVisibility(View.VISIBLE);
        }
    }

    /** Back to the start: the cover and the play button show, the next play starts over. */
    private void showCover() {
        if (videoView == null) {
            return;
        }
        videoView.stopPlayback();
        started = false;
        coverIv.setVisibility(View.VISIBLE);
        playIv.setVisibility(View.VISIBLE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The banner's pager pages away from the video.
        if (!isVisibleToUser) {
            pause();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pause();
    }

    @Override
    public void onDestroyView() {
        if (videoView != null) {
            videoView.stopPlayback();
            videoView = null;
        }
        super.onDestroyView();
    }
}

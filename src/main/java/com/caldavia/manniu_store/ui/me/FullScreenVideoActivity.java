/*
 * Plays a video full screen, starting at the millisecond offset passed as the "progress" extra,
 * with a tap-to-toggle controller and a play/pause button. A java.util.Timer fires a task every
 * 500 ms on its own thread. While the video plays, the task posts a message to a main-thread
 * Handler, which converts position and duration into a 0 to 100 value for the progress bar.
 * Pausing and destroying cancel the timer and task, and resuming creates them again; no presenter
 * is used.
 */
package com.caldavia.manniu_store.ui.me;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;

import app.databinding.ActivityFullScreenVideoBinding;

import app.presenter.BasePresenter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Timer;
import java.util.TimerTask;

public class FullScreenVideoActivity extends BaseActivity implements View.OnClickListener{
    private ActivityFullScreenVideoBinding binding;
    private Timer progressTimer;
    private TimerTask progressTask;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public View getLayoutView() {
        binding = ActivityFullScreenVideoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only the start position comes from the intent; the source itself is fixed.
        binding.videoView.setVideoPath("http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4");
        binding.videoView.seekTo(getIntent().getIntExtra("progress", 0));
        binding.videoView.start();
        startProgressTimer();
        binding.videoView.setOnClickListener(this);
        binding.playPauseButton.setOnClickListener(this);
        binding.backImage.setOnClickListener(this::onCloseClicked);
    }

    public void stopProgressTimer() {
        // Both are cancelled and set to null because a cancelled Timer or TimerTask cannot be
        // scheduled again; the nulls make startProgressTimer build fresh ones.
        if(progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        if(progressTask != null){
            progressTask.cancel();
            progressTask = null;
        }
    }

    private void onCloseClicked(View view) {
        finish();
    }

    private void startProgressTimer() {
        if(progressTimer == null) {
            progressTimer = new Timer();
        }
        if(progressTask == null) {
            progressTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the timer thread, so it only checks playback and leaves the view
                    // update to progressHandler on the main looper.
                    if(binding.videoView.isPlaying()) {
                        Message msg = new Message();
                        progressHandler.sendMessage(msg);
                    }
                }
            };
        }
        // No initial delay, then a run every 500 ms.
        progressTimer.schedule(progressTask, 0, 500);
    }

    private final Handler progressHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Log.e("-----------", "current position = " + binding.videoView.getCurrentPosition());
            Log.e("-----------", "getDuration = " + binding.videoView.getDuration());
            // Divides position by duration, rounds half-up to two decimals and multiplies by 100.
            // Example: 30000 ms of 120000 ms gives 0.25, so 25; 40000 ms of 120000 ms gives 0.33,
            // so 33.
            int progress = new BigDecimal(binding.videoView.getCurrentPosition()).divide(new BigDecimal(binding.videoView.getDuration()), 2, RoundingMode.HALF_UP).multiply(new BigDecimal(100)).intValue();
            binding.progressBar.setProgress(progress);
        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fsVideoView) {
            if (binding.controller.getVisibility() == View.VISIBLE) {
                binding.controller.setVisibility(View.GONE);
                binding.backImage.setVisibility(View.GONE);
            } else {
                binding.controller.setVisibility(View.VISIBLE);
                binding.backImage.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.ivPlayPause){
            // Playback and the timer are toggled together; afterwards the button is marked
            // selected when the video is not playing.
            if (binding.videoView.isPlaying()) {
                binding.videoView.pause();
                stopProgressTimer();
            } else {
                binding.videoView.start();
                startProgressTimer();
            }
            // 即将播放的状态
            binding.playPauseButton.setSelected(!binding.videoView.isPlaying());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so its task no longer posts progress after the screen is gone.
        stopProgressTimer();
    }
}

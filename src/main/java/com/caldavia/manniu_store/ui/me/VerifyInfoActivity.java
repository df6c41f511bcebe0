/*
 * Shows the store's verification details as loaded by the presenter into showStoreInfo: name,
 * photo, optional video, profile, license, optional qualification image and contacts. When a video
 * URL is present, the video view gets that path, and a cover image is fetched through
 * MediaUtils.saveImage. The cover sizes the view to screen width and serves as its background
 * until the first frame renders. Play, pause and controller toggling go through onClick. While a
 * video plays, a Timer posts a message every 500 ms to a main-thread Handler that turns position
 * over duration into a percentage for the progress bar. Editing opens EditVerifyInfoActivity for a
 * result, which either ends this screen or reloads it.
 */
package com.caldavia.manniu_store.ui.me;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import app.store.contract.StoreInfoContract;
import app.databinding.VerifyInfoBinding;
import app.presenter.StoreInfoPresenter;
import app.media.ImageOptions;
import app.media.MediaUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.caldavia.manniu_store.R;
import com.caldavia.manniu_store.base.BaseActivity;
import com.caldavia.manniu_store.response.StoreInfoRes;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Timer;
import java.util.TimerTask;

public class VerifyInfoActivity extends BaseActivity<StoreInfoContract.View2, StoreInfoPresenter> implements StoreInfoContract.View2, View.OnClickListener {
    private VerifyInfoBinding binding;
    /**
     * Set by showStoreInfo; while it is still null, the edit button does nothing.
     */
    private StoreInfoRes storeInfo;
    // updates the playback progress bar
    private final Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Log.e("-----------", "current position = " + binding.videoView.getCurrentPosition());
            Log.e("-----------", "getDuration = " + binding.videoView.getDuration());
            // Dividing to two decimals with HALF_UP and then multiplying by 100 gives a whole
            // percent. For example, 30000 ms of 120000 ms gives 0.25, which becomes 25.
            BigDecimal bigDecimal = new BigDecimal(binding.videoView.getCurrentPosition()).divide(new BigDecimal(binding.videoView.getDuration()), 2, RoundingMode.HALF_UP).multiply(new BigDecimal(100));
            binding.progressBar.setProgress(bigDecimal.intValue());
        }
    };
    /**
     * The timer and its task are created together by startProgressTimer and both reset to null by
     * stopProgressTimer.
     */
    private Timer progressTimer;
    private TimerTask progressTask;
    /**
     * Set once the cover is saved, and passed to the edit screen as a path when present.
     */
    private File videoCoverFile;

    @Override
    public View getLayoutView() {
        binding = VerifyInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        super.initViews();
        // Asks the presenter for the store info. It is called again from onActivityResult after an
        // edit so the screen reloads.
        presenter.onLoading();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        adjustPaddingForStatusBar(binding.container);
        binding.backIcon.setOnClickListener(this::onBackClick);
        binding.editInfo.setOnClickListener(this);
    }

    @Override
    public StoreInfoPresenter createPresenter() {
        return new StoreInfoPresenter(this, compositeDisposable);
    }

    @Override
    public void showStoreInfo(StoreInfoRes storeInfo) {
        this.storeInfo = storeInfo;
        binding.titleText.setText(storeInfo.getShopName());
        MediaUtils.loadThumbnail(this,storeInfo.getShopPhoto(), binding.mainPicIcon,0.5f);
        // The video section is shown only for a non-empty URL; otherwise it keeps the visibility
        // set by the layout.
        if(!TextUtils.isEmpty(storeInfo.getVideo())){
            showVideo(storeInfo.getVideo());
        }
        if(!TextUtils.isEmpty(storeInfo.getShopProfile())){
            binding.briefIntro.setText(storeInfo.getShopProfile());
        }else{
            binding.briefIntro.setText(getString(R.string.noStoreBriefIntro));
        }
        Glide.with(this).load(storeInfo.getLicense())
                .into(binding.businessLicenseIcon);
        // Both branches set visibility explicitly, so a repeated call after an edit can show again
        // what an earlier call hid.
        if(TextUtils.isEmpty(storeInfo.getQualifications())){
            binding.otherQualificationIcon.setVisibility(View.GONE);
            binding.otherQualificationLabel.setVisibility(View.GONE);
        }else{
            binding.otherQualificationIcon.setVisibility(View.VISIBLE);
            binding.otherQualificationLabel.setVisibility(View.VISIBLE);
            Glide.with(this).load(storeInfo.getQualifications())
                    .into(binding.otherQualificationIcon);
        }
        binding.contactLabel.setText(storeInfo.getContacts());
        binding.contactPhone.setText(storeInfo.getContactsPhone());
    }

    private void loadVideoCover(String videoUrl) {
        // The prepared listener is set before the cover download, so the info listener is attached
        // as soon as the player is prepared.
        binding.videoView.setOnPreparedListener(this::setVideoInfoListener);
        MediaUtils.saveImage(this, videoUrl, this::onCoverLoaded);
    }

    private void showVideo(String videoUrl) {
        binding.storeVideoLabel.setVisibility(View.VISIBLE);
        binding.videoContainer.setVisibility(View.VISIBLE);
        binding.videoView.setVideoPath(videoUrl);
        loadVideoCover(videoUrl);
        binding.playIcon.setOnClickListener(this);
        binding.videoView.setOnClickListener(this);
        binding.playPauseIcon.setOnClickListener(this);
    }

    private boolean onVideoInfo(MediaPlayer mp, int what, int extra) {
        // drop the cover background once the first frame is rendered
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            binding.videoView.setBackgroundColor(Color.TRANSPARENT);
        }
        // Returning true reports every info event as handled.
        return true;
    }

    private void setVideoInfoListener(MediaPlayer mp) {
        mp.setOnInfoListener(this::onVideoInfo);
    }

    private void onCoverLoaded(File file) {
        videoCoverFile = file;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
        ViewGroup.LayoutParams params = binding.videoView.getLayoutParams();
        // The height-to-width ratio is kept unrounded. A 1920x1080 cover gives 0.5625. On a
        // 1080 px wide screen the video then gets 607 px of height.
        double rate = (double) bitmap.getHeight() / bitmap.getWidth();
        params.width = ImageOptions.getScreenWidth(this);
        params.height = (int) (rate * params.width);
        binding.videoView.setLayoutParams(params);
        // The cover stays as the view's background until onVideoInfo sees the first frame render
        // and clears it.
        binding.videoView.setBackground(new BitmapDrawable(getResources(), bitmap));
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivPlay) {
            binding.videoView.start();
            binding.playIcon.setVisibility(View.GONE);
            startProgressTimer();
        } else if (v.getId() == R.id.videoView) {
            // Taps on the video toggle the controller only once the play icon has been hidden,
            // that is, after playback first starts.
            if (binding.playIcon.getVisibility() != View.VISIBLE) {
                if (binding.controller.getVisibility() == View.VISIBLE) {
                    binding.controller.setVisibility(View.GONE);
                } else {
                    binding.controller.setVisibility(View.VISIBLE);
                }
            }
        } else if (v.getId() == R.id.ivPlayPause) {
            if (binding.videoView.isPlaying()) {
                binding.videoView.pause();
                stopProgressTimer();
            } else {
                binding.videoView.start();
                startProgressTimer();
            }
            // Read after start or pause, so the selected state follows the player's actual state:
            // selected means not playing.
            binding.playPauseIcon.setSelected(!binding.videoView.isPlaying());
        } else if (v.getId() == R.id.tvEditInfo) {
            if (storeInfo != null) {
                Intent intent = new Intent(this, EditVerifyInfoActivity.class);
                intent.putExtra("storeInfo",storeInfo);
                if(videoCoverFile!=null){
                    intent.putExtra("videoCoverPath",videoCoverFile.getPath());
                }
                // Request code 0 is the one matched in onActivityResult.
                startActivityForResult(intent,0);
            }
        }
    }

    private void startProgressTimer() {
        // An existing timer is reused; stopProgressTimer nulls it after cancelling so that a fresh
        // one is built here.
        if (progressTimer == null) {
            progressTimer = new Timer();
        }
        // While a task exists, a second start neither creates nor schedules anything.
        if (progressTask == null) {
            progressTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own thread, so it only posts a message, and the Handler
                    // on the main looper updates the view. Nothing is posted while the player is
                    // paused or finished, so the bar stays where it is.
                    if (binding.videoView.isPlaying()) {
                        Message message = new Message();
                        progressHandler.sendMessage(message);
                    }
                }
            };
            // a task may only be scheduled once
            progressTimer.schedule(progressTask, 0, 500);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned Intent is read only for request 0 with RESULT_OK.
        if(resultCode==RESULT_OK&&requestCode==0){
            boolean modifyLicense = data.getBooleanExtra("modifyLicense",false);
            if(modifyLicense){
                // When the license was changed, this screen also finishes with RESULT_OK instead
                // of reloading.
                setResult(RESULT_OK);
                finish();
            }else{
                // Re-runs initViews, which asks the presenter to load the store info again.
                initViews();
            }
        }
    }

    public void stopProgressTimer() {
        if (progressTimer != null) {
            // A cancelled Timer cannot schedule new tasks, so it is dropped here and rebuilt on
            // the next start.
            progressTimer.cancel();
            progressTimer = null;
        }
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer thread from posting progress messages after the activity is gone.
        stopProgressTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is paused when the screen leaves the foreground, and the timer stops with it.
        if (binding.videoView.isPlaying()) {
            binding.videoView.pause();
            stopProgressTimer();
        }
        // Keeps the play/pause icon in step with the player whether or not a pause happened here.
        binding.playPauseIcon.setSelected(!binding.videoView.isPlaying());
    }
}

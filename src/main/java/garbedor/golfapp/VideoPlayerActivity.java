/*
 * Shows a VideoView as its whole layout and plays the file path given in the intent extra; once
 * playback completes, the completion listener finishes the activity.
 */
package garbedor.golfapp;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.VideoView;

/**
 * Plays a downloaded flyover video (Constant.VIDEO_PATH) full screen and closes when it ends or on
 * back.
 */
public class VideoPlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the status bar is hidden from the first frame.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                finish();
            }
        });
        // The path comes from the launching intent's extra under Constant.VIDEO_PATH.
        videoView.setVideoPath(getIntent().getStringExtra(Constant.VIDEO_PATH));
        videoView.start();
    }
}

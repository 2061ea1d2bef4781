// Stand-in for App Inventor's Player: plays a sound asset through the device's MediaPlayer, which
// it releases when the screen is destroyed.
package com.google.appinventor.components.runtime;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

public class Player implements Component, Form.OnDestroyListener {
    private final Form form;
    private final MediaPlayer mediaPlayer = new MediaPlayer();

    public Player(Form form) {
        this.form = form;
        form.registerForOnDestroy(this);
    }

    public void Source(String asset) throws IOException {
        mediaPlayer.reset();
        try (AssetFileDescriptor file = form.getAssets().openFd(asset)) {
            mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
        }
        mediaPlayer.prepare();
    }

    public void Start() {
        mediaPlayer.start();
    }

    @Override
    public void onDestroy() {
        mediaPlayer.release();
    }
}

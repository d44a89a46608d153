package com.taldera.chinesetreeworld.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.util.SparseIntArray;

/**
 * The game's short sound effects, loaded once from res/raw. play(n) takes the sound's number:
 * 2 raw/sound_upgrade (feed/upgrade buttons), 3 raw/sound_success (upgrade success dialog),
 * 4 raw/sound_water (a collected water drop).
 * A sound whose raw file is missing is skipped.
 */
public class SoundPoolUtil {

    private static final String[] NAMES = {null, null, "sound_upgrade", "sound_success", "sound_water"};

    private static SoundPoolUtil sInstance;

    private final SoundPool mSoundPool;
    /** sound number -> SoundPool sample id */
    private final SparseIntArray mSounds = new SparseIntArray();

    public static synchronized SoundPoolUtil getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SoundPoolUtil(context.getApplicationContext());
        }
        return sInstance;
    }

    @SuppressWarnings("deprecation")
    private SoundPoolUtil(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            mSoundPool = new SoundPool.Builder().setMaxStreams(4).setAudioAttributes(attributes).build();
        } else {
            mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
        }
        for (int i = 1; i < NAMES.length; i++) {
            if (NAMES[i] == null) {
                continue;
            }
            int resId = context.getResources().getIdentifier(NAMES[i], "raw", context.getPackageName());
            if (resId != 0) {
                mSounds.put(i, mSoundPool.load(context, resId, 1));
            }
        }
    }

    /** Plays sound number n once at full volume; unknown numbers and missing sounds do nothing. */
    public void play(int n) {
        int soundId = mSounds.get(n);
        if (soundId != 0) {
            mSoundPool.play(soundId, 1f, 1f, 1, 0, 1f);
        }
    }
}

/*
 * Loads one sound resource into a SoundPool and plays it on the notification stream, unless the
 * user's sound preference is "N". The volume used is the one the stream had when the object was
 * built. Playing works only after the pool reports the load complete, and release frees the pool.
 */
package com.zalvara.android.utils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.zalvara.android.data.preference.PreferenceUtil;

public class SoundUtils {
    private static final int MAX_STREAMS=3;
    private static final int streamType=AudioManager.STREAM_NOTIFICATION;

    private  int soundId;
    private final Context context;
    private final SoundPool soundPool;
    private final float volume;
    private  boolean loaded;

    //Set up the sound pool and load the given sound.

    public SoundUtils(Context context,int sound) {
        this.context = context;

        AudioManager mgr= (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // The volume is the fraction of the stream's maximum at construction time, e.g. level 5 of
        // 15 gives about 0.33. It is not updated if the user changes the volume later.
        float volumeCurrent=mgr.getStreamVolume(streamType);
        float volumeMax=mgr.getStreamMaxVolume(streamType);
        volume=volumeCurrent/volumeMax;

        // Makes the hardware volume keys control the notification stream while this activity is in
        // front.
        if (context instanceof Activity) {
            ((Activity)context).setVolumeControlStream(streamType);
        }

        // From API 21 the pool is built with sonification audio attributes. Older releases use the
        // legacy constructor with the same stream type and a source quality of 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();

            SoundPool.Builder builder= new SoundPool.Builder();
            builder.setAudioAttributes(audioAttributes).setMaxStreams(MAX_STREAMS);

            this.soundPool=builder.build();
        } else {
            this.soundPool=new SoundPool(MAX_STREAMS, streamType,0);
        }

        // Loading is asynchronous: the flag flips when this callback fires, and playSound does
        // nothing before then.
        this.soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                loaded = true;
            }
        });
        soundId=this.soundPool.load(context, sound, 1);
    }

    public void playSound() {
        // Plays when the "sound" preference is missing or holds anything other than "N" in any
        // case, matching the values written by SoundHelper.
        if((PreferenceUtil.getInstance(context).getPreference("sound")==null || !PreferenceUtil.getInstance(context).getPreference("sound").equalsIgnoreCase("N")))
            if (loaded) {
                soundPool.play(soundId, volume, volume, 1, 0, 1f);
            }
    }

    public void release(){
        if(soundPool!=null){
            soundPool.release();
        }
    }

}

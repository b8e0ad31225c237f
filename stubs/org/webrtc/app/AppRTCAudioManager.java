// Stand-in for org.webrtc.app.AppRTCAudioManager, a class of WebRTC's AppRTC demo that the calling
// SDK carried (no registry serves it): the audio route of a call. A device stand-in: it routes
// through the platform's AudioManager (mode, speakerphone) and offers the routes that the platform
// reports; it finds no Bluetooth headset.
package org.webrtc.app;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public class AppRTCAudioManager {

    public enum AudioDevice {
        SPEAKER_PHONE,
        WIRED_HEADSET,
        EARPIECE,
        BLUETOOTH,
        NONE
    }

    private final Context context;
    private final AudioManager audioManager;
    private AudioDevice selectedAudioDevice = AudioDevice.NONE;

    public AppRTCAudioManager(Context context) {
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void setAudioMode(int mode) {
        audioManager.setMode(mode);
    }

    /** The routes that the device offers now. */
    public Set<AudioDevice> getAudioDevices() {
        Set<AudioDevice> devices = EnumSet.of(AudioDevice.SPEAKER_PHONE);
        if (audioManager.isWiredHeadsetOn()) {
            devices.add(AudioDevice.WIRED_HEADSET);
        } else if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            devices.add(AudioDevice.EARPIECE);
        }
        return Collections.unmodifiableSet(devices);
    }

    /** Routes the call's audio to device, if the device offers it. */
    public void selectAudioDevice(AudioDevice device) {
        if (!getAudioDevices().contains(device)) {
            return;
        }
        audioManager.setSpeakerphoneOn(device == AudioDevice.SPEAKER_PHONE);
        selectedAudioDevice = device;
    }


    /** Ends the call's routing: the speakerphone goes off and no route stays selected. */
    public void stop() {
        audioManager.setSpeakerphoneOn(false);
        selectedAudioDevice = AudioDevice.NONE;
    }
}

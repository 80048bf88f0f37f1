/*
 * Static helpers that each return a new, unconfigured Android media builder, for an audio track or
 * a playback-metrics event.
 */
package com.google.android.gms.internal.ads;

import android.media.AudioTrack;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;

public final /* synthetic */ class zzf$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ void m_7() {
    }

    /**
     * The caller still sets attributes and format before build() creates the AudioTrack.
     */
    public static /* synthetic */ AudioTrack.Builder m() {
        return new AudioTrack.Builder();
    }

    public static /* synthetic */ NetworkEvent.Builder m_3() {
        return new NetworkEvent.Builder();
    }

    public static /* synthetic */ PlaybackErrorEvent.Builder m_4() {
        return new PlaybackErrorEvent.Builder();
    }

    public static /* synthetic */ PlaybackMetrics.Builder m_5() {
        return new PlaybackMetrics.Builder();
    }

    public static /* synthetic */ PlaybackStateEvent.Builder m_6() {
        return new PlaybackStateEvent.Builder();
    }

    /**
     * The int goes straight through as the event's track type, one of the TrackChangeEvent
     * constants for audio, video or text.
     */
    public static /* synthetic */ TrackChangeEvent.Builder m(int i) {
        return new TrackChangeEvent.Builder(i);
    }

    public static /* synthetic */ void m$1() {
    }
}

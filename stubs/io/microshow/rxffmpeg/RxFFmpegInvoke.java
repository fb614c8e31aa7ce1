// Stand-in for RxFFmpeg (io.microshow.rxffmpeg), not served; the native ffmpeg is not rebuilt: runs ffmpeg commands; here no ffmpeg exists, so every command ends in an error.
package io.microshow.rxffmpeg;

import io.reactivex.Flowable;

public class RxFFmpegInvoke {
    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    /** Emits the command's progress; without the native ffmpeg it fails at once. */
    public Flowable<RxFFmpegProgress> runCommandRxJava(String[] command) {
        return Flowable.error(new UnsupportedOperationException("ffmpeg not available"));
    }
}

/*
 * Builds a two-track MP4 with mp4parser, writes it to a temporary file, crops it with
 * CommonAudioCodecMp4.cropMp4 and reads the result back. The video track has 50 frames at 25 a
 * second, 2 s in all. The audio track has 86 frames of 1024 ticks at 44100 Hz, about 1.997 s. Each
 * sample is one byte holding its own index, so the cropped audio's count and first byte show
 * exactly which original frames were kept.
 */
package com.sybelio.mix.library.video;

import static org.junit.Assert.assertEquals;

import com.coremedia.iso.boxes.SampleDescriptionBox;
import com.coremedia.iso.boxes.sampleentry.AudioSampleEntry;
import com.coremedia.iso.boxes.sampleentry.VisualSampleEntry;
import com.googlecode.mp4parser.authoring.AbstractTrack;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Sample;
import com.googlecode.mp4parser.authoring.SampleImpl;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.TrackMetaData;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CommonAudioCodecMp4Test {

    /** A track of count one-byte samples, each holding its own index, of duration ticks at timescale. */
    private static Track track(String handler, long timescale, long duration, int count) {
        List<Sample> samples = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // The byte is the sample's index, so after cropping its content tells which original
            // sample it was. Counts stay below 128, so no index wraps to a negative byte.
            samples.add(new SampleImpl(ByteBuffer.wrap(new byte[] {(byte) i})));
        }
        long[] durations = new long[count];
        Arrays.fill(durations, duration);
        TrackMetaData meta = new TrackMetaData();
        meta.setTimescale(timescale);
        SampleDescriptionBox stsd = new SampleDescriptionBox();
        // Video gets an avc1 entry and any other handler an mp4a entry, so the built file
        // describes each track by its kind.
        stsd.addBox("vide".equals(handler) ? new VisualSampleEntry("avc1") : new AudioSampleEntry("mp4a"));
        return new AbstractTrack(handler) {
            public SampleDescriptionBox getSampleDescriptionBox() { return stsd; }
            public long[] getSampleDurations() { return durations; }
            public TrackMetaData getTrackMetaData() { return meta; }
            public String getHandler() { return handler; }
            public List<Sample> getSamples() { return samples; }
            public void close() { }
        };
    }

    @Test
    public void croppedAudioCoversTheSameTimeAsTheCroppedVideo() throws Exception {
        Movie movie = new Movie();
        movie.addTrack(track("vide", 25, 1, 50));       // 25 frames a second
        movie.addTrack(track("soun", 44100, 1024, 86)); // AAC frames of 1024 samples at 44100 Hz
        File in = File.createTempFile("crop-in", ".mp4");
        File out = File.createTempFile("crop-out", ".mp4");
        try (FileOutputStream fos = new FileOutputStream(in)) {
            // DefaultMp4Builder writes real boxes, so cropMp4 reads the same kind of file it would
            // get from a device.
            new DefaultMp4Builder().build(movie).writeContainer(fos.getChannel());
        }

        // Crops from video frame 10 to 20, that is 0.4 s to 0.8 s at 25 frames a second.
        CommonAudioCodecMp4.getInstance().cropMp4(in.getPath(), 10, 20, out.getPath());

        // Video frames 10..19 span 0.4 s to 0.8 s: audio frames 17 (0.395 s) to 33 (ending 0.790 s).
        Track audio = MovieCreator.build(out.getPath()).getTracks().get(1);
        // Index 1 relies on the output keeping the input's track order; checking the handler first
        // makes a reordered file fail here rather than on the sample counts.
        assertEquals("soun", audio.getHandler());
        // Frame boundaries 17×1024/44100 ≈ 0.395 s and 34×1024/44100 ≈ 0.790 s are the ones
        // closest to 0.4 s and 0.8 s, leaving frames 17 to 33, which is 17 samples.
        assertEquals(17, audio.getSamples().size());
        assertEquals(17, audio.getSamples().get(0).asByteBuffer().get(0));
    }
}

/*
 * Rearranges MP4 tracks with the mp4parser library. It can pair a video track with an AAC or M4A
 * audio track, add a subtitle track, strip the first sound track, or cut video and audio to a
 * sample range. Each operation loads source tracks with MovieCreator, puts the chosen ones into a
 * new or edited Movie, builds it with DefaultMp4Builder, and writes the container through a
 * FileOutputStream channel. The two merge methods report through the listener set on the shared
 * instance; the static methods and cropMp4 report by return value or by a thrown exception.
 */
package com.sybelio.mix.library.video;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.FileDataSourceImpl;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.AACTrackImpl;
import com.googlecode.mp4parser.authoring.tracks.AppendTrack;
import com.googlecode.mp4parser.authoring.tracks.CroppedTrack;
import com.googlecode.mp4parser.authoring.tracks.TextTrackImpl;
import com.sybelio.mix.library.util.CommonTimerUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class CommonAudioCodecMp4 {

	/**
	 * Created lazily and shared, so the listener set on it applies to every later merge call.
	 */
	private static CommonAudioCodecMp4 mCommonAudioCodecMp4;
	/**
	 * 监听合成结果。
	 */
	private ComposeAudioMergeInterface onCompleteListener;

	public static CommonAudioCodecMp4 getInstance() {
		if (mCommonAudioCodecMp4 == null) {
			mCommonAudioCodecMp4 = new CommonAudioCodecMp4();
		}
		return mCommonAudioCodecMp4;
	}

	/*
	 * 混合aac和mp4文件，并输出。 此处需要audio文件为AAC格式。
	 */
	public void mergeAacAndMp4(String auidoFilePath, String inputPath, String outputPath) {
		// Declared outside the try so the finally can close the AAC source whether building
		// succeeds or fails.
		FileDataSourceImpl paAdts = null;
		try {
			Track audioTrack;
			Movie sourceMovie = MovieCreator.build(inputPath);
			List<Track> sourceTracks = sourceMovie.getTracks();
			// 视频轨道
			Track videoTrack = null;

			// 找到输入文件中的第一个视频track
			for (Track videoTr : sourceTracks) {
				// Only the first track whose handler starts with "vide" is used; any later video
				// tracks are dropped.
				if (videoTr.getHandler().startsWith("vide")) {
					videoTrack = videoTr;
					break;
				}
			}

			paAdts = new FileDataSourceImpl(auidoFilePath);
			// AACTrackImpl reads the file as a raw AAC stream rather than an MP4 container;
			// mergeM4aAndMp4 takes the audio from a container instead.
			audioTrack = new AACTrackImpl(paAdts);
			Movie resultMovie = new Movie();
			// Only these two tracks go into the new movie, so every other track of the input,
			// including its own audio, is left out.
			resultMovie.addTrack(videoTrack);
			resultMovie.addTrack(audioTrack);

			Container container = new DefaultMp4Builder().build(resultMovie);
			FileOutputStream fos = new FileOutputStream(new File(outputPath));
			// The inner finally closes the output file even when writing fails, and the exception
			// still reaches the outer catch and composeFail.
			try {
				container.writeContainer(fos.getChannel());
			} finally {
				fos.close();
			}
			if (onCompleteListener != null) {
				onCompleteListener.composeSuccess();
			}
		} catch (IOException e) {
			e.printStackTrace();
			if (onCompleteListener != null) {
				onCompleteListener.composeFail(e.getMessage());
			}
		} catch (Exception e)
		{
			e.printStackTrace();
			if (onCompleteListener != null) {
				onCompleteListener.composeFail(e.getMessage());
			}
		} finally {
			if (paAdts != null) {
				try {
					paAdts.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/*
	 * 混合M4A和mp4文件，并输出。 此处需要audio文件为M4A格式。
	 */
	public void mergeM4aAndMp4(String audioFilePath, String inputPath, String outputPath) {
		try {
			Track audio = null;
			// The loop has no break, so it keeps the last track whose handler is exactly "soun";
			// the video loop below does the same with "vide".
			for (Track track : MovieCreator.build(audioFilePath).getTracks()) {
				if ("soun".equals(track.getHandler())) {
					audio = track;
				}
			}
			Track video = null;
			for (Track track : MovieCreator.build(inputPath).getTracks()) {
				if ("vide".equals(track.getHandler())) {
					video = track;
				}
			}
			Movie m = new Movie();
			m.addTrack(video);
			m.addTrack(audio);
			Container out = new DefaultMp4Builder().build(m);
			FileOutputStream fos = new FileOutputStream(new File(outputPath));
			try {
				out.writeContainer(fos.getChannel());
			} finally {
				fos.close();
			}
			if (onCompleteListener != null) {
				onCompleteListener.composeSuccess();
			}
		} catch (IOException e) {
			e.printStackTrace();
			if (onCompleteListener != null) {
				onCompleteListener.composeFail(e.getMessage());
			}
		} catch (Exception e)
		{
			e.printStackTrace();
			if (onCompleteListener != null) {
				onCompleteListener.composeFail(e.getMessage());
			}
		}
	}

	/**
	 * 添加字幕到视频文件中。<br>
	 * @param inputPath 输入文件。<br>
	 * @param outputPath 输出文件。<br>
	 * @throws IOException
	 * */
	public static void addTextSubtitles(String inputPath, String outputPath) throws IOException {
		// 输入文件地址
		Movie m = MovieCreator.build(inputPath);

		// Five cues of 1000 each count down from "Five" to "one" over 0 to 5000, followed by a
		// single-space cue from 5001 to 5002.
		TextTrackImpl subTitle = new TextTrackImpl();
		subTitle.getTrackMetaData().setLanguage("eng");
		subTitle.getSubs().add(new TextTrackImpl.Line(0, 1000, "Five"));
		subTitle.getSubs().add(new TextTrackImpl.Line(1000, 2000, "Four"));
		subTitle.getSubs().add(new TextTrackImpl.Line(2000, 3000, "Three"));
		subTitle.getSubs().add(new TextTrackImpl.Line(3000, 4000, "Two"));
		subTitle.getSubs().add(new TextTrackImpl.Line(4000, 5000, "one"));
		subTitle.getSubs().add(new TextTrackImpl.Line(5001, 5002, " "));
		// The subtitle track is added next to all the existing tracks of the input.
		m.addTrack(subTitle);

		Container out = new DefaultMp4Builder().build(m);
		FileOutputStream fos = new FileOutputStream(new File(outputPath));
		try {
			out.writeContainer(fos.getChannel());
		} finally {
			fos.close();
		}

	}

	/**
	 * 去掉视频文件中的第一条音轨，输出新的视频文件。
	 * @param oldVideoPath
	 *            原视频文件
	 * @param newVideoPath
	 *            新视频文件
	 * @return 新视频文件路径，失败时返回空字符串
	 */
	public static String extrAudioTrackByMp4(String oldVideoPath, String newVideoPath) {
		try {
			long startTime = System.currentTimeMillis();
			Track audioTrack = null;
			Movie oldMovie = MovieCreator.build(oldVideoPath);
			List<Track> trackList = oldMovie.getTracks();
			for (Track track : trackList) {
				// Only the first track whose handler starts with "soun" is removed; any further
				// sound tracks stay in the output.
				if (track.getHandler().startsWith("soun")) {
					audioTrack = track;
					break;
				}
			}
			if (audioTrack != null) {
				trackList.remove(audioTrack);
			}

			Container container = new DefaultMp4Builder().build(oldMovie);
			File outVideo = new File(newVideoPath);
			// Any existing file at the output path is deleted before the stream opens it.
			if (outVideo.exists()) {
				outVideo.delete();
			}
			FileOutputStream fileStream = new FileOutputStream(outVideo);
			try {
				container.writeContainer(fileStream.getChannel());
			} finally {
				fileStream.close();
			}
			CommonTimerUtil.getDistanceTime(startTime);
			return newVideoPath;
		} catch (Exception e) {
			// Every failure, from parsing to writing, returns the empty string instead of
			// throwing, so callers check the result rather than catch.
			return "";
		}
	}

	public void cropMp4(String inputPath, long startTime, long endTime, String outputPath) throws IOException {
		Movie movie = MovieCreator.build(inputPath);
		Track audio = null, video = null;
		// With several tracks of a kind, the last "vide" and the last "soun" track are kept, as in
		// mergeM4aAndMp4. This method throws IOException to its caller and never calls the
		// listener.
		for (Track track : movie.getTracks()) {
			if ("vide".equals(track.getHandler())) {
				video = track;
			}
		}
		for (Track track : movie.getTracks()) {
			if ("soun".equals(track.getHandler())) {
				audio = track;
			}
		}
		Movie m = new Movie();
		// CroppedTrack bounds are sample numbers, not times: startTime and endTime count video
		// samples, and the audio is cut at the samples playing when those video samples start.
		m.addTrack(new AppendTrack(new CroppedTrack(video, startTime, endTime)));
		m.addTrack(new AppendTrack(new CroppedTrack(audio, sampleAtSameTime(video, startTime, audio),
				sampleAtSameTime(video, endTime, audio))));
		Container out = new DefaultMp4Builder().build(m);
		FileOutputStream fos = new FileOutputStream(new File(outputPath));
		try {
			out.writeContainer(fos.getChannel());
		} finally {
			fos.close();
		}

	}

	/**
	 * Index of the sample of to that is playing when sample number sample of from starts; the
	 * sample count of to when that time is at or past its end.
	 */
	private static long sampleAtSameTime(Track from, long sample, Track to) {
		long[] fromDurations = from.getSampleDurations();
		long fromTicks = 0;
		// Checking fromDurations.length caps a sample number past the end at the total duration of
		// the from track.
		for (int i = 0; i < sample && i < fromDurations.length; i++) {
			fromTicks += fromDurations[i];
		}
		long[] toDurations = to.getSampleDurations();
		long toTicks = 0;
		int j = 0;
		// Ticks of one track times the other's timescale compare the two times exactly.
		while (j < toDurations.length && (toTicks + toDurations[j]) * from.getTrackMetaData().getTimescale()
				<= fromTicks * to.getTrackMetaData().getTimescale()) {
			toTicks += toDurations[j++];
		}
		// Example: video at timescale 90000 with 3000-tick samples and sample 30 gives fromTicks
		// 90000, which is one second. Audio at timescale 44100 with 1024-tick samples then
		// advances while (j+1)*1024 <= 44100 and stops at j = 43. That sample spans ticks 44032 to
		// 45056, so it contains tick 44100.
		return j;
	}
	
	/**
	 * 设置合成结果监听。<br>
	 * @param onCompleteListener 监听器。
	 * */
	public void setOnCompleteListener(ComposeAudioMergeInterface onCompleteListener) {
		this.onCompleteListener = onCompleteListener;
	}
	/** 合成结果接口 */
	public interface ComposeAudioMergeInterface {
		public void composeSuccess();

		/**
		 * 合成错误。
		 * 
		 * @param error
		 *            错误信息
		 */
		public void composeFail(String error);
	}
}
